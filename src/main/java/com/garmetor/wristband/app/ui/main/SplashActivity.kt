/*
 * Shows the splash screen and, on every start, asks SplashViewModel where to go next: the
 * authorization screen, the main screen, a sport screen, or the splash's own login, register and
 * use-directly buttons. onCreate must run first, because it creates the binding and the view model
 * that onStart's coroutine uses. The decision coroutine is kept in checkJob and cancelled in
 * onStop, so a new check runs each time the activity starts again. Results of direct login arrive
 * through liveLogin, observed for data with AuthResultObserver and for state with
 * DefaultStateObserver.
 */
package com.garmetor.wristband.app.ui.main

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garmetor.wristband.app.compat.ui.activity.FullScreenHelper
import com.garmetor.wristband.app.databinding.ActivitySplashBinding
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.ui.base.BaseAppActivity
import com.garmetor.wristband.app.ui.observer.AuthResultObserver
import com.garmetor.wristband.app.ui.observer.DefaultStateObserver
import com.garmetor.wristband.app.util.FlavorCompat
import com.garmetor.wristband.app.util.NavHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SplashActivity : BaseAppActivity() {

    private lateinit var viewBind: ActivitySplashBinding
    private lateinit var viewModel: SplashViewModel

    /**
     * Handle to the navigation check launched in onStart, held only so onStop can cancel it.
     */
    private var checkJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FullScreenHelper.setFullScreen(this, fullScreen = true, hideNavigation = true)

        viewBind = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        //设置同步标志
        DeviceRepository.SYNC_FLAG = true

        viewModel = ViewModelProvider(this, mViewModelFactory).get(SplashViewModel::class.java)
        viewModel.liveLogin.observeData(this, AuthResultObserver(provideActivity(), false))
        viewModel.liveLogin.observeState(this, DefaultStateObserver(provideContext()))

    }

    override fun onStart() {
        super.onStart()
        // launchWhenStarted suspends the block while the activity is below STARTED; the when
        // covers every LaunchNavigation subtype, so it needs no else branch.
        checkJob = lifecycleScope.launchWhenStarted {
            when (val launchNavigation = viewModel.getLaunchNavigation()) {
                LaunchNavigation.ToAuth -> {
                    startActivity(Intent(this@SplashActivity, AuthPoliceActivity::class.java))
                }

                LaunchNavigation.ToSplash -> {
                    showSplashUI()
                }

                LaunchNavigation.ToMain -> {
                    NavHelper.toMain(provideActivity(), false)
                }

                is LaunchNavigation.ToSport -> {
                    NavHelper.toSporting(provideActivity(), launchNavigation.sportType)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here stops a check still in progress, such as one waiting in showSplashUI's
        // delay, from touching views or navigating after the activity stops; onStart launches a
        // fresh one.
        checkJob?.cancel()
    }

    private suspend fun showSplashUI() {

        // Guards against setting up twice: after the first pass layoutAction is visible, so a
        // later start that again resolves to ToSplash skips the delay, the listeners and the
        // fade-in.
        if (viewBind.layoutAction.visibility == View.VISIBLE) {
            return
        }

        // A non-zero resource means the flavor replaces the whole background; otherwise the flavor
        // may supply a two-element array holding the content background and then the action
        // background.
        if (FlavorCompat.getSplashReplaceBg() != 0) {
            //更换全局背景
            delay(1500)
            viewBind.root.setBackgroundResource(FlavorCompat.getSplashReplaceBg())
        } else {
            //渐现显示背景和Btns
            FlavorCompat.getSplashItemsBg()?.let { itemBgRes ->
                if (itemBgRes.size != 2) {
                    // Any array size other than 2 skips both item backgrounds and the delay, but
                    // the buttons are still wired and shown.
                    return@let
                }
                delay(1500)
                viewBind.layoutContent.setBackgroundResource(itemBgRes[0])
                viewBind.layoutAction.setBackgroundResource(itemBgRes[1])
            }
        }
        // Assigning flags replaces any existing paint flags with underline only.
        viewBind.tvUseDirectly.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBind.tvUseDirectly.setOnClickListener {
            viewModel.doLoginDirectly()
        }
        viewBind.btnLogin.setOnClickListener {
            NavHelper.toLogin(provideActivity())
        }
        viewBind.btnRegister.setOnClickListener {
            NavHelper.toRegister(provideActivity())
        }

        // Made visible only after the listeners are set, and this visibility is what the
        // early-return check at the top reads.
        viewBind.layoutAction.visibility = View.VISIBLE
        viewBind.layoutAction.startAnimation(
            AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        )
    }
}
