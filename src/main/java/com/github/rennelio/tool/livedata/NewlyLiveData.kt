/*
 * Delivers to observers only the values set after they subscribe, when newly is true. observeNewly
 * keeps one flag per ViewModelStore. setValue clears all flags, and a wrapped observer passes a
 * value on only while its store's flag is clear, then sets it. Registration must go through
 * observerActivity or observerFragment, because observe throws.
 */
package com.github.rennelio.tool.livedata

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore

/**
 * 这样可以只获取最新的LiveData
 */
class NewlyLiveData<T>(private val newly: Boolean) : MutableLiveData<T>() {

    /**
     * Initialised only when newly is true, so every access is guarded by newly. Keys are identity
     * hash codes of ViewModelStores, and true means the current value was already delivered to
     * that store.
     */
    private lateinit var observers: HashMap<Int, Boolean>

    init {
        if (newly) {
            observers = HashMap(3)
        }
    }

    fun observerActivity(activity: FragmentActivity, observer: Observer<in T>) {
        if (newly) {
            observeNewly(activity.viewModelStore, activity, observer)
        } else {
            super.observe(activity, observer)
        }
    }

    fun observerFragment(fragment: Fragment, observer: Observer<in T>) {
        if (newly) {
            observeNewly(fragment.viewModelStore, fragment.viewLifecycleOwner, observer)
        } else {
            super.observe(fragment.viewLifecycleOwner, observer)
        }
    }

    private fun observeNewly(
        viewModelStore: ViewModelStore,
        owner: LifecycleOwner,
        observer: Observer<in T>,
    ) {
        val identityHashCode = System.identityHashCode(viewModelStore);
        var readyObservers = observers[identityHashCode]
        // A store seen for the first time starts as delivered, so the value held now is not
        // replayed to it.
        if (readyObservers == null) {
            observers[identityHashCode] = true
        }
        super.observe(owner) { t ->
            val isReadyToObserver = observers[identityHashCode]
            if (isReadyToObserver == false) {
                observers[identityHashCode] = true
                observer.onChanged(t)
            }
        }
    }

    @Deprecated("Unsupported", ReplaceWith(""))
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        throw UnsupportedOperationException("Use observerActivity or observerFragment instead")
    }

    override fun setValue(value: T) {
        if (newly) {
            for (mutableEntry in observers) {
                mutableEntry.setValue(false)
            }
        }
        super.setValue(value)
    }
}
