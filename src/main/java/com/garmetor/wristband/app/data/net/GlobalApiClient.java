/*
 * Wraps each call of the remote API service in RxJava streams, using NetResultTransformer to turn
 * raw service results into single objects, lists, notifications or completion signals. Login,
 * register and refresh results pass through TokenFunction, which stamps update and expiry times
 * and saves the token in GlobalDataCache. When the cache reports a token change through the
 * listener set up in the constructor, the new token goes to createService. CookiesInterceptor is
 * the only extra interceptor, and it shares the same cache. It replays stored cookies on every
 * request and replaces them with any Set-Cookie headers in the response. Before the auth code
 * request it clears them, so that call starts a fresh cookie set.
 */
package com.garmetor.wristband.app.data.net;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.alibaba.fastjson.JSON;
import com.garmetor.wristband.app.data.IFlavorProvider;
import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.data.entity.CustomEvent;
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
import com.garmetor.wristband.app.data.sp.GlobalDataCache;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

@Singleton
public class GlobalApiClient extends AbstractApiClient<GlobalApiService> {

    /**
     * Codes for the fileType argument of both uploadFile overloads; they are passed to the service
     * unchanged.
     */
    public static final int FILE_TYPE_AVATAR = 0;
    public static final int FILE_TYPE_LOG_IMAGE = 1;
    public static final int FILE_TYPE_LOG_FILE = 2;

    private GlobalDataCache mGlobalDataCache;

    @Inject
    public GlobalApiClient(GlobalDataCache globalDataCache,
                           Context context,
                           IFlavorProvider iFlavorProvider) {
        // Passing the application context keeps this singleton from holding a shorter-lived
        // context such as an Activity.
        super(context.getApplicationContext(), iFlavorProvider);
        mGlobalDataCache = globalDataCache;
        // The service must exist before any call, so it is built from whatever token is cached
        // now, which may be null before the first login.
        createService(mGlobalDataCache.getToken());

        // Keeps the service in step with the cache: each changed token reported here is handed to
        // createService again.
        mGlobalDataCache.registerListener(new GlobalDataCache.Listener() {
            @Override
            public void onTokenChanged(Token token) {
                createService(token);
            }
        });
    }

    @Override
    protected Class<GlobalApiService> getServiceClass() {
        return GlobalApiService.class;
    }

    @Override
    protected List<Interceptor> extraInterceptors() {
        // The cookie interceptor is the only extra one, so the list is sized for a single entry.
        List<Interceptor> interceptors = new ArrayList<>(1);
        interceptors.add(new CookiesInterceptor());
        return interceptors;
    }

    public Flowable<Token> refreshToken(String refreshToken) {
        // TokenFunction(true) keeps the cached token's update time instead of restamping it, while
        // the expiry is still computed from now.
        return NetResultTransformer.mapObject(
                getService().refreshToken(refreshToken)
        ).map(new TokenFunction(true));
    }

    public Flowable<Token> appLogin(long channelId,
                                    String userName,
                                    String password) {

        // The leading 0 is fixed here, as in thirdPartyLogin and register; token times are stamped
        // afresh for a new login.
        return NetResultTransformer.mapObject(
                getService().appLogin(0, channelId, userName, password)
        ).map(new TokenFunction(false));
    }

    public Flowable<Token> thirdPartyLogin(long channelId,
                                           String openAppId,
                                           String openAppName) {
        return NetResultTransformer.mapObject(
                getService().thirdPartyLogin(0, channelId, openAppId, openAppName)
        ).map(new TokenFunction(false));
    }

