/*
 * Shows a multi-choice list of the wristband pages the connected device supports and writes the
 * user's choices back as page flags. The listener supplies a config wrapper: its version decides
 * which pages are listed, and its PageConfig gives their current state. The two row tables built
 * in initShowData keep list rows and page numbers in step. Toggling a row only changes a local
 * checks array, so cancelling leaves the PageConfig untouched. Confirming copies the array into
 * the PageConfig and hands that same object back through the listener.
 */
package com.garmetor.wristband.app.ui.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseIntArray;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.garmetor.wristband.app.compat.ui.dialog.WrapOnClickListener;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.domain.device.WristbandVersionWrapper;
import com.garmetor.wristband2.bean.config.PageConfig;
import com.rennelio.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class PageConfigDialogFragment extends PreventRestoreDialogFragment {

    /**
     * Maps each list row index to its page number. Rows are keyed 0, 1, 2 and so on in the order
     * they are added, so keyAt(i) equals i.
     */
    private final SparseIntArray mShowArrayPosition = new SparseIntArray(15);
    /**
     * Row labels, kept at the same length and in the same order as mShowArrayPosition.
     */
    private final List<CharSequence> mShowArrayItems = new ArrayList<>(15);

    /**
     * Created once and reused across dialog rebuilds; only its delegate is replaced.
     */
    private WrapOnClickListener mOnClickListener;

    private Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            mListener = (Listener) context;
        } else if (getParentFragment() != null && getParentFragment() instanceof Listener) {
            mListener = (Listener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the delegate stops the wrapper from forwarding clicks to a listener that holds
        // this fragment and its data.
        if (mOnClickListener != null) {
            mOnClickListener.setDelegate(null);
        }
        mListener = null;
    }

    /**
     * Rebuilds both row tables from scratch on each call, adding a row only for pages the device
     * reports as supported. Example: support for pages 1, 4 and 13 gives rows 0→1 (step), 1→4
     * (sleep) and 2→13 (stop watch).
     */
    private void initShowData(WristbandVersionWrapper wristbandVersionWrapper, PageConfig pageConfig) {
        mShowArrayPosition.clear();
        mShowArrayItems.clear();

        if (wristbandVersionWrapper.isPageSupport(1)) {
            // Using the current size as the key appends the next row index.
            mShowArrayPosition.put(mShowArrayPosition.size(), 1);
            mShowArrayItems.add(getString(R.string.ds_page_config_step));
        }
        if (wristbandVersionWrapper.isPageSupport(2)) {
            mShowArrayPosition.put(mShowArrayPosition.size(), 2);
            mShowArrayItems.add(getString(R.string.ds_page_config_distance));
        }
        if (wristbandVersionWrapper.isPageSupport(3)) {
            mShowArrayPosition.put(mShowArrayPosition.size(), 3);
            mShowArrayItems.add(getString(R.string.ds_page_config_calorie));
        }
        if (wristbandVersionWrapper.isPageSupport(4)) {
            mShowArrayPosition.put(mShowArrayPosition.size(), 4);
            mShowArrayItems.add(getString(R.string.ds_page_config_sleep));
        }
        if (wristbandVersionWrapper.isPageSupport(5)) {
            mShowArrayPosition.put(mShowArrayPosition.size(), 5);
            mShowArrayItems.add(getString(R.string.ds_page_config_heart_rate));
        }
        if (wristbandVersionWrapper.isPageSupport(6)) {
            mShowArrayPosition.put(mShowArrayPosition.size(), 6);
            mShowArrayItems.add(getString(R.string.ds_page_config_oxygen));
        }
        if (wristbandVersionWrapper.isPageSupport(7)) {
            mShowArrayPosition.put(mShowArrayPosition.size(), 7);
            mShowArrayItems.add(getString(R.string.ds_page_config_blood_pressure));
        }
        if (wristbandVersionWrapper.isPageSupport(8)) {
            mShowArrayPosition.put(mShowArrayPosition.size(), 8);
            mShowArrayItems.add(getString(R.string.ds_page_config_weather));
        }
        if (wristbandVersionWrapper.isPageSupport(9)) {
            mShowArrayPosition.put(mShowArrayPosition.size(), 9);
            mShowArrayItems.add(getString(R.string.ds_page_config_find_phone));
        }
        if (wristbandVersionWrapper.isPageSupport(13)) {
            mShowArrayPosition.put(mShowArrayPosition.size(), 13);
            mShowArrayItems.add(getString(R.string.ds_page_config_stop_watch));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object edge) {
        // Without a listener there is no config to read or write, so the base class's dialog is
        // returned instead.
        if (mListener == null) {
            return super.onCreateDialog(savedInstanceState, edge);
        }

        WristbandConfigWrapper wrapper = mListener.dialogGetWristbandConfigWrapper();
        final WristbandVersionWrapper wristbandVersionWrapper = wrapper.getWristbandVersion();
        final PageConfig pageConfig = wrapper.getPageConfig();

        initShowData(wristbandVersionWrapper, pageConfig);

        // Holds the initial check state for each row, read from the flag of the page that row maps
        // to. The multi-choice callback below keeps it current while the dialog is open.
        final boolean[] checks = new boolean[mShowArrayPosition.size()];
        for (int i = 0; i < mShowArrayPosition.size(); i++) {
            int key = mShowArrayPosition.keyAt(i);
            checks[i] = pageConfig.isFlagEnable(mShowArrayPosition.get(key));
        }
        final CharSequence[] items = new CharSequence[mShowArrayItems.size()];
        for (int i = 0; i < mShowArrayItems.size(); i++) {
            items[i] = mShowArrayItems.get(i);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener == null) {
                    return;
                }

                // Each listed page gets its flag set from its row. Supported pages that are not
                // listed keep whatever flag they already had, apart from pages 0 and 10 below.
                for (int i = 0; i < mShowArrayPosition.size(); i++) {
                    int key = mShowArrayPosition.keyAt(i);
                    int position = mShowArrayPosition.get(key);
                    pageConfig.setFlagEnable(position, checks[i]);
                }

                //Pages 0 and 10 are not shown to the user and stay enabled when supported
                if (wristbandVersionWrapper.isPageSupport(0)) {
                    pageConfig.setFlagEnable(0, true);
                }
                if (wristbandVersionWrapper.isPageSupport(10)) {
                    pageConfig.setFlagEnable(10, true);
                }

                // The same PageConfig instance read in onCreateDialog, now changed, is passed back
                // to the listener.
                mListener.dialogSetPageConfig(pageConfig);
            }
        };

        if (mOnClickListener == null) {
            mOnClickListener = new WrapOnClickListener();
        }
        // Points the reused wrapper at this build's listener, which captures the new checks array
        // and pageConfig.
        mOnClickListener.setDelegate(onClickListener);

        builder.setTitle(R.string.ds_page_config)
                .setMultiChoiceItems(items, checks, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // The value of which is the row index, which matches both checks and the
                        // row tables.
                        checks[which] = isChecked;
                    }
                })
                .setNegativeButton(R.string.action_cancel, null)
                .setPositiveButton(R.string.action_sure, mOnClickListener);

        return builder.create();
    }

    public interface Listener {
        WristbandConfigWrapper dialogGetWristbandConfigWrapper();

        void dialogSetPageConfig(PageConfig pageConfig);
    }
}
