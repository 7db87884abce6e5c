package com.garmetor.wristband.app.dagger.component;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.SoundPoolManager;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAppAssistOptionsActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAppUpdateActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgDetailReportActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHardwareUpdateActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportHistoryActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportKeyguardActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWeChatSportsGuideActivity;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgHistory_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskSaveDeviceEcg_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskUploadEcg_Factory;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.EcgActivity;
import com.garmetor.wristband.app.ui.main.EcgActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.EcgDetailActivity;
import com.garmetor.wristband.app.ui.main.EcgDetailReportActivity;
import com.garmetor.wristband.app.ui.setting.AppAssistOptionsActivity;
import com.garmetor.wristband.app.ui.setting.AppAssistOptionsActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.AppUpdateActivity;
import com.garmetor.wristband.app.ui.setting.HardwareUpdateActivity;
import com.garmetor.wristband.app.ui.setting.HardwareUpdateActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.WeChatSportsGuideActivity;
import com.garmetor.wristband.app.ui.setting.WeChatSportsGuideActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportHistoryActivity;
import com.garmetor.wristband.app.ui.sport.SportHistoryActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportKeyguardActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the application scope. Each provider field here holds app-wide objects that
 * every activity subcomponent below reaches through DaggerAppComponent.this, so these fields must
 * be assigned before any UserComponentImpl or activity subcomponent is built.
 */
public final class DaggerAppComponent extends AppComponent {
  private Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<CustomEventManager> customEventManagerProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<UserApiClient> userApiClientProvider;

  /**
   * Graph scoped to one logged-in user. It nests inside the app component, so it can read the
   * app-wide providers while adding user-bound ones such as the user id, repositories, cache and
   * ECG tasks.
   */
  private final class UserComponentImpl extends UserComponent {
    /**
     * Supplies the id of the logged-in user as a boxed Long. Tasks that read or write per-user ECG
     * data take this provider rather than a fixed value.
     */
    private Provider<Long> provideLoginedUserIdProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    /**
     * Held as the concrete factory type rather than Provider so it can be passed straight to
     * DoubleCheck.lazy. Its dependencies are bound when UserComponentImpl is initialized, not per
     * activity.
     */
    private TaskGetEcgDetail_Factory taskGetEcgDetailProvider;

    private Provider<UserDataCache> provideUserDataCacheProvider;

    /**
     * Shared upload task factory. It feeds both the history task below and any code that uploads
     * ECG records, so it must be assigned before an EcgActivity subcomponent is created.
     */
    private TaskUploadEcg_Factory taskUploadEcgProvider;

    private TaskSaveDeviceEcg_Factory taskSaveDeviceEcgProvider;

    private final class SportKeyguardActivitySubcomponentImpl implements
        UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent {
      /**
       * The builder is accepted but not read. This activity gets no members here, so inject only
       * forwards to a helper with no per-activity state.
       */
      private SportKeyguardActivitySubcomponentImpl(
          SportKeyguardActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SportKeyguardActivity activity) {
        injectSportKeyguardActivity(activity);
      }
    }

    private final class EcgActivitySubcomponentImpl implements
        UserComponentExtensionModule_ProvideEcgActivity.EcgActivitySubcomponent {
      /**
       * Unlike the other ECG tasks, this factory lives on the activity subcomponent. A new factory
       * is therefore made each time an EcgActivity subcomponent is built.
       */
      private TaskGetEcgHistory_Factory taskGetEcgHistoryProvider;

      private EcgActivitySubcomponentImpl(EcgActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Runs once from the constructor. Every provider passed in must already be non-null at that
       * point, or the factory would capture null and fail only when the task is first requested.
       */
      private void initialize(final EcgActivitySubcomponentBuilder builder) {
        // Argument order must match TaskGetEcgHistory_Factory.create. Passing
        // taskUploadEcgProvider lets the history task hand records to the same upload logic used
        // elsewhere in the user scope.
        this.taskGetEcgHistoryProvider = TaskGetEcgHistory_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, provideLoginedUserIdProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider, taskUploadEcgProvider);
      }

      @Override
      public void inject(EcgActivity activity) {
        injectEcgActivity(activity);
      }

      /**
       * Injects the base activity members first and then the EcgActivity fields, so that anything
       * the subclass fields rely on from the base class is already set. The same instance is
       * returned to allow chaining.
       */
      private EcgActivity injectEcgActivity(EcgActivity instance) {
        // Each call builds a fresh dispatching fragment injector, so fragments hosted by this
        // activity are injected through the current user graph.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The view model factory is resolved from the app scope at injection time. Whether the
        // same instance is returned each time depends on how that provider was bound.
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // DoubleCheck.lazy defers creating the task until the first get(). After that, the same
        // task instance is returned for this activity, and creation is guarded against concurrent
        // first calls.
        EcgActivity_MembersInjector.injectMTaskGetEcgHistoryLazy(instance, DoubleCheck.lazy(taskGetEcgHistoryProvider));
        // The same lazy rule applies here. The detail task is not built at all if the activity
        // never asks for it, which avoids touching its dependencies on screens that only list
        // history.
        EcgActivity_MembersInjector.injectMTaskGetEcgDetailLazy(instance, DoubleCheck.lazy(taskGetEcgDetailProvider));
        // A separate Lazy is made per injection, so two EcgActivity instances never share one
        // saved-ECG task object through this wrapper.
        EcgActivity_MembersInjector.injectMTaskSaveDeviceEcgLazy(instance, DoubleCheck.lazy(taskSaveDeviceEcgProvider));
        // Resolved eagerly, unlike the tasks above. The repository is obtained during injection,
        // so a failure in its provider surfaces when the activity is injected, not later.
        EcgActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        // The sound manager comes from the app scope, so it outlives the user graph and is not
        // tied to this user's login.
        EcgActivity_MembersInjector.injectMSoundPoolManager(instance, DaggerAppComponent.this.soundPoolManagerProvider.get());
        return instance;
      }
    }

