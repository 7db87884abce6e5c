/*
 * Shows a PermissionX rationale dialog that lists the denied permissions, one row per permission
 * group or special permission, each with an optional description and an expandable explanation
 * with a link. The companion callbacks build a fresh fragment whenever PermissionX reports denied
 * permissions, and they pack the dialog type, the denied list and the descriptors into the
 * arguments. setArguments unpacks the lists before the dialog is built. onCreateDialog then builds
 * an AlertDialog whose body comes from getPermissionView. PermissionX reaches the buttons and the
 * list to request through the overridden getters.
 */
package com.garmetor.wristband.app.util.permission

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import com.github.rennelio.tool.widget.ktx.setLinkTextClick
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.PermissionDialogItemBinding
import com.rennelio.alertdialog.AlertDialog
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.dialog.permissionMapOnQ
import com.permissionx.guolindev.dialog.permissionMapOnR
import com.permissionx.guolindev.dialog.permissionMapOnS

class MyRationaleDialogFragment : RationaleDialogFragment() {

    /**
     * Denied permissions to show and to hand back to PermissionX. They are filled in setArguments,
     * so the fragment must get its arguments before any other member reads them.
     */
    private lateinit var permissions: ArrayList<String>
    /**
     * Texts matched to each row by permission or group name. The first match wins.
     */
    private lateinit var descriptors: ArrayList<PermissionDescriptor>

    /**
     * Unpacks the arguments as soon as they are set, both from newInstance and when the framework
     * recreates the fragment. The !! makes a bundle without either list throw right away.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        permissions = requireArguments().getStringArrayList(EXTRA_PERMISSIONS)!!
        descriptors = requireArguments().getParcelableArrayList<PermissionDescriptor>(EXTRA_DESCRIPTORS)!!
    }

    /**
     * The dialog must already exist and be this AlertDialog type, or the cast fails. The buttons
     * are created with null listeners, so their click handling is left to whoever takes them from
     * here.
     */
    override fun getPositiveButton(): View {
        val dialog = dialog as AlertDialog
        return dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    }

    override fun getNegativeButton(): View {
        val dialog = dialog as AlertDialog
        return dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
    }

    override fun getPermissionsToRequest(): MutableList<String> = permissions

