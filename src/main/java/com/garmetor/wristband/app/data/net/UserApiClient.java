/*
 * Wraps the service that getService supplies for calls made on behalf of a signed-in user: profile
 * and settings sync, upload and lookup of health records, sport, ECG, friend and account
 * operations. Nearly every public method builds a request flowable from that service, passes it
 * through execute, then unwraps the result with mapObject, mapList, mapNotification or
 * mapCompletable. execute first checks the token cached in GlobalDataCache and refreshes it
 * through GlobalApiClient when the token reports that it has expired. On certain server error
 * codes it retries once, or turns the failure into an AuthPermissionException, which clears the
 * cached token and is passed to AuthPermissionHandler. TokenInterceptor adds the cached access
 * token to each request it handles and turns 401 responses whose body it can parse into the
 * NetResultStatusException that execute's retry handler matches on.
 */
package com.garmetor.wristband.app.data.net;

import static com.garmetor.wristband.app.data.net.NetResultTransformer.mapCompletable;
import static com.garmetor.wristband.app.data.net.NetResultTransformer.mapList;
import static com.garmetor.wristband.app.data.net.NetResultTransformer.mapNotification;
import static com.garmetor.wristband.app.data.net.NetResultTransformer.mapObject;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.garmetor.wristband.app.data.AuthPermissionHandler;
import com.garmetor.wristband.app.data.IFlavorProvider;
import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.data.entity.BindDeviceConfig;
import com.garmetor.wristband.app.data.entity.ExerciseTargetConfig;
import com.garmetor.wristband.app.data.entity.Token;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.converter.TimeConverter;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRecord;
import com.garmetor.wristband.app.data.entity.data.bp.UpdateBloodPressureRecord;
import com.garmetor.wristband.app.data.entity.data.bp.UploadBloodPressureRecord;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgReport;
import com.garmetor.wristband.app.data.entity.data.ecg.SimpleEcgRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.UpdateHeartRateRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.UploadHeartRateRecord;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRecord;
import com.garmetor.wristband.app.data.entity.data.oxygen.UpdateOxygenRecord;
import com.garmetor.wristband.app.data.entity.data.oxygen.UploadOxygenRecord;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRecord;
import com.garmetor.wristband.app.data.entity.data.pressure.UpdatePressureRecord;
import com.garmetor.wristband.app.data.entity.data.pressure.UploadPressureRecord;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;
import com.garmetor.wristband.app.data.entity.data.sleep.UpdateSleepRecord;
import com.garmetor.wristband.app.data.entity.data.sleep.UploadSleepRecord;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.entity.data.sport.SportTotalEntity;
import com.garmetor.wristband.app.data.entity.data.step.StepRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.UpdateTemperatureRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.UploadTemperatureRecord;
import com.garmetor.wristband.app.data.entity.friend.Friend;
import com.garmetor.wristband.app.data.entity.friend.FriendMsg;
import com.garmetor.wristband.app.data.entity.friend.FriendTotalData;
import com.garmetor.wristband.app.data.entity.result.BaseResult;
import com.garmetor.wristband.app.data.entity.result.ObjectResult;
import com.garmetor.wristband.app.data.exception.AuthPermissionException;
import com.garmetor.wristband.app.data.exception.NetResultDataException;
import com.garmetor.wristband.app.data.exception.NetResultStatusException;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.reactivestreams.Publisher;

/**
 * One instance per injection scope, which matters because the constructor registers a token
 * listener on the shared GlobalDataCache that stays in place for the life of this client.
 */
@Singleton
public class UserApiClient extends AbstractApiClient<UserApiService> {

    /**
     * Used only by checkToken, to trade the refresh token for a new one when the cached token
     * reports that it has expired.
     */
    private GlobalApiClient mGlobalApiClient;
    /**
     * Shared source of the current token for checkToken, the retry handler in execute and
     * TokenInterceptor. The retry handler also writes to it: it stores the token back with a
     * zeroed expiry, and it sets null on an auth failure.
     */
    private GlobalDataCache mGlobalDataCache;
    /**
     * Receives each AuthPermissionException that ends an execute pipeline, and only after the
     * cached token has already been cleared.
     */
    private AuthPermissionHandler mAuthPermissionHandler;

