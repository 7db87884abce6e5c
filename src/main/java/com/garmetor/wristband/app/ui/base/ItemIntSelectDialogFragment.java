/*
 * Shows a single-choice dialog in which each displayed label stands for an int value, and reports
 * the picked value to the host activity under a caller-chosen tag. newInstance stores the tag,
 * labels, values and title in the arguments. onCreateDialog reads them back, asks the Listener for
 * the current value to preselect its row, and routes taps through a WrapOnClickListener whose
 * delegate is cleared in onDetach. Labels and values are matched by index, so values needs at
 * least as many entries as items.
 */
package com.garmetor.wristband.app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.WrapOnClickListener;
import com.rennelio.alertdialog.AlertDialog;

/**
 *
 * <p>Description:
 * 单选对话框
 *
 */
public class ItemIntSelectDialogFragment extends WrapEventDialogFragment {

    private static final String EXTRA_TAG = "tag";
    private static final String EXTRA_ITEMS = "items";
    private static final String EXTRA_VALUES = "values";
    private static final String EXTRA_TITLE = "title";

    /**
     * The tag lets one host serve several of these dialogs: dialogGetItemValue supplies the
     * current value for a tag, and dialogSetItemValue receives the chosen one.
     */
    public interface Listener{
        void dialogSetItemValue(String tag, int value);
        int dialogGetItemValue(String tag);
    }

    /**
     * items[i] is the label shown for values[i]. Keeping both in the arguments lets them be
     * restored when the fragment is recreated.
     */
    public static ItemIntSelectDialogFragment newInstance(String tag, @NonNull CharSequence[] items, @NonNull int[] values, String title){
        ItemIntSelectDialogFragment fragment = new ItemIntSelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TAG, tag);
        bundle.putCharSequenceArray(EXTRA_ITEMS, items);
        bundle.putIntArray(EXTRA_VALUES, values);
        bundle.putString(EXTRA_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String mTag;
    private CharSequence[] mItems;
    private int[] mValues;
    private String mTitle;

    private Listener mListener;
    private WrapOnClickListener mOnClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only the activity is checked, not a parent fragment. Without a listener, row 0 is
        // preselected and a tap only closes the dialog.
        if (context instanceof Listener){
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing the delegate cuts the click wrapper held by the dialog off from the inner
        // listener, which refers to this fragment and its listener field.
        if (mOnClickListener != null){
            mOnClickListener.setDelegate(null);
        }
        mListener = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, @NonNull Object wrapValue) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        Bundle args = getArguments();
        if (getArguments() != null){
            mTag = args.getString(EXTRA_TAG);
            mItems = args.getCharSequenceArray(EXTRA_ITEMS);
            mValues = args.getIntArray(EXTRA_VALUES);
            mTitle = args.getString(EXTRA_TITLE);
        }

        // Example: for values {10, 20, 30} and a current value of 20, row 1 is selected. A value
        // not in the array leaves row 0 selected, and with duplicate values the first match wins.
        int itemValue = 0;
        if (mListener != null){
            itemValue = mListener.dialogGetItemValue(mTag);
        }

        int selectedPos = 0;
        for (int i = 0; i < mValues.length; i++) {
            if (mValues[i] == itemValue){
                selectedPos = i;
                break;
            }
        }

        // which is the tapped row index, used to look up its value. The dialog closes on every
        // tap, so one tap both saves the value and closes.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null){
                    mListener.dialogSetItemValue(mTag, mValues[which]);
                }
                dialog.dismiss();
            }
        };

        // The wrapper is created once and reused when the dialog is rebuilt; only its delegate is
        // replaced.
        if (mOnClickListener == null){
            mOnClickListener = new WrapOnClickListener();
        }
        mOnClickListener.setDelegate(listener);

        //noinspection WrongConstant
        builder.setSingleChoiceItems(mItems, selectedPos, mOnClickListener);
        builder.setTitle(mTitle)
                .setNegativeButton(R.string.action_cancel, null);
        return builder.create();
    }
}
