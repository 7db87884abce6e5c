package com.garmetor.wristband.app.dagger.component;

import android.content.Context;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.UserDeviceMonitor;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDeviceFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEditIdentityIdActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEditUserInfoActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFeedbackActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSettingFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSettingsActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideUsualUnitActivity;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage_Factory;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage_MembersInjector;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport_Factory;
import com.garmetor.wristband.app.domain.task.TaskFeedback;
import com.garmetor.wristband.app.domain.task.TaskFeedback_Factory;
import com.garmetor.wristband.app.domain.task.TaskFeedback_MembersInjector;
import com.garmetor.wristband.app.domain.task.TaskGetDeviceShell_Factory;
import com.garmetor.wristband.app.domain.task.TaskGetLogFile_Factory;
import com.garmetor.wristband.app.domain.task.TaskRequestUpdateInfo_Factory;
import com.garmetor.wristband.app.domain.user.TaskWxSport_Factory;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.extensions.WristbandAlarmHelper;
import com.garmetor.wristband.app.ui.account.EditIdentityIdActivity;
import com.garmetor.wristband.app.ui.account.EditUserInfoActivity;
import com.garmetor.wristband.app.ui.account.EditUserInfoActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseAppFragment_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.SettingFragment;
import com.garmetor.wristband.app.ui.main.SettingFragment_MembersInjector;
import com.garmetor.wristband.app.ui.setting.DeviceFragment;
import com.garmetor.wristband.app.ui.setting.DeviceFragment_MembersInjector;
import com.garmetor.wristband.app.ui.setting.FeedbackActivity;
import com.garmetor.wristband.app.ui.setting.FeedbackActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.SettingsActivity;
import com.garmetor.wristband.app.ui.setting.SettingsActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.UsualUnitActivity;
import com.garmetor.wristband.app.ui.setting.UsualUnitActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-style component: root-scoped providers live here, and UserComponentImpl nests inside it
 * so its subcomponents can read both root and user-scoped providers directly.
 */
public final class DaggerAppComponent extends AppComponent {

  private Provider<Context> provideContextProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<GlobalApiClient> globalApiClientProvider;

  private Provider<UserApiClient> userApiClientProvider;

  private Provider<GlobalDataCache> globalDataCacheProvider;

  private Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<UserManager> userManagerProvider;

  /**
   * Inner (non-static) class, so every subcomponent below resolves root providers such as
   * appViewModelFactoryProvider through the enclosing component instance.
   */
  private final class UserComponentImpl extends UserComponent {
    /**
     * Held as a factory rather than a wrapped provider, so each DoubleCheck.lazy built from it
     * creates a fresh task on first get and then reuses that one instance for that lazy only.
     */
    private TaskRequestUpdateInfo_Factory taskRequestUpdateInfoProvider;

    /**
     * The logged-in user id is exposed as a boxed Long; the setting screen and the feedback task
     * read it at injection time, so they keep the id current when they were injected.
     */
    private Provider<Long> provideLoginedUserIdProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<UserDataCache> provideUserDataCacheProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<WristbandAlarmHelper> wristbandAlarmHelperProvider;

    private Provider<UserDeviceMonitor> userDeviceMonitorProvider;

    /**
     * Shared by every SettingFragment subcomponent when building its TaskWxSport factory, so it
     * has to be set before any of those subcomponents is created.
     */
    private TaskUploadSport_Factory taskUploadSportProvider;

    private final class EditUserInfoActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideEditUserInfoActivity.EditUserInfoActivitySubcomponent.Builder {
      private EditUserInfoActivity seedInstance;

      @Override
      public void seedInstance(EditUserInfoActivity instance) {
        // Rejects null at seeding time, so the later null check in build only fires when
        // seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public UserComponentExtensionModule_ProvideEditUserInfoActivity.EditUserInfoActivitySubcomponent build() {
        // Building without a seed fails fast; the message carries the activity's canonical class
        // name so the failing screen can be identified.
        if (seedInstance == null) {
          throw new IllegalStateException(EditUserInfoActivity.class.getCanonicalName() + " must be set");
        }
        // The builder is passed in, but this implementation keeps nothing from it; the seeded
        // activity is only used as a precondition.
        return new EditUserInfoActivitySubcomponentImpl(this);
      }
    }

    private final class EditUserInfoActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideEditUserInfoActivity.EditUserInfoActivitySubcomponent {
      private EditUserInfoActivitySubcomponentImpl(EditUserInfoActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(EditUserInfoActivity activity) {
        injectEditUserInfoActivity(activity);
      }

      /**
       * Order follows the class hierarchy: base activity fields first, then the photo-picking
       * base, then this screen's own repositories. The base setters run before the subclass
       * setters, so a subclass setter can see base fields already set.
       */
      private EditUserInfoActivity injectEditUserInfoActivity(EditUserInfoActivity instance) {
        // Each injected activity gets its own dispatching fragment injector, so fragments attached
        // to it are injected from this user component.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        BaseGetPhotoActivity_MembersInjector.injectAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
        EditUserInfoActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        EditUserInfoActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class UsualUnitActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideUsualUnitActivity.UsualUnitActivitySubcomponent.Builder {
      private UsualUnitActivity seedInstance;

      @Override
      public void seedInstance(UsualUnitActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public UserComponentExtensionModule_ProvideUsualUnitActivity.UsualUnitActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UsualUnitActivity.class.getCanonicalName() + " must be set");
        }
        return new UsualUnitActivitySubcomponentImpl(this);
      }
    }

