package com.garmetor.wristband.app.extensions.domain

import com.garmetor.wristband.app.domain.base.Result
import com.garmetor.wristband.app.domain.user.UserManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Id of the user still logged in from the last run, 0 when there is none.
 */
class GetLastLoggedUserIdUseCase @Inject constructor(
    private val userManager: UserManager
) {

    suspend operator fun invoke(param: Unit): Result<Long> {
        return try {
            // UserManager may only be read on the main thread.
            Result.Success(withContext(Dispatchers.Main.immediate) { userManager.userId })
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
