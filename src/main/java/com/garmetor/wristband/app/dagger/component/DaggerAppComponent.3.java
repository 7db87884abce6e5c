package com.garmetor.wristband.app.dagger.component;

import android.app.Application;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.MyApplication_MembersInjector;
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
import com.garmetor.wristband.app.data.AuthPermissionHandler;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.user.UserManager;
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
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseAppFragment_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.AuthPoliceActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-style root component that supplies application-scoped objects and creates one
 * subcomponent per screen. Each screen is injected through its own builder and implementation
 * pair. Every accessor here draws from a Provider field, so whether repeated calls return the same
 * object depends on how that provider is bound, not on this class.
 */
public final class DaggerAppComponent extends AppComponent {
  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<NLSChecker> nLSCheckerProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<GlobalDataCache> globalDataCacheProvider;

  private Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  private Provider<AuthPermissionHandler> provideAuthPermissionHandlerProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<GlobalApiClient> globalApiClientProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  @Override
  public void inject(MyApplication app) {
    injectMyApplication(app);
  }

  @Override
  public UserComponent.Builder provideUserComponentBuilder() {
    return new UserComponentBuilder();
  }

  @Override
  SoundPoolManager provideSoundPoolManager() {
    return soundPoolManagerProvider.get();
  }

  @Override
  public AppLifeCycleMonitor provideAppLifeCycleMonitor() {
    return appLifeCycleMonitorProvider.get();
  }

  @Override
  AuthPermissionHandler provideAuthPermissionHandler() {
    return provideAuthPermissionHandlerProvider.get();
  }

  @Override
  Application provideApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public GlobalApiClient provideGlobalApiClient() {
    return globalApiClientProvider.get();
  }

  @Override
  public AppDatabase provideAppDatabase() {
    return provideAppDatabaseProvider.get();
  }

  /**
   * Fills the injectable fields of the application object. The two dispatching injectors are set
   * before the services, but each call only assigns a field, so the order matters only if a setter
   * reads other fields.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    // The dispatching injectors are what later hand each Activity and Fragment to its matching
    // subcomponent builder below; without them no screen in this file gets injected.
    MyApplication_MembersInjector.injectMDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    MyApplication_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    // Each get() is called once per injection, so the application keeps whatever instance the
    // provider returns at this moment.
    MyApplication_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    MyApplication_MembersInjector.injectMNlsChecker(instance, nLSCheckerProvider.get());
    MyApplication_MembersInjector.injectMGlobalDataCache(instance, globalDataCacheProvider.get());
    MyApplication_MembersInjector.injectMAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
    return instance;
  }

  /**
   * Unlike the other screen subcomponents, this one defines no private member-injection method in
   * its body, so its inject call resolves to a method outside this inner class.
   */
  private final class AuthPoliceActivitySubcomponentImpl implements AppComponentExtensionModule_ProvideAuthPoliceActivity.AuthPoliceActivitySubcomponent {
    /**
     * The builder argument is accepted but not read, so the seeded instance is not kept by the
     * subcomponent.
     */
    private AuthPoliceActivitySubcomponentImpl(AuthPoliceActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AuthPoliceActivity activity) {
    injectAuthPoliceActivity(activity);
    }
  }

  private final class LoginRegisterActivitySubcomponentImpl implements AppComponentExtensionModule_ProvideLoginRegisterActivity.LoginRegisterActivitySubcomponent {
    private LoginRegisterActivitySubcomponentImpl(LoginRegisterActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginRegisterActivity activity) {
    injectLoginRegisterActivity(activity);
    }

