package com.garmetor.wristband.app.dagger.component;

import com.garmetor.wristband.app.UserDeviceMonitor;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideModifyPwdActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideNotificationActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideNotificationOtherActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideOxygenActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideOxygenDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvidePairActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvidePregnancySettingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvidePressureActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvidePressureDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideProtectionReminderActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideQrCodeSettingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideScreenActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSedentaryActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSettingFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSettingsActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSleepActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportGoalSettingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportHistoryActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportHomePageActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportKeyguardActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportPushActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideTemperatureActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideTemperatureDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideTurnWristLightingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideUsualUnitActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWarnBloodPressureActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWarnHeartRateActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWeChatSportsGuideActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWomenHealthDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWomenHealthHomePageActivity;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.dial.TaskGetDialList_Factory;
import com.garmetor.wristband.app.domain.dial.TaskGetDialParam_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgReport_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskSaveDeviceEcg_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskUploadEcg_Factory;
import com.garmetor.wristband.app.domain.game.TaskGetGamePushParams_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportDetail_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportGoal_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportPushParam_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportTotal_Factory;
import com.garmetor.wristband.app.domain.sport.TaskSaveDeviceSport_Factory;
import com.garmetor.wristband.app.domain.sport.TaskSetSportGoal_Factory;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport_Factory;
import com.garmetor.wristband.app.domain.task.TaskRequestUpdateInfo_Factory;
import com.garmetor.wristband.app.domain.user.TaskEditIdentityId_Factory;
import com.garmetor.wristband.app.domain.user.TaskReBind_Factory;
import com.garmetor.wristband.app.domain.user.TaskSyncUserInfo_Factory;
import com.garmetor.wristband.app.extensions.WristbandAlarmHelper;
import com.garmetor.wristband.app.ui.account.UserInfoHelper_Factory;
import com.garmetor.wristband.app.ui.setting.dial.custom.TaskGetDialCustomCompat_Factory;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushViewModel_Factory;
import com.garmetor.wristband.app.vm.SportDetailViewModel_Factory;
import com.garmetor.wristband.app.vm.SportGoalViewModel_Factory;
import com.garmetor.wristband.app.vm.SportHistoryViewModel_Factory;
import com.garmetor.wristband.app.vm.SportHomePageViewModel_Factory;
import com.garmetor.wristband.app.vm.SportingViewModel_Factory;

import javax.inject.Provider;

public final class DaggerAppComponent extends AppComponent {

  /**
   * Per-user child of the app component. Each instance holds its own set of providers, so state
   * scoped to this component lives exactly as long as the instance. It is built only through a
   * UserComponentBuilder handed to the private constructor.
   */
  private final class UserComponentImpl extends UserComponent {
    /**
     * The signed-in user's id as a Provider. Consumers read it on demand, so the id is not
     * captured in a field of each dependent. It is assigned during initialize, like every field
     * below; none is final, because assignment happens in the setup passes and not in the
     * constructor body.
     */
    private Provider<Long> provideLoginedUserIdProvider;

    /**
     * Task and helper factories are held as their concrete _Factory types, not as Provider.
     * Changing one of these field types means changing the setup pass that assigns it, because
     * that pass expects the concrete type.
     */
    private TaskRequestUpdateInfo_Factory taskRequestUpdateInfoProvider;

    private TaskSyncUserInfo_Factory taskSyncUserInfoProvider;

    /**
     * Repository and cache providers are shared inputs for the task factories above and below. A
     * factory that takes one of them must be created after the provider it depends on is assigned.
     */
    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private TaskGetDialList_Factory taskGetDialListProvider;

    private TaskGetDialParam_Factory taskGetDialParamProvider;

    private TaskGetDialCustomCompat_Factory taskGetDialCustomCompatProvider;

    private Provider<DataRepository> provideDataRepositoryProvider;

    private Provider<UserDataCache> provideUserDataCacheProvider;

    private UserInfoHelper_Factory userInfoHelperProvider;

    private TaskGetSportTotal_Factory taskGetSportTotalProvider;

    private TaskGetSportHistory_Factory taskGetSportHistoryProvider;

    private TaskGetSportDetail_Factory taskGetSportDetailProvider;

    private TaskSaveDeviceSport_Factory taskSaveDeviceSportProvider;

    private TaskUploadSport_Factory taskUploadSportProvider;

    private TaskSetSportGoal_Factory taskSetSportGoalProvider;

    private TaskGetSportGoal_Factory taskGetSportGoalProvider;

    private TaskGetSportPushParam_Factory taskGetSportPushParamProvider;

