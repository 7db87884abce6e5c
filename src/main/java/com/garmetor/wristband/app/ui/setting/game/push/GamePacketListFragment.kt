/*
 * Shows one list of game packets in a three-column grid, choosing the local or remote list from
 * the activity-scoped GamePushViewModel's parameter state by an isLocal flag read from the
 * arguments. Both tabs get the same ViewModel through requireActivity(), so they observe the same
 * livParams data and one refreshParam call updates both lists. The lce overlay follows that state:
 * loading, a disconnect or generic error, an empty-list info, or the content. Tapping a game
 * navigates to its detail with the item's type.
 */
package com.garmetor.wristband.app.ui.setting.game.push

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.github.rennelio.tool.ui.DisplayUtil
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.FragmentDialLibraryListBinding
import com.garmetor.wristband.app.ui.base.BaseFragment
import com.garmetor.wristband.app.ui.setting.dial.State
import com.garmetor.wristband.app.ui.widget.GridSpacingItemDecoration
import com.garmetor.wristband.app.util.viewbinding.FragmentViewBindingDelegate
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException

/**
 * One tab of the game push screen: the server's games (game center) or the games already on the
 * band (mine). Tapping a game opens its detail.
 */
class GamePacketListFragment : BaseFragment(R.layout.fragment_dial_library_list) {

    companion object {
        private const val EXTRA_IS_LOCAL = "is_local"

        /**
         * The flag goes into the arguments Bundle rather than a constructor parameter, because the
         * system re-creates fragments with the no-argument constructor and restores only their
         * arguments.
         */
        fun newInstance(isLocal: Boolean): GamePacketListFragment {
            return GamePacketListFragment().apply {
                arguments = Bundle().apply { putBoolean(EXTRA_IS_LOCAL, isLocal) }
            }
        }
    }

    private val viewBind by FragmentViewBindingDelegate(FragmentDialLibraryListBinding::class.java, this)

    private lateinit var viewModel: GamePushViewModel
    private val adapter = GamePacketListAdapter()
    private var isLocal = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLocal = requireArguments().getBoolean(EXTRA_IS_LOCAL)
        // Scoped to the activity, not the fragment, so the sibling tab shares this instance and
        // its loaded parameters.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GamePushViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The span count here and the 3 passed to GridSpacingItemDecoration must match, or the
        // spacing is computed for the wrong columns.
        viewBind.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        viewBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, DisplayUtil.dip2px(requireContext(), 12f), true)
        )
        adapter.listener = object : GamePacketListAdapter.Listener {
            override fun onItemClick(type: Int) {
                findNavController().navigate(GamePacketParentFragmentDirections.toDetail(type))
            }
        }
        viewBind.recyclerView.adapter = adapter
        // Tapping an error calls refreshParam; the new result comes back through the livParams
        // observer below rather than here.
        viewBind.lceView.setLoadingListener {
            viewModel.refreshParam()
        }

        viewModel.livParams().observe(viewLifecycleOwner) { state ->
            when (state) {
                // A null value, before anything has been posted, is shown the same as loading.
                null, is State.Loading -> viewBind.lceView.lceShowLoading()
                is State.Failed -> {
                    if (state.error is BleDisconnectedException) {
                        viewBind.lceView.lceShowError(R.string.device_state_disconnect)
                    } else {
                        viewBind.lceView.lceShowError(R.string.tip_load_error)
                    }
                }
                is State.Success -> {
                    // A success without a result leaves both the list and the overlay as they
                    // were.
                    val params = state.result ?: return@observe
                    adapter.items = if (isLocal) params.localGamePackets else params.remoteGamePackets
                    // The whole list is replaced, so the adapter is told that everything changed.
                    adapter.notifyDataSetChanged()
                    if (adapter.itemCount <= 0) {
                        viewBind.lceView.lceShowInfo(R.string.tip_current_no_data)
                    } else {
                        viewBind.lceView.lceShowContent()
                    }
                }
            }
        }
    }
}
