/*
 * Declares the HTTP calls the app makes to its server as a Retrofit service, where each method
 * becomes one request that returns an RxJava Flowable of the decoded reply. Most calls are
 * form-encoded POSTs, and their @Field names are the parameter names sent on the wire. uploadFile
 * instead sends one multipart part with fileType in the query string, and getHeWeather is a GET
 * that uses query parameters only. Replies come in three wrappers: BaseResult for calls that carry
 * only a status, ObjectResult for a single value such as a Token or version record, and ListResult
 * for collections such as dials or game packets.
 */
package com.garmetor.wristband.app.data.net;

import com.garmetor.wristband.app.data.entity.DeviceShell;
import com.garmetor.wristband.app.data.entity.GamePacket;
import com.garmetor.wristband.app.data.entity.HeCity;
import com.garmetor.wristband.app.data.entity.HeWeather;
import com.garmetor.wristband.app.data.entity.SportBinItem;
import com.garmetor.wristband.app.data.entity.Token;
import com.garmetor.wristband.app.data.entity.VersionInfo;
import com.garmetor.wristband.app.data.entity.dial.DialCustom;
import com.garmetor.wristband.app.data.entity.dial.DialInfo;
import com.garmetor.wristband.app.data.entity.dial.DialInfoComplex;
import com.garmetor.wristband.app.data.entity.result.BaseResult;
import com.garmetor.wristband.app.data.entity.result.ListResult;
import com.garmetor.wristband.app.data.entity.result.ObjectResult;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Package-private, so only code in this package can name it. Retrofit builds the implementation at
 * runtime from the annotations. Because each method returns a Flowable, the request is sent only
 * when that stream is subscribed to; creating the Flowable alone does no network work.
 */
interface GlobalApiService {

    /**
     * These paths must stay compile-time constants because annotation arguments must be constant
     * expressions. Each begins with a slash, so Retrofit resolves it against the host root of the
     * base URL: a base of host/api/ with /auth/login yields host/auth/login, and the api segment
     * is dropped.
     */
    String URL_APP_LOGIN = "/auth/login";
    /**
     * refreshToken exchanges a refresh token for a new Token, the same reply type that login and
     * register return.
     */
    String URL_REFRESH_TOKEN = "/auth/refreshToken";
    String URL_REQUEST_AUTH_CODE = "/auth/requestAuthCode ";
    /**
     * checkRegisted posts channelId and userName and receives the registration state as an Integer
     * inside ObjectResult, not as a boolean.
     */
    String URL_CHECK_REGISTED = "/auth/checkExist";
    /**
     * register also sends checkAuthCode, which Retrofit writes as the text true or false, together
     * with the authCode field.
     */
    String URL_REGISTER = "/auth/register ";
    String URL_RESET_PASSWORD = "/auth/resetPassword ";
    /**
     * thirdPartyLogin posts the id and name that an outside login returned in place of a user name
     * and password, and yields a Token just as appLogin does.
     */
    String URL_THIRD_PARTY_LOGIN = "/auth/login2";
    String URL_UPLOAD_FILE = "/public/uploadFile";
    /**
     * The dial list is filtered by the hardwareInfo string, the lcd width as an int, and
     * toolVersion, all sent as form fields.
     */
    String URL_DIAL_LIST = "/public/dial/list";
    String URL_GAME_PACKET_LIST = "/public/game/list";
    /**
     * checkVersion sends the Android package name, hardware info and UI version, and receives one
     * VersionInfo.
     */
    String URL_CHECK_VERSION_V2 = "/public/checkVersion/v2";
    /**
     * uploadEvent sends the whole event payload as one pre-serialized JSON string in a single form
     * field named data.
     */
    String URL_EVENT_UPLOAD = "/public/event/upload";
    /**
     * feedback sends images and files as plain string fields, not multipart parts, so any file
     * content must already be referenced or encoded as text.
     */
    String URL_FEEDBACK = "/public/feedback";
    /**
     * getDeviceShell returns one String for a given hardwareInfo.
     */
    String URL_GET_DEVICE_SHELL = "/public/device/shell";
    /**
     * The v2 call is keyed by appName instead and returns a list of DeviceShell records.
     */
    String URL_GET_DEVICE_SHELL2 = "/public/device/shell/v2";
    /**
     * getDialListByNumbers sends its number argument in a field named data and returns a list of
     * DialInfoComplex.
     */
    String URL_DIAL_GET = "/public/dial/get";
    /**
     * getDialCustom returns DialCustom records for an lcd width and tool version.
     */
    String URL_DIAL_CUSTOM = "/public/dial/custom";
    /**
     * The gui variant takes the same two fields but returns DialInfoComplex.
     */
    String URL_DIAL_CUSTOM_GUI = "/public/dial/customgui";
    /**
     * getSportBinItems returns the SportBinItem list for one hardwareInfo string.
     */
    String URL_SPORT_BIN_LIST = "/public/sportbin/list";
    /**
     * getHeWeather is the only GET here. The city code goes in the cid query parameter and the int
     * forecastNum goes in the forecast parameter.
     */
    String URL_GET_HE_WEATHER = "/public/getHeWeather/v4";
    /**
     * getHeCity is a form POST of a single location field that returns one HeCity inside
     * ObjectResult.
     */
    String URL_GET_HE_CITY = "/public/getHeCity";

