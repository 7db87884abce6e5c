/*
 * Settings screen for assist options. On creation it fills its switches, spinner and text fields
 * from AppAssistOptions, and it hooks the local-DFU and map switches to onCheckedChanged, which
 * writes each toggle back at once. The name, company-ID and RSSI filters and the weather mock
 * settings are written back only in onStop; the weather mock is also written before a manual
 * weather refresh. Two LiveData observers keep the hardware-info and dial-info rows in step with
 * the bound device config and the wristband state. A state of 4 calls requestDialUiInfo, whose
 * subscription is kept in mDialDisposable until onDestroy. onClick starts one-off wristband test
 * requests and shows their results in a dialog, the log or a prompt.
 */
package com.garmetor.wristband.app.ui.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.data.entity.BindDeviceConfig;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.setting.dialog.HardwareInfoDialogFragment;
import com.garmetor.wristband.app.util.AppAssistOptions;
import com.garmetor.wristband.app.util.ErrorHelper;
import com.garmetor.wristband.app.weather.WeatherMockParam;
import com.garmetor.wristband.app.weather.WeatherWorker;
import com.garmetor.wristband2.bean.DialUiInfo;
import com.garmetor.wristband2.bean.assist.AssistInfo;
import com.garmetor.wristband2.packet.SyncDataParser;
import com.rennelio.alertdialog.AlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The activity is its own switch listener, so one onCheckedChanged serves both persistent switches
 * and tells them apart by view identity.
 */
