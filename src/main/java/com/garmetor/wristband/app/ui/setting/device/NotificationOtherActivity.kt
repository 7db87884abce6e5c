/*
 * Lists installed apps that are not system apps and not in NLSService.commonPackages, and lets the
 * user switch each one on or off, storing the choices per user through notificationOtherDao.
 * onCreate shows a loading state, loads the app list and the saved package names on the IO
 * dispatcher, then gives both to the adapter and shows the content. Toggling a switch first
 * updates the adapter's in-memory checked list, then the Listener adds or deletes the matching
 * database row on the IO dispatcher.
 */
package com.garmetor.wristband.app.ui.setting.device

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.ancs.NLSService
import com.garmetor.wristband.app.compat.ui.widget.SectionItem
import com.garmetor.wristband.app.data.db.AppDatabase
import com.garmetor.wristband.app.data.sp.UserDataCache
import com.garmetor.wristband.app.databinding.ActivityNotificationOtherBinding
import com.garmetor.wristband.app.domain.user.UserManager
import com.garmetor.wristband.app.ui.base.BaseActivity
import com.garmetor.wristband2.utils.Utils
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationOtherActivity : BaseActivity() {

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var userDataCache: UserDataCache

    /**
     * Filled from userManager in onCreate before any database call uses it; it stays 0 until then.
     */
    var userId: Long = 0

    private lateinit var viewBind: ActivityNotificationOtherBinding

    data class AppInfo(
        val appName: String, val packageName: String, val appIcon: Drawable
    )

    private class InnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: SectionItem = itemView as SectionItem
    }

    private class InnerAdapter : RecyclerView.Adapter<InnerViewHolder>() {
        /**
         * While null the list shows zero rows, because getItemCount returns 0 and onBindViewHolder
         * returns early.
         */
        var sources: List<AppInfo>? = null
        /**
         * Holds package names, not labels, so a row's switch state depends only on its
         * packageName.
         */
        val checked = ArrayList<String>()
        var listener: Listener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
            return InnerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_other, parent, false)
            )
        }

        override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
            val info = sources?.get(position) ?: return
            // setCompoundDrawablesRelative draws with the bounds the drawable already has, so they
            // are set here to a fixed 72 by 72.
            info.appIcon.setBounds(0, 0, 72, 72)
            with(holder.view.titleView) {
                compoundDrawablePadding = 14
                setCompoundDrawablesRelative(info.appIcon, null, null, null)
                text = info.appName
            }
            // On a recycled view this still triggers the listener from the previous binding, but
            // the isPressed check inside it ignores changes that come from code.
            holder.view.switchView.isChecked = checked.contains(info.packageName)
            // Replaces the recycled view's listener so that changes are applied to this row's
            // info. Only a touch by the user updates checked and the database.
            holder.view.switchView.setOnCheckedChangeListener { checkedView, isChecked ->
                if (!checkedView.isPressed) return@setOnCheckedChangeListener
                if (isChecked) {
                    checked.add(info.packageName)
                } else {
                    checked.remove(info.packageName)
                }
                // checked is updated before this call, so a row that is bound again shows the new
                // state even before the database write finishes.
                listener?.onItemCheckedChange(info, isChecked)
            }
        }

        override fun getItemCount(): Int {
            return sources?.size ?: 0
        }

        interface Listener {
            fun onItemCheckedChange(appInfo: AppInfo, isChecked: Boolean)
        }
    }

    private lateinit var adapter: InnerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBind = ActivityNotificationOtherBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        userId = userManager.userId

        adapter = InnerAdapter()
        adapter.listener = object : InnerAdapter.Listener {
            override fun onItemCheckedChange(appInfo: AppInfo, isChecked: Boolean) {
                // The write runs in lifecycleScope, so it is cancelled along with the activity's
                // lifecycle.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        if (isChecked) {
                            appDatabase.notificationOtherDao()
                                .addPackage(userId, appInfo.appName, appInfo.packageName)
                        } else {
                            appDatabase.notificationOtherDao()
                                .deletePackage(userId, appInfo.packageName)
                        }
                    }
                }
            }
        }

        with(viewBind.recyclerView) {
            layoutManager = LinearLayoutManager(this@NotificationOtherActivity)
            addItemDecoration(
                DividerItemDecoration(
                    this@NotificationOtherActivity, DividerItemDecoration.VERTICAL
                )
            )
            adapter = this@NotificationOtherActivity.adapter
        }

        with(viewBind.lceView) {
            lceShowLoading()
        }
        // The two loads run one after the other. The adapter's fields are only touched back on the
        // main thread, after both have returned.
        lifecycleScope.launch {
            val appList = withContext(Dispatchers.IO) {
                loadAppList()
            }
            val checkedPackages = withContext(Dispatchers.IO) {
                appDatabase.notificationOtherDao().queryAllPackage(userId)
            }
            adapter.sources = appList
            // checked starts empty for each activity instance, so this fills it only with the
            // saved packages.
            adapter.checked.addAll(checkedPackages)
            adapter.notifyDataSetChanged()
            viewBind.lceView.lceShowContent()
        }
    }

    private fun loadAppList(): List<AppInfo> {
        val installedList =
            packageManager.getInstalledApplications(0).apply {
                // Sorts the list in place by display label, and the rows keep this order.
                Collections.sort(this, ApplicationInfo.DisplayNameComparator(packageManager))
            }
        return ArrayList<AppInfo>(installedList.size).apply {
            val commonPackages = NLSService.commonPackages
            for (info in installedList) {
                // For an ApplicationInfo, name is the class of a custom Application. Apps that
                // declare none are skipped here, as are apps with an empty label or a null icon.
                if (info.name.isNullOrEmpty()) continue

                val label = info.loadLabel(packageManager)
                if (label.isEmpty()) continue
                val icon = info.loadIcon(packageManager) ?: continue
                if (commonPackages.contains(info.packageName)) continue
                // Drops apps whose flags carry FLAG_SYSTEM, as tested by Utils.isFlagEnable.
                if (Utils.isFlagEnable(info.flags, ApplicationInfo.FLAG_SYSTEM)) continue
                add(AppInfo(label.toString(), info.packageName, icon))
            }
        }
    }

    /**
     * Supplies the toolbar title to BaseActivity.
     */
    override fun toolbarTitleRes(): Int {
        return R.string.ds_notice_other
    }
}
