/*
 * Loads the friend message list, calling the server only when forced or when the cached copy is
 * stale, and otherwise serving the cache. A server result is sorted newest first and written to
 * UserDataCache together with the current time, which the next call's staleness check reads.
 * Results are delivered on the injected PostExecutionThread's scheduler. Both fields are set by
 * injection after construction and must be set before buildUseCaseFlowable runs.
 */
package com.garmetor.wristband.app.domain.friend;

import com.garmetor.wristband.app.data.entity.friend.FriendMsg;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class TaskGetFriendMessage extends FlowableUseCase<List<FriendMsg>,Boolean> {

    @Inject
    UserApiClient mUserApiClient;
    @Inject
    UserDataCache mUserDataCache;

    @Inject
    public TaskGetFriendMessage(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<List<FriendMsg>> buildUseCaseFlowable(Boolean aBoolean) {

        // Gives the age of the cache in ms. Example: cached at 12:00:00 and called at 12:00:45
        // gives 45000, not over 60000, so the cache is served; at 12:01:30 it gives 90000 and the
        // server is asked. A negative age, meaning a cache time later than the clock, also forces
        // a request, as does true. A null argument throws on unboxing.
        long cacheTime = System.currentTimeMillis() - mUserDataCache.getFriendMsgCacheTime();
        boolean request = aBoolean || cacheTime > 60000 || cacheTime < 0;

        if (request) {
            return mUserApiClient.getFriendMsg()
                    .subscribeOn(Schedulers.io())
                    .observeOn(postExecutionThread.getScheduler())
                    .doOnNext(new Consumer<List<FriendMsg>>() {
                        @Override
                        public void accept(List<FriendMsg> friendMsgs) throws Exception {
                            Collections.sort(friendMsgs, new Comparator<FriendMsg>() {
                                @Override
                                public int compare(FriendMsg o1, FriendMsg o2) {
                                    // The operands are reversed, which orders messages by time
                                    // descending (newest first).
                                    return Long.compare(o2.getTime(), o1.getTime());
                                }
                            });
                            mUserDataCache.setFriendMsg(friendMsgs);
                            mUserDataCache.setFriendMsgCacheTime(System.currentTimeMillis());
                        }
                    });
        } else {
            List<FriendMsg> friendMsgs = mUserDataCache.getFriendMsg();
            // A missing cache yields an empty list rather than null, so subscribers always receive
            // one item.
            return Flowable.just(friendMsgs != null ? friendMsgs : new ArrayList<FriendMsg>(0))
                    .observeOn(postExecutionThread.getScheduler());
        }
    }
}
