package com.garmetor.wristband.app.ui.setting.bgrun

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.ActivityBgRunSettingsBinding
import com.garmetor.wristband.app.ui.base.BaseActivity
import timber.log.Timber

/**
 * Lists what keeps the app from running in the background (battery optimization, power saving,
 * autostart and the vendor power managers) with a button to the matching system screen. The
 * sections are checked again on every return to the screen.
 */
class BgRunSettingsActivity : BaseActivity() {

    private lateinit var viewBind: ActivityBgRunSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityBgRunSettingsBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        viewBind.btnBatteryOptimization.setOnClickListener {
            launch(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
        }
        viewBind.btnPowerSave.setOnClickListener {
            launch(Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS))
        }
        viewBind.btnAutostartPermission.setOnClickListener {
            launch(IntentUtil.getApplicationDetailsSettingsIntent(this))
        }
        viewBind.btnMiuiCustom.setOnClickListener {
            val intent = Intent("miui.intent.action.HIDDEN_APPS_CONFIG_ACTIVITY")
            intent.putExtra("package_name", packageName)
            intent.putExtra("package_label", getString(R.string.app_name))
            launch(intent)
        }
        viewBind.btnVivoCustom.setOnClickListener {
            launch(IntentUtil.getApplicationDetailsSettingsIntent(this))
        }

        val manufacturer = Build.MANUFACTURER.lowercase()
        viewBind.layoutMiuiCustom.visibility = if (manufacturer == "xiaomi") View.VISIBLE else View.GONE
        viewBind.layoutVivoCustom.visibility = if (manufacturer == "vivo") View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        val ignoring = powerManager.isIgnoringBatteryOptimizations(packageName)
        Timber.tag(BG_RUN_SETTINGS_TAG).i("ignoringBatteryOptimizations:%b powerSaveMode:%b", ignoring, powerManager.isPowerSaveMode)
        viewBind.layoutBatteryOptimization.visibility = if (ignoring) View.GONE else View.VISIBLE
        viewBind.layoutPowerSave.visibility = if (powerManager.isPowerSaveMode) View.VISIBLE else View.GONE
    }

    /**
     * Vendor screens are missing on many phones; the app's details page, then the system
     * settings, stand in for them.
     */
    private fun launch(intent: Intent) {
        val target = when {
            IntentUtil.isActivityIntentAvailable(this, intent) -> intent
            IntentUtil.isActivityIntentAvailable(this, IntentUtil.getApplicationDetailsSettingsIntent(this)) ->
                IntentUtil.getApplicationDetailsSettingsIntent(this)
            else -> IntentUtil.getSystemSettingsIntent()
        }
        try {
            startActivity(target)
        } catch (e: Exception) {
            Timber.tag(BG_RUN_SETTINGS_TAG).w(e)
        }
    }

    override fun isInjectable(): Boolean = false

    override fun toolbarTitleRes(): Int = R.string.bg_run_settings
}
