/*
 * Shows a friend's profile, taken from a Parcelable in the fragment arguments, and lets the user
 * rename or delete that friend. onCreate reads the unit settings and the friend, and builds a
 * UserInfoHelper. onCreateView then uses the helper to fill the avatar and the birthday, sex,
 * height and weight rows. So onCreate must run first. Deleting goes from the options menu, through
 * a dialog callback, to an API call. On success the deletion is broadcast and the activity
 * finishes. A broadcast listener registered in onAttach reacts to delete and rename events for the
 * same user id.
 */
package com.garmetor.wristband.app.ui.friend;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.friend.Friend;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.account.UserInfoHelper;
import com.garmetor.wristband.app.ui.base.BasePromptFragment;
import com.garmetor.wristband.app.ui.observer.CompletablePromptObserver;
import com.garmetor.wristband.app.util.NavHelper;

import java.util.Objects;

import javax.inject.Inject;

public class FriendInfoFragment extends BasePromptFragment implements FriendDeleteDialogFragment.Listener{

    /**
     * Shared key: newInstance stores the friend under it, and onCreate reads it back.
     */
    private static final String EXTRA_FRIEND = "friend";

    /**
     * Building the fragment this way is what gives onCreate non-null arguments holding the friend.
     */
    public static FriendInfoFragment newInstance(Friend friend) {
        FriendInfoFragment fragment = new FriendInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_FRIEND, friend);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.section_item_birthday)
    SectionItem mItemBirthday;
    @BindView(R.id.section_item_sex)
    SectionItem mItemSex;
    @BindView(R.id.section_item_height)
    SectionItem mItemHeight;
    @BindView(R.id.section_item_weight)
    SectionItem mItemWeight;

    /**
     * Assigned in onCreate, and changed in place by the rename listener.
     */
    private Friend mFriend;
    private UserInfoHelper mUserInfoHelper;

    /**
     * Created on the first delete request and reused for every later one.
     */
    private CompletablePromptObserver mFriendDeleteObserver;

    @Inject
    UserApiClient mUserApiClient;
    @Inject
    ConfigRepository mConfigRepository;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // mFriendListener is a field initialiser, so it is already set when onAttach runs. The
        // helper is added as an observer of this fragment's lifecycle.
        FriendBroadcastHelper friendBroadcastHelper = new FriendBroadcastHelper(getContext(), mFriendListener, false, true, true);
        getLifecycle().addObserver(friendBroadcastHelper);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu would not be invoked and the rename and delete
        // items would never appear.
        setHasOptionsMenu(true);

        // Throws if the live unit config holds no value yet. This requires the repository to be
        // injected and populated before onCreate.
        UnitConfig unitConfig = Objects.requireNonNull(mConfigRepository.liveUnitConfig().getValue());
        mFriend = getArguments().getParcelable(EXTRA_FRIEND);

        // Each flag is true only when that unit is metric. For example, a metric length unit with
        // an imperial weight unit gives true, then false.
        mUserInfoHelper = new UserInfoHelper(Friend.toUserEntity(mFriend),
                unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC, unitConfig.getWeightUnit() == DataConstant.WEIGHT_UNIT_METRIC);
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);

        // mUserInfoHelper and mFriend come from onCreate, which runs before this method.
        mUserInfoHelper.showAvatar(mImgAvatar);
        mTvNickName.setText(mFriend.getDisplayName());
        mTvId.setText(mFriend.getIdentityId());

        mUserInfoHelper.showBirthday(mItemBirthday.getTextView());
        mUserInfoHelper.showSex(mItemSex.getTextView());
        mUserInfoHelper.showHeight(mItemHeight.getTextView());
        mUserInfoHelper.showWeight(mItemWeight.getTextView());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_friend, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The rename action passes only the user id. The delete action shows a confirmation dialog
        // whose confirmation later calls dialogToDeleteFriend.
        if (item.getItemId() == R.id.menu_id_rename) {
            NavHelper.toFriendRename(provideActivity(), mFriend.getUserId());
        } else if (item.getItemId() == R.id.menu_id_delete) {
            FriendDeleteDialogFragment fragment = new FriendDeleteDialogFragment();
            fragment.showAllowingStateLoss(getChildFragmentManager(), null);
        }
        // The superclass result is returned even when one of the two items was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void dialogToDeleteFriend() {
        if (mFriendDeleteObserver == null) {
            mFriendDeleteObserver = new CompletablePromptObserver(this);
            mFriendDeleteObserver.setOnCompleteAction(new Runnable() {
                @Override
                public void run() {
                    // Broadcasts the deletion only after the removal request completes, then
                    // closes the screen.
                    FriendBroadcastHelper.sendFriendDelete(provideContext(), mFriend.getUserId());

                    // The fragment may be detached by the time the request finishes, so
                    // getActivity can be null.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
        // Sends the removal request for this friend's user id through the shared observer, which
        // runs the action above on completion.
        mFriendDeleteObserver.attachFast(mUserApiClient.friendRemove(mFriend.getUserId()));
    }

    private FriendBroadcastHelper.SimpleListener mFriendListener = new FriendBroadcastHelper.SimpleListener() {
        @Override
        public void onFriendDelete(long userId) {
            // Events for any other user id are ignored.
            if (userId == mFriend.getUserId()) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }

        @Override
        public void onFriendRename(long userId, String newRemark) {
            if (userId == mFriend.getUserId()) {
                // Stores the new remark first, so getDisplayName returns the updated name for both
                // the nickname view and the toolbar.
                mFriend.setMark(newRemark);

                // The event can arrive while no view is bound, which leaves this field null.
                if (mTvNickName != null) {
                    mTvNickName.setText(mFriend.getDisplayName());
                }

                // The toolbar title changes only when the host is a FriendBrowseActivity.
                if (getActivity() != null && getActivity() instanceof FriendBrowseActivity) {
                    ((FriendBrowseActivity) getActivity()).setToolbarTitle(mFriend.getDisplayName());
                }
            }
        }
    };

    @Override
    public int getSwitchType() {
        return 0;
    }

    @Override
    protected int inflateLayoutId() {
        // Inflated by the base class in place of a layout chosen here.
        return R.layout.fragment_friend_info;
    }
}
