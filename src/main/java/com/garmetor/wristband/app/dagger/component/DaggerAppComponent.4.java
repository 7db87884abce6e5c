package com.garmetor.wristband.app.dagger.component;

import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.AppComponentExtensionModule_ProvideAuthPoliceActivity;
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
import com.garmetor.wristband.app.domain.config.ConfigRepository_Builder_Factory;
import com.garmetor.wristband.app.domain.data.DataRepository_Builder_Factory;
import com.garmetor.wristband.app.domain.device.DeviceRepository_Builder_Factory;
import com.garmetor.wristband.app.domain.googlefit.GoogleFitHelper_Factory;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.AuthPoliceActivity;
import com.garmetor.wristband.app.ui.main.SplashActivity;
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule_Factory;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomViewModel_Factory;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryViewModel_Factory;
import com.garmetor.wristband.app.ui.setting.game.push.GamePushViewModel_Factory;
import com.garmetor.wristband.app.vm.BindAccountViewModel_Factory;
import com.garmetor.wristband.app.vm.EcgDetailReportViewModel_Factory;
import com.garmetor.wristband.app.vm.EcgDetailViewModel_Factory;
import com.garmetor.wristband.app.vm.EditIdentityIdViewModel_Factory;
import com.garmetor.wristband.app.vm.EditUserInfoViewModel_Factory;
import com.garmetor.wristband.app.vm.MainViewModel_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component of the dependency graph. It holds one shared provider of AppViewModelFactory, and
 * every activity subcomponent below reads from that same provider. The field is not final, so it
 * has to be assigned before any subcomponent's inject runs; if it is not, the get() call in each
 * inject throws a NullPointerException.
 */
public final class DaggerAppComponent extends AppComponent {
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;

