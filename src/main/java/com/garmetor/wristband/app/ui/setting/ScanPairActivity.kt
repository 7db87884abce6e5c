/*
 * Scans a code with the HMS scan kit camera view and returns the Bluetooth address and BtName=
 * value found in its text as the "address" and "name" extras with RESULT_OK. onCreate builds the
 * RemoteView over a centred square box, hooks its light and result callbacks, then adds it to the
 * rim container. The lifecycle overrides forward each stage to that view, which onCreate must have
 * set first. Text lacking either value is ignored and scanning goes on.
 */
package com.garmetor.wristband.app.ui.setting

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.github.rennelio.tool.ui.DisplayUtil
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.ActivityScanPairBinding
import com.garmetor.wristband.app.ui.base.BaseActivity
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import java.net.URLDecoder
import java.util.regex.Pattern

class ScanPairActivity : BaseActivity() {

    companion object {

        private const val NAME_PREFIX = "BtName="
    }

    private lateinit var remoteView: RemoteView
    private lateinit var viewBind: ActivityScanPairBinding

    /**
     * Matches six two-digit hex pairs joined by colons, in either letter case, anywhere inside a
     * longer string.
     */
    private val addressPattern = Pattern.compile("([A-Fa-f0-9]{2}:){5}[A-Fa-f0-9]{2}")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBind = ActivityScanPairBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        // A 240dp square centred on screen; e.g. a 1080x2340 screen with a 720px crop gives left
        // 180, right 900, top 810, bottom 1530.
        val screenPoint = DisplayUtil.getScreenSize(this)
        val cropSize = DisplayUtil.dip2px(this, 240F)
        val scanFrameRect = Rect()
        scanFrameRect.left = screenPoint.x / 2 - cropSize / 2
        scanFrameRect.right = screenPoint.x / 2 + cropSize / 2
        scanFrameRect.top = screenPoint.y / 2 - cropSize / 2
        scanFrameRect.bottom = screenPoint.y / 2 + cropSize / 2

        remoteView = RemoteView.Builder()
                .setContext(this)
                .setBoundingBox(scanFrameRect)
                .setFormat(HmsScan.ALL_SCAN_TYPE)
                .build()

        // The flash button appears once the kit reports the light is usable; nothing here hides it
        // again.
        remoteView.setOnLightVisibleCallback {
            if (it) {
                viewBind.btnFlush.visibility = View.VISIBLE
            }
        }
        remoteView.setOnResultCallback {
            if (!it.isNullOrEmpty() && it[0] != null) {
                val origin = it[0].originalValue
                if (!origin.isNullOrEmpty()) {
                    // Decoding percent escapes lets a URL-encoded payload match; a malformed
                    // escape throws and the raw text is used unchanged.
                    val str = try {
                        URLDecoder.decode(origin, "UTF-8")
                    } catch (e: IllegalArgumentException) {
                        origin
                    }
                    Log.d("Rennelio", "str\uff1a$str")
                    // checkBluetoothAddress rejects lowercase hex, so aa:bb:cc:dd:ee:ff must
                    // become AA:BB:CC:DD:EE:FF first.
                    val address = findAddress(str)?.uppercase()
                    if (BluetoothAdapter.checkBluetoothAddress(address)) {
                        val name = findName(str)
                        // An empty or missing name sets no result, so scanning continues.
                        if (!name.isNullOrEmpty()) {
                            val intent = Intent()
                            intent.putExtra("address", address)
                            intent.putExtra("name", name)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }
        }

        remoteView.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        viewBind.rim.addView(remoteView, params)

        viewBind.btnFlush.setOnClickListener {
            remoteView.switchLight()
            // The status is read after toggling, so a lit torch shows the off icon.
            if (remoteView.lightStatus) {
                viewBind.btnFlush.setImageResource(R.drawable.flashlight_off)
            } else {
                viewBind.btnFlush.setImageResource(R.drawable.flashlight_on)
            }
        }

        viewBind.tvTips.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Leaves with RESULT_OK but no address or name extras.
        viewBind.tvTips.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun toolbarTitleRes(): Int {
        return R.string.device_title_bind_device
    }

    override fun onStart() {
        super.onStart()
        remoteView.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView.onResume()
        // The scan-frame animation runs only while resumed, paired with stop in onPause.
        viewBind.scanCodeLayout.start()
    }

    override fun onPause() {
        super.onPause()
        remoteView.onPause()
        viewBind.scanCodeLayout.stop()
    }

    override fun onStop() {
        super.onStop()
        remoteView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView.onDestroy()
    }

    private fun findAddress(str: String): String? {
        val matcher = addressPattern.matcher(str)
        return if (matcher.find()) {
            matcher.group()
        } else null
    }

    /**
     * Takes the text after BtName= up to the next & or the end, e.g. x=1&BtName=Band&y=2 gives
     * Band; no prefix gives null and BtName=& gives an empty string.
     */
    private fun findName(str: String): String? {
        val startIndex = str.indexOf(NAME_PREFIX)
        if (startIndex == -1) {
            return null
        }
        val endIndex = str.indexOf("&", startIndex + NAME_PREFIX.length)
        return if (endIndex != -1) {
            str.substring(startIndex + NAME_PREFIX.length, endIndex)
        } else {
            str.substring(startIndex + NAME_PREFIX.length)
        }
    }

    override fun isInjectable(): Boolean = false
}
