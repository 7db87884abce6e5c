/*
 * Shows the sport UI categories from SportUiCategory as a single-choice list of names. Each row is
 * bound from the category id at its position. The row at selectPosition is drawn bold in the
 * accent colour, and every other row is plain black. Tapping a different row moves the selection,
 * redraws all rows and reports the new category id to the listener.
 */
package com.garmetor.wristband.app.ui.setting.sportpush

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garmetor.wristband.app.R

class SportUiCategoryAdapter(private val sportUiCategory: SportUiCategory) :
    RecyclerView.Adapter<SportUiCategoryViewHolder>() {

    interface Listener {
        fun onCategorySelect(category: Int)
    }

    private val sources: IntArray = sportUiCategory.sportUiCategories

    /**
     * Starts at 0, so the first category counts as selected before any tap, and selectCategory
     * needs a non-empty array.
     */
    var selectPosition = 0

    val selectCategory: Int
        get() = sources[selectPosition]

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportUiCategoryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sport_ui_category, parent, false)
        return SportUiCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: SportUiCategoryViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.tvName.text = sportUiCategory.getSportUiCategoryName(context, sources[position])

        if (selectPosition == position) {
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.app_color_accent))
            holder.tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.tvName.setTextColor(Color.BLACK)
            holder.tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        holder.tvName.setOnClickListener {
            // Ignores taps on rows that no longer have an adapter position and taps on the row
            // already selected. notifyDataSetChanged rebinds every row, so the old highlight is
            // cleared.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && selectPosition != holder.bindingAdapterPosition) {
                selectPosition = holder.bindingAdapterPosition
                notifyDataSetChanged()
                listener?.onCategorySelect(sources[selectPosition])
            }
        }
    }

    override fun getItemCount(): Int = sources.size
}
