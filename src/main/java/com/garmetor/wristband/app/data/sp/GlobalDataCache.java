/*
 * Keeps app-wide data in the "GlobalDataSp" preferences file: the login token, cookies, last user
 * details, the policy-agreement marker, a connection-tip flag, event recorders and per-project
 * device shells. The token is loaded into a volatile field at construction. setToken updates the
 * field, persists the token and then notifies the registered listeners in that order. The
 * connection tip is mirrored in a LiveData that starts from the stored value. The agreement marker
 * is kept as an integer version and compared against POLICE_VERSION, and a single
 * AuthPoliceListener hears agree and cancel changes.
 */
package com.garmetor.wristband.app.data.sp;

import android.content.Context;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garmetor.wristband.app.data.entity.CacheDeviceShell;
import com.garmetor.wristband.app.data.entity.CustomEventRecorder;
import com.garmetor.wristband.app.data.entity.Token;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GlobalDataCache extends BaseSp {

    private static final String KEY_CONNECTION_TIP = "connect_tip";

    /**
     * The three public recorder keys below share this prefix and are meant to be passed as the key
     * argument of getEventRecorder and setEventRecorder.
     */
    private static final String KEY_EVENT_RECORDER_PREFIX = "event_recorder_";

    public static final String KEY_EVENT_RECORDER_CONNECT = KEY_EVENT_RECORDER_PREFIX + "connect";
    public static final String KEY_EVENT_RECORDER_SYNC = KEY_EVENT_RECORDER_PREFIX + "sync";
    public static final String KEY_EVENT_RECORDER_DFU = KEY_EVENT_RECORDER_PREFIX + "dfu";

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {
            LOGIN_TYPE_PHONE, LOGIN_TYPE_EMAIL, LOGIN_TYPE_OPEN_APP
    })
    public @interface LoginType {

    }

    public static final int LOGIN_TYPE_PHONE = 0;
    public static final int LOGIN_TYPE_EMAIL = 1;
    public static final int LOGIN_TYPE_OPEN_APP = 2;

    private static final String NAME = "GlobalDataSp";

    private static final String KEY_AUTH_POLICE_VERSION = "auth_police_version";
    /**
     * Agreement counts only when the stored number is at least this value, so raising it to 2
     * would make a stored 1 read as not agreed.
     */
    private static final int POLICE_VERSION = 1;

    private static final String KEY_DEVICE_SHELL_PREFIX = "device_shell_";

    private static final String KEY_COOKIE = "app_cookie";
    private static final String KEY_LAST_USER_ID = "last_user_id";
    private static final String KEY_LAST_USER_STATUS = "last_user_status";
    private static final String KEY_LAST_USER_LOGIN_TYPE = "last_user_login_type";

    private static final String KEY_TOKEN = "token";

    private static final String KEY_ECG_ALGORITHM_TOKEN = "ecg_algorithm_token";

    /**
     * Guarded by the synchronized register, unregister and notify methods.
     */
    private List<Listener> mListeners = new ArrayList<>();

    /**
     * volatile, so a token set on one thread is seen by getToken on another without locking.
     */
    private volatile Token mToken;
    private AuthPoliceListener mAuthPoliceListener;
    private MutableLiveData<Boolean> mLiveConnectionTip;

    @Inject
    public GlobalDataCache(Context context) {
        super(context, NAME);
        // The token is read from preferences only here, and later reads come from the field.
        mToken = getJsonObject(KEY_TOKEN, Token.class);
        boolean connectTipConstant = mSharedPreferences.getBoolean(KEY_CONNECTION_TIP, false);
        Log.e("Rennelio", "initConnectTip:" + connectTipConstant);
        // Seeding the LiveData with the stored value lets the first observer receive it without
        // waiting for setConnectTip.
        mLiveConnectionTip = new MutableLiveData<>(connectTipConstant);
    }

    public boolean hasAuthPolice() {
        // A key that was never written reads as 0, which is below POLICE_VERSION, so the result is
        // false.
        return mSharedPreferences.getInt(KEY_AUTH_POLICE_VERSION, 0) >= POLICE_VERSION;
    }

    public void setAuthPolice() {
        // 将角标设置成 POLICE_VERSION
        mSharedPreferences.edit().putInt(KEY_AUTH_POLICE_VERSION, POLICE_VERSION).apply();
        if (mAuthPoliceListener != null) {
            mAuthPoliceListener.onAgree();
        }
    }

    public void clearAuthPolice() {
        // 将角标设置成 0
        mSharedPreferences.edit().putInt(KEY_AUTH_POLICE_VERSION, 0).apply();
        if (mAuthPoliceListener != null) {
            mAuthPoliceListener.onCancel();
        }
    }

    /**
     * Only one listener is kept, and a new one replaces the old. If agreement is already stored,
     * the new listener gets onAgree right away.
     */
    public void setAuthPoliceListener(AuthPoliceListener listener) {
        mAuthPoliceListener = listener;
        if (hasAuthPolice()) {
            mAuthPoliceListener.onAgree();
        }
    }

    public LiveData<Boolean> liveConnectTip() {
        return mLiveConnectionTip;
    }

    public void setConnectTip(boolean tip) {
        Log.e("Rennelio", "setConnectTip:" + tip);
        // postValue delivers on the main thread later, so this can be called from any thread. If
        // several posts arrive before dispatch, observers may see only the last one.
        mLiveConnectionTip.postValue(tip);
        mSharedPreferences.edit().putBoolean(KEY_CONNECTION_TIP, tip).apply();
    }

    /**
     * Package-private constructor that opens a preferences file of the caller's choosing and loads
     * its token.
     */
    GlobalDataCache(Context context, String name) {
        super(context, name);
        mToken = getJsonObject(KEY_TOKEN, Token.class);
    }

    /**
     * app Cookie
     */
    public Set<String> getCookie() {
        // Returns null when no cookies were ever stored.
        return mSharedPreferences.getStringSet(KEY_COOKIE, null);
    }

    public void setCookie(Set<String> cookies) {
        mSharedPreferences.edit().putStringSet(KEY_COOKIE, cookies).apply();
    }

    public void setLastUserId(long userId) {
        mSharedPreferences.edit().putLong(KEY_LAST_USER_ID, userId).apply();
    }

    public long getLastUserId() {
        return mSharedPreferences.getLong(KEY_LAST_USER_ID, 0);
    }

    public void setLastUserStatus(boolean status) {
        mSharedPreferences.edit().putBoolean(KEY_LAST_USER_STATUS, status).apply();
    }

    public boolean getLastUserStatus() {
        return mSharedPreferences.getBoolean(KEY_LAST_USER_STATUS, false);
    }

    public void setLastUserLoginType(@LoginType int loginType) {
        mSharedPreferences.edit().putInt(KEY_LAST_USER_LOGIN_TYPE, loginType).apply();
    }

    public int getLastUserLoginType() {
        // Falls back to LOGIN_TYPE_PHONE (0) when no login type has been saved.
        return mSharedPreferences.getInt(KEY_LAST_USER_LOGIN_TYPE, LOGIN_TYPE_PHONE);
    }

    public Token getToken() {
        return mToken;
    }

    /**
     * The field is set before listeners run, so a listener that calls getToken sees the new token.
     */
    public void setToken(Token token) {
        mToken = token;
        setJsonObject(KEY_TOKEN, token);
        notifyOnTokenChanged(token);
    }

    /**
     * Returns 0 when no token is held.
     */
    public long getTokenUpdateTime() {
        long updateTime = 0;
        Token token = getToken();
        if (token != null) {
            updateTime = token.getUpdate_time();
        }
        return updateTime;
    }

    public interface Listener {

        void onTokenChanged(Token token);

    }

    public synchronized void registerListener(Listener listener) {
        // contains uses equals, so registering the same listener twice keeps one entry.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void unregisterListener(Listener listener) {
        mListeners.remove(listener);
    }

    /**
     * Runs under the same lock as register and unregister. A listener that registers or
     * unregisters from inside onTokenChanged changes the list while it is being iterated, which
     * makes the loop throw ConcurrentModificationException.
     */
    private synchronized void notifyOnTokenChanged(Token token) {
        for (Listener l : mListeners) {
            l.onTokenChanged(token);
        }
    }

    /**
     * Never returns null. When nothing is stored, a new empty recorder is returned, and it is not
     * saved until setEventRecorder is called.
     */
    public CustomEventRecorder getEventRecorder(String key) {
        CustomEventRecorder eventRecorder = getJsonObject(key, CustomEventRecorder.class);
        if (eventRecorder == null) {
            eventRecorder = new CustomEventRecorder();
        }
        return eventRecorder;
    }

    public void setEventRecorder(String key, CustomEventRecorder eventRecorder) {
        setJsonObject(key, eventRecorder);
    }

    /**
     * Each project gets its own key, so projectNum "42" is stored under "device_shell_42".
     */
    public CacheDeviceShell getCacheDeviceShell(String projectNum) {
        return getJsonObject(KEY_DEVICE_SHELL_PREFIX + projectNum, CacheDeviceShell.class);
    }

    public void setCacheDeviceShell(String projectNum, CacheDeviceShell cacheDeviceShell) {
        setJsonObject(KEY_DEVICE_SHELL_PREFIX + projectNum, cacheDeviceShell);
    }

    /**
     * Rewrites the stored shell with its timestamp set to 0 and leaves the other fields unchanged.
     * Does nothing when no shell is stored for the project.
     */
    public void resetCacheDeviceShell(String projectNum) {
        CacheDeviceShell cacheDeviceShell = getCacheDeviceShell(projectNum);
        if (cacheDeviceShell != null) {
            cacheDeviceShell.setTimestamp(0L);
            setCacheDeviceShell(projectNum, cacheDeviceShell);
        }
    }

    public String getEcgAlgorithmToken() {
        // Returns null when no token was saved.
        return mSharedPreferences.getString(KEY_ECG_ALGORITHM_TOKEN, null);
    }

    public void setEcgAlgorithmToken(String token) {
        mSharedPreferences.edit().putString(KEY_ECG_ALGORITHM_TOKEN, token).apply();
    }

    public interface AuthPoliceListener {
        void onAgree();

        void onCancel();
    }

}
