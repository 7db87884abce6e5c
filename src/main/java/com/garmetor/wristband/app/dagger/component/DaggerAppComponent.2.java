package com.garmetor.wristband.app.dagger.component;
import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.AppLifeCycleMonitor_Factory;
import com.garmetor.wristband.app.FindPhoneManager;
import com.garmetor.wristband.app.FindPhoneManager_Factory;
import com.garmetor.wristband.app.SoundPoolManager;
import com.garmetor.wristband.app.SoundPoolManager_Factory;
import com.garmetor.wristband.app.ancs.NLSChecker;
import com.garmetor.wristband.app.ancs.NLSChecker_Factory;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory_Factory;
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
import com.garmetor.wristband.app.dagger.module.AppModule;
import com.garmetor.wristband.app.dagger.module.AppModule_ProvideAppDatabaseFactory;
import com.garmetor.wristband.app.dagger.module.AppModule_ProvideApplicationFactory;
import com.garmetor.wristband.app.dagger.module.AppModule_ProvideAuthPermissionHandlerFactory;
import com.garmetor.wristband.app.dagger.module.AppModule_ProvideContextFactory;
import com.garmetor.wristband.app.dagger.module.AppModule_ProvideDateMonitorFactory;
import com.garmetor.wristband.app.dagger.module.AppModule_ProvideFileUriHelperFactory;
import com.garmetor.wristband.app.dagger.module.AppModule_ProvideFlavorProviderFactory;
import com.garmetor.wristband.app.dagger.module.AppModule_ProvidePostExecutionThreadFactory;
import com.garmetor.wristband.app.data.AuthPermissionHandler;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.net.GlobalApiClient_Factory;
import com.garmetor.wristband.app.data.net.UserApiClient_Factory;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.GlobalDataCache_Factory;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.CustomEventManager_Factory;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.TaskFillUserInfo_Factory;
import com.garmetor.wristband.app.domain.user.TaskLastUserName_Factory;
import com.garmetor.wristband.app.domain.user.TaskModifyPassword_Factory;
import com.garmetor.wristband.app.domain.user.TaskRegister_Factory;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode_Factory;
import com.garmetor.wristband.app.domain.user.TaskSyncUserInfo_Factory;
import com.garmetor.wristband.app.domain.user.TaskThirdPartyLogin_Factory;
import com.garmetor.wristband.app.domain.user.UserManager_Factory;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer_Factory;
import com.garmetor.wristband.app.domain.user.transformer.UserInsertTransformer_Factory;
import com.garmetor.wristband.app.extensions.domain.GetAuthPoliceUseCase_Factory;
import com.garmetor.wristband.app.extensions.domain.GetLastLoggedUserIdUseCase_Factory;
import com.garmetor.wristband.app.extensions.domain.SetAuthPoliceUseCase_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskAppLoginExt_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskLoginDirectlyExt_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskThirdPartyLoginExt_Factory;
import com.garmetor.wristband.app.ui.main.AuthPoliceViewModel;
import com.garmetor.wristband.app.ui.main.AuthPoliceViewModel_Factory;
import com.garmetor.wristband.app.ui.main.SplashViewModel;
import com.garmetor.wristband.app.ui.main.SplashViewModel_Factory;
import com.garmetor.wristband.app.vm.EmailRegisterViewModel;
import com.garmetor.wristband.app.vm.EmailRegisterViewModel_Factory;
import com.garmetor.wristband.app.vm.FillUserInfoViewModel;
import com.garmetor.wristband.app.vm.FillUserInfoViewModel_Factory;
import com.garmetor.wristband.app.vm.FindPwdViewModel;
import com.garmetor.wristband.app.vm.FindPwdViewModel_Factory;
import com.garmetor.wristband.app.vm.LoginViewModel;
import com.garmetor.wristband.app.vm.LoginViewModel_Factory;
import com.garmetor.wristband.app.vm.PhoneRegisterViewModel;
import com.garmetor.wristband.app.vm.PhoneRegisterViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent extends AppComponent {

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

  private AppModule appModule;

  private Provider<Context> provideContextProvider;

  private Provider<GlobalDataCache> globalDataCacheProvider;

  private Provider<NLSChecker> nLSCheckerProvider;

  private Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<CustomEventManager> customEventManagerProvider;

  private Provider<FindPhoneManager> findPhoneManagerProvider;

  private Provider<AuthPermissionHandler> provideAuthPermissionHandlerProvider;

  private Provider<Application> provideApplicationProvider;

  private AppModule_ProvideFlavorProviderFactory provideFlavorProvider;

  private Provider<GlobalApiClient> globalApiClientProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private AppModule_ProvideFileUriHelperFactory provideFileUriHelperProvider;

  private Provider<DateMonitor> provideDateMonitorProvider;

  private AuthResultTransformer_Factory authResultTransformerProvider;

  private TaskLoginDirectlyExt_Factory taskLoginDirectlyExtProvider;

  private GetAuthPoliceUseCase_Factory getAuthPoliceUseCaseProvider;

  private GetLastLoggedUserIdUseCase_Factory getLastLoggedUserIdUseCaseProvider;

  private SplashViewModel_Factory splashViewModelProvider;

  private AuthPoliceViewModel_Factory authPoliceViewModelProvider;

  private SetAuthPoliceUseCase_Factory setAuthPoliceUseCaseProvider;

  private TaskAppLoginExt_Factory taskAppLoginExtProvider;

  private TaskLastUserName_Factory taskLastUserNameProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private TaskRequestAuthCode_Factory taskRequestAuthCodeProvider;

  private TaskRegister_Factory taskRegisterProvider;

  private PhoneRegisterViewModel_Factory phoneRegisterViewModelProvider;

  private EmailRegisterViewModel_Factory emailRegisterViewModelProvider;

  private TaskModifyPassword_Factory taskModifyPasswordProvider;

  private FindPwdViewModel_Factory findPwdViewModelProvider;

  private TaskFillUserInfo_Factory taskFillUserInfoProvider;

  private FillUserInfoViewModel_Factory fillUserInfoViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Builds every provider of this component exactly once. The order of assignments is a dependency
   * order: each factory's create() receives the provider fields as they stand at that moment, so a
   * field must be assigned before any later line passes it on. Moving a consumer above its
   * dependency would hand the factory a null provider, and the failure would only surface when
   * get() is first called.
   */
  private void initialize(final Builder builder) {
    // Each subcomponent builder provider returns a new builder on every get(), with no caching. A
    // builder therefore never carries state from one activity or fragment to the next. These
    // builders do not depend on the singletons below, so their position at the top does not affect
    // ordering.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<AppComponentExtensionModule_ProvideSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public AppComponentExtensionModule_ProvideSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.authPoliceActivitySubcomponentBuilderProvider =
        new Provider<AppComponentExtensionModule_ProvideAuthPoliceActivity.AuthPoliceActivitySubcomponent.Builder>() {
          @Override
          public AppComponentExtensionModule_ProvideAuthPoliceActivity.AuthPoliceActivitySubcomponent.Builder
              get() {
            return new AuthPoliceActivitySubcomponentBuilder();
          }
        };
    this.privacyPolicyActivitySubcomponentBuilderProvider =
        new Provider<AppComponentExtensionModule_ProvidePrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder>() {
          @Override
          public AppComponentExtensionModule_ProvidePrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder
              get() {
            return new PrivacyPolicyActivitySubcomponentBuilder();
          }
        };
    this.phoneRegisterActivitySubcomponentBuilderProvider =
        new Provider<AppComponentExtensionModule_ProvidePhoneRegisterActivity.PhoneRegisterActivitySubcomponent.Builder>() {
          @Override
          public AppComponentExtensionModule_ProvidePhoneRegisterActivity.PhoneRegisterActivitySubcomponent.Builder
              get() {
            return new PhoneRegisterActivitySubcomponentBuilder();
          }
        };
    this.phoneRegisterFragmentSubcomponentBuilderProvider =
        new Provider<AppComponentExtensionModule_ProvidePhoneRegisterFragment.PhoneRegisterFragmentSubcomponent.Builder>() {
          @Override
          public AppComponentExtensionModule_ProvidePhoneRegisterFragment.PhoneRegisterFragmentSubcomponent.Builder
              get() {
            return new PhoneRegisterFragmentSubcomponentBuilder();
          }
        };
    this.emailRegisterActivitySubcomponentBuilderProvider =
        new Provider<AppComponentExtensionModule_ProvideEmailRegisterActivity.EmailRegisterActivitySubcomponent.Builder>() {
          @Override
          public AppComponentExtensionModule_ProvideEmailRegisterActivity.EmailRegisterActivitySubcomponent.Builder
              get() {
            return new EmailRegisterActivitySubcomponentBuilder();
          }
        };
    this.emailRegisterFragmentSubcomponentBuilderProvider =
        new Provider<AppComponentExtensionModule_ProvideEmailRegisterFragment.EmailRegisterFragmentSubcomponent.Builder>() {
          @Override
          public AppComponentExtensionModule_ProvideEmailRegisterFragment.EmailRegisterFragmentSubcomponent.Builder
              get() {
            return new EmailRegisterFragmentSubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<AppComponentExtensionModule_ProvideLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public AppComponentExtensionModule_ProvideLoginActivity.LoginActivitySubcomponent.Builder
              get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.loginFragmentSubcomponentBuilderProvider =
        new Provider<AppComponentExtensionModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder>() {
          @Override
          public AppComponentExtensionModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder
              get() {
            return new LoginFragmentSubcomponentBuilder();
          }
        };
    this.fillUserInfoActivitySubcomponentBuilderProvider =
        new Provider<AppComponentExtensionModule_ProvideFillUserInfoActivity.FillUserInfoActivitySubcomponent.Builder>() {
          @Override
          public AppComponentExtensionModule_ProvideFillUserInfoActivity.FillUserInfoActivitySubcomponent.Builder
              get() {
            return new FillUserInfoActivitySubcomponentBuilder();
          }
        };
    this.findPwdActivitySubcomponentBuilderProvider =
        new Provider<AppComponentExtensionModule_ProvideFindPwdActivity.FindPwdActivitySubcomponent.Builder>() {
          @Override
          public AppComponentExtensionModule_ProvideFindPwdActivity.FindPwdActivitySubcomponent.Builder
              get() {
            return new FindPwdActivitySubcomponentBuilder();
          }
        };
    this.loginRegisterActivitySubcomponentBuilderProvider =
        new Provider<AppComponentExtensionModule_ProvideLoginRegisterActivity.LoginRegisterActivitySubcomponent.Builder>() {
          @Override
          public AppComponentExtensionModule_ProvideLoginRegisterActivity.LoginRegisterActivitySubcomponent.Builder
              get() {
            return new LoginRegisterActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck.provider memoizes the wrapped factory. The first get() creates the value and
    // later calls return that same object, with the first call guarded for concurrent access.
    // Everything wrapped this way behaves as a singleton for the lifetime of this component. Most
    // other providers below take this Context and so share it.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // Takes only the context provider. It must stay below line 280 and above every consumer of
    // globalDataCacheProvider, including the user manager and both API clients.
    this.globalDataCacheProvider =
        DoubleCheck.provider(GlobalDataCache_Factory.create(this.provideContextProvider));
    // Needs both the context and the data cache, so it must follow them. It is assigned here
    // because the auth permission handler, the auth result transformer, the last-logged-user use
    // case and the sync task all read this field later.
    this.userManagerProvider =
        DoubleCheck.provider(
            UserManager_Factory.create(this.provideContextProvider, globalDataCacheProvider));
    this.nLSCheckerProvider =
        DoubleCheck.provider(NLSChecker_Factory.create(this.provideContextProvider));
    this.appLifeCycleMonitorProvider =
        DoubleCheck.provider(AppLifeCycleMonitor_Factory.create(this.provideContextProvider));
    this.soundPoolManagerProvider =
        DoubleCheck.provider(SoundPoolManager_Factory.create(this.provideContextProvider));
    // The handler depends on the user manager assigned above. Moving this line before that
    // assignment would pass a null provider into the module factory.
    this.provideAuthPermissionHandlerProvider =
        DoubleCheck.provider(
            AppModule_ProvideAuthPermissionHandlerFactory.create(
                builder.appModule, this.userManagerProvider));
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // Not wrapped in DoubleCheck, so each get() asks the module again rather than caching a value.
    // It is stored as the concrete factory type rather than Provider, and is passed unwrapped to
    // both API client factories.
    this.provideFlavorProvider =
        AppModule_ProvideFlavorProviderFactory.create(builder.appModule);
    // Depends on the data cache, the context and the flavor provider, so those three lines must
    // come first. The user API client, custom event manager and most tasks use this field.
    this.globalApiClientProvider =
        DoubleCheck.provider(
            GlobalApiClient_Factory.create(
                this.globalDataCacheProvider,
                this.provideContextProvider,
                this.provideFlavorProvider));
    // A single database instance per component, created lazily on first get(). The custom event
    // manager, the user insert transformer and several tasks capture it.
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppDatabaseFactory.create(
                builder.appModule, this.provideContextProvider));
    // Must follow the global API client, the data cache and the auth permission handler, since all
    // three are passed in. Being DoubleCheck-wrapped, the one client is shared by every task that
    // syncs user info.
    this.userApiClientProvider =
        DoubleCheck.provider(
            UserApiClient_Factory.create(
                this.globalApiClientProvider,
                this.globalDataCacheProvider,
                this.provideAuthPermissionHandlerProvider,
                this.provideContextProvider,
                this.provideFlavorProvider));
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            AppModule_ProvidePostExecutionThreadFactory.create(builder.appModule));
    // Like the flavor provider, this is left unwrapped, so a new helper is produced on each
    // request. Only the sync-user-info task consumes it.
    this.provideFileUriHelperProvider =
        AppModule_ProvideFileUriHelperFactory.create(
            builder.appModule, this.provideContextProvider);
    this.provideDateMonitorProvider =
        DoubleCheck.provider(
            AppModule_ProvideDateMonitorFactory.create(
                builder.appModule, this.provideContextProvider));
    // The last of the shared managers. It needs the database and the global API client, so it
    // cannot move above lines 301 or 307.
    this.customEventManagerProvider =
        DoubleCheck.provider(
            CustomEventManager_Factory.create(
                this.provideContextProvider,
                this.globalDataCacheProvider,
                this.provideAppDatabaseProvider,
                this.globalApiClientProvider));
    // Takes the application provider and the sound pool manager. Both are DoubleCheck-wrapped, so
    // the find-phone manager gets the same instances as every other consumer.
    this.findPhoneManagerProvider =
        DoubleCheck.provider(
            FindPhoneManager_Factory.create(
                this.provideApplicationProvider, this.soundPoolManagerProvider));
    // A plain factory: each get() yields a new transformer bound to the shared database provider.
    // The auth result transformer below captures this field, so it must be set first.
    this.userInsertTransformerProvider =
        UserInsertTransformer_Factory.create(this.provideAppDatabaseProvider);
    // Depends on the user manager, the post-execution thread and the insert transformer, all
    // assigned earlier. Several login and fill-info tasks below reuse this one factory object, but
    // each get() still makes a new transformer.
    this.authResultTransformerProvider =
        AuthResultTransformer_Factory.create(
            this.userManagerProvider,
            this.providePostExecutionThreadProvider,
            this.userInsertTransformerProvider);
    // Requires the auth result transformer above. The splash view model below captures this task
    // factory.
    this.taskLoginDirectlyExtProvider =
        TaskLoginDirectlyExt_Factory.create(
            this.providePostExecutionThreadProvider,
            this.provideAppDatabaseProvider,
            this.authResultTransformerProvider);
    // The get and set auth use cases both read the shared data cache and are plain factories. Each
    // get() returns a new use case over the same cache.
    this.getAuthPoliceUseCaseProvider =
        GetAuthPoliceUseCase_Factory.create(this.globalDataCacheProvider);
    this.getLastLoggedUserIdUseCaseProvider =
        GetLastLoggedUserIdUseCase_Factory.create(this.userManagerProvider);
    // All four arguments must already be assigned, and the last one is the application provider
    // from line 297. As an unwrapped factory, every view model request creates a new
    // SplashViewModel.
    this.splashViewModelProvider =
        SplashViewModel_Factory.create(
            this.taskLoginDirectlyExtProvider,
            this.getAuthPoliceUseCaseProvider,
            this.getLastLoggedUserIdUseCaseProvider,
            this.provideApplicationProvider);
    this.setAuthPoliceUseCaseProvider =
        SetAuthPoliceUseCase_Factory.create(this.globalDataCacheProvider);
    // The set-auth use case must be assigned on the line before. This view model has only that
    // single dependency.
    this.authPoliceViewModelProvider = AuthPoliceViewModel_Factory.create(setAuthPoliceUseCaseProvider);
    // Consumed by the app login, third-party login and fill-info tasks below, so it has to be
    // assigned before all three. It pulls in the file URI helper and the user API client set
    // earlier.
    this.taskSyncUserInfoProvider =
        TaskSyncUserInfo_Factory.create(
            this.providePostExecutionThreadProvider,
            this.userManagerProvider,
            this.provideAppDatabaseProvider,
            this.userApiClientProvider,
            this.globalApiClientProvider,
            this.provideFileUriHelperProvider,
            this.provideContextProvider);
    // The sync task and the auth result transformer must both already be assigned here.
    this.taskAppLoginExtProvider =
        TaskAppLoginExt_Factory.create(
            this.providePostExecutionThreadProvider,
            this.globalApiClientProvider,
            this.globalDataCacheProvider,
            this.taskSyncUserInfoProvider,
            this.authResultTransformerProvider);
    // Takes the same five inputs as the app login task, and the ext task on the next assignment
    // wraps it. Swapping their order would pass a null into TaskThirdPartyLoginExt_Factory.
    this.taskThirdPartyLoginProvider =
        TaskThirdPartyLogin_Factory.create(
            this.providePostExecutionThreadProvider,
            this.globalApiClientProvider,
            this.globalDataCacheProvider,
            this.taskSyncUserInfoProvider,
            this.authResultTransformerProvider);
    // Shared by the login, phone-register and email-register view models, so it must precede all
    // three.
    this.taskThirdPartyLoginExtProvider =
        TaskThirdPartyLoginExt_Factory.create(
            this.providePostExecutionThreadProvider, this.taskThirdPartyLoginProvider);
    this.taskLastUserNameProvider =
        TaskLastUserName_Factory.create(
            this.providePostExecutionThreadProvider,
            this.globalDataCacheProvider,
            this.provideAppDatabaseProvider);
    // Its three task factories are all assigned above. Each view model request builds fresh task
    // instances.
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(
            this.taskAppLoginExtProvider,
            this.taskThirdPartyLoginExtProvider,
            this.taskLastUserNameProvider);
    // Used by the phone-register, email-register and find-password view models. It must therefore
    // precede each of them.
    this.taskRequestAuthCodeProvider =
        TaskRequestAuthCode_Factory.create(
            this.providePostExecutionThreadProvider,
            this.globalApiClientProvider,
            this.provideContextProvider);
    this.taskRegisterProvider =
        TaskRegister_Factory.create(
            this.providePostExecutionThreadProvider,
            this.globalApiClientProvider,
            this.globalDataCacheProvider);
    // This and the email variant take the same three task factories. They differ only in the view
    // model class they produce.
    this.phoneRegisterViewModelProvider =
        PhoneRegisterViewModel_Factory.create(
            this.taskThirdPartyLoginExtProvider,
            this.taskRequestAuthCodeProvider,
            this.taskRegisterProvider);
    this.emailRegisterViewModelProvider =
        EmailRegisterViewModel_Factory.create(
            this.taskThirdPartyLoginExtProvider,
            this.taskRequestAuthCodeProvider,
            this.taskRegisterProvider);
    this.taskModifyPasswordProvider =
        TaskModifyPassword_Factory.create(
            this.providePostExecutionThreadProvider, this.globalApiClientProvider);
    // Needs the request-auth-code and modify-password tasks, both assigned earlier.
    this.findPwdViewModelProvider =
        FindPwdViewModel_Factory.create(
            this.taskRequestAuthCodeProvider, this.taskModifyPasswordProvider);
    // Depends on the sync task and the auth result transformer, so it sits after both.
    this.taskFillUserInfoProvider =
        TaskFillUserInfo_Factory.create(
            this.providePostExecutionThreadProvider,
            this.authResultTransformerProvider,
            this.taskSyncUserInfoProvider);
    // The final view model factory. It must precede the map built next, which captures it by
    // reference.
    this.fillUserInfoViewModelProvider =
        FillUserInfoViewModel_Factory.create(this.taskFillUserInfoProvider);
    // The 7 passed to builder() is the capacity hint and matches the seven put calls below. Keep
    // it in step when adding or removing a view model. Each key is the concrete view model class,
    // so a class can appear only once. The raw (Provider) casts widen each typed factory to
    // Provider<ViewModel> so that all seven fit one map type.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory
            .<Class<? extends ViewModel>, ViewModel>builder(7)
            .put(SplashViewModel.class, (Provider) splashViewModelProvider)
            .put(AuthPoliceViewModel.class, (Provider) authPoliceViewModelProvider)
            .put(LoginViewModel.class, (Provider) loginViewModelProvider)
            .put(PhoneRegisterViewModel.class, (Provider) phoneRegisterViewModelProvider)
            .put(EmailRegisterViewModel.class, (Provider) emailRegisterViewModelProvider)
            .put(FindPwdViewModel.class, (Provider) findPwdViewModelProvider)
            .put(FillUserInfoViewModel.class, (Provider) fillUserInfoViewModelProvider)
            .build();
    // Wrapped in DoubleCheck, so every injection of AppViewModelFactory in this component shares
    // one instance. That instance shares one map, but the map holds plain factories. Every lookup
    // through it therefore builds a new view model together with its per-instance tasks.
    this.appViewModelFactoryProvider =
        DoubleCheck.provider(
            AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Stored after all providers are built. Only builder.appModule is read during initialization,
    // so this field is not needed by any provider assigned above.
    this.appModule = builder.appModule;
  }

}
