/*
 * Lets the user edit a nickname received in the "nick_name" extra and hands it back to the caller
 * instead of saving it here. Tapping the completed menu item runs doCompleted. An empty entry
 * makes the field shake and the screen stays open; otherwise the trimmed name is returned under
 * the same "nick_name" key with RESULT_OK and the activity finishes.
 */
package com.garmetor.wristband.app.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.util.AppUtils;

public class EditNickNameActivity extends BaseAppActivity {

    @BindView(R.id.edit_nick_name)
    EditText mEditNickName;

    /**
     * Reports that this screen is not injectable; it reads no injected member such as a view model
     * factory.
     */
    @Override
    protected boolean isInjectable() {
        return false;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.user_info_nickname;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_nick_name);

        String nickName = getIntent() != null ? getIntent().getStringExtra("nick_name") : null;

        mEditNickName.setText(nickName);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_completed, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_id_completed) {

            doCompleted();

        }

        return super.onOptionsItemSelected(item);
    }

    private void doCompleted() {

        // Trimming makes an entry of only spaces count as empty, and "  Amy " comes back as "Amy".
        String nickName = mEditNickName.getText().toString().trim();

        if (TextUtils.isEmpty(nickName)) {
            mEditNickName.startAnimation(AppUtils.getShakeAnim());
            return;
        }

        Intent data = new Intent();
        data.putExtra("nick_name", nickName);
        setResult(RESULT_OK, data);

        finish();
    }
}
