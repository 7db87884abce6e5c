package com.garmetor.wristband.app.data.net;

import android.content.Context;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.garmetor.wristband.app.data.IFlavorProvider;
import com.garmetor.wristband.app.data.entity.Token;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit service S of a server client: OkHttp with the subclass's interceptors,
 * RxJava 2 calls that run on the io scheduler, and JSON through fastjson. The server address is
 * the system property wristband.api.url, read each time the service is built.
 */
public abstract class AbstractApiClient<S> {

    public static final String API_URL_PROPERTY = "wristband.api.url";
    private static final String DEFAULT_API_URL = "https://api.wristband.invalid/";

    protected final Context mAppContext;
    protected final IFlavorProvider mFlavorProvider;

    private volatile S mService;

    protected AbstractApiClient(Context appContext, IFlavorProvider flavorProvider) {
        mAppContext = appContext;
        mFlavorProvider = flavorProvider;
    }

    protected abstract Class<S> getServiceClass();

    protected List<Interceptor> extraInterceptors() {
        return null;
    }

    /**
     * Builds a new client and service. Called again for every new token (which may be null), so no
     * connection of an earlier session is reused; the token itself is read per request by the
     * subclass's interceptors.
     */
    protected void createService(Token token) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        List<Interceptor> interceptors = extraInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL))
                .client(clientBuilder.build())
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        mService = retrofit.create(getServiceClass());
    }

    protected S getService() {
        return mService;
    }
}