    /**
     * 第三方登录
     *
     * @param platform    平台
     * @param userChannel 渠道
     * @param openAppId   第三方登录返回的id
     * @param openAppName 第三方登录返回的内容
     */
    @FormUrlEncoded
    @POST(URL_THIRD_PARTY_LOGIN)
    Flowable<ObjectResult<Token>> thirdPartyLogin(@Field("platform") int platform,
                                                  @Field("channelId") long userChannel,
                                                  @Field("openAppId") String openAppId,
                                                  @Field("openAppName") String openAppName);

    /**
     * App 登录
     *
     * @param platform    平台
     * @param userChannel 渠道
     * @param userName    用户名
     * @param password    密码
     */
    @FormUrlEncoded
    @POST(URL_APP_LOGIN)
    Flowable<ObjectResult<Token>> appLogin(@Field("platform") int platform,
                                           @Field("channelId") long userChannel,
                                           @Field("userName") String userName,
                                           @Field("password") String password);

    /**
     * 刷新Token
     *
     * @param refreshToken 刷新Token
     */
    @FormUrlEncoded
    @POST(URL_REFRESH_TOKEN)
    Flowable<ObjectResult<Token>> refreshToken(@Field("refreshToken") String refreshToken);

    /**
     * 请求注册验证码
     *
     * @param userName 用户名
     * @param language 语言
     */
    @FormUrlEncoded
    @POST(URL_REQUEST_AUTH_CODE)
    Flowable<BaseResult> requestAuthCode(@Field("userName") String userName,
                                         @Field("language") String language);

    /**
     * 检测用户名是否注册了。
     *
     * @param platform  渠道
     * @param userName  用户名
     * @return 注册状态
     */
    @FormUrlEncoded
    @POST(URL_CHECK_REGISTED)
    Flowable<ObjectResult<Integer>> checkRegisted(@Field("channelId") long platform,
                                                  @Field("userName") String userName);

    /**
     * 注册
     *
     * @param platform    平台
     * @param userChannel 渠道
     * @param userName    用户名
     * @param password    密码
     */
    @FormUrlEncoded
    @POST(URL_REGISTER)
    Flowable<ObjectResult<Token>> register(@Field("platform") int platform,
                                           @Field("channelId") long userChannel,
                                           @Field("userName") String userName,
                                           @Field("password") String password,
                                           @Field("checkAuthCode") boolean checkAuthCode,
                                           @Field("authCode") String authCode);

    /**
     * 重置密码
     *
     * @param userChannel 渠道
     * @param userName    用户名
     * @param password    密码
     */
    @FormUrlEncoded
    @POST(URL_RESET_PASSWORD)
    Flowable<BaseResult> resetPassword(@Field("channelId") long userChannel,
                                       @Field("userName") String userName,
                                       @Field("password") String password,
                                       @Field("authCode") String authCode);

