package com.garmetor.wristband.app.dagger.component;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDrinkWaterActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHealthyMonitorActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideNotificationActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideNotificationOtherActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideProtectionReminderActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideScreenActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSedentaryActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideTurnWristLightingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWarnBloodPressureActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWarnHeartRateActivity;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.DrinkWaterActivity;
import com.garmetor.wristband.app.ui.setting.device.DrinkWaterActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.HealthyMonitorActivity;
import com.garmetor.wristband.app.ui.setting.device.HealthyMonitorActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.LongTimeBrightDurationActivity;
import com.garmetor.wristband.app.ui.setting.device.LongTimeBrightDurationActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.NotificationActivity;
import com.garmetor.wristband.app.ui.setting.device.NotificationActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.NotificationOtherActivity;
import com.garmetor.wristband.app.ui.setting.device.NotificationOtherActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.ProtectionReminderActivity;
import com.garmetor.wristband.app.ui.setting.device.ProtectionReminderActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.ScreenActivity;
import com.garmetor.wristband.app.ui.setting.device.ScreenActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.SedentaryActivity;
import com.garmetor.wristband.app.ui.setting.device.SedentaryActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.TurnWristLightingActivity;
import com.garmetor.wristband.app.ui.setting.device.TurnWristLightingActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.WarnBloodPressureActivity;
import com.garmetor.wristband.app.ui.setting.device.WarnHeartRateActivity;
import com.garmetor.wristband.app.ui.setting.device.WarnHeartRateActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component root for the app graph. The three providers here are the app-wide bindings; the
 * per-user bindings live in UserComponentImpl. Every activity injector below reads these fields at
 * inject time, so they must be assigned before any activity is injected.
 */
public final class DaggerAppComponent extends AppComponent {
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Shared with NotificationOtherActivity, which is the only shown injector that takes a
   * UserManager directly.
   */
  private Provider<UserManager> userManagerProvider;

  /**
   * Read only by NotificationOtherActivity's injector among the activities shown here.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * User-scoped child graph. Inner classes reach both its providers and the outer component's
   * providers, so one activity can mix app-wide and per-user objects, as NotificationOtherActivity
   * does.
   */
  private final class UserComponentImpl extends UserComponent {
    /**
     * Handed to every device settings screen except the two notification screens. Each inject call
     * asks the provider again, so whether screens share one repository depends on the provider's
     * scoping, not on this class.
     */
    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    /**
     * Used only by the notification screens. A screen that needs it must be injected through this
     * user component, because the outer component has no such field.
     */
    private Provider<UserDataCache> provideUserDataCacheProvider;

