/*
 * Walking-navigation screen that forwards guidance from the Baidu map SDK to a connected device
 * through the device manager's navi sender. onCreate subscribes to the sender's connector stream
 * filtered by NaviPredicate, may launch a LifecycleTask, and starts NaviService; onDestroy
 * disposes that subscription and stops the service. The send methods turn speech, notices,
 * maneuvers and pings into text or packets and fire them without waiting for a result. The static
 * naviEnabled flag gates the task launch and every send, so nothing reaches the device while it is
 * false.
 */
package com.pritezo.fitcloud.pro.ui.navi.bdmap;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.r0_2;

import appdelegate.DelegateImpl;

import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.pritezo.fitcloud.pro.ui.navi.NaviService;

import common.Checks;
import common.ErrorHandlers;

import compat.Services;

import convert.Conversions;

import device.DeviceManager;
import device.DeviceManagerImpl;

import disposal.DisposeHelper;

import functions.StreamFunctions;

import lifecycles.LifecycleScopes;

import log.AppLog;

import navicommon.BaseNaviActivity;
import navicommon.LifecycleTask;
import navicommon.NaviGuideListener;

import navilink.NaviPredicate;
import navilink.NaviSender;

import protocol.Packet;

import streams.OperatorStream;
import streams.SourceStream;

import strings.StringUtil;

import subscriptions.StreamHandle;

import utils.CommonUtils;

public final class BdNaviActivity extends BaseNaviActivity implements NaviGuideListener {

    /**
     * Static, so its value is shared by all instances of this activity and is read at each call
     * rather than cached.
     */
    public static boolean naviEnabled;

    /**
     * Has to be assigned before onCreate, which reads it through getDeviceManager.
     */
    public DeviceManager deviceManager;

    /**
     * Null until onCreate subscribes; onDestroy disposes it when set.
     */
    public StreamHandle subscription;

    public boolean routeActive;

    public BdNaviActivity() {
        super();
        try {
            // Pin the delegate's local night mode to 1
            DelegateImpl delegate = (DelegateImpl) this.getDelegate();
            if (delegate.localNightMode != 1) {
                delegate.localNightMode = 1;
                // Night mode is applied at once only when the base context is attached; otherwise
                // only the field changes.
                if (delegate.baseContextAttached) {
                    delegate.applyNightMode(true, true);
                }
            }
        } catch (Exception exception) {
            AppLog.logger.error(exception);
        }
    }

    /**
     * Returns the manager or fails through Checks.throwUninitialized; the throw null after it
     * raises a NullPointerException if that call ever returns.
     */
    public final DeviceManager getDeviceManager() {
        DeviceManager deviceManager = this.deviceManager;
        if (deviceManager == null) {
            Checks.throwUninitialized("deviceManager");
            throw null;
        }
        return deviceManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CommonUtils.setDecorFitsSystemWindows(this.getWindow(), false);
        // Edge-to-edge drawing is set on the window before super.onCreate, and insets are applied
        // to the content layout after it.
        super.onCreate(savedInstanceState);
        FrameLayout content = this.contentLayout;
        Checks.checkNotNull(content);
        Checks.applyInsets(content);
        SourceStream source = Conversions.toStream(((DeviceManagerImpl)this.getDeviceManager()).naviSender().connector);
        NaviPredicate predicate = NaviPredicate.INSTANCE;
        // Each item that passes NaviPredicate goes to an r0_2 built with code 1 and this activity;
        // errors go to ErrorHandlers.onError, and the third argument is an empty action.
        this.subscription = new OperatorStream(source, predicate, 0).subscribe(new r0_2(1, this), ErrorHandlers.onError, StreamFunctions.emptyAction);
        // The flag is checked only here, so enabling navigation after onCreate does not start the
        // task for this instance.
        if(naviEnabled) {
            Lifecycle lifecycle = getLifecycle();
            LifecycleScopes.launch(lifecycle, new LifecycleTask(this, null));
        }
        // 0x1A is API 26; below it the service is started plainly, and from it on through
        // Services.startForeground.
        if(Build.VERSION.SDK_INT < 0x1A) {
            this.startService(new Intent(this, NaviService.class));
            return;
        }
        Services.startForeground(this, new Intent(this, NaviService.class));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StreamHandle handle = this.subscription;
        if(handle != null) {
            DisposeHelper.dispose(handle);
        }
        // The service is stopped on every destroy, even when the subscription is null.
        this.stopService(new Intent(this, NaviService.class));
    }

    public final void sendPing() {
        if(naviEnabled) {
            NaviSender sender = ((DeviceManagerImpl)this.getDeviceManager()).naviSender();
            // The ping is a message whose payload is the single byte 4.
            Packet packet = NaviSender.buildMessage(new byte[]{4});
            CommonUtils.send(sender.connector, packet).ignoreResult().fireAndForget();
        }
    }

    /**
     * Sends the text unchanged through the navi sender; sendNotice and sendVoice take the same
     * path.
     */
    public final void sendSpeech(String text) {
        if(naviEnabled) {
            ((DeviceManagerImpl)this.getDeviceManager()).naviSender().sendText(text).ignoreResult().fireAndForget();
        }
    }

