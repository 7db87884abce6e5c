/*
 * Hosts the dial library's two tabs in a ViewPager and keeps a radio group in step with it in both
 * directions. Swiping checks the matching radio button, and checking a button moves the pager.
 * Each side skips the change when it already matches, so the two listeners do not loop. The
 * checked tab survives recreation through the saved state, and the toolbar menu opens
 * DialCustomActivity.
 */
package com.garmetor.wristband.app.ui.setting.dial.library

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.ActivityDialLibraryBinding
import com.garmetor.wristband.app.ui.base.BaseActivity
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomActivity

/**
 * The dial library: a remote tab with the server's dials for this band and a local tab with the
 * dials pushed before. The toolbar leads on to the custom dial.
 */
class DialLibraryActivity : BaseActivity() {

    private lateinit var viewBind: ActivityDialLibraryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityDialLibraryBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        viewBind.rbRemoteDial.setText(R.string.ds_dial_remote)
        viewBind.rbLocalDial.setText(R.string.ds_dial_local)

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, so a
        // tab's onResume runs when that tab becomes current.
        viewBind.viewPager.adapter = InnerTabAdapter(supportFragmentManager)
        viewBind.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewBind.rgAction.check(if (position == 0) R.id.rb_remote_dial else R.id.rb_local_dial)
            }
        })

        // Falls back to the remote tab on a first start.
        val idCheck = savedInstanceState?.getInt(STATE_CHECK_ID) ?: R.id.rb_remote_dial
        viewBind.rgAction.setOnCheckedChangeListener { _, checkedId ->
            val index = if (checkedId == R.id.rb_remote_dial) 0 else 1
            // The guard stops a check made from onPageSelected from setting the same page again.
            if (viewBind.viewPager.currentItem != index) {
                viewBind.viewPager.currentItem = index
            }
        }
        // Checked after the listener is set, so a restored choice also moves the pager; for
        // example, a saved local id selects page 1.
        viewBind.rgAction.check(idCheck)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CHECK_ID, viewBind.rgAction.checkedRadioButtonId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_dial_library, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_id_dial_custom) {
            startActivity(Intent(this, DialCustomActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun toolbarTitleRes(): Int = R.string.ds_dial_library

    private class InnerTabAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            // Page 0 is the remote tab, page 1 the local one.
            return DialLibraryListFragment.newInstance(position != 0)
        }

        /**
         * Both mappings treat every index other than 0 as the local tab, so the count matches
         * exactly two radio buttons.
         */
        override fun getCount(): Int = 2
    }

    companion object {
        private const val STATE_CHECK_ID = "check_id"
    }
}