    /**
     * 上传文件
     */
    @Multipart
    @POST(URL_UPLOAD_FILE)
    Flowable<ObjectResult<String>> uploadFile(@Query("fileType") int fileType, @Part MultipartBody.Part fileData);

    /**
     * 获取表盘列表
     */
    @FormUrlEncoded
    @POST(URL_DIAL_LIST)
    Flowable<ListResult<DialInfo>> getDialList(@Field("hardwareInfo") String hardwareInfo,
                                               @Field("lcd") int lcdWidth,
                                               @Field("toolVersion") String toolVersion);

    /**
     * 游戏列表
     */
    @FormUrlEncoded
    @POST(URL_GAME_PACKET_LIST)
    Flowable<ListResult<GamePacket>> listGamePacket(@Field("hardwareInfo") String hardwareInfo,
                                                    @Field("lang") String lang);

    /**
     * 检测版本
     */
    @FormUrlEncoded
    @POST(URL_CHECK_VERSION_V2)
    Flowable<ObjectResult<VersionInfo>> checkVersion(@Field("androidPackage") String androidPackage,
                                                     @Field("hardwareInfo") String hardwareInfo,
                                                     @Field("uiVersion") String uiVersion);

    /**
     * 上传数据
     */
    @FormUrlEncoded
    @POST(URL_EVENT_UPLOAD)
    Flowable<BaseResult> uploadEvent(@Field("data") String eventJson);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST(URL_FEEDBACK)
    Flowable<BaseResult> feedback(@Field("contact") String contact,
                                  @Field("text") String text,
                                  @Field("images") String images,
                                  @Field("files") String files,
                                  @Field("osInfo") String osInfo,
                                  @Field("phoneModel") String phoneModel,
                                  @Field("appVersion") String hardwareInfo,
                                  @Field("hardwareInfo") String appVersion);

    /**
     * Get device shell
     */
    @FormUrlEncoded
    @POST(URL_GET_DEVICE_SHELL)
    Flowable<ObjectResult<String>> getDeviceShell(@Field("hardwareInfo") String hardwareInfo);

    /**
     * Get device shell list by app name
     */
    @FormUrlEncoded
    @POST(URL_GET_DEVICE_SHELL2)
    Flowable<ListResult<DeviceShell>> getDeviceShell2(@Field("appName") String appName);

    /**
     * 根据编号获取表盘详情
     */
    @FormUrlEncoded
    @POST(URL_DIAL_GET)
    Flowable<ListResult<DialInfoComplex>> getDialListByNumbers(@Field("data") String number);

    /**
     * 获取表盘自定义
     */
    @FormUrlEncoded
    @POST(URL_DIAL_CUSTOM)
    Flowable<ListResult<DialCustom>> getDialCustom(@Field("lcd") int lcdWidth,
                                                   @Field("toolVersion") String toolVersion);

    /**
     * 获取支持gui的表盘自定义
     */
    @FormUrlEncoded
    @POST(URL_DIAL_CUSTOM_GUI)
    Flowable<ListResult<DialInfoComplex>> getDialCustomGUI(@Field("lcd") int lcdWidth,
                                                           @Field("toolVersion") String toolVersion);

    /**
     * 获取运动模式支持列表
     */
    @FormUrlEncoded
    @POST(URL_SPORT_BIN_LIST)
    Flowable<ListResult<SportBinItem>> getSportBinItems(@Field("hardwareInfo") String hardwareInfo);

    /**
     * 获取指定城市天气
     *
     * @param location 城市编码
     */
    @GET(URL_GET_HE_WEATHER)
    Flowable<ObjectResult<HeWeather>> getHeWeather(@Query("cid") String location,
                                                   @Query("forecast") int forecastNum);

    /**
     * 获取指定城市编码
     *
     * @param location 位置
     */
    @FormUrlEncoded
    @POST(URL_GET_HE_CITY)
    Flowable<ObjectResult<HeCity>> getHeCity(@Field("location") String location);
}
