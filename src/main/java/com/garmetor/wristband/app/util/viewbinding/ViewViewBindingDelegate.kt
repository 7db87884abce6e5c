package com.garmetor.wristband.app.util.viewbinding

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding delegate instantiator
 */
inline fun <reified T : ViewBinding> ViewGroup.viewBinding() =
    ViewBindingDelegate(T::class.java, this)
