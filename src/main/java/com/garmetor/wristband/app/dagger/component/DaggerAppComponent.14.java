package com.garmetor.wristband.app.dagger.component;

import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAccountActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAlarmDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAlarmListActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideBindAccountActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideCameraActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideModifyPwdActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportGoalSettingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportHomePageActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportKeyguardActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWarnBloodPressureActivity;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.user.TaskModifyPwd_Factory;
import com.garmetor.wristband.app.extensions.WristbandAlarmHelper;
import com.garmetor.wristband.app.ui.account.AccountActivity;
import com.garmetor.wristband.app.ui.account.AccountActivity_MembersInjector;
import com.garmetor.wristband.app.ui.account.BindAccountActivity;
import com.garmetor.wristband.app.ui.account.BindAccountActivity_MembersInjector;
import com.garmetor.wristband.app.ui.account.ModifyPwdActivity;
import com.garmetor.wristband.app.ui.account.ModifyPwdActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.CameraActivity;
import com.garmetor.wristband.app.ui.setting.CameraActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmDetailActivity;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmDetailActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmListActivity;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmListActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.WarnBloodPressureActivity;
import com.garmetor.wristband.app.ui.setting.device.WarnBloodPressureActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportGoalSettingActivity;
import com.garmetor.wristband.app.ui.sport.SportGoalSettingActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportHomePageActivity;
import com.garmetor.wristband.app.ui.sport.SportHomePageActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportKeyguardActivity;
import com.garmetor.wristband.app.ui.sport.SportKeyguardActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportingActivity;
import com.garmetor.wristband.app.ui.sport.SportingActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The top-level component holds the providers that live for the whole app. The user component and
 * its per-activity subcomponents reach them through DaggerAppComponent.this, because they are
 * inner, non-static classes.
 */
