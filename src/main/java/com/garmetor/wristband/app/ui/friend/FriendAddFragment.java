/*
 * Shows another user's avatar, nickname and identity id, and sends that user a friend request with
 * a remark label and a greeting message. newInstance packs the user into the fragment arguments,
 * and onCreateView reads it back, fills the views and prefills the message with the signed-in
 * user's nickname taken from ConfigRepository. Tapping one of eight preset label views copies its
 * text into the remark box. The add button calls addFriend, which posts the trimmed remark and
 * message through UserApiClient and closes the host activity once the success prompt is dismissed.
 */
package com.garmetor.wristband.app.ui.friend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.account.UserInfoHelper;
import com.garmetor.wristband.app.ui.base.BasePromptFragment;
import com.garmetor.wristband.app.ui.base.PromptView;
import com.garmetor.wristband.app.ui.observer.CompletablePromptObserver;

import java.util.Objects;

import javax.inject.Inject;

public class FriendAddFragment extends BasePromptFragment {

    /**
     * The user goes into the arguments bundle rather than a field, so it survives fragment
     * recreation; onCreateView reads it back under EXTRA_USER.
     */
    public static FriendAddFragment newInstance(UserEntity user) {
        FriendAddFragment fragment = new FriendAddFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_USER, user);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String EXTRA_USER = "user";

    @Inject
    UserApiClient mUserApiClient;
    @Inject
    ConfigRepository mConfigRepository;

    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.edit_mark)
    EditText mEditMark;
    @BindView(R.id.edit_msg)
    EditText mEditMsg;

    private UserEntity mUserEntity;

    private CompletablePromptObserver mFriendAddObserver;

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_friend_add;
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);
        // Nothing below checks mUserEntity for null, so the fragment has to be created through
        // newInstance with a non-null user.
        if (getArguments() != null) {
            mUserEntity = getArguments().getParcelable(EXTRA_USER);
        }

        UserInfoHelper.showAvatar(mImgAvatar, mUserEntity.getAvatar(), mUserEntity.getSex());
        mTvNickName.setText(mUserEntity.getNickName());
        mTvTime.setText(getString(R.string.user_info_id_params, mUserEntity.getIdentityId()));

        // requireNonNull throws a NullPointerException if the live user holds no value yet, so the
        // signed-in user must already be loaded when this view is created.
        UserEntity current = Objects.requireNonNull(mConfigRepository.liveUserEntity().getValue());
        mEditMsg.setText(getString(R.string.friends_default_msg, current.getNickName()));
    }

    /**
     * All nine ids are routed to this one handler, which tells label taps apart from the add
     * button by view id.
     */
    @OnClick({R.id.tv_mark1, R.id.tv_mark2, R.id.tv_mark3, R.id.tv_mark4, R.id.tv_mark5, R.id.tv_mark6, R.id.tv_mark7, R.id.tv_mark8, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mark1:
            case R.id.tv_mark2:
            case R.id.tv_mark3:
            case R.id.tv_mark4:
            case R.id.tv_mark5:
            case R.id.tv_mark6:
            case R.id.tv_mark7:
            case R.id.tv_mark8:
                // The cast relies on the tv_mark views being TextViews in the layout; the label
                // replaces any remark typed so far instead of appending to it.
                TextView textView = (TextView) view;
                mEditMark.setText(textView.getText().toString());
                break;
            case R.id.btn_add:
                addFriend();
                break;
        }
    }

    private void addFriend() {
        // The observer is built on the first tap and reused after that, so the success prompt and
        // its dismiss listener are set only once.
        if (mFriendAddObserver == null) {
            mFriendAddObserver = new CompletablePromptObserver(this);
            mFriendAddObserver.setOnCompletePrompt(R.string.friends_send_success, new PromptView.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The prompt can be dismissed after the fragment has left its activity, and
                    // then getActivity returns null.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
        // Both fields are trimmed before sending, so input made only of spaces goes out as an
        // empty string.
        mFriendAddObserver.attachFast(mUserApiClient.friendSend(
                mUserEntity.getUserId(),
                mEditMark.getText().toString().trim(),
                mEditMsg.getText().toString().trim()
        ));
    }

    @Override
    public int getSwitchType() {
        return 0;
    }
}
