/*
 * Lists the activities and fragments that receive members injection through dagger.android, with
 * one abstract method per screen type. For each method Dagger generates a module holding a
 * subcomponent for that type, tagged with the method's scope annotation. It binds that
 * subcomponent's builder into an injector-factory map keyed by the returned class, as
 * UserComponentExtensionModule_ProvideAccountActivity shows for AccountActivity. The component
 * that includes this module becomes the parent of every such subcomponent, so the parent's
 * bindings reach each screen. Activities and fragments are all declared here at one level, which
 * makes all of their subcomponents siblings.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.account.AccountActivity;
import com.garmetor.wristband.app.ui.account.BindAccountActivity;
import com.garmetor.wristband.app.ui.account.DeleteAccountActivity;
import com.garmetor.wristband.app.ui.account.EditIdentityIdActivity;
import com.garmetor.wristband.app.ui.account.EditUserInfoActivity;
import com.garmetor.wristband.app.ui.account.ModifyPwdActivity;
import com.garmetor.wristband.app.ui.friend.FriendAddFragment;
import com.garmetor.wristband.app.ui.friend.FriendBrowseActivity;
import com.garmetor.wristband.app.ui.friend.FriendDataActivity;
import com.garmetor.wristband.app.ui.friend.FriendEcgActivity;
import com.garmetor.wristband.app.ui.friend.FriendInfoFragment;
import com.garmetor.wristband.app.ui.friend.FriendListActivity;
import com.garmetor.wristband.app.ui.friend.FriendMessageActivity;
import com.garmetor.wristband.app.ui.friend.FriendRenameActivity;
import com.garmetor.wristband.app.ui.friend.FriendSearchActivity;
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

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The methods are only declarations for the annotation processor and are not called at runtime.
 * Their names decide just the generated module names; for example, provideAccountActivity becomes
 * UserComponentExtensionModule_ProvideAccountActivity.
 */
@Module
public abstract class UserComponentExtensionModule {

    @ActivityScope
    @ContributesAndroidInjector
    public abstract MainActivity provideMainActivity();

    /**
     * HomePageFragment's subcomponent is declared here, not inside MainActivity's subcomponent, so
     * it is a sibling of the activity subcomponents. It cannot see bindings that exist only in an
     * activity subcomponent; it sees only the parent component's bindings and its own.
     */
    @FragmentScope
    @ContributesAndroidInjector
    public abstract HomePageFragment provideHomePageFragment();

    @FragmentScope
    @ContributesAndroidInjector
    public abstract SettingFragment provideSettingFragment();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract AccountActivity provideAccountActivity();

    /**
     * SettingsActivity and SettingFragment are separate map keys, so each gets its own
     * subcomponent and scope. A shared name stem has no effect on injection.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract SettingsActivity provideSettingsActivity();

    /**
     * DizoDeviceListActivity sits in a util package but is registered exactly like the ui screens.
     * Only the class key matters, not the package.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract DizoDeviceListActivity provideDizoDeviceListActivity();

    /**
     * The injector map is keyed by each returned class. Returning the same class from two methods
     * would produce duplicate keys and fail the Dagger build.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract AlarmListActivity provideAlarmListActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract AlarmDetailActivity provideAlarmDetailActivity();

    /**
     * If a method is removed while its class still requests injection, no factory is bound under
     * that class key, and dagger.android throws at runtime instead of failing the build.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract PairActivity providePairActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract NotificationActivity provideNotificationActivity();

    /**
     * A subclass does not inherit its superclass's entry. The factory is looked up by the exact
     * runtime class of the instance, so every concrete injected class needs its own method.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract NotificationOtherActivity provideNotificationOtherActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract CameraActivity provideCameraActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract ContactsListActivity provideContactsListActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract ScreenActivity provideScreenActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract DrinkWaterActivity provideDrinkWaterActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract SedentaryActivity provideSedentaryActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract SportHomePageActivity provideSportHomePageActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract SportingActivity provideSportingActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract SportKeyguardActivity provideSportKeyguardActivity();

    /**
     * To share one object between HeartRateActivity and HeartRateDetailActivity through Dagger, it
     * has to be bound in the parent component, because sibling activity subcomponents cannot see
     * each other's bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract HeartRateActivity provideHeartRateActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract HeartRateDetailActivity provideHeartRateDetailActivity();

    /**
     * The generated builder seeds the BloodPressureActivity instance into its subcomponent. A
     * class constructed inside that subcomponent can therefore inject BloodPressureActivity
     * directly.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract BloodPressureActivity provideBloodPressureActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract BloodPressureDetailActivity provideBloodPressureDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract OxygenActivity provideOxygenActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract OxygenDetailActivity provideOxygenDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract EditUserInfoActivity provideEditUserInfoActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract HealthyMonitorActivity provideHealthyMonitorActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract ExerciseActivity provideExerciseActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract SleepActivity provideSleepActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract WarnBloodPressureActivity provideWarnBloodPressureActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract WarnHeartRateActivity provideWarnHeartRateActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract EcgActivity provideEcgActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract EcgDetailActivity provideEcgDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract EcgDetailReportActivity provideEcgDetailReportActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract EcgHealthyReportActivity provideEcgHealthyReportActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract TemperatureActivity provideTemperatureActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract TemperatureDetailActivity provideTemperatureDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract FriendListActivity provideFriendListActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract FriendMessageActivity provideFriendMessageActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract FriendSearchActivity provideFriendSearchActivity();

    @FragmentScope
    @ContributesAndroidInjector
    public abstract FriendAddFragment provideFriendAddFragment();

    /**
     * FriendInfoFragment is injected through its own subcomponent even when an activity listed
     * here hosts it. Dagger does not hand the host activity's scoped instances to it.
     */
    @FragmentScope
    @ContributesAndroidInjector
    public abstract FriendInfoFragment provideFriendInfoFragment();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract FriendRenameActivity provideFriendRenameActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract FriendDataActivity provideFriendDataActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract FriendBrowseActivity provideFriendBrowseActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract FriendEcgActivity provideFriendEcgActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract UsualUnitActivity provideUsualUnitActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract EditIdentityIdActivity provideEditIdentityIdActivity();