    /**
     * Assigns only the fields declared by the shared base activity: the fragment injector, so
     * child fragments can be injected, and the view-model factory. The same two steps repeat for
     * every activity built on that base in this file.
     */
    private LoginRegisterActivity injectLoginRegisterActivity(LoginRegisterActivity instance) {
      BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // A new get() runs on every injection, so two activities receive the same factory only if
      // the provider returns a shared instance.
      BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder contract shared by every builder in this file: seedInstance must be called with a
   * non-null screen before build, or build fails.
   */
  private final class LoginRegisterActivitySubcomponentBuilder extends AppComponentExtensionModule_ProvideLoginRegisterActivity.LoginRegisterActivitySubcomponent.Builder {
    private LoginRegisterActivity seedInstance;

    @Override
    public AppComponentExtensionModule_ProvideLoginRegisterActivity.LoginRegisterActivitySubcomponent build(
        ) {
      // Guards against build being called before seedInstance; the exception names the missing
      // type by its canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginRegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginRegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginRegisterActivity instance) {
      // A null argument is rejected here, so a non-null value in the seedInstance field always
      // comes from a real screen.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FindPwdActivitySubcomponentImpl implements AppComponentExtensionModule_ProvideFindPwdActivity.FindPwdActivitySubcomponent {
    private FindPwdActivitySubcomponentImpl(FindPwdActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FindPwdActivity activity) {
    injectFindPwdActivity(activity);
    }

    private FindPwdActivity injectFindPwdActivity(FindPwdActivity instance) {
      BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FindPwdActivitySubcomponentBuilder extends AppComponentExtensionModule_ProvideFindPwdActivity.FindPwdActivitySubcomponent.Builder {
    private FindPwdActivity seedInstance;

    @Override
    public AppComponentExtensionModule_ProvideFindPwdActivity.FindPwdActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FindPwdActivity.class.getCanonicalName() + " must be set");
      }
      return new FindPwdActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FindPwdActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FillUserInfoActivitySubcomponentImpl implements AppComponentExtensionModule_ProvideFillUserInfoActivity.FillUserInfoActivitySubcomponent {
    private FillUserInfoActivitySubcomponentImpl(FillUserInfoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FillUserInfoActivity activity) {
    injectFillUserInfoActivity(activity);
    }

    /**
     * This screen uses a different base chain from the other activities. The injector calls are
     * named without the "M" prefix, and one more field is set for the photo-picking base class.
     */
    private FillUserInfoActivity injectFillUserInfoActivity(FillUserInfoActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      // Only this screen gets the lifecycle monitor injected. If its base class changes, this line
      // must change with it, because the injector method only fits that base type.
      BaseGetPhotoActivity_MembersInjector.injectAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
      return instance;
    }
  }

  private final class FillUserInfoActivitySubcomponentBuilder extends AppComponentExtensionModule_ProvideFillUserInfoActivity.FillUserInfoActivitySubcomponent.Builder {
    private FillUserInfoActivity seedInstance;

    @Override
    public AppComponentExtensionModule_ProvideFillUserInfoActivity.FillUserInfoActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(FillUserInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new FillUserInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FillUserInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginFragmentSubcomponentImpl implements AppComponentExtensionModule_ProvideLoginFragment.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
    }

    /**
     * Fragments receive the fragment injector as their child-fragment injector, so fragments
     * nested inside them can also be injected.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentBuilder extends AppComponentExtensionModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder {
    private LoginFragment seedInstance;

    @Override
    public AppComponentExtensionModule_ProvideLoginFragment.LoginFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginActivitySubcomponentImpl implements AppComponentExtensionModule_ProvideLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
    }

    /**
     * Same two base-activity fields as the other login screens. Adding a field to that base means
     * updating every injector method of this kind.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentBuilder extends AppComponentExtensionModule_ProvideLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public AppComponentExtensionModule_ProvideLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EmailRegisterFragmentSubcomponentImpl implements AppComponentExtensionModule_ProvideEmailRegisterFragment.EmailRegisterFragmentSubcomponent {
    private EmailRegisterFragmentSubcomponentImpl(EmailRegisterFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(EmailRegisterFragment fragment) {
    injectEmailRegisterFragment(fragment);
    }

    /**
     * Same fragment-base injection as the login fragment. A new field added to the fragment base
     * must also be added here.
     */
    private EmailRegisterFragment injectEmailRegisterFragment(EmailRegisterFragment instance) {
      BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EmailRegisterFragmentSubcomponentBuilder extends AppComponentExtensionModule_ProvideEmailRegisterFragment.EmailRegisterFragmentSubcomponent.Builder {
    private EmailRegisterFragment seedInstance;

    @Override
    public AppComponentExtensionModule_ProvideEmailRegisterFragment.EmailRegisterFragmentSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(EmailRegisterFragment.class.getCanonicalName() + " must be set");
      }
      return new EmailRegisterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmailRegisterFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EmailRegisterActivitySubcomponentImpl implements AppComponentExtensionModule_ProvideEmailRegisterActivity.EmailRegisterActivitySubcomponent {
    private EmailRegisterActivitySubcomponentImpl(EmailRegisterActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(EmailRegisterActivity activity) {
    injectEmailRegisterActivity(activity);
    }

    private EmailRegisterActivity injectEmailRegisterActivity(EmailRegisterActivity instance) {
      BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EmailRegisterActivitySubcomponentBuilder extends AppComponentExtensionModule_ProvideEmailRegisterActivity.EmailRegisterActivitySubcomponent.Builder {
    private EmailRegisterActivity seedInstance;

    @Override
    public AppComponentExtensionModule_ProvideEmailRegisterActivity.EmailRegisterActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(EmailRegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new EmailRegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmailRegisterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PhoneRegisterFragmentSubcomponentImpl implements AppComponentExtensionModule_ProvidePhoneRegisterFragment.PhoneRegisterFragmentSubcomponent {
    private PhoneRegisterFragmentSubcomponentImpl(PhoneRegisterFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PhoneRegisterFragment fragment) {
    injectPhoneRegisterFragment(fragment);
    }

    /**
     * Same fragment-base injection as the other fragments.
     */
    private PhoneRegisterFragment injectPhoneRegisterFragment(PhoneRegisterFragment instance) {
      BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PhoneRegisterFragmentSubcomponentBuilder extends AppComponentExtensionModule_ProvidePhoneRegisterFragment.PhoneRegisterFragmentSubcomponent.Builder {
    private PhoneRegisterFragment seedInstance;

    @Override
    public AppComponentExtensionModule_ProvidePhoneRegisterFragment.PhoneRegisterFragmentSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(PhoneRegisterFragment.class.getCanonicalName() + " must be set");
      }
      return new PhoneRegisterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhoneRegisterFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PhoneRegisterActivitySubcomponentImpl implements AppComponentExtensionModule_ProvidePhoneRegisterActivity.PhoneRegisterActivitySubcomponent {
    private PhoneRegisterActivitySubcomponentImpl(PhoneRegisterActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(PhoneRegisterActivity activity) {
    injectPhoneRegisterActivity(activity);
    }

    /**
     * Same base-activity injection as the other account screens.
     */
    private PhoneRegisterActivity injectPhoneRegisterActivity(PhoneRegisterActivity instance) {
      BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PhoneRegisterActivitySubcomponentBuilder extends AppComponentExtensionModule_ProvidePhoneRegisterActivity.PhoneRegisterActivitySubcomponent.Builder {
    private PhoneRegisterActivity seedInstance;

    @Override
    public AppComponentExtensionModule_ProvidePhoneRegisterActivity.PhoneRegisterActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(PhoneRegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new PhoneRegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhoneRegisterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PrivacyPolicyActivitySubcomponentImpl implements AppComponentExtensionModule_ProvidePrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent {
    private PrivacyPolicyActivitySubcomponentImpl(PrivacyPolicyActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
    injectPrivacyPolicyActivity(activity);
    }

    /**
     * Same base-activity injection as the other account screens. The policy screen receives the
     * view-model factory even if it does not use it.
     */
    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PrivacyPolicyActivitySubcomponentBuilder extends AppComponentExtensionModule_ProvidePrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder {
    private PrivacyPolicyActivity seedInstance;

    @Override
    public AppComponentExtensionModule_ProvidePrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(PrivacyPolicyActivity.class.getCanonicalName() + " must be set");
      }
      return new PrivacyPolicyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrivacyPolicyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
