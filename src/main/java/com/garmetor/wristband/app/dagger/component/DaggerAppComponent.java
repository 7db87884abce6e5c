package com.garmetor.wristband.app.dagger.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.FindPhoneManager;
import com.garmetor.wristband.app.SoundPoolManager;
import com.garmetor.wristband.app.ancs.NLSChecker;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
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
import com.garmetor.wristband.app.dagger.module.AppModule_ProvideFileUriHelperFactory;
import com.garmetor.wristband.app.dagger.module.AppModule_ProvideFlavorProviderFactory;
import com.garmetor.wristband.app.data.AuthPermissionHandler;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.FileUriHelper;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.TaskFillUserInfo_Factory;
import com.garmetor.wristband.app.domain.user.TaskLastUserName_Factory;
import com.garmetor.wristband.app.domain.user.TaskModifyPassword_Factory;
import com.garmetor.wristband.app.domain.user.TaskRegister_Factory;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode_Factory;
import com.garmetor.wristband.app.domain.user.TaskSyncUserInfo_Factory;
import com.garmetor.wristband.app.domain.user.TaskThirdPartyLogin_Factory;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer_Factory;
import com.garmetor.wristband.app.domain.user.transformer.UserInsertTransformer_Factory;
import com.garmetor.wristband.app.extensions.domain.GetAuthPoliceUseCase_Factory;
import com.garmetor.wristband.app.extensions.domain.GetLastLoggedUserIdUseCase_Factory;
import com.garmetor.wristband.app.extensions.domain.SetAuthPoliceUseCase_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskAppLoginExt_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskLoginDirectlyExt_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskThirdPartyLoginExt_Factory;
import com.garmetor.wristband.app.ui.account.EmailRegisterActivity;
import com.garmetor.wristband.app.ui.account.EmailRegisterFragment;
import com.garmetor.wristband.app.ui.account.FillUserInfoActivity;
import com.garmetor.wristband.app.ui.account.FindPwdActivity;
import com.garmetor.wristband.app.ui.account.LoginActivity;
import com.garmetor.wristband.app.ui.account.LoginFragment;
import com.garmetor.wristband.app.ui.account.LoginRegisterActivity;
import com.garmetor.wristband.app.ui.account.PhoneRegisterActivity;
import com.garmetor.wristband.app.ui.account.PhoneRegisterFragment;
import com.garmetor.wristband.app.ui.account.PrivacyPolicyActivity;
import com.garmetor.wristband.app.ui.main.AuthPoliceActivity;
import com.garmetor.wristband.app.ui.main.AuthPoliceViewModel_Factory;
import com.garmetor.wristband.app.ui.main.SplashActivity;
import com.garmetor.wristband.app.ui.main.SplashViewModel_Factory;
import com.garmetor.wristband.app.vm.EmailRegisterViewModel_Factory;
import com.garmetor.wristband.app.vm.FillUserInfoViewModel_Factory;
import com.garmetor.wristband.app.vm.FindPwdViewModel_Factory;
import com.garmetor.wristband.app.vm.LoginViewModel_Factory;
import com.garmetor.wristband.app.vm.PhoneRegisterViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent extends AppComponent {
  /**
   * Fields typed as a plain Provider may hold a scoped wrapper, so instances can be shared across
   * calls; fields typed as a concrete _Factory create new objects on each get. Field order here is
   * unrelated to the order in which initialize fills them.
   */
  private Provider<UserManager> userManagerProvider;

  private GetLastLoggedUserIdUseCase_Factory getLastLoggedUserIdUseCaseProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private AuthResultTransformer_Factory authResultTransformerProvider;

  private TaskLastUserName_Factory taskLastUserNameProvider;

  private Provider<NLSChecker> nLSCheckerProvider;

  private TaskSyncUserInfo_Factory taskSyncUserInfoProvider;

  private SplashViewModel_Factory splashViewModelProvider;

  private Provider<FindPhoneManager> findPhoneManagerProvider;

  private Provider<
      AppComponentExtensionModule_ProvideEmailRegisterFragment.EmailRegisterFragmentSubcomponent.Builder>
      emailRegisterFragmentSubcomponentBuilderProvider;

  private Provider<CustomEventManager> customEventManagerProvider;

  private FillUserInfoViewModel_Factory fillUserInfoViewModelProvider;

  private TaskFillUserInfo_Factory taskFillUserInfoProvider;

  private TaskLoginDirectlyExt_Factory taskLoginDirectlyExtProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private AppModule appModule;

  private Provider<GlobalDataCache> globalDataCacheProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  private TaskRequestAuthCode_Factory taskRequestAuthCodeProvider;

  private Provider<UserApiClient> userApiClientProvider;

  private SetAuthPoliceUseCase_Factory setAuthPoliceUseCaseProvider;

  private AuthPoliceViewModel_Factory authPoliceViewModelProvider;

  private GetAuthPoliceUseCase_Factory getAuthPoliceUseCaseProvider;

  private FindPwdViewModel_Factory findPwdViewModelProvider;

  private TaskAppLoginExt_Factory taskAppLoginExtProvider;

  private Provider<DateMonitor> provideDateMonitorProvider;

  private Provider<
      AppComponentExtensionModule_ProvideAuthPoliceActivity.AuthPoliceActivitySubcomponent.Builder>
      authPoliceActivitySubcomponentBuilderProvider;

  private TaskRegister_Factory taskRegisterProvider;

  private TaskModifyPassword_Factory taskModifyPasswordProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<AuthPermissionHandler> provideAuthPermissionHandlerProvider;

  private EmailRegisterViewModel_Factory emailRegisterViewModelProvider;

  private Provider<GlobalApiClient> globalApiClientProvider;

  private TaskThirdPartyLogin_Factory taskThirdPartyLoginProvider;

  private Provider<AppComponentExtensionModule_ProvideSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<
      AppComponentExtensionModule_ProvideFillUserInfoActivity.FillUserInfoActivitySubcomponent.Builder>
      fillUserInfoActivitySubcomponentBuilderProvider;

  private TaskThirdPartyLoginExt_Factory taskThirdPartyLoginExtProvider;

  private AppModule_ProvideFlavorProviderFactory provideFlavorProvider;

  private Provider<
      AppComponentExtensionModule_ProvideLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private PhoneRegisterViewModel_Factory phoneRegisterViewModelProvider;

  private Provider<
      AppComponentExtensionModule_ProvideEmailRegisterActivity.EmailRegisterActivitySubcomponent.Builder>
      emailRegisterActivitySubcomponentBuilderProvider;

  private Provider<
      AppComponentExtensionModule_ProvidePhoneRegisterActivity.PhoneRegisterActivitySubcomponent.Builder>
      phoneRegisterActivitySubcomponentBuilderProvider;

  private Provider<
      AppComponentExtensionModule_ProvidePhoneRegisterFragment.PhoneRegisterFragmentSubcomponent.Builder>
      phoneRegisterFragmentSubcomponentBuilderProvider;

  private UserInsertTransformer_Factory userInsertTransformerProvider;

  private Provider<AppComponentExtensionModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder>
      loginFragmentSubcomponentBuilderProvider;

  private AppModule_ProvideFileUriHelperFactory provideFileUriHelperProvider;

  private Provider<AppComponentExtensionModule_ProvidePrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder>
      privacyPolicyActivitySubcomponentBuilderProvider;

  private Provider<
      AppComponentExtensionModule_ProvideLoginRegisterActivity.LoginRegisterActivitySubcomponent.Builder>
      loginRegisterActivitySubcomponentBuilderProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AppComponentExtensionModule_ProvideFindPwdActivity.FindPwdActivitySubcomponent.Builder> findPwdActivitySubcomponentBuilderProvider;

  /**
   * This field gives AppViewModelFactory the ViewModel class to provider map it uses to create
   * screen view models. A ViewModel class without an entry in it cannot be obtained through that
   * factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>mapOfClassOfAndProviderOfViewModelProvider;

  private DaggerAppComponent(Builder builder) {
    // All provider fields start null and are filled only by initialize, so no other method may run
    // before the constructor returns. The constructor is private, so a component can be built only
    // through Builder.
    initialize(builder);
  }

  /**
   * Each call returns a new Builder, and each Builder creates its own graph. Two built components
   * therefore never share providers or scoped instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // One map serves both Activity and Fragment injection, keyed by the concrete class being
    // injected, so every screen that asks for injection needs an entry here or dispatching finds
    // no factory for it. Ten activities and two fragments give twelve entries, matching the
    // initial capacity passed to the builder. The raw Provider casts are needed because each
    // subcomponent Builder provider has its own generic type, while the map value type is the
    // shared injector factory. A duplicate key would make the map builder reject the map when it
    // is built.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(AuthPoliceActivity.class, (Provider) authPoliceActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) privacyPolicyActivitySubcomponentBuilderProvider).put(PhoneRegisterActivity.class, (Provider) phoneRegisterActivitySubcomponentBuilderProvider).put(PhoneRegisterFragment.class, (Provider) phoneRegisterFragmentSubcomponentBuilderProvider).put(EmailRegisterActivity.class, (Provider) emailRegisterActivitySubcomponentBuilderProvider).put(EmailRegisterFragment.class, (Provider) emailRegisterFragmentSubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(FillUserInfoActivity.class, (Provider) fillUserInfoActivitySubcomponentBuilderProvider).put(FindPwdActivity.class, (Provider) findPwdActivitySubcomponentBuilderProvider).put(LoginRegisterActivity.class, (Provider) loginRegisterActivitySubcomponentBuilderProvider).build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The class-keyed map goes in the first slot; the three empty maps fill the remaining slots,
    // so lookup depends only on the class map above. The map is rebuilt on every call, so each
    // returned injector holds its own map over the same shared providers.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // This is the same class-keyed map that the Activity injector receives. It holds both activity
    // and fragment keys, so a fragment resolves only if its exact class was put into that map. The
    // Fragment type here is the AndroidX one, so injection through this injector covers AndroidX
    // fragments only.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  private FileUriHelper getFileUriHelper() {
    // No FileUriHelper is kept between calls: each call asks the module again, passing the current
    // Context from its provider. This means appModule and provideContextProvider must already be
    // set by initialize before any caller reaches here, or the call fails on a null field.
    return AppModule_ProvideFileUriHelperFactory.proxyProvideFileUriHelper(appModule, provideContextProvider.get());
  }
}
