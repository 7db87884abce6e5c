/*
 * Builds a DialCustomCompat for a dial by querying the server on the IO dispatcher. GUI dials use
 * the first result's preview image and take its first component's URLs as styles. Other dials
 * match server style names against a fixed local list and show local drawables. Either path throws
 * UnSupportCustomException when no usable style comes back. The injected context and
 * globalApiClient must be set before execute runs.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom

import android.content.Context
import android.net.Uri

import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.net.GlobalApiClient
import com.garmetor.wristband.app.domain.dial.DialParam
import com.garmetor.wristband.app.util.AppUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst

class TaskGetDialCustomCompat @Inject constructor() {

    @Inject
    lateinit var context: Context
    
    @Inject
    lateinit var globalApiClient: GlobalApiClient

    suspend fun execute(param: DialParam): DialCustomCompat = withContext(Dispatchers.IO) {
        if (param.isGUI) {
            val dialCustomList = globalApiClient.getDialCustomGUI(param.lcd, param.toolVersion).awaitFirst()
            // Only the first dial, its first component and that component's URL list are checked,
            // and all of them must be present and non-empty.
            if (dialCustomList.isNotEmpty() && dialCustomList[0].components?.isNotEmpty()
                == true && dialCustomList[0].components?.get(0)?.urls?.isNotEmpty() == true
            ) {
                // The style width is twice the shape's width() value, so 240 becomes 480.
                val width = param.shape.width() * 2
                val dialInfo = dialCustomList[0]
                // Every style shares the dial's binUrl and binSize, and only the image URI
                // differs.
                val styleList = dialInfo.components!![0].urls!!.map {
                    DialCustomCompat.Style(Uri.parse(it), width, dialInfo.binUrl, dialInfo.binSize)
                }

                return@withContext DialCustomCompat(
                    Uri.parse(dialInfo.previewImgUrl),
                    styleList
                )
            } else {
                throw UnSupportCustomException()
            }
        } else {
            val dialCustomList = globalApiClient.getDialCustom(param.lcd, param.toolVersion).awaitFirst()
            if (dialCustomList.isEmpty()) {
                throw UnSupportCustomException()
            }
            val supportStyles  = listOf(
                SupportStyle("White",R.drawable.dial_style1),
                SupportStyle("Black",R.drawable.dial_style2),
                SupportStyle("Yellow",R.drawable.dial_style3),
                SupportStyle("Green",R.drawable.dial_style4),
                SupportStyle("Gray",R.drawable.dial_style5))

            // Keep only the local styles that the server also offers, in local order
            val styleList = supportStyles.mapNotNull { supportStyle ->
                dialCustomList.find { supportStyle.styleName == it.styleName }?.let {
                    // Local previews use a fixed width of 800. The bin URL and size come from the
                    // first server entry whose name matches.
                    DialCustomCompat.Style(AppUtils.getUriFromDrawableResId(context, supportStyle.resId),800, it.binUrl, it.binSize)
                }
            }
            // This is reached when the server lists styles but none of them shares a name with the
            // five local ones.
            if (styleList.isEmpty()) {
                throw UnSupportCustomException()
            }

            val customCompat = DialCustomCompat(
                AppUtils.getUriFromDrawableResId(context, R.drawable.dial_default_bg),
                styleList)
            customCompat
        }
    }
}
