/*
 * Shows temperature records as rows with body and wrist values and reports row taps to an optional
 * listener. The unit flag is fixed at construction, so it decides the number format and the unit
 * labels of every row. A caller assigns sources, which passes the list to
 * HealthUtils.sortDescHealthData before storing it.
 */
package com.garmetor.wristband.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord
import com.garmetor.wristband.app.databinding.ItemTemperatureBinding
import com.garmetor.wristband.app.ui.chart.HealthUtils
import com.garmetor.wristband.app.util.AppUtils
import com.garmetor.wristband.app.util.NumberDisplayUtil
import java.text.SimpleDateFormat

class TemperatureAdapter(
    context: Context, private val isTempUnitCelsius: Boolean
) : RecyclerView.Adapter<TemperatureAdapter.ItemViewHolder>() {

    private var simpleDateFormat: SimpleDateFormat = AppUtils.get_format_MM_slash_dd(context)

    /**
     * Null skips the HealthUtils call and empties the adapter. Assigning does not refresh rows by
     * itself.
     */
    var sources: ArrayList<TemperatureRecord>? = null
        set(value) {
            value?.run { HealthUtils.sortDescHealthData(this) }
            field = value
        }

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemTemperatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val sources = sources ?: return
        val item = sources[position]
        holder.viewBind.tvTime.text = simpleDateFormat.format(item.date)
        // Both values use the same flag, so body and wrist always show the same unit.
        holder.viewBind.tvBodyValue.text = NumberDisplayUtil.temperatureStr(item.avgBody, isTempUnitCelsius)
        holder.viewBind.tvWristValue.text = NumberDisplayUtil.temperatureStr(item.avgWrist, isTempUnitCelsius)
        // For example, an adapter built with false labels both values with unit_fahrenheit on
        // every row.
        if (isTempUnitCelsius) {
            holder.viewBind.tvBodyUnit.setText(R.string.unit_centigrade)
            holder.viewBind.tvWristUnit.setText(R.string.unit_centigrade)
        } else {
            holder.viewBind.tvBodyUnit.setText(R.string.unit_fahrenheit)
            holder.viewBind.tvWristUnit.setText(R.string.unit_fahrenheit)
        }

        // The handler is set again on each bind and reads the position when the click happens.
        holder.itemView.clickTrigger {
            val position2 = holder.bindingAdapterPosition
            if (position2 != RecyclerView.NO_POSITION) {
                // This indexes the list captured when the row was bound, not the sources property
                // as it is now.
                listener?.onItemClick(sources[position2])
            }
        }
    }

    override fun getItemCount(): Int = sources?.size ?: 0

    class ItemViewHolder(val viewBind: ItemTemperatureBinding) : RecyclerView.ViewHolder(viewBind.root)

    interface Listener {
        fun onItemClick(item: TemperatureRecord)
    }
}
