/*
 * Holds the id of the user who is currently logged in and mirrors it into GlobalDataCache, so the
 * constructor can restore a session that was still logged in at the last run. login and exit
 * update both the in-memory id and the stored status, then notify the single registered listener.
 * Every method except isLastUserLoginTypeOpenApp asserts the main thread. mUserId and mListener
 * have no synchronization, so they depend on that single-thread use.
 */
package com.garmetor.wristband.app.domain.user;

import android.content.Context;
import android.util.Log;

import com.garmetor.wristband.app.data.MainThreadAssert;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserManager {

    public interface OnUserChangedListener {
        /**
         * 用户登录信息发生变化
         *
         * @param logined true 用户已登录; false 用户已登出
         */
        void onUserChanged(boolean logined);
    }

    private Context mContext;
    private GlobalDataCache mGlobalDataCache;

    private OnUserChangedListener mListener;
    /**
     * Set back to 0 by exit, and left at 0 by the constructor when no session is restored.
     */
    private long mUserId = 0;

    @Inject
    public UserManager(Context context, GlobalDataCache globalDataCache) {
        MainThreadAssert.assertMainThread();

        mContext = context;
        mGlobalDataCache = globalDataCache;

        long lastLoginUserId = globalDataCache.getLastUserId();
        boolean lastLoginStatus = globalDataCache.getLastUserStatus();
        // Both conditions must hold. A valid stored id whose status was set to false by exit
        // leaves the manager logged out.
        if (UserEntity.isValidUserId(lastLoginUserId) && lastLoginStatus) {
            //上次使用的用户有效 && 用户上次是登录状态
            mUserId = lastLoginUserId;
        }
    }

    /**
     * 登入操作
     */
    public void login(long userId) {
        MainThreadAssert.assertMainThread();

        if (!UserEntity.isValidUserId(userId)) {
            throw new IllegalStateException("You should not logined with userId:" + userId);
        }

        // Logging in again with the same id is only logged, not rejected. The rest still runs, so
        // the listener gets false and then true, and the sync dates are cleared again.
        if (mUserId == userId) {
            Log.e("UserManager", "You should not logined again with userId:" + userId);
        }

        //通知用户 User(A) => User(B)
        if (mListener != null && UserEntity.isValidUserId(mUserId)) {
            mListener.onUserChanged(false);
        }
        //如果A用户没有退出 切换登录的B用户
        mUserId = userId;
        //存储当前登录用户
        mGlobalDataCache.setLastUserId(mUserId);
        mGlobalDataCache.setLastUserStatus(true);
        //通知用户 now Login
        if (mListener != null) {
            mListener.onUserChanged(true);
        }

        // Each login resets the stored sync-success dates of all seven data types for this user to
        // null, so the user's next sync has no recorded success date.
        UserDataCache userDataCache = new UserDataCache(mContext, mUserId);
        userDataCache.setHeartRateSyncSuccessDate(null);
        userDataCache.setBloodPressureSyncSuccessDate(null);
        userDataCache.setOxygenSyncSuccessDate(null);
        userDataCache.setSleepSyncSuccessDate(null);
        userDataCache.setStepSyncSuccessDate(null);
        userDataCache.setTemperatureSyncSuccessDate(null);
        userDataCache.setPressureSyncSuccessDate(null);
    }

    public void exit() {
        MainThreadAssert.assertMainThread();

        //用户退出
        mGlobalDataCache.setLastUserStatus(false);
        // Only the status flag is cleared, and the last user id stays in the cache. On the next
        // start, the constructor's check therefore fails on the status rather than on the id.
        mUserId = 0;

        //通知用户
        if (mListener != null) {
            mListener.onUserChanged(false);
        }
    }

    public boolean hasLoginedUser() {
        MainThreadAssert.assertMainThread();

        return UserEntity.isValidUserId(mUserId);
    }

    public void setOnUserChangedListener(OnUserChangedListener listener) {
        MainThreadAssert.assertMainThread();

        mListener = listener;
    }

    public long getUserId() {
        MainThreadAssert.assertMainThread();

        return mUserId;
    }

    public boolean isLastUserLoginTypeOpenApp() {
        return mGlobalDataCache.getLastUserLoginType() == GlobalDataCache.LOGIN_TYPE_OPEN_APP;
    }
}
