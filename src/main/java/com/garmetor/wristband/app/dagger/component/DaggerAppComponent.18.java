package com.garmetor.wristband.app.dagger.component;

import com.garmetor.wristband.app.UserDeviceMonitor;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.AppModule;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDeviceFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideExerciseTargetActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHomePageFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideMainActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvidePairActivity;
import com.garmetor.wristband.app.dagger.module.UserModule;
import com.garmetor.wristband.app.dagger.module.uimodule.HomePageFragmentModule;
import com.garmetor.wristband.app.dagger.module.uimodule.HomePageFragmentModule_ProvidePresenterFactory;
import com.garmetor.wristband.app.dagger.module.uimodule.HomePageFragmentModule_ProvideViewFactory;
import com.garmetor.wristband.app.dagger.module.uimodule.PairActivityModule;
import com.garmetor.wristband.app.dagger.module.uimodule.PairActivityModule_ProvidePresenterFactory;
import com.garmetor.wristband.app.dagger.module.uimodule.PairActivityModule_ProvideViewFactory;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgHistory;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgHistory_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgHistory_MembersInjector;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.mvp.contract.HomePageContract;
import com.garmetor.wristband.app.mvp.contract.PairContract;
import com.garmetor.wristband.app.mvp.presenter.HomePagePresenter_Factory;
import com.garmetor.wristband.app.mvp.presenter.PairPresenter_Factory;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseAppFragment_MembersInjector;
import com.garmetor.wristband.app.ui.base.PresenterPromptActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.PresenterPromptFragment_MembersInjector;
import com.garmetor.wristband.app.ui.main.HomePageFragment;
import com.garmetor.wristband.app.ui.main.HomePageFragment_MembersInjector;
import com.garmetor.wristband.app.ui.main.MainActivity;
import com.garmetor.wristband.app.ui.main.MainActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.DeviceFragment;
import com.garmetor.wristband.app.ui.setting.ExerciseTargetActivity;
import com.garmetor.wristband.app.ui.setting.ExerciseTargetActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.PairActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent extends AppComponent {
  /**
   * This is kept from the builder for providers that depend on the application module.
   */
  private AppModule appModule;

  private Provider<GlobalDataCache> globalDataCacheProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<UserApiClient> userApiClientProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<CustomEventManager> customEventManagerProvider;

  private Provider<DateMonitor> provideDateMonitorProvider;

  /**
   * Each instance holds providers bound to one logged-in user, such as the user id, repositories
   * and user cache. Anything injected through it keeps the values for that user.
   */
  private final class UserComponentImpl extends UserComponent {
    /**
     * The id is supplied as a provider of Long; callers unbox it by calling get() at injection
     * time.
     */
    private Provider<Long> provideLoginedUserIdProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<DataRepository> provideDataRepositoryProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<UserDataCache> provideUserDataCacheProvider;

    private Provider<UserDeviceMonitor> userDeviceMonitorProvider;

    private final class MainActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideMainActivity.MainActivitySubcomponent.Builder {
      private MainActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideMainActivity.MainActivitySubcomponent build() {
        // Building without a seed instance fails with IllegalStateException rather than producing
        // a subcomponent that would later inject into null.
        if (seedInstance == null) {
          throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
        }
        return new MainActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainActivity instance) {
        // A null activity is rejected right away by checkNotNull, so the null check in build()
        // only catches the case where seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MainActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideMainActivity.MainActivitySubcomponent {
      /**
       * The builder is accepted but nothing is kept from it, because MainActivity's bindings do
       * not depend on the seed instance.
       */
      private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(MainActivity activity) {
        injectMainActivity(activity);
      }

      /**
       * A new TaskGetEcgHistory is built on every call, so each MainActivity injection gets its
       * own task. The post-execution thread is a constructor argument, and the remaining
       * dependencies are set on fields afterwards by injectTaskGetEcgHistory.
       */
      private TaskGetEcgHistory getTaskGetEcgHistory() {
        return injectTaskGetEcgHistory(
            TaskGetEcgHistory_Factory.newTaskGetEcgHistory(
                DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private TaskGetEcgHistory injectTaskGetEcgHistory(TaskGetEcgHistory instance) {
        // The user id comes from the user-scoped component, so the task is bound to the user who
        // is logged in when MainActivity is injected, not to any later login.
        TaskGetEcgHistory_MembersInjector.injectMUserId(
            instance, UserComponentImpl.this.provideLoginedUserIdProvider.get());
        TaskGetEcgHistory_MembersInjector.injectMAppDatabase(
            instance, DaggerAppComponent.this.provideAppDatabaseProvider.get());
        TaskGetEcgHistory_MembersInjector.injectMUserApiClient(
            instance, DaggerAppComponent.this.userApiClientProvider.get());
        TaskGetEcgHistory_MembersInjector.injectMTaskUploadEcg(
            instance, getTaskUploadEcg());
        return instance;
      }

      /**
       * Field injection runs in this order: base activity fields first, then MainActivity's own
       * fields. The two task objects are fresh instances, while the repositories and caches come
       * from the enclosing components' providers.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        MainActivity_MembersInjector.injectMDataRepository(
            instance, UserComponentImpl.this.provideDataRepositoryProvider.get());
        MainActivity_MembersInjector.injectMTaskGetSportHistory(
            instance, getTaskGetSportHistory());
        MainActivity_MembersInjector.injectMTaskGetEcgHistory(
            instance, getTaskGetEcgHistory());
        MainActivity_MembersInjector.injectMUserDataCache(
            instance, UserComponentImpl.this.provideUserDataCacheProvider.get());
        MainActivity_MembersInjector.injectMDeviceRepository(
            instance, UserComponentImpl.this.provideDeviceRepositoryProvider.get());
        MainActivity_MembersInjector.injectMUserManager(
            instance, DaggerAppComponent.this.userManagerProvider.get());
        MainActivity_MembersInjector.injectMConfigRepository(
            instance, UserComponentImpl.this.provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class DeviceFragmentSubcomponentBuilder
        extends UserComponentExtensionModule_ProvideDeviceFragment.DeviceFragmentSubcomponent.Builder {
      private DeviceFragment seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDeviceFragment.DeviceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DeviceFragment.class.getCanonicalName() + " must be set");
        }
        return new DeviceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeviceFragment instance) {
        // Null is rejected here, so a DeviceFragment builder can only reach build() with a real
        // instance or none at all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HomePageFragmentSubcomponentBuilder
        extends UserComponentExtensionModule_ProvideHomePageFragment.HomePageFragmentSubcomponent.Builder {
      private HomePageFragmentModule homePageFragmentModule;

      private HomePageFragment seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideHomePageFragment.HomePageFragmentSubcomponent build() {
        // When no module was supplied, a default HomePageFragmentModule is created. Only a missing
        // seed instance makes build() fail.
        if (homePageFragmentModule == null) {
          this.homePageFragmentModule = new HomePageFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(HomePageFragment.class.getCanonicalName() + " must be set");
        }
        return new HomePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomePageFragment instance) {
        // Null is rejected here; the same fragment object is later exposed through
        // seedInstanceProvider.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HomePageFragmentSubcomponentImpl
        implements UserComponentExtensionModule_ProvideHomePageFragment.HomePageFragmentSubcomponent {
      private Provider<HomePageFragment> seedInstanceProvider;

      private Provider<HomePageContract.View> provideViewProvider;

      private HomePagePresenter_Factory homePagePresenterProvider;

      private Provider<HomePageContract.Presenter> providePresenterProvider;

      private HomePageFragmentSubcomponentImpl(HomePageFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(HomePageFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // Order matters in this method: each provider is built from the one assigned just before
        // it, so moving a line up would pass a still-null field into a factory. The view provider
        // is wrapped in DoubleCheck so every call to get() within this subcomponent returns the
        // same view object.
        this.provideViewProvider = DoubleCheck.provider(
            HomePageFragmentModule_ProvideViewFactory.create(
                builder.homePageFragmentModule, seedInstanceProvider));
        // This presenter factory is not cached by itself and would build a new presenter on every
        // get(). The DoubleCheck wrapper on the next line limits it to one presenter per
        // HomePageFragment subcomponent.
        this.homePagePresenterProvider = HomePagePresenter_Factory.create(provideViewProvider);
        this.providePresenterProvider = DoubleCheck.provider(
            HomePageFragmentModule_ProvidePresenterFactory.create(
                builder.homePageFragmentModule, homePagePresenterProvider));
      }

      @Override
      public void inject(HomePageFragment fragment) {
        injectHomePageFragment(fragment);
      }

      /**
       * The fragment receives the presenter from this subcomponent's cached provider. It therefore
       * shares that presenter with any other caller of the same subcomponent, but not with later
       * fragment instances, which get their own subcomponent.
       */
      private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
        BaseAppFragment_MembersInjector.injectMChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        PresenterPromptFragment_MembersInjector.injectMPresenter(
            instance, providePresenterProvider.get());
        HomePageFragment_MembersInjector.injectMDeviceRepository(
            instance, UserComponentImpl.this.provideDeviceRepositoryProvider.get());
        HomePageFragment_MembersInjector.injectMUserDeviceMonitor(
            instance, UserComponentImpl.this.userDeviceMonitorProvider.get());
        HomePageFragment_MembersInjector.injectMDataRepository(
            instance, UserComponentImpl.this.provideDataRepositoryProvider.get());
        HomePageFragment_MembersInjector.injectMConfigRepository(
            instance, UserComponentImpl.this.provideConfigRepositoryProvider.get());
        HomePageFragment_MembersInjector.injectMUserDataCache(
            instance, UserComponentImpl.this.provideUserDataCacheProvider.get());
        HomePageFragment_MembersInjector.injectMDateMonitor(
            instance, DaggerAppComponent.this.provideDateMonitorProvider.get());
        HomePageFragment_MembersInjector.injectMGlobalDataCache(
            instance, DaggerAppComponent.this.globalDataCacheProvider.get());
        return instance;
      }
    }

    private final class PairActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvidePairActivity.PairActivitySubcomponent.Builder {
      private PairActivityModule pairActivityModule;

      private PairActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvidePairActivity.PairActivitySubcomponent build() {
        // When no module was supplied, a default PairActivityModule is created, so callers
        // normally only need to call seedInstance before build().
        if (pairActivityModule == null) {
          this.pairActivityModule = new PairActivityModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(PairActivity.class.getCanonicalName() + " must be set");
        }
        return new PairActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PairActivity instance) {
        // Null is rejected here; the stored activity becomes the constant source for the view
        // provider.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PairActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvidePairActivity.PairActivitySubcomponent {
      private Provider<PairActivity> seedInstanceProvider;

      private Provider<PairContract.View> provideViewProvider;

      private PairPresenter_Factory pairPresenterProvider;

      private Provider<PairContract.Presenter> providePresenterProvider;

      private PairActivitySubcomponentImpl(PairActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(PairActivitySubcomponentBuilder builder) {
        // The seed activity is wrapped as a constant provider, so the view factory always receives
        // the exact instance passed to seedInstance, never a new one.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideViewProvider = DoubleCheck.provider(
            PairActivityModule_ProvideViewFactory.create(
                builder.pairActivityModule, seedInstanceProvider));
        // The repository and event manager are passed as providers, not instances. They are only
        // resolved when the presenter is first created, which happens on the first get() of
        // providePresenterProvider.
        this.pairPresenterProvider = PairPresenter_Factory.create(
            provideViewProvider,
            UserComponentImpl.this.provideDeviceRepositoryProvider,
            DaggerAppComponent.this.customEventManagerProvider);
        // The presenter is cached for the life of this subcomponent. injectPairActivity therefore
        // hands the same presenter to the activity that the view provider was bound to.
        this.providePresenterProvider = DoubleCheck.provider(
            PairActivityModule_ProvidePresenterFactory.create(
                builder.pairActivityModule, pairPresenterProvider));
      }

      @Override
      public void inject(PairActivity activity) {
        injectPairActivity(activity);
      }

      private PairActivity injectPairActivity(PairActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        PresenterPromptActivity_MembersInjector.injectMPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    private final class ExerciseTargetActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideExerciseTargetActivity.ExerciseTargetActivitySubcomponent.Builder {
      private ExerciseTargetActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideExerciseTargetActivity.ExerciseTargetActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ExerciseTargetActivity.class.getCanonicalName() + " must be set");
        }
        return new ExerciseTargetActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ExerciseTargetActivity instance) {
        // Null is rejected here, so build() only fails when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ExerciseTargetActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideExerciseTargetActivity.ExerciseTargetActivitySubcomponent {
      /**
       * Nothing is read from the builder, because this activity's bindings need no seed instance.
       */
      private ExerciseTargetActivitySubcomponentImpl(
          ExerciseTargetActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(ExerciseTargetActivity activity) {
        injectExerciseTargetActivity(activity);
      }

      /**
       * Besides the base activity fields, only the config repository is injected, taken from the
       * user-scoped component.
       */
      private ExerciseTargetActivity injectExerciseTargetActivity(
          ExerciseTargetActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        ExerciseTargetActivity_MembersInjector.injectMConfigRepository(
            instance, UserComponentImpl.this.provideConfigRepositoryProvider.get());
        return instance;
      }
    }

  }

  /**
   * Each build() call creates a separate UserComponentImpl with its own user-scoped providers.
   * Objects taken from one instance are not shared with another.
   */
  private final class UserComponentBuilder implements UserComponent.Builder {
    private UserModule userModule;

    @Override
    public UserComponent build() {
      // A default UserModule is created when none was set, so this builder can always build.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      return new UserComponentImpl(this);
    }
  }

  /**
   * The only required input is the AppModule; every other dependency is resolved inside the
   * component.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Passing null fails immediately with NullPointerException instead of failing later inside
      // build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // build() refuses to proceed without an AppModule because there is no default instance for
      // it, unlike the user and screen modules.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