    public Flowable<Boolean> checkRegisted(long channelId,
                                 String userName) {
        // The server answers with an integer, and only 1 maps to true, so 0 or any other value
        // counts as not registered.
        return NetResultTransformer.mapObject(
                getService().checkRegisted(channelId, userName)
        ).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) throws Exception {
                return integer == 1;
            }
        });
    }

    public Flowable<RxNotification> requestAuthCode(String userName, String language) {
        // The interceptor clears stored cookies before this request, so the Set-Cookie headers in
        // its response become the cookies later calls, such as register or resetPassword, send
        // back.
        return NetResultTransformer.mapNotification(
                getService().requestAuthCode(userName, language));
    }

    public Flowable<Token> register(long channelId,
                                    String userName,
                                    String password,
                                    String authCode) {
        // TextUtils.isEmpty is true for both null and an empty string, so a missing auth code
        // sends false as the flag along with the code as given.
        return NetResultTransformer.mapObject(
                getService().register(0, channelId, userName, password, !TextUtils.isEmpty(authCode), authCode)
        ).map(new TokenFunction(false));
    }

    public Flowable<RxNotification> resetPassword(long channelId, String userName, String password, String authCode) {
        return NetResultTransformer.mapNotification(
                getService().resetPassword(channelId, userName, password, authCode));
    }

    public Flowable<String> uploadFile(int fileType, File file) {
        // The extension comes from the path, e.g. "/x/Photo.JPG" gives "JPG"; when no MIME type is
        // known, mediaType stays null and the part is sent without a content type.
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        MediaType mediaType = mimeType == null ? null : MediaType.parse(mimeType);
        RequestBody requestBody = RequestBody.create(mediaType, file);
        // The part's file name is lowercased, so "Photo.JPG" is uploaded as "photo.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName().toLowerCase(), requestBody);
        return NetResultTransformer.mapObject(
                getService().uploadFile(fileType, part));
    }

    public Flowable<String> uploadFile(int fileType, final Uri uri, final Context context) {
        // Content Uris may carry no usable name, so a random UUID with its four dashes removed (32
        // characters) is used instead.
        String filename = UUID.randomUUID().toString().replaceAll("-", "");
        final String mediaType = context.getContentResolver().getType(uri);
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mediaType);
        // An unknown MIME type or extension leaves the name without a suffix; for "image/png" the
        // name ends in ".png".
        if (!TextUtils.isEmpty(extension)) {
            filename = filename + "." + extension;
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", filename,
                new RequestBody() {

                    @Override
                    public MediaType contentType() {
                        return mediaType == null ? null : MediaType.parse(mediaType);
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {

                        // The stream is opened only when OkHttp writes the body, and
                        // try-with-resources closes it after each write, so the content is read
                        // fresh on every write.
                        try (Source source = Okio.source(context.getContentResolver()
                                .openInputStream(uri))) {
                            sink.writeAll(source);
                        }


                    }
                });
        return NetResultTransformer.mapObject(
                getService().uploadFile(fileType, part));
    }

    public Completable feedback(String contact, String text, String images, String files,
                                String osInfo, String phoneModel, String appVersion, String hardwareInfo) {
        return NetResultTransformer.mapCompletable(
                getService().feedback(contact, text, images, files, osInfo,
                        phoneModel, appVersion, hardwareInfo));
    }

    public Flowable<VersionInfo> checkVersion(String packageName, String hardwareInfo, String uiVersion) {
        return NetResultTransformer.mapObject(getService().checkVersion(packageName, hardwareInfo, uiVersion));
    }

    public Flowable<List<DialInfo>> getDialList(String hardwareInfo, int lcd, String toolVersion) {
        return NetResultTransformer.mapList(
                getService().getDialList(hardwareInfo, lcd, toolVersion), false);
    }

    public Flowable<List<DialInfoComplex>> getDialListByNumbers(List<Integer> appDialNumbers) {
        // The numbers are sent as one JSON array string, e.g. [3, 7] becomes "[3,7]".
        return NetResultTransformer.mapList(
                getService().getDialListByNumbers(JSON.toJSONString(appDialNumbers)), false);
    }

    public Flowable<List<DialCustom>> getDialCustom(int lcd, String toolVersion) {
        return NetResultTransformer.mapList(
                getService().getDialCustom(lcd, toolVersion), false);
    }

    public Flowable<List<DialInfoComplex>> getDialCustomGUI(int lcd, String toolVersion) {
        return NetResultTransformer.mapList(
                getService().getDialCustomGUI(lcd, toolVersion), false);
    }

    public Completable uploadEvent(List<CustomEvent> customEventList) {
        // A null or empty list completes at once without any request.
        if (customEventList != null && customEventList.size() > 0) {
            return NetResultTransformer.mapCompletable(
                    getService().uploadEvent(JSON.toJSONString(customEventList)));
        } else {
            return Completable.complete();
        }
    }

    public Flowable<HeCity> getHeCity(String location) {
        return NetResultTransformer.mapObject(getService().getHeCity(location));
    }

    public Flowable<HeWeather> getHeWeather(String cid, boolean forecast) {
        // The service receives 3 when a forecast is wanted, otherwise 0.
        return NetResultTransformer.mapObject(getService().getHeWeather(cid, forecast ? 3 : 0));
    }

    public Flowable<String> getDeviceShell(String hardwareInfo) {
        return NetResultTransformer.mapObject(getService().getDeviceShell(hardwareInfo));
    }

    public Flowable<List<DeviceShell>> getDeviceShell2(String appName) {
        return NetResultTransformer.mapList(getService().getDeviceShell2(appName), false);
    }

    public Flowable<List<SportBinItem>> getSportBinItems(String hardwareInfo) {
        return NetResultTransformer.mapList(getService().getSportBinItems(hardwareInfo), false);
    }

    public Flowable<List<GamePacket>> listGamePacket(String hardwareInfo, String language) {
        return NetResultTransformer.mapList(getService().listGamePacket(hardwareInfo, language), false);
    }

    /**
     * Stamps times on a token just received and stores it in the cache before passing it
     * downstream.
     */
    private class TokenFunction implements Function<Token, Token> {

        private boolean isRefreshToken;

        private TokenFunction(boolean isRefreshToken) {
            this.isRefreshToken = isRefreshToken;
        }

        @Override
        public Token apply(Token token) throws Exception {
            long currentTime = System.currentTimeMillis();
            Token oldToken = mGlobalDataCache.getToken();
            // A refresh keeps the update time of the token it replaces. A login, or a refresh with
            // no cached token, uses the current time.
            if (isRefreshToken && oldToken != null) {
                token.setUpdate_time(oldToken.getUpdate_time());
            } else {
                token.setUpdate_time(currentTime);
            }
            // expires_in is read as seconds: at time T, 7200 gives T + 7,200,000 ms. The long
            // literal keeps the product in long arithmetic.
            token.setExpires_time(currentTime + token.getExpires_in() * 1000L);
            // The token is saved before it is returned, so the cache already holds it when
            // subscribers receive it.
            mGlobalDataCache.setToken(token);
            return token;
        }
    }

    /**
     * Carries a cookie session between requests by storing cookies in GlobalDataCache rather than
     * in OkHttp's cookie jar.
     */
    public class CookiesInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

