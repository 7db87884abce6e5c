/*
 * Reads the cached privacy-policy consent flag and wraps it in a Result.
 */
package com.garmetor.wristband.app.extensions.domain

import com.garmetor.wristband.app.data.sp.GlobalDataCache
import com.garmetor.wristband.app.domain.base.Result
import javax.inject.Inject

/**
 * Whether the user has accepted the current privacy policy.
 */
class GetAuthPoliceUseCase @Inject constructor(
    private val globalDataCache: GlobalDataCache
) {

    suspend operator fun invoke(param: Unit): Result<Boolean> {
        return try {
            Result.Success(globalDataCache.hasAuthPolice())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
