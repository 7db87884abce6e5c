/*
 * Shows this dialog fragment with a commit that tolerates state loss. The companion looks up two
 * private DialogFragment fields once, by reflection. showAllowingStateLoss sets those fields
 * itself, then adds the fragment in a transaction committed with commitAllowingStateLoss. If the
 * lookup failed, it falls back to show().
 */
package com.github.rennelio.tool.dialog

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Field

@Deprecated("应使用正常的AppCompatDialogFragment")
class FixDialogFragment : AppCompatDialogFragment() {

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val filed_mDismissed = sFiled_mDismissed
            val filed_mShownByMe = sFiled_mShownByMe
            // Both fields must have been found. Otherwise the plain show path runs, and any
            // exception it throws is caught below.
            if (filed_mDismissed != null && filed_mShownByMe != null) {
                filed_mDismissed[this] = false
                filed_mShownByMe[this] = true
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } else {
                show(manager, tag)
            }
        } catch (e: Exception) {
            // Any failure, including one from the fallback show, is only printed, so the dialog
            // may just not appear.
            e.printStackTrace()
        }
    }

    companion object {
        private var sFiled_mDismissed: Field? = null
        private var sFiled_mShownByMe: Field? = null

        init {
            try {
                sFiled_mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
                sFiled_mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
                sFiled_mDismissed?.isAccessible = true
                sFiled_mShownByMe?.isAccessible = true
            } catch (e: Exception) {
                e.printStackTrace()
                sFiled_mDismissed = null
                sFiled_mShownByMe = null
            }
        }
    }
}