    @Inject
    public UserApiClient(GlobalApiClient apiClient, GlobalDataCache globalDataCache, AuthPermissionHandler authPermissionHandler,
                         Context context, IFlavorProvider flavorProvider) {
        // Passes the application context up rather than the one injected, so this long-lived
        // client does not keep a shorter-lived context alive.
        super(context.getApplicationContext(), flavorProvider);

        mGlobalApiClient = apiClient;
        mGlobalDataCache = globalDataCache;
        mAuthPermissionHandler = authPermissionHandler;

        // createService runs once with the token cached now, and the listener below runs it again
        // on each onTokenChanged. The service in use therefore follows the cache's token from then
        // on.
        createService(globalDataCache.getToken());
        globalDataCache.registerListener(new GlobalDataCache.Listener() {
            @Override
            public void onTokenChanged(Token token) {
                createService(token);
            }
        });
    }

    @Override
    protected Class<UserApiService> getServiceClass() {
        return UserApiService.class;
    }

    /**
     * A list holding exactly one interceptor. TokenInterceptor is an inner class, so it reads the
     * token from mGlobalDataCache at request time instead of capturing a token when the list is
     * built.
     */
    @Override
    protected List<Interceptor> extraInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>(1);
        interceptors.add(new TokenInterceptor());
        return interceptors;
    }

    /**
     * Gate that runs before every executed request. It fails, refreshes or completes immediately,
     * depending on the token cached at the moment it is subscribed.
     */
    private Completable checkToken() {
        Token token = mGlobalDataCache.getToken();
        // A null token, or an empty access or refresh string, fails at once with code 0 and makes
        // no network call. The retry handler in execute passes this error through unchanged, and
        // its doOnError then clears the token and notifies the handler.
        if (token == null || TextUtils.isEmpty(token.getAccess_token()) || TextUtils.isEmpty(token.getRefresh_token())) {
            return Completable.error(new AuthPermissionException(0));
        }

        if (token.isExpires()) {
            // ignoreElements drops whatever the refresh emits, so the request starts only after
            // the refresh completes. A refresh error fails the whole call and goes through the
            // same retry handler as any other error.
            return mGlobalApiClient.refreshToken(token.getRefresh_token())
                    .ignoreElements();
        }

        return Completable.complete();
    }

    /**
     * Runs checkToken, then the given request, and decides retries from the error code. Example:
     * the first error with code 1002 zeroes the token's expiry and resubscribes after 100 ms. A
     * second 1002 within the same execute result ends with AuthPermissionException(1). Codes 1008
     * and 1009 end at once with codes 0 and 1. Any other error is passed on unchanged.
     */
    public <T extends BaseResult> Flowable<T> execute(Flowable<T> flowable) {
        // defer makes checkToken read the cache at each subscription, including each
        // resubscription made by retryWhen, instead of once when execute is called. andThen holds
        // back the request until the check completes.
        return Completable.defer(this::checkToken).andThen(flowable)
                .retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
                    // The counter belongs to the handler object built once per execute call and is
                    // never reset, so the limit of one 1002 retry covers every subscription to the
                    // returned flowable.
                    private int retryCount = 0;

                    @Override
                    public Publisher<?> apply(Flowable<Throwable> throwableFlowable) throws Exception {
                        return throwableFlowable
                                .flatMap(new Function<Throwable, Publisher<?>>() {
                                    @Override
                                    public Publisher<?> apply(Throwable throwable) throws Exception {
                                        if (throwable instanceof NetResultStatusException) {
                                            switch (((NetResultStatusException) throwable).getErrorCode()) {
                                                // ++retryCount gives 1 on the first 1002, which
                                                // passes the < 2 test and retries. The second 1002
                                                // gives 2, which fails the test and falls through to
                                                // the error below.
                                                case 1002:
                                                    if (++retryCount < 2) {
                                                        Token token = mGlobalDataCache.getToken();
                                                        if (token != null) {
                                                            // Zeroes the expiry of the cached token and writes
                                                            // it back. Because checkToken is deferred, the
                                                            // resubscription reads this stored token again
                                                            // before the request is repeated.
                                                            token.setExpires_time(0);
                                                            mGlobalDataCache.setToken(token);
                                                        }
                                                        // Emitting from a timer tells retryWhen to
                                                        // resubscribe after a 100 ms pause. An error emitted
                                                        // instead ends the pipeline with that error.
                                                        return Flowable.timer(100, TimeUnit.MILLISECONDS);
                                                    }
                                                    return Flowable.error(new AuthPermissionException(1));

                                                case 1008:
                                                    return Flowable.error(new AuthPermissionException(0));

                                                case 1009:
                                                    return Flowable.error(new AuthPermissionException(1));
                                            }
                                        }
                                        // Errors that are not NetResultStatusException, and status
                                        // codes not listed above, end the pipeline unchanged, so
                                        // network and parse failures are never retried here.
                                        return Flowable.error(throwable);
                                    }
                                }).doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        if (throwable instanceof AuthPermissionException) {
                                            // The token is cleared before the handler is called,
                                            // so anything the handler triggers already sees no
                                            // cached token.
                                            mGlobalDataCache.setToken(null);
                                            mAuthPermissionHandler.hand((AuthPermissionException) throwable);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Adds the bearer header to requests and turns 401 replies that carry a parseable error body
     * into exceptions. Other replies pass through untouched.
     */
    public class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            Token token = mGlobalDataCache.getToken();
            // With no cached token the header is sent as "Bearer " followed by nothing, rather
            // than being left off.
            String access_token = token != null ? token.getAccess_token() : "";

            // header replaces any Authorization value already set on the request. The original
            // method and body are kept as they are.
            Response response = chain.proceed(request.newBuilder()
                    .header("Authorization", "Bearer " + access_token)
                    .method(request.method(), request.body())
                    .build());

            // Only status 401 is inspected here. Other error codes reach the caller as normal
            // responses.
            if (response.code() == 401) {
                //解析服务器错误信息
                String responseStr = InterceptorUtils.getResponseString(response);
                if (!TextUtils.isEmpty(responseStr)) {
                    BaseResult result = null;
                    try {
                        // fastjson parse errors are only logged. The result stays null, and the
                        // response is then returned as if it were not a 401.
                        result = JSON.parseObject(responseStr, BaseResult.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (result != null) {
                        // Thrown from inside the HTTP call, so the server's own error code is the
                        // one that execute's retry handler switches on.
                        throw new NetResultStatusException(result.getErrorCode(), result.getErrorMsg());
                    }
                }
            }

            return response;
        }
    }

    ///////////////////////// API /////////////////////////

    private Flowable<ObjectResult<UserEntity>> syncUserInfoInternal(UserEntity userInfo) {
        // The same endpoint serves both reading and writing the profile. A null userInfo sends
        // null strings and zero numbers, which is how getUserInfo calls it.
        if (userInfo == null) {
            return getService().syncUserInfo(null, 0, null, 0, 0, null, 0);
        }
        return getService().syncUserInfo(userInfo.getNickName(), userInfo.getSex(), userInfo.getBirthday(),
                userInfo.getHeight(), userInfo.getWeight(), userInfo.getAvatar(), userInfo.getLastModifyTime());
    }

    public Flowable<UserEntity> getUserInfo() {
        return mapObject(execute(syncUserInfoInternal(null)));
    }

    public Flowable<UserEntity> updateUserInfo(UserEntity userInfo) {
        long now = System.currentTimeMillis();
        // A modify time later than the device clock is pulled back to now. For example, now + 5000
        // ms becomes now. This changes the caller's object before it is sent.
        if (userInfo.getLastModifyTime() > now) {
            userInfo.setLastModifyTime(now);
        }
        return mapObject(execute(syncUserInfoInternal(userInfo)));
    }

    /**
     * Same pattern as the profile sync. A null config sends four zeros, and getTargetConfig uses
     * that form.
     */
    private Flowable<ObjectResult<ExerciseTargetConfig>> syncTargetConfigInternal(ExerciseTargetConfig config) {
        if (config == null) {
            return getService().syncTargetConfig(0, 0, 0, 0);
        }
        return getService().syncTargetConfig(config.getStepTarget(), config.getDistanceTarget(),
                config.getCalorieTarget(), config.getTargetLastModifyTime());
    }

    public Flowable<ExerciseTargetConfig> getTargetConfig() {
        return mapObject(execute(syncTargetConfigInternal(null)));
    }

    public Flowable<ExerciseTargetConfig> updateTargetConfig(ExerciseTargetConfig config) {
        return mapObject(execute(syncTargetConfigInternal(config)));
    }

    /**
     * A null config sends all zeros for the units and the modify time, which is the form
     * getUnitConfig uses.
     */
    private Flowable<ObjectResult<UnitConfig>> syncUnitConfigInternal(UnitConfig config) {
        if (config == null) {
            return getService().syncUnit(0, 0, 0, 0);
        }
        return getService().syncUnit(config.getLengthUnit(), config.getWeightUnit(),
                config.getTemperatureUnit(), config.getUnitLastModifyTime());
    }

    public Flowable<UnitConfig> getUnitConfig() {
        return mapObject(execute(syncUnitConfigInternal(null)));
    }

    public Flowable<UnitConfig> updateUnitConfig(UnitConfig config) {
        return mapObject(execute(syncUnitConfigInternal(config)));
    }

    /**
     * A null config sends empty strings and zeros. Otherwise null strings are swapped for empty
     * strings, so the service always receives a non-null value for each text parameter.
     */
    private Flowable<ObjectResult<BindDeviceConfig>> syncBindDeviceConfigInternal(BindDeviceConfig config) {
        if (config == null) {
            return getService().syncBindDeviceConfig("", "", "", 0, 0);
        }
        String address = config.getDeviceAddress() == null ? "" : config.getDeviceAddress();
        String name = config.getDeviceName() == null ? "" : config.getDeviceName();
        String hardwareInfo = config.getDeviceHardwareInfo() == null ? "" : config.getDeviceHardwareInfo();
        return getService().syncBindDeviceConfig(address, name, hardwareInfo,
                config.getDeviceBind(), config.getDeviceLastModifyTime());
    }

    public Flowable<BindDeviceConfig> getBindDeviceConfig() {
        return mapObject(execute(syncBindDeviceConfigInternal(null)));
    }

    public Flowable<BindDeviceConfig> updateBindDeviceConfig(BindDeviceConfig config) {
        return mapObject(execute(syncBindDeviceConfigInternal(config)));
    }

    public Flowable<RxNotification> setUserIdentityId(String identityId) {
        return mapNotification(execute(getService().setUserIdentityId(identityId)));
    }

    public Flowable<RxNotification> userReBind(String userName, String authCode, String password) {
        return mapNotification(execute(getService().userReBind(userName, authCode, password)));
    }

    /**
     * Completes or fails only. Like every execute call, it goes through the token check and the
     * retry handling first.
     */
    public Completable modifyPwd(String oldPassword, String newPassword) {
        return mapCompletable(execute(getService().modifyPwd(oldPassword, newPassword)));
    }

    public Completable wxSport(String deviceAddress) {
        return mapCompletable(execute(getService().wxSport(deviceAddress)));
    }

    public Flowable<String> getWechatSportLink() {
        // The argument is a fixed literal, the same on every call.
        return mapObject(execute(getService().getWechatSportLink("release")));
    }

    /**
     * The whole list is sent as one JSON array string built by fastjson. The reply is unwrapped
     * into records of the update type, not the upload type.
     */
    public Flowable<List<UpdateHeartRateRecord>> uploadHeartRate(List<UploadHeartRateRecord> records) {
        return mapList(execute(getService().uploadHeartRate(JSON.toJSONString(records))), true);
    }

    /**
     * Both dates go through DateConverter, and false is passed as the third service argument. The
     * detail method below passes true instead.
     */
    public Flowable<List<HeartRateRecord>> getHeartRateList(Date startDay, Date endDay) {
        return mapList(execute(getService().getHeartRate(DateConverter.fromDate(startDay), DateConverter.fromDate(endDay), false)), false);
    }

    /**
     * Asks for a one-day range, with the same string as start and end, and true as the third
     * argument. The first record returned is kept.
     */
    public Flowable<HeartRateRecord> getHeartRateDetail(Date day) {
        String date = DateConverter.fromDate(day);
        return mapList(execute(getService().getHeartRate(date, date, true)), false)
                .map(new Function<List<HeartRateRecord>, HeartRateRecord>() {
                    @Override
                    public HeartRateRecord apply(List<HeartRateRecord> heartRateRecords) throws Exception {
                        // An empty reply fails with NetResultDataException(0) instead of emitting
                        // null. Extra records after the first are ignored.
                        if (heartRateRecords.size() < 1) {
                            throw new NetResultDataException(0);
                        }
                        return heartRateRecords.get(0);
                    }
                });
    }

    /**
     * Same upload pattern as heart rate: one JSON array string, unwrapped into update records.
     */
    public Flowable<List<UpdateBloodPressureRecord>> uploadBloodPressure(List<UploadBloodPressureRecord> records) {
        return mapList(execute(getService().uploadBloodPressure(JSON.toJSONString(records))), true);
    }

    public Flowable<List<BloodPressureRecord>> getBloodPressureList(Date startDay, Date endDay) {
        return mapList(execute(getService().getBloodPressure(DateConverter.fromDate(startDay), DateConverter.fromDate(endDay), false)), false);
    }

    /**
     * One-day lookup using the same string for both ends of the range. An empty list fails with
     * NetResultDataException(0).
     */
    public Flowable<BloodPressureRecord> getBloodPressureDetail(Date day) {
        String date = DateConverter.fromDate(day);
        return mapList(execute(getService().getBloodPressure(date, date, true)), false)
                .map(new Function<List<BloodPressureRecord>, BloodPressureRecord>() {
                    @Override
                    public BloodPressureRecord apply(List<BloodPressureRecord> bloodPressureRecords) throws Exception {
                        if (bloodPressureRecords.size() < 1) {
                            throw new NetResultDataException(0);
                        }
                        return bloodPressureRecords.get(0);
                    }
                });
    }

    public Flowable<List<UpdateTemperatureRecord>> uploadTemperature(List<UploadTemperatureRecord> records) {
        return mapList(execute(getService().uploadTemperature(JSON.toJSONString(records))), true);
    }

    public Flowable<List<TemperatureRecord>> getTemperatureList(Date startDay, Date endDay) {
        return mapList(execute(getService().getTemperature(DateConverter.fromDate(startDay), DateConverter.fromDate(endDay), false)), false);
    }

    /**
     * Same single-day pattern as the other detail methods: the first record is returned, and an
     * empty list becomes NetResultDataException(0).
     */
    public Flowable<TemperatureRecord> getTemperatureDetail(Date day) {
        String date = DateConverter.fromDate(day);
        return mapList(execute(getService().getTemperature(date, date, true)), false)
                .map(new Function<List<TemperatureRecord>, TemperatureRecord>() {
                    @Override
                    public TemperatureRecord apply(List<TemperatureRecord> temperatureRecords) throws Exception {
                        if (temperatureRecords.size() < 1) {
                            throw new NetResultDataException(0);
                        }
                        return temperatureRecords.get(0);
                    }
                });
    }

    public Flowable<List<UpdatePressureRecord>> uploadPressure(List<UploadPressureRecord> records) {
        return mapList(execute(getService().uploadPressure(JSON.toJSONString(records))), true);
    }

    public Flowable<List<PressureRecord>> getPressureList(Date startDay, Date endDay) {
        return mapList(execute(getService().getPressure(DateConverter.fromDate(startDay), DateConverter.fromDate(endDay), false)), false);
    }

    /**
     * Pressure detail follows the same single-day rule: start equals end, true is the third
     * argument, and the first record is taken.
     */
    public Flowable<PressureRecord> getPressureDetail(Date day) {
        String date = DateConverter.fromDate(day);
        return mapList(execute(getService().getPressure(date, date, true)), false)
                .map(new Function<List<PressureRecord>, PressureRecord>() {
                    @Override
                    public PressureRecord apply(List<PressureRecord> pressureRecords) throws Exception {
                        if (pressureRecords.size() < 1) {
                            throw new NetResultDataException(0);
                        }
                        return pressureRecords.get(0);
                    }
                });
    }

    public Flowable<List<UpdateOxygenRecord>> uploadOxygen(List<UploadOxygenRecord> records) {
        return mapList(execute(getService().uploadOxygen(JSON.toJSONString(records))), true);
    }

    public Flowable<List<OxygenRecord>> getOxygenList(Date startDay, Date endDay) {
        return mapList(execute(getService().getOxygen(DateConverter.fromDate(startDay), DateConverter.fromDate(endDay), false)), false);
    }

    /**
     * Oxygen detail uses the same range and first-record rule. No records produces
     * NetResultDataException(0).
     */
    public Flowable<OxygenRecord> getOxygenDetail(Date day) {
        String date = DateConverter.fromDate(day);
        return mapList(execute(getService().getOxygen(date, date, true)), false)
                .map(new Function<List<OxygenRecord>, OxygenRecord>() {
                    @Override
                    public OxygenRecord apply(List<OxygenRecord> oxygenRecords) throws Exception {
                        if (oxygenRecords.size() < 1) {
                            throw new NetResultDataException(0);
                        }
                        return oxygenRecords.get(0);
                    }
                });
    }

    public Flowable<List<UpdateSleepRecord>> uploadSleep(List<UploadSleepRecord> records) {
        return mapList(execute(getService().uploadSleep(JSON.toJSONString(records))), true);
    }

    /**
     * Sleep dates go through TimeConverter instead of DateConverter, unlike the other health
     * types, so the strings sent for the range are built differently.
     */
    public Flowable<List<SleepRecord>> getSleepList(Date startDay, Date endDay) {
        return mapList(execute(getService().getSleep(TimeConverter.fromDate(startDay), TimeConverter.fromDate(endDay), false)), false);
    }

    public Flowable<SleepRecord> getSleepDetail(Date day) {
        // The single-day lookup also uses TimeConverter, and the same string is passed as both
        // start and end.
        String date = TimeConverter.fromDate(day);
        return mapList(execute(getService().getSleep(date, date, true)), false)
                .map(new Function<List<SleepRecord>, SleepRecord>() {
                    @Override
                    public SleepRecord apply(List<SleepRecord> sleepRecords) throws Exception {
                        if (sleepRecords.size() < 1) {
                            throw new NetResultDataException(0);
                        }
                        return sleepRecords.get(0);
                    }
                });
    }

    /**
     * Step records are sent and returned as the same type. There is no separate update class for
     * steps as there is for the other health types.
     */
    public Flowable<List<StepRecord>> uploadStep(List<StepRecord> records) {
        return mapList(execute(getService().uploadStep(JSON.toJSONString(records))), true);
    }

    public Flowable<List<StepRecord>> getStepList(Date startDay, Date endDay) {
        // Unlike the other list calls, getStep takes only the two dates and no third flag.
        return mapList(execute(getService().getStep(DateConverter.fromDate(startDay), DateConverter.fromDate(endDay))), false);
    }

    public Flowable<SportTotalEntity> getSportTotal() {
        return mapObject(execute(getService().getSportTotal()));
    }

    /**
     * Reading goals goes through the same sync endpoint, with an empty JSON array as its payload.
     */
    public Flowable<List<SportGoalEntity>> getSportGoal() {
        return mapList(execute(getService().syncSportGoal("[]")), false);
    }

    public Flowable<List<SportGoalEntity>> updateSportGoal(List<SportGoalEntity> sportGoal) {
        // A null or empty list sends "[]", so calling update with nothing behaves exactly like
        // getSportGoal.
        if (sportGoal != null && sportGoal.size() > 0) {
            return mapList(execute(getService().syncSportGoal(JSON.toJSONString(sportGoal))), false);
        }
        return mapList(execute(getService().syncSportGoal("[]")), false);
    }

    public Completable uploadSportRecord(final SportRecord record) {
        // A single record is wrapped in a list of one, so the service always receives a JSON
        // array, even for one sport record.
        final List<SportRecord> records = new ArrayList<>(1);
        records.add(record);
        return mapCompletable(execute(getService().uploadSportRecord(JSON.toJSONString(records))));
    }

    public Flowable<SportRecord> getSportDetail(UUID sportId) {
        // UUID.toString gives lowercase hex, so the id is uppercased before it is sent. A null
        // sportId throws before any request is built.
        return mapObject(execute(getService().getSportDetail(sportId.toString().toUpperCase())));
    }

    public Flowable<List<SportRecord>> getSportHistory(int pageNum) {
        // The page size is fixed at 30 records. pageNum is passed through unchecked.
        return mapList(execute(getService().getSportHistory(pageNum, 30)), true);
    }

    public Completable uploadEcg(final EcgRecord record) {
        // Wrapped as a one-element list, the same way as uploadSportRecord, so the payload is a
        // JSON array.
        final List<EcgRecord> records = new ArrayList<>(1);
        records.add(record);
        return mapCompletable(execute(getService().uploadEcg(JSON.toJSONString(records))));
    }

    public Flowable<EcgRecord> getEcgDetail(UUID ecgId) {
        return mapObject(execute(getService().getEcgDetail(ecgId.toString().toUpperCase())));
    }

    public Flowable<List<SimpleEcgRecord>> getEcgHistory(Date startDay, Date endDay) {
        // ECG history ranges use TimeConverter, the same as sleep.
        return mapList(execute(getService().getEcgHistory(TimeConverter.fromDate(startDay), TimeConverter.fromDate(endDay))), false);
    }

    public Flowable<List<EcgReport>> getEcgReport(UUID ecgId, String language) {
        // The ECG id is uppercased in the same way as in getEcgDetail. language is passed through
        // as it is given.
        return mapList(execute(getService().getEcgReport(ecgId.toString().toUpperCase(), language)), true);
    }

    public Flowable<List<UserEntity>> friendSearch(String userNameOrPhone) {
        return mapList(execute(getService().friendSearch(userNameOrPhone)), false);
    }

    public Flowable<Integer> friendCheck(long userId) {
        // The integer returned is whatever the service's result object holds, unwrapped by
        // mapObject.
        return mapObject(execute(getService().friendCheck(userId)));
    }

    public Completable friendSend(long userId, String mark, String say) {
        return mapCompletable(execute(getService().friendSend(userId, mark, say)));
    }

    public Completable friendReject(long applyId) {
        return mapCompletable(execute(getService().friendReject(applyId)));
    }

    public Completable friendAccept(long applyId) {
        return mapCompletable(execute(getService().friendAccept(applyId)));
    }

    public Completable friendRemove(long userId) {
        return mapCompletable(execute(getService().friendRemove(userId)));
    }

    public Completable friendRename(long userId, String mark) {
        return mapCompletable(execute(getService().friendRename(userId, mark)));
    }

    public Flowable<List<Friend>> getFriendList() {
        return mapList(execute(getService().getFriendList()), false);
    }

    public Flowable<Friend> getFriendInfo(long userId) {
        return mapObject(execute(getService().getFriendInfo(userId)));
    }

    public Flowable<List<FriendMsg>> getFriendMsg() {
        return mapList(execute(getService().getFriendMsg()), false);
    }

    public Completable readFriendMsg(long time) {
        // time is sent as given, as a long.
        return mapCompletable(execute(getService().readFriendMsg(time)));
    }

    public Flowable<List<HeartRateRecord>> getFriendHeartRateList(long friendId, Date start, Date end) {
        // Unlike the user's own list calls, a null start or end is sent as null instead of being
        // converted.
        return mapList(execute(getService().getFriendHeartRate(friendId,
                start == null ? null : DateConverter.fromDate(start),
                end == null ? null : DateConverter.fromDate(end), false)), false);
    }

    public Flowable<HeartRateRecord> getFriendHeartRateDetail(long friendId, Date day) {
        // day is converted without a null check, so a null day is not handled the way the list
        // variant above handles it.
        String date = DateConverter.fromDate(day);
        return mapList(execute(getService().getFriendHeartRate(friendId, date, date, true)), false)
                .map(new Function<List<HeartRateRecord>, HeartRateRecord>() {
                    @Override
                    public HeartRateRecord apply(List<HeartRateRecord> heartRateRecords) throws Exception {
                        // Empty friend data fails with NetResultDataException(0), the same as the
                        // user's own detail calls.
                        if (heartRateRecords.size() < 1) {
                            throw new NetResultDataException(0);
                        }
                        return heartRateRecords.get(0);
                    }
                });
    }

    public Flowable<List<BloodPressureRecord>> getFriendBloodPressureList(long friendId, Date start, Date end) {
        // Null bounds are passed through as null, the same as the heart rate list for a friend.
        return mapList(execute(getService().getFriendBloodPressure(friendId,
                start == null ? null : DateConverter.fromDate(start),
                end == null ? null : DateConverter.fromDate(end), false)), false);
    }

    public Flowable<BloodPressureRecord> getFriendBloodPressureDetail(long friendId, Date day) {
        // Single-day lookup for a friend: the same string is used for both ends, and true is the
        // flag.
        String date = DateConverter.fromDate(day);
        return mapList(execute(getService().getFriendBloodPressure(friendId, date, date, true)), false)
                .map(new Function<List<BloodPressureRecord>, BloodPressureRecord>() {
                    @Override
                    public BloodPressureRecord apply(List<BloodPressureRecord> records) throws Exception {
                        if (records.size() < 1) {
                            throw new NetResultDataException(0);
                        }
                        return records.get(0);
                    }
                });
    }

    public Flowable<List<TemperatureRecord>> getFriendTemperatureList(long friendId, Date start, Date end) {
        // A null start or end is sent as null instead of being formatted.
        return mapList(execute(getService().getFriendTemperature(friendId,
                start == null ? null : DateConverter.fromDate(start),
                end == null ? null : DateConverter.fromDate(end), false)), false);
    }

    public Flowable<TemperatureRecord> getFriendTemperatureDetail(long friendId, Date day) {
        // The first record of the one-day range is returned, and an empty list becomes
        // NetResultDataException(0).
        String date = DateConverter.fromDate(day);
        return mapList(execute(getService().getFriendTemperature(friendId, date, date, true)), false)
                .map(new Function<List<TemperatureRecord>, TemperatureRecord>() {
                    @Override
                    public TemperatureRecord apply(List<TemperatureRecord> records) throws Exception {
                        if (records.size() < 1) {
                            throw new NetResultDataException(0);
                        }
                        return records.get(0);
                    }
                });
    }

    public Flowable<List<OxygenRecord>> getFriendOxygenList(long friendId, Date start, Date end) {
        // Same null handling for the range as the other friend list calls.
        return mapList(execute(getService().getFriendOxygen(friendId,
                start == null ? null : DateConverter.fromDate(start),
                end == null ? null : DateConverter.fromDate(end), false)), false);
    }

    public Flowable<OxygenRecord> getFriendOxygenDetail(long friendId, Date day) {
        // Same one-day and first-record rule, keyed by friendId.
        String date = DateConverter.fromDate(day);
        return mapList(execute(getService().getFriendOxygen(friendId, date, date, true)), false)
                .map(new Function<List<OxygenRecord>, OxygenRecord>() {
                    @Override
                    public OxygenRecord apply(List<OxygenRecord> records) throws Exception {
                        if (records.size() < 1) {
                            throw new NetResultDataException(0);
                        }
                        return records.get(0);
                    }
                });
    }

    public Flowable<List<PressureRecord>> getFriendPressureList(long friendId, Date start, Date end) {
        // Null range bounds are passed through as null.
        return mapList(execute(getService().getFriendPressure(friendId,
                start == null ? null : DateConverter.fromDate(start),
                end == null ? null : DateConverter.fromDate(end), false)), false);
    }

    public Flowable<PressureRecord> getFriendPressureDetail(long friendId, Date day) {
        // Same single-day pattern. An empty reply becomes NetResultDataException(0).
        String date = DateConverter.fromDate(day);
        return mapList(execute(getService().getFriendPressure(friendId, date, date, true)), false)
                .map(new Function<List<PressureRecord>, PressureRecord>() {
                    @Override
                    public PressureRecord apply(List<PressureRecord> records) throws Exception {
                        if (records.size() < 1) {
                            throw new NetResultDataException(0);
                        }
                        return records.get(0);
                    }
                });
    }

    public Flowable<FriendTotalData> getFriendTotalData(long friendId) {
        return mapObject(execute(getService().getFriendTotalData(friendId)));
    }

    public Flowable<EcgRecord> getFriendEcgDetail(long friendId, UUID ecgId) {
        // The ECG id is uppercased before it is sent, the same as in getEcgDetail.
        return mapObject(execute(getService().getFriendEcgDetail(friendId, ecgId.toString().toUpperCase())));
    }

    public Flowable<List<SimpleEcgRecord>> getFriendEcgHistory(long friendId, Date startDay, Date endDay) {
        // Null-safe for both bounds, with TimeConverter used for any date that is present.
        return mapList(execute(getService().getFriendEcgHistory(friendId,
                startDay == null ? null : TimeConverter.fromDate(startDay),
                endDay != null ? TimeConverter.fromDate(endDay) : null)), false);
    }

    public Flowable<List<EcgReport>> getFriendEcgReport(long friendId, UUID ecgId, String language) {
        // The ECG id is uppercased, and the friend id and language are passed as they are.
        return mapList(execute(getService().getFriendEcgReport(friendId, ecgId.toString().toUpperCase(), language)), true);
    }

    public Completable feedback(String contact, String content, String picture, String logFile,
                                String osVersion, String phoneName, String appVersion, String hardwareInfo) {
        // Unlike every other call here, this one is not wrapped in execute. It runs with no token
        // check and no refresh, and no retry or auth-error handling applies to its failures.
        return mapCompletable(getService().feedback(contact, content, picture, logFile,
                osVersion, phoneName, appVersion, hardwareInfo));
    }

    public Completable deleteAccount(String password) {
        // Like the other account calls, it goes through execute, so a missing or rejected token
        // ends in AuthPermissionException and clears the cached token.
        return mapCompletable(execute(getService().deleteAccount(password)));
    }

    public Completable deleteAccount2(String openAppName, String openAppId) {
        // Same flow as deleteAccount, but the request is identified by the two given strings
        // instead of a password.
        return mapCompletable(execute(getService().deleteAccount2(openAppName, openAppId)));
    }
}
