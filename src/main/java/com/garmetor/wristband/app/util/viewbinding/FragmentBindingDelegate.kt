package com.garmetor.wristband.app.util.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first access and caches it until that view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>, val fragment: Fragment) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        // A recreated view gets a new binding.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            if (owner == null) binding = null
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val boundBinding = binding
        if (boundBinding != null) return boundBinding

        // Calls the generated static bind(View) on the fragment's view.
        @Suppress("UNCHECKED_CAST")
        val bound = bindingClass.getMethod("bind", View::class.java).invoke(null, thisRef.requireView()) as T
        binding = bound
        return bound
    }
}
