// Stand-in for the band maker's SDK: hands out the one WristbandManager and a BLE client whose
// scan finds the stand-in band, or fails as RxAndroidBle does while location services are off.
package com.garmetor.wristband2;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.ParcelUuid;
import android.util.SparseArray;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleScanResult;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.polidea.rxandroidble2.scan.ScanCallbackType;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanRecord;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class WristbandApplication extends Application {

    private static WristbandManager sWristbandManager;
    private static RxBleClient sRxBleClient;
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    /** Why a BLE scan cannot start now (location services off), or null when it can. */
    static BleScanException scanUnavailable() {
        LocationManager lm = (LocationManager) sContext.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? null : new BleScanException(BleScanException.LOCATION_SERVICES_DISABLED);
    }

    public static synchronized WristbandManager getWristbandManager() {
        if (sWristbandManager == null) {
            sWristbandManager = new WristbandManager();
        }
        return sWristbandManager;
    }

    public static synchronized RxBleClient getRxBleClient() {
        if (sRxBleClient == null) {
            sRxBleClient = new BandClient();
        }
        return sRxBleClient;
    }

    /** A scan sees the band while it is in range and goes on until it is disposed. */
    private static class BandClient extends RxBleClient {

        /**
         * Unlike RxAndroidBle, the settings and filters are ignored, and only location services
         * are checked, not whether Bluetooth is on or the scan permission is granted.
         */
        @Override
        public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
            return Observable.defer(() -> {
                BleScanException scan = scanUnavailable();
                if (scan != null) {
                    return Observable.error(scan);
                }
                WristbandManager.Band band = getWristbandManager().band;
                if (!band.inRange) {
                    return Observable.never();
                }
                // A single result with a fixed RSSI of -60 is emitted, and then the stream stays
                // silent, whereas a real scan reports the device again for each advertisement it
                // receives.
                ScanResult result = new ScanResult(band, -60, System.nanoTime(),
                        ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, new Record(band.name));
                return Observable.just(result).concatWith(Observable.never());
            });
        }

        /**
         * This and the remaining client methods throw, where RxAndroidBle's client returns a
         * device, the bonded devices, a background scanner, the adapter state or permission
         * answers.
         */
        @Override
        public RxBleDevice getBleDevice(String macAddress) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Set<RxBleDevice> getBondedDevices() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Observable<RxBleScanResult> scanBleDevices(UUID... filterServiceUUIDs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public BackgroundScanner getBackgroundScanner() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Observable<State> observeStateChanges() {
            throw new UnsupportedOperationException();
        }

        @Override
        public State getState() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isScanRuntimePermissionGranted() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String[] getRecommendedScanRuntimePermissions() {
            throw new UnsupportedOperationException();
        }
    }

    /** The band's advertisement: its name and the maker's company id 0x4254. */
    private static class Record implements ScanRecord {

        private final String name;

        Record(String name) {
            this.name = name;
        }

        @Override
        public SparseArray<byte[]> getManufacturerSpecificData() {
            SparseArray<byte[]> data = new SparseArray<>();
            data.put(0x4254, new byte[0]);
            return data;
        }

        @Override
        public byte[] getManufacturerSpecificData(int manufacturerId) {
            return getManufacturerSpecificData().get(manufacturerId);
        }

        @Override
        public String getDeviceName() {
            return name;
        }

        @Override
        public int getAdvertiseFlags() {
            return 0;
        }

        @Override
        public List<ParcelUuid> getServiceUuids() {
            return null;
        }

        @Override
        public Map<ParcelUuid, byte[]> getServiceData() {
            return null;
        }

        @Override
        public byte[] getServiceData(ParcelUuid serviceDataUuid) {
            return null;
        }

        @Override
        public int getTxPowerLevel() {
            return 0;
        }

        @Override
        public byte[] getBytes() {
            return null;
        }
    }
}
