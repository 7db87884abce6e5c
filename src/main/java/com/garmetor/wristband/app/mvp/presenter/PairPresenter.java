/*
 * Drives the device pairing screen: it scans for Bluetooth LE devices, filters them into a list
 * the view displays, then connects to the device the user picks and reports success or failure.
 * onCreate sets up the subscriptions and the receiver that deliver connection outcomes and
 * Bluetooth on/off changes, and onDestroy tears them down. The scan list, the bonded-device set,
 * the chosen device and a rate-limited failure counter are shared state. resetSearchOrFailedUI
 * reads that state to pick the screen after a scan ends, Bluetooth toggles or a bind is cancelled.
 */
package com.garmetor.wristband.app.mvp.presenter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.bean.ScanResultDevice;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.mvp.contract.PairContract;
import com.garmetor.wristband.app.util.AppAssistOptions;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.permission.PermissionHelper;
import com.garmetor.wristband2.bean.ConnectionError;
import com.garmetor.wristband2.bean.ConnectionState;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class PairPresenter extends PairContract.Presenter {
    private static final String TAG = "PairPresenter";

    /**
     * After this many counted failures the view is told retries are exhausted, and retryBind
     * starts a fresh search instead of reconnecting.
     */
    private static final int BIND_MAX_FAILED_COUNT = 3;

    /**
     * Devices already bonded with the phone, refilled at each search start; scan results for these
     * devices are skipped.
     */
    private final Set<BluetoothDevice> mBoundDevices = new HashSet<>();
    /**
     * Minimum RSSI a device must reach to be listed. MIN_VALUE lets every signal pass and stays in
     * place when no filter text is configured or the text fails to parse.
     */
    private int mDeviceRssiFilter = Integer.MIN_VALUE;

    private Disposable mScanDisposable;
    private final BluetoothAdapter mBluetoothAdapter;

    /**
     * Set when a scan subscribes; together with an empty result list it makes
     * resetSearchOrFailedUI show search failed instead of the prepare state.
     */
    private boolean mHasDoneScan;
    /**
     * Counted failures for the current bind target; raised only through bindFailedIncrement and
     * cleared only by retryBind when it starts over.
     */
    private int mBindFailedCount;
    /**
     * Time of the last counted failure in epoch milliseconds; it starts at 0, so the first failure
     * always counts.
     */
    private long mBindFailedTime;
    /**
     * Device currently or last being bound; while it is non-null the fallback UI is the
     * bind-failed state.
     */
    private ScanResultDevice mBindDevice;

    private Disposable mStateDisposable;
    private Disposable mErrorDisposable;

    private final BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the final OFF and ON states trigger a refresh, and transitional states are
            // ignored. Clearing mHasDoneScan makes an empty list show the prepare state rather
            // than search failed.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_ON) {
                    mHasDoneScan = false;
                    resetSearchOrFailedUI();
                }
            }
        }
    };

    /**
     * Devices shown in the list, at most one per address; the view reads this same list through
     * getScanResults.
     */
    private final List<ScanResultDevice> mScanResults = new ArrayList<>(20);

    /**
     * Name and company-id filter settings are read once per presenter, so a changed setting
     * applies only to a new instance.
     */
    private final int mDeviceNameFilterType = AppAssistOptions.getDeviceNameFilterType();
    private final String mDeviceNameFilterText = AppAssistOptions.getDeviceNameFilterText();
    private final boolean isDeviceCompanyIdFilterEnabled = AppAssistOptions.isDeviceCompanyIdFilterEnabled();

    @Inject
    DeviceRepository mDeviceRepository;

    @Inject
    CustomEventManager mCustomEventManager;

    @Inject
    public PairPresenter() {
        // May be null on hardware without Bluetooth; resetSearchOrFailedUI checks for that case.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        String strRssiFilter = AppAssistOptions.getDeviceRssiFilterText();
        if (!TextUtils.isEmpty(strRssiFilter)) {
            // A non-numeric value is logged and ignored, which leaves the filter at MIN_VALUE.
            try {
                mDeviceRssiFilter = Integer.parseInt(strRssiFilter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Timber.tag(TAG).i("filters -> name(%d,%s) companyId(%b) rssi(%d)",
                mDeviceNameFilterType, mDeviceNameFilterText, isDeviceCompanyIdFilterEnabled, mDeviceRssiFilter);
    }

    @Override
    public void onCreate() {
        // When the view requests an immediate bind, the repository is not reset and no initial
        // screen state is chosen here.
        if (!mView.isBindImmediate()) {
            mDeviceRepository.reset("PairPresenter onCreate");
            resetSearchOrFailedUI();
        }
        mView.provideActivity().registerReceiver(mBluetoothStateReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

        // Connection states arrive on the main thread, and only CONNECTED is acted on: the view
        // shows success and the event is recorded.
        mStateDisposable = mDeviceRepository.getWristbandManager()
                .observerConnectionState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ConnectionState>() {
                    @Override
                    public void accept(ConnectionState state) throws Exception {
                        if (state == ConnectionState.CONNECTED) {
                            mView.showBindSuccess();
                            mCustomEventManager.recordConnectSuccess();
                        }
                    }
                });

        mErrorDisposable = mDeviceRepository.getWristbandManager()
                .observerConnectionError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ConnectionError>() {
                    @Override
                    public void accept(ConnectionError error) throws Exception {
                        // Each error counts as a failure (at most once per second), closes the
                        // connection and tells the view whether the limit is reached. For example,
                        // the third counted failure passes true.
                        bindFailedIncrement();
                        mDeviceRepository.close("PairPresenter observerConnectionError");
                        mView.showBindFailed(mBindFailedCount >= BIND_MAX_FAILED_COUNT);
                        mCustomEventManager.recordConnectFailed(error.getThrowable());
                    }
                });
    }

    /**
     * Chooses the idle screen state. Bluetooth missing or off takes priority. Otherwise a pending
     * bind target shows bind failed. Otherwise an empty list after a scan shows search failed, and
     * anything else shows the prepare state.
     */
    private void resetSearchOrFailedUI(){
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            mView.showBluetoothNotOpen();
        } else {
            if (mBindDevice == null){
                if (mHasDoneScan && mScanResults.size() <= 0){
                    mView.showSearchFailed();
                }else {
                    mView.showPrepareSearch();
                }
            }else {
                mView.showBindFailed(mBindFailedCount >= BIND_MAX_FAILED_COUNT);
            }
        }
    }

    @Override
    public void onDestroy() {
        mView.provideContext().unregisterReceiver(mBluetoothStateReceiver);
        if (mScanDisposable != null) {
            mScanDisposable.dispose();
        }
        if (mStateDisposable != null) {
            mStateDisposable.dispose();
        }
        if (mErrorDisposable != null) {
            mErrorDisposable.dispose();
        }
    }

    @Override
    public List<ScanResultDevice> getScanResults() {
        return mScanResults;
    }

    @Override
    public Set<BluetoothDevice> getBoundDevices() {
        return mBoundDevices;
    }

    @Override
    public void openBt() {
        FragmentActivity activity = (FragmentActivity) mView.provideActivity();
        PermissionHelper.INSTANCE.requestBle(activity, new PermissionHelper.Listener() {
            @Override
            public void onGrantResult(boolean isGrant) {
                if (isGrant) {
                    activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                }
            }
        });
    }

    @Override
    public void startSearch() {
        if (AppUtils.checkLocationEnabled(mView.provideActivity(), R.string.feature_location_request_for_ble_scan)) {
            AppCompatActivity compatActivity = (AppCompatActivity) mView.provideActivity();
            PermissionHelper.INSTANCE.requestBle(compatActivity, new PermissionHelper.Listener() {
                @Override
                public void onGrantResult(boolean isGrant) {
                    if (isGrant) {
                        search();
                    }
                }
            });
        }
    }

    @Override
    public void startBind(ScanResultDevice result) {
        cancelScanAndBind();

        mBindDevice = result;
        mDeviceRepository.connect(result.getAddress(),mBindDevice.getName());
        mView.showBinding();
    }

    @Override
    public void cancelBind() {
        cancelScanAndBind();
        if (mBindDevice != null) {
            bindFailedIncrement();
        }
        resetSearchOrFailedUI();
    }

    private void cancelScanAndBind() {
        if (mScanDisposable != null) {
            mScanDisposable.dispose();
        }
        mDeviceRepository.close("PairPresenter cancelScanAndBind");

    }

    @Override
    public void retryBind() {
        if (mBindDevice != null && mBindFailedCount < BIND_MAX_FAILED_COUNT) {
            startBind(mBindDevice);
        } else {
            mBindDevice = null;
            mBindFailedCount = 0;
            startSearch();
        }
    }

    private void search() {
        // Clears the results and refreshes the bonded set before scanning, so the view first shows
        // an empty list and bonded devices are filtered out of this scan.
        cancelScanAndBind();
        mScanResults.clear();
        mBoundDevices.clear();
        mBoundDevices.addAll(mBluetoothAdapter.getBondedDevices());
        mView.notifyDeviceInvalidate();
        // The scan callbacks hold only a weak reference, so the subscription does not keep the
        // presenter reachable; once the presenter is collected, the callbacks do nothing.
        WeakReference<PairPresenter> presenterRef = new WeakReference<>(this);
        mScanDisposable = scan(mDeviceRepository, presenterRef);
    }

    /**
     * Starts a low-latency scan that reports every advertisement, ends after 20 seconds and
     * returns its subscription so callers can dispose it.
     */
    private static Disposable scan(final DeviceRepository deviceRepository,
                                   final WeakReference<PairPresenter> presenterRef) {
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build();
        return deviceRepository.getRxBleClient().scanBleDevices(settings)
                .take(20, TimeUnit.SECONDS)
                .retryWhen(new ObservableRetryUndocumentedScanThrottle(20))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs when the scan subscribes: it records that a scan has happened and
                    // switches the view to searching.
                    @Override
                    public void accept(Disposable disposable) {
                        PairPresenter presenter = presenterRef.get();
                        if (presenter != null) {
                            presenter.mHasDoneScan = true;
                            presenter.mView.showSearching();
                        }
                    }
                })
                .subscribe(new Consumer<ScanResult>() {
                    @Override
                    public void accept(ScanResult scanResult) {
                        PairPresenter presenter = presenterRef.get();
                        if (presenter != null) {
                            presenter.handleScanResult(scanResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors and the normal end after 20 seconds both fall back to
                    // resetSearchOrFailedUI, which shows search failed when no device was listed.
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.tag(TAG).w(throwable, "Scan error occurs");
                        PairPresenter presenter = presenterRef.get();
                        if (presenter != null) {
                            presenter.resetSearchOrFailedUI();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        PairPresenter presenter = presenterRef.get();
                        if (presenter != null) {
                            presenter.resetSearchOrFailedUI();
                        }
                    }

                });
    }

    /**
     * Admits a scan result to the list through a chain of checks: valid address, not bonded, name
     * rules, company id, then RSSI. Each rejection returns without notifying the view.
     */
    private void handleScanResult(ScanResult result) {
        RxBleDevice bleDevice = result.getBleDevice();
        if (bleDevice == null) {
            return;
        }
        String address = bleDevice.getMacAddress();
        if (TextUtils.isEmpty(address)) {
            return;
        }

        if (mBoundDevices.contains(bleDevice.getBluetoothDevice())) {
            return;
        }

        String name = bleDevice.getName();

        // The first manufacturer-data key is taken as the company id, which stays 0 when the
        // record has none.
        int companyId = 0;
        SparseArray<byte[]> array = result.getScanRecord().getManufacturerSpecificData();
        if (array.size() > 0) {
            companyId = array.keyAt(0);
        }
        Timber.tag(TAG).i("Found device address:%s name:%s companyId:%#x", address, name, companyId);

        // A name assigned by the view overrides the configured name filter and must match exactly,
        // case included. In both cases an empty name is rejected.
        String assignName = mView.getDeviceNameAssign();
        if (TextUtils.isEmpty(assignName)) {
            if (TextUtils.isEmpty(name) || !filterDeviceName(name.toUpperCase())) {
                Timber.tag(TAG).d("NameFilter:%s->%s", address, name);
                return;
            }
        } else {
            if (TextUtils.isEmpty(name) || !assignName.equals(name)) {
                Timber.tag(TAG).d("NameAssign:%s->%s", address, name);
                return;
            }
        }

        // Company id 0x5448 gets a display name; with the filter on, only 0x4254 is accepted otherwise
        if (companyId == 21576) {
            name = AppUtils.convertDeviceNameToDisplay(name);
        } else if (isDeviceCompanyIdFilterEnabled && companyId != 16980) {
            return;
        }

        // Linear lookup by address, which keeps the list at one entry per device.
        ScanResultDevice resultDevice = null;
        for (ScanResultDevice device : mScanResults) {
            if (device.getAddress().equals(address)) {
                resultDevice = device;
                break;
            }
        }

        int rssi = result.getRssi();
        // A weak signal drops a new device or removes one already listed. For example, with a
        // filter of -80, a reading of -85 removes the entry and notifies the view.
        if (rssi < mDeviceRssiFilter) {
            Timber.tag(TAG).d("RssiFilter:%s->%d", address, rssi);
            if (resultDevice == null) {
                return;
            } else {
                mScanResults.remove(resultDevice);
            }
        } else {
            if (resultDevice != null) {
                // Changes within 5 dBm of the listed value are ignored to limit list refreshes.
                // For example, listed -60 and new -63 differ by 3 and return early, while -70
                // differs by 10 and replaces both name and RSSI.
                int rssiDev = Math.abs(resultDevice.getRssi() - rssi);
                if (rssiDev <= 5) {
                    return;
                }
                resultDevice.setName(name);
                resultDevice.setRssi(rssi);
            } else {
                resultDevice = new ScanResultDevice();
                resultDevice.setName(name);
                resultDevice.setAddress(address);
                resultDevice.setRssi(rssi);
                mScanResults.add(resultDevice);
            }
        }

        mView.notifyDeviceInvalidate();
    }

    private boolean filterDeviceName(String name) {
        // The configured text is upper-cased like the name, so matching ignores case; e.g. type 1
        // with text "band" accepts "MY-BAND". An empty filter accepts all names, and an unknown
        // type rejects all.
        if (!TextUtils.isEmpty(mDeviceNameFilterText)) {
            String filterText = mDeviceNameFilterText.toUpperCase();
            // 0: starts with, 1: contains, 2: equals
            switch (mDeviceNameFilterType) {
                case 0:
                    return name.startsWith(filterText);
                case 1:
                    return name.contains(filterText);
                case 2:
                    return name.equals(filterText);
                default:
                    return false;
            }
        }
        return true;
    }

    private void bindFailedIncrement() {
        // Failures less than a second after the last counted one are ignored, so an error and a
        // cancel from the same attempt count once. For example, failures at 0 s and 0.5 s count as
        // one, and a third at 2 s counts again.
        long currentTime = System.currentTimeMillis();
        if (currentTime - mBindFailedTime > 1000) {
            mBindFailedTime = currentTime;
            mBindFailedCount++;
        }
    }
}
