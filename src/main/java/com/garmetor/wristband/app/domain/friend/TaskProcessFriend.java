/*
 * Accepts or rejects a friend application on the server, then removes the handled message from the
 * cached friend list. Params names the application and the answer. The request runs on the io
 * scheduler and completes on the post-execution scheduler. The cache is edited only after success,
 * so an error leaves it as it was.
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

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class TaskProcessFriend extends CompletableUseCase<TaskProcessFriend.Params> {

    @Inject
    UserApiClient mUserApiClient;
    @Inject
    UserDataCache mUserDataCache;

    @Inject
    public TaskProcessFriend(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    public Completable getCompletable(final Params params) {
        Completable completable;
        // true calls friendAccept and false calls friendReject, both with the same applyId.
        if (params.accept) {
            completable = mUserApiClient.friendAccept(params.applyId);
        } else {
            completable = mUserApiClient.friendReject(params.applyId);
        }
        return completable
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        List<FriendMsg> friendMsgs = mUserDataCache.getFriendMsg();
                        if (friendMsgs != null && friendMsgs.size() > 0) {
                            // Iterator.remove avoids the ConcurrentModificationException that
                            // removing through the list inside a for-each loop would throw. Every
                            // message with this applyId is removed, not just the first.
                            final Iterator<FriendMsg> iterator = friendMsgs.iterator();
                            while (iterator.hasNext()) {
                                FriendMsg msg = iterator.next();
                                if (msg.getApplyId() == params.applyId) {
                                    iterator.remove();
                                }
                            }
                            // Written back even when nothing matched.
                            mUserDataCache.setFriendMsg(friendMsgs);
                        }
                    }
                });
    }

    /**
     * Mutable holder whose fields default to 0 and false, so an unset accept means reject.
     */
    public static final class Params {
        public long applyId;
        public boolean accept;
    }
}
