package com.garmetor.wristband.app.dagger.component;

import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideBloodPressureActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideBloodPressureDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDeviceLoginFailedActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEditIdentityIdActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideExerciseActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHeartRateActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHeartRateDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideNotificationActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideOxygenActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideOxygenDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSleepActivity;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.account.EditIdentityIdActivity;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.AbsHealthyDetailActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.BloodPressureActivity;
import com.garmetor.wristband.app.ui.main.BloodPressureActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.BloodPressureDetailActivity;
import com.garmetor.wristband.app.ui.main.DeviceLoginFailedActivity;
import com.garmetor.wristband.app.ui.main.DeviceLoginFailedActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.ExerciseActivity;
import com.garmetor.wristband.app.ui.main.ExerciseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.HeartRateActivity;
import com.garmetor.wristband.app.ui.main.HeartRateActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.HeartRateDetailActivity;
import com.garmetor.wristband.app.ui.main.OxygenActivity;
import com.garmetor.wristband.app.ui.main.OxygenActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.OxygenDetailActivity;
import com.garmetor.wristband.app.ui.main.SleepActivity;
import com.garmetor.wristband.app.ui.main.SleepActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.NotificationActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that fills the fields of each activity. App-wide providers are fields here, and
 * per-user providers live in UserComponentImpl. Activities never build their dependencies
 * themselves; they receive them through the inject methods below.
 */
public final class DaggerAppComponent extends AppComponent {
  /**
   * Read on every injection of a BaseAppActivity subclass. The factory is fetched with get() each
   * time, so whether activities share one factory depends on how this provider is scoped, not on
   * these call sites.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Reached from the user-level detail activities through DaggerAppComponent.this. That makes it a
   * dependency of the outer component, shared across users rather than held per user.
   */
  private Provider<UserApiClient> userApiClientProvider;

  /**
   * Used only by SleepActivity and ExerciseActivity among the injectors shown.
   */
  private Provider<DateMonitor> provideDateMonitorProvider;

