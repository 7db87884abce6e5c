/*
 * Declares the app's HTTP client surface for a wristband backend as a Retrofit interface, so
 * Retrofit can generate the implementation that turns each call into a POST against a path
 * relative to the configured base URL. Each method returns an RxJava Flowable, so a converter and
 * an RxJava2 call adapter must be registered on the Retrofit instance, and the request runs only
 * once the Flowable is subscribed. Most methods send form-encoded fields; upload methods pass a
 * JSON array already serialized to a string in a single "data" field. Responses are wrapped in
 * BaseResult, ObjectResult or ListResult, and the friend variants at the end reuse the same paths
 * as the user's own getters with an extra friendId field.
 */
package com.garmetor.wristband.app.data.net;

import com.garmetor.wristband.app.data.entity.BindDeviceConfig;
import com.garmetor.wristband.app.data.entity.ExerciseTargetConfig;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRecord;
import com.garmetor.wristband.app.data.entity.data.bp.UpdateBloodPressureRecord;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgReport;
import com.garmetor.wristband.app.data.entity.data.ecg.SimpleEcgRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.UpdateHeartRateRecord;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRecord;
import com.garmetor.wristband.app.data.entity.data.oxygen.UpdateOxygenRecord;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRecord;
import com.garmetor.wristband.app.data.entity.data.pressure.UpdatePressureRecord;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;
import com.garmetor.wristband.app.data.entity.data.sleep.UpdateSleepRecord;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.entity.data.sport.SportTotalEntity;
import com.garmetor.wristband.app.data.entity.data.step.StepRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.UpdateTemperatureRecord;
import com.garmetor.wristband.app.data.entity.friend.Friend;
import com.garmetor.wristband.app.data.entity.friend.FriendMsg;
import com.garmetor.wristband.app.data.entity.friend.FriendTotalData;
import com.garmetor.wristband.app.data.entity.result.BaseResult;
import com.garmetor.wristband.app.data.entity.result.ListResult;
import com.garmetor.wristband.app.data.entity.result.ObjectResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface UserApiService {

    String GET_SPORT_HISTORY = "/sport/get/v3";
    String GET_SPORT_DETAIL = "/sport/getDetail";
    String GET_SPORT_TOTAL = "/sport/getTotal";
    String UPLOAD_SPORT = "/sport/upload";
    String SYNC_SPORT_GOAL = "/sport/syncGoal";

    /**
     * Sent by syncUserInfo along with the profile fields and a lastModifyTime stamp.
     */
    String SYNC_USER_INFO = "/user/syncUserInfo";

    /**
     * Each health metric below follows the same pairing. The upload path receives a JSON list in
     * "data" and answers with a ListResult. The get path takes a start and end bound plus, except
     * for steps, a needDetail flag.
     */
    String UPLOAD_STEP = "/step/upload";
    String GET_STEP = "/step/get/v3";

    /**
     * Heart rate, blood pressure, oxygen, pressure and temperature "get" paths also serve the
     * friend queries at the end of the interface, which add only a friendId field.
     */
    String UPLOAD_HEART_RATE = "/heartrate/upload";
    String GET_HEART_RATE = "/heartrate/get/v3";

    String UPLOAD_BLOOD_PRESSURE = "/bloodpressure/upload";
    String GET_BLOOD_PRESSURE = "/bloodpressure/get/v3";

    String UPLOAD_OXYGEN = "/oxygen/upload";
    String GET_OXYGEN = "/oxygen/get/v3";

    String UPLOAD_PRESSURE = "/pressure/upload";
    String GET_PRESSURE = "/pressure/get/v3";

    String UPLOAD_TEMPERATURE = "/temperature/upload";
    String GET_TEMPERATURE = "/temperature/get/v3";

    /**
     * Sleep's getter names its bounds startTime and endTime rather than startDate and endDate, so
     * callers must pass values in whatever format those fields expect.
     */
    String UPLOAD_SLEEP = "/sleep/upload";
    String GET_SLEEP = "/sleep/get/v3";

    /**
     * ECG has one upload path and three read paths. The history path returns lightweight
     * SimpleEcgRecord items, and the detail and report paths look up one recording by its "ecgId".
     */
    String UPLOAD_ECG = "/ecg/upload";
    String GET_ECG_HISTORY = "/ecg/get/v3";
    String GET_ECG_DETAIL = "/ecg/getDetail";
    String GET_ECG_REPORT = "/ecg/getReport";

    String MODIFY_PWD = "/user/changePassword";

    /**
     * Used by wxSport, which sends only a device MAC address.
     */
    String WX_SPORT = "/wxsport/getQrCode";

    /**
     * The three config syncs each send their values together with a last-modify timestamp field.
     */
    String SYNC_UNIT_CONFIG = "/user/syncUnitConfig";
    String SYNC_TARGET_CONFIG = "/user/syncTargetConfig";
    String SYNC_BIND_DEVICE_CONFIG = "/user/syncBindDeviceConfig";

    /**
     * Friend relation paths. Searching yields user ids for send, check, rename and remove, while
     * accept and reject work on an applyId instead.
     */
    String GET_FRIEND_LIST = "/relation/list";
    String GET_FRIEND_INFO = "/relation/info";
    String GET_FRIEND_TOTAL_DATA = "/relation/totalData";
    String FRIEND_SEARCH = "/relation/search";
    String FRIEND_SEND = "/relation/send";
    String FRIEND_CHECK = "/relation/check";
    String FRIEND_ACCEPT = "/relation/accept";
    String FRIEND_REJECT = "/relation/reject";
    String FRIEND_RENAME = "/relation/rename";
    String FRIEND_REMOVE = "/relation/remove";
    String GET_FRIEND_MSG = "/relation/msg";
    String READ_FRIEND_MSG = "/relation/readMsg";

    /**
     * Used by getWechatSportLink, whose response wraps a single String.
     */
    String URL_GET_WECHAT_SPORT_LINK="/wxma/generateUrlLink";

    String USER_REBIND = "/user/rebind";

    String SET_IDENTITY = "/user/setIdentity";

    // -- 运动 --

    /**
     * 上传运动记录
     */
    @FormUrlEncoded
    @POST(UPLOAD_SPORT)
    Flowable<BaseResult> uploadSportRecord(
            @Field("data") String jsonSportRecordList
    );

    /**
     * 获取运动记录
     */
    @FormUrlEncoded
    @POST(GET_SPORT_DETAIL)
    Flowable<ObjectResult<SportRecord>> getSportDetail(
            @Field("sportId") String sportId
    );

    /**
     * 获取历史运动
     */
    @FormUrlEncoded
    @POST(GET_SPORT_HISTORY)
    Flowable<ListResult<SportRecord>> getSportHistory(
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * 获取运动统计
     */
    @POST(GET_SPORT_TOTAL)
    Flowable<ObjectResult<SportTotalEntity>> getSportTotal();

    /**
     * 同步运动目标
     *
     * @param jsonSportGoalList [
     *                          {"mode","startDate","endDate","stepTarget","durationTarget","calorieTarget","paceTarget","distanceTarget","heartRateTarget"}
     *                          ]
     */
    @FormUrlEncoded
    @POST(SYNC_SPORT_GOAL)
    Flowable<ListResult<SportGoalEntity>> syncSportGoal(
            @Field("data") String jsonSportGoalList
    );


    // -- 大数据 --

    /**
     * 上传步数
     */
    @FormUrlEncoded
    @POST(UPLOAD_STEP)
    Flowable<ListResult<StepRecord>> uploadStep(
            @Field("data") String jsonBigDataList
    );

    /**
     * 获取步数
     *
     * @param startDate 2018-05-06
     */
    @FormUrlEncoded
    @POST(GET_STEP)
    Flowable<ListResult<StepRecord>> getStep(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate
    );

    /**
     * 上传心率
     */
    @FormUrlEncoded
    @POST(UPLOAD_HEART_RATE)
    Flowable<ListResult<UpdateHeartRateRecord>> uploadHeartRate(
            @Field("data") String jsonBigDataList
    );

    /**
     * 获取心率
     * <p>
     * 与此同时，获取存储在服务器的心率信息
     *
     * @param startDate 2018-05-06
     */
    @FormUrlEncoded
    @POST(GET_HEART_RATE)
    Flowable<ListResult<HeartRateRecord>> getHeartRate(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail
    );

    /**
     * 上传血压
     */
    @FormUrlEncoded
    @POST(UPLOAD_BLOOD_PRESSURE)
    Flowable<ListResult<UpdateBloodPressureRecord>> uploadBloodPressure(
            @Field("data") String jsonBigDataList
    );

    /**
     * 获取血压
     */
    @FormUrlEncoded
    @POST(GET_BLOOD_PRESSURE)
    Flowable<ListResult<BloodPressureRecord>> getBloodPressure(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail
    );

    /**
     * 上传血氧
     */
    @FormUrlEncoded
    @POST(UPLOAD_OXYGEN)
    Flowable<ListResult<UpdateOxygenRecord>> uploadOxygen(
            @Field("data") String jsonBigDataList
    );

    /**
     * 获取血氧
     */
    @FormUrlEncoded
    @POST(GET_OXYGEN)
    Flowable<ListResult<OxygenRecord>> getOxygen(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail
    );

    /**
     * 上传等压
     */
    @FormUrlEncoded
    @POST(UPLOAD_PRESSURE)
    Flowable<ListResult<UpdatePressureRecord>> uploadPressure(
            @Field("data") String jsonBigDataList
    );

    /**
     * 获取等压
     */
    @FormUrlEncoded
    @POST(GET_PRESSURE)
    Flowable<ListResult<PressureRecord>> getPressure(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail
    );

    /**
     * 上传体表温
     */
    @FormUrlEncoded
    @POST(UPLOAD_TEMPERATURE)
    Flowable<ListResult<UpdateTemperatureRecord>> uploadTemperature(
            @Field("data") String jsonBigDataList
    );

    /**
     * 获取体表温
     */
    @FormUrlEncoded
    @POST(GET_TEMPERATURE)
    Flowable<ListResult<TemperatureRecord>> getTemperature(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail
    );

    /**
     * 上传睡眠
     */
    @FormUrlEncoded
    @POST(UPLOAD_SLEEP)
    Flowable<ListResult<UpdateSleepRecord>> uploadSleep(
            @Field("data") String jsonBigDataList
    );

    /**
     * 获取睡眠
     */
    @FormUrlEncoded
    @POST(GET_SLEEP)
    Flowable<ListResult<SleepRecord>> getSleep(
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("needDetail") boolean needDetail
    );

    /**
     * 上传心电数据
     */
    @FormUrlEncoded
    @POST(UPLOAD_ECG)
    Flowable<BaseResult> uploadEcg(
            @Field("data") String data
    );

    /**
     * 获取心电历史记录
     */
    @FormUrlEncoded
    @POST(GET_ECG_HISTORY)
    Flowable<ListResult<SimpleEcgRecord>> getEcgHistory(
            @Field("startTime") String startTime,
            @Field("endTime") String endTime
    );

    /**
     * 获取心电详情
     */
    @FormUrlEncoded
    @POST(GET_ECG_DETAIL)
    Flowable<ObjectResult<EcgRecord>> getEcgDetail(
            @Field("ecgId") String id
    );

    /**
     * 获取心电报告
     */
    @FormUrlEncoded
    @POST(GET_ECG_REPORT)
    Flowable<ListResult<EcgReport>> getEcgReport(
            @Field("ecgId") String id,
            @Field("language") String lan
    );

    // -- 公共 --

    /**
     * 同步用户信息
     *
     * @param nickName 昵称
     * @param sex      0：男  1：女
     * @param birthday 2018-04-01
     * @param height   cm
     * @param weight   kg
     * @param avatar   头像URI
     */
    @FormUrlEncoded
    @POST(SYNC_USER_INFO)
    Flowable<ObjectResult<UserEntity>> syncUserInfo(
            @Field("nickName") String nickName,
            @Field("sex") int sex,
            @Field("birthday") String birthday,
            @Field("height") float height,
            @Field("weight") float weight,
            @Field("avatar") String avatar,
            @Field("lastModifyTime") long lastModifyTime
    );

    /**
     * 同步绑定设备配置
     */
    @FormUrlEncoded
    @POST(SYNC_BIND_DEVICE_CONFIG)
    Flowable<ObjectResult<BindDeviceConfig>> syncBindDeviceConfig(
            @Field("deviceAddress") String deviceAddress,
            @Field("deviceName") String deviceName,
            @Field("deviceHardwareInfo") String deviceHardwareInfo,
            @Field("deviceBind") int deviceBind,
            @Field("deviceLastModifyTime") long deviceLastModifyTime
    );

    /**
     * 同步运动目标
     */
    @FormUrlEncoded
    @POST(SYNC_TARGET_CONFIG)
    Flowable<ObjectResult<ExerciseTargetConfig>> syncTargetConfig(
            @Field("stepTarget") int stepTarget,
            @Field("distanceTarget") float distanceTarget,
            @Field("calorieTarget") int calorieTarget,
            @Field("targetLastModifyTime") long targetLastModifyTime
    );

    /**
     * 同步单位信息
     */
    @FormUrlEncoded
    @POST(SYNC_UNIT_CONFIG)
    Flowable<ObjectResult<UnitConfig>> syncUnit(
            @Field("lengthUnit") int lengthUnit,
            @Field("weightUnit") int weightUnit,
            @Field("temperatureUnit") int temperatureUnit,
            @Field("unitLastModifyTime") long unitLastModifyTime
    );

    /**
     * Sends both passwords as plain form fields over whatever scheme the base URL uses. The
     * BaseResult carries only the outcome, with no payload.
     */
    @FormUrlEncoded
    @POST("/user/changePassword")
    Flowable<BaseResult> modifyPwd(
            @Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword
    );

    /**
     * Confirms account deletion with the current password in a single form field.
     */
    @FormUrlEncoded
    @POST("/user/selfDelete")
    Flowable<BaseResult> deleteAccount(
            @Field("password") String password
    );

    /**
     * Alternative deletion call that identifies the account by an app name and app id pair instead
     * of a password. Both fields are form-encoded like the other calls.
     */
    @FormUrlEncoded
    @POST("/user/selfDelete2")
    Flowable<BaseResult> deleteAccount2(  @Field("openAppName") String openAppName,
                                          @Field("openAppId") String openAppId

    );

    @FormUrlEncoded
    @POST("/public/feedback")
    Flowable<BaseResult> feedback(
            @Field("contact") String contact,
            @Field("text") String text,
            @Field("images") String images,
            @Field("files") String files,
            @Field("osInfo") String osInfo,
            @Field("phoneModel") String phoneModel,
            @Field("appVersion") String appVersion,
            @Field("hardwareInfo") String hardwareInfo

    );

    /**
     * Posts only the device MAC address. The response is read as a bare BaseResult, so any payload
     * beyond those fields is not mapped.
     */
    @FormUrlEncoded
    @POST(WX_SPORT)
    Flowable<BaseResult> wxSport(
            @Field("macAddress") String macAddress
    );

    /**
     * Free-text search. Results come back as UserEntity items, whose ids feed friendSend,
     * friendCheck and the other userId-based calls.
     */
    @FormUrlEncoded
    @POST(FRIEND_SEARCH)
    Flowable<ListResult<UserEntity>> friendSearch(
            @Field("content") String content
    );

    /**
     * Primitive fields are sent through their string form. For example, userId 42 with mark "Tom"
     * gives the body userId=42&mark=Tom&message=… in URL-encoded form.
     */
    @FormUrlEncoded
    @POST(FRIEND_SEND)
    Flowable<BaseResult> friendSend(
            @Field("userId") long userId,
            @Field("mark") String mark,
            @Field("message") String message
    );

    /**
     * The relation state comes back as an Integer inside ObjectResult, and its meaning is defined
     * by the server.
     */
    @FormUrlEncoded
    @POST(FRIEND_CHECK)
    Flowable<ObjectResult<Integer>> friendCheck(
            @Field("userId") long userId
    );

    /**
     * Keyed by applyId, the id of an incoming request as listed by getFriendMsg, not by the
     * requester's userId.
     */
    @FormUrlEncoded
    @POST(FRIEND_ACCEPT)
    Flowable<BaseResult> friendAccept(
            @Field("applyId") long applyId
    );

    /**
     * Same applyId key as friendAccept, so a request handled by one of the two should not be
     * passed to the other.
     */
    @FormUrlEncoded
    @POST(FRIEND_REJECT)
    Flowable<BaseResult> friendReject(
            @Field("applyId") long applyId
    );

    /**
     * Changes only the local display name (mark) for an existing friend, identified by userId.
     */
    @FormUrlEncoded
    @POST(FRIEND_RENAME)
    Flowable<BaseResult> friendRename(
            @Field("userId") long userId,
            @Field("mark") String mark
    );

    /**
     * Removes the relation for the given userId and returns only the status.
     */
    @FormUrlEncoded
    @POST(FRIEND_REMOVE)
    Flowable<BaseResult> friendRemove(
            @Field("userId") long userId
    );

    @POST(GET_FRIEND_LIST)
    Flowable<ListResult<Friend>> getFriendList();

    /**
     * Returns a single Friend for the id, in the same shape as the items from getFriendList.
     */
    @FormUrlEncoded
    @POST(GET_FRIEND_INFO)
    Flowable<ObjectResult<Friend>> getFriendInfo(
            @Field("userId") long userId
    );

    /**
     * Summary figures for one friend. For day-by-day series, use the getFriend* calls below.
     */
    @FormUrlEncoded
    @POST(GET_FRIEND_TOTAL_DATA)
    Flowable<ObjectResult<FriendTotalData>> getFriendTotalData(
            @Field("userId") long userId
    );

    /**
     * Like getFriendList, it carries no fields, so it omits form encoding. It lists FriendMsg
     * items, which include the applications handled by friendAccept and friendReject.
     */
    @POST(GET_FRIEND_MSG)
    Flowable<ListResult<FriendMsg>> getFriendMsg();

    /**
     * Sends a long time value. Its use as a cut-off for read messages is the server's concern, so
     * pass the same clock and unit the server uses for message times.
     */
    @FormUrlEncoded
    @POST(READ_FRIEND_MSG)
    Flowable<BaseResult> readFriendMsg(
            @Field("time") long time
    );

    /**
     * The link arrives as the String payload of ObjectResult. envVersion is forwarded unchanged as
     * a form field.
     */
    @FormUrlEncoded
    @POST(URL_GET_WECHAT_SPORT_LINK)
    Flowable<ObjectResult<String>> getWechatSportLink(
            @Field("envVersion") String envVersion
    );

    /**
     * Sends the user name, an auth code and a password together in one form post, and only the
     * status comes back.
     */
    @FormUrlEncoded
    @POST(USER_REBIND)
    Flowable<BaseResult> userReBind(
            @Field("userName") String userName,
            @Field("authCode") String authCode,
            @Field("password") String password
    );

    /**
     * Sends one identityId string and reads back only the status.
     */
    @FormUrlEncoded
    @POST(SET_IDENTITY)
    Flowable<BaseResult> setUserIdentityId(
            @Field("identityId") String identityId
    );

    // -- 公共（好友） --

    @FormUrlEncoded
    @POST(GET_HEART_RATE)
    Flowable<ListResult<HeartRateRecord>> getFriendHeartRate(
            @Field("friendId") long friendId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail
    );

    /**
     * Posts to GET_BLOOD_PRESSURE exactly like getBloodPressure. The only difference in the
     * request is the leading friendId field, so both share the BloodPressureRecord response type.
     */
    @FormUrlEncoded
    @POST(GET_BLOOD_PRESSURE)
    Flowable<ListResult<BloodPressureRecord>> getFriendBloodPressure(
            @Field("friendId") long friendId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail
    );

    /**
     * Friend version of getOxygen, with the same path, fields and response plus friendId.
     */
    @FormUrlEncoded
    @POST(GET_OXYGEN)
    Flowable<ListResult<OxygenRecord>> getFriendOxygen(
            @Field("friendId") long friendId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail
    );

    /**
     * Friend version of getPressure, with friendId added ahead of the date range and needDetail.
     */
    @FormUrlEncoded
    @POST(GET_PRESSURE)
    Flowable<ListResult<PressureRecord>> getFriendPressure(
            @Field("friendId") long friendId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail
    );

    /**
     * Friend version of getTemperature. A friendId of 0 is still sent as "friendId=0", because
     * primitives are never omitted.
     */
    @FormUrlEncoded
    @POST(GET_TEMPERATURE)
    Flowable<ListResult<TemperatureRecord>> getFriendTemperature(
            @Field("friendId") long friendId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail
    );

    /**
     * Keeps the startTime and endTime field names of getEcgHistory, not the startDate and endDate
     * used by the other friend getters.
     */
    @FormUrlEncoded
    @POST(GET_ECG_HISTORY)
    Flowable<ListResult<SimpleEcgRecord>> getFriendEcgHistory(
            @Field("friendId") long friendId,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime
    );

    /**
     * Looks up one friend's recording. The ecgId should come from getFriendEcgHistory for the same
     * friendId.
     */
    @FormUrlEncoded
    @POST(GET_ECG_DETAIL)
    Flowable<ObjectResult<EcgRecord>> getFriendEcgDetail(
            @Field("friendId") long friendId,
            @Field("ecgId") String id
    );

    /**
     * Same request as getEcgReport with friendId prepended. language is passed through as the
     * "language" field.
     */
    @FormUrlEncoded
    @POST(GET_ECG_REPORT)
    Flowable<ListResult<EcgReport>> getFriendEcgReport(
            @Field("friendId") long friendId,
            @Field("ecgId") String id,
            @Field("language") String lan
    );
}
