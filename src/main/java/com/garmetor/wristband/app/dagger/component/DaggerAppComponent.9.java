package com.garmetor.wristband.app.dagger.component;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideBusinessCardActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideCollectionCodeActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDeleteAccountActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDizoDeviceListActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGameDetailFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGameDfuDialogFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGamePacketListFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGamePacketParentFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGamePushActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideQrCodeSettingActivity;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail_MembersInjector;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.extensions.domain.TaskDeleteAccount_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskGetThirdPartyInfo_Factory;
import com.garmetor.wristband.app.ui.account.DeleteAccountActivity;
import com.garmetor.wristband.app.ui.account.DeleteAccountActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseFragment_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.BusinessCardActivity;
import com.garmetor.wristband.app.ui.setting.device.BusinessCardActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.CollectionCodeActivity;
import com.garmetor.wristband.app.ui.setting.device.CollectionCodeActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.QrCodeSettingActivity;
import com.garmetor.wristband.app.ui.setting.device.QrCodeSettingActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.game.push.GameDetailFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GameDfuDialogFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GameDfuDialogFragment_MembersInjector;
import com.garmetor.wristband.app.ui.setting.game.push.GamePacketListFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GamePacketParentFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GamePushActivity;
import com.garmetor.wristband.app.util.DizoDeviceListActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. The app-wide providers below are shared by every UserComponentImpl,
 * and each user component reads them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent extends AppComponent {
  private Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<UserApiClient> userApiClientProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * User-scoped child of the app component. It reads app-wide singletons through
   * DaggerAppComponent.this and adds the user id, user data cache and device repository, which
   * exist only while a user is logged in.
   */
  private final class UserComponentImpl extends UserComponent {
    private Provider<Long> provideLoginedUserIdProvider;

    private Provider<UserDataCache> provideUserDataCacheProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    /**
     * Fills the three members of an existing task and returns the same object, so a caller can
     * inject and use it in one expression. The user id is the one bound in this user scope, so the
     * task always reads data for the logged-in user of this component.
     */
    private TaskGetEcgDetail injectTaskGetEcgDetail(TaskGetEcgDetail instance) {
      TaskGetEcgDetail_MembersInjector.injectMUserApiClient(
          instance, DaggerAppComponent.this.userApiClientProvider.get());
      TaskGetEcgDetail_MembersInjector.injectMAppDatabase(
          instance, DaggerAppComponent.this.provideAppDatabaseProvider.get());
      // The logged-in user id is scoped to this inner component, not to DaggerAppComponent, which
      // is why it is read without the outer qualifier.
      TaskGetEcgDetail_MembersInjector.injectMUserId(
          instance, provideLoginedUserIdProvider.get());
      return instance;
    }

    private final class BusinessCardActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideBusinessCardActivity.BusinessCardActivitySubcomponent.Builder {
      private BusinessCardActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideBusinessCardActivity.BusinessCardActivitySubcomponent build() {
        // build refuses to run without a target activity, so every subcomponent made here is tied
        // to exactly one non-null instance.
        if (seedInstance == null) {
          throw new IllegalStateException(
              BusinessCardActivity.class.getCanonicalName() + " must be set");
        }
        return new BusinessCardActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BusinessCardActivity instance) {
        // checkNotNull rejects null at the point of seeding, so a missing activity fails here
        // instead of later in build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class QrCodeSettingActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideQrCodeSettingActivity.QrCodeSettingActivitySubcomponent.Builder {
      private QrCodeSettingActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideQrCodeSettingActivity.QrCodeSettingActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              QrCodeSettingActivity.class.getCanonicalName() + " must be set");
        }
        return new QrCodeSettingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QrCodeSettingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DeleteAccountActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent.Builder {
      private DeleteAccountActivity seedInstance;
    }

    private final class DizoDeviceListActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideDizoDeviceListActivity.DizoDeviceListActivitySubcomponent.Builder {
      private DizoDeviceListActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDizoDeviceListActivity.DizoDeviceListActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DizoDeviceListActivity.class.getCanonicalName() + " must be set");
        }
        return new DizoDeviceListActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DizoDeviceListActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GameDetailFragmentSubcomponentBuilder
        extends UserComponentExtensionModule_ProvideGameDetailFragment.GameDetailFragmentSubcomponent.Builder {
      private GameDetailFragment seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideGameDetailFragment.GameDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GameDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new GameDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GameDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CollectionCodeActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideCollectionCodeActivity.CollectionCodeActivitySubcomponent.Builder {
      private CollectionCodeActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideCollectionCodeActivity.CollectionCodeActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CollectionCodeActivity.class.getCanonicalName() + " must be set");
        }
        return new CollectionCodeActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CollectionCodeActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GameDfuDialogFragmentSubcomponentBuilder
        extends UserComponentExtensionModule_ProvideGameDfuDialogFragment.GameDfuDialogFragmentSubcomponent.Builder {
      private GameDfuDialogFragment seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideGameDfuDialogFragment.GameDfuDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GameDfuDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new GameDfuDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GameDfuDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GamePushActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideGamePushActivity.GamePushActivitySubcomponent.Builder {
      private GamePushActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideGamePushActivity.GamePushActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GamePushActivity.class.getCanonicalName() + " must be set");
        }
        return new GamePushActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GamePushActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GamePacketListFragmentSubcomponentBuilder
        extends UserComponentExtensionModule_ProvideGamePacketListFragment.GamePacketListFragmentSubcomponent.Builder {
      private GamePacketListFragment seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideGamePacketListFragment.GamePacketListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GamePacketListFragment.class.getCanonicalName() + " must be set");
        }
        return new GamePacketListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GamePacketListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GamePacketParentFragmentSubcomponentBuilder
        extends UserComponentExtensionModule_ProvideGamePacketParentFragment.GamePacketParentFragmentSubcomponent.Builder {
      private GamePacketParentFragment seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideGamePacketParentFragment.GamePacketParentFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GamePacketParentFragment.class.getCanonicalName() + " must be set");
        }
        return new GamePacketParentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GamePacketParentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder argument is not kept; injection only pulls from the enclosing user and app
     * providers, so the subcomponent holds no state of its own.
     */
    private final class BusinessCardActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideBusinessCardActivity.BusinessCardActivitySubcomponent {
      private BusinessCardActivitySubcomponentImpl(BusinessCardActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(BusinessCardActivity activity) {
        injectBusinessCardActivity(activity);
      }

      /**
       * Base class members go first, then the class's own members. Each get() call is made per
       * injection, so scoped providers return their shared instance and unscoped ones a fresh
       * object.
       */
      private BusinessCardActivity injectBusinessCardActivity(
          BusinessCardActivity instance) {
        // Fragments hosted by this activity are injected through this dispatching injector, so
        // they resolve against this user component.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        BusinessCardActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class QrCodeSettingActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideQrCodeSettingActivity.QrCodeSettingActivitySubcomponent {
      private QrCodeSettingActivitySubcomponentImpl(QrCodeSettingActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(QrCodeSettingActivity activity) {
        injectQrCodeSettingActivity(activity);
      }

      /**
       * The activity receives members at three levels: BaseActivity, BaseGetPhotoActivity and its
       * own class, in that order from the base down.
       */
      private QrCodeSettingActivity injectQrCodeSettingActivity(
          QrCodeSettingActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // The lifecycle monitor is app-wide, not user-scoped, so it comes from the outer component
        // even though this runs inside the user component.
        BaseGetPhotoActivity_MembersInjector.injectAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
        // The user data cache and device repository below are user-scoped; a QR code screen
        // injected after logout would need a new user component.
        QrCodeSettingActivity_MembersInjector.injectUserDataCache(instance, provideUserDataCacheProvider.get());
        QrCodeSettingActivity_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class DeleteAccountActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent {
      private TaskGetThirdPartyInfo_Factory taskGetThirdPartyInfoProvider;

      private TaskDeleteAccount_Factory taskDeleteAccountProvider;

      /**
       * Both task factories must be set by initialize before inject runs, because the lazy
       * wrappers in injectDeleteAccountActivity read these fields.
       */
      private DeleteAccountActivitySubcomponentImpl(DeleteAccountActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final DeleteAccountActivitySubcomponentBuilder builder) {
        // The third-party info task needs only the post-execution thread; unlike the delete task,
        // it takes no user id, database or API client from this graph.
        this.taskGetThirdPartyInfoProvider = TaskGetThirdPartyInfo_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider);
        // The four providers are handed over, not resolved, so nothing is built here; the
        // database, API client and user id are read only when the delete task is first created.
        // The user id comes from this user scope, so a task built here stays tied to the user who
        // was logged in when this subcomponent was made.
        this.taskDeleteAccountProvider = TaskDeleteAccount_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideAppDatabaseProvider, UserComponentImpl.this.provideLoginedUserIdProvider, DaggerAppComponent.this.userApiClientProvider);
      }

      @Override
      public void inject(DeleteAccountActivity activity) {
        injectDeleteAccountActivity(activity);
      }

      /**
       * Besides the base members, this activity gets the two lazy tasks and the app-wide
       * UserManager, which lives in the outer component because it outlives any single user
       * session.
       */
      private DeleteAccountActivity injectDeleteAccountActivity(
          DeleteAccountActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // DoubleCheck.lazy defers building the task until the activity first calls get(). Each
        // activity instance then reuses that one task, while a new injection gets a new Lazy and
        // so a new task.
        DeleteAccountActivity_MembersInjector.injectTaskGetThirdPartyInfoLazy(instance, DoubleCheck.lazy(taskGetThirdPartyInfoProvider));
        // Same rule as above: one task per injected activity, created on first get(), not at
        // injection time.
        DeleteAccountActivity_MembersInjector.injectTaskDeleteAccountLazy(instance, DoubleCheck.lazy(taskDeleteAccountProvider));
        DeleteAccountActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.userManagerProvider.get());
        return instance;
      }
    }

    private final class DizoDeviceListActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideDizoDeviceListActivity.DizoDeviceListActivitySubcomponent {
      private DizoDeviceListActivitySubcomponentImpl(DizoDeviceListActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(DizoDeviceListActivity activity) {
        injectDizoDeviceListActivity(activity);
      }

      /**
       * Only the BaseActivity members are injected; this activity declares no members of its own
       * in this graph.
       */
      private DizoDeviceListActivity injectDizoDeviceListActivity(
          DizoDeviceListActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GameDetailFragmentSubcomponentImpl
        implements UserComponentExtensionModule_ProvideGameDetailFragment.GameDetailFragmentSubcomponent {
      private GameDetailFragmentSubcomponentImpl(GameDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GameDetailFragment fragment) {
        injectGameDetailFragment(fragment);
      }

      /**
       * Fragments use BaseFragment's injector, which takes a child fragment injector instead of
       * the support fragment injector used by activities.
       */
      private GameDetailFragment injectGameDetailFragment(GameDetailFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CollectionCodeActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideCollectionCodeActivity.CollectionCodeActivitySubcomponent {
      private CollectionCodeActivitySubcomponentImpl(CollectionCodeActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(CollectionCodeActivity activity) {
        injectCollectionCodeActivity(activity);
      }

      private CollectionCodeActivity injectCollectionCodeActivity(
          CollectionCodeActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        CollectionCodeActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class GameDfuDialogFragmentSubcomponentImpl
        implements UserComponentExtensionModule_ProvideGameDfuDialogFragment.GameDfuDialogFragmentSubcomponent {
      private GameDfuDialogFragmentSubcomponentImpl(GameDfuDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GameDfuDialogFragment fragment) {
        injectGameDfuDialogFragment(fragment);
      }

      /**
       * Only the device repository is injected here; this fragment receives no base class members
       * from this graph, so no view model factory or child injector is set on it.
       */
      private GameDfuDialogFragment injectGameDfuDialogFragment(
          GameDfuDialogFragment instance) {
        GameDfuDialogFragment_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class GamePushActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideGamePushActivity.GamePushActivitySubcomponent {
      private GamePushActivitySubcomponentImpl(GamePushActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(GamePushActivity activity) {
        injectGamePushActivity(activity);
      }

      /**
       * Like DizoDeviceListActivity, this gets only the BaseActivity members.
       */
      private GamePushActivity injectGamePushActivity(GamePushActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GamePacketListFragmentSubcomponentImpl
        implements UserComponentExtensionModule_ProvideGamePacketListFragment.GamePacketListFragmentSubcomponent {
      private GamePacketListFragmentSubcomponentImpl(GamePacketListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GamePacketListFragment fragment) {
        injectGamePacketListFragment(fragment);
      }

      /**
       * Injects only the BaseFragment members; the list fragment has no user-scoped members of its
       * own.
       */
      private GamePacketListFragment injectGamePacketListFragment(
          GamePacketListFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GamePacketParentFragmentSubcomponentImpl
        implements UserComponentExtensionModule_ProvideGamePacketParentFragment.GamePacketParentFragmentSubcomponent {
      private GamePacketParentFragmentSubcomponentImpl(GamePacketParentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GamePacketParentFragment fragment) {
        injectGamePacketParentFragment(fragment);
      }

      /**
       * Same member set as the list fragment: child injector and view model factory only.
       */
      private GamePacketParentFragment injectGamePacketParentFragment(
          GamePacketParentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