public class AppAssistOptionsActivity extends BasePromptActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.section_item_local_dfu)
    SectionItem mSectionItemLocalDfu;
    @BindView(R.id.section_item_hardware_info)
    SectionItem mSectionItemHardwareInfo;
    @BindView(R.id.section_item_dial_info)
    SectionItem mSectionItemDialInfo;
    @BindView(R.id.section_item_use_google_map)
    SectionItem mSectionItemUseGoogleMap;
    @BindView(R.id.spinner_device_name_filter)
    Spinner mSpinnerDeviceNameFilter;
    @BindView(R.id.edit_device_name_filter)
    EditText mEditDeviceNameFilter;
    @BindView(R.id.section_item_device_company_id_filter)
    SectionItem mSiDeviceCompanyIdFilter;
    @BindView(R.id.edit_device_rssi_filter)
    EditText mEditDeviceRssiFilter;
    @BindView(R.id.section_item_weather_mock_test)
    SectionItem mSectionItemWeatherMockTest;
    @BindView(R.id.edit_weather_mock_location)
    EditText mEditWeatherMockLocation;

    @Inject
    ConfigRepository mConfigRepository;
    @Inject
    DeviceRepository mDeviceRepository;

    /**
     * Holds only the most recent dial UI request. Each connected-state delivery assigns a new
     * subscription here, and onDestroy disposes whatever is held at that point.
     */
    private Disposable mDialDisposable;

    @Override
    public int toolbarTitleRes() {
        return R.string.assist_option_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_assist_options);

        // The stored value is set before the listener is attached, so restoring it does not write
        // it straight back through onCheckedChanged.
        mSectionItemLocalDfu.getSwitchView().setChecked(AppAssistOptions.isLocalDfu());
        mSectionItemLocalDfu.getSwitchView().setOnCheckedChangeListener(this);

        mSectionItemUseGoogleMap.getSwitchView().setChecked(AppAssistOptions.isUseGoogleMap());
        mSectionItemUseGoogleMap.getSwitchView().setOnCheckedChangeListener(this);

        mConfigRepository.liveDeviceConfig().observe(this, new Observer<BindDeviceConfig>() {
            @Override
            public void onChanged(BindDeviceConfig deviceConfig) {
                // Hardware info is shown only when a config exists, its bind flag equals 1 and its
                // device address is non-empty. Any other case clears the row, and the long-press
                // copy and the click dialog both do nothing on empty text.
                if (deviceConfig != null
                        && deviceConfig.getDeviceBind() == 1
                        && !TextUtils.isEmpty(deviceConfig.getDeviceAddress())) {
                    mSectionItemHardwareInfo.getTextView().setText(deviceConfig.getDeviceHardwareInfo());
                } else {
                    mSectionItemHardwareInfo.getTextView().setText(null);
                }
            }
        });
        // This listener is registered before the switch is restored below, so a restored checked
        // state fires it and shows the location field. Turning the switch off hides the field
        // again.
        mSectionItemWeatherMockTest.getSwitchView().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOpen) {
                mEditWeatherMockLocation.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            }
        });

        // A null stored param leaves the switch unchecked and the location field empty.
        WeatherMockParam weatherMockParam = AppAssistOptions.getWeatherMockParam();
        mSectionItemWeatherMockTest.getSwitchView().setChecked(weatherMockParam != null && weatherMockParam.isEnabled());
        mEditWeatherMockLocation.setText(weatherMockParam == null ? null : weatherMockParam.getLocation());

        // A long press copies the shown hardware text to the clipboard under the label "info".
        // Returning true consumes the press, so the row's click dialog does not open as well.
        mSectionItemHardwareInfo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String content = mSectionItemHardwareInfo.getTextView().getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("info", content));
                        toast("Copy Success!");
                    }
                }
                return true;
            }
        });

        // The label order is part of the stored data. The selected position is saved as the name
        // filter type and restored with setSelection, so index 0 is prefix, 1 is inclusion and 2
        // is full name.
        String[] names = new String[]{
                getString(R.string.device_filters_prefix),
                getString(R.string.device_filters_inclusion),
                getString(R.string.device_filters_full_name),
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);
        mSpinnerDeviceNameFilter.setAdapter(adapter);

        int type = AppAssistOptions.getDeviceNameFilterType();
        String text = AppAssistOptions.getDeviceNameFilterText();
        mSpinnerDeviceNameFilter.setSelection(type);
        mEditDeviceNameFilter.setText(text);

        mSiDeviceCompanyIdFilter.getSwitchView().setChecked(AppAssistOptions.isDeviceCompanyIdFilterEnabled());

        mEditDeviceRssiFilter.setText(AppAssistOptions.getDeviceRssiFilterText());

        // A null state is ignored, and any state other than 4 shows the disconnected text. Every
        // delivery of 4, including a re-delivery when the screen becomes active again, starts a
        // fresh dial request.
        mDeviceRepository.liveWristbandState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer deviceState) {
                if (deviceState == null) {
                    return;
                }
                // State 4 means the wristband is connected
                if (deviceState == DeviceRepository.STATE_CONNECTED) {
                    requestDialUiInfo();
                } else {
                    mSectionItemDialInfo.getTextView().setText(R.string.device_state_disconnect);
                }
            }
        });
    }

    /**
     * Asks the wristband manager for dial UI info and renders it on the main thread. For example,
     * uiNum 3, uiSerial 12 and styleIndex 0 give "UI Num:3 , UI Serial:12 , Style Index:0". Any
     * error shows the unknown tip instead.
     */
    private void requestDialUiInfo() {
        if (mDialDisposable != null && !mDialDisposable.isDisposed()) {
            mDialDisposable.dispose();
        }
        mDialDisposable = mDeviceRepository.getWristbandManager().requestDialUiInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DialUiInfo>() {
                    @Override
                    public void accept(DialUiInfo dialUiInfo) throws Exception {
                        mSectionItemDialInfo.getTextView().setText(String.format("UI Num:%d , UI Serial:%d , Style Index:%d",
                                dialUiInfo.getUiNum(), dialUiInfo.getUiSerial(), dialUiInfo.getStyleIndex()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mSectionItemDialInfo.getTextView().setText(R.string.assist_tips_unknown);
                    }
                });
    }

    /**
     * Dispatches the four bound rows by view id. The hardware and weather rows act locally. The
     * wristband-info and sleep-raw rows each start a one-off request that shows a wait prompt on
     * subscribe, dismisses it on success and turns it into an error hint on failure.
     */
    @OnClick({
            R.id.section_item_hardware_info,
            R.id.section_item_wristband_info,
            R.id.section_item_sleep_raw,
            R.id.section_item_weather_try_refresh,
    })
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {

            // Does nothing when the row is empty, which is the case whenever no bound device
            // config is present.
            case R.id.section_item_hardware_info: {
                String hardware = mSectionItemHardwareInfo.getTextView().getText().toString();
                if (!TextUtils.isEmpty(hardware)) {
                    HardwareInfoDialogFragment.newInstance(hardware)
                            .showAllowingStateLoss(getSupportFragmentManager(), null);
                }
                break;
            }

            case R.id.section_item_wristband_info: {
                // The wait prompt is shown in doOnSubscribe, so it appears as soon as the request
                // is subscribed. On error, ErrorHelper turns the throwable into a BLE message for
                // the hint.
                mDeviceRepository.getWristbandManager().requestAssistInfoForTest()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showPromptProgress(R.string.tip_please_wait, false, null);
                            }
                        })
                        .subscribe(new Consumer<AssistInfo>() {
                            @Override
                            public void accept(AssistInfo assistInfo) throws Exception {
                                // The AssistInfo text is wrapped in a LinearLayout inside a
                                // ScrollView, so long output can scroll within the dialog.
                                TextView tvMessage = new TextView(provideContext());
                                tvMessage.setText(assistInfo.toString());
                                LinearLayout linearLayout = new LinearLayout(provideContext());
                                linearLayout.setOrientation(LinearLayout.VERTICAL);
                                linearLayout.addView(tvMessage);
                                ScrollView scrollView = new ScrollView(provideContext());
                                scrollView.addView(linearLayout);
                                new AlertDialog.Builder(provideContext()).setView(scrollView)
                                        .create().show();
                                dismissPrompt();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                String error = ErrorHelper.parserErrorBLE(provideContext(), throwable);
                                showPromptHint(2, error);
                            }
                        });
                break;
            }

            case R.id.section_item_sleep_raw: {
                mDeviceRepository.getWristbandManager().requestSleepRawForTest()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showPromptProgress(R.string.tip_please_wait, false, null);
                            }
                        })
                        .subscribe(new Consumer<List<SyncDataParser.DataItem>>() {
                            @Override
                            public void accept(List<SyncDataParser.DataItem> dataItemList) throws Exception {
                                // Each timeStamp goes through Date.setTime, so it is read as
                                // milliseconds. One Date and one formatter are reused across the
                                // list, and every item is logged under the tag SleepRawData as the
                                // minute-precision time, four spaces, then its value. An empty
                                // list only dismisses the prompt.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                                Date date = new Date();
                                for (SyncDataParser.DataItem dataItem : dataItemList) {
                                    date.setTime(dataItem.timeStamp);
                                    Log.d("SleepRawData", simpleDateFormat.format(date) +
                                            "    " +
                                            dataItem.value);
                                }
                                dismissPrompt();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                String error = ErrorHelper.parserErrorBLE(provideContext(), throwable);
                                showPromptHint(2, error);
                            }
                        });
                break;
            }

            case R.id.section_item_weather_try_refresh:
                // The on-screen mock switch and location are stored before the weather job is run
                // once, so the stored settings already match the screen when it starts.
                saveUiWeatherMockParam();
                WeatherWorker.Companion.executeOnce(provideContext());
                break;
        }
    }

    /**
     * Only the local-DFU and map switches reach this listener. The weather switch has its own
     * listener, and the company-ID switch is saved in onStop.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == mSectionItemLocalDfu.getSwitchView()) {
            AppAssistOptions.setLocalDfu(isChecked);
        } else if (buttonView == mSectionItemUseGoogleMap.getSwitchView()) {
            AppAssistOptions.setUseGoogleMap(isChecked);
        }
    }

    /**
     * Builds a fresh param each call. Enabled is set only when the switch is on, otherwise it
     * keeps the param's default. The location is always stored trimmed, so text typed with the
     * switch off is still kept.
     */
    private void saveUiWeatherMockParam() {
        WeatherMockParam weatherMockParam = new WeatherMockParam();
        if (mSectionItemWeatherMockTest.getSwitchView().isChecked()) {
            weatherMockParam.setEnabled(true);
        }
        weatherMockParam.setLocation(mEditWeatherMockLocation.getText().toString().trim());
        AppAssistOptions.setWeatherMockParam(weatherMockParam);
    }

    /**
     * Settings here reach AppAssistOptions only when the screen stops, not on each edit. The
     * spinner position is stored as the filter type, and each text field is trimmed, so a blank
     * field is stored as an empty string.
     */
    @Override
    protected void onStop() {
        super.onStop();
        saveUiWeatherMockParam();
        AppAssistOptions.setDeviceNameFilterType(mSpinnerDeviceNameFilter.getSelectedItemPosition());
        AppAssistOptions.setDeviceNameFilterText(mEditDeviceNameFilter.getText().toString().trim());
        AppAssistOptions.setDeviceCompanyIdFilterEnabled(mSiDeviceCompanyIdFilter.getSwitchView().isChecked());
        AppAssistOptions.setDeviceRssiFilterText(mEditDeviceRssiFilter.getText().toString().trim());
    }

    /**
     * Disposing a dial request that is still running keeps its callbacks from setting text on
     * views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialDisposable != null && !mDialDisposable.isDisposed()) {
            mDialDisposable.dispose();
        }
    }
}
