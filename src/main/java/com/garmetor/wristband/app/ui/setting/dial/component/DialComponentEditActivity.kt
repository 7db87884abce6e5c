/*
 * Screen that edits the component slots of one dial and writes them to the band. The intent brings
 * the dial's position, its DialBinParam and, optionally, its shape. The param goes to
 * DialComponentView, which changes its components array in place on each tap. Save sends that
 * array to the band with the position; once the band accepts, the position and param are returned
 * as the result.
 */
package com.garmetor.wristband.app.ui.setting.dial.component

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.ActivityDialComponentEditBinding
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.domain.dial.DialBinParam
import com.garmetor.wristband.app.ui.base.PromptBaseActivity
import com.garmetor.wristband.app.util.ErrorHelper
import com.garmetor.wristband2.dial.DialDrawer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Edits the components of one dial style: the slots are changed on DialComponentView and saved to
 * the band; the edited param goes back to DialComponentActivity with its position.
 */
class DialComponentEditActivity : PromptBaseActivity() {

    @Inject
    lateinit var deviceRepository: DeviceRepository

    private lateinit var viewBind: ActivityDialComponentEditBinding
    private lateinit var param: DialBinParam
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityDialComponentEditBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        // Defaults to the first dial when no position was sent.
        position = intent.getIntExtra("position", 0)
        // checkNotNull fails at once if the caller sent no param, instead of failing later on
        // save.
        param = checkNotNull(intent.getParcelableExtra("dial_bin_param"))
        // Without a shape extra, the view keeps its default shape.
        intent.getParcelableExtra<DialDrawer.Shape>("shape")?.let { viewBind.componentView.shape = it }
        // The view and this activity share one param object, so taps in the view are already in
        // param.components when save runs.
        viewBind.componentView.dialBinParam = param
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_id_save) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        showPromptProgress(R.string.tip_please_wait)
        lifecycleScope.launch {
            try {
                // The band call runs on the IO dispatcher, and await suspends until it finishes or
                // fails. The code after this block runs back on the main thread.
                withContext(Dispatchers.IO) {
                    deviceRepository.getWristbandManager()
                        .setDialComponents(position, param.components)
                        .await()
                }
                dismissPrompt()
                val data = Intent()
                data.putExtra("position", position)
                data.putExtra("dial_bin_param", param)
                setResult(Activity.RESULT_OK, data)
                finish()
            } catch (e: Exception) {
                // On error the screen stays open with the edits kept, so save can be tried again.
                showPromptError(ErrorHelper.parserErrorBLE(this@DialComponentEditActivity, e))
            }
        }
    }

    override fun toolbarTitleRes(): Int = R.string.ds_dial_component_edit
}
