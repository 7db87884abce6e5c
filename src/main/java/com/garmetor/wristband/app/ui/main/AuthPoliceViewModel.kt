/*
 * Records the user's answer to the authorization prompt by passing true or false to the injected
 * use case and returning its suspended Result unchanged.
 */
package com.garmetor.wristband.app.ui.main

import androidx.lifecycle.ViewModel
import com.garmetor.wristband.app.domain.base.Result
import com.garmetor.wristband.app.extensions.domain.SetAuthPoliceUseCase
import javax.inject.Inject

class AuthPoliceViewModel @Inject constructor(
    private val setAuthedPoliceUseCase: SetAuthPoliceUseCase
) : ViewModel() {

    suspend fun agree(): Result<Unit> {
        return setAuthedPoliceUseCase.invoke(true)
    }

    suspend fun cancel(): Result<Unit> {
        return setAuthedPoliceUseCase.invoke(false)
    }
}