//            从此API（/auth/requestAuthCode）来获取session
            String requestUrl = request.url().url().toString();
            // Clearing the cookies before the auth code request means this request goes out
            // without a Cookie header, and its response starts a new set.
            if (!TextUtils.isEmpty(requestUrl) && requestUrl.endsWith("/auth/requestAuthCode")) {
                mGlobalDataCache.setCookie(null);
            }

            Request.Builder builder = request.newBuilder();
            Set<String> cookies = mGlobalDataCache.getCookie();
            // getCookie may return null, for example right after the clear above, in which case no
            // Cookie headers are added; each stored cookie becomes its own header.
            if (cookies != null) {
                for (String cookie : cookies) {
                    builder.addHeader("Cookie", cookie);
                    Log.v("OkHttp", "Adding Header: " + cookie);
                }
            }

            Response originalResponse = chain.proceed(builder.build());
            // Stored cookies change only when the response sets some. The new set replaces the old
            // one entirely, so a response that sets one cookie drops all the others.
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {

                Set<String> cookies2 = new HashSet<>();
                for (String header : originalResponse.headers("Set-Cookie")) {
                    cookies2.add(header);
                    Log.v("OkHttp", "Save Header: " + header);
                }

                mGlobalDataCache.setCookie(cookies2);
            }

            return originalResponse;
        }
    }
}
