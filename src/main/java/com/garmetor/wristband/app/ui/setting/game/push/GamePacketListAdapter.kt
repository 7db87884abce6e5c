/*
 * Binds a list of GamePacket entries into rows that show an image and a name, and reports each row
 * tap to an optional Listener as the packet's type. The companion glideShowImage helper is also
 * called from outside a list, where its inRecyclerView flag selects a different Glide target.
 * items is a plain property: setting it does not notify the adapter, so callers must refresh it
 * themselves.
 */
package com.garmetor.wristband.app.ui.setting.game.push

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.entity.GamePacket

class GamePacketListAdapter : RecyclerView.Adapter<GamePacketListAdapter.GamePacketViewHolder>() {

    companion object {
        /**
         * Shows R.drawable.ic_dial_load_failed as the placeholder. Inside a RecyclerView the
         * target waits for the view's layout, so the load uses the measured size. Otherwise the
         * image loads straight into the view.
         */
        fun glideShowImage(imageView: ImageView, uri: Any?, inRecyclerView: Boolean = true) {
            val builder = Glide.with(imageView.context)
                .load(uri)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.ic_dial_load_failed)
                )

            if (inRecyclerView) {
                builder.into(DrawableImageViewTarget(imageView).waitForLayout())
            } else {
                builder.into(imageView)
            }
        }
    }

    interface Listener {
        fun onItemClick(type: Int)
    }

    var items: List<GamePacket>? = null

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamePacketViewHolder {
        return GamePacketViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_game_packet, parent, false)
        )
    }

    override fun onBindViewHolder(holder: GamePacketViewHolder, position: Int) {
        // With a null list nothing is bound; getItemCount already returns 0 in that case.
        val gamePacket = items?.get(position) ?: return
        glideShowImage(holder.img, gamePacket.imgUrl)
        holder.tvName.text = gamePacket.name

        // The listener is read at click time, so it can be set or replaced after the rows are
        // bound.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(gamePacket.type)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class GamePacketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
    }
}
