/*
 * Shows the user's incoming friend request messages, lets each be accepted or rejected, and marks
 * them read. onCreate builds the list adapter and LCE view, then getFriendMsg loads messages
 * through TaskGetFriendMessage. On success the list is filled and readFriendMsg reports the first
 * message's time to TaskReadFriendMessage. Each row's buttons call friendProcess, which sends a
 * TaskProcessFriend request and removes the row when it completes. mAcceptFriend records whether
 * any accept has succeeded, and doFinish uses it to broadcast a friend-add before closing, whether
 * the user leaves by the toolbar or by back.
 */
package com.garmetor.wristband.app.ui.friend;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.ViewHolderUtils;
import com.garmetor.wristband.app.data.entity.friend.FriendMsg;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage;
import com.garmetor.wristband.app.domain.friend.TaskProcessFriend;
import com.garmetor.wristband.app.domain.friend.TaskReadFriendMessage;
import com.garmetor.wristband.app.ui.account.UserInfoHelper;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.observer.BaseDisposeObserver;
import com.garmetor.wristband.app.ui.observer.CompletablePromptObserver;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.ErrorHelper;

import dagger.Lazy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class FriendMessageActivity extends BasePromptActivity {

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    TaskGetFriendMessage mTaskGetFriendMessage;
    /**
     * Lazy, so the read and process tasks are only obtained on first use; the injector wraps them
     * so later get() calls return the same instance.
     */
    @Inject
    Lazy<TaskReadFriendMessage> mTaskReadFriendMessageLazy;
    @Inject
    Lazy<TaskProcessFriend> mTaskProcessFriendLazy;

    /**
     * Created on first load and reused, so every load and retry attaches to the same observer.
     */
    private BaseDisposeObserver mTaskGetFriendMsgObserver;
    private CompletablePromptObserver mTaskProcessFriendObserver;

    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.lce_view)
    DataLceView mLceView;

    private InnerAdapter mAdapter;
    /**
     * Set once any accept completes and never reset, so a single success is enough to make
     * doFinish send the broadcast.
     */
    private boolean mAcceptFriend;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_friend_message);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFinish();
            }
        });

        // The adapter must exist before getFriendMsg, because the success callback writes into it.
        mAdapter = new InnerAdapter();
        mListView.setAdapter(mAdapter);

        // A retry from the LCE error state runs the same load as the first one.
        mLceView.setLoadingListener(new DataLceView.LoadingListener() {
            @Override
            public void lceLoad() {
                getFriendMsg();
            }
        });

        getFriendMsg();
    }

    /**
     * On success the LCE view switches to content, the adapter's list is replaced and redrawn, and
     * the messages are marked read. On failure the parsed error is toasted and the LCE view shows
     * its error state, from which lceLoad retries.
     */
    private void getFriendMsg() {
        if (null == mTaskGetFriendMsgObserver) {
            mTaskGetFriendMsgObserver = new BaseDisposeObserver(this);
        }

        Disposable disposable = mTaskGetFriendMessage.getFlowable(true)
                .subscribe(new Consumer<List<FriendMsg>>() {
                    @Override
                    public void accept(List<FriendMsg> friendMsgs) throws Exception {
                        mLceView.lceShowContent();
                        mAdapter.setData(friendMsgs);
                        mAdapter.notifyDataSetChanged();
                        readFriendMsg(friendMsgs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast(ErrorHelper.parserError(provideContext(), throwable));
                        mLceView.lceShowError(R.string.tip_load_error);
                    }
                });
        mTaskGetFriendMsgObserver.attach(disposable);
    }

    private void readFriendMsg(List<FriendMsg> friendMsgs) {
        // An empty result sends no read request.
        if (friendMsgs.size() <= 0) {
            return;
        }

        // Reports the time of the first message in the list. onErrorComplete swallows any failure,
        // so marking messages read never shows an error, and the subscription is not kept.
        mTaskReadFriendMessageLazy.get()
                .getCompletable(friendMsgs.get(0).getTime())
                .onErrorComplete()
                .subscribe();
    }

    private void friendProcess(final FriendMsg friendMsg, final boolean isAccept) {
        if (null == mTaskProcessFriendObserver) {
            mTaskProcessFriendObserver = new CompletablePromptObserver(this);
        }

        // The observer is shared, so the completion action is replaced on every call with one that
        // captures this call's message and flag. Rejecting removes the row without setting
        // mAcceptFriend.
        mTaskProcessFriendObserver.setOnCompleteAction(new Runnable() {
            @Override
            public void run() {
                if (isAccept) {
                    mAcceptFriend = true;
                }
                mAdapter.removeData(friendMsg);
            }
        });

        // The request carries only the message's apply id and whether the user accepted.
        TaskProcessFriend.Params params = new TaskProcessFriend.Params();
        params.applyId = friendMsg.getApplyId();
        params.accept = isAccept;
        mTaskProcessFriendObserver.attach(mTaskProcessFriendLazy.get().getCompletable(params));
    }

    /**
     * The type argument is ignored; every back path goes through doFinish so the broadcast is not
     * skipped.
     */
    @Override
    public void onBackPressed(int type) {
        doFinish();
    }

    private void doFinish() {
        // With no successful accept, the activity closes without broadcasting.
        if (mAcceptFriend) {
            FriendBroadcastHelper.sendFriendAdd(this);
        }
        finish();
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.friends_message;
    }

    private class InnerAdapter extends BaseAdapter {

        /**
         * Keeps the exact list passed to setData, so removeData also removes the item from that
         * list.
         */
        private List<FriendMsg> msgs;

        private SimpleDateFormat format;

        public InnerAdapter() {
            // Built once per adapter and reused for every row's date.
            format = AppUtils.get_format_yyyy_M_d(provideContext());
        }

        public void setData(List<FriendMsg> data) {
            msgs = data;
        }

        public void removeData(FriendMsg msg) {
            if (null != msgs) {
                msgs.remove(msg);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            // Before the first load finishes the list is null and the view shows no rows.
            return null == msgs ? 0 : msgs.size();
        }

        @Override
        public Object getItem(int position) {
            return msgs.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are simply row positions, so they shift when a message is removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when no recycled view is given; a recycled view keeps its old
            // children and gets new contents below.
            if (null == convertView) {
                convertView = getLayoutInflater().inflate(R.layout.item_friends_message,
                        parent, false);
            }
            ImageView img_avatar = ViewHolderUtils.get(convertView, R.id.img_avatar);
            TextView tv_nick_name = ViewHolderUtils.get(convertView, R.id.tv_nick_name);
            TextView tv_message = ViewHolderUtils.get(convertView, R.id.tv_message);
            TextView tv_time = ViewHolderUtils.get(convertView, R.id.tv_time);
            Button btn_reject = ViewHolderUtils.get(convertView, R.id.btn_reject);
            Button btn_accept = ViewHolderUtils.get(convertView, R.id.btn_accept);

            final FriendMsg msg = msgs.get(position);
            UserInfoHelper.showAvatar(img_avatar, msg.getAvatar(), 0);
            tv_nick_name.setText(msg.getNickName());
            tv_message.setText(msg.getMessage());
            // getTime is read as epoch milliseconds, formatted as a date and placed into the
            // friends_message_time string.
            tv_time.setText(getString(R.string.friends_message_time,
                    format.format(new Date(msg.getTime()))));

            // Listeners are set again on every bind, so a recycled row's buttons always act on the
            // message now shown in it.
            btn_reject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    friendProcess(msg, false);
                }
            });
            btn_accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    friendProcess(msg, true);
                }
            });
            return convertView;
        }
    }
}
