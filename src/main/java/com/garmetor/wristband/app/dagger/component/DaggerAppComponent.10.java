package com.garmetor.wristband.app.dagger.component;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDeleteAccountActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialCustomActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialCustomFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideMenstruationSettingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvidePregnancySettingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvidePressureActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvidePressureDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideTemperatureActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideTemperatureDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWomenHealthDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWomenHealthHomePageActivity;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.account.DeleteAccountActivity;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.AbsHealthyDetailActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.PressureActivity;
import com.garmetor.wristband.app.ui.main.PressureActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.PressureDetailActivity;
import com.garmetor.wristband.app.ui.main.TemperatureActivity;
import com.garmetor.wristband.app.ui.main.TemperatureDetailActivity;
import com.garmetor.wristband.app.ui.main.TemperatureDetailActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomActivity;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomFragment;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomFragment_MembersInjector;
import com.garmetor.wristband.app.ui.setting.wh.MenstruationSettingActivity;
import com.garmetor.wristband.app.ui.setting.wh.MenstruationSettingActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.wh.PregnancySettingActivity;
import com.garmetor.wristband.app.ui.setting.wh.PregnancySettingActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthDetailActivity;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthDetailActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthHomePageActivity;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthHomePageActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated Dagger app component, with user-scoped subcomponent implementations and builders
 * for the activities and fragments that are injected with repositories, view model factories
 * and lifecycle helpers.
 */
public final class DaggerAppComponent extends AppComponent {
  /**
   * App-wide providers. User-scoped subcomponents read them directly, so they must be assigned
   * before any user component injects a screen.
   */
  private Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<CustomEventManager> customEventManagerProvider;

  /**
   * Read only by the detail-screen injectors, which need a network client alongside the data
   * repository.
   */
  private Provider<UserApiClient> userApiClientProvider;

