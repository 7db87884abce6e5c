/*
 * Shows the women's health settings home: a master switch plus three mode rows whose look follows
 * the mode held by the WomenHealthyConfigHelper from the injected ConfigRepository. The helper's
 * liveMode drives updateUI, which reads the latest config, sets the switch, enables or disables
 * the mode group and expands only the active mode's row with a subtitle. When the user toggles the
 * switch, the change is written back to the helper. A mUpdateUiAuto flag keeps updateUI's own
 * setChecked calls from being taken as user input. Tapping a mode row opens the settings screen
 * for that mode, and a matching successful result closes this screen.
 */
package com.garmetor.wristband.app.ui.setting.wh;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.compat.util.DisplayUtils;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyUtils;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.config.WomenHealthyConfigHelper;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NavHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class WomenHealthHomePageActivity extends BaseAppActivity {

    @Inject
    ConfigRepository mConfigRepository;

    private WomenHealthyConfigHelper mHelper;
    /**
     * True only while updateUI runs, so the switch listener can skip the check changes that
     * updateUI makes.
     */
    private boolean mUpdateUiAuto;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Minimum row heights in pixels for an expanded and a collapsed mode row, computed once in
     * onCreate.
     */
    private int mShowMinHeight;
    private int mHideMinHeight;

    @BindView(R.id.si_women_health)
    SectionItem mSiWomenHealth;
    @BindView(R.id.sg_mode)
    SectionGroup mSgMode;
    @BindView(R.id.si_mode_menstruation)
    SectionItem mSiModeMenstruation;
    @BindView(R.id.si_mode_pregnancy_prepare)
    SectionItem mSiModePregnancyPrepare;
    @BindView(R.id.si_mode_pregnancy)
    SectionItem mSiModePregnancy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_women_health_homepage);
        // Formatter used for the due date text in the pregnancy row.
        mSimpleDateFormat = AppUtils.get_format_yyyy_MMM_dd(this);

        // A single color for every state, so the three indicators share the accent tint whatever
        // state they are in.
        int appColorAccent = getResources().getColor(R.color.app_color_accent);
        ColorStateList colorStateList = ColorStateList.valueOf(appColorAccent);
        ImageViewCompat.setImageTintList(mSiModeMenstruation.getIndicatorView(), colorStateList);
        ImageViewCompat.setImageTintList(mSiModePregnancyPrepare.getIndicatorView(), colorStateList);
        ImageViewCompat.setImageTintList(mSiModePregnancy.getIndicatorView(), colorStateList);

        // 70 and 48 dp converted to pixels; on a screen of density 2 they come to about 140 and 96
        // pixels.
        mShowMinHeight = DisplayUtils.dip2px(this, 70f);
        mHideMinHeight = DisplayUtils.dip2px(this, 48f);

        mHelper = mConfigRepository.getWomenHealthyConfigHelper();
        // Observing with this activity as lifecycle owner stops updates once it is destroyed. The
        // emitted mode value is ignored and the full latest config is fetched instead, which may
        // be null.
        mHelper.liveMode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                WomenHealthyAppConfig config = mHelper.getConfigLatest();
                updateUI(config);
            }
        });
        mSiWomenHealth.getSwitchView().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignore changes made by updateUI itself
                if (mUpdateUiAuto) {
                    return;
                }
                // This listener changes only the helper's mode; the screen itself is redrawn only
                // when liveMode emits.
                if (isChecked) {
                    mHelper.setPreviousValidMode();
                } else {
                    mHelper.setMode(WomenHealthyAppConfig.MODE_NONE);
                }
            }
        });
    }

    /**
     * Mode 0 or a null config means off: the switch is unchecked, the group disabled and all rows
     * collapsed. Modes 1 and 2 expand their own row with the cycle and duration text, and any
     * other nonzero mode is taken as pregnancy and shows a due date. For example, a config with
     * mode 2 checks the switch, enables the group and expands only the pregnancy-prepare row.
     */
    private void updateUI(WomenHealthyAppConfig config) {
        mUpdateUiAuto = true;
        if (config == null || config.getMode() == WomenHealthyAppConfig.MODE_NONE) {
            mSiWomenHealth.getSwitchView().setChecked(false);
            mSgMode.setEnabled(false);
            hideSectionItemDetail(mSiModeMenstruation);
            hideSectionItemDetail(mSiModePregnancyPrepare);
            hideSectionItemDetail(mSiModePregnancy);
        } else {
            mSiWomenHealth.getSwitchView().setChecked(true);
            mSgMode.setEnabled(true);
            if (config.getMode() == WomenHealthyAppConfig.MODE_MENSTRUATION) {
                showSectionItemDetail(mSiModeMenstruation);
                hideSectionItemDetail(mSiModePregnancyPrepare);
                hideSectionItemDetail(mSiModePregnancy);
                mSiModeMenstruation.getSubTitleView().setText(
                        getString(R.string.wh_menstruation_days_info, config.getMenstruationCycle(),
                                config.getMenstruationDuration()));
            } else if (config.getMode() == WomenHealthyAppConfig.MODE_PREGNANCY_PREPARE) {
                hideSectionItemDetail(mSiModeMenstruation);
                showSectionItemDetail(mSiModePregnancyPrepare);
                hideSectionItemDetail(mSiModePregnancy);
                mSiModePregnancyPrepare.getSubTitleView().setText(
                        getString(R.string.wh_menstruation_days_info, config.getMenstruationCycle(),
                                config.getMenstruationDuration()));
            } else {
                hideSectionItemDetail(mSiModeMenstruation);
                hideSectionItemDetail(mSiModePregnancyPrepare);
                showSectionItemDetail(mSiModePregnancy);
                // The due date is derived from the current time, the latest menstruation and the
                // cycle length, then formatted with the year-month-day formatter.
                Date dueDate = WomenHealthyUtils.calculateDueDate(Calendar.getInstance(),
                        config.getMenstruationLatest(),
                        config.getMenstruationCycle());
                mSiModePregnancy.getSubTitleView().setText(
                        getString(R.string.wh_menstruation_due_date_info, mSimpleDateFormat.format(dueDate)));
            }
        }
        // Reset last, so the switch listener has already ignored every setChecked call above.
        mUpdateUiAuto = false;
    }

    private void showSectionItemDetail(SectionItem item) {
        item.setMinimumHeight(mShowMinHeight);
        item.getSubTitleView().setVisibility(View.VISIBLE);
        item.getIndicatorView().setVisibility(View.VISIBLE);
    }

    /**
     * Collapsing hides the subtitle with GONE so it leaves the layout, but hides the indicator
     * with INVISIBLE so it keeps its space in the row.
     */
    private void hideSectionItemDetail(SectionItem item) {
        item.setMinimumHeight(mHideMinHeight);
        item.getSubTitleView().setVisibility(View.GONE);
        item.getIndicatorView().setVisibility(View.INVISIBLE);
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.wh_settings;
    }

    @OnClick({R.id.si_mode_menstruation,
            R.id.si_mode_pregnancy_prepare,
            R.id.si_mode_pregnancy})
    public void onViewClicked(View view) {
        // Each row opens the settings screen with its mode number 1, 2 or 3, the same values
        // updateUI reads from the config; other ids do nothing.
        switch (view.getId()) {
            case R.id.si_mode_menstruation:
                NavHelper.toWomenHealthSetting(provideActivity(), WomenHealthyAppConfig.MODE_MENSTRUATION);
                break;
            case R.id.si_mode_pregnancy_prepare:
                NavHelper.toWomenHealthSetting(provideActivity(), WomenHealthyAppConfig.MODE_PREGNANCY_PREPARE);
                break;
            case R.id.si_mode_pregnancy:
                NavHelper.toWomenHealthSetting(provideActivity(), WomenHealthyAppConfig.MODE_PREGNANCY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK closes this screen; any other result leaves it open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
