/*
 * Screen that hosts a fragment container for the map component and keeps asking for location
 * permissions. The constructor sets the delegate's local night mode to 1. onCreate draws edge to
 * edge, applies insets to the container, and caches the metric flag and the km and mi labels.
 * onResume asks for fine and coarse location access whenever the check fails.
 */
package com.pritezo.fitcloud.pro.ui.navi.bdmap;

import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;

import appdelegate.DelegateImpl;

import callbacks.ActivityCallback;

import com.pritezo.fitcloud.pro.R;

import common.Checks;

import convert.Conversions;

import log.AppLog;

import navicommon.BaseComponentActivity;
import navicommon.ComponentHelper;

import permissions.PermissionHelper;

import repository.UnitConfigRepository;
import repository.UnitConfigRepositoryImpl;

import units.UnitConfig;

import utils.CommonUtils;

public final class BdComponentActivity extends BaseComponentActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Must be assigned before onCreate, which casts it to UnitConfigRepositoryImpl and reads its
     * current config.
     */
    public UnitConfigRepository unitConfigRepository;

    public final ComponentHelper permissionLauncher = new ComponentHelper(this);

    /**
     * Stays true until onCreate reads the unit config.
     */
    public boolean metricUnits = true;

    public String unitKm = "";

    public String unitMi = "";

    public BdComponentActivity() {
        try {
            // Pin the delegate's local night mode to 1
            DelegateImpl delegate = (DelegateImpl) this.getDelegate();
            if (delegate.localNightMode != 1) {
                delegate.localNightMode = 1;
                // Night mode is applied at once only when the base context is attached; otherwise
                // just the field changes.
                if (delegate.baseContextAttached) {
                    delegate.applyNightMode(true, true);
                }
            }
        } catch (Exception exception) {
            // A failure here is logged and construction continues.
            AppLog.logger.error(exception);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CommonUtils.setDecorFitsSystemWindows(this.getWindow(), false);
        super.onCreate(savedInstanceState);
        FragmentContainerView container = this.fragmentContainer;
        Checks.checkNotNull(container);
        Checks.applyInsets(container);
        this.metricUnits = ((UnitConfig)((UnitConfigRepositoryImpl)this.unitConfigRepository).config.getValue()).isMetric();
        String string = this.getString(R.string.unit_km);
        this.unitKm = string;
        string = this.getString(R.string.unit_mi);
        this.unitMi = string;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the request repeats each time the activity returns while the
        // check still fails.
        if(!PermissionHelper.hasPermissions(PermissionHelper.DEFAULT, this, Conversions.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION"}))) {
            PermissionHelper.requestPermissions(this, new ActivityCallback(23, this));
        }
    }
}
