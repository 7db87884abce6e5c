/*
 * Lets the user edit an identity id passed in through the "identity_id" extra, and checks it when
 * the save menu item is tapped. A valid id goes into a confirmation dialog, and only that dialog's
 * callback starts the edit in the view model. A PromptStateObserver watches the view model's state
 * and shows a success prompt; dismissing that prompt returns RESULT_OK and closes the screen.
 */
package com.garmetor.wristband.app.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.account.dialog.IdentityIdDialogFragment;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.base.PromptView;
import com.garmetor.wristband.app.ui.observer.PromptStateObserver;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.vm.EditIdentityIdViewModel;

import java.util.regex.Pattern;

public class EditIdentityIdActivity extends BasePromptActivity implements IdentityIdDialogFragment.Listener {

    @BindView(R.id.edit_id)
    EditText mEditId;

    @BindView(R.id.tv_status1)
    TextView mTvStatus1;

    @BindView(R.id.tv_status2)
    TextView mTvStatus2;

    private EditIdentityIdViewModel mViewModel;

    @Override
    protected int toolbarTitleRes() {
        return R.string.user_info_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_identity_id);

        String identityId = getIntent() != null ? getIntent().getStringExtra("identity_id") : null;

        mEditId.setText(identityId);

        bindViewModel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_id_save) {

            String identityId = mEditId.getText().toString().trim();

            // An empty id is invalid
            boolean doValid = false;
            if (!TextUtils.isEmpty(identityId)) {
                // Accepts 6 to 20 characters made of ASCII letters, digits, underscore or hyphen:
                // "user-01" (7 characters) passes, while "ab_12" (5 characters) and "user 01"
                // (contains a space) fail.
                doValid = Pattern.compile("^[a-zA-Z0-9_\\-]{6,20}$").matcher(identityId).matches();
            }

            if (doValid) {

                // Only one of tv_status1 and tv_status2 is visible at a time: the first for a
                // valid id, the second for an invalid one.
                mTvStatus1.setVisibility(View.VISIBLE);
                mTvStatus2.setVisibility(View.GONE);

                IdentityIdDialogFragment.newInstance(identityId).showAllowingStateLoss(getSupportFragmentManager(), null);

            } else {
                mEditId.startAnimation(AppUtils.getShakeAnim());

                mTvStatus1.setVisibility(View.GONE);
                mTvStatus2.setVisibility(View.VISIBLE);

                // Consumes the click on invalid input so the base class never sees it; valid input
                // falls through to super below.
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the confirmation dialog, and this is the only path that starts the save.
     */
    @Override
    public void dialogOnIdentityIdSure(String identityId) {
        mViewModel.doEditIdentityId(identityId);
    }

    private void bindViewModel() {

        // mViewModelFactory is inherited and must already be injected before this runs, as
        // EditIdentityIdActivity_MembersInjector does.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(EditIdentityIdViewModel.class);

        mViewModel.liveEditIdentityId().observeState(this, new PromptStateObserver(this)
                .setOnCompletePrompt(R.string.tip_save_success, new PromptView.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The result intent carries no extras, so the caller learns only that the
                        // save succeeded, not the new id.
                        Intent data = new Intent();
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }));
    }

}
