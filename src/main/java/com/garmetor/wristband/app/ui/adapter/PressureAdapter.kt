/*
 * Shows pressure records as rows that reuse the heart-rate row layout and reports row taps to an
 * optional listener. A caller assigns sources, which passes the list to
 * HealthUtils.sortDescHealthData before storing it; binding then reads rows by position.
 */
package com.garmetor.wristband.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRecord
import com.garmetor.wristband.app.databinding.ItemHeartRateBinding
import com.garmetor.wristband.app.ui.chart.HealthUtils
import com.garmetor.wristband.app.util.AppUtils
import com.garmetor.wristband.app.util.NumberDisplayUtil
import java.text.SimpleDateFormat

class PressureAdapter(context: Context) : RecyclerView.Adapter<PressureAdapter.ItemViewHolder>() {

    private var simpleDateFormat: SimpleDateFormat = AppUtils.get_format_MM_slash_dd(context)

    /**
     * Null skips the HealthUtils call and empties the adapter. Assigning does not refresh rows by
     * itself.
     */
    var sources: ArrayList<PressureRecord>? = null
        set(value) {
            value?.run { HealthUtils.sortDescHealthData(this) }
            field = value
        }

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemHeartRateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // With a null list getItemCount is 0, so this guard only leaves the holder untouched.
        val sources = sources ?: return
        val item = sources[position]
        holder.viewBind.tvTime.text = simpleDateFormat.format(item.date)
        // The heart-rate layout's unit label is hidden on every bind.
        holder.viewBind.tvUnit.visibility = View.GONE
        holder.viewBind.tvValue.text = NumberDisplayUtil.pressureStr(item.avgPressure)

        // The handler is set again on each bind, and it reads the position when the click happens,
        // not the bound position.
        holder.itemView.clickTrigger {
            val position2 = holder.bindingAdapterPosition
            if (position2 != RecyclerView.NO_POSITION) {
                // Indexes the list held at click time, so a replaced sources is read as it is now.
                this@PressureAdapter.sources?.let { listener?.onItemClick(it[position2]) }
            }
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = sources?.size ?: 0

    class ItemViewHolder(val viewBind: ItemHeartRateBinding) : RecyclerView.ViewHolder(viewBind.root)

    interface Listener {
        fun onItemClick(item: PressureRecord)
    }
}
