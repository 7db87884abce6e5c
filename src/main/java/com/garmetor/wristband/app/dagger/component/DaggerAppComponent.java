package com.garmetor.wristband.app.dagger.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.AppLifeCycleMonitor_Factory;
import com.garmetor.wristband.app.FindPhoneManager;
import com.garmetor.wristband.app.FindPhoneManager_Factory;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.MyApplication_MembersInjector;
import com.garmetor.wristband.app.SoundPoolManager;
import com.garmetor.wristband.app.SoundPoolManager_Factory;
import com.garmetor.wristband.app.UserDeviceMonitor;
import com.garmetor.wristband.app.UserDeviceMonitor_Factory;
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
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAccountActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAlarmDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAlarmListActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAppAssistOptionsActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideAppUpdateActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideBindAccountActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideBloodPressureActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideBloodPressureDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideBusinessCardActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideCameraActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideCollectionCodeActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideContactsListActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDeleteAccountActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDeviceFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDeviceLoginFailedActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialComponentActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialComponentEditActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialCustomActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialCustomFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialLibraryActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialLibraryListFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDialUpgradeFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDizoDeviceListActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideDrinkWaterActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgDetailReportActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEcgHealthyReportActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEditIdentityIdActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideEditUserInfoActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideExerciseActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideExerciseTargetActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFeedbackActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendAddFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendBrowseActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendDataActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendEcgActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendInfoFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendListActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendMessageActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendRenameActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideFriendSearchActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGameDetailFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGameDfuDialogFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGamePacketListFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGamePacketParentFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideGamePushActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHardwareUpdateActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHealthyMonitorActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHeartRateActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHeartRateDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideHomePageFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideMainActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideMenstruationSettingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideModifyPwdActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideNotificationActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideNotificationOtherActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideOxygenActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideOxygenDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvidePairActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvidePregnancySettingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvidePressureActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvidePressureDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideProtectionReminderActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideQrCodeSettingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideScreenActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSedentaryActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSettingFragment;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSettingsActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSleepActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportGoalSettingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportHistoryActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportHomePageActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportKeyguardActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportPushActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideSportingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideTemperatureActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideTemperatureDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideTurnWristLightingActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideUsualUnitActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWarnBloodPressureActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWarnHeartRateActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWeChatSportsGuideActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWomenHealthDetailActivity;
import com.garmetor.wristband.app.dagger.module.UserComponentExtensionModule_ProvideWomenHealthHomePageActivity;
import com.garmetor.wristband.app.dagger.module.UserModule;
import com.garmetor.wristband.app.dagger.module.UserModule_ProvideConfigRepositoryFactory;
import com.garmetor.wristband.app.dagger.module.UserModule_ProvideDataRepositoryFactory;
import com.garmetor.wristband.app.dagger.module.UserModule_ProvideDeviceRepositoryFactory;
import com.garmetor.wristband.app.dagger.module.UserModule_ProvideLoginedUserIdFactory;
import com.garmetor.wristband.app.dagger.module.UserModule_ProvideUserDataCacheFactory;
import com.garmetor.wristband.app.dagger.module.uimodule.HomePageFragmentModule;
import com.garmetor.wristband.app.dagger.module.uimodule.HomePageFragmentModule_ProvidePresenterFactory;
import com.garmetor.wristband.app.dagger.module.uimodule.HomePageFragmentModule_ProvideViewFactory;
import com.garmetor.wristband.app.dagger.module.uimodule.PairActivityModule;
import com.garmetor.wristband.app.dagger.module.uimodule.PairActivityModule_ProvidePresenterFactory;
import com.garmetor.wristband.app.dagger.module.uimodule.PairActivityModule_ProvideViewFactory;
import com.garmetor.wristband.app.data.AuthPermissionHandler;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.net.GlobalApiClient_Factory;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.net.UserApiClient_Factory;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.GlobalDataCache_Factory;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.CustomEventManager_Factory;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.FileUriHelper;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.config.ConfigRepository_Builder_Factory;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.data.DataRepository_Builder_Factory;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository_Builder_Factory;
import com.garmetor.wristband.app.domain.dial.TaskGetDialList_Factory;
import com.garmetor.wristband.app.domain.dial.TaskGetDialParam_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail_MembersInjector;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgHistory;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgHistory_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgHistory_MembersInjector;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgReport_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskSaveDeviceEcg_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskUploadEcg;
import com.garmetor.wristband.app.domain.ecg.TaskUploadEcg_Factory;
import com.garmetor.wristband.app.domain.ecg.TaskUploadEcg_MembersInjector;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage_Factory;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage_MembersInjector;
import com.garmetor.wristband.app.domain.friend.TaskProcessFriend_Factory;
import com.garmetor.wristband.app.domain.friend.TaskReadFriendMessage_Factory;
import com.garmetor.wristband.app.domain.game.TaskGetGamePushParams_Factory;
import com.garmetor.wristband.app.domain.googlefit.GoogleFitHelper_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportDetail_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportGoal_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory_MembersInjector;
import com.garmetor.wristband.app.domain.sport.TaskGetSportPushParam_Factory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportTotal_Factory;
import com.garmetor.wristband.app.domain.sport.TaskSaveDeviceSport_Factory;
import com.garmetor.wristband.app.domain.sport.TaskSetSportGoal_Factory;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport_Factory;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport_MembersInjector;
import com.garmetor.wristband.app.domain.task.TaskFeedback;
import com.garmetor.wristband.app.domain.task.TaskFeedback_Factory;
import com.garmetor.wristband.app.domain.task.TaskFeedback_MembersInjector;
import com.garmetor.wristband.app.domain.task.TaskGetDeviceShell_Factory;
import com.garmetor.wristband.app.domain.task.TaskGetLogFile_Factory;
import com.garmetor.wristband.app.domain.task.TaskRequestUpdateInfo_Factory;
import com.garmetor.wristband.app.domain.user.TaskEditIdentityId_Factory;
import com.garmetor.wristband.app.domain.user.TaskFillUserInfo_Factory;
import com.garmetor.wristband.app.domain.user.TaskLastUserName_Factory;
import com.garmetor.wristband.app.domain.user.TaskModifyPassword_Factory;
import com.garmetor.wristband.app.domain.user.TaskModifyPwd_Factory;
import com.garmetor.wristband.app.domain.user.TaskReBind_Factory;
import com.garmetor.wristband.app.domain.user.TaskRegister_Factory;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode_Factory;
import com.garmetor.wristband.app.domain.user.TaskSyncUserInfo_Factory;
import com.garmetor.wristband.app.domain.user.TaskThirdPartyLogin_Factory;
import com.garmetor.wristband.app.domain.user.TaskWxSport_Factory;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.domain.user.UserManager_Factory;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer_Factory;
import com.garmetor.wristband.app.domain.user.transformer.UserInsertTransformer_Factory;
import com.garmetor.wristband.app.extensions.WristbandAlarmHelper;
import com.garmetor.wristband.app.extensions.WristbandAlarmHelper_Factory;
import com.garmetor.wristband.app.extensions.domain.GetAuthPoliceUseCase_Factory;
import com.garmetor.wristband.app.extensions.domain.GetLastLoggedUserIdUseCase_Factory;
import com.garmetor.wristband.app.extensions.domain.SetAuthPoliceUseCase_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskAppLoginExt_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskDeleteAccount_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskEcgAlgorithm_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskGetThirdPartyInfo_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskLoginDirectlyExt_Factory;
import com.garmetor.wristband.app.extensions.domain.TaskThirdPartyLoginExt_Factory;
import com.garmetor.wristband.app.mvp.contract.HomePageContract;
import com.garmetor.wristband.app.mvp.contract.PairContract;
import com.garmetor.wristband.app.mvp.presenter.HomePagePresenter_Factory;
import com.garmetor.wristband.app.mvp.presenter.PairPresenter_Factory;
import com.garmetor.wristband.app.ui.account.AccountActivity;
import com.garmetor.wristband.app.ui.account.AccountActivity_MembersInjector;
import com.garmetor.wristband.app.ui.account.BindAccountActivity;
import com.garmetor.wristband.app.ui.account.BindAccountActivity_MembersInjector;
import com.garmetor.wristband.app.ui.account.DeleteAccountActivity;
import com.garmetor.wristband.app.ui.account.DeleteAccountActivity_MembersInjector;
import com.garmetor.wristband.app.ui.account.EditIdentityIdActivity;
import com.garmetor.wristband.app.ui.account.EditUserInfoActivity;
import com.garmetor.wristband.app.ui.account.EditUserInfoActivity_MembersInjector;
import com.garmetor.wristband.app.ui.account.EmailRegisterActivity;
import com.garmetor.wristband.app.ui.account.EmailRegisterFragment;
import com.garmetor.wristband.app.ui.account.FillUserInfoActivity;
import com.garmetor.wristband.app.ui.account.FindPwdActivity;
import com.garmetor.wristband.app.ui.account.LoginActivity;
import com.garmetor.wristband.app.ui.account.LoginFragment;
import com.garmetor.wristband.app.ui.account.LoginRegisterActivity;
import com.garmetor.wristband.app.ui.account.ModifyPwdActivity;
import com.garmetor.wristband.app.ui.account.ModifyPwdActivity_MembersInjector;
import com.garmetor.wristband.app.ui.account.PhoneRegisterActivity;
import com.garmetor.wristband.app.ui.account.PhoneRegisterFragment;
import com.garmetor.wristband.app.ui.account.PrivacyPolicyActivity;
import com.garmetor.wristband.app.ui.account.UserInfoHelper_Factory;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseAppFragment_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseFragment_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.PresenterPromptActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.PresenterPromptFragment_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendAddFragment;
import com.garmetor.wristband.app.ui.friend.FriendAddFragment_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendBrowseActivity;
import com.garmetor.wristband.app.ui.friend.FriendBrowseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendDataActivity;
import com.garmetor.wristband.app.ui.friend.FriendDataActivity_MembersInjector;
import com.garmetor.wristband.app.ui.friend.FriendEcgActivity;
import com.garmetor.wristband.app.ui.friend.FriendEcgActivity_MembersInjector;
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
import com.garmetor.wristband.app.ui.main.AbsHealthyDetailActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.AuthPoliceActivity;
import com.garmetor.wristband.app.ui.main.AuthPoliceViewModel;
import com.garmetor.wristband.app.ui.main.AuthPoliceViewModel_Factory;
import com.garmetor.wristband.app.ui.main.BloodPressureActivity;
import com.garmetor.wristband.app.ui.main.BloodPressureActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.BloodPressureDetailActivity;
import com.garmetor.wristband.app.ui.main.DeviceLoginFailedActivity;
import com.garmetor.wristband.app.ui.main.DeviceLoginFailedActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.EcgActivity;
import com.garmetor.wristband.app.ui.main.EcgActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.EcgDetailActivity;
import com.garmetor.wristband.app.ui.main.EcgDetailReportActivity;
import com.garmetor.wristband.app.ui.main.EcgHealthyReportActivity;
import com.garmetor.wristband.app.ui.main.EcgHealthyReportActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.ExerciseActivity;
import com.garmetor.wristband.app.ui.main.ExerciseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.HeartRateActivity;
import com.garmetor.wristband.app.ui.main.HeartRateActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.HeartRateDetailActivity;
import com.garmetor.wristband.app.ui.main.HomePageFragment;
import com.garmetor.wristband.app.ui.main.HomePageFragment_MembersInjector;
import com.garmetor.wristband.app.ui.main.MainActivity;
import com.garmetor.wristband.app.ui.main.MainActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.OxygenActivity;
import com.garmetor.wristband.app.ui.main.OxygenActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.OxygenDetailActivity;
import com.garmetor.wristband.app.ui.main.PressureActivity;
import com.garmetor.wristband.app.ui.main.PressureActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.PressureDetailActivity;
import com.garmetor.wristband.app.ui.main.SettingFragment;
import com.garmetor.wristband.app.ui.main.SettingFragment_MembersInjector;
import com.garmetor.wristband.app.ui.main.SleepActivity;
import com.garmetor.wristband.app.ui.main.SleepActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.SplashActivity;
import com.garmetor.wristband.app.ui.main.SplashViewModel;
import com.garmetor.wristband.app.ui.main.SplashViewModel_Factory;
import com.garmetor.wristband.app.ui.main.TemperatureActivity;
import com.garmetor.wristband.app.ui.main.TemperatureActivity_MembersInjector;
import com.garmetor.wristband.app.ui.main.TemperatureDetailActivity;
import com.garmetor.wristband.app.ui.main.TemperatureDetailActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.AppAssistOptionsActivity;
import com.garmetor.wristband.app.ui.setting.AppAssistOptionsActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.AppUpdateActivity;
import com.garmetor.wristband.app.ui.setting.CameraActivity;
import com.garmetor.wristband.app.ui.setting.CameraActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.DeviceFragment;
import com.garmetor.wristband.app.ui.setting.DeviceFragment_MembersInjector;
import com.garmetor.wristband.app.ui.setting.ExerciseTargetActivity;
import com.garmetor.wristband.app.ui.setting.ExerciseTargetActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.FeedbackActivity;
import com.garmetor.wristband.app.ui.setting.FeedbackActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.HardwareUpdateActivity;
import com.garmetor.wristband.app.ui.setting.HardwareUpdateActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.PairActivity;
import com.garmetor.wristband.app.ui.setting.SettingsActivity;
import com.garmetor.wristband.app.ui.setting.SettingsActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.UsualUnitActivity;
import com.garmetor.wristband.app.ui.setting.UsualUnitActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.WeChatSportsGuideActivity;
import com.garmetor.wristband.app.ui.setting.WeChatSportsGuideActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmDetailActivity;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmDetailActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmListActivity;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmListActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.contacts.ContactsListActivity;
import com.garmetor.wristband.app.ui.setting.contacts.ContactsListActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.BusinessCardActivity;
import com.garmetor.wristband.app.ui.setting.device.BusinessCardActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.CollectionCodeActivity;
import com.garmetor.wristband.app.ui.setting.device.CollectionCodeActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.DrinkWaterActivity;
import com.garmetor.wristband.app.ui.setting.device.DrinkWaterActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.HealthyMonitorActivity;
import com.garmetor.wristband.app.ui.setting.device.HealthyMonitorActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.LongTimeBrightDurationActivity;
import com.garmetor.wristband.app.ui.setting.device.LongTimeBrightDurationActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.NotificationActivity;
import com.garmetor.wristband.app.ui.setting.device.NotificationActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.NotificationOtherActivity;
import com.garmetor.wristband.app.ui.setting.device.NotificationOtherActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.ProtectionReminderActivity;
import com.garmetor.wristband.app.ui.setting.device.ProtectionReminderActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.QrCodeSettingActivity;
import com.garmetor.wristband.app.ui.setting.device.QrCodeSettingActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.ScreenActivity;
import com.garmetor.wristband.app.ui.setting.device.ScreenActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.SedentaryActivity;
import com.garmetor.wristband.app.ui.setting.device.SedentaryActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.TurnWristLightingActivity;
import com.garmetor.wristband.app.ui.setting.device.TurnWristLightingActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.WarnBloodPressureActivity;
import com.garmetor.wristband.app.ui.setting.device.WarnBloodPressureActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.device.WarnHeartRateActivity;
import com.garmetor.wristband.app.ui.setting.device.WarnHeartRateActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule;
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule_Factory;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentActivity;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentEditActivity;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentEditActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomActivity;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomFragment;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomFragment_MembersInjector;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomViewModel;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomViewModel_Factory;
import com.garmetor.wristband.app.ui.setting.dial.custom.TaskGetDialCustomCompat_Factory;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryActivity;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryListFragment;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryListFragment_MembersInjector;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryViewModel;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryViewModel_Factory;
import com.garmetor.wristband.app.ui.setting.dial.library.DialUpgradeFragment;
import com.garmetor.wristband.app.ui.setting.dial.library.DialUpgradeFragment_MembersInjector;
import com.garmetor.wristband.app.ui.setting.game.push.GameDetailFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GameDfuDialogFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GameDfuDialogFragment_MembersInjector;
import com.garmetor.wristband.app.ui.setting.game.push.GamePacketListFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GamePacketParentFragment;
import com.garmetor.wristband.app.ui.setting.game.push.GamePushActivity;
import com.garmetor.wristband.app.ui.setting.game.push.GamePushViewModel;
import com.garmetor.wristband.app.ui.setting.game.push.GamePushViewModel_Factory;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushActivity;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushViewModel;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushViewModel_Factory;
import com.garmetor.wristband.app.ui.setting.wh.MenstruationSettingActivity;
import com.garmetor.wristband.app.ui.setting.wh.MenstruationSettingActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.wh.PregnancySettingActivity;
import com.garmetor.wristband.app.ui.setting.wh.PregnancySettingActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthDetailActivity;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthDetailActivity_MembersInjector;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthHomePageActivity;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthHomePageActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportGoalSettingActivity;
import com.garmetor.wristband.app.ui.sport.SportGoalSettingActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportHistoryActivity;
import com.garmetor.wristband.app.ui.sport.SportHistoryActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportHomePageActivity;
import com.garmetor.wristband.app.ui.sport.SportHomePageActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportKeyguardActivity;
import com.garmetor.wristband.app.ui.sport.SportKeyguardActivity_MembersInjector;
import com.garmetor.wristband.app.ui.sport.SportingActivity;
import com.garmetor.wristband.app.ui.sport.SportingActivity_MembersInjector;
import com.garmetor.wristband.app.util.DizoDeviceListActivity;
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
import com.garmetor.wristband.app.vm.EmailRegisterViewModel;
import com.garmetor.wristband.app.vm.EmailRegisterViewModel_Factory;
import com.garmetor.wristband.app.vm.FillUserInfoViewModel;
import com.garmetor.wristband.app.vm.FillUserInfoViewModel_Factory;
import com.garmetor.wristband.app.vm.FindPwdViewModel;
import com.garmetor.wristband.app.vm.FindPwdViewModel_Factory;
import com.garmetor.wristband.app.vm.LoginViewModel;
import com.garmetor.wristband.app.vm.LoginViewModel_Factory;
import com.garmetor.wristband.app.vm.MainViewModel;
import com.garmetor.wristband.app.vm.MainViewModel_Factory;
import com.garmetor.wristband.app.vm.PhoneRegisterViewModel;
import com.garmetor.wristband.app.vm.PhoneRegisterViewModel_Factory;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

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

    /**
     * Builder that the per-activity injection dispatch receives for AuthPoliceActivity. The
     * activity must be passed to seedInstance before build is called, so that each subcomponent
     * instance is tied to exactly one activity.
     */
    private final class AuthPoliceActivitySubcomponentBuilder
            extends AppComponentExtensionModule_ProvideAuthPoliceActivity.AuthPoliceActivitySubcomponent.Builder {
        private AuthPoliceActivity seedInstance;

        @Override
        public AppComponentExtensionModule_ProvideAuthPoliceActivity.AuthPoliceActivitySubcomponent build() {
            // A builder whose seedInstance was never set fails here with the activity's class name
            // in the message. The failure happens at build time, not later during member
            // injection.
            if (seedInstance == null) {
                throw new IllegalStateException(AuthPoliceActivity.class.getCanonicalName() + " must be set");
            }
            return new AuthPoliceActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AuthPoliceActivity instance) {
            // A null activity is rejected as soon as it is passed in, so build never sees a null
            // argument. The field is overwritten on each call, so calling it twice keeps only the
            // last instance.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The subcomponent keeps no reference to its builder and holds no state of its own. Every
     * dependency it injects comes from the enclosing DaggerAppComponent.
     */
    private final class AuthPoliceActivitySubcomponentImpl
            implements AppComponentExtensionModule_ProvideAuthPoliceActivity.AuthPoliceActivitySubcomponent {
        private AuthPoliceActivitySubcomponentImpl(AuthPoliceActivitySubcomponentBuilder builder) {
        }


        @Override
        public void inject(AuthPoliceActivity activity) {
            // This is the only entry point for injection. The private helper below returns the
            // same instance so that it can be chained, but the return value is discarded here.
            injectAuthPoliceActivity(activity);
        }

        /**
         * Injects the two members declared on BaseAppActivity. The fragment injector comes first,
         * so fragments attached during the activity's creation can find it, and the view model
         * factory follows. The activity declares no fields of its own beyond these.
         */
        private AuthPoliceActivity injectAuthPoliceActivity(AuthPoliceActivity instance) {
            // Each call builds a fresh dispatching injector, so two activities never share one
            // instance.
            BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // The factory is fetched from the root provider at injection time. A scoped provider
            // therefore gives every activity the same factory, while an unscoped one gives each
            // activity a new factory.
            BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for SplashActivity. It has the same contract as the AuthPoliceActivity builder: the
     * activity must be seeded before build, and it must not be null.
     */
    private final class SplashActivitySubcomponentBuilder
            extends AppComponentExtensionModule_ProvideSplashActivity.SplashActivitySubcomponent.Builder {
        private SplashActivity seedInstance;

        @Override
        public AppComponentExtensionModule_ProvideSplashActivity.SplashActivitySubcomponent build() {
            // Building without a seeded SplashActivity fails fast with an IllegalStateException
            // that names the class.
            if (seedInstance == null) {
                throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            // Null is rejected when the activity is passed in, and a repeated call replaces the
            // earlier instance.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects SplashActivity using only the root component's bindings. It holds no state of its
     * own.
     */
    private final class SplashActivitySubcomponentImpl
            implements AppComponentExtensionModule_ProvideSplashActivity.SplashActivitySubcomponent {
        private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
        }


        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * The injection order and members are the same as for AuthPoliceActivity: the fragment
         * injector is set first, then the view model factory from the shared root provider.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
            return instance;
        }
    }

  /**
   * Per-user child of the app component. Each instance holds its own set of providers, so state
   * scoped to this component lives exactly as long as the instance. It is built only through a
   * UserComponentBuilder handed to the private constructor.
   */
  private final class UserComponentImpl extends UserComponent {
        /**
         * This field is declared as the concrete generated factory type rather than as Provider.
         * Code that wires it in expects that exact factory class.
         */
        private MainViewModel_Factory mainViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendListActivity.FriendListActivitySubcomponent.Builder> friendListActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendSearchActivity.FriendSearchActivitySubcomponent.Builder> friendSearchActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendRenameActivity.FriendRenameActivitySubcomponent.Builder> friendRenameActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendDataActivity.FriendDataActivitySubcomponent.Builder> friendDataActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendMessageActivity.FriendMessageActivitySubcomponent.Builder> friendMessageActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideEcgActivity.EcgActivitySubcomponent.Builder> ecgActivitySubcomponentBuilderProvider;

        /**
         * This is a view model factory despite the "Module" in its name. Like the other concrete
         * factories, it is held by its generated type.
         */
        private DialParamViewModule_Factory dialParamViewModuleProvider;

        private Provider<UserComponentExtensionModule_ProvideDialComponentActivity.DialComponentActivitySubcomponent.Builder> dialComponentActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialComponentEditActivity.DialComponentEditActivitySubcomponent.Builder> dialComponentEditActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent.Builder> heartRateActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent.Builder> healthyMonitorActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent.Builder> exerciseActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideExerciseTargetActivity.ExerciseTargetActivitySubcomponent.Builder> exerciseTargetActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideBloodPressureActivity.BloodPressureActivitySubcomponent.Builder> bloodPressureActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent.Builder> bloodPressureDetailActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideHeartRateDetailActivity.HeartRateDetailActivitySubcomponent.Builder> heartRateDetailActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent.Builder> menstruationSettingActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent.Builder> drinkWaterActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent.Builder> alarmListActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder> alarmDetailActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideBusinessCardActivity.BusinessCardActivitySubcomponent.Builder> businessCardActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent.Builder> bindAccountActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAppAssistOptionsActivity.AppAssistOptionsActivitySubcomponent.Builder> appAssistOptionsActivitySubcomponentBuilderProvider;

        /**
         * The same concrete-factory pattern applies here. A view model factory like this can only
         * serve a dependency map if it is assigned before the map is built.
         */
        private BindAccountViewModel_Factory bindAccountViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideDeviceLoginFailedActivity.DeviceLoginFailedActivitySubcomponent.Builder> deviceLoginFailedActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideCollectionCodeActivity.CollectionCodeActivitySubcomponent.Builder> collectionCodeActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDizoDeviceListActivity.DizoDeviceListActivitySubcomponent.Builder> dizoDeviceListActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideGamePushActivity.GamePushActivitySubcomponent.Builder> gamePushActivitySubcomponentBuilderProvider;

        private GamePushViewModel_Factory gamePushViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideEcgHealthyReportActivity.EcgHealthyReportActivitySubcomponent.Builder> ecgHealthyReportActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideEcgDetailActivity.EcgDetailActivitySubcomponent.Builder> ecgDetailActivitySubcomponentBuilderProvider;

        private EcgDetailViewModel_Factory ecgDetailViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideEcgDetailReportActivity.EcgDetailReportActivitySubcomponent.Builder> ecgDetailReportActivitySubcomponentBuilderProvider;

        private EcgDetailReportViewModel_Factory ecgDetailReportViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent.Builder> longTimeBrightDurationActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideHardwareUpdateActivity.HardwareUpdateActivitySubcomponent.Builder> hardwareUpdateActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAppUpdateActivity.AppUpdateActivitySubcomponent.Builder> appUpdateActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendInfoFragment.FriendInfoFragmentSubcomponent.Builder> friendInfoFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendAddFragment.FriendAddFragmentSubcomponent.Builder> friendAddFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendBrowseActivity.FriendBrowseActivitySubcomponent.Builder> friendBrowseActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideFeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideContactsListActivity.ContactsListActivitySubcomponent.Builder> contactsListActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent.Builder> dialCustomFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDeviceFragment.DeviceFragmentSubcomponent.Builder> deviceFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialLibraryActivity.DialLibraryActivitySubcomponent.Builder> dialLibraryActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDialLibraryListFragment.DialLibraryListFragmentSubcomponent.Builder> dialLibraryListFragmentSubcomponentBuilderProvider;

        private DialLibraryViewModel_Factory dialLibraryViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent.Builder> dialCustomActivitySubcomponentBuilderProvider;

        private DialCustomViewModel_Factory dialCustomViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideDialUpgradeFragment.DialUpgradeFragmentSubcomponent.Builder> dialUpgradeFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideEditIdentityIdActivity.EditIdentityIdActivitySubcomponent.Builder> editIdentityIdActivitySubcomponentBuilderProvider;

        private EditIdentityIdViewModel_Factory editIdentityIdViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideGamePacketParentFragment.GamePacketParentFragmentSubcomponent.Builder> gamePacketParentFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideGamePacketListFragment.GamePacketListFragmentSubcomponent.Builder> gamePacketListFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideGameDetailFragment.GameDetailFragmentSubcomponent.Builder> gameDetailFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideGameDfuDialogFragment.GameDfuDialogFragmentSubcomponent.Builder> gameDfuDialogFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideHomePageFragment.HomePageFragmentSubcomponent.Builder> homePageFragmentSubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideEditUserInfoActivity.EditUserInfoActivitySubcomponent.Builder> editUserInfoActivitySubcomponentBuilderProvider;

        private EditUserInfoViewModel_Factory editUserInfoViewModelProvider;

        private Provider<UserComponentExtensionModule_ProvideFriendEcgActivity.FriendEcgActivitySubcomponent.Builder> friendEcgActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

        private Provider<UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent.Builder> deleteAccountActivitySubcomponentBuilderProvider;

        /**
         * The three repository builder factories are told apart only by numeric suffix. Renaming
         * or reordering them means updating every place that refers to builderProvider,
         * builderProvider2 and builderProvider3 together.
         */
        private ConfigRepository_Builder_Factory builderProvider;

        private DataRepository_Builder_Factory builderProvider2;

        private DeviceRepository_Builder_Factory builderProvider3;

        /**
         * Factory for GoogleFitHelper, held per user component. An instance obtained from it
         * belongs to this user component, not to the root app component.
         */
        private GoogleFitHelper_Factory googleFitHelperProvider;
    /**
     * The signed-in user's id as a Provider. Consumers read it on demand, so the id is not
     * captured in a field of each dependent. It is assigned during initialize, like every field
     * below; none is final, because assignment happens in the setup passes and not in the
     * constructor body.
     */
    private Provider<Long> provideLoginedUserIdProvider;

    /**
     * Task and helper factories are held as their concrete _Factory types, not as Provider.
     * Changing one of these field types means changing the setup pass that assigns it, because
     * that pass expects the concrete type.
     */
    private TaskRequestUpdateInfo_Factory taskRequestUpdateInfoProvider;

    private TaskSyncUserInfo_Factory taskSyncUserInfoProvider;

    /**
     * Repository and cache providers are shared inputs for the task factories above and below. A
     * factory that takes one of them must be created after the provider it depends on is assigned.
     */
    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private TaskGetDialList_Factory taskGetDialListProvider;

    private TaskGetDialParam_Factory taskGetDialParamProvider;

    private TaskGetDialCustomCompat_Factory taskGetDialCustomCompatProvider;

    private Provider<DataRepository> provideDataRepositoryProvider;

    private Provider<UserDataCache> provideUserDataCacheProvider;

    private UserInfoHelper_Factory userInfoHelperProvider;

    private TaskGetSportTotal_Factory taskGetSportTotalProvider;

    private TaskGetSportHistory_Factory taskGetSportHistoryProvider;

    private TaskGetSportDetail_Factory taskGetSportDetailProvider;

    private TaskSaveDeviceSport_Factory taskSaveDeviceSportProvider;

    private TaskUploadSport_Factory taskUploadSportProvider;

    private TaskSetSportGoal_Factory taskSetSportGoalProvider;

    private TaskGetSportGoal_Factory taskGetSportGoalProvider;

    private TaskGetSportPushParam_Factory taskGetSportPushParamProvider;

    /**
     * The alarm helper, device repository and device monitor providers sit next to each other. The
     * monitor and the rebind task use device state, so these providers have to be assigned before
     * the factories that take them.
     */
    private Provider<WristbandAlarmHelper> wristbandAlarmHelperProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<UserDeviceMonitor> userDeviceMonitorProvider;

    private TaskReBind_Factory taskReBindProvider;

    private TaskEditIdentityId_Factory taskEditIdentityIdProvider;

    private TaskGetGamePushParams_Factory taskGetGamePushParamsProvider;

    /**
     * ECG tasks cover four steps: detail, report, saving device data and upload. They are kept as
     * separate factories so each screen takes only the step it needs.
     */
    private TaskGetEcgDetail_Factory taskGetEcgDetailProvider;

    private TaskGetEcgReport_Factory taskGetEcgReportProvider;

    private TaskSaveDeviceEcg_Factory taskSaveDeviceEcgProvider;

    private TaskUploadEcg_Factory taskUploadEcgProvider;

    /**
     * One subcomponent builder provider per screen. Each screen gets its own subcomponent, created
     * from a builder obtained through this provider, which gives the screen access to the
     * user-scoped bindings above. A new screen needs both a field here and an assignment in a
     * setup pass. Without the assignment, the screen's injection ends in a null builder.
     */
    private Provider<UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent.Builder> sportingActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent.Builder> modifyPwdActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent.Builder> notificationActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent.Builder> notificationOtherActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent.Builder> oxygenActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideOxygenDetailActivity.OxygenDetailActivitySubcomponent.Builder> oxygenDetailActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvidePairActivity.PairActivitySubcomponent.Builder> pairActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent.Builder> pregnancySettingActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideTemperatureActivity.TemperatureActivitySubcomponent.Builder> temperatureActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent.Builder> temperatureDetailActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent.Builder> pressureActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent.Builder> pressureDetailActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent.Builder> protectionReminderActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideQrCodeSettingActivity.QrCodeSettingActivitySubcomponent.Builder> qrCodeSettingActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent.Builder> screenActivitySubcomponentBuilderProvider;

    /**
     * This is the only fragment among the screen builders; all the others here are activities.
     */
    private Provider<UserComponentExtensionModule_ProvideSettingFragment.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent.Builder> sportHomePageActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent.Builder> sportGoalSettingActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSportDetailActivity.SportDetailActivitySubcomponent.Builder> sportDetailActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSportHistoryActivity.SportHistoryActivitySubcomponent.Builder> sportHistoryActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent.Builder> sportKeyguardActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSportPushActivity.SportPushActivitySubcomponent.Builder> sportPushActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent.Builder> turnWristLightingActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideUsualUnitActivity.UsualUnitActivitySubcomponent.Builder> usualUnitActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent.Builder> sleepActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent.Builder> sedentaryActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent.Builder> warnBloodPressureActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent.Builder> warnHeartRateActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideWeChatSportsGuideActivity.WeChatSportsGuideActivitySubcomponent.Builder> weChatSportsGuideActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent.Builder> womenHealthDetailActivitySubcomponentBuilderProvider;

    private Provider<UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent.Builder> womenHealthHomePageActivitySubcomponentBuilderProvider;

    /**
     * View model factories come last. They take the sport tasks and the helpers above as inputs,
     * so they can only be created once those fields are set.
     */
    private SportingViewModel_Factory sportingViewModelProvider;

    private SportHomePageViewModel_Factory sportHomePageViewModelProvider;

    private SportGoalViewModel_Factory sportGoalViewModelProvider;

    private SportDetailViewModel_Factory sportDetailViewModelProvider;

    private SportHistoryViewModel_Factory sportHistoryViewModelProvider;

    /**
     * The sport push view model factory is the one view model here imported from the settings UI
     * package rather than the shared vm package. It still depends on the sport push parameter task
     * above.
     */
    private SportPushViewModel_Factory sportPushViewModelProvider;

    /**
     * Runs both setup passes before the constructor returns, so no provider field is read while
     * still null. Their order matters: anything initialize2 reads from a field that initialize
     * assigns is set only because initialize runs first. Swapping the calls, or moving a field's
     * assignment from the first pass into the second, can leave a dependent provider built around
     * a null reference, which only fails later when that provider is first asked for a value.
     */
    private UserComponentImpl(UserComponentBuilder userComponentBuilder) {
      initialize(userComponentBuilder);
      initialize2(userComponentBuilder);
    }

    /**
     * Builds the class-to-injector-factory map that Android injection uses to find which
     * subcomponent injects a given activity or fragment. A new map is built on every call and
     * nothing is cached here. A class with no entry in the map gets no injector factory from this
     * component.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(99)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(AuthPoliceActivity.class, (Provider) authPoliceActivitySubcomponentBuilderProvider)
          .put(PrivacyPolicyActivity.class, (Provider) privacyPolicyActivitySubcomponentBuilderProvider)
          .put(PhoneRegisterActivity.class, (Provider) phoneRegisterActivitySubcomponentBuilderProvider)
          .put(PhoneRegisterFragment.class, (Provider) phoneRegisterFragmentSubcomponentBuilderProvider)
          .put(EmailRegisterActivity.class, (Provider) emailRegisterActivitySubcomponentBuilderProvider)
          .put(EmailRegisterFragment.class, (Provider) emailRegisterFragmentSubcomponentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(FillUserInfoActivity.class, (Provider) fillUserInfoActivitySubcomponentBuilderProvider)
          .put(FindPwdActivity.class, (Provider) findPwdActivitySubcomponentBuilderProvider)
          .put(LoginRegisterActivity.class, (Provider) loginRegisterActivitySubcomponentBuilderProvider)
          .put(ExerciseTargetActivity.class, (Provider) exerciseTargetActivitySubcomponentBuilderProvider)
          .put(PairActivity.class, (Provider) pairActivitySubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
          .put(HomePageFragment.class, (Provider) homePageFragmentSubcomponentBuilderProvider)
          .put(DeviceFragment.class, (Provider) deviceFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(UsualUnitActivity.class, (Provider) usualUnitActivitySubcomponentBuilderProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
          .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentBuilderProvider)
          .put(EditUserInfoActivity.class, (Provider) editUserInfoActivitySubcomponentBuilderProvider)
          .put(EditIdentityIdActivity.class, (Provider) editIdentityIdActivitySubcomponentBuilderProvider)
          .put(DeviceLoginFailedActivity.class, (Provider) deviceLoginFailedActivitySubcomponentBuilderProvider)
          .put(ExerciseActivity.class, (Provider) exerciseActivitySubcomponentBuilderProvider)
          .put(SleepActivity.class, (Provider) sleepActivitySubcomponentBuilderProvider)
          .put(HeartRateActivity.class, (Provider) heartRateActivitySubcomponentBuilderProvider)
          .put(BloodPressureActivity.class, (Provider) bloodPressureActivitySubcomponentBuilderProvider)
          .put(OxygenActivity.class, (Provider) oxygenActivitySubcomponentBuilderProvider)
          .put(HeartRateDetailActivity.class, (Provider) heartRateDetailActivitySubcomponentBuilderProvider)
          .put(BloodPressureDetailActivity.class, (Provider) bloodPressureDetailActivitySubcomponentBuilderProvider)
          .put(OxygenDetailActivity.class, (Provider) oxygenDetailActivitySubcomponentBuilderProvider)
          .put(NotificationActivity.class, (Provider) notificationActivitySubcomponentBuilderProvider)
          .put(NotificationOtherActivity.class, (Provider) notificationOtherActivitySubcomponentBuilderProvider)
          .put(SedentaryActivity.class, (Provider) sedentaryActivitySubcomponentBuilderProvider)
          .put(DrinkWaterActivity.class, (Provider) drinkWaterActivitySubcomponentBuilderProvider)
          .put(ScreenActivity.class, (Provider) screenActivitySubcomponentBuilderProvider)
          .put(LongTimeBrightDurationActivity.class, (Provider) longTimeBrightDurationActivitySubcomponentBuilderProvider)
          .put(ProtectionReminderActivity.class, (Provider) protectionReminderActivitySubcomponentBuilderProvider)
          .put(TurnWristLightingActivity.class, (Provider) turnWristLightingActivitySubcomponentBuilderProvider)
          .put(HealthyMonitorActivity.class, (Provider) healthyMonitorActivitySubcomponentBuilderProvider)
          .put(WarnHeartRateActivity.class, (Provider) warnHeartRateActivitySubcomponentBuilderProvider)
          .put(WarnBloodPressureActivity.class, (Provider) warnBloodPressureActivitySubcomponentBuilderProvider)
          .put(AlarmListActivity.class, (Provider) alarmListActivitySubcomponentBuilderProvider)
          .put(AlarmDetailActivity.class, (Provider) alarmDetailActivitySubcomponentBuilderProvider)
          .put(AccountActivity.class, (Provider) accountActivitySubcomponentBuilderProvider)
          .put(BindAccountActivity.class, (Provider) bindAccountActivitySubcomponentBuilderProvider)
          .put(ModifyPwdActivity.class, (Provider) modifyPwdActivitySubcomponentBuilderProvider)
          .put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider)
          .put(SportHomePageActivity.class, (Provider) sportHomePageActivitySubcomponentBuilderProvider)
          .put(SportingActivity.class, (Provider) sportingActivitySubcomponentBuilderProvider)
          .put(SportGoalSettingActivity.class, (Provider) sportGoalSettingActivitySubcomponentBuilderProvider)
          .put(SportKeyguardActivity.class, (Provider) sportKeyguardActivitySubcomponentBuilderProvider)
          .put(SportDetailActivity.class, (Provider) sportDetailActivitySubcomponentBuilderProvider)
          .put(SportHistoryActivity.class, (Provider) sportHistoryActivitySubcomponentBuilderProvider)
          .put(AppUpdateActivity.class, (Provider) appUpdateActivitySubcomponentBuilderProvider)
          .put(HardwareUpdateActivity.class, (Provider) hardwareUpdateActivitySubcomponentBuilderProvider)
          .put(AppAssistOptionsActivity.class, (Provider) appAssistOptionsActivitySubcomponentBuilderProvider)
          .put(WeChatSportsGuideActivity.class, (Provider) weChatSportsGuideActivitySubcomponentBuilderProvider)
          .put(EcgActivity.class, (Provider) ecgActivitySubcomponentBuilderProvider)
          .put(EcgDetailActivity.class, (Provider) ecgDetailActivitySubcomponentBuilderProvider)
          .put(EcgDetailReportActivity.class, (Provider) ecgDetailReportActivitySubcomponentBuilderProvider)
          .put(EcgHealthyReportActivity.class, (Provider) ecgHealthyReportActivitySubcomponentBuilderProvider)
          .put(FriendListActivity.class, (Provider) friendListActivitySubcomponentBuilderProvider)
          .put(FriendSearchActivity.class, (Provider) friendSearchActivitySubcomponentBuilderProvider)
          .put(FriendMessageActivity.class, (Provider) friendMessageActivitySubcomponentBuilderProvider)
          .put(FriendBrowseActivity.class, (Provider) friendBrowseActivitySubcomponentBuilderProvider)
          .put(FriendAddFragment.class, (Provider) friendAddFragmentSubcomponentBuilderProvider)
          .put(FriendInfoFragment.class, (Provider) friendInfoFragmentSubcomponentBuilderProvider)
          .put(FriendRenameActivity.class, (Provider) friendRenameActivitySubcomponentBuilderProvider)
          .put(FriendDataActivity.class, (Provider) friendDataActivitySubcomponentBuilderProvider)
          .put(FriendEcgActivity.class, (Provider) friendEcgActivitySubcomponentBuilderProvider)
          .put(DialLibraryActivity.class, (Provider) dialLibraryActivitySubcomponentBuilderProvider)
          .put(DialComponentActivity.class, (Provider) dialComponentActivitySubcomponentBuilderProvider)
          .put(DialComponentEditActivity.class, (Provider) dialComponentEditActivitySubcomponentBuilderProvider)
          .put(DialLibraryListFragment.class, (Provider) dialLibraryListFragmentSubcomponentBuilderProvider)
          .put(DialUpgradeFragment.class, (Provider) dialUpgradeFragmentSubcomponentBuilderProvider)
          .put(SportPushActivity.class, (Provider) sportPushActivitySubcomponentBuilderProvider)
          .put(ContactsListActivity.class, (Provider) contactsListActivitySubcomponentBuilderProvider)
          .put(TemperatureActivity.class, (Provider) temperatureActivitySubcomponentBuilderProvider)
          .put(TemperatureDetailActivity.class, (Provider) temperatureDetailActivitySubcomponentBuilderProvider)
          .put(WomenHealthHomePageActivity.class, (Provider) womenHealthHomePageActivitySubcomponentBuilderProvider)
          .put(MenstruationSettingActivity.class, (Provider) menstruationSettingActivitySubcomponentBuilderProvider)
          .put(PregnancySettingActivity.class, (Provider) pregnancySettingActivitySubcomponentBuilderProvider)
          .put(WomenHealthDetailActivity.class, (Provider) womenHealthDetailActivitySubcomponentBuilderProvider)
          .put(DialCustomActivity.class, (Provider) dialCustomActivitySubcomponentBuilderProvider)
          .put(DialCustomFragment.class, (Provider) dialCustomFragmentSubcomponentBuilderProvider)
          .put(PressureActivity.class, (Provider) pressureActivitySubcomponentBuilderProvider)
          .put(PressureDetailActivity.class, (Provider) pressureDetailActivitySubcomponentBuilderProvider)
          .put(DeleteAccountActivity.class, (Provider) deleteAccountActivitySubcomponentBuilderProvider)
          .put(QrCodeSettingActivity.class, (Provider) qrCodeSettingActivitySubcomponentBuilderProvider)
          .put(GamePushActivity.class, (Provider) gamePushActivitySubcomponentBuilderProvider)
          .put(GamePacketParentFragment.class, (Provider) gamePacketParentFragmentSubcomponentBuilderProvider)
          .put(GamePacketListFragment.class, (Provider) gamePacketListFragmentSubcomponentBuilderProvider)
          .put(GameDetailFragment.class, (Provider) gameDetailFragmentSubcomponentBuilderProvider)
          .put(GameDfuDialogFragment.class, (Provider) gameDfuDialogFragmentSubcomponentBuilderProvider)
          .put(DizoDeviceListActivity.class, (Provider) dizoDeviceListActivitySubcomponentBuilderProvider)
          .put(CollectionCodeActivity.class, (Provider) collectionCodeActivitySubcomponentBuilderProvider)
          .put(BusinessCardActivity.class, (Provider) businessCardActivitySubcomponentBuilderProvider)
          .build();
    }

        /**
         * Activity injection looks up a builder provider in the class-keyed map returned by the
         * helper. The three empty maps add no further bindings, so any activity type not in that
         * map has no injector.
         */
        private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                            Collections.emptyMap(),
                            Collections.emptyMap(),
                            Collections.emptyMap());
        }

        /**
         * Uses the same class-keyed map as the activity injector. Fragment types therefore resolve
         * only if their builders are registered in that same map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                            Collections.emptyMap(),
                            Collections.emptyMap(),
                            Collections.emptyMap());
        }

        /**
         * Each call builds a new upload task and then runs member injection on it. A caller that
         * needs one shared task must keep the instance it got.
         */
        private TaskUploadSport getTaskUploadSport() {
            return injectTaskUploadSport(TaskUploadSport_Factory.newTaskUploadSport());
        }

        /**
         * The post-execution thread is read from the outer component at call time. A new history
         * task is built, and then member-injected, on each call.
         */
        private TaskGetSportHistory getTaskGetSportHistory() {
            return injectTaskGetSportHistory(
                    TaskGetSportHistory_Factory.newTaskGetSportHistory(
                            DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
        }

        /**
         * A new ECG upload task is built and member-injected on every call. Nothing is cached
         * between calls.
         */
        private TaskUploadEcg getTaskUploadEcg() {
            return injectTaskUploadEcg(TaskUploadEcg_Factory.newTaskUploadEcg());
        }

        /**
         * Like the sport history task, this takes the outer component's post-execution thread at
         * call time and returns a new instance each call.
         */
        private TaskGetEcgDetail getTaskGetEcgDetail() {
            return injectTaskGetEcgDetail(
                    TaskGetEcgDetail_Factory.newTaskGetEcgDetail(
                            DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
        }

        /**
         * Fills every provider field of the user component. The builder's user module is read only
         * by the memoized user bindings near the end. Their relative order is what matters: each
         * provider must be assigned before any later factory takes it as an argument.
         */
        private void initialize(final UserComponentBuilder builder) {
            // Each subcomponent builder provider here returns a new builder on every get(), so
            // each activity or fragment injection starts from a fresh builder with no state from
            // earlier ones.
            this.exerciseTargetActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideExerciseTargetActivity.ExerciseTargetActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideExerciseTargetActivity.ExerciseTargetActivitySubcomponent.Builder get() {
                return new ExerciseTargetActivitySubcomponentBuilder();
              }
            };
            this.pairActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvidePairActivity.PairActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvidePairActivity.PairActivitySubcomponent.Builder get() {
                return new PairActivitySubcomponentBuilder();
              }
            };
            this.mainActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideMainActivity.MainActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideMainActivity.MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
              }
            };
            this.homePageFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideHomePageFragment.HomePageFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideHomePageFragment.HomePageFragmentSubcomponent.Builder get() {
                return new HomePageFragmentSubcomponentBuilder();
              }
            };
            this.deviceFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDeviceFragment.DeviceFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDeviceFragment.DeviceFragmentSubcomponent.Builder get() {
                return new DeviceFragmentSubcomponentBuilder();
              }
            };
            this.settingFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSettingFragment.SettingFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSettingFragment.SettingFragmentSubcomponent.Builder get() {
                return new SettingFragmentSubcomponentBuilder();
              }
            };
            this.usualUnitActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideUsualUnitActivity.UsualUnitActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideUsualUnitActivity.UsualUnitActivitySubcomponent.Builder get() {
                return new UsualUnitActivitySubcomponentBuilder();
              }
            };
            this.settingsActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Builder get() {
                return new SettingsActivitySubcomponentBuilder();
              }
            };
            this.feedbackActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFeedbackActivity.FeedbackActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFeedbackActivity.FeedbackActivitySubcomponent.Builder get() {
                return new FeedbackActivitySubcomponentBuilder();
              }
            };
            this.editUserInfoActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideEditUserInfoActivity.EditUserInfoActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideEditUserInfoActivity.EditUserInfoActivitySubcomponent.Builder get() {
                return new EditUserInfoActivitySubcomponentBuilder();
              }
            };
            this.editIdentityIdActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideEditIdentityIdActivity.EditIdentityIdActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideEditIdentityIdActivity.EditIdentityIdActivitySubcomponent.Builder get() {
                return new EditIdentityIdActivitySubcomponentBuilder();
              }
            };
            this.deviceLoginFailedActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDeviceLoginFailedActivity.DeviceLoginFailedActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDeviceLoginFailedActivity.DeviceLoginFailedActivitySubcomponent.Builder get() {
                return new DeviceLoginFailedActivitySubcomponentBuilder();
              }
            };
            this.exerciseActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent.Builder get() {
                return new ExerciseActivitySubcomponentBuilder();
              }
            };
            this.sleepActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent.Builder get() {
                return new SleepActivitySubcomponentBuilder();
              }
            };
            this.heartRateActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent.Builder get() {
                return new HeartRateActivitySubcomponentBuilder();
              }
            };
            this.bloodPressureActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideBloodPressureActivity.BloodPressureActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideBloodPressureActivity.BloodPressureActivitySubcomponent.Builder get() {
                return new BloodPressureActivitySubcomponentBuilder();
              }
            };
            this.oxygenActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent.Builder get() {
                return new OxygenActivitySubcomponentBuilder();
              }
            };
            this.heartRateDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideHeartRateDetailActivity.HeartRateDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideHeartRateDetailActivity.HeartRateDetailActivitySubcomponent.Builder get() {
                return new HeartRateDetailActivitySubcomponentBuilder();
              }
            };
            this.bloodPressureDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent.Builder get() {
                return new BloodPressureDetailActivitySubcomponentBuilder();
              }
            };
            this.oxygenDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideOxygenDetailActivity.OxygenDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideOxygenDetailActivity.OxygenDetailActivitySubcomponent.Builder get() {
                return new OxygenDetailActivitySubcomponentBuilder();
              }
            };
            this.notificationActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent.Builder get() {
                return new NotificationActivitySubcomponentBuilder();
              }
            };
            this.notificationOtherActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent.Builder get() {
                return new NotificationOtherActivitySubcomponentBuilder();
              }
            };
            this.sedentaryActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent.Builder get() {
                return new SedentaryActivitySubcomponentBuilder();
              }
            };
            this.drinkWaterActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent.Builder get() {
                return new DrinkWaterActivitySubcomponentBuilder();
              }
            };
            this.screenActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent.Builder get() {
                return new ScreenActivitySubcomponentBuilder();
              }
            };
            this.longTimeBrightDurationActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent.Builder get() {
                return new LongTimeBrightDurationActivitySubcomponentBuilder();
              }
            };
            this.protectionReminderActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent.Builder get() {
                return new ProtectionReminderActivitySubcomponentBuilder();
              }
            };
            this.turnWristLightingActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent.Builder get() {
                return new TurnWristLightingActivitySubcomponentBuilder();
              }
            };
            this.healthyMonitorActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent.Builder get() {
                return new HealthyMonitorActivitySubcomponentBuilder();
              }
            };
            this.warnHeartRateActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent.Builder get() {
                return new WarnHeartRateActivitySubcomponentBuilder();
              }
            };
            this.warnBloodPressureActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent.Builder get() {
                return new WarnBloodPressureActivitySubcomponentBuilder();
              }
            };
            this.alarmListActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent.Builder get() {
                return new AlarmListActivitySubcomponentBuilder();
              }
            };
            this.alarmDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder get() {
                return new AlarmDetailActivitySubcomponentBuilder();
              }
            };
            this.accountActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder get() {
                return new AccountActivitySubcomponentBuilder();
              }
            };
            this.bindAccountActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent.Builder get() {
                return new BindAccountActivitySubcomponentBuilder();
              }
            };
            this.modifyPwdActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent.Builder get() {
                return new ModifyPwdActivitySubcomponentBuilder();
              }
            };
            this.cameraActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent.Builder get() {
                return new CameraActivitySubcomponentBuilder();
              }
            };
            this.sportHomePageActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent.Builder get() {
                return new SportHomePageActivitySubcomponentBuilder();
              }
            };
            this.sportingActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent.Builder get() {
                return new SportingActivitySubcomponentBuilder();
              }
            };
            this.sportGoalSettingActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent.Builder get() {
                return new SportGoalSettingActivitySubcomponentBuilder();
              }
            };
            this.sportKeyguardActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent.Builder get() {
                return new SportKeyguardActivitySubcomponentBuilder();
              }
            };
            this.sportDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportDetailActivity.SportDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportDetailActivity.SportDetailActivitySubcomponent.Builder get() {
                return new SportDetailActivitySubcomponentBuilder();
              }
            };
            this.sportHistoryActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportHistoryActivity.SportHistoryActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportHistoryActivity.SportHistoryActivitySubcomponent.Builder get() {
                return new SportHistoryActivitySubcomponentBuilder();
              }
            };
            this.appUpdateActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideAppUpdateActivity.AppUpdateActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideAppUpdateActivity.AppUpdateActivitySubcomponent.Builder get() {
                return new AppUpdateActivitySubcomponentBuilder();
              }
            };
            this.hardwareUpdateActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideHardwareUpdateActivity.HardwareUpdateActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideHardwareUpdateActivity.HardwareUpdateActivitySubcomponent.Builder get() {
                return new HardwareUpdateActivitySubcomponentBuilder();
              }
            };
            this.appAssistOptionsActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideAppAssistOptionsActivity.AppAssistOptionsActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideAppAssistOptionsActivity.AppAssistOptionsActivitySubcomponent.Builder get() {
                return new AppAssistOptionsActivitySubcomponentBuilder();
              }
            };
            this.weChatSportsGuideActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideWeChatSportsGuideActivity.WeChatSportsGuideActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideWeChatSportsGuideActivity.WeChatSportsGuideActivitySubcomponent.Builder get() {
                return new WeChatSportsGuideActivitySubcomponentBuilder();
              }
            };
            this.ecgActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideEcgActivity.EcgActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideEcgActivity.EcgActivitySubcomponent.Builder get() {
                return new EcgActivitySubcomponentBuilder();
              }
            };
            this.ecgDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideEcgDetailActivity.EcgDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideEcgDetailActivity.EcgDetailActivitySubcomponent.Builder get() {
                return new EcgDetailActivitySubcomponentBuilder();
              }
            };
            this.ecgDetailReportActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideEcgDetailReportActivity.EcgDetailReportActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideEcgDetailReportActivity.EcgDetailReportActivitySubcomponent.Builder get() {
                return new EcgDetailReportActivitySubcomponentBuilder();
              }
            };
            this.ecgHealthyReportActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideEcgHealthyReportActivity.EcgHealthyReportActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideEcgHealthyReportActivity.EcgHealthyReportActivitySubcomponent.Builder get() {
                return new EcgHealthyReportActivitySubcomponentBuilder();
              }
            };
            this.friendListActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendListActivity.FriendListActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendListActivity.FriendListActivitySubcomponent.Builder get() {
                return new FriendListActivitySubcomponentBuilder();
              }
            };
            this.friendSearchActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendSearchActivity.FriendSearchActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendSearchActivity.FriendSearchActivitySubcomponent.Builder get() {
                return new FriendSearchActivitySubcomponentBuilder();
              }
            };
            this.friendMessageActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendMessageActivity.FriendMessageActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendMessageActivity.FriendMessageActivitySubcomponent.Builder get() {
                return new FriendMessageActivitySubcomponentBuilder();
              }
            };
            this.friendBrowseActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendBrowseActivity.FriendBrowseActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendBrowseActivity.FriendBrowseActivitySubcomponent.Builder get() {
                return new FriendBrowseActivitySubcomponentBuilder();
              }
            };
            this.friendAddFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendAddFragment.FriendAddFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendAddFragment.FriendAddFragmentSubcomponent.Builder get() {
                return new FriendAddFragmentSubcomponentBuilder();
              }
            };
            this.friendInfoFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendInfoFragment.FriendInfoFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendInfoFragment.FriendInfoFragmentSubcomponent.Builder get() {
                return new FriendInfoFragmentSubcomponentBuilder();
              }
            };
            this.friendRenameActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendRenameActivity.FriendRenameActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendRenameActivity.FriendRenameActivitySubcomponent.Builder get() {
                return new FriendRenameActivitySubcomponentBuilder();
              }
            };
            this.friendDataActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendDataActivity.FriendDataActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendDataActivity.FriendDataActivitySubcomponent.Builder get() {
                return new FriendDataActivitySubcomponentBuilder();
              }
            };
            this.friendEcgActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideFriendEcgActivity.FriendEcgActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideFriendEcgActivity.FriendEcgActivitySubcomponent.Builder get() {
                return new FriendEcgActivitySubcomponentBuilder();
              }
            };
            this.dialLibraryActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialLibraryActivity.DialLibraryActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialLibraryActivity.DialLibraryActivitySubcomponent.Builder get() {
                return new DialLibraryActivitySubcomponentBuilder();
              }
            };
            this.dialComponentActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialComponentActivity.DialComponentActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialComponentActivity.DialComponentActivitySubcomponent.Builder get() {
                return new DialComponentActivitySubcomponentBuilder();
              }
            };
            this.dialComponentEditActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialComponentEditActivity.DialComponentEditActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialComponentEditActivity.DialComponentEditActivitySubcomponent.Builder get() {
                return new DialComponentEditActivitySubcomponentBuilder();
              }
            };
            this.dialLibraryListFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialLibraryListFragment.DialLibraryListFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialLibraryListFragment.DialLibraryListFragmentSubcomponent.Builder get() {
                return new DialLibraryListFragmentSubcomponentBuilder();
              }
            };
            this.dialUpgradeFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialUpgradeFragment.DialUpgradeFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialUpgradeFragment.DialUpgradeFragmentSubcomponent.Builder get() {
                return new DialUpgradeFragmentSubcomponentBuilder();
              }
            };
            this.sportPushActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideSportPushActivity.SportPushActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideSportPushActivity.SportPushActivitySubcomponent.Builder get() {
                return new SportPushActivitySubcomponentBuilder();
              }
            };
            this.contactsListActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideContactsListActivity.ContactsListActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideContactsListActivity.ContactsListActivitySubcomponent.Builder get() {
                return new ContactsListActivitySubcomponentBuilder();
              }
            };
            this.temperatureActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideTemperatureActivity.TemperatureActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideTemperatureActivity.TemperatureActivitySubcomponent.Builder get() {
                return new TemperatureActivitySubcomponentBuilder();
              }
            };
            this.temperatureDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent.Builder get() {
                return new TemperatureDetailActivitySubcomponentBuilder();
              }
            };
            this.womenHealthHomePageActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent.Builder get() {
                return new WomenHealthHomePageActivitySubcomponentBuilder();
              }
            };
            this.menstruationSettingActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent.Builder get() {
                return new MenstruationSettingActivitySubcomponentBuilder();
              }
            };
            this.pregnancySettingActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent.Builder get() {
                return new PregnancySettingActivitySubcomponentBuilder();
              }
            };
            this.womenHealthDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent.Builder get() {
                return new WomenHealthDetailActivitySubcomponentBuilder();
              }
            };
            this.dialCustomActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent.Builder get() {
                return new DialCustomActivitySubcomponentBuilder();
              }
            };
            this.dialCustomFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent.Builder get() {
                return new DialCustomFragmentSubcomponentBuilder();
              }
            };
            this.pressureActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent.Builder get() {
                return new PressureActivitySubcomponentBuilder();
              }
            };
            this.pressureDetailActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent.Builder get() {
                return new PressureDetailActivitySubcomponentBuilder();
              }
            };
            this.deleteAccountActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent.Builder get() {
                return new DeleteAccountActivitySubcomponentBuilder();
              }
            };
            this.qrCodeSettingActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideQrCodeSettingActivity.QrCodeSettingActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideQrCodeSettingActivity.QrCodeSettingActivitySubcomponent.Builder get() {
                return new QrCodeSettingActivitySubcomponentBuilder();
              }
            };
            this.gamePushActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideGamePushActivity.GamePushActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideGamePushActivity.GamePushActivitySubcomponent.Builder get() {
                return new GamePushActivitySubcomponentBuilder();
              }
            };
            this.gamePacketParentFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideGamePacketParentFragment.GamePacketParentFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideGamePacketParentFragment.GamePacketParentFragmentSubcomponent.Builder get() {
                return new GamePacketParentFragmentSubcomponentBuilder();
              }
            };
            this.gamePacketListFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideGamePacketListFragment.GamePacketListFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideGamePacketListFragment.GamePacketListFragmentSubcomponent.Builder get() {
                return new GamePacketListFragmentSubcomponentBuilder();
              }
            };
            this.gameDetailFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideGameDetailFragment.GameDetailFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideGameDetailFragment.GameDetailFragmentSubcomponent.Builder get() {
                return new GameDetailFragmentSubcomponentBuilder();
              }
            };
            this.gameDfuDialogFragmentSubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideGameDfuDialogFragment.GameDfuDialogFragmentSubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideGameDfuDialogFragment.GameDfuDialogFragmentSubcomponent.Builder get() {
                return new GameDfuDialogFragmentSubcomponentBuilder();
              }
            };
            this.dizoDeviceListActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideDizoDeviceListActivity.DizoDeviceListActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideDizoDeviceListActivity.DizoDeviceListActivitySubcomponent.Builder get() {
                return new DizoDeviceListActivitySubcomponentBuilder();
              }
            };
            this.collectionCodeActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideCollectionCodeActivity.CollectionCodeActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideCollectionCodeActivity.CollectionCodeActivitySubcomponent.Builder get() {
                return new CollectionCodeActivitySubcomponentBuilder();
              }
            };
            this.businessCardActivitySubcomponentBuilderProvider = new Provider<UserComponentExtensionModule_ProvideBusinessCardActivity.BusinessCardActivitySubcomponent.Builder>() {
              @Override
              public UserComponentExtensionModule_ProvideBusinessCardActivity.BusinessCardActivitySubcomponent.Builder get() {
                return new BusinessCardActivitySubcomponentBuilder();
              }
            };
            // Wrapping the factory in DoubleCheck means the logged-in user id is resolved once, on
            // first use, and then reused by everything in this user component. Every later binding
            // in this method receives this field as a dependency. Java passes the field's current
            // value, and an unassigned field is still null, so this line must stay above all of
            // them.
            this.provideLoginedUserIdProvider = DoubleCheck.provider(UserModule_ProvideLoginedUserIdFactory.create(builder.userModule, DaggerAppComponent.this.userManagerProvider));
            // The user data cache is also held once per user component. It is created from the
            // context and the memoized user id, so it stays tied to the user id that was current
            // when the cache was first requested.
            this.provideUserDataCacheProvider = DoubleCheck.provider(UserModule_ProvideUserDataCacheFactory.create(builder.userModule, DaggerAppComponent.this.provideContextProvider, this.provideLoginedUserIdProvider));
            // This assigns the outer component's field, not a field of the user component. Each
            // time a user component is initialized, the factory stored in the outer field is
            // replaced, and bindings created afterwards see the newest one. It must be assigned
            // before the config repository builder on the next line captures it.
            taskSyncUserInfoProvider = TaskSyncUserInfo_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.userManagerProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider, DaggerAppComponent.this.globalApiClientProvider, DaggerAppComponent.this.provideFileUriHelperProvider, DaggerAppComponent.this.provideContextProvider);
            // The config builder factory is not memoized, so each get() gives a new builder. It
            // needs the user id, the user data cache and the sync task factory, which is why it
            // comes after those three assignments.
            this.builderProvider = ConfigRepository_Builder_Factory.create(this.provideLoginedUserIdProvider, DaggerAppComponent.this.globalDataCacheProvider, this.provideUserDataCacheProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider, DaggerAppComponent.this.providePostExecutionThreadProvider, taskSyncUserInfoProvider);
            // Only the repository is memoized. However many times the builder factory runs, one
            // config repository exists per user component. The builder provider must be assigned
            // first, or null would be captured here.
            this.provideConfigRepositoryProvider = DoubleCheck.provider(UserModule_ProvideConfigRepositoryFactory.create(builder.userModule, this.builderProvider));
            // The data repository builder depends on the user id, the user data cache, the
            // database, the user API client and the date monitor. Like the config builder, it is
            // unscoped and yields a new builder on each get().
            this.builderProvider2 = DataRepository_Builder_Factory.create(this.provideLoginedUserIdProvider, this.provideUserDataCacheProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider, DaggerAppComponent.this.provideDateMonitorProvider);
            // Memoized, so one data repository exists per user component. It has to come after the
            // builder factory above for the same capture-order reason.
            this.provideDataRepositoryProvider = DoubleCheck.provider(UserModule_ProvideDataRepositoryFactory.create(builder.userModule, this.builderProvider2));
            // Unscoped task factory, so every injection point gets its own upload task. The
            // save-sport factory on the next line takes this field, so it must be assigned first.
            this.taskUploadSportProvider = TaskUploadSport_Factory.create(this.provideLoginedUserIdProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider, this.provideUserDataCacheProvider);
            // The save task receives the upload-task provider rather than an instance. It can
            // therefore obtain a new upload task whenever it asks for one.
            this.taskSaveDeviceSportProvider = TaskSaveDeviceSport_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, this.provideLoginedUserIdProvider, DaggerAppComponent.this.provideAppDatabaseProvider, this.taskUploadSportProvider);
            // Same pattern as the sport tasks: an unscoped factory that the ECG save task below
            // depends on.
            this.taskUploadEcgProvider = TaskUploadEcg_Factory.create(this.provideLoginedUserIdProvider, DaggerAppComponent.this.provideAppDatabaseProvider, DaggerAppComponent.this.userApiClientProvider);
            // Must follow the ECG upload factory, which it takes as a provider dependency.
            this.taskSaveDeviceEcgProvider = TaskSaveDeviceEcg_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, this.provideLoginedUserIdProvider, DaggerAppComponent.this.provideAppDatabaseProvider, this.taskUploadEcgProvider);
            // The helper is unscoped and needs the user data cache, so it is placed after that
            // cache is assigned.
            this.googleFitHelperProvider = GoogleFitHelper_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.provideAppDatabaseProvider, this.provideUserDataCacheProvider);
            // This is the last step because the device repository builder consumes the config and
            // data repositories, the user data cache, both save tasks and the helper. Any of these
            // moved below this line would be captured as null.
            this.builderProvider3 = DeviceRepository_Builder_Factory.create(DaggerAppComponent.this.provideContextProvider, this.provideConfigRepositoryProvider, this.provideDataRepositoryProvider, this.provideUserDataCacheProvider, this.taskSaveDeviceSportProvider, this.taskSaveDeviceEcgProvider, this.googleFitHelperProvider, DaggerAppComponent.this.customEventManagerProvider, DaggerAppComponent.this.globalDataCacheProvider);
        }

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

    /**
     * Builder for the delete-account screen. It follows the same seed-then-build contract as every
     * other builder in this class.
     */
    private final class DeleteAccountActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent.Builder {
      private DeleteAccountActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent build() {
        // build() refuses to run without a seed, so a subcomponent never exists for a missing
        // screen. The seed is kept only for this check; the impl constructor ignores the builder.
        if (seedInstance == null) {
          throw new IllegalStateException(DeleteAccountActivity.class.getCanonicalName() + " must be set");
        }
        return new DeleteAccountActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteAccountActivity instance) {
        // A null instance is rejected here, so it fails at seeding rather than later in build().
        // Calling this twice keeps only the last instance.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This subcomponent holds no state of its own. Each inject call fetches fresh values from the
     * enclosing providers, so injecting two instances gives each whatever those providers return
     * at that moment.
     */
    private final class PressureDetailActivitySubcomponentImpl implements UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent {
      private PressureDetailActivitySubcomponentImpl(
          PressureDetailActivitySubcomponentBuilder builder) {
      }

      /**
       * Order matters only where a later injector relies on an earlier field. The base fields
       * (fragment injector and view model factory) are always set first, so subclass members can
       * rely on them once injection returns.
       */
      private PressureDetailActivity injectPressureDetailActivity(
          PressureDetailActivity instance) {
        // The fragment injector lets fragments hosted by this activity be injected through the
        // same user component. If this line is dropped, those fragments fail when they ask the
        // activity for an injector.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        // The data repository and the API client are fields declared on the shared detail base
        // class. Any screen built on that base needs both lines, as the temperature detail
        // injector also shows.
        AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        return instance;
      }

      @Override
      public void inject(PressureDetailActivity instance) {
        injectPressureDetailActivity(instance);
      }
    }

    /**
     * build() throws IllegalStateException when seedInstance was never called, and the message
     * names the activity class.
     */
    private final class PressureDetailActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent.Builder {
      private PressureDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PressureDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new PressureDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PressureDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects the pressure screen. It needs the device repository as well as the data repository,
     * and it does not use the detail-screen base.
     */
    private final class PressureActivitySubcomponentImpl implements UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent {
      private PressureActivitySubcomponentImpl(PressureActivitySubcomponentBuilder builder) {
      }

      /**
       * The device repository is injected before the data repository. Neither injector reads the
       * other, so this order is not load-bearing.
       */
      private PressureActivity injectPressureActivity(PressureActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        PressureActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        PressureActivity_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PressureActivity instance) {
        injectPressureActivity(instance);
      }
    }

    private final class PressureActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent.Builder {
      private PressureActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PressureActivity.class.getCanonicalName() + " must be set");
        }
        return new PressureActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PressureActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The fragment gets no view model factory or fragment injector, only the two fields its own
     * injector declares. It relies on its host activity for the rest.
     */
    private final class DialCustomFragmentSubcomponentImpl implements UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent {
      private DialCustomFragmentSubcomponentImpl(DialCustomFragmentSubcomponentBuilder builder) {
      }

      private DialCustomFragment injectDialCustomFragment(DialCustomFragment instance) {
        // If the event manager line is removed, the fragment keeps a null field for it, because
        // nothing else sets it.
        DialCustomFragment_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        DialCustomFragment_MembersInjector.injectCustomEventManager(instance, customEventManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(DialCustomFragment instance) {
        injectDialCustomFragment(instance);
      }
    }

    private final class DialCustomFragmentSubcomponentBuilder extends UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent.Builder {
      private DialCustomFragment seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DialCustomFragment.class.getCanonicalName() + " must be set");
        }
        return new DialCustomFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialCustomFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The dial activity extends a different base, BaseActivity, so it uses the unprefixed injector
     * methods rather than the BaseAppActivity ones.
     */
    private final class DialCustomActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent {
      private DialCustomActivitySubcomponentImpl(DialCustomActivitySubcomponentBuilder builder) {
      }

      private DialCustomActivity injectDialCustomActivity(DialCustomActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // The lifecycle monitor belongs to the photo-picking base class. It comes from the
        // app-level provider, not a user-scoped one.
        BaseGetPhotoActivity_MembersInjector.injectAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
        return instance;
      }

      @Override
      public void inject(DialCustomActivity instance) {
        injectDialCustomActivity(instance);
      }
    }

    private final class DialCustomActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent.Builder {
      private DialCustomActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DialCustomActivity.class.getCanonicalName() + " must be set");
        }
        return new DialCustomActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialCustomActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Women-health screens each take the config repository. The setting screens also take the
     * device repository.
     */
    private final class WomenHealthDetailActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent {
      private WomenHealthDetailActivitySubcomponentImpl(
          WomenHealthDetailActivitySubcomponentBuilder builder) {
      }

      private WomenHealthDetailActivity injectWomenHealthDetailActivity(
          WomenHealthDetailActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        WomenHealthDetailActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(WomenHealthDetailActivity instance) {
        injectWomenHealthDetailActivity(instance);
      }
    }

    private final class WomenHealthDetailActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent.Builder {
      private WomenHealthDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WomenHealthDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new WomenHealthDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WomenHealthDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Pregnancy settings need both config and device repositories. Leaving either line out leaves
     * that field null when the activity runs.
     */
    private final class PregnancySettingActivitySubcomponentImpl implements UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent {
      private PregnancySettingActivitySubcomponentImpl(
          PregnancySettingActivitySubcomponentBuilder builder) {
      }

      private PregnancySettingActivity injectPregnancySettingActivity(
          PregnancySettingActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        PregnancySettingActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        PregnancySettingActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PregnancySettingActivity instance) {
        injectPregnancySettingActivity(instance);
      }
    }

    private final class PregnancySettingActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent.Builder {
      private PregnancySettingActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PregnancySettingActivity.class.getCanonicalName() + " must be set");
        }
        return new PregnancySettingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PregnancySettingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same dependency set as the pregnancy settings screen: base fields, then config and device
     * repositories.
     */
    private final class MenstruationSettingActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent {
      private MenstruationSettingActivitySubcomponentImpl(
          MenstruationSettingActivitySubcomponentBuilder builder) {
      }

      private MenstruationSettingActivity injectMenstruationSettingActivity(
          MenstruationSettingActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        MenstruationSettingActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        MenstruationSettingActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MenstruationSettingActivity instance) {
        injectMenstruationSettingActivity(instance);
      }
    }

    private final class MenstruationSettingActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent.Builder {
      private MenstruationSettingActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MenstruationSettingActivity.class.getCanonicalName() + " must be set");
        }
        return new MenstruationSettingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MenstruationSettingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The home page takes only the config repository beyond the base fields.
     */
    private final class WomenHealthHomePageActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent {
      private WomenHealthHomePageActivitySubcomponentImpl(
          WomenHealthHomePageActivitySubcomponentBuilder builder) {
      }

      private WomenHealthHomePageActivity injectWomenHealthHomePageActivity(
          WomenHealthHomePageActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        WomenHealthHomePageActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(WomenHealthHomePageActivity instance) {
        injectWomenHealthHomePageActivity(instance);
      }
    }

    private final class WomenHealthHomePageActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent.Builder {
      private WomenHealthHomePageActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WomenHealthHomePageActivity.class.getCanonicalName() + " must be set");
        }
        return new WomenHealthHomePageActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WomenHealthHomePageActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This is the only injector here that combines the detail-base fields with a screen-specific
     * config repository. The config repository is set last, after the base class fields.
     */
    private final class TemperatureDetailActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent {
      private TemperatureDetailActivitySubcomponentImpl(
          TemperatureDetailActivitySubcomponentBuilder builder) {
      }

      private TemperatureDetailActivity injectTemperatureDetailActivity(
          TemperatureDetailActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(instance, provideDataRepositoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(instance, userApiClientProvider.get());
        TemperatureDetailActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(TemperatureDetailActivity instance) {
        injectTemperatureDetailActivity(instance);
      }
    }

    private final class TemperatureDetailActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent.Builder {
      private TemperatureDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TemperatureDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new TemperatureDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TemperatureDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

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
    private final class BindAccountActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent {
      private BindAccountActivitySubcomponentImpl(BindAccountActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(BindAccountActivity instance) {
        // The returned instance is the same object that was passed in. It is discarded because
        // injection fills the activity's fields in place.
        injectBindAccountActivity(instance);
      }

      private BindAccountActivity injectBindAccountActivity(BindAccountActivity instance) {
        // Base-activity members are set before the subclass's own members. Any base-class setup
        // that runs on injection therefore already sees the fragment injector and view-model
        // factory.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The view-model factory comes from the outer app-wide provider, not from the user
        // component. Every user-scoped activity shares the same source.
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        BindAccountActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class BindAccountActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent.Builder {
      private BindAccountActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent build() {
        // build() refuses to run until seedInstance has been called. Calling build() on a fresh
        // builder throws IllegalStateException naming the activity class.
        if (seedInstance == null) {
          throw new IllegalStateException(BindAccountActivity.class.getCanonicalName() + " must be set");
        }
        // The builder is passed in, but this constructor reads nothing from it. The seed instance
        // only serves as the precondition checked above.
        return new BindAccountActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BindAccountActivity instance) {
        // A null activity fails here right away via checkNotNull, instead of later in build().
        // Calling this twice keeps only the last instance.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AccountActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent {
      private AccountActivitySubcomponentImpl(AccountActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(AccountActivity instance) {
        // Fields are written into the given activity. Nothing new is created, and calling inject
        // again overwrites the previous values.
        injectAccountActivity(instance);
      }

      private AccountActivity injectAccountActivity(AccountActivity instance) {
        // Same order as every other activity here except the keyguard one: fragment injector, then
        // view-model factory, then the activity's own fields.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // This injector method is named injectConfigRepository, unlike the injectM-prefixed names
        // used by the other activities. It must match the member name on AccountActivity.
        AccountActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class AccountActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder {
      private AccountActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent build() {
        // Same rule as every builder here: seedInstance must be called with a non-null activity
        // before build().
        if (seedInstance == null) {
          throw new IllegalStateException(AccountActivity.class.getCanonicalName() + " must be set");
        }
        return new AccountActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AccountActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AlarmDetailActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent {
      private AlarmDetailActivitySubcomponentImpl(AlarmDetailActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(AlarmDetailActivity instance) {
        injectAlarmDetailActivity(instance);
      }

      private AlarmDetailActivity injectAlarmDetailActivity(AlarmDetailActivity instance) {
        // The fragment injector is obtained freshly on each injection through
        // getDispatchingAndroidInjectorOfFragment, not cached in a field.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // Detail and list alarm screens read the same device repository provider. Whether they
        // share one instance depends on how that provider is scoped.
        AlarmDetailActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class AlarmDetailActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder {
      private AlarmDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AlarmDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new AlarmDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AlarmDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AlarmListActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent {
      private AlarmListActivitySubcomponentImpl(AlarmListActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(AlarmListActivity instance) {
        injectAlarmListActivity(instance);
      }

      private AlarmListActivity injectAlarmListActivity(AlarmListActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        AlarmListActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        // The alarm list is the only activity here that takes two activity-specific dependencies,
        // the device repository and the alarm helper.
        AlarmListActivity_MembersInjector.injectMWristbandAlarmHelper(instance, wristbandAlarmHelperProvider.get());
        return instance;
      }
    }

    private final class AlarmListActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent.Builder {
      private AlarmListActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AlarmListActivity.class.getCanonicalName() + " must be set");
        }
        return new AlarmListActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AlarmListActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WarnBloodPressureActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent {
      private WarnBloodPressureActivitySubcomponentImpl(WarnBloodPressureActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(WarnBloodPressureActivity instance) {
        injectWarnBloodPressureActivity(instance);
      }

      private WarnBloodPressureActivity injectWarnBloodPressureActivity(WarnBloodPressureActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // The blood pressure warning screen gets only the device repository beyond the base
        // members.
        WarnBloodPressureActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class ModifyPwdActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent {
      private TaskModifyPwd_Factory taskModifyPwdProvider;

      /**
       * Only this subcomponent has per-instance state to set up. The other activity subcomponents
       * pull everything from the enclosing components at inject time.
       */
      private ModifyPwdActivitySubcomponentImpl(ModifyPwdActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ModifyPwdActivitySubcomponentBuilder builder) {
        // The factory keeps the outer component's providers, not their values. The post-execution
        // thread and API client are therefore resolved only when a task is actually created, not
        // when this subcomponent is built.
        this.taskModifyPwdProvider = TaskModifyPwd_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.userApiClientProvider);
      }

      @Override
      public void inject(ModifyPwdActivity instance) {
        injectModifyPwdActivity(instance);
      }

      private ModifyPwdActivity injectModifyPwdActivity(ModifyPwdActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // DoubleCheck.lazy defers building the task until the first get() and returns that same
        // task on later calls. Each inject call wraps the factory in a new Lazy, so every injected
        // activity ends up with its own task instance.
        ModifyPwdActivity_MembersInjector.injectMTaskModifyPwdLazy(instance, DoubleCheck.lazy(taskModifyPwdProvider));
        return instance;
      }
    }

    private final class ModifyPwdActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent.Builder {
      private ModifyPwdActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent build() {
        // A missing seed surfaces here as IllegalStateException. A null seed surfaces earlier, in
        // seedInstance, as NullPointerException.
        if (seedInstance == null) {
          throw new IllegalStateException(ModifyPwdActivity.class.getCanonicalName() + " must be set");
        }
        return new ModifyPwdActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ModifyPwdActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CameraActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent {
      private CameraActivitySubcomponentImpl(CameraActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(CameraActivity instance) {
        injectCameraActivity(instance);
      }

      private CameraActivity injectCameraActivity(CameraActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // The camera screen takes the device repository, not the config repository.
        CameraActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class CameraActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent.Builder {
      private CameraActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CameraActivity.class.getCanonicalName() + " must be set");
        }
        return new CameraActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CameraActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SportHomePageActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent {
      private SportHomePageActivitySubcomponentImpl(SportHomePageActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SportHomePageActivity instance) {
        injectSportHomePageActivity(instance);
      }

      private SportHomePageActivity injectSportHomePageActivity(SportHomePageActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // The sport screens (home page, sporting, goal setting, keyguard) all take the config
        // repository and no device repository.
        SportHomePageActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class SportHomePageActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent.Builder {
      private SportHomePageActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SportHomePageActivity.class.getCanonicalName() + " must be set");
        }
        return new SportHomePageActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SportHomePageActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SportingActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent {
      private SportingActivitySubcomponentImpl(SportingActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SportingActivity instance) {
        injectSportingActivity(instance);
      }

      private SportingActivity injectSportingActivity(SportingActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        SportingActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class SportingActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent.Builder {
      private SportingActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SportingActivity.class.getCanonicalName() + " must be set");
        }
        return new SportingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SportingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SportGoalSettingActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent {
      private SportGoalSettingActivitySubcomponentImpl(SportGoalSettingActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SportGoalSettingActivity instance) {
        injectSportGoalSettingActivity(instance);
      }

      /**
       * Same injection sequence as the other sport screens. The split signature has no effect on
       * behaviour.
       */
      private SportGoalSettingActivity injectSportGoalSettingActivity(
          SportGoalSettingActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        SportGoalSettingActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class SportGoalSettingActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent.Builder {
      private SportGoalSettingActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SportGoalSettingActivity.class.getCanonicalName() + " must be set");
        }
        return new SportGoalSettingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SportGoalSettingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SportKeyguardActivitySubcomponentImpl implements UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent {
      private SportKeyguardActivitySubcomponentImpl(SportKeyguardActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SportKeyguardActivity instance) {
        injectSportKeyguardActivity(instance);
      }

      private SportKeyguardActivity injectSportKeyguardActivity(SportKeyguardActivity instance) {
        // Only the config repository is set here. The base-activity members (the fragment injector
        // and the view-model factory) that every other activity in this component receives are not
        // set on this path.
        SportKeyguardActivity_MembersInjector.injectMConfigRepository(instance, provideConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class SportKeyguardActivitySubcomponentBuilder extends UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent.Builder {
      private SportKeyguardActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent build() {
        // The keyguard builder follows the same seed rule even though its injection skips the base
        // members.
        if (seedInstance == null) {
          throw new IllegalStateException(SportKeyguardActivity.class.getCanonicalName() + " must be set");
        }
        return new SportKeyguardActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SportKeyguardActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the blood pressure screen. Its build() must not be reached without
     * seedInstance(); otherwise it throws an IllegalStateException whose message names the
     * activity class.
     */
    private final class WarnBloodPressureActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent.Builder {
      private WarnBloodPressureActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent build() {
        // The null check guards the path where seedInstance() was never called. A null passed to
        // seedInstance() is already rejected there by checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(WarnBloodPressureActivity.class.getCanonicalName() + " must be set");
        }
        return new WarnBloodPressureActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final WarnBloodPressureActivity instance) {
        // Fails at once on null, so the error points at the caller that supplied no activity
        // rather than at build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for one heart rate screen. The constructor ignores its builder: the seeded
     * activity is not kept, and injection works only on the instance passed to inject().
     */
    private final class WarnHeartRateActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent {
      private WarnHeartRateActivitySubcomponentImpl(
          final WarnHeartRateActivitySubcomponentBuilder warnHeartRateActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final WarnHeartRateActivity activity) {
        injectWarnHeartRateActivity(activity);
      }

      /**
       * Order matters only if a later setter depends on an earlier one. Base class fields go
       * first, then the screen's own field, so by the time the screen's field is set, the fragment
       * injector and view model factory already are. The instance is returned only to allow
       * chaining, and inject() ignores it.
       */
      private WarnHeartRateActivity injectWarnHeartRateActivity(WarnHeartRateActivity instance) {
        // A new dispatching injector is fetched per activity. Fragments hosted by this screen are
        // injected through it.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // get() is called once per injection, so each activity holds whatever instance the factory
        // provider returns at that moment.
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        WarnHeartRateActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: seedInstance() with a non-null activity, then build(),
     * or build() throws.
     */
    private final class WarnHeartRateActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent.Builder {
      private WarnHeartRateActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WarnHeartRateActivity.class.getCanonicalName() + " must be set");
        }
        return new WarnHeartRateActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final WarnHeartRateActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Heart-rate-style wiring: it uses the BaseAppActivity injector with the "m"-prefixed field
     * setters, then the device repository.
     */
    private final class HealthyMonitorActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent {
      private HealthyMonitorActivitySubcomponentImpl(
          final HealthyMonitorActivitySubcomponentBuilder healthyMonitorActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final HealthyMonitorActivity activity) {
        injectHealthyMonitorActivity(activity);
      }

      private HealthyMonitorActivity injectHealthyMonitorActivity(HealthyMonitorActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        HealthyMonitorActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class HealthyMonitorActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent.Builder {
      private HealthyMonitorActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HealthyMonitorActivity.class.getCanonicalName() + " must be set");
        }
        return new HealthyMonitorActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final HealthyMonitorActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same three-step wiring as the heart rate screen. If TurnWristLightingActivity drops its base
     * class, the BaseAppActivity setters below stop compiling.
     */
    private final class TurnWristLightingActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent {
      private TurnWristLightingActivitySubcomponentImpl(
          final TurnWristLightingActivitySubcomponentBuilder turnWristLightingActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final TurnWristLightingActivity activity) {
        injectTurnWristLightingActivity(activity);
      }

      private TurnWristLightingActivity injectTurnWristLightingActivity(
          TurnWristLightingActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        TurnWristLightingActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class TurnWristLightingActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent.Builder {
      private TurnWristLightingActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TurnWristLightingActivity.class.getCanonicalName() + " must be set");
        }
        return new TurnWristLightingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final TurnWristLightingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same wiring as the other BaseAppActivity screens: fragment injector, view model factory,
     * device repository.
     */
    private final class ProtectionReminderActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent {
      private ProtectionReminderActivitySubcomponentImpl(
          final ProtectionReminderActivitySubcomponentBuilder protectionReminderActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final ProtectionReminderActivity activity) {
        injectProtectionReminderActivity(activity);
      }

      private ProtectionReminderActivity injectProtectionReminderActivity(
          ProtectionReminderActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        ProtectionReminderActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class ProtectionReminderActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent.Builder {
      private ProtectionReminderActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProtectionReminderActivity.class.getCanonicalName() + " must be set");
        }
        return new ProtectionReminderActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final ProtectionReminderActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This screen and the screen and notification screens below go through
     * BaseActivity_MembersInjector with non-prefixed setters, not BaseAppActivity. Moving a screen
     * between the two base classes means switching these calls too.
     */
    private final class LongTimeBrightDurationActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent {
      private LongTimeBrightDurationActivitySubcomponentImpl(
          final LongTimeBrightDurationActivitySubcomponentBuilder longTimeBrightDurationActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final LongTimeBrightDurationActivity activity) {
        injectLongTimeBrightDurationActivity(activity);
      }

      private LongTimeBrightDurationActivity injectLongTimeBrightDurationActivity(
          LongTimeBrightDurationActivity instance) {
        // Here the setter is named injectSupportFragmentInjector, without the "M" prefix. Mixing
        // the two injector classes on one activity would not compile unless that activity has both
        // sets of fields.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        LongTimeBrightDurationActivity_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class LongTimeBrightDurationActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent.Builder {
      private LongTimeBrightDurationActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LongTimeBrightDurationActivity.class.getCanonicalName() + " must be set");
        }
        return new LongTimeBrightDurationActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final LongTimeBrightDurationActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the long-time-bright screen, it uses the BaseActivity setters and gets only the device
     * repository beyond the base fields.
     */
    private final class ScreenActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent {
      private ScreenActivitySubcomponentImpl(
          final ScreenActivitySubcomponentBuilder screenActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final ScreenActivity activity) {
        injectScreenActivity(activity);
      }

      private ScreenActivity injectScreenActivity(ScreenActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        ScreenActivity_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class ScreenActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent.Builder {
      private ScreenActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScreenActivity.class.getCanonicalName() + " must be set");
        }
        return new ScreenActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final ScreenActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Uses the BaseAppActivity setters, like the heart rate screen.
     */
    private final class DrinkWaterActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent {
      private DrinkWaterActivitySubcomponentImpl(
          final DrinkWaterActivitySubcomponentBuilder drinkWaterActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final DrinkWaterActivity activity) {
        injectDrinkWaterActivity(activity);
      }

      private DrinkWaterActivity injectDrinkWaterActivity(DrinkWaterActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        DrinkWaterActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class DrinkWaterActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent.Builder {
      private DrinkWaterActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DrinkWaterActivity.class.getCanonicalName() + " must be set");
        }
        return new DrinkWaterActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final DrinkWaterActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Uses the BaseAppActivity setters, like the heart rate screen.
     */
    private final class SedentaryActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent {
      private SedentaryActivitySubcomponentImpl(
          final SedentaryActivitySubcomponentBuilder sedentaryActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final SedentaryActivity activity) {
        injectSedentaryActivity(activity);
      }

      private SedentaryActivity injectSedentaryActivity(SedentaryActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        SedentaryActivity_MembersInjector.injectMDeviceRepository(instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class SedentaryActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent.Builder {
      private SedentaryActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SedentaryActivity.class.getCanonicalName() + " must be set");
        }
        return new SedentaryActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final SedentaryActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This is the only shown screen that pulls from both levels: the database and user manager
     * come from the outer component, and the user data cache comes from the user component.
     * Injection fails with an exception from whichever provider cannot supply its value.
     */
    private final class NotificationOtherActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent {
      private NotificationOtherActivitySubcomponentImpl(
          final NotificationOtherActivitySubcomponentBuilder notificationOtherActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final NotificationOtherActivity activity) {
        injectNotificationOtherActivity(activity);
      }

      private NotificationOtherActivity injectNotificationOtherActivity(
          NotificationOtherActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // These three setters are independent of each other. Their order only decides which
        // failure shows up first if a provider throws.
        NotificationOtherActivity_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
        NotificationOtherActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        NotificationOtherActivity_MembersInjector.injectUserDataCache(instance, provideUserDataCacheProvider.get());
        return instance;
      }
    }

    /**
     * The builder contract matches the others, and no seed is carried into the built subcomponent.
     */
    private final class NotificationOtherActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent.Builder {
      private NotificationOtherActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationOtherActivity.class.getCanonicalName() + " must be set");
        }
        return new NotificationOtherActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final NotificationOtherActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Unlike every other screen here, NotificationActivity gets no device repository, only the
     * user data cache on top of the base fields.
     */
    private final class NotificationActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent {
      private NotificationActivitySubcomponentImpl(
          final NotificationActivitySubcomponentBuilder notificationActivitySubcomponentBuilderParam) {
      }

      @Override
      public void inject(final NotificationActivity activity) {
        injectNotificationActivity(activity);
      }

      private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // This is the cache from the user scope, so it belongs to the user whose component
        // injected this screen.
        NotificationActivity_MembersInjector.injectUserDataCache(instance, provideUserDataCacheProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the NotificationActivity subcomponent. As with every builder in this class,
     * seedInstance must be called with a non-null activity before build().
     */
    private final class NotificationActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent.Builder {
      private NotificationActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent
          build() {
        // Guards a build() without a prior seedInstance call. Failing here with the class name
        // gives a clearer error than a later null dereference.
        if (seedInstance == null) {
          throw new IllegalStateException(
              NotificationActivity.class.getCanonicalName() + " must be set");
        }
        return new NotificationActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationActivity seedInstance) {
        // Rejects null at the point of seeding, with a NullPointerException, so build() only has
        // to check that seeding happened.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class OxygenDetailActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideOxygenDetailActivity
            .OxygenDetailActivitySubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The seeded activity is not stored;
       * the instance to fill arrives again as the argument of inject().
       */
      private OxygenDetailActivitySubcomponentImpl(
          OxygenDetailActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(OxygenDetailActivity activity) {
        injectOxygenDetailActivity(activity);
      }

      /**
       * Fills fields in class-hierarchy order: BaseAppActivity members first, then those declared
       * by AbsHealthyDetailActivity. The three detail activities (oxygen, blood pressure, heart
       * rate) get the identical set of four dependencies, so a change to
       * AbsHealthyDetailActivity's injected fields must be mirrored in all three methods.
       */
      private OxygenDetailActivity injectOxygenDetailActivity(OxygenDetailActivity instance) {
        // The fragment injector comes from the enclosing UserComponentImpl. Fragments hosted by
        // this activity are therefore injected with the same user's repositories.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // Per-user repository, taken from the enclosing UserComponentImpl's provider.
        AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        // App-level client, reached through the outer component rather than the user component.
        AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(
            instance, DaggerAppComponent.this.userApiClientProvider.get());
        return instance;
      }
    }

    private final class OxygenDetailActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideOxygenDetailActivity.OxygenDetailActivitySubcomponent
            .Builder {
      private OxygenDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideOxygenDetailActivity.OxygenDetailActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OxygenDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new OxygenDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OxygenDetailActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BloodPressureDetailActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideBloodPressureDetailActivity
            .BloodPressureDetailActivitySubcomponent {
      private BloodPressureDetailActivitySubcomponentImpl(
          BloodPressureDetailActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(BloodPressureDetailActivity activity) {
        injectBloodPressureDetailActivity(activity);
      }

      /**
       * Same dependency set and order as the oxygen detail injector.
       */
      private BloodPressureDetailActivity injectBloodPressureDetailActivity(
          BloodPressureDetailActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(
            instance, DaggerAppComponent.this.userApiClientProvider.get());
        return instance;
      }
    }

    private final class BloodPressureDetailActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent
            .Builder {
      private BloodPressureDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BloodPressureDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new BloodPressureDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BloodPressureDetailActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class HeartRateDetailActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideHeartRateDetailActivity
            .HeartRateDetailActivitySubcomponent {
      private HeartRateDetailActivitySubcomponentImpl(
          HeartRateDetailActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(HeartRateDetailActivity activity) {
        injectHeartRateDetailActivity(activity);
      }

      /**
       * Same dependency set and order as the oxygen detail injector.
       */
      private HeartRateDetailActivity injectHeartRateDetailActivity(
          HeartRateDetailActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(
            instance, DaggerAppComponent.this.userApiClientProvider.get());
        return instance;
      }
    }

    private final class HeartRateDetailActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideHeartRateDetailActivity.HeartRateDetailActivitySubcomponent
            .Builder {
      private HeartRateDetailActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideHeartRateDetailActivity.HeartRateDetailActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              HeartRateDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new HeartRateDetailActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HeartRateDetailActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class OxygenActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent {
      private OxygenActivitySubcomponentImpl(OxygenActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(OxygenActivity activity) {
        injectOxygenActivity(activity);
      }

      /**
       * Unlike the detail screens, the non-detail health activities receive the device repository
       * and no UserApiClient. Both repositories come from the user component.
       */
      private OxygenActivity injectOxygenActivity(OxygenActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        OxygenActivity_MembersInjector.injectMDeviceRepository(
            instance, provideDeviceRepositoryProvider.get());
        OxygenActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class OxygenActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent
            .Builder {
      private OxygenActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OxygenActivity.class.getCanonicalName() + " must be set");
        }
        return new OxygenActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OxygenActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BloodPressureActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideBloodPressureActivity
            .BloodPressureActivitySubcomponent {
      private BloodPressureActivitySubcomponentImpl(
          BloodPressureActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(BloodPressureActivity activity) {
        injectBloodPressureActivity(activity);
      }

      /**
       * Same shape as the oxygen activity injector: base members, then the device and data
       * repositories.
       */
      private BloodPressureActivity injectBloodPressureActivity(BloodPressureActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        BloodPressureActivity_MembersInjector.injectMDeviceRepository(
            instance, provideDeviceRepositoryProvider.get());
        BloodPressureActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class BloodPressureActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideBloodPressureActivity
            .BloodPressureActivitySubcomponent.Builder {
      private BloodPressureActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideBloodPressureActivity
              .BloodPressureActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BloodPressureActivity.class.getCanonicalName() + " must be set");
        }
        return new BloodPressureActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BloodPressureActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class HeartRateActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent {
      private HeartRateActivitySubcomponentImpl(HeartRateActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(HeartRateActivity activity) {
        injectHeartRateActivity(activity);
      }

      /**
       * Same shape as the oxygen activity injector: base members, then the device and data
       * repositories.
       */
      private HeartRateActivity injectHeartRateActivity(HeartRateActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        HeartRateActivity_MembersInjector.injectMDeviceRepository(
            instance, provideDeviceRepositoryProvider.get());
        HeartRateActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class HeartRateActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent
            .Builder {
      private HeartRateActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              HeartRateActivity.class.getCanonicalName() + " must be set");
        }
        return new HeartRateActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HeartRateActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class SleepActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent {
      private SleepActivitySubcomponentImpl(SleepActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(SleepActivity activity) {
        injectSleepActivity(activity);
      }

      /**
       * Widest injection among the health screens. Beyond the base members it takes both
       * repositories, the per-user data cache, and the app-level DateMonitor. Each provider is
       * queried once per inject() call.
       */
      private SleepActivity injectSleepActivity(SleepActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        SleepActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        SleepActivity_MembersInjector.injectMDeviceRepository(
            instance, provideDeviceRepositoryProvider.get());
        SleepActivity_MembersInjector.injectMUserDataCache(
            instance, provideUserDataCacheProvider.get());
        SleepActivity_MembersInjector.injectMDateMonitor(
            instance, DaggerAppComponent.this.provideDateMonitorProvider.get());
        return instance;
      }
    }

    private final class SleepActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent
            .Builder {
      private SleepActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SleepActivity.class.getCanonicalName() + " must be set");
        }
        return new SleepActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SleepActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class ExerciseActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent {
      private ExerciseActivitySubcomponentImpl(ExerciseActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(ExerciseActivity activity) {
        injectExerciseActivity(activity);
      }

      /**
       * Only screen here given the ConfigRepository, alongside both repositories and the
       * DateMonitor.
       */
      private ExerciseActivity injectExerciseActivity(ExerciseActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        ExerciseActivity_MembersInjector.injectMConfigRepository(
            instance, provideConfigRepositoryProvider.get());
        ExerciseActivity_MembersInjector.injectMDataRepository(
            instance, provideDataRepositoryProvider.get());
        ExerciseActivity_MembersInjector.injectMDeviceRepository(
            instance, provideDeviceRepositoryProvider.get());
        ExerciseActivity_MembersInjector.injectMDateMonitor(
            instance, DaggerAppComponent.this.provideDateMonitorProvider.get());
        return instance;
      }
    }

    private final class ExerciseActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent
            .Builder {
      private ExerciseActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ExerciseActivity.class.getCanonicalName() + " must be set");
        }
        return new ExerciseActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ExerciseActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DeviceLoginFailedActivitySubcomponentImpl
        implements UserComponentExtensionModule_ProvideDeviceLoginFailedActivity
            .DeviceLoginFailedActivitySubcomponent {
      private DeviceLoginFailedActivitySubcomponentImpl(
          DeviceLoginFailedActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(DeviceLoginFailedActivity activity) {
        injectDeviceLoginFailedActivity(activity);
      }

      /**
       * Sets only the device repository. None of the BaseAppActivity injectors run for this
       * activity, so neither its fragment injector nor its view-model factory is assigned here.
       * Any code in it relying on those fields would see them unset.
       */
      private DeviceLoginFailedActivity injectDeviceLoginFailedActivity(
          DeviceLoginFailedActivity instance) {
        DeviceLoginFailedActivity_MembersInjector.injectMDeviceRepository(
            instance, provideDeviceRepositoryProvider.get());
        return instance;
      }
    }

    private final class DeviceLoginFailedActivitySubcomponentBuilder
        extends UserComponentExtensionModule_ProvideDeviceLoginFailedActivity
            .DeviceLoginFailedActivitySubcomponent.Builder {
      private DeviceLoginFailedActivity seedInstance;

      @Override
      public UserComponentExtensionModule_ProvideDeviceLoginFailedActivity
              .DeviceLoginFailedActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DeviceLoginFailedActivity.class.getCanonicalName() + " must be set");
        }
        return new DeviceLoginFailedActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeviceLoginFailedActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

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
