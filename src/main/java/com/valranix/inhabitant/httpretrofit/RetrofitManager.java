/*
 * Builds one OkHttp client and one Retrofit service lazily and hands out the RetrofitApi proxy
 * through getInstance. The private constructor runs initRetrofit, which stores the client and
 * service in static fields. getInstance creates the manager only while its static reference is
 * null, and it does so without locking. Each request passes through a logging interceptor and a
 * network interceptor that sets the token header from SPutils.
 */
package com.valranix.inhabitant.httpretrofit;

import android.content.Context;
import android.net.ConnectivityManager;

import com.valranix.inhabitant.cache.Ckey;
import com.valranix.inhabitant.cache.SPutils;
import com.valranix.inhabitant.utils.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 请求框架管理类
 */
public class RetrofitManager {

    private static OkHttpClient client;

    private static RetrofitManager RetrofitManager;
    private static RetrofitApi retrofitInterface;

    private RetrofitManager() {
        getLogIntercepter();
        initRetrofit();
    }

    /**
     * Returns the service proxy, not the manager; the first call builds the client and the
     * service.
     */
    public static RetrofitApi getInstance() {
        if (RetrofitManager == null) {
            RetrofitManager = new RetrofitManager();
        }
        return retrofitInterface;
    }


    private void initRetrofit() {
        // Connect times out after 10 seconds, while reads and writes may each run up to 1000
        // minutes.
        client = new OkHttpClient.Builder()
                .addInterceptor(getLogIntercepter())
                .addNetworkInterceptor(getHeaderIntercepter())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(1000, TimeUnit.MINUTES)
                .writeTimeout(1000, TimeUnit.MINUTES)
                .build();
        // Retrofit needs a base URL ending in a slash, which Url.URL has; relative paths such as
        // api/UploadEngineVideo/{qrcode} resolve under it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Url.URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        retrofitInterface = retrofit.create(RetrofitApi.class);

    }



    /**
     * 判断网络是否正常
     *
     * @param context 上下文
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so result stays false in
        // that case.
        if (cm.getActiveNetworkInfo() != null) {
            result = cm.getActiveNetworkInfo().isAvailable();
        }
        return result;
    }

    /**
     * 日志拦截器
     */
    private HttpLoggingInterceptor getLogIntercepter() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor
                .Logger() {
            @Override
            public void log(String message) {
                LogUtils.i("RetrofitLog", "retrofitBack = " + message);
            }
        });
        // BASIC logs only request and response lines, with no headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }

    /**
     * 设置添加到请求头
     */
    private Interceptor getHeaderIntercepter() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // As a network interceptor this runs for each request actually sent, including
                // redirects, and header replaces any token header already present with the stored
                // value.
                Request requestWithToken = request.newBuilder()
                        .header("token", SPutils.get(Ckey.TOKEN))
                        .method(request.method(), request.body())
                        .build();
                return chain.proceed(requestWithToken);
            }
        };
    }

}
