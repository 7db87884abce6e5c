/*
 * Shows a dialog grid of storage spaces that can take a game skin, and hands the chosen space's
 * binFlag to the parent fragment. newInstance packs the name, skin and space list into arguments.
 * onCreate reads them and builds InnerAdapter, then onCreateDialog inflates the binding, wires the
 * adapter's click listener and attaches the adapter. Spaces too small for the skin's binSize are
 * drawn in grayscale and ignore clicks. A click on any other space calls Listener.showDfuDialog on
 * the parent, if the parent implements it, and closes the dialog.
 */
package com.garmetor.wristband.app.ui.setting.game.push

import android.app.Dialog
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.rennelio.tool.ui.DisplayUtil
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.entity.GameSkin
import com.garmetor.wristband.app.databinding.DialogSkinSelectBinding
import com.garmetor.wristband.app.domain.game.GameSpaceSkin
import com.garmetor.wristband.app.ui.widget.GridSpacingItemDecoration
import com.rennelio.alertdialog.AlertDialog

class SpaceSelectDialogFragment : AppCompatDialogFragment() {

    companion object {
        private const val EXTRA_NAME = "name"
        private const val EXTRA_SKIN = "skin"
        private const val EXTRA_SPACES = "spaces"

        /**
         * This is the only path here that fills the arguments onCreate requires, and keeping them
         * in the Bundle lets them be restored when the fragment is recreated.
         */
        fun newInstance(
            name: String, skin: GameSkin, spaces: ArrayList<GameSpaceSkin>
        ): SpaceSelectDialogFragment {
            val fragment = SpaceSelectDialogFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_NAME, name)
            bundle.putParcelable(EXTRA_SKIN, skin)
            bundle.putParcelableArrayList(EXTRA_SPACES, spaces)
            fragment.arguments = bundle
            return fragment
        }
    }

    class SkinSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img = itemView.findViewById<ImageView>(R.id.img)
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
    }

    /**
     * Binds one grid cell per space and uses binSize to decide which cells are enabled.
     */
    internal class InnerAdapter(
        private val items: ArrayList<GameSpaceSkin>,
        private val binSize: Long
    ) :
        RecyclerView.Adapter<SkinSelectViewHolder>() {

        /**
         * Saturation 0 renders the row in grayscale; the paint is built once on first use and
         * shared by every disabled row.
         */
        private val paintSaturationMin: Paint by lazy {
            val paint = Paint()
            val matrix = ColorMatrix().apply {
                setSaturation(0f)
            }
            paint.colorFilter = ColorMatrixColorFilter(matrix)
            paint
        }

        /**
         * Saturation 1 is the identity matrix, so enabled rows draw in their normal colors.
         */
        private val paintSaturationMax: Paint by lazy {
            val paint = Paint()
            val matrix = ColorMatrix().apply {
                setSaturation(1f)
            }
            paint.colorFilter = ColorMatrixColorFilter(matrix)
            paint
        }

        interface Listener {

            fun onItemClick(binFlag: Byte)
        }

        var listener: Listener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinSelectViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_game_packet, parent, false)
            return SkinSelectViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: SkinSelectViewHolder, position: Int) {
            val skin = items[position]
            GamePacketListAdapter.glideShowImage(holder.img, skin.imgUrl)
            holder.tvName.text = skin.name
            if (isSkinSelectable(skin)) {
                // Both branches set the layer paint and the click listener, so a recycled holder
                // never keeps the look or handler of its previous space.
                holder.itemView.setLayerType(View.LAYER_TYPE_HARDWARE, paintSaturationMax)
                holder.itemView.setOnClickListener {
                    listener?.onItemClick(skin.binFlag)
                }
            } else {
                holder.itemView.setLayerType(View.LAYER_TYPE_HARDWARE, paintSaturationMin)
                holder.itemView.setOnClickListener(null)
            }
        }

        /**
         * A space is selectable only if it is larger than the skin's bin.
         */
        private fun isSkinSelectable(item: GameSpaceSkin): Boolean {
            // spaceSize is scaled by 1024 before the comparison; for example, spaceSize 200 gives
            // 204800, which accepts a binSize of 204799 but not 204800.
            return item.spaceSize * 1024L > binSize
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    private var _viewBind: DialogSkinSelectBinding? = null
    /**
     * This is non-null only between onCreateDialog and onDestroyView, and reading it outside that
     * span throws.
     */
    private val viewBind: DialogSkinSelectBinding
        get() = _viewBind!!

    private lateinit var adapter: InnerAdapter

    private lateinit var skin: GameSkin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments must have been set by newInstance, and a missing one throws here.
        skin = requireArguments().getParcelable(EXTRA_SKIN)!!
        val spaces = requireArguments().getParcelableArrayList<GameSpaceSkin>(EXTRA_SPACES)!!
        val binSize = skin.binSize
        adapter = InnerAdapter(spaces, binSize)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _viewBind = DialogSkinSelectBinding.inflate(LayoutInflater.from(context))
        // The decoration uses the same span count of 4 as the layout manager, with 12dp spacing
        // converted to pixels.
        viewBind.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        viewBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DisplayUtil.dip2px(requireContext(), 12f), true
            )
        )
        adapter.listener = object : InnerAdapter.Listener {
            override fun onItemClick(binFlag: Byte) {
                (parentFragment as? Listener)
                    ?.showDfuDialog(requireArguments().getString(EXTRA_NAME)!!, skin, binFlag)
                dismiss()
            }
        }
        viewBind.recyclerView.adapter = adapter
        return AlertDialog.Builder(requireContext(), R.style.AppTheme_Alert_Center)
            .setWindowLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setWindowGravity(Gravity.CENTER)
            .setView(viewBind.root)
            .setCancelable(true)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBind = null
    }

    interface Listener {
        fun showDfuDialog(name: String, skin: GameSkin, binFlag: Byte)
    }
}
