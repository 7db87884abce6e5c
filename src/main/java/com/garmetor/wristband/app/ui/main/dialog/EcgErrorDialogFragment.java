/*
 * Shows an ECG error confirmation dialog that reuses the start-test layout with an error image and
 * message. Cancel only closes it; confirming calls dialogOnErrorTesting on the host. The host is
 * picked up in onAttach only when the attaching context implements Listener, and it is cleared in
 * onDetach.
 */
package com.garmetor.wristband.app.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

public class EcgErrorDialogFragment extends WrapEventDialogFragment {

    /**
     * Host callback; stays null when the context does not implement Listener, and is reset to null
     * after onDetach.
     */
    private Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object eventToken) {
        // Uses the same dialog_ecg_start layout as the start dialog, so only the image and message
        // text set below tell the two apart.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ecg_start, null);
        ImageView iv_title = contentView.findViewById(R.id.img_title);
        TextView tv_message = contentView.findViewById(R.id.tv_message);

        iv_title.setImageResource(R.drawable.ic_ecg_error_dialog_title);
        tv_message.setText(R.string.ecg_error_dialog_message);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setView(contentView)
                .setNegativeButton(R.string.action_cancel, null);

        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The null check covers hosts that do not implement Listener. It also covers a
                // click that arrives after onDetach, in which case the click just closes the
                // dialog.
                if (mListener != null) {
                    mListener.dialogOnErrorTesting();
                }
            }
        });

        return builder.create();
    }

    public interface Listener {

        void dialogOnErrorTesting();
    }
}