    /**
     * Order in this class has no effect. Dagger collects every method into the map whatever its
     * position, so new screens can be added anywhere.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract ModifyPwdActivity provideModifyPwdActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract CollectionCodeActivity provideCollectionCodeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract QrCodeSettingActivity provideQrCodeSettingActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract AppUpdateActivity provideAppUpdateActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract FeedbackActivity provideFeedbackActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract SportGoalSettingActivity provideSportGoalSettingActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract LongTimeBrightDurationActivity provideLongTimeBrightDurationActivity();

    @FragmentScope
    @ContributesAndroidInjector
    public abstract DeviceFragment provideDeviceFragment();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract ExerciseTargetActivity provideExerciseTargetActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract WomenHealthHomePageActivity provideWomenHealthHomePageActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract WomenHealthDetailActivity provideWomenHealthDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract MenstruationSettingActivity provideMenstruationSettingActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract PregnancySettingActivity providePregnancySettingActivity();

    /**
     * BindAccountActivity and DeleteAccountActivity are keys separate from AccountActivity. The
     * generated module shown alongside covers only AccountActivity; each of these gets an
     * equivalent module of its own.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract BindAccountActivity provideBindAccountActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract DeleteAccountActivity provideDeleteAccountActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract ProtectionReminderActivity provideProtectionReminderActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract BusinessCardActivity provideBusinessCardActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract DeviceLoginFailedActivity provideDeviceLoginFailedActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract AppAssistOptionsActivity provideAppAssistOptionsActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract SportHistoryActivity provideSportHistoryActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract SportDetailActivity provideSportDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract WeChatSportsGuideActivity provideWeChatSportsGuideActivity();

    /**
     * DialCustomActivity and DialCustomFragment each have an entry. Injecting the activity does
     * not inject any fragment it shows; each fragment must request injection itself.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract DialCustomActivity provideDialCustomActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract DialLibraryActivity provideDialLibraryActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract DialComponentActivity provideDialComponentActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract DialComponentEditActivity provideDialComponentEditActivity();

    @FragmentScope
    @ContributesAndroidInjector
    public abstract DialCustomFragment provideDialCustomFragment();

    @FragmentScope
    @ContributesAndroidInjector
    public abstract DialLibraryListFragment provideDialLibraryListFragment();

    @FragmentScope
    @ContributesAndroidInjector
    public abstract DialUpgradeFragment provideDialUpgradeFragment();

    @FragmentScope
    @ContributesAndroidInjector
    public abstract GamePacketParentFragment provideGamePacketParentFragment();

    @FragmentScope
    @ContributesAndroidInjector
    public abstract GamePacketListFragment provideGamePacketListFragment();

    @FragmentScope
    @ContributesAndroidInjector
    public abstract GameDetailFragment provideGameDetailFragment();

    @FragmentScope
    @ContributesAndroidInjector
    public abstract GameDfuDialogFragment provideGameDfuDialogFragment();

    /**
     * GamePushActivity's subcomponent does not contain the game fragment subcomponents declared
     * above. Those fragments are injected on their own.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract SportPushActivity provideSportPushActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract GamePushActivity provideGamePushActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract PressureActivity providePressureActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract PressureDetailActivity providePressureDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract HardwareUpdateActivity provideHardwareUpdateActivity();

    @ActivityScope
    @ContributesAndroidInjector
    public abstract TurnWristLightingActivity provideTurnWristLightingActivity();

}
