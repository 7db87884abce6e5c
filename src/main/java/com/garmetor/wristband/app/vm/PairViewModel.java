/*
 * Tracks whether the device's Bluetooth is on as observable data. The constructor seeds the value
 * from the default adapter, and between onStart and onStop a broadcast receiver updates it on each
 * adapter state change; callers either read it once through getBluetoothState or observe
 * liveBluetoothState.
 */
package com.garmetor.wristband.app.vm;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garmetor.wristband.app.compat.vm.AppViewModel;

import javax.inject.Inject;

public class PairViewModel extends AppViewModel {

    private BluetoothAdapter mBluetoothAdapter;

    private BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // A missing extra counts as off, and transitional states such as turning on or
                // turning off match neither branch, so the last settled value is kept.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                if (state == BluetoothAdapter.STATE_OFF) {
                    mLiveBluetoothState.setValue(false);
                } else if (state == BluetoothAdapter.STATE_ON) {
                    mLiveBluetoothState.setValue(true);
                }
            }
        }
    };
    private MutableLiveData<Boolean> mLiveBluetoothState;

    @Inject
    public PairViewModel() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mLiveBluetoothState = new MutableLiveData<>();
        mLiveBluetoothState.setValue(mBluetoothAdapter.isEnabled());
    }

    public void onStart(Context context) {
        context.registerReceiver(mBluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    /**
     * Must follow a matching onStart on the same context, because Android throws when
     * unregistering a receiver that is not registered.
     */
    public void onStop(Context context) {
        context.unregisterReceiver(mBluetoothStateReceiver);
    }

    public boolean getBluetoothState() {
        // Unboxing cannot meet null here, since the constructor sets a value before any caller can
        // read it.
        return mLiveBluetoothState.getValue();
    }

    public LiveData<Boolean> liveBluetoothState() {
        return mLiveBluetoothState;
    }
}
