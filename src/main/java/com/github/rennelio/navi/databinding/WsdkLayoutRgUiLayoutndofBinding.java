/*
 * Holds direct, typed references to the child views of one inflated navigation guidance layout, so
 * callers reach them as fields instead of repeating lookups. Every instance comes from bind.
 * Callers reach bind directly with an existing view, or through the inflate overloads after they
 * inflate the layout resource. bind resolves each required ID under the given root and throws with
 * the resource name of the first ID that comes back null. Otherwise it hands every view to the
 * private constructor, which stores them in final fields. The root must be a RelativeLayout,
 * because bind casts it.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.platform.comapi.walknavi.widget.EmptyTopLayout;
import com.baidu.platform.comapi.walknavi.widget.GuideContainerLinearLayout;
import com.baidu.platform.comapi.walknavi.widget.TestFrameLayout;
import com.github.rennelio.navi.R;

import th.b_2;

import x2.a_2;

/**
 * Immutable once built: every field is final and is assigned once in the constructor. A freshly
 * inflated copy of the layout therefore needs a new binding from bind rather than reusing this
 * one.
 */
public final class WsdkLayoutRgUiLayoutndofBinding implements a_2 {
  /**
   * Holds the same object as bnavRgUiContainer, because bind passes the cast root for both
   * arguments. getRoot returns this field.
   */
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null after construction, because bind checks each looked-up view
   * before it calls the constructor. Callers can dereference them without null checks.
   */
  public final ImageView arEntry;

  public final RelativeLayout arEntryTip;

  public final RelativeLayout arGuideMask;

  public final RelativeLayout arModeEnterMask;

  /**
   * Holds the stub itself, not its content. bind does not inflate it, so a caller that needs the
   * stubbed layout has to inflate this stub first.
   */
  public final ViewStub arNpcUserGuide;

  public final ImageView arSettingBtn;

  public final CheckBox arSwitchCheck;

  public final ImageButton bnavRgBarIcon;

  public final RelativeLayout bnavRgBarLayout;

  public final ImageButton bnavRgBarMore;

  public final RelativeLayout bnavRgBarMoreLy;

  public final RelativeLayout bnavRgBarQuit;

  public final TextView bnavRgBarText;

  public final TextView bnavRgBarTv;

  public final ImageView bnavRgBtnLocation;

  public final RelativeLayout bnavRgLocationLayout;

  /**
   * Not found by ID. bind assigns the root view here, so this field and rootView refer to one
   * object.
   */
  public final RelativeLayout bnavRgUiContainer;

  public final RelativeLayout bnavRouteReportContainer;

  public final RelativeLayout bottomBarLy;

  public final TextView bottomBtn;

  public final RelativeLayout center;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   * fakeTouchView and sixDofGuide are declared the same way.
   */
  public final View commonSwitchPanel;

  public final LinearLayout errorDlg;

  public final RelativeLayout errorMask;

  public final TextView exitNav;

  public final View fakeTouchView;

  public final TestFrameLayout framelayout;

  public final TextView goNormalNav;

  public final TextView gotoGuide;

  public final ImageView gpsStatus;

  public final ImageView guideImage;

  public final TextView guideText1;

  public final TextView guideText2;

  public final LinearLayout indoorBarContainer;

  public final RelativeLayout loadingMask;

  public final ImageView midDlg;

  public final ImageView myBtnNaviExit;

  public final ImageView myBtnNaviSettings;

  public final LinearLayout myLayoutBottomLeft;

  public final LinearLayout myLayoutBottomRight;

  public final GuideContainerLinearLayout normalGuideView;

  public final RelativeLayout normalLayout;

  public final RelativeLayout normalPanelTopLy;

  public final TextView normalRemain;

  public final GuideContainerLinearLayout segmentGuideView;

  public final ImageView sensorAdjustIv;

  public final ImageView sensorAdjustIvClose;

  public final RelativeLayout sensorAdjustLayout;

  public final TextView sensorAdjustTv;

  public final RelativeLayout settingMask;

  public final ImageView settingMaskQuit;

  public final RelativeLayout settingPanel;

  public final View sixDofGuide;

  public final RelativeLayout switchLayout;

  public final TextView switchTx1;

  public final TextView switchTx2;

  public final RelativeLayout syncView;

