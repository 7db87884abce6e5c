/*
 * Caches the name TextView of one category row so binding needs no repeated lookups.
 */
package com.garmetor.wristband.app.ui.setting.sportpush

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garmetor.wristband.app.R

class SportUiCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvName: TextView = itemView.findViewById(R.id.tv_name)
}
