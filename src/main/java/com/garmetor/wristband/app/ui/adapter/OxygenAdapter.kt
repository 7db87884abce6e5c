/*
 * Lists blood oxygen records in a RecyclerView, one row per record showing its date and average
 * saturation. The unit and the value are both tinted by a three-band colour scale. Callers assign
 * sources, which passes through HealthUtils.sortDescHealthData on assignment, and set listener to
 * receive the record behind a tapped row. It reuses the heart-rate item binding for its rows.
 */
package com.garmetor.wristband.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRecord
import com.garmetor.wristband.app.databinding.ItemHeartRateBinding
import com.garmetor.wristband.app.ui.chart.HealthUtils
import com.garmetor.wristband.app.util.AppUtils
import com.garmetor.wristband.app.util.NumberDisplayUtil

class OxygenAdapter(context: Context) : RecyclerView.Adapter<OxygenAdapter.ItemViewHolder>() {

    /**
     * The sort call runs before the field is assigned. Assigning null skips the sort and makes
     * getItemCount report 0.
     */
    var sources: ArrayList<OxygenRecord>? = null
        set(value) {
            value?.let { HealthUtils.sortDescHealthData(it) }
            field = value
        }
    private val simpleDateFormat = AppUtils.get_format_MM_slash_dd(context)

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemHeartRateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val sources = this.sources ?: return
        val item = sources[position]
        holder.viewBind.tvTime.text = simpleDateFormat.format(item.date)
        // Values below 90 use oxygen_des_color1, 90 through 93 inclusive use oxygen_des_color2 and
        // anything higher uses oxygen_des_color3. For example, 92 gets color2 and 94 gets color3.
        // Every branch yields a colour, so a recycled row never keeps the previous record's tint.
        val desColor = when {
            item.avgOxygen < 90 -> {
                ContextCompat.getColor(holder.itemView.context, R.color.oxygen_des_color1)
            }
            item.avgOxygen in 90..93 -> {
                ContextCompat.getColor(holder.itemView.context, R.color.oxygen_des_color2)
            }
            else -> {
                ContextCompat.getColor(holder.itemView.context, R.color.oxygen_des_color3)
            }
        }
        holder.viewBind.tvUnit.setText(R.string.unit_oxygen)
        holder.viewBind.tvUnit.setTextColor(desColor)
        holder.viewBind.tvValue.text = NumberDisplayUtil.oxygenStr(item.avgOxygen)
        holder.viewBind.tvValue.setTextColor(desColor)

        // The position is looked up when the click happens, so it matches the row's current place.
        // A row being removed returns NO_POSITION and is ignored.
        holder.itemView.clickTrigger {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onItemClick(sources[adapterPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return sources?.size ?: 0
    }

    class ItemViewHolder(val viewBind: ItemHeartRateBinding) : RecyclerView.ViewHolder(viewBind.root)

    interface Listener {
        fun onItemClick(item: OxygenRecord)
    }

}
