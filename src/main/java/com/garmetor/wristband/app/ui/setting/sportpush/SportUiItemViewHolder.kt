/*
 * Holds the icon ImageView and name TextView of one sport item row, looked up once when the holder
 * is created.
 */
package com.garmetor.wristband.app.ui.setting.sportpush

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garmetor.wristband.app.R

class SportUiItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val img: ImageView = itemView.findViewById(R.id.img)
    val tvName: TextView = itemView.findViewById(R.id.tv_name)

}
