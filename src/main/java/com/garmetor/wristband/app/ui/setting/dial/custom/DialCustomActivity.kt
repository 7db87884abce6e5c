/*
 * Screen for building a custom dial from a background and a style. DialCustomViewModel supplies a
 * load state, and the loading view shows loading, a disconnect, an unsupported dial or an error to
 * match it. On success, two horizontal lists fill a two-page pager: backgrounds ending with an
 * add-photo entry, and styles. The first style is chosen if none is picked yet. Picks from either
 * list, or a photo returned by the base class, update the dial preview. The set button then opens
 * DialCustomFragment with the style's bin URL, the chosen background and the dial shape.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.ActivityDialCustomBinding
import com.garmetor.wristband.app.domain.dial.UnSupportLcdException
import com.garmetor.wristband.app.files.AppFiles
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity
import com.garmetor.wristband.app.ui.base.CropParam
import com.garmetor.wristband.app.ui.setting.dial.State
import com.garmetor.wristband.app.ui.setting.game.push.GamePacketListAdapter
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import java.io.File

/**
 * Custom dial: a background (the default one or the user's own photo, cropped to the dial's
 * shape) and one of the offered styles, previewed together and pushed by DialCustomFragment.
 */
class DialCustomActivity : BaseGetPhotoActivity() {

    private lateinit var viewBind: ActivityDialCustomBinding
    private lateinit var viewModel: DialCustomViewModel

    /**
     * Last successful load. Until it exists, the set button does nothing and no crop size is
     * given.
     */
    private var result: GroupCustomResult? = null
    /**
     * Null means the preview image of the loaded result serves as the background.
     */
    private var backgroundUri: Uri? = null
    private var style: DialCustomCompat.Style? = null

    /**
     * backgroundItems is declared below but read only on click, by which time it is set.
     */
    private val backgroundAdapter = ImageAdapter { position ->
        // The last item picks a photo; the others are the offered backgrounds.
        if (position == backgroundItems.size) {
            // With one offered background the list is [preview, null], so position 1 equals
            // backgroundItems.size and starts the photo flow.
            getPhoto(CROP_MUST)
        } else {
            backgroundUri = backgroundItems[position]
            updatePreview()
        }
    }
    /**
     * Positions match result.custom.styles because styleAdapter's uris are mapped from that list
     * in the same order.
     */
    private val styleAdapter = ImageAdapter { position ->
        style = result?.custom?.styles?.get(position)
        updatePreview()
    }
    private var backgroundItems: List<Uri> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityDialCustomBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        viewBind.viewPager.adapter = InnerPagerAdapter()
        viewBind.tabLayout.setupWithViewPager(viewBind.viewPager)
        // A retry from the loading view asks the view model to load again.
        viewBind.lceView.setLoadingListener { viewModel.refreshCustom() }
        viewBind.btnSet.setOnClickListener {
            val result = result ?: return@setOnClickListener
            val style = style ?: return@setOnClickListener
            // Without a picked background, the result's preview image is sent.
            val background = backgroundUri ?: result.custom.previewUri
            DialCustomFragment.newInstance(style.binUrl, background, result.param.shape)
                .show(supportFragmentManager, null)
        }

        viewModel = ViewModelProvider(this, viewModelFactory)[DialCustomViewModel::class.java]
        viewModel.liveCustom().observe(this) { state ->
            when (state) {
                // Null is shown as loading as well, which covers the time before the first state
                // arrives.
                null, is State.Loading -> viewBind.lceView.lceShowLoading()
                is State.Failed -> when (state.error) {
                    is BleDisconnectedException -> viewBind.lceView.lceShowInfo(R.string.device_state_disconnect)
                    is UnSupportLcdException -> viewBind.lceView.lceShowError(R.string.ds_dial_error_none_shape)
                    is UnSupportCustomException -> viewBind.lceView.lceShowInfo(R.string.ds_dial_custom_unsupported)
                    else -> viewBind.lceView.lceShowError(R.string.tip_load_error)
                }
                is State.Success -> {
                    // A success with no result leaves the screen as it was.
                    val result = state.result ?: return@observe
                    this.result = result
                    // Only the lists are rebuilt on each success; backgroundUri and a chosen style
                    // survive, so a reload keeps the user's picks.
                    backgroundItems = listOf(result.custom.previewUri)
                    // The trailing null becomes the add-photo entry in ImageAdapter.
                    backgroundAdapter.uris = backgroundItems + null
                    styleAdapter.uris = result.custom.styles.map { it.uri }
                    if (style == null) {
                        style = result.custom.styles.firstOrNull()
                    }
                    viewBind.dialView.setShape(result.param.shape)
                    updatePreview()
                    viewBind.lceView.lceShowContent()
                }
            }
        }
    }

    private fun updatePreview() {
        val result = result ?: return
        // Falls back to the result's preview when no background is chosen.
        viewBind.dialView.setBackgroundSource(backgroundUri ?: result.custom.previewUri)
        style?.let { viewBind.dialView.setStyleSource(it.uri) }
        // With an empty style list, style stays null and the set button stays disabled.
        viewBind.btnSet.isEnabled = style != null
    }

    override fun onGetPhoto(uri: Uri) {
        // A photo from the base class replaces any chosen background and redraws the preview.
        backgroundUri = uri
        updatePreview()
    }

    override fun getTakePhotoFile(): File = AppFiles.generateImageFile(this)

    override fun getCropPhotoFile(): File = AppFiles.generateImageFile(this)

    /**
     * The photo is cropped to the dial's own size, so it fills the screen of the band exactly.
     */
    override fun getCropPhotoParam(): CropParam? {
        // Before the first load there is no shape, so no crop size is given.
        val shape = result?.param?.shape ?: return null
        return CropParam(shape.width(), shape.height(), shape.width(), shape.height())
    }

    override fun toolbarTitleRes(): Int = R.string.ds_dial_custom

    private inner class InnerPagerAdapter : PagerAdapter() {

        /**
         * Each page is a new RecyclerView, but both adapters belong to the activity, so items and
         * click handling carry over when a page is rebuilt.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val recyclerView = RecyclerView(container.context)
            recyclerView.layoutManager = LinearLayoutManager(container.context, LinearLayoutManager.HORIZONTAL, false)
            // Page 0 holds backgrounds and page 1 styles, matching getPageTitle.
            recyclerView.adapter = if (position == 0) backgroundAdapter else styleAdapter
            container.addView(recyclerView)
            return recyclerView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int = 2

        /**
         * instantiateItem returns the view itself as the page key, so the two are compared by
         * identity.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun getPageTitle(position: Int): CharSequence {
            return getString(if (position == 0) R.string.ds_dial_custom_background else R.string.ds_dial_custom_style)
        }
    }

    /**
     * A row of images; a null entry shows the "add photo" image.
     */
    private class ImageAdapter(private val onClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var uris: List<Uri?> = emptyList()
            set(value) {
                field = value
                // Assigning a list redraws every row, since lists are only ever replaced as a
                // whole.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dial_custom, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView: ImageView = holder.itemView.findViewById(R.id.img)
            val uri = uris[position]
            if (uri == null) {
                imageView.setImageResource(R.drawable.ic_feedback_add_img)
            } else {
                GamePacketListAdapter.glideShowImage(imageView, uri)
            }
            // Uses the position at click time and ignores taps on a row whose position is
            // NO_POSITION, such as one being removed.
            holder.itemView.setOnClickListener { holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onClick) }
        }

        override fun getItemCount(): Int = uris.size
    }
}
