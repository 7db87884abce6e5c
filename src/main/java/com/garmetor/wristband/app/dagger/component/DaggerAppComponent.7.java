package com.garmetor.wristband.app.dagger.component;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.garmetor.wristband.app.dagger.module.AppModule_ProvideFileUriHelperFactory;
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
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDeviceLoginFailedActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialComponentActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialComponentEditActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialCustomActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialCustomFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialLibraryActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialLibraryListFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialUpgradeFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDizoDeviceListActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDrinkWaterActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgDetailReportActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgHealthyReportActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEditIdentityIdActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEditUserInfoActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideExerciseActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideExerciseTargetActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFeedbackActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendAddFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendBrowseActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendDataActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendEcgActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendInfoFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendListActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendMessageActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendRenameActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendSearchActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGameDetailFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGameDfuDialogFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGamePacketListFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGamePacketParentFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGamePushActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHardwareUpdateActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHealthyMonitorActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHeartRateActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHeartRateDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHomePageFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideMainActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideMenstruationSettingActivity;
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
import com.garmetor.wristband.app.dagger.module.UserModule_ProvideConfigRepositoryFactory;
import com.garmetor.wristband.app.dagger.module.UserModule_ProvideDataRepositoryFactory;
import com.garmetor.wristband.app.dagger.module.UserModule_ProvideLoginedUserIdFactory;
import com.garmetor.wristband.app.dagger.module.UserModule_ProvideUserDataCacheFactory;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository_Builder_Factory;
import com.garmetor.wristband.app.domain.data.DataRepository_Builder_Factory;
import com.garmetor.wristband.app.domain.device.DeviceRepository_Builder_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskSaveDeviceEcg_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskUploadEcg;
import com.garmetor.wristband.app.domain.ecg.TaskUploadEcg_Factory;
import com.garmetor.wristband.app.domain.googlefit.GoogleFitHelper_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory_Factory;
import com.garmetor.wristband.app.domain.sport.TaskSaveDeviceSport_Factory;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport_Factory;
import com.garmetor.wristband.app.domain.user.TaskSyncUserInfo_Factory;
import com.garmetor.wristband.app.domain.user.UserManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Top-level component holding the application-wide providers. Its provider fields are reached from
 * the user component through DaggerAppComponent.this, so they must be assigned before any user
 * component is initialized.
 */
public final class DaggerAppComponent extends AppComponent {

    private Provider<Context> provideContextProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<UserApiClient> userApiClientProvider;

    private Provider<GlobalDataCache> globalDataCacheProvider;

    private Provider<GlobalApiClient> globalApiClientProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    private Provider<UserManager> userManagerProvider;

    /**
     * Kept as the concrete factory type rather than Provider. It is passed unchanged into the sync
     * task factory when a user component is initialized.
     */
    private AppModule_ProvideFileUriHelperFactory provideFileUriHelperProvider;

    /**
     * Assigned from inside the user component's initialize, not by the outer component. Each newly
     * initialized user component replaces the factory held here.
     */
    private TaskSyncUserInfo_Factory taskSyncUserInfoProvider;

    private Provider<DateMonitor> provideDateMonitorProvider;

    private Provider<CustomEventManager> customEventManagerProvider;

    /**
     * Per-user component. Its memoized bindings, such as the user id, user data cache and
     * repositories, exist once per instance and are built in initialize.
     */
    private final class UserComponentImpl extends UserComponent {

