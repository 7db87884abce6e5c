/*
 * Base activity that sets orientation, runs Dagger injection before the framework restores state,
 * and styles the status bar. Each setContentView overload then applies top insets and builds the
 * toolbar once the layout exists. setupToolbar stores toolbar and tvTitle, and the setToolbarTitle
 * overloads use those fields later. Subclasses change behaviour through the open hooks.
 */
package com.garmetor.wristband.app.ui.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.github.rennelio.tool.ui.FullScreenHelper
import com.garmetor.wristband.app.MyApplication
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.util.AppUtils
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    protected var toolbar: Toolbar? = null
    protected var tvTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // This is set before super.onCreate, so the orientation is in place before any restored
        // content is created.
        requestedOrientation = if (isScreenOrientationPortrait()) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // Injection runs before super.onCreate, so injected fields are ready when fragments
        // restored by super.onCreate attach.
        if (isInjectable()) {
            try {
                AndroidInjection.inject(this)
            } catch (e: IllegalArgumentException) {
                // The failure is handled only when MyApplication has no userComponent; any other
                // injection failure is rethrown.
                if (MyApplication.getInstance().userComponent == null) {
                    //No user component available: close instead of failing
                    finish()
                    // super.onCreate runs without saved state so no fragments are restored; the
                    // activity is already finishing.
                    super.onCreate(null)
                    // Returning here also skips the full-screen setup for an activity that is
                    // already closing.
                    return
                } else {
                    throw e
                }
            }
        }

        super.onCreate(savedInstanceState)

        FullScreenHelper.setFullScreen(this, isTranslucentStatus(), false, isLightStatusBar = isLightStatus())
    }

    /**
     * Every overload runs setupView and setupToolbar after super, because both look up views in
     * the new layout.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupView()
        setupToolbar()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setupView()
        setupToolbar()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        setupView()
        setupToolbar()
    }

    private fun setupView() {
        // Neither flag is open, so with true and false the content-view inset is never applied.
        if (isTranslucentStatus()) {
            if (isFitContentView()) {
                val view = window.decorView.findViewById<View>(android.R.id.content)
                FullScreenHelper.applyInsetsTop(view)
            }
        }
    }

    protected open fun isScreenOrientationPortrait(): Boolean {
        return true
    }

    protected open fun isInjectable(): Boolean {
        return true
    }

    protected open fun isFitToolbar(): Boolean {
        return true
    }

    protected fun isTranslucentStatus(): Boolean {
        return true
    }

    protected fun isLightStatus(): Boolean {
        // The status bar is light unless AppUtils.isFlavorFitCloudPro returns true.
        return !AppUtils.isFlavorFitCloudPro()
    }

    protected fun isFitContentView(): Boolean {
        return false
    }

    /**
     * 0 means no resource. For example, 0 here and "Sleep" from toolbarTitleText gives the title
     * "Sleep".
     */
    protected open fun toolbarTitleRes(): Int {
        return 0
    }

    protected open fun toolbarTitleText(): String {
        return ""
    }

    @StyleRes
    protected open fun toolbarTitleTextAppearance(): Int {
         return 0
    }

    /**
     * The layout needs a Toolbar with id tool_bar. Without one, nothing is set up, and both fields
     * become null.
     */
    protected open fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.tool_bar)
        val tvTitle = findViewById<TextView>(R.id.tool_bar_title_tv)
        if (toolbar != null) {
            val title: String = if (toolbarTitleRes() != 0) {
                resources.getString(toolbarTitleRes())
            } else {
                toolbarTitleText()
            }
            if (tvTitle != null) {
                // With a separate title TextView, the toolbar's own title is cleared so the text
                // is not shown twice.
                toolbar.title = ""
                if (toolbarTitleTextAppearance() != 0) {
                    TextViewCompat.setTextAppearance(tvTitle, toolbarTitleTextAppearance())
                }
                tvTitle.text = title
            } else {
                if (toolbarTitleTextAppearance() != 0) {
                    toolbar.setTitleTextAppearance(this, toolbarTitleTextAppearance())
                }
                toolbar.title = title
            }
            setSupportActionBar(toolbar)
            // Both checks must hold; for example, a subclass returning false from isFitToolbar
            // keeps the toolbar free of top insets.
            if (isTranslucentStatus() && isFitToolbar()) {
                FullScreenHelper.applyInsetsTop(toolbar)
            }
        }
        // These are assigned even when null, so setToolbarTitle does nothing when the layout has
        // no toolbar.
        this.toolbar = toolbar
        this.tvTitle = tvTitle
    }

    /**
     * The custom title view, when present, takes the text; otherwise the toolbar's own title does.
     */
    open fun setToolbarTitle(text: String?) {
        if (tvTitle != null) {
            tvTitle?.text = text
        } else {
            toolbar?.title = text
        }
    }

    open fun setToolbarTitle(resId: Int) {
        if (tvTitle != null) {
            tvTitle?.setText(resId)
        } else {
            toolbar?.setTitle(resId)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button finishes the activity instead of navigating to a parent.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Fragments hosted here are injected by the dispatcher that Dagger placed in the field.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
      return supportFragmentInjector
    }
}
