package com.garmetor.wristband.app.dagger.component;

import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgDetailReportActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgHealthyReportActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendAddFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendBrowseActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendInfoFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendListActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendMessageActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendRenameActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendSearchActivity;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage_Factory;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage_MembersInjector;
import com.garmetor.wristband.app.domain.friend.TaskProcessFriend_Factory;
import com.garmetor.wristband.app.domain.friend.TaskReadFriendMessage_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskEcgAlgorithm_Factory;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseAppFragment_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendAddFragment;
import com.garmetor.wristband.app.ui.friend.FriendAddFragment_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendBrowseActivity;
import com.garmetor.wristband.app.ui.friend.FriendBrowseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendInfoFragment;
import com.garmetor.wristband.app.ui.friend.FriendInfoFragment_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendListActivity;
import com.garmetor.wristband.app.ui.friend.FriendListActivity_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendMessageActivity;
import com.garmetor.wristband.app.ui.friend.FriendMessageActivity_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendRenameActivity;
import com.garmetor.wristband.app.ui.friend.FriendRenameActivity_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendSearchActivity;
import com.garmetor.wristband.app.ui.friend.FriendSearchActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.EcgDetailReportActivity;
import com.garmetor.wristband.app.ui.main.EcgHealthyReportActivity;
import com.garmetor.wristband.app.ui.main.EcgHealthyReportActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. The providers below are shared by every user subcomponent and screen
 * injector nested inside it.
 */
public final class DaggerAppComponent extends AppComponent {
  private Provider<UserApiClient> userApiClientProvider;

  private Provider<GlobalDataCache> globalDataCacheProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Scope for a logged-in user. It adds the user data cache, the config repository and the user id
   * to the application-wide providers, and every friend and ECG screen below is injected from it.
   */
  private final class UserComponentImpl extends UserComponent {
    private Provider<UserDataCache> provideUserDataCacheProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<Long> provideLoginedUserIdProvider;

