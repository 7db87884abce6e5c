package com.garmetor.wristband.app.dagger.component;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.FindPhoneManager;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.MyApplication_MembersInjector;
import com.garmetor.wristband.app.UserDeviceMonitor;
import com.garmetor.wristband.app.UserDeviceMonitor_Factory;
import com.garmetor.wristband.app.ancs.NLSChecker;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.UserModule_ProvideDeviceRepositoryFactory;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository_Builder_Factory;
import com.garmetor.wristband.app.domain.dial.TaskGetDialList_Factory;
import com.garmetor.wristband.app.domain.dial.TaskGetDialParam_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgReport_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskUploadEcg;
import com.garmetor.wristband.app.domain.ecg.TaskUploadEcg_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskUploadEcg_MembersInjector;
import com.garmetor.wristband.app.domain.game.TaskGetGamePushParams_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportDetail_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportGoal_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory_MembersInjector;
import com.garmetor.wristband.app.domain.sport.TaskGetSportPushParam_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportTotal_Factory;
import com.garmetor.wristband.app.domain.sport.TaskSetSportGoal_Factory;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport_Factory;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport_MembersInjector;
import com.garmetor.wristband.app.domain.task.TaskRequestUpdateInfo_Factory;
import com.garmetor.wristband.app.domain.user.TaskEditIdentityId_Factory;
import com.garmetor.wristband.app.domain.user.TaskReBind_Factory;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode_Factory;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.extensions.WristbandAlarmHelper;
import com.garmetor.wristband.app.extensions.WristbandAlarmHelper_Factory;
import com.garmetor.wristband.app.ui.account.UserInfoHelper_Factory;
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule;
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule_Factory;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomViewModel;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomViewModel_Factory;
import com.garmetor.wristband.app.ui.setting.dial.custom.TaskGetDialCustomCompat_Factory;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryViewModel;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryViewModel_Factory;
import com.garmetor.wristband.app.ui.setting.game.push.GamePushViewModel;
import com.garmetor.wristband.app.ui.setting.game.push.GamePushViewModel_Factory;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushViewModel;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushViewModel_Factory;
import com.garmetor.wristband.app.vm.BindAccountViewModel;
import com.garmetor.wristband.app.vm.BindAccountViewModel_Factory;
import com.garmetor.wristband.app.vm.EcgDetailReportViewModel;
import com.garmetor.wristband.app.vm.EcgDetailReportViewModel_Factory;
import com.garmetor.wristband.app.vm.EcgDetailViewModel;
import com.garmetor.wristband.app.vm.EcgDetailViewModel_Factory;
import com.garmetor.wristband.app.vm.EditIdentityIdViewModel;
import com.garmetor.wristband.app.vm.EditIdentityIdViewModel_Factory;
import com.garmetor.wristband.app.vm.EditUserInfoViewModel;
import com.garmetor.wristband.app.vm.EditUserInfoViewModel_Factory;
import com.garmetor.wristband.app.vm.MainViewModel;
import com.garmetor.wristband.app.vm.MainViewModel_Factory;
import com.garmetor.wristband.app.vm.SportDetailViewModel;
import com.garmetor.wristband.app.vm.SportDetailViewModel_Factory;
import com.garmetor.wristband.app.vm.SportGoalViewModel;
import com.garmetor.wristband.app.vm.SportGoalViewModel_Factory;
import com.garmetor.wristband.app.vm.SportHistoryViewModel;
import com.garmetor.wristband.app.vm.SportHistoryViewModel_Factory;
import com.garmetor.wristband.app.vm.SportHomePageViewModel;
import com.garmetor.wristband.app.vm.SportHomePageViewModel_Factory;
import com.garmetor.wristband.app.vm.SportingViewModel;
import com.garmetor.wristband.app.vm.SportingViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that holds the application-wide providers. Each field is a Provider, so no object
 * is built until get() is called on it.
 */
public final class DaggerAppComponent extends AppComponent {

  private Provider<FindPhoneManager> findPhoneManagerProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private TaskRequestAuthCode_Factory taskRequestAuthCodeProvider;

  private Provider<GlobalApiClient> globalApiClientProvider;

  private Provider<NLSChecker> nLSCheckerProvider;

  private Provider<GlobalDataCache> globalDataCacheProvider;