    /**
     * A missing type falls back to the explain texts. Any type other than TYPE_EXPLAIN picks the
     * go-to-settings title and message.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val type = requireArguments().getInt(EXTRA_TYPE, TYPE_EXPLAIN)
        return AlertDialog.Builder(requireContext())
            .setTitle(getTitle(type))
            .setMessage(getMessage(type))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, null)
            .apply {
                setView(getPermissionView())
            }
            .create()
    }

    /**
     * Builds one row per distinct group. Permissions are skipped if they have no group and are not
     * special. For example, if two denied permissions map to the same group, only the first adds a
     * row, because the group name goes into contained.
     */
    private fun getPermissionView(): View {
        val contentView = layoutInflater.inflate(R.layout.permissions_dialog_content, null, false)
        val layoutContent = contentView.findViewById<LinearLayout>(R.id.layout_content)
        val context = requireContext()
        val contained = HashSet<String>()
        permissions.forEach {
            var permissionGroup: String? = null
            //权限对应权限组，拒绝权限时，其对应权限组的权限均会被拒绝
            val sdkVersion = Build.VERSION.SDK_INT
            // Below Q the group comes from the system's PermissionInfo. An unknown permission
            // gives null, so no row is added unless the permission is special. From Q onward the
            // library maps are used, and every version above S reuses the S map.
            if (sdkVersion < Build.VERSION_CODES.Q) {
                permissionGroup = try {
                    val pi = context.packageManager.getPermissionInfo(it, 0)
                    pi.group
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
            } else if (sdkVersion == Build.VERSION_CODES.Q) {
                permissionGroup = permissionMapOnQ[it]
            } else if (sdkVersion == Build.VERSION_CODES.R) {
                permissionGroup = permissionMapOnR[it]
            } else if (sdkVersion == Build.VERSION_CODES.S) {
                permissionGroup = permissionMapOnS[it]
            } else if (sdkVersion > Build.VERSION_CODES.S) {
                permissionGroup = permissionMapOnS[it]
            }

            // Special permissions are keyed by their own name and grouped ones by group name. This
            // keeps each from showing twice.
            if ((allSpecialPermissions.contains(it) && !contained.contains(it))
                || (permissionGroup != null && !contained.contains(permissionGroup))
            ) {
                val permissionItemView = PermissionDialogItemBinding.inflate(layoutInflater, layoutContent, false)
                // The five special permissions listed here get fixed text and icons. Any other
                // permission that reaches the else branch must have a non-null group, because a
                // non-special permission only passes the check above when its group is known.
                when (it) {
                    Manifest.permission.WRITE_SETTINGS -> {
                        permissionItemView.permissionText.text = context.getString(R.string.permissionx_write_settings)
                        permissionItemView.permissionIcon.setImageResource(R.drawable.permissionx_ic_setting)
                    }
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                        permissionItemView.permissionText.text = context.getString(R.string.permissionx_manage_external_storage)
                        permissionItemView.permissionIcon.setImageResource(R.drawable.permissionx_ic_storage)
                    }
                    Manifest.permission.SYSTEM_ALERT_WINDOW -> {
                        permissionItemView.permissionText.text = context.getString(R.string.permissionx_system_alert_window)
                        permissionItemView.permissionIcon.setImageResource(R.drawable.permissionx_ic_alert)
                    }
                    Manifest.permission.REQUEST_INSTALL_PACKAGES -> {
                        permissionItemView.permissionText.text = context.getString(R.string.permissionx_request_install_packages)
                        permissionItemView.permissionIcon.setImageResource(R.drawable.permissionx_ic_install)
                    }
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                        permissionItemView.permissionText.text = context.getString(R.string.permissionx_access_background_location)
                        permissionItemView.permissionIcon.setImageResource(R.drawable.permissionx_ic_location)
                    }
                    else -> {
                        permissionItemView.permissionText.text = context.getString(context.packageManager.getPermissionGroupInfo(permissionGroup!!, 0).labelRes)
                        permissionItemView.permissionIcon.setImageResource(context.packageManager.getPermissionGroupInfo(permissionGroup, 0).icon)
                    }
                }

                // Descriptors for grouped permissions must be keyed by the group name, not by the
                // single permission.
                val permission = permissionGroup ?: it
                for (descriptor in descriptors) {
                    if (descriptor.permission == permission) {
                        permissionItemView.permissionDes.visibility = View.VISIBLE
                        permissionItemView.permissionDes.text = descriptor.description
                        if (descriptor.explain != null) {
                            permissionItemView.permissionMore.visibility = View.VISIBLE
                            // Toggles the two views. If the explanation is showing, it hides it
                            // (GONE) and shows the info view again. Otherwise it shows the
                            // explanation and makes the info view INVISIBLE, so the info view
                            // still keeps its space.
                            permissionItemView.permissionMore.setOnClickListener {
                                val more = permissionItemView.permissionExplain.visibility == View.VISIBLE
                                permissionItemView.permissionInfo.visibility = if (more) View.VISIBLE else View.INVISIBLE
                                permissionItemView.permissionExplain.visibility = if (more) View.GONE else View.VISIBLE
                            }
                            permissionItemView.permissionExplain.setLinkTextClick(
                                descriptor.explain.fullText,
                                descriptor.explain.linkText
                            ) {
                                // Opens descriptor.explain.link with ACTION_VIEW. Tapping the
                                // linked part of fullText triggers this.
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(descriptor.explain.link)
                                startActivity(intent)
                            }
                        }
                        break
                    }
                }

                layoutContent.addView(permissionItemView.root)
                // Records the same key that the check above tests, so later permissions of this
                // group are skipped.
                contained.add(permissionGroup ?: it)
            }
        }
        return contentView
    }

    /**
     * Replaces the base dialog setup. STYLE_NO_TITLE and STYLE_NO_FRAME both only hide the title.
     * STYLE_NO_INPUT also makes the window neither focusable nor touchable. STYLE_NORMAL leaves
     * the title shown. Any dialog that is not an AppCompatDialog throws.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        /**
         * 将style==1和style==2进行合并
         * 此设置会隐藏title，否则默认会显示title
         */
        if (dialog is AppCompatDialog) {
            if (style == DialogFragment.STYLE_NO_TITLE || style == DialogFragment.STYLE_NO_FRAME) {
                dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            } else if (style == DialogFragment.STYLE_NO_INPUT) {
                val window = dialog.window!!
                window.addFlags(FLAG_NOT_FOCUSABLE or FLAG_NOT_TOUCHABLE)
                dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            }
        } else {
            throw UnsupportedOperationException()
        }
    }

    private fun getMessage(type: Int): Int = if (type == TYPE_EXPLAIN) R.string.permission_explain_msg else R.string.permission_to_settings_msg

    private fun getTitle(type: Int): Int = if (type == TYPE_EXPLAIN) R.string.permission_explain_title else R.string.permission_to_settings_title

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_PERMISSIONS = "permissions"
        private const val EXTRA_DESCRIPTORS = "descriptors"

        private const val TYPE_EXPLAIN = 0
        private const val TYPE_TO_SETTINGS = 1

        /**
         * Returns a callback for PermissionX. Each call shows a new explain-type dialog for that
         * denied list, and all calls share the same descriptors list.
         */
        fun createExplain(descriptors: ArrayList<PermissionDescriptor>) = ExplainReasonCallback { scope, deniedList ->
            scope.showRequestReasonDialog(newInstance(TYPE_EXPLAIN, deniedList, descriptors))
        }

        /**
         * Same as createExplain, but through the forward-to-settings path, with the settings title
         * and message.
         */
        fun createToSettings(descriptors: ArrayList<PermissionDescriptor>) = ForwardToSettingsCallback { scope, deniedList ->
            scope.showForwardToSettingsDialog(newInstance(TYPE_TO_SETTINGS, deniedList, descriptors))
        }

        private fun newInstance(
            type: Int,
            permissions: List<String>,
            descriptors: ArrayList<PermissionDescriptor>
        ): MyRationaleDialogFragment {
            val args = Bundle()
            args.putInt(EXTRA_TYPE, type)
            // Copies the list, since the Bundle needs an ArrayList and the caller may pass any
            // List.
            args.putStringArrayList(EXTRA_PERMISSIONS, ArrayList(permissions))
            args.putParcelableArrayList(EXTRA_DESCRIPTORS, descriptors)
            return MyRationaleDialogFragment().apply { arguments = args }
        }
    }
}
