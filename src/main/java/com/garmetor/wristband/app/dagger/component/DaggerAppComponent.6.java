package com.garmetor.wristband.app.dagger.component;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvideAuthPoliceActivity;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvideEmailRegisterActivity;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvideEmailRegisterFragment;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvideFillUserInfoActivity;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvideFindPwdActivity;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvideLoginActivity;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvideLoginFragment;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvideLoginRegisterActivity;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvidePhoneRegisterActivity;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvidePhoneRegisterFragment;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvidePrivacyPolicyActivity;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvideSplashActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAccountActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAlarmDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAlarmListActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAppAssistOptionsActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAppUpdateActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideBindAccountActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideBloodPressureActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideBloodPressureDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideBusinessCardActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideCameraActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideCollectionCodeActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideContactsListActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDeleteAccountActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDeviceFragment;
import com.garmetor.wristband.app.ui.account.AccountActivity;
import com.garmetor.wristband.app.ui.account.BindAccountActivity;
import com.garmetor.wristband.app.ui.account.DeleteAccountActivity;
import com.garmetor.wristband.app.ui.account.EditIdentityIdActivity;
import com.garmetor.wristband.app.ui.account.EditUserInfoActivity;
import com.garmetor.wristband.app.ui.account.EmailRegisterActivity;
import com.garmetor.wristband.app.ui.account.EmailRegisterFragment;
import com.garmetor.wristband.app.ui.account.FillUserInfoActivity;
import com.garmetor.wristband.app.ui.account.FindPwdActivity;
import com.garmetor.wristband.app.ui.account.LoginActivity;
import com.garmetor.wristband.app.ui.account.LoginFragment;
import com.garmetor.wristband.app.ui.account.LoginRegisterActivity;
import com.garmetor.wristband.app.ui.account.ModifyPwdActivity;
import com.garmetor.wristband.app.ui.account.PhoneRegisterActivity;
import com.garmetor.wristband.app.ui.account.PhoneRegisterFragment;
import com.garmetor.wristband.app.ui.account.PrivacyPolicyActivity;
import com.garmetor.wristband.app.ui.friend.FriendAddFragment;
import com.garmetor.wristband.app.ui.friend.FriendBrowseActivity;
import com.garmetor.wristband.app.ui.friend.FriendDataActivity;
import com.garmetor.wristband.app.ui.friend.FriendEcgActivity;
import com.garmetor.wristband.app.ui.friend.FriendInfoFragment;
import com.garmetor.wristband.app.ui.friend.FriendListActivity;
import com.garmetor.wristband.app.ui.friend.FriendMessageActivity;
import com.garmetor.wristband.app.ui.friend.FriendRenameActivity;
import com.garmetor.wristband.app.ui.friend.FriendSearchActivity;
import com.garmetor.wristband.app.ui.main.AuthPoliceActivity;
import com.garmetor.wristband.app.ui.main.BloodPressureActivity;
import com.garmetor.wristband.app.ui.main.BloodPressureDetailActivity;
import com.garmetor.wristband.app.ui.main.DeviceLoginFailedActivity;
import com.garmetor.wristband.app.ui.main.EcgActivity;
import com.garmetor.wristband.app.ui.main.EcgDetailActivity;
import com.garmetor.wristband.app.ui.main.EcgDetailReportActivity;
import com.garmetor.wristband.app.ui.main.EcgHealthyReportActivity;
import com.garmetor.wristband.app.ui.main.ExerciseActivity;
import com.garmetor.wristband.app.ui.main.HeartRateActivity;
import com.garmetor.wristband.app.ui.main.HeartRateDetailActivity;
import com.garmetor.wristband.app.ui.main.HomePageFragment;
import com.garmetor.wristband.app.ui.main.MainActivity;
import com.garmetor.wristband.app.ui.main.OxygenActivity;
import com.garmetor.wristband.app.ui.main.OxygenDetailActivity;
import com.garmetor.wristband.app.ui.main.PressureActivity;
import com.garmetor.wristband.app.ui.main.PressureDetailActivity;
import com.garmetor.wristband.app.ui.main.SettingFragment;
import com.garmetor.wristband.app.ui.main.SleepActivity;
import com.garmetor.wristband.app.ui.main.SplashActivity;
import com.garmetor.wristband.app.ui.main.TemperatureActivity;
import com.garmetor.wristband.app.ui.main.TemperatureDetailActivity;
import com.garmetor.wristband.app.ui.setting.AppAssistOptionsActivity;
import com.garmetor.wristband.app.ui.setting.AppUpdateActivity;
import com.garmetor.wristband.app.ui.setting.CameraActivity;
import com.garmetor.wristband.app.ui.setting.DeviceFragment;
import com.garmetor.wristband.app.ui.setting.ExerciseTargetActivity;
import com.garmetor.wristband.app.ui.setting.FeedbackActivity;
import com.garmetor.wristband.app.ui.setting.HardwareUpdateActivity;
import com.garmetor.wristband.app.ui.setting.PairActivity;
import com.garmetor.wristband.app.ui.setting.SettingsActivity;
import com.garmetor.wristband.app.ui.setting.UsualUnitActivity;
import com.garmetor.wristband.app.ui.setting.WeChatSportsGuideActivity;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmDetailActivity;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmListActivity;
import com.garmetor.wristband.app.ui.setting.contacts.ContactsListActivity;
import com.garmetor.wristband.app.ui.setting.device.BusinessCardActivity;
import com.garmetor.wristband.app.ui.setting.device.CollectionCodeActivity;
import com.garmetor.wristband.app.ui.setting.device.DrinkWaterActivity;
import com.garmetor.wristband.app.ui.setting.device.HealthyMonitorActivity;
import com.garmetor.wristband.app.ui.setting.device.LongTimeBrightDurationActivity;
import com.garmetor.wristband.app.ui.setting.device.NotificationActivity;
import com.garmetor.wristband.app.ui.setting.device.NotificationOtherActivity;
import com.garmetor.wristband.app.ui.setting.device.ProtectionReminderActivity;
import com.garmetor.wristband.app.ui.setting.device.QrCodeSettingActivity;
import com.garmetor.wristband.app.ui.setting.device.ScreenActivity;
import com.garmetor.wristband.app.ui.setting.device.SedentaryActivity;
import com.garmetor.wristband.app.ui.setting.device.TurnWristLightingActivity;
import com.garmetor.wristband.app.ui.setting.device.WarnBloodPressureActivity;
import com.garmetor.wristband.app.ui.setting.device.WarnHeartRateActivity;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentActivity;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentEditActivity;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomActivity;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomFragment;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryActivity;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryListFragment;
import com.garmetor.wristband.app.ui.setting.dial.library.DialUpgradeFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GameDetailFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GameDfuDialogFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GamePacketListFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GamePacketParentFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GamePushActivity;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushActivity;
import com.garmetor.wristband.app.ui.setting.wh.MenstruationSettingActivity;
import com.garmetor.wristband.app.ui.setting.wh.PregnancySettingActivity;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthDetailActivity;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthHomePageActivity;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity;
import com.garmetor.wristband.app.ui.sport.SportGoalSettingActivity;
import com.garmetor.wristband.app.ui.sport.SportHistoryActivity;
import com.garmetor.wristband.app.ui.sport.SportHomePageActivity;
import com.garmetor.wristband.app.ui.sport.SportKeyguardActivity;
import com.garmetor.wristband.app.ui.sport.SportingActivity;
import com.garmetor.wristband.app.util.DizoDeviceListActivity;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the app scope. It holds one Provider per login-era screen, and each
 * provider yields a builder for that screen's subcomponent. The fields are non-final, so they must
 * be set before any injection looks them up. A provider that is still null would be stored as a
 * null map value.
 */
