/*
 * Decides the first screen at launch and runs the direct-login task. getLaunchNavigation checks
 * authorization first and then whether the last logged-in user id is valid, while liveLogin
 * carries the result of doLoginDirectly to the activity's observers.
 */
package com.garmetor.wristband.app.ui.main

import android.app.Application
import com.garmetor.wristband.app.compat.vm.AppViewModel
import com.garmetor.wristband.app.compat.vm.RxLiveData
import com.garmetor.wristband.app.data.entity.UserEntity
import com.garmetor.wristband.app.domain.base.data
import com.garmetor.wristband.app.extensions.domain.GetAuthPoliceUseCase
import com.garmetor.wristband.app.extensions.domain.GetLastLoggedUserIdUseCase
import com.garmetor.wristband.app.extensions.domain.TaskLoginDirectlyExt
import dagger.Lazy
import javax.inject.Inject

class SplashViewModel @Inject constructor() : AppViewModel(){

    @Inject
    lateinit var application: Application
    @Inject
    lateinit var getAuthPoliceUseCase: GetAuthPoliceUseCase
    @Inject
    lateinit var getLastLoggedUserIdUseCase: GetLastLoggedUserIdUseCase
    @Inject
    lateinit var taskLoginDirectlyExtLazy: Lazy<TaskLoginDirectlyExt>

    val liveLogin: RxLiveData<UserEntity> = createRxLiveData<UserEntity>()

    fun doLoginDirectly() {
        // The task comes through dagger Lazy, so it is created only when direct login is first
        // requested; null is passed to getFlowable as is.
        liveLogin.execute(taskLoginDirectlyExtLazy.get().getFlowable(null), true)
    }

    /**
     * Authorization is checked before the user id, so an unauthorized install always goes to
     * ToAuth; a null or false auth result both count as unauthorized.
     */
    suspend fun getLaunchNavigation(): LaunchNavigation {
        //1.检测是否授权
        if (getAuthPoliceUseCase(Unit).data != true) {
            return LaunchNavigation.ToAuth
        }

        //2.检测是否有记录的登录用户
        val userId = getLastLoggedUserId()
        // A valid stored id opens the main screen directly, without the splash buttons.
        if (UserEntity.isValidUserId(userId)) {
            return LaunchNavigation.ToMain
        }

        return LaunchNavigation.ToSplash
    }

    private suspend fun getLastLoggedUserId(): Long {
        // A missing id becomes 0L before it is handed to isValidUserId.
        return getLastLoggedUserIdUseCase(Unit).data ?: 0L
    }
}