    private final class UsualUnitActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideUsualUnitActivity.UsualUnitActivitySubcomponent {
      private UsualUnitActivitySubcomponentImpl(UsualUnitActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(UsualUnitActivity activity) {
        injectUsualUnitActivity(activity);
      }

      /**
       * This screen uses the BaseAppActivity setters (names with the M prefix) instead of the
       * BaseActivity ones used by the edit-info and feedback screens; each setter has to match the
       * screen's actual superclass.
       */
      private UsualUnitActivity injectUsualUnitActivity(UsualUnitActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        UsualUnitActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        UsualUnitActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class SettingsActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Builder {
      private SettingsActivity seedInstance;

      @Override
      public void seedInstance(SettingsActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public UserComponentExtensionModule_ProvideSettingsActivity.SettingsActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
        }
        return new SettingsActivitySubcomponentImpl(this);
      }
    }

    private final class SettingsActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideSettingsActivity.SettingsActivitySubcomponent {
      private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
      }

      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        SettingsActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        SettingsActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        // Wrapped in DoubleCheck.lazy so the update-info task is only built when the screen first
        // asks for it; repeated get calls on that lazy return the same task.
        SettingsActivity_MembersInjector.injectMTaskRequestUpdateInfoLazy(instance, DoubleCheck.lazy(taskRequestUpdateInfoProvider));
        SettingsActivity_MembersInjector.injectMUserDataCache(instance, provideUserDataCacheProvider.get());
        // Unboxed into the activity's field at injection; a later change of logged-in user does
        // not reach an existing instance.
        SettingsActivity_MembersInjector.injectMUserId(instance, provideLoginedUserIdProvider.get());
        return instance;
      }
    }

    private final class FeedbackActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideFeedbackActivity.FeedbackActivitySubcomponent.Builder {
      private FeedbackActivity seedInstance;

      @Override
      public void seedInstance(FeedbackActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public UserComponentExtensionModule_ProvideFeedbackActivity.FeedbackActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
        }
        return new FeedbackActivitySubcomponentImpl(this);
      }
    }

    private final class FeedbackActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideFeedbackActivity.FeedbackActivitySubcomponent {
      /**
       * Built once per feedback subcomponent in initialize, because it is a factory over the
       * context provider and the lazy in injectTaskFeedback needs it ready.
       */
      private TaskGetLogFile_Factory taskGetLogFileProvider;

      private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {
        // initialize must run in the constructor; inject relies on taskGetLogFileProvider being
        // non-null.
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FeedbackActivitySubcomponentBuilder builder) {
        this.taskGetLogFileProvider = TaskGetLogFile_Factory.create(provideContextProvider);
      }

      @Override
      public void inject(FeedbackActivity activity) {
        injectFeedbackActivity(activity);
      }

      /**
       * Creates a new TaskFeedback on each call, with no caching: one per injected feedback
       * screen.
       */
      private TaskFeedback getTaskFeedback() {
        // The constructor takes only the post-execution thread; every other dependency is set
        // afterwards by field injection in injectTaskFeedback.
        return injectTaskFeedback(TaskFeedback_Factory.newTaskFeedback(providePostExecutionThreadProvider.get()));
      }

      private TaskFeedback injectTaskFeedback(TaskFeedback instance) {
        TaskFeedback_MembersInjector.injectMContext(instance, provideContextProvider.get());
        TaskFeedback_MembersInjector.injectMGlobalApiClient(instance, globalApiClientProvider.get());
        TaskFeedback_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        // getFileUriHelper belongs to the enclosing component; whether it returns a shared or a
        // new helper is decided there.
        TaskFeedback_MembersInjector.injectMFileUriHelper(instance, getFileUriHelper());
        // The log-file task is deferred through DoubleCheck.lazy, so log collection is only set up
        // if the feedback flow actually asks for it.
        TaskFeedback_MembersInjector.injectMTaskGetLogFileLazy(instance, DoubleCheck.lazy(taskGetLogFileProvider));
        TaskFeedback_MembersInjector.injectMUserId(instance, provideLoginedUserIdProvider.get());
        return instance;
      }

      private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        BaseGetPhotoActivity_MembersInjector.injectAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
        FeedbackActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
        // The task is fully field-injected before it is handed to the activity, so the activity
        // never sees a half-built TaskFeedback.
        FeedbackActivity_MembersInjector.injectTaskFeedback(instance, getTaskFeedback());
        return instance;
      }
    }

    private final class SettingFragmentSubcomponentBuilder
        extends UserComponentExtensionModule_ProvideSettingFragment.SettingFragmentSubcomponent.Builder {
      private SettingFragment seedInstance;

      @Override
      public void seedInstance(SettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public UserComponentExtensionModule_ProvideSettingFragment.SettingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingFragmentSubcomponentImpl(this);
      }
    }

