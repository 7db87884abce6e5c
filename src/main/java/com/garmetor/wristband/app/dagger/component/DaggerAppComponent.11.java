package com.garmetor.wristband.app.dagger.component;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideContactsListActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialComponentActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialComponentEditActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialLibraryActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialLibraryListFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialUpgradeFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendDataActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendEcgActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendRenameActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportPushActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideTemperatureActivity;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseFragment_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendDataActivity;
import com.garmetor.wristband.app.ui.friend.FriendDataActivity_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendEcgActivity;
import com.garmetor.wristband.app.ui.friend.FriendEcgActivity_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendRenameActivity;
import com.garmetor.wristband.app.ui.main.TemperatureActivity;
import com.garmetor.wristband.app.ui.main.TemperatureActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.contacts.ContactsListActivity;
import com.garmetor.wristband.app.ui.setting.contacts.ContactsListActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentActivity;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentEditActivity;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentEditActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryActivity;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryListFragment;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryListFragment_MembersInjector;
import com.garmetor.wristband.app.ui.setting.dial.library.DialUpgradeFragment;
import com.garmetor.wristband.app.ui.setting.dial.library.DialUpgradeFragment_MembersInjector;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushActivity;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. The five providers here are fields of the outer class, so every
 * per-screen injector nested below reads the same provider objects. Whether get() returns a shared
 * instance or a new one depends on how each binding is scoped.
 */
public final class DaggerAppComponent extends AppComponent {
  private Provider<UserApiClient> userApiClientProvider;

  private Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  private Provider<CustomEventManager> customEventManagerProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * User-level component nested in the app component. It adds device, data and config repository
   * providers on top of the app-level ones. Each Impl/Builder pair below serves exactly one screen
   * type.
   */
  private final class UserComponentImpl extends UserComponent {
    /**
     * These three providers live on the user component, not the app component. Screens that use
     * them can only be injected through a UserComponentImpl instance.
     */
    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<DataRepository> provideDataRepositoryProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    /**
     * Injector for FriendEcgActivity. It sets the BaseAppActivity fields (the m-prefixed family)
     * and then the activity's own API client.
     */
    private final class FriendEcgActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideFriendEcgActivity.FriendEcgActivitySubcomponent {
      private FriendEcgActivitySubcomponentImpl(FriendEcgActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(FriendEcgActivity instance) {
        injectFriendEcgActivity(instance);
      }

      /**
       * Base-class members are set before subclass members, so by the time the subclass fields are
       * assigned, the fragment injector and view-model factory are already present. The same
       * instance is returned, which allows chained use.
       */
      private FriendEcgActivity injectFriendEcgActivity(FriendEcgActivity instance) {
        // The fragment injector comes from the enclosing component. Fragments hosted by this
        // activity therefore resolve through the same user-level graph.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        FriendEcgActivity_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        return instance;
      }
    }

