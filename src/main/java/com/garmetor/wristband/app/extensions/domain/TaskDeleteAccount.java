/*
 * Deletes the logged-in user's account on the server and then removes that user's rows from the
 * local health-data tables. getCompletable picks one of two server calls, depending on whether the
 * account is an app account or one linked through another app. It then chains a local clean-up
 * that runs only after the server call completes. Errors in the clean-up are swallowed, but a
 * server error still fails the whole chain. DeleteAccountInfo carries the request and can be
 * passed through a Parcel.
 */
package com.garmetor.wristband.app.extensions.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.CompletableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.LoginedUserId;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TaskDeleteAccount extends CompletableUseCase<TaskDeleteAccount.DeleteAccountInfo> {

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    AppDatabase mAppDatabase;

    /**
     * Set once, at injection, to the id bound under LoginedUserId. The clean-up deletes rows for
     * this id, and nothing in the request changes which user is cleared.
     */
    @LoginedUserId
    @Inject
    long mUserId;


    @Inject
    public TaskDeleteAccount(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }


    @Override
    public Completable getCompletable(DeleteAccountInfo deleteInfo) {

        // toString masks the password, so this log line does not print it.
        Log.d("TaskDeleteAccount", deleteInfo.toString());
        Completable completable;

        // When the flag is true, deletion goes by password. When it is false, the open app name
        // and id identify the account, and the password is not sent.
        if (deleteInfo.appAccount) {
            completable = mUserApiClient.deleteAccount(deleteInfo.password);
        } else {
            completable = mUserApiClient.deleteAccount2(deleteInfo.openAppName, deleteInfo.openAppId);
        }

        // After the server-side deletion, clear the user's local data; local failures are ignored
        return completable.andThen(Completable.create(new CompletableOnSubscribe() {

            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {

                // The ten DAO deletions run in sequence. If one throws, the later ones are
                // skipped, and onErrorComplete still lets the chain complete.
                // subscribeOn(Schedulers.io()) covers the whole chain, so both the network call
                // and these deletions run on an IO thread.
                mAppDatabase.sleepDao().deleteAccount(mUserId);
                mAppDatabase.heartRateDao().deleteAccount(mUserId);
                mAppDatabase.bloodPressureDao().deleteAccount(mUserId);
                mAppDatabase.oxygenDao().deleteAccount(mUserId);
                mAppDatabase.temperatureDao().deleteAccount(mUserId);
                mAppDatabase.pressureDao().deleteAccount(mUserId);
                mAppDatabase.sportDao().deleteAccount(mUserId);
                mAppDatabase.stepDao().deleteAccount(mUserId);
                mAppDatabase.ecgDao().deleteAccount(mUserId);
                mAppDatabase.menstruationTimelineDao().deleteAccount(mUserId);
                emitter.onComplete();
            }
        }).onErrorComplete()).subscribeOn(Schedulers.io());
    }

    /**
     * The request for an account deletion. If appAccount is true, the password is used. Otherwise
     * openAppName and openAppId identify the linked account. username is carried and logged but is
     * not read by getCompletable.
     */
    public static class DeleteAccountInfo  implements Parcelable {

        public boolean appAccount;

        public String openAppId;
        public String openAppName;

        public String username;
        public String password;

        @Override
        public String toString() {
            return "DeleteAccountInfo{" +
                    "appAccount=" + appAccount +
                    ", openAppId='" + openAppId + '\'' +
                    ", openAppName='" + openAppName + '\'' +
                    ", username='" + username + '\'' +
                    ", password='***'" +
                    '}';
        }

        public DeleteAccountInfo() {
        }

        /**
         * Fields must be read in the same order writeToParcel writes them: the flag byte first,
         * then openAppId, openAppName, username and password.
         */
        protected DeleteAccountInfo(Parcel in) {
            appAccount = in.readByte() != 0;
            openAppId = in.readString();
            openAppName = in.readString();
            username = in.readString();
            password = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is stored as one byte, 1 for true and 0 for false. The reading
            // constructor treats any non-zero byte as true.
            dest.writeByte((byte) (appAccount ? 1 : 0));
            dest.writeString(openAppId);
            dest.writeString(openAppName);
            dest.writeString(username);
            dest.writeString(password);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DeleteAccountInfo> CREATOR = new Creator<DeleteAccountInfo>() {
            @Override
            public DeleteAccountInfo createFromParcel(Parcel in) {
                return new DeleteAccountInfo(in);
            }

            @Override
            public DeleteAccountInfo[] newArray(int size) {
                return new DeleteAccountInfo[size];
            }
        };
    }
}