  public final TextView test;

  public final TextView test2;

  public final TextView title;

  public final ImageView topHintIv;

  public final LinearLayout topHintLayout;

  public final TextView topHintTv;

  public final TextView userGuide;

  public final RelativeLayout userNpc;

  public final EmptyTopLayout walkNaviYoudaoInnerEmptyTop;

  public final EmptyTopLayout wnaviPageEmptytopLayout;

  public final RelativeLayout wnaviPageYoudaoContainer;

  /**
   * Private, so bind is the only way to create a binding. That guarantees every argument was
   * checked for null first. The constructor itself only copies references and runs no checks of
   * its own.
   */
  private WsdkLayoutRgUiLayoutndofBinding(RelativeLayout rootView, ImageView arEntry,
      RelativeLayout arEntryTip, RelativeLayout arGuideMask, RelativeLayout arModeEnterMask,
      ViewStub arNpcUserGuide, ImageView arSettingBtn, CheckBox arSwitchCheck,
      ImageButton bnavRgBarIcon, RelativeLayout bnavRgBarLayout, ImageButton bnavRgBarMore,
      RelativeLayout bnavRgBarMoreLy, RelativeLayout bnavRgBarQuit, TextView bnavRgBarText,
      TextView bnavRgBarTv, ImageView bnavRgBtnLocation, RelativeLayout bnavRgLocationLayout,
      RelativeLayout bnavRgUiContainer, RelativeLayout bnavRouteReportContainer,
      RelativeLayout bottomBarLy, TextView bottomBtn, RelativeLayout center,
      View commonSwitchPanel, LinearLayout errorDlg, RelativeLayout errorMask, TextView exitNav,
      View fakeTouchView, TestFrameLayout framelayout, TextView goNormalNav, TextView gotoGuide,
      ImageView gpsStatus, ImageView guideImage, TextView guideText1, TextView guideText2,
      LinearLayout indoorBarContainer, RelativeLayout loadingMask, ImageView midDlg,
      ImageView myBtnNaviExit, ImageView myBtnNaviSettings, LinearLayout myLayoutBottomLeft,
      LinearLayout myLayoutBottomRight, GuideContainerLinearLayout normalGuideView,
      RelativeLayout normalLayout, RelativeLayout normalPanelTopLy, TextView normalRemain,
      GuideContainerLinearLayout segmentGuideView, ImageView sensorAdjustIv,
      ImageView sensorAdjustIvClose, RelativeLayout sensorAdjustLayout, TextView sensorAdjustTv,
      RelativeLayout settingMask, ImageView settingMaskQuit, RelativeLayout settingPanel,
      View sixDofGuide, RelativeLayout switchLayout, TextView switchTx1, TextView switchTx2,
      RelativeLayout syncView, TextView test, TextView test2, TextView title, ImageView topHintIv,
      LinearLayout topHintLayout, TextView topHintTv, TextView userGuide, RelativeLayout userNpc,
      EmptyTopLayout walkNaviYoudaoInnerEmptyTop, EmptyTopLayout wnaviPageEmptytopLayout,
      RelativeLayout wnaviPageYoudaoContainer) {
    // Stored separately from bnavRgUiContainer even though bind passes the same root for both.
    this.rootView = rootView;
    this.arEntry = arEntry;
    this.arEntryTip = arEntryTip;
    this.arGuideMask = arGuideMask;
    this.arModeEnterMask = arModeEnterMask;
    this.arNpcUserGuide = arNpcUserGuide;
    this.arSettingBtn = arSettingBtn;
    this.arSwitchCheck = arSwitchCheck;
    this.bnavRgBarIcon = bnavRgBarIcon;
    this.bnavRgBarLayout = bnavRgBarLayout;
    this.bnavRgBarMore = bnavRgBarMore;
    this.bnavRgBarMoreLy = bnavRgBarMoreLy;
    this.bnavRgBarQuit = bnavRgBarQuit;
    this.bnavRgBarText = bnavRgBarText;
    this.bnavRgBarTv = bnavRgBarTv;
    this.bnavRgBtnLocation = bnavRgBtnLocation;
    this.bnavRgLocationLayout = bnavRgLocationLayout;
    this.bnavRgUiContainer = bnavRgUiContainer;
    this.bnavRouteReportContainer = bnavRouteReportContainer;
    this.bottomBarLy = bottomBarLy;
    this.bottomBtn = bottomBtn;
    this.center = center;
    this.commonSwitchPanel = commonSwitchPanel;
    this.errorDlg = errorDlg;
    this.errorMask = errorMask;
    this.exitNav = exitNav;
    this.fakeTouchView = fakeTouchView;
    this.framelayout = framelayout;
    this.goNormalNav = goNormalNav;
    this.gotoGuide = gotoGuide;
    this.gpsStatus = gpsStatus;
    this.guideImage = guideImage;
    this.guideText1 = guideText1;
    this.guideText2 = guideText2;
    this.indoorBarContainer = indoorBarContainer;
    this.loadingMask = loadingMask;
    this.midDlg = midDlg;
    this.myBtnNaviExit = myBtnNaviExit;
    this.myBtnNaviSettings = myBtnNaviSettings;
    this.myLayoutBottomLeft = myLayoutBottomLeft;
    this.myLayoutBottomRight = myLayoutBottomRight;
    this.normalGuideView = normalGuideView;
    this.normalLayout = normalLayout;
    this.normalPanelTopLy = normalPanelTopLy;
    this.normalRemain = normalRemain;
    this.segmentGuideView = segmentGuideView;
    this.sensorAdjustIv = sensorAdjustIv;
    this.sensorAdjustIvClose = sensorAdjustIvClose;
    this.sensorAdjustLayout = sensorAdjustLayout;
    this.sensorAdjustTv = sensorAdjustTv;
    this.settingMask = settingMask;
    this.settingMaskQuit = settingMaskQuit;
    this.settingPanel = settingPanel;
    this.sixDofGuide = sixDofGuide;
    this.switchLayout = switchLayout;
    this.switchTx1 = switchTx1;
    this.switchTx2 = switchTx2;
    this.syncView = syncView;
    this.test = test;
    this.test2 = test2;
    this.title = title;
    this.topHintIv = topHintIv;
    this.topHintLayout = topHintLayout;
    this.topHintTv = topHintTv;
    this.userGuide = userGuide;
    this.userNpc = userNpc;
    this.walkNaviYoudaoInnerEmptyTop = walkNaviYoudaoInnerEmptyTop;
    this.wnaviPageEmptytopLayout = wnaviPageEmptytopLayout;
    this.wnaviPageYoudaoContainer = wnaviPageYoudaoContainer;
  }

