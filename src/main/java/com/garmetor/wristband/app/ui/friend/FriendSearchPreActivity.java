/*
 * Entry screen for adding a friend: its only action, the search view, opens the friend search
 * screen, under the add-friend toolbar title.
 */
package com.garmetor.wristband.app.ui.friend;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.util.NavHelper;

public class FriendSearchPreActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_friend_search_pre);
    }

    @OnClick({
            R.id.tv_search
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search: {
                NavHelper.toFriendSearch(provideActivity());
            }
            break;
        }
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.friends_add_friend;
    }

    @Override
    protected boolean isInjectable() {
        return false;
    }
}
