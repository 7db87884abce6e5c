/*
 * Declares the pairing contract for Bluetooth devices. The view shows each stage, from an unopened
 * adapter through searching to bind success or failure. The presenter offers opening Bluetooth,
 * scanning, reading results, binding, cancelling and retrying.
 */
package com.garmetor.wristband.app.mvp.contract;

import android.bluetooth.BluetoothDevice;

import com.garmetor.wristband.app.bean.ScanResultDevice;
import com.garmetor.wristband.app.compat.mvp.BasePresenter;
import com.garmetor.wristband.app.compat.mvp.BaseView;
import com.garmetor.wristband.app.ui.base.PromptView;

import java.util.List;
import java.util.Set;

public interface PairContract {

    interface View extends BaseView, PromptView {

        void showBluetoothNotOpen();

        void showPrepareSearch();

        void showSearching();

        void showSearchFailed();

        void showBinding();

        void showBindSuccess();

        void showBindFailed(boolean noFind);

        /**
         * Besides showing states, the view feeds values back to the presenter through these two
         * getters.
         */
        String getDeviceNameAssign();

        boolean isBindImmediate();

        void notifyDeviceInvalidate();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void openBt();

        public abstract void startSearch();

        /**
         * Scan results come back as the project's ScanResultDevice list, while bound devices are
         * plain platform BluetoothDevice objects.
         */
        public abstract List<ScanResultDevice> getScanResults();

        public abstract Set<BluetoothDevice> getBoundDevices();

        /**
         * A bind takes one of the scan results, and cancelBind and retryBind take no argument.
         */
        public abstract void startBind(ScanResultDevice resultDevice);

        public abstract void cancelBind();

        public abstract void retryBind();

    }

}
