/*
 * Marks friend messages as read up to a given time on the server, unless the cached read time
 * already covers it. On success it records the new read time, sets the read flag to 1 on every
 * cached message, and writes the list back. Cache updates run after observeOn, on the
 * post-execution scheduler.
 */
package com.garmetor.wristband.app.domain.friend;

import com.garmetor.wristband.app.data.entity.friend.FriendMsg;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.CompletableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TaskReadFriendMessage extends CompletableUseCase<Long> {

    @Inject
    UserApiClient mUserApiClient;
    @Inject
    UserDataCache mUserDataCache;

    @Inject
    public TaskReadFriendMessage(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    public Completable getCompletable(final Long time) {
        // Example: with a stored read time of 1000, a call with 900 or 1000 completes at once with
        // no request, while 1500 goes to the server. A null time throws on unboxing.
        if (mUserDataCache.getFriendMsgReadTime() >= time) {
            return Completable.complete();
        }
        return mUserApiClient.readFriendMsg(time)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Stored only after success, so a failed request leaves the old read time
                        // and a later call retries.
                        mUserDataCache.setFriendMsgReadTime(time);

                        List<FriendMsg> friendMsgs = mUserDataCache.getFriendMsg();
                        if (friendMsgs != null && friendMsgs.size() > 0) {
                            // Every cached message is flagged, including any whose time is later
                            // than the one sent.
                            for (FriendMsg msg : friendMsgs) {
                                msg.setRead(1);
                            }
                            mUserDataCache.setFriendMsg(friendMsgs);
                        }
                    }
                });
    }
}