public final class DaggerAppComponent extends AppComponent {
  /**
   * This field and the ones after it follow one pattern: a Provider of a subcomponent Builder,
   * keyed by its activity or fragment class in the injector map below. To add a screen, you need a
   * field here and a matching put() entry. With only one of the two, the screen either has no
   * entry or has an entry with no provider.
   */
  private Provider<AppComponentExtensionModule_ProvideSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<AppComponentExtensionModule_ProvideAuthPoliceActivity.AuthPoliceActivitySubcomponent.Builder> authPoliceActivitySubcomponentBuilderProvider;

  private Provider<AppComponentExtensionModule_ProvidePrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder> privacyPolicyActivitySubcomponentBuilderProvider;

  private Provider<AppComponentExtensionModule_ProvidePhoneRegisterActivity.PhoneRegisterActivitySubcomponent.Builder> phoneRegisterActivitySubcomponentBuilderProvider;

  private Provider<AppComponentExtensionModule_ProvidePhoneRegisterFragment.PhoneRegisterFragmentSubcomponent.Builder> phoneRegisterFragmentSubcomponentBuilderProvider;

  private Provider<AppComponentExtensionModule_ProvideEmailRegisterActivity.EmailRegisterActivitySubcomponent.Builder> emailRegisterActivitySubcomponentBuilderProvider;

