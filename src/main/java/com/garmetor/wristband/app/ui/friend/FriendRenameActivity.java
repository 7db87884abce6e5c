/*
 * Lets the user set a remark name for the friend given by the "friend_id" extra. Tapping any of
 * eight preset labels copies its text into the edit box. The confirm menu item sends friendRename
 * with the trimmed text, and on completion broadcasts the new name and closes the activity.
 */
package com.garmetor.wristband.app.ui.friend;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.observer.CompletablePromptObserver;

import javax.inject.Inject;

public class FriendRenameActivity extends BasePromptActivity {

    @Inject
    UserApiClient mUserApiClient;

    /**
     * Zero means no friend was given and makes onCreate close the activity.
     */
    private long mFriendId;

    private CompletablePromptObserver mFriendRenameObserver;

    @BindView(R.id.edit_mark)
    EditText mEditMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != getIntent()) {
            // A missing extra reads as 0, the same as having no intent.
            mFriendId = getIntent().getLongExtra("friend_id", 0);
        }
        if (mFriendId == 0) {
            // Returning before setContentView skips inflating the layout, so the bound views are
            // never touched.
            finish();
            return;
        }

        setContentView(R.layout.activity_friend_rename);
    }

    /**
     * Any preset replaces whatever the user typed with that label's text.
     */
    @OnClick({R.id.tv_mark1, R.id.tv_mark2, R.id.tv_mark3, R.id.tv_mark4, R.id.tv_mark5, R.id.tv_mark6, R.id.tv_mark7, R.id.tv_mark8})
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
                TextView tvMark = (TextView) view;
                mEditMark.setText(tvMark.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sure, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_id_sure) {
            // super is still called afterwards, and its result is returned, whether or not the
            // confirm item was chosen.
            doFriendRename();
        }
        return super.onOptionsItemSelected(item);
    }

    private void doFriendRename() {
        // Trimmed but not checked, so an empty remark is sent as it is.
        final String mark = mEditMark.getText().toString().trim();

        if (null == mFriendRenameObserver) {
            mFriendRenameObserver = new CompletablePromptObserver(this);
        }
        // The shared observer gets a new action on each confirm, capturing the friend id and the
        // remark that was just sent.
        mFriendRenameObserver.setOnCompleteAction(new Runnable() {
            @Override
            public void run() {
                // The broadcast and finish run only after the request completes; on failure the
                // activity stays open.
                FriendBroadcastHelper.sendFriendRename(provideContext(), mFriendId, mark);
                finish();
            }
        });
        mFriendRenameObserver.attachFast(mUserApiClient.friendRename(mFriendId, mark));
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.friends_rename;
    }
}
