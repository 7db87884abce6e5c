/*
 * Lists sport items as rows of an icon and a name, showing either all of sources or only the items
 * whose sportUiType belongs to the current category. Assigning category clears the selection,
 * sends null to the listener and rebuilds the filtered subSources from sources. getItemCount,
 * binding and selectBinItem all read whichever list the current category picks. A tap on a
 * different row stores its position, redraws every row and passes the tapped item to the listener.
 */
package com.garmetor.wristband.app.ui.setting.sportpush

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.compat.glide.GlideApp
import com.garmetor.wristband.app.data.entity.SportBinItem

class SportUiItemAdapter(private val sportUiCategory: SportUiCategory) :
    RecyclerView.Adapter<SportUiItemViewHolder>() {

    interface Listener {
        fun onItemSelect(sportBinItem: SportBinItem?)
    }

    /**
     * Set this before assigning a specific category, because subSources is only built inside the
     * category setter.
     */
    var sources: ArrayList<SportBinItem>? = null
    private var subSources: ArrayList<SportBinItem>? = null

    var category = sportUiCategory.sport_category_all
        set(value) {
            field = value
            //选中取消
            selectPosition = -1
            listener?.onItemSelect(null)
            //重置子项
            subSources = null
            // For the all category, subSources stays null and sources is shown directly. Otherwise
            // an item is kept when its sportUiType equals any sport id returned for that category.
            if (field != sportUiCategory.sport_category_all) {
                sources?.let {
                    val uiSports = sportUiCategory.getSportUiCategorySports(field)
                    subSources = it.filterTo(ArrayList()) { sourceItem ->
                        uiSports.any { ui ->
                            sourceItem.sportUiType == ui
                        }
                    }
                }
            }
        }
    /**
     * -1 means nothing is selected. Otherwise it indexes the list chosen by the current category,
     * which is not always sources.
     */
    private var selectPosition = -1
    val selectBinItem: SportBinItem?
        get() {
            if (selectPosition == -1) {
                return null
            }
            return if (category == sportUiCategory.sport_category_all) {
                sources?.get(selectPosition)
            } else {
                subSources?.get(selectPosition)
            }
        }

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportUiItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sport_ui_item, parent, false)
        return SportUiItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: SportUiItemViewHolder, position: Int) {
        val context = holder.itemView.context
        val items =
            if (category == sportUiCategory.sport_category_all) sources else subSources
        items?.let {
            val item = it[position]
            // The placeholder drawable is shown in the image while the icon URL loads.
            val options = RequestOptions.placeholderOf(R.drawable.ic_dial_load_failed)
            GlideApp.with(context)
                .load(item.iconUrl)
                .apply(options)
                .into(holder.img)

            holder.tvName.text = sportUiCategory.getSportUiTypeName(context, item)
            // A new listener is attached on every bind and captures the item from that bind, so
            // the listener receives the item shown at that moment.
            holder.itemView.setOnClickListener {
                if (selectPosition != holder.bindingAdapterPosition) {
                    selectPosition = holder.bindingAdapterPosition
                    notifyDataSetChanged()
                    listener?.onItemSelect(item)
                }
            }
            if (selectPosition == position) {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.app_color_accent))
                holder.tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                holder.tvName.setTextColor(Color.BLACK)
                holder.tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (category == sportUiCategory.sport_category_all) {
            sources?.size ?: 0
        } else {
            subSources?.size ?: 0
        }
    }
}