  /**
   * Per-user scope nested inside the app component. Being an inner (non-static) class, each
   * instance keeps a reference to its outer DaggerAppComponent, which is how the app-level
   * providers are reached. Every activity subcomponent below is in turn an inner class of this
   * one, so an activity injected here can only see repositories of the user component that created
   * it.
   */
  private final class UserComponentImpl extends UserComponent {
    /**
     * Injected only into SleepActivity among the activities shown.
     */
    private Provider<UserDataCache> provideUserDataCacheProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    /**
     * The one dependency every health screen here receives, both the list activities and the
     * detail activities.
     */
    private Provider<DataRepository> provideDataRepositoryProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    /**
     * Builder for the NotificationActivity subcomponent. As with every builder in this class,
     * seedInstance must be called with a non-null activity before build().
     */
    private final class NotificationActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent.Builder {
      private NotificationActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent
          build() {
        // Guards a build() without a prior seedInstance call. Failing here with the class name
        // gives a clearer error than a later null dereference.
        if (seedInstance == null) {
          throw new IllegalStateException(
              NotificationActivity.class.getCanonicalName() + " must be set");
        }
        return new NotificationActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationActivity seedInstance) {
        // Rejects null at the point of seeding, with a NullPointerException, so build() only has
        // to check that seeding happened.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class OxygenDetailActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideOxygenDetailActivity
            .OxygenDetailActivitySubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The seeded activity is not stored;
       * the instance to fill arrives again as the argument of inject().
       */
      private OxygenDetailActivitySubcomponentImpl(
          OxygenDetailActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(OxygenDetailActivity activity) {
        injectOxygenDetailActivity(activity);
      }

      /**
       * Fills fields in class-hierarchy order: BaseAppActivity members first, then those declared
       * by AbsHealthyDetailActivity. The three detail activities (oxygen, blood pressure, heart
       * rate) get the identical set of four dependencies, so a change to
       * AbsHealthyDetailActivity's injected fields must be mirrored in all three methods.
       */
      private OxygenDetailActivity injectOxygenDetailActivity(OxygenDetailActivity instance) {
        // The fragment injector comes from the enclosing UserComponentImpl. Fragments hosted by
        // this activity are therefore injected with the same user's repositories.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // Per-user repository, taken from the enclosing UserComponentImpl's provider.
        AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        // App-level client, reached through the outer component rather than the user component.
        AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(
            instance, DaggerAppComponent.this.userApiClientProvider.get());
        return instance;
      }
    }

    private final class OxygenDetailActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideOxygenDetailActivity.OxygenDetailActivitySubcomponent
            .Builder {
      private OxygenDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideOxygenDetailActivity.OxygenDetailActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OxygenDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new OxygenDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OxygenDetailActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BloodPressureDetailActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideBloodPressureDetailActivity
            .BloodPressureDetailActivitySubcomponent {
      private BloodPressureDetailActivitySubcomponentImpl(
          BloodPressureDetailActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(BloodPressureDetailActivity activity) {
        injectBloodPressureDetailActivity(activity);
      }

      /**
       * Same dependency set and order as the oxygen detail injector.
       */
      private BloodPressureDetailActivity injectBloodPressureDetailActivity(
          BloodPressureDetailActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(
            instance, DaggerAppComponent.this.userApiClientProvider.get());
        return instance;
      }
    }

    private final class BloodPressureDetailActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent
            .Builder {
      private BloodPressureDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BloodPressureDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new BloodPressureDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BloodPressureDetailActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class HeartRateDetailActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideHeartRateDetailActivity
            .HeartRateDetailActivitySubcomponent {
      private HeartRateDetailActivitySubcomponentImpl(
          HeartRateDetailActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(HeartRateDetailActivity activity) {
        injectHeartRateDetailActivity(activity);
      }

      /**
       * Same dependency set and order as the oxygen detail injector.
       */
      private HeartRateDetailActivity injectHeartRateDetailActivity(
          HeartRateDetailActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(
            instance, DaggerAppComponent.this.userApiClientProvider.get());
        return instance;
      }
    }

    private final class HeartRateDetailActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideHeartRateDetailActivity.HeartRateDetailActivitySubcomponent
            .Builder {
      private HeartRateDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideHeartRateDetailActivity.HeartRateDetailActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              HeartRateDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new HeartRateDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HeartRateDetailActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class OxygenActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent {
      private OxygenActivitySubcomponentImpl(OxygenActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(OxygenActivity activity) {
        injectOxygenActivity(activity);
      }

      /**
       * Unlike the detail screens, the non-detail health activities receive the device repository
       * and no UserApiClient. Both repositories come from the user component.
       */
      private OxygenActivity injectOxygenActivity(OxygenActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        OxygenActivity_MembersInjector.injectMDeviceRepository(
            instance, provideDeviceRepositoryProvider.get());
        OxygenActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class OxygenActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent
            .Builder {
      private OxygenActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OxygenActivity.class.getCanonicalName() + " must be set");
        }
        return new OxygenActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OxygenActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BloodPressureActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideBloodPressureActivity
            .BloodPressureActivitySubcomponent {
      private BloodPressureActivitySubcomponentImpl(
          BloodPressureActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(BloodPressureActivity activity) {
        injectBloodPressureActivity(activity);
      }

      /**
       * Same shape as the oxygen activity injector: base members, then the device and data
       * repositories.
       */
      private BloodPressureActivity injectBloodPressureActivity(BloodPressureActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        BloodPressureActivity_MembersInjector.injectMDeviceRepository(
            instance, provideDeviceRepositoryProvider.get());
        BloodPressureActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class BloodPressureActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideBloodPressureActivity
            .BloodPressureActivitySubcomponent.Builder {
      private BloodPressureActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideBloodPressureActivity
              .BloodPressureActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BloodPressureActivity.class.getCanonicalName() + " must be set");
        }
        return new BloodPressureActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BloodPressureActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class HeartRateActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent {
      private HeartRateActivitySubcomponentImpl(HeartRateActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(HeartRateActivity activity) {
        injectHeartRateActivity(activity);
      }

      /**
       * Same shape as the oxygen activity injector: base members, then the device and data
       * repositories.
       */
      private HeartRateActivity injectHeartRateActivity(HeartRateActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        HeartRateActivity_MembersInjector.injectMDeviceRepository(
            instance, provideDeviceRepositoryProvider.get());
        HeartRateActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class HeartRateActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent
            .Builder {
      private HeartRateActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              HeartRateActivity.class.getCanonicalName() + " must be set");
        }
        return new HeartRateActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HeartRateActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class SleepActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent {
      private SleepActivitySubcomponentImpl(SleepActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(SleepActivity activity) {
        injectSleepActivity(activity);
      }

      /**
       * Widest injection among the health screens. Beyond the base members it takes both
       * repositories, the per-user data cache, and the app-level DateMonitor. Each provider is
       * queried once per inject() call.
       */
      private SleepActivity injectSleepActivity(SleepActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        SleepActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        SleepActivity_MembersInjector.injectMDeviceRepository(
            instance, provideDeviceRepositoryProvider.get());
        SleepActivity_MembersInjector.injectMUserDataCache(
            instance, provideUserDataCacheProvider.get());
        SleepActivity_MembersInjector.injectMDateMonitor(
            instance, DaggerAppComponent.this.provideDateMonitorProvider.get());
        return instance;
      }
    }

    private final class SleepActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent
            .Builder {
      private SleepActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SleepActivity.class.getCanonicalName() + " must be set");
        }
        return new SleepActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SleepActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class ExerciseActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent {
      private ExerciseActivitySubcomponentImpl(ExerciseActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(ExerciseActivity activity) {
        injectExerciseActivity(activity);
      }

      /**
       * Only screen here given the ConfigRepository, alongside both repositories and the
       * DateMonitor.
       */
      private ExerciseActivity injectExerciseActivity(ExerciseActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        ExerciseActivity_MembersInjector.injectMConfigRepository(
            instance, provideConfigRepositoryProvider.get());
        ExerciseActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        ExerciseActivity_MembersInjector.injectMDeviceRepository(
            instance, provideDeviceRepositoryProvider.get());
        ExerciseActivity_MembersInjector.injectMDateMonitor(
            instance, DaggerAppComponent.this.provideDateMonitorProvider.get());
        return instance;
      }
    }

    private final class ExerciseActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent
            .Builder {
      private ExerciseActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ExerciseActivity.class.getCanonicalName() + " must be set");
        }
        return new ExerciseActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ExerciseActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DeviceLoginFailedActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideDeviceLoginFailedActivity
            .DeviceLoginFailedActivitySubcomponent {
      private DeviceLoginFailedActivitySubcomponentImpl(
          DeviceLoginFailedActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(DeviceLoginFailedActivity activity) {
        injectDeviceLoginFailedActivity(activity);
      }

      /**
       * Sets only the device repository. None of the BaseAppActivity injectors run for this
       * activity, so neither its fragment injector nor its view-model factory is assigned here.
       * Any code in it relying on those fields would see them unset.
       */
      private DeviceLoginFailedActivity injectDeviceLoginFailedActivity(
          DeviceLoginFailedActivity instance) {
        DeviceLoginFailedActivity_MembersInjector.injectMDeviceRepository(
            instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class DeviceLoginFailedActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideDeviceLoginFailedActivity
            .DeviceLoginFailedActivitySubcomponent.Builder {
      private DeviceLoginFailedActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDeviceLoginFailedActivity
              .DeviceLoginFailedActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DeviceLoginFailedActivity.class.getCanonicalName() + " must be set");
        }
        return new DeviceLoginFailedActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeviceLoginFailedActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Subcomponent for the account screen that edits the identity id. Like the others, it ignores
     * the builder passed to its constructor.
     */
    private final class EditIdentityIdActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideEditIdentityIdActivity
            .EditIdentityIdActivitySubcomponent {
      private EditIdentityIdActivitySubcomponentImpl(
          EditIdentityIdActivitySubcomponentBuilder builder) {}

      /**
       * Delegates to a same-named private helper that returns the filled instance. The return
       * value is dropped because inject() is void.
       */
      @Override
      public void inject(EditIdentityIdActivity activity) {
        injectEditIdentityIdActivity(activity);
      }
    }
  }
}
