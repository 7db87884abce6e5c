/*
 * Lazily inflates a view binding into the view group the property is read on and caches the
 * result, so later reads return the same binding. It finds the binding class's static
 * inflate(LayoutInflater, ViewGroup) method by reflection.
 */
package com.garmetor.wristband.app.util.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates the binding into the owning view group on first access and caches it.
 */
class ViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>, val fragment: ViewGroup) : ReadOnlyProperty<ViewGroup, T> {

    /**
     * Null until the first getValue call.
     */
    private var binding: T? = null

    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        val boundBinding = binding
        if (boundBinding != null) return boundBinding

        // The method is static, so invoke gets null as its receiver. thisRef, not the fragment
        // field, serves as both the inflater's context source and the parent.
        val inflatedBind = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java
        ).invoke(
            null,
            LayoutInflater.from(thisRef.context),
            thisRef
        )
        @Suppress("UNCHECKED_CAST")
        binding = inflatedBind as T
        return inflatedBind
    }

}
