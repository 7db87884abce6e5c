package com.garmetor.wristband.app.compat.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog that is not brought back when its host is recreated from saved state: the restored
 * instance removes itself without showing, since the host that asked for it, and the listener the
 * dialog reports to, are gone.
 * <p>
 * The framework's callbacks are handed on to the two-part forms below, which subclasses override.
 */
public class PreventRestoreDialogFragment extends AppCompatDialogFragment {

    private static final Object EXTRA = new Object();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Like show, but may run after the host saved its state; the dialog is lost then if the host
     * is destroyed, which is what this class wants anyway.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return onCreateDialog(savedInstanceState, EXTRA);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState, Object extra) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState, EXTRA);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, Object extra) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        onStart(EXTRA);
    }

    public void onStart(Object extra) {
        super.onStart();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        onCancel(dialog, EXTRA);
    }

    public void onCancel(DialogInterface dialog, Object extra) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        onDismiss(dialog, EXTRA);
    }

    public void onDismiss(DialogInterface dialog, Object extra) {
        super.onDismiss(dialog);
    }
}