    private final class FriendAddFragmentSubcomponentBuilder
        extends UserComponentExtensionModule_ProvideFriendAddFragment.FriendAddFragmentSubcomponent.Builder {
      private FriendAddFragment seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideFriendAddFragment.FriendAddFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been called and throws
        // IllegalStateException naming the fragment class. That means a subcomponent can never be
        // made without a target instance.
        if (seedInstance == null) {
          throw new IllegalStateException(FriendAddFragment.class.getCanonicalName() + " must be set");
        }
        return new FriendAddFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FriendAddFragment instance) {
        // A null instance is rejected here with a NullPointerException, so the null check in
        // build() only catches a missing call.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FriendAddFragmentSubcomponentImpl implements UserComponentExtensionModule_ProvideFriendAddFragment.FriendAddFragmentSubcomponent {
      /**
       * The builder is only checked, not read. The seeded fragment is not stored, and inject()
       * takes the target directly.
       */
      private FriendAddFragmentSubcomponentImpl(FriendAddFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FriendAddFragment fragment) {
        injectFriendAddFragment(fragment);
      }

      private FriendAddFragment injectFriendAddFragment(FriendAddFragment instance) {
        // Base-class fields go in first, then the fragment's own fields. Every fragment and
        // activity injector here follows this order, so base setup never depends on subclass
        // fields.
        BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        FriendAddFragment_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        FriendAddFragment_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class FriendBrowseActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideFriendBrowseActivity.FriendBrowseActivitySubcomponent.Builder {
      private FriendBrowseActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideFriendBrowseActivity.FriendBrowseActivitySubcomponent build() {
        // build() fails with IllegalStateException until an activity has been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(FriendBrowseActivity.class.getCanonicalName() + " must be set");
        }
        return new FriendBrowseActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FriendBrowseActivity instance) {
        // Null is rejected here, before build() can run.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FriendBrowseActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideFriendBrowseActivity.FriendBrowseActivitySubcomponent {
      private FriendBrowseActivitySubcomponentImpl(FriendBrowseActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(FriendBrowseActivity activity) {
        injectFriendBrowseActivity(activity);
      }

      private FriendBrowseActivity injectFriendBrowseActivity(FriendBrowseActivity instance) {
        // The fragment injector and view-model factory come from the enclosing user component and
        // are shared by every screen it injects.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        FriendBrowseActivity_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        return instance;
      }
    }

    private final class FriendMessageActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideFriendMessageActivity.FriendMessageActivitySubcomponent.Builder {
      private FriendMessageActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideFriendMessageActivity.FriendMessageActivitySubcomponent build() {
        // build() needs a seeded activity, and seedInstance already refuses null.
        if (seedInstance == null) {
          throw new IllegalStateException(FriendMessageActivity.class.getCanonicalName() + " must be set");
        }
        return new FriendMessageActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FriendMessageActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-activity subcomponent. It keeps factories for the read and process tasks, so each
     * injection gets lazily built tasks backed by the shared user-scope providers.
     */
    private final class FriendMessageActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideFriendMessageActivity.FriendMessageActivitySubcomponent {
      private TaskReadFriendMessage_Factory taskReadFriendMessageProvider;

      private TaskProcessFriend_Factory taskProcessFriendProvider;

      private FriendMessageActivitySubcomponentImpl(FriendMessageActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The factories are created once per subcomponent and keep the providers, not resolved
       * values. The dependencies are fetched each time a factory builds a task, so they follow
       * whatever the providers return at that moment.
       */
      private void initialize(final FriendMessageActivitySubcomponentBuilder builder) {
        // Both tasks take the same three providers: post-execution thread, user API client and
        // user data cache.
        this.taskReadFriendMessageProvider = TaskReadFriendMessage_Factory.create(providePostExecutionThreadProvider, userApiClientProvider, provideUserDataCacheProvider);
        this.taskProcessFriendProvider = TaskProcessFriend_Factory.create(providePostExecutionThreadProvider, userApiClientProvider, provideUserDataCacheProvider);
      }

      /**
       * Builds a new TaskGetFriendMessage on every call. The constructor gets the post-execution
       * thread, and the client and user cache are set afterwards by member injection. The task is
       * only complete once both steps have run.
       */
      private TaskGetFriendMessage getTaskGetFriendMessage() {
        return injectTaskGetFriendMessage(TaskGetFriendMessage_Factory.newTaskGetFriendMessage(providePostExecutionThreadProvider.get()));
      }

      @Override
      public void inject(FriendMessageActivity activity) {
        injectFriendMessageActivity(activity);
      }

      private FriendMessageActivity injectFriendMessageActivity(FriendMessageActivity instance) {
        // Base members go first. The TaskGetFriendMessage built below is a new, fully injected
        // instance for this activity.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        FriendMessageActivity_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        FriendMessageActivity_MembersInjector.injectMTaskGetFriendMessage(instance, getTaskGetFriendMessage());
        // DoubleCheck.lazy wraps the factory so the task is built only on the first get() and that
        // same instance is returned on later calls. Each inject call makes a new Lazy, so two
        // activities never share one task through this field.
        FriendMessageActivity_MembersInjector.injectMTaskReadFriendMessageLazy(instance, DoubleCheck.lazy(taskReadFriendMessageProvider));
        // Same lazy rule as above. TaskProcessFriend is built only when the activity first asks
        // for it, and once per injected activity.
        FriendMessageActivity_MembersInjector.injectMTaskProcessFriendLazy(instance, DoubleCheck.lazy(taskProcessFriendProvider));
        return instance;
      }

      /**
       * Fills the fields that the constructor does not take. It must run before the task is handed
       * to the activity, or the task would still have an unset client and cache.
       */
      private TaskGetFriendMessage injectTaskGetFriendMessage(TaskGetFriendMessage instance) {
        TaskGetFriendMessage_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        TaskGetFriendMessage_MembersInjector.injectMUserDataCache(instance, provideUserDataCacheProvider.get());
        return instance;
      }
    }

    private final class FriendSearchActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideFriendSearchActivity.FriendSearchActivitySubcomponent.Builder {
      private FriendSearchActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideFriendSearchActivity.FriendSearchActivitySubcomponent build() {
        // build() needs a seeded activity, and seedInstance already refuses null.
        if (seedInstance == null) {
          throw new IllegalStateException(FriendSearchActivity.class.getCanonicalName() + " must be set");
        }
        return new FriendSearchActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FriendSearchActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FriendSearchActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideFriendSearchActivity.FriendSearchActivitySubcomponent {
      private FriendSearchActivitySubcomponentImpl(FriendSearchActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(FriendSearchActivity activity) {
        injectFriendSearchActivity(activity);
      }

      private FriendSearchActivity injectFriendSearchActivity(FriendSearchActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        FriendSearchActivity_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        // The logged-in user id is read from the provider at injection time. An activity injected
        // after the id changes sees the new value, but one already injected keeps the old one.
        FriendSearchActivity_MembersInjector.injectMUserId(instance, provideLoginedUserIdProvider.get());
        return instance;
      }
    }

    private final class FriendListActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideFriendListActivity.FriendListActivitySubcomponent.Builder {
      private FriendListActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideFriendListActivity.FriendListActivitySubcomponent build() {
        // build() needs a seeded activity, and seedInstance already refuses null.
        if (seedInstance == null) {
          throw new IllegalStateException(FriendListActivity.class.getCanonicalName() + " must be set");
        }
        return new FriendListActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FriendListActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FriendListActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideFriendListActivity.FriendListActivitySubcomponent {
      private FriendListActivitySubcomponentImpl(FriendListActivitySubcomponentBuilder builder) {
      }

      /**
       * Same construction as in the message activity. This subcomponent keeps its own copy, so the
       * two screens each get a separate TaskGetFriendMessage instance.
       */
      private TaskGetFriendMessage getTaskGetFriendMessage() {
        return injectTaskGetFriendMessage(TaskGetFriendMessage_Factory.newTaskGetFriendMessage(providePostExecutionThreadProvider.get()));
      }

      @Override
      public void inject(FriendListActivity activity) {
        injectFriendListActivity(activity);
      }

      private FriendListActivity injectFriendListActivity(FriendListActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        FriendListActivity_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        FriendListActivity_MembersInjector.injectMTaskGetFriendMessage(instance, getTaskGetFriendMessage());
        return instance;
      }

      /**
       * Same rule as the message activity's version. The client and cache must be set before the
       * instance leaves getTaskGetFriendMessage.
       */
      private TaskGetFriendMessage injectTaskGetFriendMessage(TaskGetFriendMessage instance) {
        TaskGetFriendMessage_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        TaskGetFriendMessage_MembersInjector.injectMUserDataCache(instance, provideUserDataCacheProvider.get());
        return instance;
      }
    }

    private final class FriendRenameActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideFriendRenameActivity.FriendRenameActivitySubcomponent.Builder {
      private FriendRenameActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideFriendRenameActivity.FriendRenameActivitySubcomponent build() {
        // build() needs a seeded activity, and seedInstance already refuses null.
        if (seedInstance == null) {
          throw new IllegalStateException(FriendRenameActivity.class.getCanonicalName() + " must be set");
        }
        return new FriendRenameActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FriendRenameActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FriendRenameActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideFriendRenameActivity.FriendRenameActivitySubcomponent {
      private FriendRenameActivitySubcomponentImpl(FriendRenameActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(FriendRenameActivity activity) {
        injectFriendRenameActivity(activity);
      }

      private FriendRenameActivity injectFriendRenameActivity(FriendRenameActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        FriendRenameActivity_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        return instance;
      }
    }

    private final class FriendInfoFragmentSubcomponentBuilder
        extends UserComponentExtensionModule_ProvideFriendInfoFragment.FriendInfoFragmentSubcomponent.Builder {
      private FriendInfoFragment seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideFriendInfoFragment.FriendInfoFragmentSubcomponent build() {
        // build() needs a seeded fragment, and seedInstance already refuses null.
        if (seedInstance == null) {
          throw new IllegalStateException(FriendInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new FriendInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FriendInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FriendInfoFragmentSubcomponentImpl implements UserComponentExtensionModule_ProvideFriendInfoFragment.FriendInfoFragmentSubcomponent {
      private FriendInfoFragmentSubcomponentImpl(FriendInfoFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FriendInfoFragment fragment) {
        injectFriendInfoFragment(fragment);
      }

      private FriendInfoFragment injectFriendInfoFragment(FriendInfoFragment instance) {
        BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        FriendInfoFragment_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        FriendInfoFragment_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        return instance;
      }
    }

    private final class EcgHealthyReportActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideEcgHealthyReportActivity.EcgHealthyReportActivitySubcomponent.Builder {
      private EcgHealthyReportActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideEcgHealthyReportActivity.EcgHealthyReportActivitySubcomponent build() {
        // build() needs a seeded activity, and seedInstance already refuses null.
        if (seedInstance == null) {
          throw new IllegalStateException(EcgHealthyReportActivity.class.getCanonicalName() + " must be set");
        }
        return new EcgHealthyReportActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EcgHealthyReportActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-activity subcomponent that holds one factory for the ECG algorithm task, created in the
     * constructor and reused across inject calls.
     */
    private final class EcgHealthyReportActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideEcgHealthyReportActivity.EcgHealthyReportActivitySubcomponent {
      private TaskEcgAlgorithm_Factory taskEcgAlgorithmProvider;

      private EcgHealthyReportActivitySubcomponentImpl(EcgHealthyReportActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The factory holds the post-execution thread and global cache providers. They are not
       * resolved here, so nothing is built until the lazy wrapper's first get().
       */
      private void initialize(final EcgHealthyReportActivitySubcomponentBuilder builder) {
        this.taskEcgAlgorithmProvider = TaskEcgAlgorithm_Factory.create(providePostExecutionThreadProvider, globalDataCacheProvider);
      }

      @Override
      public void inject(EcgHealthyReportActivity activity) {
        injectEcgHealthyReportActivity(activity);
      }

      private EcgHealthyReportActivity injectEcgHealthyReportActivity(EcgHealthyReportActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        EcgHealthyReportActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        EcgHealthyReportActivity_MembersInjector.injectMTaskGetEcgDetail(instance, getTaskGetEcgDetail());
        // The ECG algorithm task is wrapped lazily, so it is built on the first get() and then
        // kept for this activity only.
        EcgHealthyReportActivity_MembersInjector.injectMTaskEcgAlgorithmLazy(instance, DoubleCheck.lazy(taskEcgAlgorithmProvider));
        return instance;
      }
    }

    private final class EcgDetailReportActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideEcgDetailReportActivity.EcgDetailReportActivitySubcomponent {
      private EcgDetailReportActivitySubcomponentImpl(EcgDetailReportActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(EcgDetailReportActivity activity) {
        injectEcgDetailReportActivity(activity);
      }
    }
  }
}