    /**
     * Joins two optional lines with one space; e.g. ("Turn left", "in 50 m") sends "Turn left in
     * 50 m", (null, "in 50 m") sends "in 50 m", and two nulls send nothing.
     */
    public final void sendJoinedText(String line0, String line1) {
        if(line0 == null && line1 == null) {
            return;
        }
        if(!naviEnabled) {
            return;
        }
        if(line0 == null) {
            line0 = line1;
        }
        else if(line1 != null) {
            line0 = StringUtil.concat(line0, " ", line1);
        }
        NaviSender sender = ((DeviceManagerImpl)this.getDeviceManager()).naviSender();
        // line0 cannot be null here, since the first check returned when both lines were null.
        Checks.checkNotNull(line0);
        sender.sendText(line0).ignoreResult().fireAndForget();
    }

    public final void sendNotice(String text) {
        if(naviEnabled) {
            ((DeviceManagerImpl)this.getDeviceManager()).naviSender().sendText(text).ignoreResult().fireAndForget();
        }
    }

    public final void sendManeuver(RouteGuideKind kind) {
        if(!naviEnabled) {
            return;
        }
        // Map the guide kind to the device's maneuver code
        int i;
        // Switching on a null kind throws a NullPointerException before anything is sent.
        switch (kind) {
            case NE_Maneuver_Kind_Start:
                i = 1;
                break;
            case NE_Maneuver_Kind_Front:
            case NE_WTT_NAV_STRAIGHT_TWO_RIGHT:
            case NE_WTT_NAV_STRAIGHT_THREE_LEFT:
            case NE_WTT_NAV_STRAIGHT_THREE_MID:
            case NE_WTT_NAV_STRAIGHT_THREE_RIGHT:
            case NE_WTT_NAV_STRAIGHT_TWO_LEFT:
            case NE_Maneuver_Kind_Right_Front_Straight:
            case NE_Maneuver_Kind_Right_PassRoad_Front:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Front:
            case NE_Maneuver_Kind_Left_Front_Straight:
            case NE_Maneuver_Kind_Left_PassRoad_Front:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Front:
                // Straight-ahead kinds, including the lane variants and the pass-road-front kinds
                // on either side, share code 2.
                i = 2;
                break;
            case NE_Maneuver_Kind_Right_Front:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right_Front:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Front:
                i = 3;
                break;
            case NE_Maneuver_Kind_Right:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Right:
            case NE_Maneuver_Kind_PassRoad_Right:
            case NE_Maneuver_Kind_Goto_Right_Road:
            case NE_WTT_NAV_TURN_RIGHT_THREE_LEFT:
            case NE_WTT_NAV_TURN_RIGHT_THREE_MID:
            case NE_WTT_NAV_TURN_RIGHT_THREE_RIGHT:
            case NE_WTT_NAV_TURN_RIGHT_TWO_LEFT:
            case NE_WTT_NAV_TURN_RIGHT_TWO_RIGHT:
                i = 4;
                break;
            case NE_Maneuver_Kind_Right_Back:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Back:
                i = 5;
                break;
            case NE_Maneuver_Kind_Left_Back:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Back:
                i = 6;
                break;
            case NE_Maneuver_Kind_Left:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Left:
            case NE_Maneuver_Kind_PassRoad_Left:
            case NE_WTT_NAV_TURN_LEFT_THREE_LEFT:
            case NE_WTT_NAV_TURN_LEFT_THREE_MID:
            case NE_Maneuver_Kind_Goto_Left_Road:
            case NE_WTT_NAV_TURN_LEFT_TWO_RIGHT:
            case NE_WTT_NAV_TURN_LEFT_TWO_LEFT:
            case NE_WTT_NAV_TURN_LEFT_THREE_RIGHT:
                i = 7;
                break;
            case NE_Maneuver_Kind_Left_Front:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Front:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Left_Front:
                i = 8;
                break;
            case NE_Maneuver_Kind_Left_PassRoad_UTurn:
            case NE_Maneuver_Kind_Goto_Left_Road_UTurn:
                i = 9;
                break;
            case NE_Maneuver_Kind_Right_PassRoad_UTurn:
            case NE_Maneuver_Kind_Goto_Right_Road_UTurn:
                i = 10;
                break;
            case NE_Maneuver_Kind_Dest:
                i = 11;
                break;
            case NE_Maneuver_Kind_OverlineBridge:
            case NE_Maneuver_Kind_UndergroundPassage:
            case NE_Maneuver_Kind_Ladder:
            case NE_Maneuver_Kind_Elevator:
            case NE_Maneuver_Kind_Stair:
            case NE_Maneuver_Kind_Escalator:
                i = 12;
                break;
            default:
                // Kinds outside these groups send no packet at all.
                return;
        }
        NaviSender sender = ((DeviceManagerImpl)this.getDeviceManager()).naviSender();
        // The payload is two bytes: 2, then the code passed through e_2.a; e.g.
        // NE_Maneuver_Kind_Dest gives code 11.
        Packet packet = NaviSender.buildMessage(new byte[]{2, cn.sharesdk.facebook.e_2.a(i)});
        CommonUtils.send(sender.connector, packet).ignoreResult().fireAndForget();
    }

    public final void sendVoice(String text) {
        if(naviEnabled) {
            ((DeviceManagerImpl)this.getDeviceManager()).naviSender().sendText(text).ignoreResult().fireAndForget();
        }
    }
}
