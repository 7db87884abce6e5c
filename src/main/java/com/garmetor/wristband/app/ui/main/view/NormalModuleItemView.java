/*
 * A card widget with an icon, a title and a description, inflated from module_item_view_normal
 * into itself and given a small corner radius and elevation. Callers fill it through the title,
 * icon and des setters, or through the blood pressure and ECG helpers that pick fixed resources
 * and format readings into the description. The static attachInfoLayout adds an extra inflated
 * layout into the card's ll_content container, placed like the description text.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.DisplayUtils;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRealTime;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

public class NormalModuleItemView extends CardView {

    private ImageView mIcon;
    private TextView mTvTitle;
    protected TextView mTvDes;

    public NormalModuleItemView(Context context) {
        super(context);
        init();
    }

    public NormalModuleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NormalModuleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the three child views are looked up before any setter runs.
     * A subclass that overrides it must still inflate a layout holding these ids, or the fields
     * stay null and the setters throw.
     */
    protected void init() {
        inflate(getContext(), R.layout.module_item_view_normal, this);
        // dip2px turns 4 dp into pixels, so the corner radius stays the same physical size on
        // every screen density.
        setRadius(DisplayUtils.dip2px(getContext(), 4));
        setCardElevation(1);

        mTvTitle = findViewById(R.id.tv_module_title);
        mTvDes = findViewById(R.id.tv_module_des);
        mIcon = findViewById(R.id.img_module_icon);
    }

    public final void title(@StringRes int res) {
        mTvTitle.setText(res);
    }

    public final void icon(@DrawableRes int res) {
        mIcon.setImageResource(res);
    }

    public void des(String des) {
        mTvDes.setText(des);
    }

    public void des(@StringRes int res) {
        mTvDes.setText(res);
    }

    /**
     * The inflated view is returned so the caller can fill it. The cast throws ClassCastException
     * unless the description TextView sits directly in a LinearLayout.
     */
    public static View attachInfoLayout(NormalModuleItemView itemView,
                                        @LayoutRes int id) {
        LinearLayout llContent = itemView.findViewById(R.id.ll_content);

        LinearLayout.LayoutParams tvParam = (LinearLayout.LayoutParams) itemView
                .mTvDes.getLayoutParams();

        // The params are copied, not shared, so the new view gets the description's width, height,
        // weight and margins. Later changes to either view's params do not affect the other.
        LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(tvParam);

        // attachToRoot is false so the view is added only once, by the addView call below, with
        // the copied params.
        View infoLayout = LayoutInflater.from(llContent.getContext())
                .inflate(id, llContent, false);

        llContent.addView(infoLayout, newParams);

        return infoLayout;
    }

    public void bloodPressureInit() {
        title(R.string.module_blood_pressure);
        icon(R.drawable.ic_main_module_blood_pressure);
    }

    /**
     * The formatted reading is shown only when both values are positive. For example, 120 and 0
     * show the no-reading placeholder instead of "120/0".
     */
    public void bloodPressureValue(int sbp, int dbp) {
        if (sbp > 0 && dbp > 0) {
            mTvDes.setText(NumberDisplayUtil.bloodPressureUnitStr(getContext(), sbp, dbp));
        } else {
            mTvDes.setText(R.string.realtime_none_sbp_dbp);
        }
    }

    /**
     * A null record means no measurement exists, which uses a different message than a record with
     * non-positive averages.
     */
    public void bloodPressureRealTime(BloodPressureRealTime latestBP) {
        if (latestBP == null) {
            mTvDes.setText(R.string.healthy_not_test_data);
        } else {
            bloodPressureValue(latestBP.getAvgSbp(), latestBP.getAvgDbp());
        }
    }

    public void ecgInit() {
        title(R.string.module_ecg);
        icon(R.drawable.ic_main_module_ecg);
    }
}
