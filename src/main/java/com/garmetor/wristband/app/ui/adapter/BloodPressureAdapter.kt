/*
 * Lists blood pressure records in a RecyclerView, one row per record showing its date, the
 * averaged systolic and diastolic pair and the mmHg unit. Callers assign sources, which passes
 * through HealthUtils.sortDescHealthData on assignment, and set listener to receive the record
 * behind a tapped row. Rows reuse the heart-rate item binding, with only the unit and value text
 * differing.
 */
package com.garmetor.wristband.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRecord
import com.garmetor.wristband.app.databinding.ItemHeartRateBinding
import com.garmetor.wristband.app.ui.chart.HealthUtils
import com.garmetor.wristband.app.util.AppUtils
import com.garmetor.wristband.app.util.NumberDisplayUtil

class BloodPressureAdapter(context: Context) : RecyclerView.Adapter<BloodPressureAdapter.ItemViewHolder>() {

    /**
     * The sort call runs before the field is assigned. Assigning null skips the sort and makes
     * getItemCount report 0, so no rows bind.
     */
    var sources: ArrayList<BloodPressureRecord>? = null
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
        holder.viewBind.tvUnit.setText(R.string.unit_mmhg)
        holder.viewBind.tvValue.text = NumberDisplayUtil.bloodPressureStr(item.avgSbp, item.avgDbp)
        // The position is read when the click happens, not captured at bind time, so a row that
        // has since moved still reports its current record. NO_POSITION, meaning a row being
        // removed or not yet laid out, is ignored.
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
        fun onItemClick(item: BloodPressureRecord)
    }

}