public final class DaggerAppComponent extends AppComponent {
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<UserApiClient> userApiClientProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Holds the providers shared by every activity subcomponent created from one user component.
   * Each subcomponent is an inner class, so it reads these fields from the enclosing instance
   * instead of copying them.
   */
  private final class UserComponentImpl extends UserComponent {
    private final class BindAccountActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent {
      private BindAccountActivitySubcomponentImpl(BindAccountActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(BindAccountActivity instance) {
        // The returned instance is the same object that was passed in. It is discarded because
        // injection fills the activity's fields in place.
        injectBindAccountActivity(instance);
      }

      private BindAccountActivity injectBindAccountActivity(BindAccountActivity instance) {
        // Base-activity members are set before the subclass's own members. Any base-class setup
        // that runs on injection therefore already sees the fragment injector and view-model
        // factory.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The view-model factory comes from the outer app-wide provider, not from the user
        // component. Every user-scoped activity shares the same source.
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        BindAccountActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class BindAccountActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent.Builder {
      private BindAccountActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent build() {
        // build() refuses to run until seedInstance has been called. Calling build() on a fresh
        // builder throws IllegalStateException naming the activity class.
        if (seedInstance == null) {
          throw new IllegalStateException(BindAccountActivity.class.getCanonicalName() + " must be set");
        }
        // The builder is passed in, but this constructor reads nothing from it. The seed instance
        // only serves as the precondition checked above.
        return new BindAccountActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BindAccountActivity instance) {
        // A null activity fails here right away via checkNotNull, instead of later in build().
        // Calling this twice keeps only the last instance.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AccountActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent {
      private AccountActivitySubcomponentImpl(AccountActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(AccountActivity instance) {
        // Fields are written into the given activity. Nothing new is created, and calling inject
        // again overwrites the previous values.
        injectAccountActivity(instance);
      }

      private AccountActivity injectAccountActivity(AccountActivity instance) {
        // Same order as every other activity here except the keyguard one: fragment injector, then
        // view-model factory, then the activity's own fields.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // This injector method is named injectConfigRepository, unlike the injectM-prefixed names
        // used by the other activities. It must match the member name on AccountActivity.
        AccountActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class AccountActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder {
      private AccountActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent build() {
        // Same rule as every builder here: seedInstance must be called with a non-null activity
        // before build().
        if (seedInstance == null) {
          throw new IllegalStateException(AccountActivity.class.getCanonicalName() + " must be set");
        }
        return new AccountActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AccountActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AlarmDetailActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent {
      private AlarmDetailActivitySubcomponentImpl(AlarmDetailActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(AlarmDetailActivity instance) {
        injectAlarmDetailActivity(instance);
      }

      private AlarmDetailActivity injectAlarmDetailActivity(AlarmDetailActivity instance) {
        // The fragment injector is obtained freshly on each injection through
        // getDispatchingAndroidInjectorOfFragment, not cached in a field.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // Detail and list alarm screens read the same device repository provider. Whether they
        // share one instance depends on how that provider is scoped.
        AlarmDetailActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class AlarmDetailActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder {
      private AlarmDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AlarmDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new AlarmDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AlarmDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AlarmListActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent {
      private AlarmListActivitySubcomponentImpl(AlarmListActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(AlarmListActivity instance) {
        injectAlarmListActivity(instance);
      }

      private AlarmListActivity injectAlarmListActivity(AlarmListActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        AlarmListActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        // The alarm list is the only activity here that takes two activity-specific dependencies,
        // the device repository and the alarm helper.
        AlarmListActivity_MembersInjector.injectMWristbandAlarmHelper(instance, wristbandAlarmHelperProvider.get());
        return instance;
      }
    }

    private final class AlarmListActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent.Builder {
      private AlarmListActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AlarmListActivity.class.getCanonicalName() + " must be set");
        }
        return new AlarmListActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AlarmListActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WarnBloodPressureActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent {
      private WarnBloodPressureActivitySubcomponentImpl(WarnBloodPressureActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(WarnBloodPressureActivity instance) {
        injectWarnBloodPressureActivity(instance);
      }

      private WarnBloodPressureActivity injectWarnBloodPressureActivity(WarnBloodPressureActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // The blood pressure warning screen gets only the device repository beyond the base
        // members.
        WarnBloodPressureActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class ModifyPwdActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent {
      private TaskModifyPwd_Factory taskModifyPwdProvider;

      /**
       * Only this subcomponent has per-instance state to set up. The other activity subcomponents
       * pull everything from the enclosing components at inject time.
       */
      private ModifyPwdActivitySubcomponentImpl(ModifyPwdActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModifyPwdActivitySubcomponentBuilder builder) {
        // The factory keeps the outer component's providers, not their values. The post-execution
        // thread and API client are therefore resolved only when a task is actually created, not
        // when this subcomponent is built.
        this.taskModifyPwdProvider = TaskModifyPwd_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.userApiClientProvider);
      }

      @Override
      public void inject(ModifyPwdActivity instance) {
        injectModifyPwdActivity(instance);
      }

      private ModifyPwdActivity injectModifyPwdActivity(ModifyPwdActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // DoubleCheck.lazy defers building the task until the first get() and returns that same
        // task on later calls. Each inject call wraps the factory in a new Lazy, so every injected
        // activity ends up with its own task instance.
        ModifyPwdActivity_MembersInjector.injectMTaskModifyPwdLazy(instance, DoubleCheck.lazy(taskModifyPwdProvider));
        return instance;
      }
    }

    private final class ModifyPwdActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent.Builder {
      private ModifyPwdActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent build() {
        // A missing seed surfaces here as IllegalStateException. A null seed surfaces earlier, in
        // seedInstance, as NullPointerException.
        if (seedInstance == null) {
          throw new IllegalStateException(ModifyPwdActivity.class.getCanonicalName() + " must be set");
        }
        return new ModifyPwdActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ModifyPwdActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CameraActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent {
      private CameraActivitySubcomponentImpl(CameraActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(CameraActivity instance) {
        injectCameraActivity(instance);
      }

      private CameraActivity injectCameraActivity(CameraActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // The camera screen takes the device repository, not the config repository.
        CameraActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class CameraActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent.Builder {
      private CameraActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CameraActivity.class.getCanonicalName() + " must be set");
        }
        return new CameraActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CameraActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SportHomePageActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent {
      private SportHomePageActivitySubcomponentImpl(SportHomePageActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SportHomePageActivity instance) {
        injectSportHomePageActivity(instance);
      }

      private SportHomePageActivity injectSportHomePageActivity(SportHomePageActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // The sport screens (home page, sporting, goal setting, keyguard) all take the config
        // repository and no device repository.
        SportHomePageActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class SportHomePageActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent.Builder {
      private SportHomePageActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SportHomePageActivity.class.getCanonicalName() + " must be set");
        }
        return new SportHomePageActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SportHomePageActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SportingActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent {
      private SportingActivitySubcomponentImpl(SportingActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SportingActivity instance) {
        injectSportingActivity(instance);
      }

      private SportingActivity injectSportingActivity(SportingActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        SportingActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class SportingActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent.Builder {
      private SportingActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SportingActivity.class.getCanonicalName() + " must be set");
        }
        return new SportingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SportingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SportGoalSettingActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent {
      private SportGoalSettingActivitySubcomponentImpl(SportGoalSettingActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SportGoalSettingActivity instance) {
        injectSportGoalSettingActivity(instance);
      }

      /**
       * Same injection sequence as the other sport screens. The split signature has no effect on
       * behaviour.
       */
      private SportGoalSettingActivity injectSportGoalSettingActivity(
          SportGoalSettingActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        SportGoalSettingActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class SportGoalSettingActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent.Builder {
      private SportGoalSettingActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SportGoalSettingActivity.class.getCanonicalName() + " must be set");
        }
        return new SportGoalSettingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SportGoalSettingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SportKeyguardActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent {
      private SportKeyguardActivitySubcomponentImpl(SportKeyguardActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SportKeyguardActivity instance) {
        injectSportKeyguardActivity(instance);
      }

      private SportKeyguardActivity injectSportKeyguardActivity(SportKeyguardActivity instance) {
        // Only the config repository is set here. The base-activity members (the fragment injector
        // and the view-model factory) that every other activity in this component receives are not
        // set on this path.
        SportKeyguardActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class SportKeyguardActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent.Builder {
      private SportKeyguardActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent build() {
        // The keyguard builder follows the same seed rule even though its injection skips the base
        // members.
        if (seedInstance == null) {
          throw new IllegalStateException(SportKeyguardActivity.class.getCanonicalName() + " must be set");
        }
        return new SportKeyguardActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SportKeyguardActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Read at injection time by every activity subcomponent below. It must be assigned before any
     * of them injects, or get() is called on null.
     */
    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    /**
     * Shared by the alarm detail, alarm list, blood pressure warning and camera activities.
     */
    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    /**
     * Only the alarm list activity uses this helper.
     */
    private Provider<WristbandAlarmHelper> wristbandAlarmHelperProvider;

  }
}