  private Provider<UserApiClient> userApiClientProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Child component for the logged-in user. As an inner class it reads the outer providers through
   * DaggerAppComponent.this, so every user component shares the same application-level instances.
   * Its own DoubleCheck providers are cached once per UserComponentImpl, not once per process.
   */
  private final class UserComponentImpl extends UserComponent {
    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private DeviceRepository_Builder_Factory builderProvider3;

    private Provider<UserDeviceMonitor> userDeviceMonitorProvider;

    private Provider<WristbandAlarmHelper> wristbandAlarmHelperProvider;

    /**
     * A Provider of the boxed Long user id. Each field-injection method below calls get() on it
     * when it fills the userId field.
     */
    private Provider<Long> provideLoginedUserIdProvider;

    private Provider<DataRepository> provideDataRepositoryProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<UserDataCache> provideUserDataCacheProvider;

    private UserInfoHelper_Factory userInfoHelperProvider;

    private EditUserInfoViewModel_Factory editUserInfoViewModelProvider;

    private TaskEditIdentityId_Factory taskEditIdentityIdProvider;

    private EditIdentityIdViewModel_Factory editIdentityIdViewModelProvider;

    private TaskReBind_Factory taskReBindProvider;

    private BindAccountViewModel_Factory bindAccountViewModelProvider;

    private TaskGetSportTotal_Factory taskGetSportTotalProvider;

    private SportHomePageViewModel_Factory sportHomePageViewModelProvider;

    private TaskGetSportGoal_Factory taskGetSportGoalProvider;

    private SportingViewModel_Factory sportingViewModelProvider;

    private TaskSetSportGoal_Factory taskSetSportGoalProvider;

    private SportGoalViewModel_Factory sportGoalViewModelProvider;

    private TaskGetSportDetail_Factory taskGetSportDetailProvider;

    private SportDetailViewModel_Factory sportDetailViewModelProvider;

    private TaskGetSportHistory_Factory taskGetSportHistoryProvider;

    private SportHistoryViewModel_Factory sportHistoryViewModelProvider;

    private TaskRequestUpdateInfo_Factory taskRequestUpdateInfoProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private TaskGetEcgDetail_Factory taskGetEcgDetailProvider;

    private EcgDetailViewModel_Factory ecgDetailViewModelProvider;

    private TaskGetEcgReport_Factory taskGetEcgReportProvider;

    private EcgDetailReportViewModel_Factory ecgDetailReportViewModelProvider;

    private TaskUploadSport_Factory taskUploadSportProvider;

    private TaskGetDialParam_Factory taskGetDialParamProvider;

    private DialParamViewModule_Factory dialParamViewModuleProvider;

    private TaskGetDialList_Factory taskGetDialListProvider;

    private DialLibraryViewModel_Factory dialLibraryViewModelProvider;

    private TaskGetDialCustomCompat_Factory taskGetDialCustomCompatProvider;

    private DialCustomViewModel_Factory dialCustomViewModelProvider;

    private TaskGetSportPushParam_Factory taskGetSportPushParamProvider;

    private SportPushViewModel_Factory sportPushViewModelProvider;

    private TaskGetGamePushParams_Factory taskGetGamePushParamsProvider;

    private GamePushViewModel_Factory gamePushViewModelProvider;

    private TaskUploadEcg_Factory taskUploadEcgProvider;

