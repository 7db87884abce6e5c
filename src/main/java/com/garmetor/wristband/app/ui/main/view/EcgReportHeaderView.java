/*
 * Builds the header of an ECG report by inflating one of two layouts into itself and filling its
 * text views by id. For a record of normal type, only the user rows (name, sex, age, height,
 * weight) are filled. For any other type, the average heart rate and a diagnosis line are filled
 * as well. The diagnosis is built from the result codes: a list that is empty or contains
 * RESULT_NORMAL shows the normal text. Otherwise each recognised code adds its own string, joined
 * with "、", into the "unusual" format string.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.extensions.domain.TaskEcgAlgorithm;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

/**
 * 心電測量報告Header
 */
public class EcgReportHeaderView extends FrameLayout {

    public EcgReportHeaderView(@NonNull Context context) {
        super(context);
    }

    public EcgReportHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EcgReportHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EcgReportHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * result.record and user are dereferenced without checks. The layout is attached to this view,
     * so the findViewById lookups in the helpers search the newly inflated children.
     */
    public void setData(TaskEcgAlgorithm.EcgResult result, UserEntity user, boolean isBigHeight, boolean isBigWeight) {
        // Only DATA_TYPE_NORMAL skips the ECG section; every other type uses the second layout and
        // calls setEcgInfo after the user rows.
        if (result.record.getType() == EcgRecord.DATA_TYPE_NORMAL) {
            inflate(getContext(), R.layout.layout_ecg_report_header_view1, this);
            setUserInfo(user, isBigHeight, isBigWeight);

        } else {
            inflate(getContext(), R.layout.layout_ecg_report_header_view2, this);
            setUserInfo(user, isBigHeight, isBigWeight);
            setEcgInfo(result);
        }

    }

    /**
     * 設置用戶信息
     * @param user 用戶信息
     */
    private void setUserInfo(UserEntity user, boolean isBigHeight, boolean isBigWeight) {
        ((TextView)findViewById(R.id.text_name)).setText(R.string.ecg_report_user_name);
        ((TextView)findViewById(R.id.tv_name)).setText(user.getNickName());

        ((TextView)findViewById(R.id.text_sex)).setText(R.string.ecg_report_user_sex);
        ((TextView)findViewById(R.id.tv_sex)).setText(user.getSex() == 0 ? getResources().getString(R.string.user_info_sex_man) : getResources().getString(R.string.user_info_sex_woman));

        ((TextView)findViewById(R.id.text_age)).setText(R.string.ecg_report_user_age);
        ((TextView)findViewById(R.id.tv_age)).setText(String.valueOf(UserEntity.getUserAge(user)));

        ((TextView)findViewById(R.id.text_height)).setText(R.string.ecg_report_user_height);
        ((TextView)findViewById(R.id.tv_height)).setText(NumberDisplayUtil.userHeightUnitStr(getContext(), user.getHeight(), isBigHeight));

        ((TextView)findViewById(R.id.text_weight)).setText(R.string.ecg_report_user_weight);
        ((TextView)findViewById(R.id.tv_weight)).setText(NumberDisplayUtil.userWeightUnitStr(getContext(), user.getWeight(), isBigWeight));

    }

    /**
     * 設置心電數據
     * @param result 心電數據結果
     */
    private void setEcgInfo(TaskEcgAlgorithm.EcgResult result) {
        ((TextView)findViewById(R.id.text_hr)).setText(R.string.ecg_report_avg_heart_rate);
        ((TextView)findViewById(R.id.tv_hr)).setText(getResources().getString(R.string.unit_frequency_per_minute_param, result.hrAvg));

        ((TextView)findViewById(R.id.text_result)).setText(R.string.ecg_report_diagnosis);

        // 結果 0 表示正常
        if (result.results == null || result.results.size() <= 0 || result.results.indexOf(TaskEcgAlgorithm.RESULT_NORMAL) != -1) {
            ((TextView)findViewById(R.id.tv_result)).setText(R.string.ecg_report_diagnosis_normal);

        } else {
            // Collects the display names of the recognised codes, in list order, separated by "、".
            String tmp = "";
            int tempResId;
            // Shared across the whole loop, so the grouped codes below contribute their text at
            // most once per report.
            boolean isExist = false;
            for (int result_value : result.results) {
                // Reset on each pass: a code with no case, or a repeated grouped code, leaves it 0
                // and adds nothing.
                tempResId = 0;
                // Each listed code maps to one diagnosis string; literal case values are used as
                // they stand alongside the named constants.
                switch (result_value) {
                    case 11:
                        tempResId = R.string.ecg_report_diagnosis_result1;
                        break;
                    case TaskEcgAlgorithm.RESULT_TACHYCARDIA:
                        tempResId = R.string.ecg_report_diagnosis_result2;
                        break;
                    case TaskEcgAlgorithm.RESULT_BRADYCARDIA:
                        tempResId = R.string.ecg_report_diagnosis_result3;
                        break;
                    case TaskEcgAlgorithm.RESULT_SINUS_ARRHYTHMIA:
                        tempResId = R.string.ecg_report_diagnosis_result4;
                        break;
                    case 18:
                        tempResId = R.string.ecg_report_diagnosis_result5;
                        break;
                    case 9:
                        tempResId = R.string.ecg_report_diagnosis_result6;
                        break;
                    case 17:
                        tempResId = R.string.ecg_report_diagnosis_result7;
                        break;
                    case 8:
                        tempResId = R.string.ecg_report_diagnosis_result8;
                        break;
                    // RESULT_WEAK_SIGNAL and the listed numeric codes all share the single result9
                    // string.
                    case TaskEcgAlgorithm.RESULT_WEAK_SIGNAL:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        // 這些結果只顯示一次
                        if (!isExist) {
                            isExist = true;
                            tempResId = R.string.ecg_report_diagnosis_result9;
                        }
                        break;
                }
                // Worked example: codes [RESULT_TACHYCARDIA, 4, 5] give "result2 text、result9
                // text", with the second grouped code skipped. If no code is recognised, tmp stays
                // empty and the format string receives an empty argument.
                if (tempResId != 0) {
                    // The separator goes before every entry except the first.
                    if (!TextUtils.isEmpty(tmp)) {
                        tmp += "、";
                    }
                    tmp += getResources().getString(tempResId);
                }
            }
            ((TextView)findViewById(R.id.tv_result)).setText(getResources().getString(R.string.ecg_report_diagnosis_unusual, tmp));
        }

        ((TextView)findViewById(R.id.tv_result_des)).setText(R.string.ecg_report_diagnosis_des);
    }

}
