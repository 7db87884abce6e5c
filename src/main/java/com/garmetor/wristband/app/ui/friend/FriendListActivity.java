package com.garmetor.wristband.app.ui.friend;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.ViewHolderUtils;
import com.garmetor.wristband.app.data.entity.friend.Friend;
import com.garmetor.wristband.app.data.entity.friend.FriendMsg;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage;
import com.garmetor.wristband.app.ui.account.UserInfoHelper;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.observer.BaseDisposeObserver;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.ErrorHelper;
import com.garmetor.wristband.app.util.NavHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class FriendListActivity extends BasePromptActivity{

    @BindView(R.id.lce_view)
    DataLceView mLceView;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.empty_view)
    View mEmptyView;

    @Inject
    UserApiClient mUserApiClient;
    @Inject
    TaskGetFriendMessage mTaskGetFriendMessage;

    private InnerAdapter mAdapter;
    private BaseDisposeObserver mGetFriendListObserver;
    private BaseDisposeObserver mGetFriendMessageObserver;

    private boolean mHasUnReadFriendMsg;

    public FriendListActivity() {
        FriendBroadcastHelper helper = new FriendBroadcastHelper(this, mFriendListener, true, true, true);
        getLifecycle().addObserver(helper);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);

        mAdapter = new InnerAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Friend friend = (Friend) mAdapter.getItem(position);
                NavHelper.toFriendData(provideActivity(), friend);
            }
        });

        mLceView.setLoadingListener(new DataLceView.LoadingListener() {
            @Override
            public void lceLoad() {
                getFriendList();
            }
        });

        getFriendList();
    }

    private void getFriendList() {
        if (mGetFriendListObserver == null) {
            mGetFriendListObserver = new BaseDisposeObserver(this);
        }
        Disposable disposable = mUserApiClient.getFriendList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Friend>>() {
                    @Override
                    public void accept(List<Friend> friends) throws Exception {
                        mLceView.lceShowContent();

                        if (friends != null && friends.size() > 0) {
                            mEmptyView.setVisibility(View.GONE);
                            mAdapter.setData(friends);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast(ErrorHelper.parserError(provideContext(), throwable));
                        mLceView.lceShowError(R.string.tip_load_error);
                    }
                });
        mGetFriendListObserver.attach(disposable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getFriendMessage();
    }

    private void getFriendMessage() {
        if (mGetFriendMessageObserver == null) {
            mGetFriendMessageObserver = new BaseDisposeObserver(this);
        }
        Disposable disposable = mTaskGetFriendMessage.getFlowable(false)
                .subscribe(new Consumer<List<FriendMsg>>() {
                    @Override
                    public void accept(List<FriendMsg> friendMsgs) throws Exception {
                        mHasUnReadFriendMsg = false;
                        for (FriendMsg msg : friendMsgs) {
                            if (msg.getRead() == 0) {
                                mHasUnReadFriendMsg = true;
                                break;
                            }
                        }
                        invalidateOptionsMenu();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        mGetFriendMessageObserver.attach(disposable);
    }

    private FriendBroadcastHelper.SimpleListener mFriendListener = new FriendBroadcastHelper.SimpleListener() {
        @Override
        public void onFriendAdd() {
            getFriendList();
        }

        @Override
        public void onFriendDelete(long userId) {
            if (mAdapter.onFriendDelete(userId)) {
                mAdapter.notifyDataSetChanged();
            } else {
                getFriendList();
            }
        }

        @Override
        public void onFriendRename(long userId, String newRemark) {
            if (mAdapter.onFriendRename(userId, newRemark)) {
                mAdapter.notifyDataSetChanged();
            } else {
                getFriendList();
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_friend_list, menu);
        MenuItem item = menu.findItem(R.id.menu_id_msg);
        item.setIcon(mHasUnReadFriendMsg ? R.drawable.ic_friends_msg2 : R.drawable.ic_friends_msg1);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_id_add_friend) {
            NavHelper.toFriendSearchPre(provideActivity());
        } else if (item.getItemId() == R.id.menu_id_msg) {
            NavHelper.toFriendMsg(provideActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_add)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_add) {
            NavHelper.toFriendSearchPre(provideActivity());
        }
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_friends;
    }

    private class InnerAdapter extends BaseAdapter {

        private List<Friend> friends;

        private SimpleDateFormat format = AppUtils.get_format_MMM_dd_HH_mm(provideContext());

        public boolean onFriendDelete(long userId) {
            if (friends != null && friends.size() > 0) {
                for (Friend friend : friends) {
                    if (friend.getUserId() == userId) {
                        friends.remove(friend);
                        return true;
                    }
                }
            }
            return false;
        }

        public boolean onFriendRename(long userId, String newRemark) {
            if (friends != null && friends.size() > 0) {
                for (Friend friend : friends) {
                    if (friend.getUserId() == userId) {
                        friend.setMark(newRemark);
                        return true;
                    }
                }
            }
            return false;
        }

        public void setData(List<Friend> friends) {
            this.friends = friends;
        }

        @Override
        public int getCount() {
            return friends == null ? 0 : friends.size();
        }

        @Override
        public Object getItem(int position) {
            return friends.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_friends_list, parent, false);
            }

            ImageView imgAvatar = (ImageView) ViewHolderUtils.get(convertView, R.id.img_avatar);
            TextView tvNickName = (TextView) ViewHolderUtils.get(convertView, R.id.tv_nick_name);
            TextView tvLastUpdateTime = (TextView) ViewHolderUtils.get(convertView, R.id.tv_time);

            Friend item = friends.get(position);

            UserInfoHelper.showAvatar(imgAvatar, item.getAvatar(), item.getSex());
            tvNickName.setText(item.getDisplayName());
            if (item.getLastUpdateTime() > 0) {
                String time = format.format(new Date(item.getLastUpdateTime()));
                tvLastUpdateTime.setText(getString(R.string.friends_last_update_time, time));
            } else {
                tvLastUpdateTime.setText(null);
            }

            return convertView;
        }
    }
}
