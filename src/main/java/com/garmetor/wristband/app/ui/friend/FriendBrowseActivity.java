/*
 * Opens a profile screen for a user passed in the intent as either a UserEntity or a Friend, then
 * asks the server whether that user is already a friend. If so, it fetches fresh friend info and
 * shows FriendInfoFragment; if not, it shows FriendAddFragment. The network calls run on the io
 * scheduler and the results arrive on the main thread. The subscription is handed to a
 * BaseDisposeObserver, and the retry action of DataLceView runs the same check again.
 */
package com.garmetor.wristband.app.ui.friend;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.friend.Friend;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.observer.BaseDisposeObserver;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband.app.util.ErrorHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class FriendBrowseActivity extends BasePromptActivity {

    @Inject
    UserApiClient mUserApiClient;

    @BindView(R.id.lce_view)
    DataLceView mLceView;

    private UserEntity mUserEntity;
    private Friend mFriend;

    private BaseDisposeObserver mFriendCheckObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When both extras are present, "friend_user" takes precedence over "friend" in the checks
        // below.
        if (getIntent() != null) {
            mUserEntity = getIntent().getParcelableExtra("friend_user");
            mFriend = getIntent().getParcelableExtra("friend");
        }

        // With neither extra there is no user id to check, so the activity closes before a layout
        // is set.
        if (mUserEntity == null && mFriend == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_friend_browse);

        // This title stays until the check finishes and sets one that matches the result.
        if (mUserEntity != null) {
            setToolbarTitle(R.string.friends_add_friend);
        } else {
            setToolbarTitle(mFriend.getDisplayName());
        }

        // Retry from the error state repeats the whole friend check.
        mLceView.setLoadingListener(new DataLceView.LoadingListener() {
            @Override
            public void lceLoad() {
                doFriendCheck();
            }
        });

        doFriendCheck();
    }

    private void doFriendCheck() {
        // The observer is created on the first call and reused on retries.
        if (mFriendCheckObserver == null) {
            mFriendCheckObserver = new BaseDisposeObserver(this);
        }

        final long userId;

        // This uses the same precedence as the title: the passed UserEntity wins over the Friend.
        if (mUserEntity != null) {
            userId = mUserEntity.getUserId();
        } else {
            userId = mFriend.getUserId();
        }

        Disposable disposable = mUserApiClient.friendCheck(userId)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Integer, Publisher<Friend>>() {
                    @Override
                    public Publisher<Friend> apply(Integer result) throws Exception {
                        // A result of 0 means the user is not a friend. Throwing a private
                        // exception sends that case to the error consumer, where it is told apart
                        // from real failures. Any other value goes on to fetch the friend info.
                        if (result == 0) {
                            throw new NotFriendException();
                        }
                        return mUserApiClient.getFriendInfo(userId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Friend>() {
                    @Override
                    public void accept(Friend friend) throws Exception {
                        mLceView.lceShowContent();
                        // The fragment is swapped in with replace, so a repeated check replaces
                        // the shown fragment instead of stacking another one.
                        attachFragment(FriendInfoFragment.newInstance(friend));
                        setToolbarTitle(friend.getDisplayName());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof NotFriendException) {
                            mLceView.lceShowContent();
                            // The add fragment expects a UserEntity, so a Friend is converted when
                            // no user entity was passed.
                            UserEntity userEntity = mUserEntity != null ? mUserEntity : Friend.toUserEntity(mFriend);
                            attachFragment(FriendAddFragment.newInstance(userEntity));
                            setToolbarTitle(R.string.friends_add_friend);
                        } else {
                            // Real failures show a toast with the parsed error and switch the view
                            // to its error state, from which the user can retry.
                            toast(ErrorHelper.parserError(provideContext(), throwable));
                            mLceView.lceShowError(R.string.tip_load_error);
                        }
                    }
                });
        mFriendCheckObserver.attach(disposable);
    }

    /**
     * replace removes any fragment already in the container. commitAllowingStateLoss lets this run
     * after the activity has saved its state, for example when a result arrives late, without
     * throwing; the change can then be lost on restore.
     */
    private void attachFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_fragment_container, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * This exception carries no data and serves only to mark the not-a-friend case inside the
     * stream.
     */
    private class NotFriendException extends Exception {
    }
}