    /**
     * Builder for the blood pressure screen. Its build() must not be reached without
     * seedInstance(); otherwise it throws an IllegalStateException whose message names the
     * activity class.
     */
    private final class WarnBloodPressureActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent.Builder {
      private WarnBloodPressureActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent build() {
        // The null check guards the path where seedInstance() was never called. A null passed to
        // seedInstance() is already rejected there by checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(WarnBloodPressureActivity.class.getCanonicalName() + " must be set");
        }
        return new WarnBloodPressureActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final WarnBloodPressureActivity instance) {
        // Fails at once on null, so the error points at the caller that supplied no activity
        // rather than at build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for one heart rate screen. The constructor ignores its builder: the seeded
     * activity is not kept, and injection works only on the instance passed to inject().
     */
    private final class WarnHeartRateActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent {
      private WarnHeartRateActivitySubcomponentImpl(
          final WarnHeartRateActivitySubcomponentBuilder warnHeartRateActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final WarnHeartRateActivity activity) {
        injectWarnHeartRateActivity(activity);
      }

      /**
       * Order matters only if a later setter depends on an earlier one. Base class fields go
       * first, then the screen's own field, so by the time the screen's field is set, the fragment
       * injector and view model factory already are. The instance is returned only to allow
       * chaining, and inject() ignores it.
       */
      private WarnHeartRateActivity injectWarnHeartRateActivity(WarnHeartRateActivity instance) {
        // A new dispatching injector is fetched per activity. Fragments hosted by this screen are
        // injected through it.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // get() is called once per injection, so each activity holds whatever instance the factory
        // provider returns at that moment.
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        WarnHeartRateActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: seedInstance() with a non-null activity, then build(),
     * or build() throws.
     */
    private final class WarnHeartRateActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent.Builder {
      private WarnHeartRateActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WarnHeartRateActivity.class.getCanonicalName() + " must be set");
        }
        return new WarnHeartRateActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final WarnHeartRateActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Heart-rate-style wiring: it uses the BaseAppActivity injector with the "m"-prefixed field
     * setters, then the device repository.
     */
    private final class HealthyMonitorActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent {
      private HealthyMonitorActivitySubcomponentImpl(
          final HealthyMonitorActivitySubcomponentBuilder healthyMonitorActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final HealthyMonitorActivity activity) {
        injectHealthyMonitorActivity(activity);
      }

      private HealthyMonitorActivity injectHealthyMonitorActivity(HealthyMonitorActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        HealthyMonitorActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class HealthyMonitorActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent.Builder {
      private HealthyMonitorActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HealthyMonitorActivity.class.getCanonicalName() + " must be set");
        }
        return new HealthyMonitorActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final HealthyMonitorActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same three-step wiring as the heart rate screen. If TurnWristLightingActivity drops its base
     * class, the BaseAppActivity setters below stop compiling.
     */
    private final class TurnWristLightingActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent {
      private TurnWristLightingActivitySubcomponentImpl(
          final TurnWristLightingActivitySubcomponentBuilder turnWristLightingActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final TurnWristLightingActivity activity) {
        injectTurnWristLightingActivity(activity);
      }

      private TurnWristLightingActivity injectTurnWristLightingActivity(
          TurnWristLightingActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        TurnWristLightingActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class TurnWristLightingActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent.Builder {
      private TurnWristLightingActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TurnWristLightingActivity.class.getCanonicalName() + " must be set");
        }
        return new TurnWristLightingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final TurnWristLightingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same wiring as the other BaseAppActivity screens: fragment injector, view model factory,
     * device repository.
     */
    private final class ProtectionReminderActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent {
      private ProtectionReminderActivitySubcomponentImpl(
          final ProtectionReminderActivitySubcomponentBuilder protectionReminderActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final ProtectionReminderActivity activity) {
        injectProtectionReminderActivity(activity);
      }

      private ProtectionReminderActivity injectProtectionReminderActivity(
          ProtectionReminderActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        ProtectionReminderActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class ProtectionReminderActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent.Builder {
      private ProtectionReminderActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProtectionReminderActivity.class.getCanonicalName() + " must be set");
        }
        return new ProtectionReminderActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final ProtectionReminderActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This screen and the screen and notification screens below go through
     * BaseActivity_MembersInjector with non-prefixed setters, not BaseAppActivity. Moving a screen
     * between the two base classes means switching these calls too.
     */
    private final class LongTimeBrightDurationActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent {
      private LongTimeBrightDurationActivitySubcomponentImpl(
          final LongTimeBrightDurationActivitySubcomponentBuilder longTimeBrightDurationActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final LongTimeBrightDurationActivity activity) {
        injectLongTimeBrightDurationActivity(activity);
      }

      private LongTimeBrightDurationActivity injectLongTimeBrightDurationActivity(
          LongTimeBrightDurationActivity instance) {
        // Here the setter is named injectSupportFragmentInjector, without the "M" prefix. Mixing
        // the two injector classes on one activity would not compile unless that activity has both
        // sets of fields.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        LongTimeBrightDurationActivity_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class LongTimeBrightDurationActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent.Builder {
      private LongTimeBrightDurationActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LongTimeBrightDurationActivity.class.getCanonicalName() + " must be set");
        }
        return new LongTimeBrightDurationActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final LongTimeBrightDurationActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the long-time-bright screen, it uses the BaseActivity setters and gets only the device
     * repository beyond the base fields.
     */
    private final class ScreenActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent {
      private ScreenActivitySubcomponentImpl(
          final ScreenActivitySubcomponentBuilder screenActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final ScreenActivity activity) {
        injectScreenActivity(activity);
      }

      private ScreenActivity injectScreenActivity(ScreenActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        ScreenActivity_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class ScreenActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent.Builder {
      private ScreenActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScreenActivity.class.getCanonicalName() + " must be set");
        }
        return new ScreenActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final ScreenActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Uses the BaseAppActivity setters, like the heart rate screen.
     */
    private final class DrinkWaterActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent {
      private DrinkWaterActivitySubcomponentImpl(
          final DrinkWaterActivitySubcomponentBuilder drinkWaterActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final DrinkWaterActivity activity) {
        injectDrinkWaterActivity(activity);
      }

      private DrinkWaterActivity injectDrinkWaterActivity(DrinkWaterActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        DrinkWaterActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class DrinkWaterActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent.Builder {
      private DrinkWaterActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DrinkWaterActivity.class.getCanonicalName() + " must be set");
        }
        return new DrinkWaterActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final DrinkWaterActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Uses the BaseAppActivity setters, like the heart rate screen.
     */
    private final class SedentaryActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent {
      private SedentaryActivitySubcomponentImpl(
          final SedentaryActivitySubcomponentBuilder sedentaryActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final SedentaryActivity activity) {
        injectSedentaryActivity(activity);
      }

      private SedentaryActivity injectSedentaryActivity(SedentaryActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        SedentaryActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class SedentaryActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent.Builder {
      private SedentaryActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SedentaryActivity.class.getCanonicalName() + " must be set");
        }
        return new SedentaryActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final SedentaryActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This is the only shown screen that pulls from both levels: the database and user manager
     * come from the outer component, and the user data cache comes from the user component.
     * Injection fails with an exception from whichever provider cannot supply its value.
     */
    private final class NotificationOtherActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent {
      private NotificationOtherActivitySubcomponentImpl(
          final NotificationOtherActivitySubcomponentBuilder notificationOtherActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final NotificationOtherActivity activity) {
        injectNotificationOtherActivity(activity);
      }

      private NotificationOtherActivity injectNotificationOtherActivity(
          NotificationOtherActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // These three setters are independent of each other. Their order only decides which
        // failure shows up first if a provider throws.
        NotificationOtherActivity_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
        NotificationOtherActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        NotificationOtherActivity_MembersInjector.injectUserDataCache(instance, provideUserDataCacheProvider.get());
        return instance;
      }
    }

    /**
     * The builder contract matches the others, and no seed is carried into the built subcomponent.
     */
    private final class NotificationOtherActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent.Builder {
      private NotificationOtherActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationOtherActivity.class.getCanonicalName() + " must be set");
        }
        return new NotificationOtherActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final NotificationOtherActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Unlike every other screen here, NotificationActivity gets no device repository, only the
     * user data cache on top of the base fields.
     */
    private final class NotificationActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent {
      private NotificationActivitySubcomponentImpl(
          final NotificationActivitySubcomponentBuilder notificationActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final NotificationActivity activity) {
        injectNotificationActivity(activity);
      }

      private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // This is the cache from the user scope, so it belongs to the user whose component
        // injected this screen.
        NotificationActivity_MembersInjector.injectUserDataCache(instance, provideUserDataCacheProvider.get());
        return instance;
      }
    }
  }
}
