/*
 * Lets the user connect or disconnect Google Fit. onCreateDialog checks the permission once and
 * labels the single button to match. A tap locks cancelling, swaps the button for a progress bar,
 * and then either requests Fit permissions through GoogleSignIn or revokes access through a
 * GoogleSignInClient. A permission result comes back through onActivityResult, while a revoke
 * result comes back through task listeners. Both paths end in toastSuccess or toastFailed, which
 * report the outcome and dismiss. A successful outcome first reports the new state to the
 * Listener.
 */
package com.garmetor.wristband.app.ui.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.garmetor.wristband.app.domain.googlefit.GoogleFitHelper;
import com.rennelio.alertdialog.AlertDialog;

public class GoogleFitDialogFragment extends PreventRestoreDialogFragment {

    /**
     * onActivityResult handles only results carrying this code; any other code goes to super
     * alone.
     */
    private static final int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 105;

    /**
     * Kept as fields so that action, which runs after onCreateDialog, can hide the button and show
     * the progress bar.
     */
    private Button mBtnAction;
    private ProgressBar mProgressBar;
    private Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // When shown as a child fragment, only the parent fragment can be the callback, even if
        // the activity implements Listener.
        if (getParentFragment() == null) {
            if (context instanceof Listener) {
                mListener = (Listener) context;
            }
        } else {
            if (getParentFragment() instanceof Listener) {
                mListener = (Listener) getParentFragment();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object eventToken) {
        // Read once here and captured by the click listener. The button keeps the meaning it got
        // at creation for the life of this dialog.
        boolean hasPermission = GoogleFitHelper.hasPermission(getContext());

        View titleView = LayoutInflater.from(getContext()).inflate(R.layout.layout_google_fit_dialog_custom_title, null);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_google_fit_dialog_custom_content, null);
        mBtnAction = contentView.findViewById(R.id.btn_action);
        mProgressBar = contentView.findViewById(R.id.progress_bar);

        if (hasPermission) {
            contentView.findViewById(R.id.tv_tips2).setVisibility(View.GONE);
            mBtnAction.setText(R.string.google_fit_disconnect);
        } else {
            mBtnAction.setText(R.string.google_fit_connect);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setCustomTitle(titleView)
                .setView(contentView)
                .create();

        mBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling is blocked while a request is running, so the dialog closes only
                // through the dismiss in toastSuccess or toastFailed.
                setCancelable(false);
                action(!hasPermission);
            }
        });

        return alertDialog;
    }

    private void action(boolean connect) {
        mBtnAction.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);

        if (connect) {
            // Passing this fragment makes GoogleSignIn deliver the permission result to this
            // fragment's onActivityResult under the request code above.
            GoogleSignIn.requestPermissions(
                    this,
                    GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                    GoogleSignIn.getLastSignedInAccount(getContext()),
                    GoogleFitHelper.OPTIONS
            );
        } else {
            // Builds a client with the same Fit options extension, so that revokeAccess acts on
            // that grant.
            GoogleSignInOptions signInOptions =
                    new GoogleSignInOptions.Builder()
                            .addExtension(GoogleFitHelper.OPTIONS)
                            .build();

            GoogleSignInClient client = GoogleSignIn.getClient(getContext(), signInOptions);
            client.revokeAccess().addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    toastFailed();
                }
            }).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // The Listener hears false only after a successful revoke; a failure just
                    // shows the failure toast.
                    if (mListener != null) {
                        mListener.onDialogGoogleFitStateChanged(false);
                    }
                    toastSuccess();
                }
            });
        }
    }

    /**
     * When the fragment has no context, for example after detach, neither the toast nor dismiss
     * runs.
     */
    private void toastSuccess() {
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.version_upgrade_success, Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    /**
     * Has the same context guard as toastSuccess, so a failure that arrives after detach is
     * ignored.
     */
    private void toastFailed() {
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.version_upgrade_failed, Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            // Any result other than RESULT_OK, including the user backing out, counts as a failure
            // and leaves the Listener untouched.
            if (resultCode == Activity.RESULT_OK) {
                if (mListener != null) {
                    mListener.onDialogGoogleFitStateChanged(true);
                }
                toastSuccess();
            } else {
                toastFailed();
            }
        }
    }

    public interface Listener {

        void onDialogGoogleFitStateChanged(boolean connected);
    }
}
