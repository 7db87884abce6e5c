/*
 * Maps a Throwable to a message for the user. Its type is checked in a fixed order, and the result
 * is a string resource or, for a status error, the server's own message. Bluetooth errors go
 * through parserErrorBLE. Each method passes on only the types the other one handles, so the two
 * never call each other in a loop.
 */
package com.garmetor.wristband.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.exception.AuthPermissionException;
import com.garmetor.wristband.app.data.exception.NetResultDataException;
import com.garmetor.wristband.app.data.exception.NetResultStatusException;
import com.garmetor.wristband.app.domain.exception.UserAccountException;
import com.garmetor.wristband.app.exception.EcgAlgorithmFailed;
import com.garmetor.wristband.app.exception.PlatformAuthErrorException;
import com.garmetor.wristband.app.exception.PlatformMissException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleException;

import java.io.IOException;

/**
 * Turns an error into the message shown to the user.
 */
public class ErrorHelper {

    private ErrorHelper() {

    }

    public static String parserError(Context context, Throwable throwable) {
        int resId;
        // The first matching branch wins. Any IOException not caught earlier is reported as a
        // network error, and a null throwable matches nothing and falls to the unknown message.
        if (throwable instanceof AuthPermissionException) {
            resId = R.string.error_token_invalid;
        } else if (throwable instanceof NetResultStatusException) {
            // The server's own message, when it sent one.
            String message = throwable.getMessage();
            return TextUtils.isEmpty(message) ? context.getString(R.string.error_server) : message;
        } else if (throwable instanceof NetResultDataException) {
            resId = R.string.tip_current_no_data;
        } else if (throwable instanceof UserAccountException) {
            // One exception type covers both cases; isExist picks between the "exists" and "does
            // not exist" messages.
            resId = ((UserAccountException) throwable).isExist()
                    ? R.string.error_account_exist : R.string.error_account_not_exist;
        } else if (throwable instanceof PlatformAuthErrorException) {
            resId = R.string.error_platform_auth;
        } else if (throwable instanceof PlatformMissException) {
            resId = R.string.error_platform_miss;
        } else if (throwable instanceof EcgAlgorithmFailed) {
            resId = R.string.ecg_diagnosis_failed;
        } else if (throwable instanceof BleException) {
            return parserErrorBLE(context, throwable);
        } else if (throwable instanceof IOException) {
            resId = R.string.error_network;
        } else {
            resId = R.string.error_unknown;
        }
        return context.getString(resId);
    }

    /**
     * For errors of a command to the band: a lost connection is told as such.
     */
    public static String parserErrorBLE(Context context, Throwable throwable) {
        // A null throwable or one that is not a BleException falls through to parserError.
        // parserError sends back only BleException, so the call cannot loop.
        if (throwable instanceof BleDisconnectedException) {
            return context.getString(R.string.device_state_disconnect);
        } else if (throwable instanceof BleException) {
            return context.getString(R.string.error_ble);
        }
        return parserError(context, throwable);
    }
}