    /**
     * Builder rule: seedInstance must be called with a non-null activity before build(). A null
     * argument fails at once in seedInstance, and a missing call fails in build().
     */
    private final class FriendEcgActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideFriendEcgActivity.FriendEcgActivitySubcomponent.Builder {
      private FriendEcgActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideFriendEcgActivity.FriendEcgActivitySubcomponent build() {
        // This only guards the case where seedInstance was never called. A null argument cannot
        // reach this point because checkNotNull rejects it first.
        if (seedInstance == null) {
          throw new IllegalStateException(FriendEcgActivity.class.getCanonicalName() + " must be set");
        }
        return new FriendEcgActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FriendEcgActivity instance) {
        // checkNotNull throws NullPointerException on null, so seedInstance is never left holding
        // null after a call.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for FriendDataActivity. It sets the BaseAppActivity fields, then the API client and
     * the user-scoped config repository.
     */
    private final class FriendDataActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideFriendDataActivity.FriendDataActivitySubcomponent {
      private FriendDataActivitySubcomponentImpl(FriendDataActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(FriendDataActivity instance) {
        injectFriendDataActivity(instance);
      }

      /**
       * Order: base-class fields, then the activity's own. Config repository comes from the user
       * component, so this activity cannot be injected from the app component alone.
       */
      private FriendDataActivity injectFriendDataActivity(FriendDataActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        FriendDataActivity_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        FriendDataActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null seed is required before build(), or build()
     * throws IllegalStateException naming the class.
     */
    private final class FriendDataActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideFriendDataActivity.FriendDataActivitySubcomponent.Builder {
      private FriendDataActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideFriendDataActivity.FriendDataActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FriendDataActivity.class.getCanonicalName() + " must be set");
        }
        return new FriendDataActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FriendDataActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for DialLibraryActivity. It uses the BaseActivity family, whose setters are not
     * m-prefixed, and only the two base-class fields are set.
     */
    private final class DialLibraryActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideDialLibraryActivity.DialLibraryActivitySubcomponent {
      private DialLibraryActivitySubcomponentImpl(DialLibraryActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(DialLibraryActivity instance) {
        injectDialLibraryActivity(instance);
      }

      /**
       * Only base members are assigned here; the activity declares no injected fields of its own
       * in this graph.
       */
      private DialLibraryActivity injectDialLibraryActivity(DialLibraryActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Requires a non-null DialLibraryActivity seed before build().
     */
    private final class DialLibraryActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideDialLibraryActivity.DialLibraryActivitySubcomponent.Builder {
      private DialLibraryActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDialLibraryActivity.DialLibraryActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DialLibraryActivity.class.getCanonicalName() + " must be set");
        }
        return new DialLibraryActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialLibraryActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for DialComponentActivity: BaseActivity fields plus the user-scoped device
     * repository.
     */
    private final class DialComponentActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideDialComponentActivity.DialComponentActivitySubcomponent {
      private DialComponentActivitySubcomponentImpl(DialComponentActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(DialComponentActivity instance) {
        injectDialComponentActivity(instance);
      }

      /**
       * Base fields first, then the device repository taken from the enclosing user component.
       */
      private DialComponentActivity injectDialComponentActivity(DialComponentActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        DialComponentActivity_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Requires a non-null DialComponentActivity seed before build().
     */
    private final class DialComponentActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideDialComponentActivity.DialComponentActivitySubcomponent.Builder {
      private DialComponentActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDialComponentActivity.DialComponentActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DialComponentActivity.class.getCanonicalName() + " must be set");
        }
        return new DialComponentActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialComponentActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for DialComponentEditActivity, with the same dependency set as
     * DialComponentActivity: BaseActivity fields plus the device repository.
     */
    private final class DialComponentEditActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideDialComponentEditActivity.DialComponentEditActivitySubcomponent {
      private DialComponentEditActivitySubcomponentImpl(DialComponentEditActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(DialComponentEditActivity instance) {
        injectDialComponentEditActivity(instance);
      }

      /**
       * Base fields first, then the device repository from the user component.
       */
      private DialComponentEditActivity injectDialComponentEditActivity(DialComponentEditActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        DialComponentEditActivity_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Requires a non-null DialComponentEditActivity seed before build().
     */
    private final class DialComponentEditActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideDialComponentEditActivity.DialComponentEditActivitySubcomponent.Builder {
      private DialComponentEditActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDialComponentEditActivity.DialComponentEditActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DialComponentEditActivity.class.getCanonicalName() + " must be set");
        }
        return new DialComponentEditActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialComponentEditActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for DialLibraryListFragment. It uses the BaseFragment setters, where the fragment
     * injector is the child-fragment injector, plus the app database.
     */
    private final class DialLibraryListFragmentSubcomponentImpl
        implements UserComponentExtensionModule_ProvideDialLibraryListFragment.DialLibraryListFragmentSubcomponent {
      private DialLibraryListFragmentSubcomponentImpl(DialLibraryListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DialLibraryListFragment instance) {
        injectDialLibraryListFragment(instance);
      }

      /**
       * The child fragment injector is the same dispatching injector activities receive, so nested
       * fragments resolve in this user graph. The database provider belongs to the app component.
       */
      private DialLibraryListFragment injectDialLibraryListFragment(DialLibraryListFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        DialLibraryListFragment_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
        return instance;
      }
    }

    /**
     * Requires a non-null DialLibraryListFragment seed before build().
     */
    private final class DialLibraryListFragmentSubcomponentBuilder extends UserComponentExtensionModule_ProvideDialLibraryListFragment.DialLibraryListFragmentSubcomponent.Builder {
      private DialLibraryListFragment seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDialLibraryListFragment.DialLibraryListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DialLibraryListFragment.class.getCanonicalName() + " must be set");
        }
        return new DialLibraryListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialLibraryListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for DialUpgradeFragment. It assigns three fragment-specific fields and no
     * BaseFragment setters.
     */
    private final class DialUpgradeFragmentSubcomponentImpl
        implements UserComponentExtensionModule_ProvideDialUpgradeFragment.DialUpgradeFragmentSubcomponent {
      private DialUpgradeFragmentSubcomponentImpl(DialUpgradeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DialUpgradeFragment instance) {
        injectDialUpgradeFragment(instance);
      }

      /**
       * Dependencies come from both levels: device repository from the user component, database
       * and event manager from the app component.
       */
      private DialUpgradeFragment injectDialUpgradeFragment(DialUpgradeFragment instance) {
        DialUpgradeFragment_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        DialUpgradeFragment_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
        DialUpgradeFragment_MembersInjector.injectCustomEventManager(instance, customEventManagerProvider.get());
        return instance;
      }
    }

    /**
     * Requires a non-null DialUpgradeFragment seed before build().
     */
    private final class DialUpgradeFragmentSubcomponentBuilder extends UserComponentExtensionModule_ProvideDialUpgradeFragment.DialUpgradeFragmentSubcomponent.Builder {
      private DialUpgradeFragment seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDialUpgradeFragment.DialUpgradeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DialUpgradeFragment.class.getCanonicalName() + " must be set");
        }
        return new DialUpgradeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialUpgradeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for SportPushActivity: BaseActivity fields plus the device repository.
     */
    private final class SportPushActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideSportPushActivity.SportPushActivitySubcomponent {
      private SportPushActivitySubcomponentImpl(SportPushActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(SportPushActivity instance) {
        injectSportPushActivity(instance);
      }

      /**
       * Base fields first, then the user-scoped device repository.
       */
      private SportPushActivity injectSportPushActivity(SportPushActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        SportPushActivity_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Requires a non-null SportPushActivity seed before build().
     */
    private final class SportPushActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideSportPushActivity.SportPushActivitySubcomponent.Builder {
      private SportPushActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSportPushActivity.SportPushActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SportPushActivity.class.getCanonicalName() + " must be set");
        }
        return new SportPushActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SportPushActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for ContactsListActivity: BaseAppActivity fields, the device repository and the app
     * lifecycle monitor.
     */
    private final class ContactsListActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideContactsListActivity.ContactsListActivitySubcomponent {
      private ContactsListActivitySubcomponentImpl(ContactsListActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(ContactsListActivity instance) {
        injectContactsListActivity(instance);
      }

      /**
       * Mixes user-level (device repository) and app-level (lifecycle monitor) providers; both are
       * reachable because this class is nested inside the user component.
       */
      private ContactsListActivity injectContactsListActivity(ContactsListActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        ContactsListActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        ContactsListActivity_MembersInjector.injectMAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
        return instance;
      }
    }

    /**
     * Requires a non-null ContactsListActivity seed before build().
     */
    private final class ContactsListActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideContactsListActivity.ContactsListActivitySubcomponent.Builder {
      private ContactsListActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideContactsListActivity.ContactsListActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ContactsListActivity.class.getCanonicalName() + " must be set");
        }
        return new ContactsListActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactsListActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for TemperatureActivity. It is the screen with the widest dependency set here:
     * BaseAppActivity fields plus all three user-scoped repositories.
     */
    private final class TemperatureActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideTemperatureActivity.TemperatureActivitySubcomponent {
      private TemperatureActivitySubcomponentImpl(TemperatureActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(TemperatureActivity instance) {
        injectTemperatureActivity(instance);
      }

      /**
       * Base fields first, then device, data and config repositories, all from the user component.
       */
      private TemperatureActivity injectTemperatureActivity(TemperatureActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        TemperatureActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        TemperatureActivity_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
        TemperatureActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Requires a non-null TemperatureActivity seed before build().
     */
    private final class TemperatureActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideTemperatureActivity.TemperatureActivitySubcomponent.Builder {
      private TemperatureActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideTemperatureActivity.TemperatureActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TemperatureActivity.class.getCanonicalName() + " must be set");
        }
        return new TemperatureActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TemperatureActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector entry point for FriendRenameActivity; inject() delegates to a per-type helper like
     * the other screens.
     */
    private final class FriendRenameActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideFriendRenameActivity.FriendRenameActivitySubcomponent {
      private FriendRenameActivitySubcomponentImpl(FriendRenameActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(FriendRenameActivity instance) {
        injectFriendRenameActivity(instance);
      }
    }
  }
}
