/*
 * Shows two pages of game packet lists in a pager and keeps a radio group in step with it.
 * Checking a button moves the pager, and swiping checks the matching button. The remote button
 * maps to page 0 and the local button to page 1. The checked button id is saved with the instance
 * state and checked again on recreation, which also selects the matching page.
 */
package com.garmetor.wristband.app.ui.setting.game.push

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.rennelio.tool.ui.FullScreenHelper
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.ActivityDialLibraryBinding
import com.garmetor.wristband.app.ui.base.BaseFragment
import com.garmetor.wristband.app.util.viewbinding.FragmentViewBindingDelegate

class GamePacketParentFragment : BaseFragment(R.layout.activity_dial_library) {

    private val viewBind by FragmentViewBindingDelegate(ActivityDialLibraryBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FullScreenHelper.applyInsetsTop(viewBind.toolBar, true)
        viewBind.toolBar.setNavigationOnClickListener { requireActivity().finish() }

        viewBind.rbRemoteDial.setText(R.string.ds_game_center)
        viewBind.rbLocalDial.setText(R.string.ds_game_mine)

        viewBind.viewPager.adapter = InnerTabAdapter(childFragmentManager)
        viewBind.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    viewBind.rgAction.check(R.id.rb_remote_dial)
                } else {
                    viewBind.rgAction.check(R.id.rb_local_dial)
                }
            }
        })

        // Falls back to the remote button, and so page 0, on first creation.
        val idCheck = savedInstanceState?.getInt(STATE_CHECK_ID) ?: R.id.rb_remote_dial
        viewBind.rgAction.setOnCheckedChangeListener { _, checkedId ->
            val index = if (checkedId == R.id.rb_remote_dial) 0 else 1
            // This guard breaks the loop in which the page listener checks a button and that check
            // sets the same page again.
            if (viewBind.viewPager.currentItem != index) {
                viewBind.viewPager.currentItem = index
            }
        }
        // Checked after the listener is set, so the restored choice also moves the pager.
        viewBind.rgAction.check(idCheck)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CHECK_ID, viewBind.rgAction.checkedRadioButtonId)
    }

    private class InnerTabAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            // Position 0 gets false and position 1 gets true.
            return GamePacketListFragment.newInstance(position != 0)
        }

        override fun getCount(): Int {
            return 2
        }
    }

    companion object {
        private const val STATE_CHECK_ID = "check_id"
    }
}
