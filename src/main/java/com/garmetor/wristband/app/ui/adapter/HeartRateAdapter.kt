/*
 * Lists heart rate records in a RecyclerView, one row per record showing its date, the average
 * rate from NumberDisplayUtil.heartRateStr and a per-minute unit. Callers assign sources, which
 * passes through HealthUtils.sortDescHealthData on assignment, and set listener to receive the
 * record behind a tapped row. Its structure matches the blood pressure and oxygen adapters, so a
 * change here usually belongs in those as well.
 */
package com.garmetor.wristband.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRecord
import com.garmetor.wristband.app.databinding.ItemHeartRateBinding
import com.garmetor.wristband.app.ui.chart.HealthUtils
import com.garmetor.wristband.app.util.AppUtils
import com.garmetor.wristband.app.util.NumberDisplayUtil

class HeartRateAdapter(context: Context) : RecyclerView.Adapter<HeartRateAdapter.ItemViewHolder>() {

    /**
     * The sort call runs before the field is assigned. A null value skips the sort and leaves
     * getItemCount at 0.
     */
    var sources: ArrayList<HeartRateRecord>? = null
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
        holder.viewBind.tvUnit.setText(R.string.unit_frequency_per_minute)
        holder.viewBind.tvValue.text = NumberDisplayUtil.heartRateStr(item.avgHeartRate)
        // bindingAdapterPosition is read at click time, so a row that has moved since binding
        // still maps to its current record. A row being removed reports NO_POSITION, and the click
        // is then dropped.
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
        fun onItemClick(item: HeartRateRecord)
    }

}