        private Provider<UserComponentExtensionModule_ProvideDeviceFragment.DeviceFragmentSubcomponent.Builder>
                deviceFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDeviceLoginFailedActivity.DeviceLoginFailedActivitySubcomponent.Builder>
                deviceLoginFailedActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideBloodPressureActivity.BloodPressureActivitySubcomponent.Builder>
                bloodPressureActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent.Builder>
                bloodPressureDetailActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent.Builder>
                alarmListActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder>
                alarmDetailActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder>
                accountActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent.Builder>
                bindAccountActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent.Builder>
                cameraActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAppUpdateActivity.AppUpdateActivitySubcomponent.Builder>
                appUpdateActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAppAssistOptionsActivity.AppAssistOptionsActivitySubcomponent.Builder>
                appAssistOptionsActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialLibraryActivity.DialLibraryActivitySubcomponent.Builder>
                dialLibraryActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialComponentActivity.DialComponentActivitySubcomponent.Builder>
                dialComponentActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialComponentEditActivity.DialComponentEditActivitySubcomponent.Builder>
                dialComponentEditActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialLibraryListFragment.DialLibraryListFragmentSubcomponent.Builder>
                dialLibraryListFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideContactsListActivity.ContactsListActivitySubcomponent.Builder>
                contactsListActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent.Builder>
                dialCustomActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent.Builder>
                dialCustomFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent.Builder>
                deleteAccountActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideCollectionCodeActivity.CollectionCodeActivitySubcomponent.Builder>
                collectionCodeActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideBusinessCardActivity.BusinessCardActivitySubcomponent.Builder>
                businessCardActivitySubcomponentBuilderProvider;

        /**
         * Builder factories stay unscoped. Single instances are kept only through the memoized
         * repository providers built from them.
         */
        private ConfigRepository_Builder_Factory builderProvider;

        private DataRepository_Builder_Factory builderProvider2;

        private GoogleFitHelper_Factory googleFitHelperProvider;

        /**
         * Depends on the config and data repository providers, so initialize assigns it last.
         */
        private DeviceRepository_Builder_Factory builderProvider3;

