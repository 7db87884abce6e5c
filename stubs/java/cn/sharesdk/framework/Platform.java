// Stands in for ShareSDK's Platform, a third-party account the user signs in with.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * No platform app exists here: a test or a debug run sets what the platform's app answers with
 * {@link #signInAs} or {@link #failWith}; until then the app counts as not installed.
 */
public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean clientValid;
    private String answerUserId;
    private String answerUserName;
    private HashMap<String, Object> answerProfile;
    private Throwable answerError;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isClientValid() {
        return clientValid;
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = null;
        db.userName = null;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    /**
     * Authorises and reads the user's profile: completes with the account the app is signed in
     * to, fails with the set error, or is cancelled when the app has no account to give.
     */
    public void showUser(String account) {
        if (listener == null) {
            return;
        }
        if (answerError != null) {
            listener.onError(this, ACTION_USER_INFOR, answerError);
        } else if (answerUserId == null) {
            listener.onCancel(this, ACTION_USER_INFOR);
        } else {
            db.userId = answerUserId;
            db.userName = answerUserName;
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>(answerProfile));
        }
    }

    /** Test/run hook: the platform's app is installed and signed in to this account (null id: the user cancels). */
    public void signInAs(String userId, String userName, HashMap<String, Object> profile) {
        clientValid = true;
        answerError = null;
        answerUserId = userId;
        answerUserName = userName;
        answerProfile = profile != null ? profile : new HashMap<>();
    }

    /** Test/run hook: the platform's app is installed but authorisation fails with this error. */
    public void failWith(Throwable error) {
        clientValid = true;
        answerError = error;
    }

    @Override
    public String toString() {
        return name;
    }

    /** The platform's stored authorisation. */
    public static class PlatformDb {
        private String userId;
        private String userName;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }
}