  private Provider<AppComponentExtensionModule_ProvideEmailRegisterFragment.EmailRegisterFragmentSubcomponent.Builder> emailRegisterFragmentSubcomponentBuilderProvider;

  private Provider<AppComponentExtensionModule_ProvideLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<AppComponentExtensionModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  private Provider<AppComponentExtensionModule_ProvideFillUserInfoActivity.FillUserInfoActivitySubcomponent.Builder> fillUserInfoActivitySubcomponentBuilderProvider;

  private Provider<AppComponentExtensionModule_ProvideFindPwdActivity.FindPwdActivitySubcomponent.Builder> findPwdActivitySubcomponentBuilderProvider;

  private Provider<AppComponentExtensionModule_ProvideLoginRegisterActivity.LoginRegisterActivitySubcomponent.Builder> loginRegisterActivitySubcomponentBuilderProvider;

  /**
   * Per-user child component. As a non-static inner class it reads the outer component's
   * app-scoped provider fields directly. That lets its injector map cover both the app-level
   * screens and its own user-level ones.
   */
  private final class UserComponentImpl extends UserComponent {
    /**
     * These user-scoped providers belong to this instance, so each UserComponentImpl has its own
     * set. Screens such as DeviceFragment or AccountActivity therefore get their subcomponents
     * from the user component, not from the app component.
     */
    private Provider<UserComponentExtensionModule_ProvideDeviceFragment.DeviceFragmentSubcomponent.Builder> deviceFragmentSubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideBloodPressureActivity.BloodPressureActivitySubcomponent.Builder> bloodPressureActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent.Builder> bloodPressureDetailActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent.Builder> alarmListActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder> alarmDetailActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent.Builder> bindAccountActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideAppUpdateActivity.AppUpdateActivitySubcomponent.Builder> appUpdateActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideAppAssistOptionsActivity.AppAssistOptionsActivitySubcomponent.Builder> appAssistOptionsActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideContactsListActivity.ContactsListActivitySubcomponent.Builder> contactsListActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent.Builder> deleteAccountActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideCollectionCodeActivity.CollectionCodeActivitySubcomponent.Builder> collectionCodeActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideBusinessCardActivity.BusinessCardActivitySubcomponent.Builder> businessCardActivitySubcomponentBuilderProvider;

