/*
 * Shows one game packet, chosen by the navigation argument type, with its image, name, download
 * count, description and a four-column grid of skins. The GamePushViewModel comes from the
 * activity's ViewModelProvider, so other screens using the same activity share its params state.
 * Each state from livParams sets the loading, error or content view; on success the packet whose
 * type matches args.type is passed to updateUI, which stores it for the skin click handler. A skin
 * tap opens SpaceSelectDialogFragment, whose listener callbacks lead on to GameDfuDialogFragment
 * and then to scheduleDfu.
 */
package com.garmetor.wristband.app.ui.setting.game.push

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.github.rennelio.tool.ui.DisplayUtil
import com.github.rennelio.tool.ui.FullScreenHelper
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.entity.GamePacket
import com.garmetor.wristband.app.data.entity.GameSkin
import com.garmetor.wristband.app.databinding.FragmentGameDetailBinding
import com.garmetor.wristband.app.domain.game.GamePushParams
import com.garmetor.wristband.app.ui.base.BaseFragment
import com.garmetor.wristband.app.ui.setting.dial.State
import com.garmetor.wristband.app.ui.widget.GridSpacingItemDecoration
import com.garmetor.wristband.app.util.AppUtils
import com.garmetor.wristband.app.util.permission.PermissionHelper
import com.garmetor.wristband.app.util.viewbinding.FragmentViewBindingDelegate
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import timber.log.Timber

class GameDetailFragment : BaseFragment(R.layout.fragment_game_detail),
    SpaceSelectDialogFragment.Listener, GameDfuDialogFragment.Listener {

    private val args: GameDetailFragmentArgs by navArgs()
    private val viewBind: FragmentGameDetailBinding by FragmentViewBindingDelegate(FragmentGameDetailBinding::class.java, this)

    private lateinit var viewModel: GamePushViewModel
    private lateinit var adapter: GameSkinAdapter

    /**
     * Set only by updateUI; until the first successful load it is null and skin taps do nothing.
     */
    private var gamePacket: GamePacket? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GamePushViewModel::class.java)
        adapter = GameSkinAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar
        FullScreenHelper.applyInsetsTop(viewBind.toolBar, true)
        viewBind.toolBarTitleTv.setText(R.string.ds_game_detail)
        viewBind.toolBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        viewBind.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        viewBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DisplayUtil.dip2px(requireContext(), 8f), true
            )
        )
        adapter.listener = (object : GameSkinAdapter.Listener {
            override fun onItemClick(skin: GameSkin) {
                // Returns early when the current value is not a State. Otherwise the dialog opens
                // only when the state is Success and the packet, the result and its pushable space
                // skins are all non-null.
                val gameParams = viewModel.livParams().value as? State<GamePushParams> ?: return
                if (gameParams is State.Success) {
                    val gamePacket = gamePacket ?: return
                    val params = gameParams.result ?: return
                    val spaceSkins = params.pushableSpaceSkins ?: return

                    SpaceSelectDialogFragment.newInstance(gamePacket.name, skin, spaceSkins)
                        .show(childFragmentManager, null)
                }
            }
        })

        viewBind.recyclerView.adapter = adapter
        // The retry action on the error view reloads the params through the shared ViewModel.
        viewBind.lceView.setLoadingListener {
            viewModel.refreshParam()
        }

        viewModel.livParams().observe(viewLifecycleOwner, { state ->
            when {
                state == null || state is State.Loading -> {
                    viewBind.lceView.lceShowLoading()
                }
                state is State.Failed -> {
                    // A disconnect shows the error only while the loading view is up, so content
                    // that is already shown stays visible; it is also not logged.
                    if (state.error is BleDisconnectedException) {
                        if (viewBind.lceView.isShowLoading()) {
                            viewBind.lceView.lceShowError(R.string.tip_load_error)
                        }
                    } else {
                        Timber.w(state.error)
                        viewBind.lceView.lceShowError(R.string.tip_load_error)
                    }
                }
                state is State.Success -> {
                    // A Success with a null result leaves the view as it is.
                    val params = state.result ?: return@observe

                    val packet = params.remoteGamePackets.firstOrNull {
                        it.type == args.type
                    }
                    // If no remote packet has the requested type, the screen closes itself.
                    if (packet == null) {
                        findNavController().popBackStack()
                        return@observe
                    }

                    updateUI(packet)
                }
            }
        })
    }

    private fun updateUI(packet: GamePacket) {
        gamePacket = packet

        GamePacketListAdapter.glideShowImage(viewBind.imgGame, packet.imgUrl, false)

        viewBind.tvGameName.text = packet.name
        viewBind.tvDownloadCount.text =
            getString(R.string.ds_download_count, downloadCountStr(packet.downloadCount))

        // The whole list is replaced, so the full data-set refresh is needed.
        adapter.items = packet.gameSkins
        adapter.notifyDataSetChanged()

        viewBind.tvGameDescription.text = packet.description

        viewBind.lceView.lceShowContent()
    }

    /**
     * Values are truncated, not rounded, before scaling. For example, 1234 becomes 1234/100*100 =
     * 1200, and 1200/1000 gives "1.2k". Likewise, 56789 becomes 56000, and 56000/10000 gives
     * "5.6w". Counts below 1000, including negative ones, are printed as they are.
     */
    private fun downloadCountStr(count: Int): String {
        if (count < 1000) {
            return count.toString()
        } else if (count < 10000) {
            return "${(count / 100 * 100).toFloat() / 1000}k"
        } else {
            return "${(count / 1000 * 1000).toFloat() / 10000}w"
        }
    }

    override fun showDfuDialog(name: String, skin: GameSkin, binFlag: Byte) {
        GameDfuDialogFragment.newInstance(name, skin, binFlag).show(childFragmentManager, null)
    }

    override fun scheduleDfu(runnable: Runnable) {
        // The runnable runs only when BLE permission is granted and the location check passes. On
        // either failure it is dropped without any retry.
        PermissionHelper.requestBle(this) { success ->
            if (success && AppUtils.checkLocationEnabled(
                    requireActivity(),
                    R.string.feature_location_request_for_ble_scan
                )
            ) {
                runnable.run()
            }
        }
    }
}
