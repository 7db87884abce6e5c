/*
 * Builds a dialog that shows five ECG index numbers. newInstance stores the ECG id in the
 * arguments. Each time onCreateDialog runs, it draws new random fatigue, emotion, body and heart
 * values, derives a health value from them and writes all five into the layout's text views.
 */
package com.garmetor.wristband.app.ui.main.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

import java.util.Random;
import java.util.UUID;

public class EcgResultDialogFragment extends WrapEventDialogFragment {

    /**
     * Bundle key under which newInstance stores the UUID as a Serializable.
     */
    private static final String EXTRA_ECG_ID = "ecg_id";

    public static EcgResultDialogFragment newInstance(UUID ecgId) {
        EcgResultDialogFragment fragment = new EcgResultDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ECG_ID, ecgId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object eventToken) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ecg_result, null);

        TextView tvHealthIndex = contentView.findViewById(R.id.tv_health_index);
        TextView tvFatigueIndex = contentView.findViewById(R.id.tv_fatigue_index);
        TextView tvMentalIndex = contentView.findViewById(R.id.tv_mental_index);
        TextView tvBodyIndex = contentView.findViewById(R.id.tv_body_index);
        TextView tvCardiacIndex = contentView.findViewById(R.id.tv_cardiac_index);

        Random random = new Random();
        // Ranges: fatigue 19..38, emotion 18..36, body 18..36, heart 72..87 (nextInt's bound is
        // exclusive).
        int fatigue = 19 + random.nextInt(20);
        int emotion = 18 + random.nextInt(19);
        int body = 18 + random.nextInt(19);
        int heart = 72 + random.nextInt(16);
        // Inverts the three stress-like values, averages them with heart using integer division,
        // then adds a random 5..8. For example, fatigue 20, emotion 20, body 20 and heart 80 gives
        // (80+80+80+80)/4 = 80, so health is 85..88. Across all ranges, health falls between 70
        // and 91.
        int health = (100 - fatigue + 100 - emotion + 100 - body + heart) / 4 + (5 + random.nextInt(4));

        tvHealthIndex.setText(String.valueOf(health));
        tvFatigueIndex.setText(String.valueOf(fatigue));
        tvMentalIndex.setText(String.valueOf(emotion));
        tvBodyIndex.setText(String.valueOf(body));
        tvCardiacIndex.setText(String.valueOf(heart));

        // The positive button has a null listener, so tapping it only closes the dialog.
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.ecg_result_title)
                .setView(contentView)
                .setPositiveButton(R.string.action_sure, null)
                .create();
    }
}