    /**
     * Builds the class-to-injector-factory map that Android injection uses to find which
     * subcomponent injects a given activity or fragment. A new map is built on every call and
     * nothing is cached here. A class with no entry in the map gets no injector factory from this
     * component.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(99)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(AuthPoliceActivity.class, (Provider) authPoliceActivitySubcomponentBuilderProvider)
          .put(PrivacyPolicyActivity.class, (Provider) privacyPolicyActivitySubcomponentBuilderProvider)
          .put(PhoneRegisterActivity.class, (Provider) phoneRegisterActivitySubcomponentBuilderProvider)
          .put(PhoneRegisterFragment.class, (Provider) phoneRegisterFragmentSubcomponentBuilderProvider)
          .put(EmailRegisterActivity.class, (Provider) emailRegisterActivitySubcomponentBuilderProvider)
          .put(EmailRegisterFragment.class, (Provider) emailRegisterFragmentSubcomponentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(FillUserInfoActivity.class, (Provider) fillUserInfoActivitySubcomponentBuilderProvider)
          .put(FindPwdActivity.class, (Provider) findPwdActivitySubcomponentBuilderProvider)
          .put(LoginRegisterActivity.class, (Provider) loginRegisterActivitySubcomponentBuilderProvider)
          .put(ExerciseTargetActivity.class, (Provider) exerciseTargetActivitySubcomponentBuilderProvider)
          .put(PairActivity.class, (Provider) pairActivitySubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
          .put(HomePageFragment.class, (Provider) homePageFragmentSubcomponentBuilderProvider)
          .put(DeviceFragment.class, (Provider) deviceFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(UsualUnitActivity.class, (Provider) usualUnitActivitySubcomponentBuilderProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
          .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentBuilderProvider)
          .put(EditUserInfoActivity.class, (Provider) editUserInfoActivitySubcomponentBuilderProvider)
          .put(EditIdentityIdActivity.class, (Provider) editIdentityIdActivitySubcomponentBuilderProvider)
          .put(DeviceLoginFailedActivity.class, (Provider) deviceLoginFailedActivitySubcomponentBuilderProvider)
          .put(ExerciseActivity.class, (Provider) exerciseActivitySubcomponentBuilderProvider)
          .put(SleepActivity.class, (Provider) sleepActivitySubcomponentBuilderProvider)
          .put(HeartRateActivity.class, (Provider) heartRateActivitySubcomponentBuilderProvider)
          .put(BloodPressureActivity.class, (Provider) bloodPressureActivitySubcomponentBuilderProvider)
          .put(OxygenActivity.class, (Provider) oxygenActivitySubcomponentBuilderProvider)
          .put(HeartRateDetailActivity.class, (Provider) heartRateDetailActivitySubcomponentBuilderProvider)
          .put(BloodPressureDetailActivity.class, (Provider) bloodPressureDetailActivitySubcomponentBuilderProvider)
          .put(OxygenDetailActivity.class, (Provider) oxygenDetailActivitySubcomponentBuilderProvider)
          .put(NotificationActivity.class, (Provider) notificationActivitySubcomponentBuilderProvider)
          .put(NotificationOtherActivity.class, (Provider) notificationOtherActivitySubcomponentBuilderProvider)
          .put(SedentaryActivity.class, (Provider) sedentaryActivitySubcomponentBuilderProvider)
          .put(DrinkWaterActivity.class, (Provider) drinkWaterActivitySubcomponentBuilderProvider)
          .put(ScreenActivity.class, (Provider) screenActivitySubcomponentBuilderProvider)
          .put(LongTimeBrightDurationActivity.class, (Provider) longTimeBrightDurationActivitySubcomponentBuilderProvider)
          .put(ProtectionReminderActivity.class, (Provider) protectionReminderActivitySubcomponentBuilderProvider)
          .put(TurnWristLightingActivity.class, (Provider) turnWristLightingActivitySubcomponentBuilderProvider)
          .put(HealthyMonitorActivity.class, (Provider) healthyMonitorActivitySubcomponentBuilderProvider)
          .put(WarnHeartRateActivity.class, (Provider) warnHeartRateActivitySubcomponentBuilderProvider)
          .put(WarnBloodPressureActivity.class, (Provider) warnBloodPressureActivitySubcomponentBuilderProvider)
          .put(AlarmListActivity.class, (Provider) alarmListActivitySubcomponentBuilderProvider)
          .put(AlarmDetailActivity.class, (Provider) alarmDetailActivitySubcomponentBuilderProvider)
          .put(AccountActivity.class, (Provider) accountActivitySubcomponentBuilderProvider)
          .put(BindAccountActivity.class, (Provider) bindAccountActivitySubcomponentBuilderProvider)
          .put(ModifyPwdActivity.class, (Provider) modifyPwdActivitySubcomponentBuilderProvider)
          .put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider)
          .put(SportHomePageActivity.class, (Provider) sportHomePageActivitySubcomponentBuilderProvider)
          .put(SportingActivity.class, (Provider) sportingActivitySubcomponentBuilderProvider)
          .put(SportGoalSettingActivity.class, (Provider) sportGoalSettingActivitySubcomponentBuilderProvider)
          .put(SportKeyguardActivity.class, (Provider) sportKeyguardActivitySubcomponentBuilderProvider)
          .put(SportDetailActivity.class, (Provider) sportDetailActivitySubcomponentBuilderProvider)
          .put(SportHistoryActivity.class, (Provider) sportHistoryActivitySubcomponentBuilderProvider)
          .put(AppUpdateActivity.class, (Provider) appUpdateActivitySubcomponentBuilderProvider)
          .put(HardwareUpdateActivity.class, (Provider) hardwareUpdateActivitySubcomponentBuilderProvider)
          .put(AppAssistOptionsActivity.class, (Provider) appAssistOptionsActivitySubcomponentBuilderProvider)
          .put(WeChatSportsGuideActivity.class, (Provider) weChatSportsGuideActivitySubcomponentBuilderProvider)
          .put(EcgActivity.class, (Provider) ecgActivitySubcomponentBuilderProvider)
          .put(EcgDetailActivity.class, (Provider) ecgDetailActivitySubcomponentBuilderProvider)
          .put(EcgDetailReportActivity.class, (Provider) ecgDetailReportActivitySubcomponentBuilderProvider)
          .put(EcgHealthyReportActivity.class, (Provider) ecgHealthyReportActivitySubcomponentBuilderProvider)
          .put(FriendListActivity.class, (Provider) friendListActivitySubcomponentBuilderProvider)
          .put(FriendSearchActivity.class, (Provider) friendSearchActivitySubcomponentBuilderProvider)
          .put(FriendMessageActivity.class, (Provider) friendMessageActivitySubcomponentBuilderProvider)
          .put(FriendBrowseActivity.class, (Provider) friendBrowseActivitySubcomponentBuilderProvider)
          .put(FriendAddFragment.class, (Provider) friendAddFragmentSubcomponentBuilderProvider)
          .put(FriendInfoFragment.class, (Provider) friendInfoFragmentSubcomponentBuilderProvider)
          .put(FriendRenameActivity.class, (Provider) friendRenameActivitySubcomponentBuilderProvider)
          .put(FriendDataActivity.class, (Provider) friendDataActivitySubcomponentBuilderProvider)
          .put(FriendEcgActivity.class, (Provider) friendEcgActivitySubcomponentBuilderProvider)
          .put(DialLibraryActivity.class, (Provider) dialLibraryActivitySubcomponentBuilderProvider)
          .put(DialComponentActivity.class, (Provider) dialComponentActivitySubcomponentBuilderProvider)
          .put(DialComponentEditActivity.class, (Provider) dialComponentEditActivitySubcomponentBuilderProvider)
          .put(DialLibraryListFragment.class, (Provider) dialLibraryListFragmentSubcomponentBuilderProvider)
          .put(DialUpgradeFragment.class, (Provider) dialUpgradeFragmentSubcomponentBuilderProvider)
          .put(SportPushActivity.class, (Provider) sportPushActivitySubcomponentBuilderProvider)
          .put(ContactsListActivity.class, (Provider) contactsListActivitySubcomponentBuilderProvider)
          .put(TemperatureActivity.class, (Provider) temperatureActivitySubcomponentBuilderProvider)
          .put(TemperatureDetailActivity.class, (Provider) temperatureDetailActivitySubcomponentBuilderProvider)
          .put(WomenHealthHomePageActivity.class, (Provider) womenHealthHomePageActivitySubcomponentBuilderProvider)
          .put(MenstruationSettingActivity.class, (Provider) menstruationSettingActivitySubcomponentBuilderProvider)
          .put(PregnancySettingActivity.class, (Provider) pregnancySettingActivitySubcomponentBuilderProvider)
          .put(WomenHealthDetailActivity.class, (Provider) womenHealthDetailActivitySubcomponentBuilderProvider)
          .put(DialCustomActivity.class, (Provider) dialCustomActivitySubcomponentBuilderProvider)
          .put(DialCustomFragment.class, (Provider) dialCustomFragmentSubcomponentBuilderProvider)
          .put(PressureActivity.class, (Provider) pressureActivitySubcomponentBuilderProvider)
          .put(PressureDetailActivity.class, (Provider) pressureDetailActivitySubcomponentBuilderProvider)
          .put(DeleteAccountActivity.class, (Provider) deleteAccountActivitySubcomponentBuilderProvider)
          .put(QrCodeSettingActivity.class, (Provider) qrCodeSettingActivitySubcomponentBuilderProvider)
          .put(GamePushActivity.class, (Provider) gamePushActivitySubcomponentBuilderProvider)
          .put(GamePacketParentFragment.class, (Provider) gamePacketParentFragmentSubcomponentBuilderProvider)
          .put(GamePacketListFragment.class, (Provider) gamePacketListFragmentSubcomponentBuilderProvider)
          .put(GameDetailFragment.class, (Provider) gameDetailFragmentSubcomponentBuilderProvider)
          .put(GameDfuDialogFragment.class, (Provider) gameDfuDialogFragmentSubcomponentBuilderProvider)
          .put(DizoDeviceListActivity.class, (Provider) dizoDeviceListActivitySubcomponentBuilderProvider)
          .put(CollectionCodeActivity.class, (Provider) collectionCodeActivitySubcomponentBuilderProvider)
          .put(BusinessCardActivity.class, (Provider) businessCardActivitySubcomponentBuilderProvider)
          .build();
    }
  }
}