    private final class SettingFragmentSubcomponentImpl
        implements UserComponentExtensionModule_ProvideSettingFragment.SettingFragmentSubcomponent {
      /**
       * Holds the per-fragment factory; it depends on taskUploadSportProvider from the user
       * component, which must already exist.
       */
      private TaskWxSport_Factory taskWxSportProvider;

      private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingFragmentSubcomponentBuilder builder) {
        // Argument order must match TaskWxSport_Factory.create: post-execution thread, user API
        // client, then sport upload.
        this.taskWxSportProvider = TaskWxSport_Factory.create(providePostExecutionThreadProvider, userApiClientProvider, taskUploadSportProvider);
      }

      @Override
      public void inject(SettingFragment fragment) {
        injectSettingFragment(fragment);
      }

      /**
       * Builds a new friend-message task for each fragment injection; it is not shared between
       * fragments.
       */
      private TaskGetFriendMessage getTaskGetFriendMessage() {
        return injectTaskGetFriendMessage(TaskGetFriendMessage_Factory.newTaskGetFriendMessage(providePostExecutionThreadProvider.get()));
      }

      private TaskGetFriendMessage injectTaskGetFriendMessage(TaskGetFriendMessage instance) {
        TaskGetFriendMessage_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        TaskGetFriendMessage_MembersInjector.injectMUserDataCache(instance, provideUserDataCacheProvider.get());
        return instance;
      }

      private SettingFragment injectSettingFragment(SettingFragment instance) {
        BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        SettingFragment_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        SettingFragment_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        SettingFragment_MembersInjector.injectMUserDataCache(instance, provideUserDataCacheProvider.get());
        // Lazy, so the WeChat-sport task and its upload dependency are only built if the fragment
        // uses it.
        SettingFragment_MembersInjector.injectMTaskWxSportLazy(instance, DoubleCheck.lazy(taskWxSportProvider));
        SettingFragment_MembersInjector.injectMTaskGetFriendMessage(instance, getTaskGetFriendMessage());
        return instance;
      }
    }

    /**
     * Built only through DeviceFragmentSubcomponentBuilder; initialize has to set the device-shell
     * factory before inject runs.
     */
    private final class DeviceFragmentSubcomponentImpl
        implements UserComponentExtensionModule_ProvideDeviceFragment.DeviceFragmentSubcomponent {
      private TaskGetDeviceShell_Factory taskGetDeviceShellProvider;

      private DeviceFragmentSubcomponentImpl(DeviceFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DeviceFragmentSubcomponentBuilder builder) {
        // Uses global cache and global API client rather than user-scoped ones, so the shell
        // lookup does not depend on the logged-in user's data.
        this.taskGetDeviceShellProvider = TaskGetDeviceShell_Factory.create(providePostExecutionThreadProvider, globalDataCacheProvider, globalApiClientProvider);
      }

      @Override
      public void inject(DeviceFragment fragment) {
        injectDeviceFragment(fragment);
      }

      /**
       * Both the update-info task and the shell task are deferred through lazies; each lazy built
       * here is tied to this fragment instance.
       */
      private DeviceFragment injectDeviceFragment(DeviceFragment instance) {
        BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        DeviceFragment_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        DeviceFragment_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        // Device monitor and alarm helper come from user-scoped providers, so this fragment shares
        // them with others in the same user component.
        DeviceFragment_MembersInjector.injectMUserDeviceMonitor(instance, userDeviceMonitorProvider.get());
        DeviceFragment_MembersInjector.injectMUserDataCache(instance, provideUserDataCacheProvider.get());
        DeviceFragment_MembersInjector.injectMTaskRequestUpdateInfoLazy(instance, DoubleCheck.lazy(taskRequestUpdateInfoProvider));
        DeviceFragment_MembersInjector.injectMTaskGetDeviceShellLazy(instance, DoubleCheck.lazy(taskGetDeviceShellProvider));
        DeviceFragment_MembersInjector.injectMWristbandAlarmHelper(instance, wristbandAlarmHelperProvider.get());
        return instance;
      }
    }

    private final class EditIdentityIdActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideEditIdentityIdActivity.EditIdentityIdActivitySubcomponent.Builder {
      private EditIdentityIdActivity seedInstance;

      @Override
      public void seedInstance(EditIdentityIdActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public UserComponentExtensionModule_ProvideEditIdentityIdActivity.EditIdentityIdActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EditIdentityIdActivity.class.getCanonicalName() + " must be set");
        }
        return new EditIdentityIdActivitySubcomponentImpl(this);
      }
    }

    private final class EditIdentityIdActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideEditIdentityIdActivity.EditIdentityIdActivitySubcomponent {
      private EditIdentityIdActivitySubcomponentImpl(EditIdentityIdActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(EditIdentityIdActivity activity) {
        injectEditIdentityIdActivity(activity);
      }

      /**
       * This screen gets only the base activity fields; it needs nothing from the user scope
       * beyond the fragment injector and the view-model factory.
       */
      private EditIdentityIdActivity injectEditIdentityIdActivity(EditIdentityIdActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
