package com.garmetor.wristband.app.ui.main;

import android.view.Menu;
import android.view.MenuItem;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.util.ShareHelper;

/**
 * A data page with a share item in its toolbar, which shares a picture of the page as it is shown.
 */
public abstract class BaseShareMenuActivity extends BasePromptActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_id_share) {
            ShareHelper.INSTANCE.share(this, getWindow().getDecorView());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
