/*
 * Reacts to RxLiveData state changes by showing a toast for errors only, ignoring start and
 * complete states. After the toast it clears the error through the inherited rxLiveData field.
 */
package com.garmetor.wristband.app.ui.observer;

import android.content.Context;
import android.widget.Toast;

import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.util.ErrorHelper;

public class DefaultStateObserver extends RxLiveData.StateObserver {

    private Context context;

    public DefaultStateObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onChanged(RxLiveData.State state) {
        if (state == null) {
            return;
        }

        if (state.isError()) {
            Toast.makeText(context, ErrorHelper.parserError(context, state.throwable), Toast.LENGTH_SHORT).show();
            rxLiveData.clearError();
        }
    }

}
