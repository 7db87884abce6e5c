/*
 * Shows a confirmation dialog for deleting a friend, and on a positive answer calls
 * dialogToDeleteFriend on a listener. The listener is either the host context or the parent
 * fragment, found when the fragment attaches and dropped when it detaches. The cancel button has
 * no listener of its own.
 */
package com.garmetor.wristband.app.ui.friend;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

public class FriendDeleteDialogFragment extends WrapEventDialogFragment {

    private Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is checked before the parent fragment, so if both implement Listener
        // the context receives the callback.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        } else if (getParentFragment() != null && getParentFragment() instanceof Listener) {
            mListener = (Listener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing here keeps a detached fragment from holding or calling its old host.
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object extra) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.friends_delete)
                .setMessage(R.string.friends_delete_tips)
                .setNegativeButton(R.string.action_cancel, null);
        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If no host implements Listener, or the dialog is already detached, the positive
                // click does nothing.
                if (mListener != null) {
                    mListener.dialogToDeleteFriend();
                }
            }
        });
        return builder.create();
    }

    public interface Listener {
        void dialogToDeleteFriend();
    }
}