    private final class EcgActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideEcgActivity.EcgActivitySubcomponent.Builder {
      private EcgActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideEcgActivity.EcgActivitySubcomponent build() {
        // build refuses to run until seedInstance has been called. This check throws
        // IllegalStateException, naming the activity class, when the activity was never supplied.
        if (seedInstance == null) {
          throw new IllegalStateException(EcgActivity.class.getCanonicalName() + " must be set");
        }
        return new EcgActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EcgActivity instance) {
        // Preconditions.checkNotNull throws NullPointerException for a null activity. So a seed
        // can be missing but never null, and the two failures report different exceptions.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EcgDetailActivitySubcomponentImpl implements
        UserComponentExtensionModule_ProvideEcgDetailActivity.EcgDetailActivitySubcomponent {
      private EcgDetailActivitySubcomponentImpl(EcgDetailActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(EcgDetailActivity activity) {
        injectEcgDetailActivity(activity);
      }

      /**
       * The detail screen only needs the base activity members. Any field declared on
       * EcgDetailActivity itself is left unset by this method.
       */
      private EcgDetailActivity injectEcgDetailActivity(EcgDetailActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EcgDetailActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideEcgDetailActivity.EcgDetailActivitySubcomponent.Builder {
      private EcgDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideEcgDetailActivity.EcgDetailActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EcgDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new EcgDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EcgDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EcgDetailReportActivitySubcomponentImpl implements
        UserComponentExtensionModule_ProvideEcgDetailReportActivity.EcgDetailReportActivitySubcomponent {
      private EcgDetailReportActivitySubcomponentImpl(
          EcgDetailReportActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(EcgDetailReportActivity activity) {
        injectEcgDetailReportActivity(activity);
      }

      private EcgDetailReportActivity injectEcgDetailReportActivity(
          EcgDetailReportActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EcgDetailReportActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideEcgDetailReportActivity.EcgDetailReportActivitySubcomponent.Builder {
      private EcgDetailReportActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideEcgDetailReportActivity.EcgDetailReportActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EcgDetailReportActivity.class.getCanonicalName() + " must be set");
        }
        return new EcgDetailReportActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EcgDetailReportActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WeChatSportsGuideActivitySubcomponentImpl implements
        UserComponentExtensionModule_ProvideWeChatSportsGuideActivity.WeChatSportsGuideActivitySubcomponent {
      private WeChatSportsGuideActivitySubcomponentImpl(
          WeChatSportsGuideActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(WeChatSportsGuideActivity activity) {
        injectWeChatSportsGuideActivity(activity);
      }

      private WeChatSportsGuideActivity injectWeChatSportsGuideActivity(
          WeChatSportsGuideActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // Besides the base members, the guide screen receives the device repository from the user
        // scope. It is resolved once, at injection.
        WeChatSportsGuideActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class WeChatSportsGuideActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideWeChatSportsGuideActivity.WeChatSportsGuideActivitySubcomponent.Builder {
      private WeChatSportsGuideActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideWeChatSportsGuideActivity.WeChatSportsGuideActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WeChatSportsGuideActivity.class.getCanonicalName() + " must be set");
        }
        return new WeChatSportsGuideActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WeChatSportsGuideActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AppAssistOptionsActivitySubcomponentImpl implements
        UserComponentExtensionModule_ProvideAppAssistOptionsActivity.AppAssistOptionsActivitySubcomponent {
      private AppAssistOptionsActivitySubcomponentImpl(
          AppAssistOptionsActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(AppAssistOptionsActivity activity) {
        injectAppAssistOptionsActivity(activity);
      }

      private AppAssistOptionsActivity injectAppAssistOptionsActivity(
          AppAssistOptionsActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // The config repository is injected before the device repository. Neither depends on the
        // other here, so the order carries no meaning beyond matching the injector.
        AppAssistOptionsActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        AppAssistOptionsActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class AppAssistOptionsActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideAppAssistOptionsActivity.AppAssistOptionsActivitySubcomponent.Builder {
      private AppAssistOptionsActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideAppAssistOptionsActivity.AppAssistOptionsActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AppAssistOptionsActivity.class.getCanonicalName() + " must be set");
        }
        return new AppAssistOptionsActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AppAssistOptionsActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HardwareUpdateActivitySubcomponentImpl implements
        UserComponentExtensionModule_ProvideHardwareUpdateActivity.HardwareUpdateActivitySubcomponent {
      private HardwareUpdateActivitySubcomponentImpl(
          HardwareUpdateActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(HardwareUpdateActivity activity) {
        injectHardwareUpdateActivity(activity);
      }

      private HardwareUpdateActivity injectHardwareUpdateActivity(HardwareUpdateActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // The lifecycle monitor and the custom event manager come from the app scope, while the
        // data cache and the device repository come from the user scope. The activity therefore
        // mixes objects that outlive the user with ones tied to the user's login.
        HardwareUpdateActivity_MembersInjector.injectMAppLifeCycleMonitor(instance, DaggerAppComponent.this.appLifeCycleMonitorProvider.get());
        // The user data cache is resolved through provideUserDataCacheProvider at injection time.
        // The same provider also feeds user-scoped tasks, so they read from the same cache.
        HardwareUpdateActivity_MembersInjector.injectMUserDataCache(instance, provideUserDataCacheProvider.get());
        HardwareUpdateActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        HardwareUpdateActivity_MembersInjector.injectMCustomEventManager(instance, DaggerAppComponent.this.customEventManagerProvider.get());
        return instance;
      }
    }

    private final class HardwareUpdateActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideHardwareUpdateActivity.HardwareUpdateActivitySubcomponent.Builder {
      private HardwareUpdateActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideHardwareUpdateActivity.HardwareUpdateActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HardwareUpdateActivity.class.getCanonicalName() + " must be set");
        }
        return new HardwareUpdateActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HardwareUpdateActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AppUpdateActivitySubcomponentImpl implements
        UserComponentExtensionModule_ProvideAppUpdateActivity.AppUpdateActivitySubcomponent {
      private AppUpdateActivitySubcomponentImpl(AppUpdateActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(AppUpdateActivity activity) {
        injectAppUpdateActivity(activity);
      }

      private AppUpdateActivity injectAppUpdateActivity(AppUpdateActivity instance) {
        // Only the base members are injected, the same as for the ECG detail and report screens.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AppUpdateActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideAppUpdateActivity.AppUpdateActivitySubcomponent.Builder {
      private AppUpdateActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideAppUpdateActivity.AppUpdateActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AppUpdateActivity.class.getCanonicalName() + " must be set");
        }
        return new AppUpdateActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AppUpdateActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SportHistoryActivitySubcomponentImpl implements
        UserComponentExtensionModule_ProvideSportHistoryActivity.SportHistoryActivitySubcomponent {
      private SportHistoryActivitySubcomponentImpl(SportHistoryActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SportHistoryActivity activity) {
        injectSportHistoryActivity(activity);
      }

      private SportHistoryActivity injectSportHistoryActivity(SportHistoryActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // The sport history and sport detail screens each receive just the config repository on
        // top of the base members.
        SportHistoryActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class SportHistoryActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideSportHistoryActivity.SportHistoryActivitySubcomponent.Builder {
      private SportHistoryActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSportHistoryActivity.SportHistoryActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SportHistoryActivity.class.getCanonicalName() + " must be set");
        }
        return new SportHistoryActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SportHistoryActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SportDetailActivitySubcomponentImpl implements
        UserComponentExtensionModule_ProvideSportDetailActivity.SportDetailActivitySubcomponent {
      private SportDetailActivitySubcomponentImpl(SportDetailActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SportDetailActivity activity) {
        injectSportDetailActivity(activity);
      }

      private SportDetailActivity injectSportDetailActivity(SportDetailActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        SportDetailActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class SportDetailActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideSportDetailActivity.SportDetailActivitySubcomponent.Builder {
      private SportDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSportDetailActivity.SportDetailActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SportDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new SportDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SportDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