    /**
     * Builder that the per-activity injection dispatch receives for AuthPoliceActivity. The
     * activity must be passed to seedInstance before build is called, so that each subcomponent
     * instance is tied to exactly one activity.
     */
    private final class AuthPoliceActivitySubcomponentBuilder
            extends AppComponentExtensionModule_ProvideAuthPoliceActivity.AuthPoliceActivitySubcomponent.Builder {
        private AuthPoliceActivity seedInstance;

        @Override
        public AppComponentExtensionModule_ProvideAuthPoliceActivity.AuthPoliceActivitySubcomponent build() {
            // A builder whose seedInstance was never set fails here with the activity's class name
            // in the message. The failure happens at build time, not later during member
            // injection.
            if (seedInstance == null) {
                throw new IllegalStateException(AuthPoliceActivity.class.getCanonicalName() + " must be set");
            }
            return new AuthPoliceActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AuthPoliceActivity instance) {
            // A null activity is rejected as soon as it is passed in, so build never sees a null
            // argument. The field is overwritten on each call, so calling it twice keeps only the
            // last instance.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The subcomponent keeps no reference to its builder and holds no state of its own. Every
     * dependency it injects comes from the enclosing DaggerAppComponent.
     */
    private final class AuthPoliceActivitySubcomponentImpl
            implements AppComponentExtensionModule_ProvideAuthPoliceActivity.AuthPoliceActivitySubcomponent {
        private AuthPoliceActivitySubcomponentImpl(AuthPoliceActivitySubcomponentBuilder builder) {
        }


        @Override
        public void inject(AuthPoliceActivity activity) {
            // This is the only entry point for injection. The private helper below returns the
            // same instance so that it can be chained, but the return value is discarded here.
            injectAuthPoliceActivity(activity);
        }

        /**
         * Injects the two members declared on BaseAppActivity. The fragment injector comes first,
         * so fragments attached during the activity's creation can find it, and the view model
         * factory follows. The activity declares no fields of its own beyond these.
         */
        private AuthPoliceActivity injectAuthPoliceActivity(AuthPoliceActivity instance) {
            // Each call builds a fresh dispatching injector, so two activities never share one
            // instance.
            BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // The factory is fetched from the root provider at injection time. A scoped provider
            // therefore gives every activity the same factory, while an unscoped one gives each
            // activity a new factory.
            BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for SplashActivity. It has the same contract as the AuthPoliceActivity builder: the
     * activity must be seeded before build, and it must not be null.
     */
    private final class SplashActivitySubcomponentBuilder
            extends AppComponentExtensionModule_ProvideSplashActivity.SplashActivitySubcomponent.Builder {
        private SplashActivity seedInstance;

        @Override
        public AppComponentExtensionModule_ProvideSplashActivity.SplashActivitySubcomponent build() {
            // Building without a seeded SplashActivity fails fast with an IllegalStateException
            // that names the class.
            if (seedInstance == null) {
                throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            // Null is rejected when the activity is passed in, and a repeated call replaces the
            // earlier instance.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects SplashActivity using only the root component's bindings. It holds no state of its
     * own.
     */
    private final class SplashActivitySubcomponentImpl
            implements AppComponentExtensionModule_ProvideSplashActivity.SplashActivitySubcomponent {
        private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
        }


        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * The injection order and members are the same as for AuthPoliceActivity: the fragment
         * injector is set first, then the view model factory from the shared root provider.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the signed-in user, nested inside the app component so that it can also
     * read the root's bindings. Each field is either a builder provider for an activity or
     * fragment subcomponent that the dispatching injectors use, or a factory for a view model or
     * repository builder. All of them are non-final and have to be assigned before the first
     * injection that reads them.
     */
    private final class UserComponentImpl extends UserComponent {
        /**
         * This field is declared as the concrete generated factory type rather than as Provider.
         * Code that wires it in expects that exact factory class.
         */
        private MainViewModel_Factory mainViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendListActivity.FriendListActivitySubcomponent.Builder> friendListActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendSearchActivity.FriendSearchActivitySubcomponent.Builder> friendSearchActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendRenameActivity.FriendRenameActivitySubcomponent.Builder> friendRenameActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendDataActivity.FriendDataActivitySubcomponent.Builder> friendDataActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendMessageActivity.FriendMessageActivitySubcomponent.Builder> friendMessageActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideEcgActivity.EcgActivitySubcomponent.Builder> ecgActivitySubcomponentBuilderProvider;

        /**
         * This is a view model factory despite the "Module" in its name. Like the other concrete
         * factories, it is held by its generated type.
         */
        private DialParamViewModule_Factory dialParamViewModuleProvider;

        private Provider<UserComponentExtensionModule_ProvideDialComponentActivity.DialComponentActivitySubcomponent.Builder> dialComponentActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialComponentEditActivity.DialComponentEditActivitySubcomponent.Builder> dialComponentEditActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent.Builder> heartRateActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent.Builder> healthyMonitorActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent.Builder> exerciseActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideExerciseTargetActivity.ExerciseTargetActivitySubcomponent.Builder> exerciseTargetActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideBloodPressureActivity.BloodPressureActivitySubcomponent.Builder> bloodPressureActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent.Builder> bloodPressureDetailActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideHeartRateDetailActivity.HeartRateDetailActivitySubcomponent.Builder> heartRateDetailActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent.Builder> menstruationSettingActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent.Builder> drinkWaterActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent.Builder> alarmListActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder> alarmDetailActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideBusinessCardActivity.BusinessCardActivitySubcomponent.Builder> businessCardActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent.Builder> bindAccountActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAppAssistOptionsActivity.AppAssistOptionsActivitySubcomponent.Builder> appAssistOptionsActivitySubcomponentBuilderProvider;

        /**
         * The same concrete-factory pattern applies here. A view model factory like this can only
         * serve a dependency map if it is assigned before the map is built.
         */
        private BindAccountViewModel_Factory bindAccountViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideDeviceLoginFailedActivity.DeviceLoginFailedActivitySubcomponent.Builder> deviceLoginFailedActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideCollectionCodeActivity.CollectionCodeActivitySubcomponent.Builder> collectionCodeActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDizoDeviceListActivity.DizoDeviceListActivitySubcomponent.Builder> dizoDeviceListActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideGamePushActivity.GamePushActivitySubcomponent.Builder> gamePushActivitySubcomponentBuilderProvider;

        private GamePushViewModel_Factory gamePushViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideEcgHealthyReportActivity.EcgHealthyReportActivitySubcomponent.Builder> ecgHealthyReportActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideEcgDetailActivity.EcgDetailActivitySubcomponent.Builder> ecgDetailActivitySubcomponentBuilderProvider;

        private EcgDetailViewModel_Factory ecgDetailViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideEcgDetailReportActivity.EcgDetailReportActivitySubcomponent.Builder> ecgDetailReportActivitySubcomponentBuilderProvider;

        private EcgDetailReportViewModel_Factory ecgDetailReportViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent.Builder> longTimeBrightDurationActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideHardwareUpdateActivity.HardwareUpdateActivitySubcomponent.Builder> hardwareUpdateActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAppUpdateActivity.AppUpdateActivitySubcomponent.Builder> appUpdateActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendInfoFragment.FriendInfoFragmentSubcomponent.Builder> friendInfoFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendAddFragment.FriendAddFragmentSubcomponent.Builder> friendAddFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendBrowseActivity.FriendBrowseActivitySubcomponent.Builder> friendBrowseActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideContactsListActivity.ContactsListActivitySubcomponent.Builder> contactsListActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent.Builder> dialCustomFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDeviceFragment.DeviceFragmentSubcomponent.Builder> deviceFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialLibraryActivity.DialLibraryActivitySubcomponent.Builder> dialLibraryActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialLibraryListFragment.DialLibraryListFragmentSubcomponent.Builder> dialLibraryListFragmentSubcomponentBuilderProvider;

        private DialLibraryViewModel_Factory dialLibraryViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent.Builder> dialCustomActivitySubcomponentBuilderProvider;

        private DialCustomViewModel_Factory dialCustomViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideDialUpgradeFragment.DialUpgradeFragmentSubcomponent.Builder> dialUpgradeFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideEditIdentityIdActivity.EditIdentityIdActivitySubcomponent.Builder> editIdentityIdActivitySubcomponentBuilderProvider;

        private EditIdentityIdViewModel_Factory editIdentityIdViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideGamePacketParentFragment.GamePacketParentFragmentSubcomponent.Builder> gamePacketParentFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideGamePacketListFragment.GamePacketListFragmentSubcomponent.Builder> gamePacketListFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideGameDetailFragment.GameDetailFragmentSubcomponent.Builder> gameDetailFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideGameDfuDialogFragment.GameDfuDialogFragmentSubcomponent.Builder> gameDfuDialogFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideHomePageFragment.HomePageFragmentSubcomponent.Builder> homePageFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideEditUserInfoActivity.EditUserInfoActivitySubcomponent.Builder> editUserInfoActivitySubcomponentBuilderProvider;

        private EditUserInfoViewModel_Factory editUserInfoViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendEcgActivity.FriendEcgActivitySubcomponent.Builder> friendEcgActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent.Builder> deleteAccountActivitySubcomponentBuilderProvider;

        /**
         * The three repository builder factories are told apart only by numeric suffix. Renaming
         * or reordering them means updating every place that refers to builderProvider,
         * builderProvider2 and builderProvider3 together.
         */
        private ConfigRepository_Builder_Factory builderProvider;

        private DataRepository_Builder_Factory builderProvider2;

        private DeviceRepository_Builder_Factory builderProvider3;

        /**
         * Factory for GoogleFitHelper, held per user component. An instance obtained from it
         * belongs to this user component, not to the root app component.
         */
        private GoogleFitHelper_Factory googleFitHelperProvider;
    }
}
