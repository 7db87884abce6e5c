/*
 * Displays game skins as image tiles and reports which one the user picks. Each row loads its
 * image through GamePacketListAdapter.glideShowImage. Skins already on the device show the
 * tv_exist label and take no clicks; any other skin passes a click to the Listener with the skin
 * at the holder's current position.
 */
package com.garmetor.wristband.app.ui.setting.game.push

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.entity.GameSkin

class GameSkinAdapter : RecyclerView.Adapter<GameSkinAdapter.GameSkinViewHolder>() {

    interface Listener {

        fun onItemClick(skin: GameSkin)
    }

    class GameSkinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img = itemView.findViewById<ImageView>(R.id.img)
        val tvExist = itemView.findViewById<TextView>(R.id.tv_exist)
    }

    var listener: Listener? = null

    var items: List<GameSkin>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameSkinViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_game_skin, parent, false)
        return GameSkinViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GameSkinViewHolder, position: Int) {
        // This matches getItemCount, which reports 0 while items is null.
        val items = items ?: return
        val skin = items[position]
        GamePacketListAdapter.glideShowImage(holder.img, skin.imgUrl)
        if (skin.isExistLocally) {
            holder.tvExist.visibility = View.VISIBLE
            // Holders are recycled, so the click handler set for an earlier non-local skin is
            // reset here.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.tvExist.visibility = View.GONE
            holder.itemView.clickTrigger {
                // The position is read when the click happens rather than captured at bind, and
                // NO_POSITION (holder removed or waiting for layout) is ignored.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(items[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
