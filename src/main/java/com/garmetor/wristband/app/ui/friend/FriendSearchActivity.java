/*
 * Runs a friend search from typed text. While the user types, a "search for" row shows the trimmed
 * text, and any earlier results are hidden. Pressing the keyboard's search key or tapping that row
 * sends the text to the user API. A result with exactly one user opens that user at once; any
 * other count fills the list, and an empty result shows the empty view. Picking a user opens
 * profile editing when it is the logged-in user, and that user's browse page otherwise.
 */
package com.garmetor.wristband.app.ui.friend;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.ViewHolderUtils;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.user.LoginedUserId;
import com.garmetor.wristband.app.ui.account.UserInfoHelper;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.observer.FlowablePromptObserver;
import com.garmetor.wristband.app.util.NavHelper;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class FriendSearchActivity extends BasePromptActivity {

    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.layout_search_action)
    View mLayoutSearchAction;
    @BindView(R.id.tv_search_content)
    TextView mTvSearchContent;
    @BindView(R.id.layout_search_result)
    View mLayoutSearchResult;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * The logged-in user's id; doClickUser compares every picked user against it.
     */
    @LoginedUserId
    @Inject
    long mUserId;
    @Inject
    UserApiClient mUserApiClient;

    private InnerAdapter mInnerAdapter;

    /**
     * Created on the first search and then reused for every later search.
     */
    private FlowablePromptObserver mFriendSearchObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_friend_search);

        // Returning false from the listener leaves the editor's own action handling in place.
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doFriendSearch();
                }
                return false;
            }
        });
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input made only of spaces counts as empty and hides the
                // search row.
                String content = mEditSearch.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    mLayoutSearchAction.setVisibility(View.GONE);

                } else {
                    mLayoutSearchAction.setVisibility(View.VISIBLE);
                    mTvSearchContent.setText(content);
                }

                // Any edit hides the current results, so a list never stays on screen next to text
                // that no longer matches it.
                mLayoutSearchResult.setVisibility(View.GONE);
            }
        });

        mInnerAdapter = new InnerAdapter();

        mListView.setAdapter(mInnerAdapter);
        // The list shows mEmptyView whenever the adapter count is 0, which covers a search that
        // returns no users.
        mListView.setEmptyView(mEmptyView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserEntity item = (UserEntity) mInnerAdapter.getItem(position);

                doClickUser(item);
            }
        });
    }

    @OnClick({
            R.id.layout_search_action
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_search_action: {
                doFriendSearch();
            }
            break;
        }
    }

    /**
     * Both the keyboard search key and the search row lead here. On the keyboard path the text is
     * not checked, so an empty string is sent unchanged.
     */
    private void doFriendSearch() {
        if (mFriendSearchObserver == null) {
            mFriendSearchObserver = new FlowablePromptObserver(this);
        }

        String content = mEditSearch.getText().toString().trim();

        mFriendSearchObserver.attachFast(mUserApiClient.friendSearch(content), new Consumer<List<UserEntity>>() {
            @Override
            public void accept(List<UserEntity> userEntities) throws Exception {
                // With one match, for example a unique id, the list is skipped and the user opens
                // directly, and the results layout stays hidden. With 0 matches the layout is
                // shown with the empty view; with 2 or more, the list is shown.
                if (userEntities.size() == 1) {
                    doClickUser(userEntities.get(0));

                } else {
                    mLayoutSearchAction.setVisibility(View.GONE);
                    mLayoutSearchResult.setVisibility(View.VISIBLE);
                    mInnerAdapter.setData(userEntities);
                    mInnerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void doClickUser(UserEntity item) {
        // Compares the picked user with the injected mUserId, so finding yourself opens your own
        // profile editor rather than a friend page.
        if (mUserId == item.getUserId()) {
            NavHelper.toEditUserInfo(provideActivity());

        } else {
            NavHelper.toFriendBrowse(provideActivity(), item);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen with no transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Stores the list it is given as the same reference, without a copy, and renders each user as
     * an avatar, a nickname and an identity id.
     */
    private class InnerAdapter extends BaseAdapter {
        private List<UserEntity> users;

        public void setData(List<UserEntity> users) {
            this.users = users;
        }

        @Override
        public int getCount() {
            // Before the first search users is null, and the count of 0 keeps the list empty.
            return users == null ? 0 : users.size();
        }

        @Override
        public Object getItem(int position) {
            // There is no null check here; the list only asks for positions below getCount, so
            // users is set whenever this runs.
            return users.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is offered, and reuses convertView
            // otherwise.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_friends_list, parent, false);
            }

            ImageView imgAvatar = ViewHolderUtils.get(convertView, R.id.img_avatar);
            TextView tvNickName = ViewHolderUtils.get(convertView, R.id.tv_nick_name);
            TextView tvTime = ViewHolderUtils.get(convertView, R.id.tv_time);

            UserEntity entity = users.get(position);

            UserInfoHelper.showAvatar(imgAvatar, entity.getAvatar(), entity.getSex());
            tvNickName.setText(entity.getNickName());
            // Despite its name, the tv_time view shows the user's identity id, formatted through a
            // string resource.
            tvTime.setText(getString(R.string.user_info_id_params, entity.getIdentityId()));

            return convertView;
        }
    }
}
