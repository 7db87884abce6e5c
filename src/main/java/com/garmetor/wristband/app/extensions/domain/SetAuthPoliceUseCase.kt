package com.garmetor.wristband.app.extensions.domain

import com.garmetor.wristband.app.data.sp.GlobalDataCache
import com.garmetor.wristband.app.domain.base.Result
import javax.inject.Inject

/**
 * Stores the user's answer to the privacy policy: true accepts it, false withdraws the consent.
 */
class SetAuthPoliceUseCase @Inject constructor(
    private val globalDataCache: GlobalDataCache
) {

    suspend operator fun invoke(param: Boolean): Result<Unit> {
        return try {
            if (param) {
                globalDataCache.setAuthPolice()
            } else {
                globalDataCache.clearAuthPolice()
            }
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
