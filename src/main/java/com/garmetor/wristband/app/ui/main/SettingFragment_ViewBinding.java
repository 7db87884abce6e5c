/*
 * Connects a SettingFragment to the views under a given root view and later disconnects it. The
 * constructor finds each required view by id, stores it in a field of the fragment, and attaches a
 * click listener to fourteen of them. Every one of those listeners forwards to the fragment's
 * single onViewClicked(View) method. unbind, which may run only once, nulls the fragment's fields
 * and removes each listener. The class keeps its own reference to every clicked view so that
 * unbind can still reach views that have no fragment field.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class SettingFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound. unbind sets it to null, so a null value here means the binding has
     * already been released.
     */
    private SettingFragment target;

    /**
     * Each of these fields holds one clicked view until unbind detaches its listener. Five of them
     * are the only reference kept to their view, because the fragment has no field for those rows.
     */
    private View view7f090323;
    private View view7f09031b;
    private View view7f090161;
    private View view7f090084;
    private View view7f090334;
    private View view7f090335;
    private View view7f09032f;
    private View view7f090364;
    private View view7f090362;
    private View view7f0902dc;
    private View view7f09035a;
    private View view7f090330;
    private View view7f0902dd;
    private View view7f090331;

    /**
     * Every lookup here is required, so a missing id or a view of another class makes construction
     * throw. The fragment is never left with a null field by this constructor.
     */
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
        View view;
        // The message text names both the field and the method that need this view, so a failed
        // lookup reports who required it. The local view is reused for each clickable row, and it
        // is copied into its own field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.section_item_debug, "field 'mSectionItemDebug' and method 'onViewClicked'");
        target.mSectionItemDebug = Utils.castView(view, R.id.section_item_debug, "field 'mSectionItemDebug'", SectionItem.class);
        view7f090323 = view;
        // All fourteen listeners call the same onViewClicked(View), so that method must tell the
        // rows apart by the view it receives. The debouncing base class collapses rapid repeated
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.section_item_assist, "field 'mSectionItemAssist' and method 'onViewClicked'");
        target.mSectionItemAssist = Utils.castView(view, R.id.section_item_assist, "field 'mSectionItemAssist'", SectionItem.class);
        view7f09031b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_avatar, "field 'mImgAvatar' and method 'onViewClicked'");
        target.mImgAvatar = Utils.castView(view, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
        view7f090161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only display data are found and cast in one step. No view field is kept for
        // them, because unbind has no listener to remove from them.
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_login_register, "field 'mBtnLoginRegister' and method 'onViewClicked'");
        target.mBtnLoginRegister = Utils.castView(view, R.id.btn_login_register, "field 'mBtnLoginRegister'", Button.class);
        view7f090084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.section_item_friends, "field 'mSectionItemFriend' and method 'onViewClicked'");
        target.mSectionItemFriend = Utils.castView(view, R.id.section_item_friends, "field 'mSectionItemFriend'", SectionItem.class);
        view7f090334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.section_item_google_fit, "field 'mSectionItemGoogleFit' and method 'onViewClicked'");
        target.mSectionItemGoogleFit = Utils.castView(view, R.id.section_item_google_fit, "field 'mSectionItemGoogleFit'", SectionItem.class);
        view7f090335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.section_item_exercise_target, "field 'mSectionItemExerciseTarget' and method 'onViewClicked'");
        target.mSectionItemExerciseTarget = Utils.castView(view, R.id.section_item_exercise_target, "field 'mSectionItemExerciseTarget'", SectionItem.class);
        view7f09032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.section_item_women, "field 'mSectionItemWomen' and method 'onViewClicked'");
        target.mSectionItemWomen = Utils.castView(view, R.id.section_item_women, "field 'mSectionItemWomen'", SectionItem.class);
        view7f090364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.section_item_wechat, "field 'mSectionItemWeChat' and method 'onViewClicked'");
        target.mSectionItemWeChat = Utils.castView(view, R.id.section_item_wechat, "field 'mSectionItemWeChat'", SectionItem.class);
        view7f090362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The red update dot is display-only, so it gets a fragment field but no listener.
        target.mImgAppUpdateDotRed = Utils.findRequiredViewAsType(source, R.id.img_app_update_dot_red, "field 'mImgAppUpdateDotRed'", ImageView.class);
        // From here on the clicked views have no fragment field. Only the listener is attached,
        // and the view is remembered solely so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.rl_setting_avatar, "method 'onViewClicked'");
        view7f0902dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.section_item_usual_unit, "method 'onViewClicked'");
        view7f09035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.section_item_faq, "method 'onViewClicked'");
        view7f090330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_settings, "method 'onViewClicked'");
        view7f0902dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.section_item_feedback, "method 'onViewClicked'");
        view7f090331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing, because the
        // nulled target marks the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked as released before any field is touched.
        this.target = null;

        // Nulling the fragment's fields drops its references to the view tree, so the views can be
        // released while the fragment object itself remains.
        target.mTitleTv = null;
        target.mToolbar = null;
        target.mSectionItemDebug = null;
        target.mSectionItemAssist = null;
        target.mImgAvatar = null;
        target.mTvNickName = null;
        target.mTvId = null;
        target.mBtnLoginRegister = null;
        target.mSectionItemFriend = null;
        target.mSectionItemGoogleFit = null;
        target.mSectionItemExerciseTarget = null;
        target.mSectionItemWomen = null;
        target.mSectionItemWeChat = null;
        target.mImgAppUpdateDotRed = null;

        // Removing each listener breaks the path from the view back to target through the
        // anonymous listener, and nulling the field drops this object's hold on the view. These
        // are the same fourteen views the constructor wired.
        view7f090323.setOnClickListener(null);
        view7f090323 = null;
        view7f09031b.setOnClickListener(null);
        view7f09031b = null;
        view7f090161.setOnClickListener(null);
        view7f090161 = null;
        view7f090084.setOnClickListener(null);
        view7f090084 = null;
        view7f090334.setOnClickListener(null);
        view7f090334 = null;
        view7f090335.setOnClickListener(null);
        view7f090335 = null;
        view7f09032f.setOnClickListener(null);
        view7f09032f = null;
        view7f090364.setOnClickListener(null);
        view7f090364 = null;
        view7f090362.setOnClickListener(null);
        view7f090362 = null;
        view7f0902dc.setOnClickListener(null);
        view7f0902dc = null;
        view7f09035a.setOnClickListener(null);
        view7f09035a = null;
        view7f090330.setOnClickListener(null);
        view7f090330 = null;
        view7f0902dd.setOnClickListener(null);
        view7f0902dd = null;
        view7f090331.setOnClickListener(null);
        view7f090331 = null;
    }
}
