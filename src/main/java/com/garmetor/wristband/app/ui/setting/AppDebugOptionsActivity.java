/*
 * Debug settings screen with two switches mirrored to AppDebugOptions. onCreate reads both stored
 * flags into the switches and only then attaches this activity as their listener. onCheckedChanged
 * then writes each toggle straight back to the matching option.
 */
package com.garmetor.wristband.app.ui.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.util.AppDebugOptions;

public class AppDebugOptionsActivity extends BaseAppActivity
        implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.section_item_login_always)
    SectionItem mSectionItemLoginAlways;
    @BindView(R.id.section_item_fill_info_always)
    SectionItem mSectionItemFillInfoAlways;

    @Override
    public int toolbarTitleRes() {
        return R.string.debug_option_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_debug_options);

        // States are restored before the listeners attach, so the restore does not trigger a
        // write.
        mSectionItemLoginAlways.getSwitchView().setChecked(AppDebugOptions.isLoginAlways());
        mSectionItemFillInfoAlways.getSwitchView().setChecked(AppDebugOptions.isFillInfoAlways());

        mSectionItemLoginAlways.getSwitchView().setOnCheckedChangeListener(this);
        mSectionItemFillInfoAlways.getSwitchView().setOnCheckedChangeListener(this);
    }

    @Override
    protected boolean isInjectable() {
        return false;
    }

    /**
     * The sender is matched by identity against each switch view; any other button is ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == mSectionItemLoginAlways.getSwitchView()) {
            AppDebugOptions.setLoginAlways(isChecked);
        } else if (buttonView == mSectionItemFillInfoAlways.getSwitchView()) {
            AppDebugOptions.setFillInfoAlways(isChecked);
        }
    }

}