  /**
   * Returns the top view of the inflated layout, the one a caller attaches to the screen. It is
   * the same RelativeLayout that was passed to bind.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. The caller must add getRoot() to a view hierarchy before anything is shown.
   */
  public static WsdkLayoutRgUiLayoutndofBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. When attachToParent is true,
   * parent must be non-null, or addView throws a NullPointerException. When it is false, parent
   * may be null and is only consulted by the inflater.
   */
  public static WsdkLayoutRgUiLayoutndofBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent. With true it would return parent, and bind would search and cast
    // the wrong view. Passing parent still lets the root's layout parameters be built for that
    // parent's type.
    View root = inflater.inflate(R.layout.wsdk_layout_rg_ui_layoutndof, parent, false);
    if (attachToParent) {
      // Adding the view after inflation has the same result as attaching during inflation. It
      // happens before bind, though, so if a required ID is missing, the exception is thrown after
      // the view has already joined parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a view that is already inflated, whether from inflate or from the same
   * layout inflated elsewhere. Lookups search the subtree under rootView. rootView itself must be
   * a RelativeLayout, because it is cast once enough lookups have succeeded.
   */
  public static WsdkLayoutRgUiLayoutndofBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search
    // and its ID is reported in the exception below.
    int id;
    // A labeled block gives every lookup one shared exit. A break jumps past the return straight
    // to the throw below, and id still holds the failing ID. The block ends in a return, so
    // leaving it any other way than by break is impossible.
    missingId: {
      // id is set before each lookup, not after, so at a break it always names the view that was
      // being searched. For example, if ar_entry is found but ar_entry_tip is not, id equals
      // R.id.ar_entry_tip when the break happens, and that name appears in the message.
      id = R.id.ar_entry;
      ImageView arEntry = b_2.m(rootView, id);
      if (arEntry == null) {
        break missingId;
      }

      id = R.id.ar_entry_tip;
      RelativeLayout arEntryTip = b_2.m(rootView, id);
      if (arEntryTip == null) {
        break missingId;
      }

      id = R.id.ar_guide_mask;
      RelativeLayout arGuideMask = b_2.m(rootView, id);
      if (arGuideMask == null) {
        break missingId;
      }

      id = R.id.ar_mode_enter_mask;
      RelativeLayout arModeEnterMask = b_2.m(rootView, id);
      if (arModeEnterMask == null) {
        break missingId;
      }

      id = R.id.ar_npc_user_guide;
      // A ViewStub is found here only while it is still in the hierarchy, that is, before anything
      // has inflated it.
      ViewStub arNpcUserGuide = b_2.m(rootView, id);
      if (arNpcUserGuide == null) {
        break missingId;
      }

      id = R.id.ar_setting_btn;
      ImageView arSettingBtn = b_2.m(rootView, id);
      if (arSettingBtn == null) {
        break missingId;
      }

      id = R.id.ar_switch_check;
      CheckBox arSwitchCheck = b_2.m(rootView, id);
      if (arSwitchCheck == null) {
        break missingId;
      }

      id = R.id.bnav_rg_bar_icon;
      ImageButton bnavRgBarIcon = b_2.m(rootView, id);
      if (bnavRgBarIcon == null) {
        break missingId;
      }

      id = R.id.bnav_rg_bar_layout;
      RelativeLayout bnavRgBarLayout = b_2.m(rootView, id);
      if (bnavRgBarLayout == null) {
        break missingId;
      }

      id = R.id.bnav_rg_bar_more;
      ImageButton bnavRgBarMore = b_2.m(rootView, id);
      if (bnavRgBarMore == null) {
        break missingId;
      }

      id = R.id.bnav_rg_bar_more_ly;
      RelativeLayout bnavRgBarMoreLy = b_2.m(rootView, id);
      if (bnavRgBarMoreLy == null) {
        break missingId;
      }

      id = R.id.bnav_rg_bar_quit;
      RelativeLayout bnavRgBarQuit = b_2.m(rootView, id);
      if (bnavRgBarQuit == null) {
        break missingId;
      }

      id = R.id.bnav_rg_bar_text;
      TextView bnavRgBarText = b_2.m(rootView, id);
      if (bnavRgBarText == null) {
        break missingId;
      }

      id = R.id.bnav_rg_bar_tv;
      TextView bnavRgBarTv = b_2.m(rootView, id);
      if (bnavRgBarTv == null) {
        break missingId;
      }

      id = R.id.bnav_rg_btn_location;
      ImageView bnavRgBtnLocation = b_2.m(rootView, id);
      if (bnavRgBtnLocation == null) {
        break missingId;
      }

      id = R.id.bnav_rg_location_layout;
      RelativeLayout bnavRgLocationLayout = b_2.m(rootView, id);
      if (bnavRgLocationLayout == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this container. If the root is not a
      // RelativeLayout, this cast throws ClassCastException, which can only happen after the
      // sixteen lookups above have all succeeded.
      RelativeLayout bnavRgUiContainer = (RelativeLayout) rootView;

      id = R.id.bnav_route_report_container;
      RelativeLayout bnavRouteReportContainer = b_2.m(rootView, id);
      if (bnavRouteReportContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bar_ly;
      RelativeLayout bottomBarLy = b_2.m(rootView, id);
      if (bottomBarLy == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      TextView bottomBtn = b_2.m(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = b_2.m(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.common_switch_panel;
      View commonSwitchPanel = b_2.m(rootView, id);
      if (commonSwitchPanel == null) {
        break missingId;
      }

      id = R.id.error_dlg;
      LinearLayout errorDlg = b_2.m(rootView, id);
      if (errorDlg == null) {
        break missingId;
      }

      id = R.id.error_mask;
      RelativeLayout errorMask = b_2.m(rootView, id);
      if (errorMask == null) {
        break missingId;
      }

      id = R.id.exit_nav;
      TextView exitNav = b_2.m(rootView, id);
      if (exitNav == null) {
        break missingId;
      }

      id = R.id.fake_touch_view;
      View fakeTouchView = b_2.m(rootView, id);
      if (fakeTouchView == null) {
        break missingId;
      }

      id = R.id.framelayout;
      TestFrameLayout framelayout = b_2.m(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.go_normal_nav;
      TextView goNormalNav = b_2.m(rootView, id);
      if (goNormalNav == null) {
        break missingId;
      }

      id = R.id.goto_guide;
      TextView gotoGuide = b_2.m(rootView, id);
      if (gotoGuide == null) {
        break missingId;
      }

      id = R.id.gps_status;
      ImageView gpsStatus = b_2.m(rootView, id);
      if (gpsStatus == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = b_2.m(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.guide_text1;
      TextView guideText1 = b_2.m(rootView, id);
      if (guideText1 == null) {
        break missingId;
      }

      id = R.id.guide_text2;
      TextView guideText2 = b_2.m(rootView, id);
      if (guideText2 == null) {
        break missingId;
      }

      id = R.id.indoor_bar_container;
      LinearLayout indoorBarContainer = b_2.m(rootView, id);
      if (indoorBarContainer == null) {
        break missingId;
      }

      id = R.id.loading_mask;
      RelativeLayout loadingMask = b_2.m(rootView, id);
      if (loadingMask == null) {
        break missingId;
      }

      id = R.id.mid_dlg;
      ImageView midDlg = b_2.m(rootView, id);
      if (midDlg == null) {
        break missingId;
      }

      id = R.id.my_btn_navi_exit;
      ImageView myBtnNaviExit = b_2.m(rootView, id);
      if (myBtnNaviExit == null) {
        break missingId;
      }

      id = R.id.my_btn_navi_settings;
      ImageView myBtnNaviSettings = b_2.m(rootView, id);
      if (myBtnNaviSettings == null) {
        break missingId;
      }

      id = R.id.my_layout_bottom_left;
      LinearLayout myLayoutBottomLeft = b_2.m(rootView, id);
      if (myLayoutBottomLeft == null) {
        break missingId;
      }

      id = R.id.my_layout_bottom_right;
      LinearLayout myLayoutBottomRight = b_2.m(rootView, id);
      if (myLayoutBottomRight == null) {
        break missingId;
      }

      id = R.id.normal_guide_view;
      GuideContainerLinearLayout normalGuideView = b_2.m(rootView, id);
      if (normalGuideView == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      RelativeLayout normalLayout = b_2.m(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.normal_panel_top_ly;
      RelativeLayout normalPanelTopLy = b_2.m(rootView, id);
      if (normalPanelTopLy == null) {
        break missingId;
      }

      id = R.id.normal_remain;
      TextView normalRemain = b_2.m(rootView, id);
      if (normalRemain == null) {
        break missingId;
      }

      id = R.id.segment_guide_view;
      GuideContainerLinearLayout segmentGuideView = b_2.m(rootView, id);
      if (segmentGuideView == null) {
        break missingId;
      }

      id = R.id.sensor_adjust_iv;
      ImageView sensorAdjustIv = b_2.m(rootView, id);
      if (sensorAdjustIv == null) {
        break missingId;
      }

      id = R.id.sensor_adjust_iv_close;
      ImageView sensorAdjustIvClose = b_2.m(rootView, id);
      if (sensorAdjustIvClose == null) {
        break missingId;
      }

      id = R.id.sensor_adjust_layout;
      RelativeLayout sensorAdjustLayout = b_2.m(rootView, id);
      if (sensorAdjustLayout == null) {
        break missingId;
      }

      id = R.id.sensor_adjust_tv;
      TextView sensorAdjustTv = b_2.m(rootView, id);
      if (sensorAdjustTv == null) {
        break missingId;
      }

      id = R.id.setting_mask;
      RelativeLayout settingMask = b_2.m(rootView, id);
      if (settingMask == null) {
        break missingId;
      }

      id = R.id.setting_mask_quit;
      ImageView settingMaskQuit = b_2.m(rootView, id);
      if (settingMaskQuit == null) {
        break missingId;
      }

      id = R.id.setting_panel;
      RelativeLayout settingPanel = b_2.m(rootView, id);
      if (settingPanel == null) {
        break missingId;
      }

      id = R.id.six_dof_guide;
      View sixDofGuide = b_2.m(rootView, id);
      if (sixDofGuide == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      RelativeLayout switchLayout = b_2.m(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switch_tx1;
      TextView switchTx1 = b_2.m(rootView, id);
      if (switchTx1 == null) {
        break missingId;
      }

      id = R.id.switch_tx2;
      TextView switchTx2 = b_2.m(rootView, id);
      if (switchTx2 == null) {
        break missingId;
      }

      id = R.id.sync_view;
      RelativeLayout syncView = b_2.m(rootView, id);
      if (syncView == null) {
        break missingId;
      }

      // Like every ID in this block, test and test2 are required. Removing either from the layout
      // makes bind throw, so the layout file and this lookup list must change together.
      id = R.id.test;
      TextView test = b_2.m(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.test2;
      TextView test2 = b_2.m(rootView, id);
      if (test2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = b_2.m(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_hint_iv;
      ImageView topHintIv = b_2.m(rootView, id);
      if (topHintIv == null) {
        break missingId;
      }

      id = R.id.top_hint_layout;
      LinearLayout topHintLayout = b_2.m(rootView, id);
      if (topHintLayout == null) {
        break missingId;
      }

      id = R.id.top_hint_tv;
      TextView topHintTv = b_2.m(rootView, id);
      if (topHintTv == null) {
        break missingId;
      }

      id = R.id.user_guide;
      TextView userGuide = b_2.m(rootView, id);
      if (userGuide == null) {
        break missingId;
      }

      id = R.id.user_npc;
      RelativeLayout userNpc = b_2.m(rootView, id);
      if (userNpc == null) {
        break missingId;
      }

      id = R.id.walk_navi_youdao_inner_empty_top;
      EmptyTopLayout walkNaviYoudaoInnerEmptyTop = b_2.m(rootView, id);
      if (walkNaviYoudaoInnerEmptyTop == null) {
        break missingId;
      }

      id = R.id.wnavi_page_emptytop_layout;
      EmptyTopLayout wnaviPageEmptytopLayout = b_2.m(rootView, id);
      if (wnaviPageEmptytopLayout == null) {
        break missingId;
      }

      id = R.id.wnavi_page_youdao_container;
      RelativeLayout wnaviPageYoudaoContainer = b_2.m(rootView, id);
      if (wnaviPageYoudaoContainer == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the rootView
      // parameter. The arguments must follow the constructor's parameter order exactly, because
      // many neighbouring parameters share a type and would still compile if swapped, silently
      // wiring fields to the wrong views.
      return new WsdkLayoutRgUiLayoutndofBinding((RelativeLayout) rootView, arEntry, arEntryTip,
          arGuideMask, arModeEnterMask, arNpcUserGuide, arSettingBtn, arSwitchCheck, bnavRgBarIcon,
          bnavRgBarLayout, bnavRgBarMore, bnavRgBarMoreLy, bnavRgBarQuit, bnavRgBarText,
          bnavRgBarTv, bnavRgBtnLocation, bnavRgLocationLayout, bnavRgUiContainer,
          bnavRouteReportContainer, bottomBarLy, bottomBtn, center, commonSwitchPanel, errorDlg,
          errorMask, exitNav, fakeTouchView, framelayout, goNormalNav, gotoGuide, gpsStatus,
          guideImage, guideText1, guideText2, indoorBarContainer, loadingMask, midDlg, myBtnNaviExit,
          myBtnNaviSettings, myLayoutBottomLeft, myLayoutBottomRight, normalGuideView, normalLayout,
          normalPanelTopLy, normalRemain, segmentGuideView, sensorAdjustIv, sensorAdjustIvClose,
          sensorAdjustLayout, sensorAdjustTv, settingMask, settingMaskQuit, settingPanel,
          sixDofGuide, switchLayout, switchTx1, switchTx2, syncView, test, test2, title, topHintIv,
          topHintLayout, topHintTv, userGuide, userNpc, walkNaviYoudaoInnerEmptyTop,
          wnaviPageEmptytopLayout, wnaviPageYoudaoContainer);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name, so the message names the view ID rather than a bare number. The
    // local reuses the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it. It means the view
    // passed in does not carry this binding's full set of IDs, for example a root from a different
    // layout, or a layout variant that lacks one of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
