/*
 * Shows one grid of dial cards, local or remote depending on the isLocal argument, driven by the
 * DialLibraryViewModel shared through the activity. It observes the dial parameters to learn the
 * card shape, and its own list's state to switch the LCE view between loading, error, empty and
 * content. Tapping a card opens DialUpgradeFragment. On the local tab, a long press asks for
 * confirmation, deletes the entry from the database and reloads the local list. The local tab also
 * reloads on each resume.
 */
package com.garmetor.wristband.app.ui.setting.dial.library

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.ui.DisplayUtil
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.db.AppDatabase
import com.garmetor.wristband.app.data.entity.dial.DialInfo
import com.garmetor.wristband.app.databinding.FragmentDialLibraryListBinding
import com.garmetor.wristband.app.ui.base.BaseFragment
import com.garmetor.wristband.app.ui.setting.dial.DialCardView
import com.garmetor.wristband.app.ui.setting.dial.State
import com.garmetor.wristband.app.ui.setting.dial.createDefaultShape
import com.garmetor.wristband.app.ui.setting.game.push.GamePacketListAdapter
import com.garmetor.wristband.app.ui.widget.GridSpacingItemDecoration
import com.garmetor.wristband.app.util.viewbinding.FragmentViewBindingDelegate
import com.garmetor.wristband2.dial.DialDrawer
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.rennelio.alertdialog.AlertDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One tab of the dial library. Tapping a dial opens DialUpgradeFragment to push it; on the local
 * tab a long press removes a dial from the pushed list.
 */
class DialLibraryListFragment : BaseFragment(R.layout.fragment_dial_library_list) {

    companion object {
        private const val EXTRA_IS_LOCAL = "is_local"

        fun newInstance(isLocal: Boolean): DialLibraryListFragment {
            return DialLibraryListFragment().apply {
                arguments = Bundle().apply { putBoolean(EXTRA_IS_LOCAL, isLocal) }
            }
        }
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    private val viewBind by FragmentViewBindingDelegate(FragmentDialLibraryListBinding::class.java, this)

    private lateinit var viewModel: DialLibraryViewModel
    private val adapter = DialAdapter()
    private var isLocal = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLocal = requireArguments().getBoolean(EXTRA_IS_LOCAL)
        // Scoped to the activity, so both tabs share one view model and one load of the dial
        // parameters.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DialLibraryViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three columns; the decoration gets the 12 dp spacing converted to pixels.
        viewBind.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        viewBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, DisplayUtil.dip2px(requireContext(), 12f), true)
        )
        viewBind.recyclerView.adapter = adapter
        // The retry action reloads this tab's list, or first the dial parameters if they have not
        // loaded.
        viewBind.lceView.setLoadingListener {
            viewModel.refreshDialList(isLocal)
        }

        viewModel.liveDialParam().observe(viewLifecycleOwner) { state ->
            if (state is State.Success) {
                // A success without a result keeps the shape from createDefaultShape. A new shape
                // redraws every card.
                state.result?.let {
                    adapter.shape = it.shape
                    adapter.notifyDataSetChanged()
                }
            }
        }
        viewModel.liveDialList(isLocal).observe(viewLifecycleOwner) { state ->
            when (state) {
                // null means no state has been published yet, and it is shown the same as loading.
                null, is State.Loading -> viewBind.lceView.lceShowLoading()
                is State.Failed -> {
                    // A lost band connection gets its own message; any other error shows the
                    // generic load error.
                    if (state.error is BleDisconnectedException) {
                        viewBind.lceView.lceShowError(R.string.device_state_disconnect)
                    } else {
                        viewBind.lceView.lceShowError(R.string.tip_load_error)
                    }
                }
                is State.Success -> {
                    adapter.items = state.result
                    adapter.notifyDataSetChanged()
                    // Covers both an empty list and a null result, since itemCount is 0 when items
                    // is null.
                    if (adapter.itemCount <= 0) {
                        viewBind.lceView.lceShowInfo(R.string.tip_current_no_data)
                    } else {
                        viewBind.lceView.lceShowContent()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A dial pushed from the other tab joins the local list, so it is read again on each visit.
        if (isLocal) {
            viewModel.refreshDialList(true)
        }
    }

    private fun deleteLocalDial(dial: DialInfo) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.ds_dial_delete_tips)
            .setNegativeButton(R.string.action_cancel, null)
            .setPositiveButton(R.string.action_sure) { _, _ ->
                lifecycleScope.launch {
                    // The delete runs on the IO dispatcher. The refresh then runs back on the main
                    // thread, after the row is gone.
                    withContext(Dispatchers.IO) {
                        appDatabase.dialInfoDao().delete(dial)
                    }
                    viewModel.refreshDialList(true)
                }
            }
            .create()
            .show()
    }

    private inner class DialAdapter : RecyclerView.Adapter<DialViewHolder>() {

        /**
         * Null until the first successful load, during which getItemCount reports 0.
         */
        var items: List<DialInfo>? = null
        var shape: DialDrawer.Shape = createDefaultShape()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_dial_library, parent, false)
            return DialViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: DialViewHolder, position: Int) {
            val dial = items?.get(position) ?: return
            holder.cardView.setShape(shape)
            GamePacketListAdapter.glideShowImage(holder.cardView.imageView, dial.imgUrl)
            holder.tvName.text = dial.name
            holder.itemView.setOnClickListener {
                // Shown on the child fragment manager, so the dialog belongs to this tab's
                // fragment.
                DialUpgradeFragment.newInstance(dial).show(childFragmentManager, null)
            }
            holder.itemView.setOnLongClickListener {
                if (isLocal) {
                    deleteLocalDial(dial)
                }
                // Returning isLocal consumes the long press only on the local tab; on the remote
                // tab the press is left unhandled.
                isLocal
            }
        }

        override fun getItemCount(): Int = items?.size ?: 0
    }

    private class DialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder builds its card in code and places it in the item layout's layout_card
         * frame.
         */
        val cardView = DialImageCardView(itemView.context)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)

        init {
            itemView.findViewById<FrameLayout>(R.id.layout_card).addView(cardView)
        }
    }

    /**
     * A dial card showing the dial's preview image in the dial's proportions.
     */
    private class DialImageCardView(context: Context) : DialCardView(context) {

        lateinit var imageView: ImageView

        override fun initAndGetContentView(context: Context): View {
            imageView = ImageView(context)
            // CENTER_CROP scales the preview to cover the whole card and cuts off whatever falls
            // outside the dial's proportions.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(imageView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            return imageView
        }
    }
}