  /**
   * Holds the user-scoped repository providers. Every builder and injector nested here reads these
   * three providers, so a screen injected through this component shares whatever scoping they
   * apply. Each provider is read at injection time, not when the subcomponent is built.
   */
  private final class UserComponentImpl extends UserComponent {
    private Provider<DataRepository> provideDataRepositoryProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    /**
     * Builder for the delete-account screen. It follows the same seed-then-build contract as every
     * other builder in this class.
     */
    private final class DeleteAccountActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent.Builder {
      private DeleteAccountActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent build() {
        // build() refuses to run without a seed, so a subcomponent never exists for a missing
        // screen. The seed is kept only for this check; the impl constructor ignores the builder.
        if (seedInstance == null) {
          throw new IllegalStateException(DeleteAccountActivity.class.getCanonicalName() + " must be set");
        }
        return new DeleteAccountActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteAccountActivity instance) {
        // A null instance is rejected here, so it fails at seeding rather than later in build().
        // Calling this twice keeps only the last instance.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This subcomponent holds no state of its own. Each inject call fetches fresh values from the
     * enclosing providers, so injecting two instances gives each whatever those providers return
     * at that moment.
     */
    private final class PressureDetailActivitySubcomponentImpl implements UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent {
      private PressureDetailActivitySubcomponentImpl(
          PressureDetailActivitySubcomponentBuilder builder) {
      }

      /**
       * Order matters only where a later injector relies on an earlier field. The base fields
       * (fragment injector and view model factory) are always set first, so subclass members can
       * rely on them once injection returns.
       */
      private PressureDetailActivity injectPressureDetailActivity(
          PressureDetailActivity instance) {
        // The fragment injector lets fragments hosted by this activity be injected through the
        // same user component. If this line is dropped, those fragments fail when they ask the
        // activity for an injector.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        // The data repository and the API client are fields declared on the shared detail base
        // class. Any screen built on that base needs both lines, as the temperature detail
        // injector also shows.
        AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        return instance;
      }

      @Override
      public void inject(PressureDetailActivity instance) {
        injectPressureDetailActivity(instance);
      }
    }

    /**
     * build() throws IllegalStateException when seedInstance was never called, and the message
     * names the activity class.
     */
    private final class PressureDetailActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent.Builder {
      private PressureDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PressureDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new PressureDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PressureDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects the pressure screen. It needs the device repository as well as the data repository,
     * and it does not use the detail-screen base.
     */
    private final class PressureActivitySubcomponentImpl implements UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent {
      private PressureActivitySubcomponentImpl(PressureActivitySubcomponentBuilder builder) {
      }

      /**
       * The device repository is injected before the data repository. Neither injector reads the
       * other, so this order is not load-bearing.
       */
      private PressureActivity injectPressureActivity(PressureActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        PressureActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        PressureActivity_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PressureActivity instance) {
        injectPressureActivity(instance);
      }
    }

    private final class PressureActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent.Builder {
      private PressureActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PressureActivity.class.getCanonicalName() + " must be set");
        }
        return new PressureActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PressureActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The fragment gets no view model factory or fragment injector, only the two fields its own
     * injector declares. It relies on its host activity for the rest.
     */
    private final class DialCustomFragmentSubcomponentImpl implements UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent {
      private DialCustomFragmentSubcomponentImpl(DialCustomFragmentSubcomponentBuilder builder) {
      }

      private DialCustomFragment injectDialCustomFragment(DialCustomFragment instance) {
        // If the event manager line is removed, the fragment keeps a null field for it, because
        // nothing else sets it.
        DialCustomFragment_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        DialCustomFragment_MembersInjector.injectCustomEventManager(instance, customEventManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(DialCustomFragment instance) {
        injectDialCustomFragment(instance);
      }
    }

    private final class DialCustomFragmentSubcomponentBuilder extends UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent.Builder {
      private DialCustomFragment seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DialCustomFragment.class.getCanonicalName() + " must be set");
        }
        return new DialCustomFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialCustomFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The dial activity extends a different base, BaseActivity, so it uses the unprefixed injector
     * methods rather than the BaseAppActivity ones.
     */
    private final class DialCustomActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent {
      private DialCustomActivitySubcomponentImpl(DialCustomActivitySubcomponentBuilder builder) {
      }

      private DialCustomActivity injectDialCustomActivity(DialCustomActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // The lifecycle monitor belongs to the photo-picking base class. It comes from the
        // app-level provider, not a user-scoped one.
        BaseGetPhotoActivity_MembersInjector.injectAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
        return instance;
      }

      @Override
      public void inject(DialCustomActivity instance) {
        injectDialCustomActivity(instance);
      }
    }

    private final class DialCustomActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent.Builder {
      private DialCustomActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DialCustomActivity.class.getCanonicalName() + " must be set");
        }
        return new DialCustomActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialCustomActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Women-health screens each take the config repository. The setting screens also take the
     * device repository.
     */
    private final class WomenHealthDetailActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent {
      private WomenHealthDetailActivitySubcomponentImpl(
          WomenHealthDetailActivitySubcomponentBuilder builder) {
      }

      private WomenHealthDetailActivity injectWomenHealthDetailActivity(
          WomenHealthDetailActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        WomenHealthDetailActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(WomenHealthDetailActivity instance) {
        injectWomenHealthDetailActivity(instance);
      }
    }

    private final class WomenHealthDetailActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent.Builder {
      private WomenHealthDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WomenHealthDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new WomenHealthDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WomenHealthDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Pregnancy settings need both config and device repositories. Leaving either line out leaves
     * that field null when the activity runs.
     */
    private final class PregnancySettingActivitySubcomponentImpl implements UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent {
      private PregnancySettingActivitySubcomponentImpl(
          PregnancySettingActivitySubcomponentBuilder builder) {
      }

      private PregnancySettingActivity injectPregnancySettingActivity(
          PregnancySettingActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        PregnancySettingActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        PregnancySettingActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PregnancySettingActivity instance) {
        injectPregnancySettingActivity(instance);
      }
    }

    private final class PregnancySettingActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent.Builder {
      private PregnancySettingActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PregnancySettingActivity.class.getCanonicalName() + " must be set");
        }
        return new PregnancySettingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PregnancySettingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same dependency set as the pregnancy settings screen: base fields, then config and device
     * repositories.
     */
    private final class MenstruationSettingActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent {
      private MenstruationSettingActivitySubcomponentImpl(
          MenstruationSettingActivitySubcomponentBuilder builder) {
      }

      private MenstruationSettingActivity injectMenstruationSettingActivity(
          MenstruationSettingActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        MenstruationSettingActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        MenstruationSettingActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MenstruationSettingActivity instance) {
        injectMenstruationSettingActivity(instance);
      }
    }

    private final class MenstruationSettingActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent.Builder {
      private MenstruationSettingActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MenstruationSettingActivity.class.getCanonicalName() + " must be set");
        }
        return new MenstruationSettingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MenstruationSettingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The home page takes only the config repository beyond the base fields.
     */
    private final class WomenHealthHomePageActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent {
      private WomenHealthHomePageActivitySubcomponentImpl(
          WomenHealthHomePageActivitySubcomponentBuilder builder) {
      }

      private WomenHealthHomePageActivity injectWomenHealthHomePageActivity(
          WomenHealthHomePageActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        WomenHealthHomePageActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(WomenHealthHomePageActivity instance) {
        injectWomenHealthHomePageActivity(instance);
      }
    }

    private final class WomenHealthHomePageActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent.Builder {
      private WomenHealthHomePageActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WomenHealthHomePageActivity.class.getCanonicalName() + " must be set");
        }
        return new WomenHealthHomePageActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WomenHealthHomePageActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This is the only injector here that combines the detail-base fields with a screen-specific
     * config repository. The config repository is set last, after the base class fields.
     */
    private final class TemperatureDetailActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent {
      private TemperatureDetailActivitySubcomponentImpl(
          TemperatureDetailActivitySubcomponentBuilder builder) {
      }

      private TemperatureDetailActivity injectTemperatureDetailActivity(
          TemperatureDetailActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        TemperatureDetailActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(TemperatureDetailActivity instance) {
        injectTemperatureDetailActivity(instance);
      }
    }

    private final class TemperatureDetailActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent.Builder {
      private TemperatureDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TemperatureDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new TemperatureDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TemperatureDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the temperature screen. inject delegates to its member-injection helper,
     * like the other subcomponents in this class.
     */
    private final class TemperatureActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideTemperatureActivity.TemperatureActivitySubcomponent {
      private TemperatureActivitySubcomponentImpl(TemperatureActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(TemperatureActivity instance) {
        injectTemperatureActivity(instance);
      }
    }
  }
}
