/*
 * View extensions kept entirely in view tags. clickTrigger stores a delay and wraps the click
 * listener so that clicks arriving within that delay of the last accepted click are ignored.
 * adapterHolder caches findViewById results in a SparseArray stored in the view's plain tag.
 */
package com.github.rennelio.tool.widget.ktx

import android.util.SparseArray
import android.view.View

import com.github.rennelio.tool.R

private var <T : View> T.triggerLastTime: Long
    get() = getTag(R.id.triggerLastTimeKey) as Long? ?: 0
    set(value) {
        setTag(R.id.triggerLastTimeKey, value)
    }

private var <T : View> T.triggerDelay: Long
    get() = getTag(R.id.triggerDelayKey) as Long? ?: -1
    set(value) {
        setTag(R.id.triggerDelayKey, value)
    }

private fun <T : View> T.isTriggerEnabled(): Boolean {
    val currentTime = System.currentTimeMillis()
    // With delay 500 and last accepted click at 1000, a click at 1300 is dropped (300 < 500), and
    // a click at 1500 runs and becomes the new last time. The default last time of 0 lets the
    // first click through.
    return if (currentTime - triggerLastTime >= triggerDelay) {
        triggerLastTime = currentTime
        true
    } else {
        false
    }
}

/**
 * 去除时间段内的多次点击生效的情况。默认500ms
 */
fun <T : View> T.clickTrigger(delay: Long = 500, block: (T) -> Unit) {
    triggerDelay = delay
    setOnClickListener { if (isTriggerEnabled()) block(this) }
}

/**
 * 通过id查找子View，并缓存在tag中的SparseArray里
 */
inline fun <T : View> View.adapterHolder(viewId: Int): T {
    // This uses the untyped tag, so it cannot share a view whose tag holds anything other than a
    // SparseArray.
    var array = tag as SparseArray<View>?
    if (array == null) {
        array = SparseArray()
        tag = array
    }
    var view = array.get(viewId)
    if (view == null) {
        view = findViewById(viewId)
        array.put(viewId, view)
    }
    return view as T
}
