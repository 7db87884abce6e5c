/*
 * Gives sport screens one shared exit path: the back button and the toolbar Up item both go
 * through navToParent, which subclasses can override to change where the user lands.
 */
package com.garmetor.wristband.app.ui.sport;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.garmetor.wristband.app.ui.base.BaseAppActivity;

public abstract class BaseSportActivity extends BaseAppActivity {

    /**
     * Rebuilds the parent declared in the manifest and its ancestors as a new task stack, clearing
     * anything above the parent; when no parent is declared it just finishes.
     */
    protected void navToParent() {
        Intent parentIntent = NavUtils.getParentActivityIntent(this);
        if (parentIntent != null) {
            parentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            taskStackBuilder.addNextIntentWithParentStack(parentIntent);
            taskStackBuilder.startActivities();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        navToParent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navToParent();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