    /**
     * The alarm helper, device repository and device monitor providers sit next to each other. The
     * monitor and the rebind task use device state, so these providers have to be assigned before
     * the factories that take them.
     */
    private Provider<WristbandAlarmHelper> wristbandAlarmHelperProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<UserDeviceMonitor> userDeviceMonitorProvider;

    private TaskReBind_Factory taskReBindProvider;

    private TaskEditIdentityId_Factory taskEditIdentityIdProvider;

    private TaskGetGamePushParams_Factory taskGetGamePushParamsProvider;

    /**
     * ECG tasks cover four steps: detail, report, saving device data and upload. They are kept as
     * separate factories so each screen takes only the step it needs.
     */
    private TaskGetEcgDetail_Factory taskGetEcgDetailProvider;

    private TaskGetEcgReport_Factory taskGetEcgReportProvider;

    private TaskSaveDeviceEcg_Factory taskSaveDeviceEcgProvider;

    private TaskUploadEcg_Factory taskUploadEcgProvider;

    /**
     * One subcomponent builder provider per screen. Each screen gets its own subcomponent, created
     * from a builder obtained through this provider, which gives the screen access to the
     * user-scoped bindings above. A new screen needs both a field here and an assignment in a
     * setup pass. Without the assignment, the screen's injection ends in a null builder.
     */
    private Provider<UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent.Builder> sportingActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent.Builder> modifyPwdActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent.Builder> notificationActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent.Builder> notificationOtherActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent.Builder> oxygenActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideOxygenDetailActivity.OxygenDetailActivitySubcomponent.Builder> oxygenDetailActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvidePairActivity.PairActivitySubcomponent.Builder> pairActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent.Builder> pregnancySettingActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideTemperatureActivity.TemperatureActivitySubcomponent.Builder> temperatureActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent.Builder> temperatureDetailActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent.Builder> pressureActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent.Builder> pressureDetailActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent.Builder> protectionReminderActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideQrCodeSettingActivity.QrCodeSettingActivitySubcomponent.Builder> qrCodeSettingActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent.Builder> screenActivitySubcomponentBuilderProvider;

    /**
     * This is the only fragment among the screen builders; all the others here are activities.
     */
    private Provider<UserComponentExtensionModule_ProvideSettingFragment.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent.Builder> sportHomePageActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent.Builder> sportGoalSettingActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSportDetailActivity.SportDetailActivitySubcomponent.Builder> sportDetailActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSportHistoryActivity.SportHistoryActivitySubcomponent.Builder> sportHistoryActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent.Builder> sportKeyguardActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSportPushActivity.SportPushActivitySubcomponent.Builder> sportPushActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent.Builder> turnWristLightingActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideUsualUnitActivity.UsualUnitActivitySubcomponent.Builder> usualUnitActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent.Builder> sleepActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent.Builder> sedentaryActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent.Builder> warnBloodPressureActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent.Builder> warnHeartRateActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideWeChatSportsGuideActivity.WeChatSportsGuideActivitySubcomponent.Builder> weChatSportsGuideActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent.Builder> womenHealthDetailActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent.Builder> womenHealthHomePageActivitySubcomponentBuilderProvider;

    /**
     * View model factories come last. They take the sport tasks and the helpers above as inputs,
     * so they can only be created once those fields are set.
     */
    private SportingViewModel_Factory sportingViewModelProvider;

    private SportHomePageViewModel_Factory sportHomePageViewModelProvider;

    private SportGoalViewModel_Factory sportGoalViewModelProvider;

    private SportDetailViewModel_Factory sportDetailViewModelProvider;

    private SportHistoryViewModel_Factory sportHistoryViewModelProvider;

    /**
     * The sport push view model factory is the one view model here imported from the settings UI
     * package rather than the shared vm package. It still depends on the sport push parameter task
     * above.
     */
    private SportPushViewModel_Factory sportPushViewModelProvider;

    /**
     * Runs both setup passes before the constructor returns, so no provider field is read while
     * still null. Their order matters: anything initialize2 reads from a field that initialize
     * assigns is set only because initialize runs first. Swapping the calls, or moving a field's
     * assignment from the first pass into the second, can leave a dependent provider built around
     * a null reference, which only fails later when that provider is first asked for a value.
     */
    private UserComponentImpl(UserComponentBuilder userComponentBuilder) {
      initialize(userComponentBuilder);
      initialize2(userComponentBuilder);
    }

  }
}
