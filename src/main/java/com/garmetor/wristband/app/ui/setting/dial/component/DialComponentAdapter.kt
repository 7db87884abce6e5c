/*
 * RecyclerView adapter over a list of DialBinParam. The owner sets the list, the dial shape and
 * the selected index; these setters only store values, so the owner must refresh the adapter
 * itself. Each row holds a PreviewCardView built in code and placed into the row layout. Binding
 * applies the shape, colors the selected index and loads the preview image. The card and the edit
 * button report clicks through Listener, passing the item found at that moment.
 */
package com.garmetor.wristband.app.ui.setting.dial.component

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.domain.dial.DialBinParam
import com.garmetor.wristband.app.ui.setting.dial.DialCardView
import com.garmetor.wristband.app.ui.setting.dial.createDefaultShape
import com.garmetor.wristband.app.ui.setting.game.push.GamePacketListAdapter
import com.garmetor.wristband2.dial.DialDrawer

/**
 * Grid of the component dials on the band, each previewed in the dial's proportions; the one in
 * use is framed in the accent color. Tapping a dial asks to switch to it, its edit button asks to
 * edit its components.
 */
class DialComponentAdapter : RecyclerView.Adapter<DialComponentAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClick(position: Int, param: DialBinParam)
        fun onEditClick(position: Int, param: DialBinParam)
    }

    private var listener: Listener? = null
    private var sources: MutableList<DialBinParam>? = null
    private var shape: DialDrawer.Shape = createDefaultShape()
    /**
     * Starts at the first item; an index outside the list colors no row.
     */
    private var selectPosition = 0

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Returns the stored list itself, so changes made through it show up at the next bind.
     */
    fun getSources(): MutableList<DialBinParam>? = sources

    fun setSources(sources: MutableList<DialBinParam>?) {
        this.sources = sources
    }

    fun getShape(): DialDrawer.Shape = shape

    fun setShape(shape: DialDrawer.Shape) {
        this.shape = shape
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_dial_component, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Returns without binding when no list is set.
        val param = sources?.get(position) ?: return
        val context = holder.itemView.context
        holder.cardView.setShape(shape)
        // Every bind sets the color, so a recycled row that was selected before loses its accent
        // frame.
        holder.cardView.setCardBackgroundColor(
            if (position == selectPosition) ContextCompat.getColor(context, R.color.app_color_accent) else Color.WHITE
        )
        GamePacketListAdapter.glideShowImage(holder.cardView.imageView, param.previewImgUrl)
        // Positions are read at click time, so they stay right if the list changed since binding.
        holder.cardView.setOnClickListener {
            // getOrNull also covers NO_POSITION (-1), for example a tap on a row being removed,
            // which get would turn into an exception.
            val current = sources?.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            listener?.onItemClick(holder.bindingAdapterPosition, current)
        }
        holder.tvEdit.setOnClickListener {
            val current = sources?.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            listener?.onEditClick(holder.bindingAdapterPosition, current)
        }
    }

    override fun getItemCount(): Int = sources?.size ?: 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The card is created in code, not inflated, and the init block below adds it into the
         * row's layout_card container.
         */
        val cardView = PreviewCardView(itemView.context)
        val tvEdit: TextView = itemView.findViewById(R.id.tv_edit)

        init {
            itemView.findViewById<FrameLayout>(R.id.layout_card).addView(cardView)
        }
    }

    /**
     * A dial card showing the dial's preview image.
     */
    class PreviewCardView(context: Context) : DialCardView(context) {

        lateinit var imageView: ImageView

        /**
         * Fills the card with a center-cropped image, so a preview of another aspect ratio is
         * trimmed rather than stretched. The same image view is returned as the card's content.
         */
        override fun initAndGetContentView(context: Context): View {
            imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(imageView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            return imageView
        }
    }
}