    /**
     * Builds the user-scope graph in dependency order. Each factory is handed provider fields that
     * are already assigned at that point, because create() stores the Provider reference it
     * receives. Moving a line above the line that assigns one of its inputs would hand that
     * factory the field's current value instead of the provider assigned later.
     */
    private void initialize2(final UserComponentBuilder builder) {
      // DoubleCheck.provider caches the first instance, so every consumer in this user component,
      // and provideDeviceRepository(), gets the same repository object.
      this.provideDeviceRepositoryProvider = DoubleCheck.provider(UserModule_ProvideDeviceRepositoryFactory.create(builder.userModule, builderProvider3));
      // The monitor is cached per component, so repeated provideUserDeviceMonitor() calls return
      // one instance. It mixes user-scoped providers (the device repository) with
      // application-scoped ones from the outer component.
      this.userDeviceMonitorProvider = DoubleCheck.provider(UserDeviceMonitor_Factory.create(DaggerAppComponent.this.provideContextProvider, provideDeviceRepositoryProvider, DaggerAppComponent.this.globalDataCacheProvider, DaggerAppComponent.this.findPhoneManagerProvider));
      // Cached per component like the device repository it depends on. It is built after line 204
      // so that it receives the wrapped, cached provider.
      this.wristbandAlarmHelperProvider = DoubleCheck.provider(WristbandAlarmHelper_Factory.create(provideDeviceRepositoryProvider));
      // The plain factories from here on are not wrapped in DoubleCheck, so each get() builds a
      // new object. View models and tasks are therefore fresh per request, while the repositories
      // they receive stay shared.
      this.userInfoHelperProvider = UserInfoHelper_Factory.create(provideConfigRepositoryProvider);
      this.editUserInfoViewModelProvider = EditUserInfoViewModel_Factory.create(userInfoHelperProvider);
      this.taskEditIdentityIdProvider = TaskEditIdentityId_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.userApiClientProvider, provideConfigRepositoryProvider);
      this.editIdentityIdViewModelProvider = EditIdentityIdViewModel_Factory.create(taskEditIdentityIdProvider);
      this.taskReBindProvider = TaskReBind_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.userApiClientProvider, provideConfigRepositoryProvider);
      // Mixes an application-scope task factory (auth code) with a user-scope one (rebind). The
      // auth-code task does not depend on the logged-in user.
      this.bindAccountViewModelProvider = BindAccountViewModel_Factory.create(DaggerAppComponent.this.taskRequestAuthCodeProvider, taskReBindProvider);
      // The sport-total task is created once and shared by two view-model factories (home page and
      // history). It is a plain factory, though, so each view model still gets its own task
      // instance.
      this.taskGetSportTotalProvider = TaskGetSportTotal_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.globalDataCacheProvider, provideLoginedUserIdProvider, DaggerAppComponent.this.userApiClientProvider, provideUserDataCacheProvider, DaggerAppComponent.this.provideAppDatabaseProvider);
      this.sportHomePageViewModelProvider = SportHomePageViewModel_Factory.create(taskGetSportTotalProvider);
      this.taskGetSportGoalProvider = TaskGetSportGoal_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, provideLoginedUserIdProvider, DaggerAppComponent.this.userApiClientProvider, DaggerAppComponent.this.globalDataCacheProvider, provideUserDataCacheProvider);
      this.sportingViewModelProvider = SportingViewModel_Factory.create(taskGetSportGoalProvider);
      this.taskSetSportGoalProvider = TaskSetSportGoal_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, provideLoginedUserIdProvider, DaggerAppComponent.this.userApiClientProvider, DaggerAppComponent.this.globalDataCacheProvider, provideUserDataCacheProvider);
      this.sportGoalViewModelProvider = SportGoalViewModel_Factory.create(taskSetSportGoalProvider);
      this.taskGetSportDetailProvider = TaskGetSportDetail_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.userApiClientProvider, DaggerAppComponent.this.provideAppDatabaseProvider, provideLoginedUserIdProvider);
      this.sportDetailViewModelProvider = SportDetailViewModel_Factory.create(taskGetSportDetailProvider);
      // This receives taskUploadSportProvider, which is assigned nowhere in this method. Whatever
      // that field holds when this line runs is what the factory keeps.
      this.taskGetSportHistoryProvider = TaskGetSportHistory_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, provideLoginedUserIdProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider, taskUploadSportProvider);
      // Same total-task factory as line 214. The history screen needs both the totals and the
      // history list.
      this.sportHistoryViewModelProvider = SportHistoryViewModel_Factory.create(taskGetSportTotalProvider, taskGetSportHistoryProvider);
      this.taskRequestUpdateInfoProvider = TaskRequestUpdateInfo_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.globalApiClientProvider, provideDeviceRepositoryProvider, provideConfigRepositoryProvider, provideUserDataCacheProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(taskRequestUpdateInfoProvider);
      this.taskGetEcgDetailProvider = TaskGetEcgDetail_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.userApiClientProvider, DaggerAppComponent.this.provideAppDatabaseProvider, provideLoginedUserIdProvider);
      this.ecgDetailViewModelProvider = EcgDetailViewModel_Factory.create(taskGetEcgDetailProvider);
      // Like line 221, this takes taskUploadEcgProvider as it stands when the line runs.
      this.taskGetEcgReportProvider = TaskGetEcgReport_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider, taskUploadEcgProvider);
      this.ecgDetailReportViewModelProvider = EcgDetailReportViewModel_Factory.create(taskGetEcgReportProvider);
      // The dial-param task factory is built once and reused by three dial view models (param,
      // library, custom). Keep it above all three.
      this.taskGetDialParamProvider = TaskGetDialParam_Factory.create(provideDeviceRepositoryProvider, DaggerAppComponent.this.globalApiClientProvider);
      this.dialParamViewModuleProvider = DialParamViewModule_Factory.create(provideDeviceRepositoryProvider, taskGetDialParamProvider);
      this.taskGetDialListProvider = TaskGetDialList_Factory.create(DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.globalApiClientProvider);
      this.dialLibraryViewModelProvider = DialLibraryViewModel_Factory.create(provideDeviceRepositoryProvider, taskGetDialParamProvider, taskGetDialListProvider);
      this.taskGetDialCustomCompatProvider = TaskGetDialCustomCompat_Factory.create(DaggerAppComponent.this.globalApiClientProvider, DaggerAppComponent.this.provideContextProvider);
      this.dialCustomViewModelProvider = DialCustomViewModel_Factory.create(provideDeviceRepositoryProvider, taskGetDialParamProvider, taskGetDialCustomCompatProvider);
      this.taskGetSportPushParamProvider = TaskGetSportPushParam_Factory.create(provideDeviceRepositoryProvider, DaggerAppComponent.this.globalApiClientProvider);
      this.sportPushViewModelProvider = SportPushViewModel_Factory.create(provideDeviceRepositoryProvider, taskGetSportPushParamProvider);
      this.taskGetGamePushParamsProvider = TaskGetGamePushParams_Factory.create(DaggerAppComponent.this.provideContextProvider, provideDeviceRepositoryProvider, DaggerAppComponent.this.globalApiClientProvider);
      this.gamePushViewModelProvider = GamePushViewModel_Factory.create(provideDeviceRepositoryProvider, taskGetGamePushParamsProvider);
    }

    /**
     * Field-injects the application object with the dispatching injectors and the app-level
     * singletons.
     */
    @Override
    public void inject(MyApplication application) {
      injectMyApplication(application);
    }

    /**
     * Each provide* accessor returns the cached instance for DoubleCheck-wrapped providers (device
     * repository, device monitor, alarm helper). For the other providers the result depends on how
     * they were created.
     */
    @Override
    public DeviceRepository provideDeviceRepository() {
      return provideDeviceRepositoryProvider.get();
    }

    @Override
    UserDeviceMonitor provideUserDeviceMonitor() {
      return userDeviceMonitorProvider.get();
    }

    @Override
    public DataRepository provideDataRepository() {
      return provideDataRepositoryProvider.get();
    }

    /**
     * The view-model factory is application-scoped and comes from the outer component, so the user
     * component does not own it.
     */
    @Override
    ViewModelProvider.Factory provideViewModelFactory() {
      return DaggerAppComponent.this.appViewModelFactoryProvider.get();
    }

    @Override
    WristbandAlarmHelper provideWristbandAlarmHelper() {
      return wristbandAlarmHelperProvider.get();
    }

    @Override
    ConfigRepository provideConfigRepository() {
      return provideConfigRepositoryProvider.get();
    }

    @Override
    public UserDataCache provideUserDataCache() {
      return provideUserDataCacheProvider.get();
    }

    /**
     * Builds a new map on every call, sized for exactly 16 entries, one per view-model class. If
     * you add a view model, raise the capacity too. The raw (Provider) casts are needed because
     * Provider<EditUserInfoViewModel> is not a subtype of Provider<ViewModel> under Java's
     * invariant generics. Each value is the unscoped factory, so asking the map for a view model
     * creates a new instance each time.
     */
    @Override
    Map<Class<? extends ViewModel>, Provider<ViewModel>> provideViewModelCreators(
    ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(EditUserInfoViewModel.class, (Provider) editUserInfoViewModelProvider).put(EditIdentityIdViewModel.class, (Provider) editIdentityIdViewModelProvider).put(BindAccountViewModel.class, (Provider) bindAccountViewModelProvider).put(SportHomePageViewModel.class, (Provider) sportHomePageViewModelProvider).put(SportingViewModel.class, (Provider) sportingViewModelProvider).put(SportGoalViewModel.class, (Provider) sportGoalViewModelProvider).put(SportDetailViewModel.class, (Provider) sportDetailViewModelProvider).put(SportHistoryViewModel.class, (Provider) sportHistoryViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(EcgDetailViewModel.class, (Provider) ecgDetailViewModelProvider).put(EcgDetailReportViewModel.class, (Provider) ecgDetailReportViewModelProvider).put(DialParamViewModule.class, (Provider) dialParamViewModuleProvider).put(DialLibraryViewModel.class, (Provider) dialLibraryViewModelProvider).put(DialCustomViewModel.class, (Provider) dialCustomViewModelProvider).put(SportPushViewModel.class, (Provider) sportPushViewModelProvider).put(GamePushViewModel.class, (Provider) gamePushViewModelProvider).build();
    }

    /**
     * Order of injection: the dispatching injectors come first, then the app-scope singletons,
     * each obtained through get(). Singleton providers return the same object on later calls.
     * Returns the instance it was given, so calls can be chained.
     */
    private MyApplication injectMyApplication(MyApplication instance) {
      // The activity and fragment injectors come from helper methods of this component and are
      // built at the moment of injection.
      MyApplication_MembersInjector.injectMDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MyApplication_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MyApplication_MembersInjector.injectMUserManager(instance, DaggerAppComponent.this.userManagerProvider.get());
      MyApplication_MembersInjector.injectMNlsChecker(instance, DaggerAppComponent.this.nLSCheckerProvider.get());
      MyApplication_MembersInjector.injectMGlobalDataCache(instance, DaggerAppComponent.this.globalDataCacheProvider.get());
      MyApplication_MembersInjector.injectMAppLifeCycleMonitor(instance, DaggerAppComponent.this.appLifeCycleMonitorProvider.get());
      return instance;
    }

    /**
     * Field injection for upload tasks that are built outside the graph. The user id is read at
     * injection time, so an instance keeps the id of the user component that injected it.
     */
    private TaskUploadSport injectTaskUploadSport(TaskUploadSport instance) {
      TaskUploadSport_MembersInjector.injectMUserId(instance, provideLoginedUserIdProvider.get());
      TaskUploadSport_MembersInjector.injectMAppDatabase(instance, DaggerAppComponent.this.provideAppDatabaseProvider.get());
      TaskUploadSport_MembersInjector.injectMUserApiClient(instance, DaggerAppComponent.this.userApiClientProvider.get());
      TaskUploadSport_MembersInjector.injectMUserDataCache(instance, provideUserDataCacheProvider.get());
      return instance;
    }

    /**
     * The history task gets its own upload task from getTaskUploadSport(), which is a separate
     * instance from the one used elsewhere unless that method caches it.
     */
    private TaskGetSportHistory injectTaskGetSportHistory(TaskGetSportHistory instance) {
      TaskGetSportHistory_MembersInjector.injectMUserId(instance, provideLoginedUserIdProvider.get());
      TaskGetSportHistory_MembersInjector.injectMAppDatabase(instance, DaggerAppComponent.this.provideAppDatabaseProvider.get());
      TaskGetSportHistory_MembersInjector.injectMUserApiClient(instance, DaggerAppComponent.this.userApiClientProvider.get());
      TaskGetSportHistory_MembersInjector.injectMTaskUploadSport(instance, getTaskUploadSport());
      return instance;
    }

    /**
     * Same fields as the sport upload task except the user data cache, which the ECG upload is not
     * given.
     */
    private TaskUploadEcg injectTaskUploadEcg(TaskUploadEcg instance) {
      TaskUploadEcg_MembersInjector.injectMUserId(instance, provideLoginedUserIdProvider.get());
      TaskUploadEcg_MembersInjector.injectMAppDatabase(instance, DaggerAppComponent.this.provideAppDatabaseProvider.get());
      TaskUploadEcg_MembersInjector.injectMUserApiClient(instance, DaggerAppComponent.this.userApiClientProvider.get());
      return instance;
    }
  }
}
