/*
 * Binds the views of the bike navigation UI layout into typed, final fields so callers can reach
 * each view without repeated lookups. The inflate methods create the layout from its resource and
 * pass the new root to bind. Bind casts the root to a RelativeLayout and then looks up each
 * required child by ID, in a fixed order. If every lookup returns a view, it builds the binding.
 * If any lookup returns null, the method throws, naming the ID that failed. Instances are
 * immutable and hold only view references taken at bind time, so they stay valid as long as that
 * view tree does.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.platform.comapi.bikenavi.widget.CustomScrollView;
import com.github.rennelio.navi.R;

import th.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot. The only way to
 * get an instance is through the static inflate and bind factories, because the constructor is
 * private.
 */
public final class WsdkLayoutBikenaviUiLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. In bind it is the same object as
     * bikeNaviUiContainer, because both are set from the cast root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Public alias of the root view. Code that needs the container as a RelativeLayout can use it
     * without going through getRoot.
     */
    @NonNull
    public final RelativeLayout bikeNaviUiContainer;

    /**
     * First of the child views that bind requires. Every public field below is set from a non-null
     * lookup result, so callers can use them without null checks once a binding exists.
     */
    @NonNull
    public final RelativeLayout bikenavBottomBarLayout;

    @NonNull
    public final ImageView bikenaviBtnBack;

    @NonNull
    public final ImageView bikenaviBtnLocation;

    @NonNull
    public final TextView bikenaviBtnLookover;

    @NonNull
    public final LinearLayout bikenaviBtnOverview;

    @NonNull
    public final ImageButton bikenaviBtnVoice;

    @NonNull
    public final RelativeLayout bikenaviBtnVoiceLayout;

    @NonNull
    public final TextView bikenaviOverviewRemainInfoTv;

    @NonNull
    public final RelativeLayout bnavRgLocationLayout;

    @NonNull
    public final RelativeLayout bnavRgMapScaleLayout;

    @NonNull
    public final TextView bnavRgScaleIndicator;

    @NonNull
    public final TextView bnavRgScaleTitle;

    @NonNull
    public final LinearLayout gpsWeakLayout;

    @NonNull
    public final ImageView guidanceIcon;

    @NonNull
    public final TextView guidanceTv;

    @NonNull
    public final ImageView myBtnNaviExit;

    @NonNull
    public final ImageView myBtnNaviSettings;

    @NonNull
    public final LinearLayout myLayoutBottomLeft;

    @NonNull
    public final LinearLayout myLayoutBottomRight;

    @NonNull
    public final RelativeLayout rlBikeTopGuide;

    @NonNull
    public final LinearLayout speedLayout;

    @NonNull
    public final TextView speedTv;

    @NonNull
    public final RelativeLayout syncView;

    @NonNull
    public final TextView tvGpsHint;

    @NonNull
    public final TextView tvGpsWeak;

    @NonNull
    public final TextView tvSpeedUnit;

    /**
     * Last view looked up in bind. It uses the scroll view type imported from the navigation
     * widget package rather than a framework scroll view, so a layout change to another view class
     * would fail at the generic lookup's cast.
     */
    @NonNull
    public final CustomScrollView vwScroll;

    /**
     * Takes the root first and then the children in the same order that bind finds them. Many
     * parameters share a type (RelativeLayout, TextView, ImageView, LinearLayout), so swapping two
     * of them here or at the call site would still compile but would wire the wrong views to the
     * fields.
     */
    private WsdkLayoutBikenaviUiLayoutBinding(@NonNull RelativeLayout rootView,
                                              @NonNull RelativeLayout bikeNaviUiContainer,
                                              @NonNull RelativeLayout bikenavBottomBarLayout,
                                              @NonNull ImageView bikenaviBtnBack,
                                              @NonNull ImageView bikenaviBtnLocation,
                                              @NonNull TextView bikenaviBtnLookover,
                                              @NonNull LinearLayout bikenaviBtnOverview,
                                              @NonNull ImageButton bikenaviBtnVoice,
                                              @NonNull RelativeLayout bikenaviBtnVoiceLayout,
                                              @NonNull TextView bikenaviOverviewRemainInfoTv,
                                              @NonNull RelativeLayout bnavRgLocationLayout,
                                              @NonNull RelativeLayout bnavRgMapScaleLayout,
                                              @NonNull TextView bnavRgScaleIndicator,
                                              @NonNull TextView bnavRgScaleTitle,
                                              @NonNull LinearLayout gpsWeakLayout,
                                              @NonNull ImageView guidanceIcon,
                                              @NonNull TextView guidanceTv,
                                              @NonNull ImageView myBtnNaviExit,
                                              @NonNull ImageView myBtnNaviSettings,
                                              @NonNull LinearLayout myLayoutBottomLeft,
                                              @NonNull LinearLayout myLayoutBottomRight,
                                              @NonNull RelativeLayout rlBikeTopGuide,
                                              @NonNull LinearLayout speedLayout,
                                              @NonNull TextView speedTv,
                                              @NonNull RelativeLayout syncView,
                                              @NonNull TextView tvGpsHint,
                                              @NonNull TextView tvGpsWeak,
                                              @NonNull TextView tvSpeedUnit,
                                              @NonNull CustomScrollView vwScroll
    ) {
        // Plain reference copies with no validation. The caller, bind, has already rejected nulls,
        // so the @NonNull annotations hold only because construction goes through bind.
        this.rootView = rootView;
        this.bikeNaviUiContainer = bikeNaviUiContainer;
        this.bikenavBottomBarLayout = bikenavBottomBarLayout;
        this.bikenaviBtnBack = bikenaviBtnBack;
        this.bikenaviBtnLocation = bikenaviBtnLocation;
        this.bikenaviBtnLookover = bikenaviBtnLookover;
        this.bikenaviBtnOverview = bikenaviBtnOverview;
        this.bikenaviBtnVoice = bikenaviBtnVoice;
        this.bikenaviBtnVoiceLayout = bikenaviBtnVoiceLayout;
        this.bikenaviOverviewRemainInfoTv = bikenaviOverviewRemainInfoTv;
        this.bnavRgLocationLayout = bnavRgLocationLayout;
        this.bnavRgMapScaleLayout = bnavRgMapScaleLayout;
        this.bnavRgScaleIndicator = bnavRgScaleIndicator;
        this.bnavRgScaleTitle = bnavRgScaleTitle;
        this.gpsWeakLayout = gpsWeakLayout;
        this.guidanceIcon = guidanceIcon;
        this.guidanceTv = guidanceTv;
        this.myBtnNaviExit = myBtnNaviExit;
        this.myBtnNaviSettings = myBtnNaviSettings;
        this.myLayoutBottomLeft = myLayoutBottomLeft;
        this.myLayoutBottomRight = myLayoutBottomRight;
        this.rlBikeTopGuide = rlBikeTopGuide;
        this.speedLayout = speedLayout;
        this.speedTv = speedTv;
        this.syncView = syncView;
        this.tvGpsHint = tvGpsHint;
        this.tvGpsWeak = tvGpsWeak;
        this.tvSpeedUnit = tvSpeedUnit;
        this.vwScroll = vwScroll;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout. It returns the same object passed to
     * bind, which is also the value of bikeNaviUiContainer.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a view that will be added to a parent later. It passes a null parent
     * and false, so the root is inflated without layout params from any container and nothing is
     * attached.
     */
    @NonNull
    public static WsdkLayoutBikenaviUiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls addView on it
     * directly. A non-null parent with false still matters: the inflater uses it to generate the
     * root's layout params while leaving the view detached.
     */
    @NonNull
    public static WsdkLayoutBikenaviUiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asks to attach. The
        // inflater then returns the layout's own root instead of the parent, which is the view
        // that bind must receive.
        View root = inflater.inflate(R.layout.wsdk_layout_bikenavi_ui_layout, parent, false);
        // Attaches only after inflation, so the root picks up the params generated from parent.
        // addView appends it as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing required view throws even if the root was
        // already added to parent. In that case the caller is left with an attached but unbound
        // view.
        return bind(root);
    }

    /**
     * Accepts any view whose tree matches this layout, for example one inflated earlier or
     * included elsewhere. The root itself must be a RelativeLayout, and every child listed below
     * must be present, or the call fails.
     */
    @NonNull
    public static WsdkLayoutBikenaviUiLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a lookup returns null, this is the ID the
        // exception names at the end of the method.
        int id;
        // The whole lookup chain sits inside this labeled block. Control leaves it normally only
        // when some lookup returns null; the success path returns from the innermost branch.
        missingId:
        {
            // The cast happens before any lookup. A root of another view class therefore fails
            // with ClassCastException here, not with the missing-view exception below.
            RelativeLayout bikeNaviUiContainer = (RelativeLayout) rootView;
            // Each step follows the same pattern: record the ID, search the subtree under
            // rootView, and continue only when a view is found.
            id = R.id.bikenav_bottom_bar_layout;
            // The lookup is generic and assigns to the declared local type. A view with the right
            // ID but a different class would fail on assignment instead of returning null.
            RelativeLayout bikenavBottomBarLayout = ViewBindings.findChildViewById(rootView, id);
            // The nesting fixes the order of the checks. Only the first missing view is reported.
            // For example, if both tv_gps_hint and vw_scroll are absent, the error names
            // tv_gps_hint, and vw_scroll is never looked up.
            if (bikenavBottomBarLayout != null) {
                id = R.id.bikenavi_btn_back;
                ImageView bikenaviBtnBack = ViewBindings.findChildViewById(rootView, id);
                if (bikenaviBtnBack != null) {
                    id = R.id.bikenavi_btn_location;
                    ImageView bikenaviBtnLocation = ViewBindings.findChildViewById(rootView, id);
                    if (bikenaviBtnLocation != null) {
                        id = R.id.bikenavi_btn_lookover;
                        TextView bikenaviBtnLookover = ViewBindings.findChildViewById(rootView, id);
                        if (bikenaviBtnLookover != null) {
                            id = R.id.bikenavi_btn_overview;
                            LinearLayout bikenaviBtnOverview = ViewBindings.findChildViewById(rootView, id);
                            if (bikenaviBtnOverview != null) {
                                id = R.id.bikenavi_btn_voice;
                                ImageButton bikenaviBtnVoice = ViewBindings.findChildViewById(rootView, id);
                                if (bikenaviBtnVoice != null) {
                                    id = R.id.bikenavi_btn_voice_layout;
                                    RelativeLayout bikenaviBtnVoiceLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (bikenaviBtnVoiceLayout != null) {
                                        id = R.id.bikenavi_overview_remain_info_tv;
                                        TextView bikenaviOverviewRemainInfoTv = ViewBindings.findChildViewById(rootView, id);
                                        if (bikenaviOverviewRemainInfoTv != null) {
                                            id = R.id.bnav_rg_location_layout;
                                            RelativeLayout bnavRgLocationLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (bnavRgLocationLayout != null) {
                                                id = R.id.bnav_rg_map_scale_layout;
                                                RelativeLayout bnavRgMapScaleLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (bnavRgMapScaleLayout != null) {
                                                    id = R.id.bnav_rg_scale_indicator;
                                                    TextView bnavRgScaleIndicator = ViewBindings.findChildViewById(rootView, id);
                                                    if (bnavRgScaleIndicator != null) {
                                                        id = R.id.bnav_rg_scale_title;
                                                        TextView bnavRgScaleTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (bnavRgScaleTitle != null) {
                                                            id = R.id.gps_weak_layout;
                                                            LinearLayout gpsWeakLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (gpsWeakLayout != null) {
                                                                id = R.id.guidance_icon;
                                                                ImageView guidanceIcon = ViewBindings.findChildViewById(rootView, id);
                                                                if (guidanceIcon != null) {
                                                                    id = R.id.guidance_tv;
                                                                    TextView guidanceTv = ViewBindings.findChildViewById(rootView, id);
                                                                    if (guidanceTv != null) {
                                                                        id = R.id.my_btn_navi_exit;
                                                                        ImageView myBtnNaviExit = ViewBindings.findChildViewById(rootView, id);
                                                                        if (myBtnNaviExit != null) {
                                                                            id = R.id.my_btn_navi_settings;
                                                                            ImageView myBtnNaviSettings = ViewBindings.findChildViewById(rootView, id);
                                                                            if (myBtnNaviSettings != null) {
                                                                                id = R.id.my_layout_bottom_left;
                                                                                LinearLayout myLayoutBottomLeft = ViewBindings.findChildViewById(rootView, id);
                                                                                if (myLayoutBottomLeft != null) {
                                                                                    id = R.id.my_layout_bottom_right;
                                                                                    LinearLayout myLayoutBottomRight = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (myLayoutBottomRight != null) {
                                                                                        id = R.id.rl_bike_top_guide;
                                                                                        RelativeLayout rlBikeTopGuide = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (rlBikeTopGuide != null) {
                                                                                            id = R.id.speed_layout;
                                                                                            LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (speedLayout != null) {
                                                                                                id = R.id.speed_tv;
                                                                                                TextView speedTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (speedTv != null) {
                                                                                                    id = R.id.sync_view;
                                                                                                    RelativeLayout syncView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (syncView != null) {
                                                                                                        id = R.id.tv_gps_hint;
                                                                                                        TextView tvGpsHint = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvGpsHint != null) {
                                                                                                            id = R.id.tv_gps_weak;
                                                                                                            TextView tvGpsWeak = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvGpsWeak != null) {
                                                                                                                id = R.id.tv_speed_unit;
                                                                                                                TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvSpeedUnit != null) {
                                                                                                                    id = R.id.vw_scroll;
                                                                                                                    CustomScrollView vwScroll = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (vwScroll != null) {
                                                                                                                        // Reached only after all the required lookups have
                                                                                                                        // returned non-null views. The cast root is passed
                                                                                                                        // twice, once as rootView and once as
                                                                                                                        // bikeNaviUiContainer, so both fields refer to the
                                                                                                                        // same RelativeLayout.
                                                                                                                        return new WsdkLayoutBikenaviUiLayoutBinding(
                                                                                                                                bikeNaviUiContainer,
                                                                                                                                bikeNaviUiContainer,
                                                                                                                                bikenavBottomBarLayout,
                                                                                                                                bikenaviBtnBack,
                                                                                                                                bikenaviBtnLocation, bikenaviBtnLookover, bikenaviBtnOverview, bikenaviBtnVoice, bikenaviBtnVoiceLayout, bikenaviOverviewRemainInfoTv, bnavRgLocationLayout, bnavRgMapScaleLayout, bnavRgScaleIndicator, bnavRgScaleTitle, gpsWeakLayout, guidanceIcon, guidanceTv, myBtnNaviExit, myBtnNaviSettings, myLayoutBottomLeft, myLayoutBottomRight, rlBikeTopGuide, speedLayout, speedTv, syncView, tvGpsHint, tvGpsWeak, tvSpeedUnit, vwScroll);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returns null, with id still set to that lookup's ID.
        // getResourceName gives the full package:type/entry form, so a missing speed_tv yields a
        // message ending in ":id/speed_tv". If the ID were not found in the root's resources,
        // getResourceName would itself throw Resources.NotFoundException instead.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