        /**
         * Activity injection looks up a builder provider in the class-keyed map returned by the
         * helper. The three empty maps add no further bindings, so any activity type not in that
         * map has no injector.
         */
        private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                            Collections.emptyMap(),
                            Collections.emptyMap(),
                            Collections.emptyMap());
        }

        /**
         * Uses the same class-keyed map as the activity injector. Fragment types therefore resolve
         * only if their builders are registered in that same map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                            Collections.emptyMap(),
                            Collections.emptyMap(),
                            Collections.emptyMap());
        }

        /**
         * Each call builds a new upload task and then runs member injection on it. A caller that
         * needs one shared task must keep the instance it got.
         */
        private TaskUploadSport getTaskUploadSport() {
            return injectTaskUploadSport(TaskUploadSport_Factory.newTaskUploadSport());
        }

        /**
         * The post-execution thread is read from the outer component at call time. A new history
         * task is built, and then member-injected, on each call.
         */
        private TaskGetSportHistory getTaskGetSportHistory() {
            return injectTaskGetSportHistory(
                    TaskGetSportHistory_Factory.newTaskGetSportHistory(
                            DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
        }

        /**
         * A new ECG upload task is built and member-injected on every call. Nothing is cached
         * between calls.
         */
        private TaskUploadEcg getTaskUploadEcg() {
            return injectTaskUploadEcg(TaskUploadEcg_Factory.newTaskUploadEcg());
        }

        /**
         * Like the sport history task, this takes the outer component's post-execution thread at
         * call time and returns a new instance each call.
         */
        private TaskGetEcgDetail getTaskGetEcgDetail() {
            return injectTaskGetEcgDetail(
                    TaskGetEcgDetail_Factory.newTaskGetEcgDetail(
                            DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
        }

        /**
         * Fills every provider field of the user component. The builder's user module is read only
         * by the memoized user bindings near the end. Their relative order is what matters: each
         * provider must be assigned before any later factory takes it as an argument.
         */
        private void initialize(final UserComponentBuilder builder) {
            // Each subcomponent builder provider here returns a new builder on every get(), so
            // each activity or fragment injection starts from a fresh builder with no state from
            // earlier ones.
            this.exerciseTargetActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideExerciseTargetActivity.ExerciseTargetActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideExerciseTargetActivity.ExerciseTargetActivitySubcomponent.Builder get() {
                return new ExerciseTargetActivitySubcomponentBuilder();
              }
            };
            this.pairActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvidePairActivity.PairActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvidePairActivity.PairActivitySubcomponent.Builder get() {
                return new PairActivitySubcomponentBuilder();
              }
            };
            this.mainActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideMainActivity.MainActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideMainActivity.MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
              }
            };
            this.homePageFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideHomePageFragment.HomePageFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideHomePageFragment.HomePageFragmentSubcomponent.Builder get() {
                return new HomePageFragmentSubcomponentBuilder();
              }
            };
            this.deviceFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDeviceFragment.DeviceFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDeviceFragment.DeviceFragmentSubcomponent.Builder get() {
                return new DeviceFragmentSubcomponentBuilder();
              }
            };
            this.settingFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSettingFragment.SettingFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSettingFragment.SettingFragmentSubcomponent.Builder get() {
                return new SettingFragmentSubcomponentBuilder();
              }
            };
            this.usualUnitActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideUsualUnitActivity.UsualUnitActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideUsualUnitActivity.UsualUnitActivitySubcomponent.Builder get() {
                return new UsualUnitActivitySubcomponentBuilder();
              }
            };
            this.settingsActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Builder get() {
                return new SettingsActivitySubcomponentBuilder();
              }
            };
            this.feedbackActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFeedbackActivity.FeedbackActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFeedbackActivity.FeedbackActivitySubcomponent.Builder get() {
                return new FeedbackActivitySubcomponentBuilder();
              }
            };
            this.editUserInfoActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideEditUserInfoActivity.EditUserInfoActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideEditUserInfoActivity.EditUserInfoActivitySubcomponent.Builder get() {
                return new EditUserInfoActivitySubcomponentBuilder();
              }
            };
            this.editIdentityIdActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideEditIdentityIdActivity.EditIdentityIdActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideEditIdentityIdActivity.EditIdentityIdActivitySubcomponent.Builder get() {
                return new EditIdentityIdActivitySubcomponentBuilder();
              }
            };
            this.deviceLoginFailedActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDeviceLoginFailedActivity.DeviceLoginFailedActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDeviceLoginFailedActivity.DeviceLoginFailedActivitySubcomponent.Builder get() {
                return new DeviceLoginFailedActivitySubcomponentBuilder();
              }
            };
            this.exerciseActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent.Builder get() {
                return new ExerciseActivitySubcomponentBuilder();
              }
            };
            this.sleepActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent.Builder get() {
                return new SleepActivitySubcomponentBuilder();
              }
            };
            this.heartRateActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent.Builder get() {
                return new HeartRateActivitySubcomponentBuilder();
              }
            };
            this.bloodPressureActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideBloodPressureActivity.BloodPressureActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideBloodPressureActivity.BloodPressureActivitySubcomponent.Builder get() {
                return new BloodPressureActivitySubcomponentBuilder();
              }
            };
            this.oxygenActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent.Builder get() {
                return new OxygenActivitySubcomponentBuilder();
              }
            };
            this.heartRateDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideHeartRateDetailActivity.HeartRateDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideHeartRateDetailActivity.HeartRateDetailActivitySubcomponent.Builder get() {
                return new HeartRateDetailActivitySubcomponentBuilder();
              }
            };
            this.bloodPressureDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent.Builder get() {
                return new BloodPressureDetailActivitySubcomponentBuilder();
              }
            };
            this.oxygenDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideOxygenDetailActivity.OxygenDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideOxygenDetailActivity.OxygenDetailActivitySubcomponent.Builder get() {
                return new OxygenDetailActivitySubcomponentBuilder();
              }
            };
            this.notificationActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent.Builder get() {
                return new NotificationActivitySubcomponentBuilder();
              }
            };
            this.notificationOtherActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent.Builder get() {
                return new NotificationOtherActivitySubcomponentBuilder();
              }
            };
            this.sedentaryActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent.Builder get() {
                return new SedentaryActivitySubcomponentBuilder();
              }
            };
            this.drinkWaterActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent.Builder get() {
                return new DrinkWaterActivitySubcomponentBuilder();
              }
            };
            this.screenActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent.Builder get() {
                return new ScreenActivitySubcomponentBuilder();
              }
            };
            this.longTimeBrightDurationActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent.Builder get() {
                return new LongTimeBrightDurationActivitySubcomponentBuilder();
              }
            };
            this.protectionReminderActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent.Builder get() {
                return new ProtectionReminderActivitySubcomponentBuilder();
              }
            };
            this.turnWristLightingActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent.Builder get() {
                return new TurnWristLightingActivitySubcomponentBuilder();
              }
            };
            this.healthyMonitorActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent.Builder get() {
                return new HealthyMonitorActivitySubcomponentBuilder();
              }
            };
            this.warnHeartRateActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent.Builder get() {
                return new WarnHeartRateActivitySubcomponentBuilder();
              }
            };
            this.warnBloodPressureActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent.Builder get() {
                return new WarnBloodPressureActivitySubcomponentBuilder();
              }
            };
            this.alarmListActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent.Builder get() {
                return new AlarmListActivitySubcomponentBuilder();
              }
            };
            this.alarmDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder get() {
                return new AlarmDetailActivitySubcomponentBuilder();
              }
            };
            this.accountActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder get() {
                return new AccountActivitySubcomponentBuilder();
              }
            };
            this.bindAccountActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent.Builder get() {
                return new BindAccountActivitySubcomponentBuilder();
              }
            };
            this.modifyPwdActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent.Builder get() {
                return new ModifyPwdActivitySubcomponentBuilder();
              }
            };
            this.cameraActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent.Builder get() {
                return new CameraActivitySubcomponentBuilder();
              }
            };
            this.sportHomePageActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent.Builder get() {
                return new SportHomePageActivitySubcomponentBuilder();
              }
            };
            this.sportingActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent.Builder get() {
                return new SportingActivitySubcomponentBuilder();
              }
            };
            this.sportGoalSettingActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent.Builder get() {
                return new SportGoalSettingActivitySubcomponentBuilder();
              }
            };
            this.sportKeyguardActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent.Builder get() {
                return new SportKeyguardActivitySubcomponentBuilder();
              }
            };
            this.sportDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportDetailActivity.SportDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportDetailActivity.SportDetailActivitySubcomponent.Builder get() {
                return new SportDetailActivitySubcomponentBuilder();
              }
            };
            this.sportHistoryActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportHistoryActivity.SportHistoryActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportHistoryActivity.SportHistoryActivitySubcomponent.Builder get() {
                return new SportHistoryActivitySubcomponentBuilder();
              }
            };
            this.appUpdateActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideAppUpdateActivity.AppUpdateActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideAppUpdateActivity.AppUpdateActivitySubcomponent.Builder get() {
                return new AppUpdateActivitySubcomponentBuilder();
              }
            };
            this.hardwareUpdateActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideHardwareUpdateActivity.HardwareUpdateActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideHardwareUpdateActivity.HardwareUpdateActivitySubcomponent.Builder get() {
                return new HardwareUpdateActivitySubcomponentBuilder();
              }
            };
            this.appAssistOptionsActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideAppAssistOptionsActivity.AppAssistOptionsActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideAppAssistOptionsActivity.AppAssistOptionsActivitySubcomponent.Builder get() {
                return new AppAssistOptionsActivitySubcomponentBuilder();
              }
            };
            this.weChatSportsGuideActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideWeChatSportsGuideActivity.WeChatSportsGuideActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideWeChatSportsGuideActivity.WeChatSportsGuideActivitySubcomponent.Builder get() {
                return new WeChatSportsGuideActivitySubcomponentBuilder();
              }
            };
            this.ecgActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideEcgActivity.EcgActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideEcgActivity.EcgActivitySubcomponent.Builder get() {
                return new EcgActivitySubcomponentBuilder();
              }
            };
            this.ecgDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideEcgDetailActivity.EcgDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideEcgDetailActivity.EcgDetailActivitySubcomponent.Builder get() {
                return new EcgDetailActivitySubcomponentBuilder();
              }
            };
            this.ecgDetailReportActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideEcgDetailReportActivity.EcgDetailReportActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideEcgDetailReportActivity.EcgDetailReportActivitySubcomponent.Builder get() {
                return new EcgDetailReportActivitySubcomponentBuilder();
              }
            };
            this.ecgHealthyReportActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideEcgHealthyReportActivity.EcgHealthyReportActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideEcgHealthyReportActivity.EcgHealthyReportActivitySubcomponent.Builder get() {
                return new EcgHealthyReportActivitySubcomponentBuilder();
              }
            };
            this.friendListActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendListActivity.FriendListActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendListActivity.FriendListActivitySubcomponent.Builder get() {
                return new FriendListActivitySubcomponentBuilder();
              }
            };
            this.friendSearchActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendSearchActivity.FriendSearchActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendSearchActivity.FriendSearchActivitySubcomponent.Builder get() {
                return new FriendSearchActivitySubcomponentBuilder();
              }
            };
            this.friendMessageActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendMessageActivity.FriendMessageActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendMessageActivity.FriendMessageActivitySubcomponent.Builder get() {
                return new FriendMessageActivitySubcomponentBuilder();
              }
            };
            this.friendBrowseActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendBrowseActivity.FriendBrowseActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendBrowseActivity.FriendBrowseActivitySubcomponent.Builder get() {
                return new FriendBrowseActivitySubcomponentBuilder();
              }
            };
            this.friendAddFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendAddFragment.FriendAddFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendAddFragment.FriendAddFragmentSubcomponent.Builder get() {
                return new FriendAddFragmentSubcomponentBuilder();
              }
            };
            this.friendInfoFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendInfoFragment.FriendInfoFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendInfoFragment.FriendInfoFragmentSubcomponent.Builder get() {
                return new FriendInfoFragmentSubcomponentBuilder();
              }
            };
            this.friendRenameActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendRenameActivity.FriendRenameActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendRenameActivity.FriendRenameActivitySubcomponent.Builder get() {
                return new FriendRenameActivitySubcomponentBuilder();
              }
            };
            this.friendDataActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendDataActivity.FriendDataActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendDataActivity.FriendDataActivitySubcomponent.Builder get() {
                return new FriendDataActivitySubcomponentBuilder();
              }
            };
            this.friendEcgActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendEcgActivity.FriendEcgActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendEcgActivity.FriendEcgActivitySubcomponent.Builder get() {
                return new FriendEcgActivitySubcomponentBuilder();
              }
            };
            this.dialLibraryActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialLibraryActivity.DialLibraryActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialLibraryActivity.DialLibraryActivitySubcomponent.Builder get() {
                return new DialLibraryActivitySubcomponentBuilder();
              }
            };
            this.dialComponentActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialComponentActivity.DialComponentActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialComponentActivity.DialComponentActivitySubcomponent.Builder get() {
                return new DialComponentActivitySubcomponentBuilder();
              }
            };
            this.dialComponentEditActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialComponentEditActivity.DialComponentEditActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialComponentEditActivity.DialComponentEditActivitySubcomponent.Builder get() {
                return new DialComponentEditActivitySubcomponentBuilder();
              }
            };
            this.dialLibraryListFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialLibraryListFragment.DialLibraryListFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialLibraryListFragment.DialLibraryListFragmentSubcomponent.Builder get() {
                return new DialLibraryListFragmentSubcomponentBuilder();
              }
            };
            this.dialUpgradeFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialUpgradeFragment.DialUpgradeFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialUpgradeFragment.DialUpgradeFragmentSubcomponent.Builder get() {
                return new DialUpgradeFragmentSubcomponentBuilder();
              }
            };
            this.sportPushActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportPushActivity.SportPushActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportPushActivity.SportPushActivitySubcomponent.Builder get() {
                return new SportPushActivitySubcomponentBuilder();
              }
            };
            this.contactsListActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideContactsListActivity.ContactsListActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideContactsListActivity.ContactsListActivitySubcomponent.Builder get() {
                return new ContactsListActivitySubcomponentBuilder();
              }
            };
            this.temperatureActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideTemperatureActivity.TemperatureActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideTemperatureActivity.TemperatureActivitySubcomponent.Builder get() {
                return new TemperatureActivitySubcomponentBuilder();
              }
            };
            this.temperatureDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent.Builder get() {
                return new TemperatureDetailActivitySubcomponentBuilder();
              }
            };
            this.womenHealthHomePageActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent.Builder get() {
                return new WomenHealthHomePageActivitySubcomponentBuilder();
              }
            };
            this.menstruationSettingActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent.Builder get() {
                return new MenstruationSettingActivitySubcomponentBuilder();
              }
            };
            this.pregnancySettingActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent.Builder get() {
                return new PregnancySettingActivitySubcomponentBuilder();
              }
            };
            this.womenHealthDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent.Builder get() {
                return new WomenHealthDetailActivitySubcomponentBuilder();
              }
            };
            this.dialCustomActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent.Builder get() {
                return new DialCustomActivitySubcomponentBuilder();
              }
            };
            this.dialCustomFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent.Builder get() {
                return new DialCustomFragmentSubcomponentBuilder();
              }
            };
            this.pressureActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent.Builder get() {
                return new PressureActivitySubcomponentBuilder();
              }
            };
            this.pressureDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent.Builder get() {
                return new PressureDetailActivitySubcomponentBuilder();
              }
            };
            this.deleteAccountActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent.Builder get() {
                return new DeleteAccountActivitySubcomponentBuilder();
              }
            };
            this.qrCodeSettingActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideQrCodeSettingActivity.QrCodeSettingActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideQrCodeSettingActivity.QrCodeSettingActivitySubcomponent.Builder get() {
                return new QrCodeSettingActivitySubcomponentBuilder();
              }
            };
            this.gamePushActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideGamePushActivity.GamePushActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideGamePushActivity.GamePushActivitySubcomponent.Builder get() {
                return new GamePushActivitySubcomponentBuilder();
              }
            };
            this.gamePacketParentFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideGamePacketParentFragment.GamePacketParentFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideGamePacketParentFragment.GamePacketParentFragmentSubcomponent.Builder get() {
                return new GamePacketParentFragmentSubcomponentBuilder();
              }
            };
            this.gamePacketListFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideGamePacketListFragment.GamePacketListFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideGamePacketListFragment.GamePacketListFragmentSubcomponent.Builder get() {
                return new GamePacketListFragmentSubcomponentBuilder();
              }
            };
            this.gameDetailFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideGameDetailFragment.GameDetailFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideGameDetailFragment.GameDetailFragmentSubcomponent.Builder get() {
                return new GameDetailFragmentSubcomponentBuilder();
              }
            };
            this.gameDfuDialogFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideGameDfuDialogFragment.GameDfuDialogFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideGameDfuDialogFragment.GameDfuDialogFragmentSubcomponent.Builder get() {
                return new GameDfuDialogFragmentSubcomponentBuilder();
              }
            };
            this.dizoDeviceListActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDizoDeviceListActivity.DizoDeviceListActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDizoDeviceListActivity.DizoDeviceListActivitySubcomponent.Builder get() {
                return new DizoDeviceListActivitySubcomponentBuilder();
              }
            };
            this.collectionCodeActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideCollectionCodeActivity.CollectionCodeActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideCollectionCodeActivity.CollectionCodeActivitySubcomponent.Builder get() {
                return new CollectionCodeActivitySubcomponentBuilder();
              }
            };
            this.businessCardActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideBusinessCardActivity.BusinessCardActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideBusinessCardActivity.BusinessCardActivitySubcomponent.Builder get() {
                return new BusinessCardActivitySubcomponentBuilder();
              }
            };
            // Wrapping the factory in DoubleCheck means the logged-in user id is resolved once, on
            // first use, and then reused by everything in this user component. Every later binding
            // in this method receives this field as a dependency. Java passes the field's current
            // value, and an unassigned field is still null, so this line must stay above all of
            // them.
            this.provideLoginedUserIdProvider = DoubleCheck.provider(UserModule_ProvideLoginedUserIdFactory.create(builder.userModule, DaggerAppComponent.this.userManagerProvider));
            // The user data cache is also held once per user component. It is created from the
            // context and the memoized user id, so it stays tied to the user id that was current
            // when the cache was first requested.
            this.provideUserDataCacheProvider = DoubleCheck.provider(UserModule_ProvideUserDataCacheFactory.create(builder.userModule, DaggerAppComponent.this.provideContextProvider, this.provideLoginedUserIdProvider));
            // This assigns the outer component's field, not a field of the user component. Each
            // time a user component is initialized, the factory stored in the outer field is
            // replaced, and bindings created afterwards see the newest one. It must be assigned
            // before the config repository builder on the next line captures it.
            taskSyncUserInfoProvider = TaskSyncUserInfo_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.userManagerProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider, DaggerAppComponent.this.globalApiClientProvider, DaggerAppComponent.this.provideFileUriHelperProvider, DaggerAppComponent.this.provideContextProvider);
            // The config builder factory is not memoized, so each get() gives a new builder. It
            // needs the user id, the user data cache and the sync task factory, which is why it
            // comes after those three assignments.
            this.builderProvider = ConfigRepository_Builder_Factory.create(this.provideLoginedUserIdProvider, DaggerAppComponent.this.globalDataCacheProvider, this.provideUserDataCacheProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider, DaggerAppComponent.this.providePostExecutionThreadProvider, taskSyncUserInfoProvider);
            // Only the repository is memoized. However many times the builder factory runs, one
            // config repository exists per user component. The builder provider must be assigned
            // first, or null would be captured here.
            this.provideConfigRepositoryProvider = DoubleCheck.provider(UserModule_ProvideConfigRepositoryFactory.create(builder.userModule, this.builderProvider));
            // The data repository builder depends on the user id, the user data cache, the
            // database, the user API client and the date monitor. Like the config builder, it is
            // unscoped and yields a new builder on each get().
            this.builderProvider2 = DataRepository_Builder_Factory.create(this.provideLoginedUserIdProvider, this.provideUserDataCacheProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider, DaggerAppComponent.this.provideDateMonitorProvider);
            // Memoized, so one data repository exists per user component. It has to come after the
            // builder factory above for the same capture-order reason.
            this.provideDataRepositoryProvider = DoubleCheck.provider(UserModule_ProvideDataRepositoryFactory.create(builder.userModule, this.builderProvider2));
            // Unscoped task factory, so every injection point gets its own upload task. The
            // save-sport factory on the next line takes this field, so it must be assigned first.
            this.taskUploadSportProvider = TaskUploadSport_Factory.create(this.provideLoginedUserIdProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider, this.provideUserDataCacheProvider);
            // The save task receives the upload-task provider rather than an instance. It can
            // therefore obtain a new upload task whenever it asks for one.
            this.taskSaveDeviceSportProvider = TaskSaveDeviceSport_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, this.provideLoginedUserIdProvider, DaggerAppComponent.this.provideAppDatabaseProvider, this.taskUploadSportProvider);
            // Same pattern as the sport tasks: an unscoped factory that the ECG save task below
            // depends on.
            this.taskUploadEcgProvider = TaskUploadEcg_Factory.create(this.provideLoginedUserIdProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider);
            // Must follow the ECG upload factory, which it takes as a provider dependency.
            this.taskSaveDeviceEcgProvider = TaskSaveDeviceEcg_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, this.provideLoginedUserIdProvider, DaggerAppComponent.this.provideAppDatabaseProvider, this.taskUploadEcgProvider);
            // The helper is unscoped and needs the user data cache, so it is placed after that
            // cache is assigned.
            this.googleFitHelperProvider = GoogleFitHelper_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.provideAppDatabaseProvider, this.provideUserDataCacheProvider);
            // This is the last step because the device repository builder consumes the config and
            // data repositories, the user data cache, both save tasks and the helper. Any of these
            // moved below this line would be captured as null.
            this.builderProvider3 = DeviceRepository_Builder_Factory.create(DaggerAppComponent.this.provideContextProvider, this.provideConfigRepositoryProvider, this.provideDataRepositoryProvider, this.provideUserDataCacheProvider, this.taskSaveDeviceSportProvider, this.taskSaveDeviceEcgProvider, this.googleFitHelperProvider, DaggerAppComponent.this.customEventManagerProvider, DaggerAppComponent.this.globalDataCacheProvider);
        }
    }
}
