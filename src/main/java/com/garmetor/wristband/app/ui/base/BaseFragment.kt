/*
 * Base fragment that injects its Dagger fields when attached and hands its children the injected
 * child-fragment injector. isInjectable is not open, so injection always runs.
 */
package com.garmetor.wristband.app.ui.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseFragment : Fragment, HasSupportFragmentInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any fragment
        // lifecycle code that follows attachment.
        if (isInjectable()) {
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    protected fun isInjectable(): Boolean {
        return true
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return childFragmentInjector
    }
}
