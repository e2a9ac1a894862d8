/*
 * Builds one Retrofit on the first call, with Gson conversion, RxJava 2 call adapters and an
 * OkHttp client that adds the token header. Later calls return the same instance, whatever
 * Application they pass.
 */
package com.dorriren.www.http.repository.retrofit;

import android.app.Application;

import com.dorriren.www.R;
import com.dorriren.www.http.entity.UserInfo;
import com.dorriren.www.utils.UserInfoUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务器地址是设置：系统属性 server.url，没有时取 R.string.server_url。
 * 每个请求在 header "token" 里带上已登录用户的 token。
 */
public class RetrofitFactory {
    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance(Application application) {
        // Because the method is synchronized, two racing first calls build only one instance. The
        // base URL is fixed at that moment, so setting server.url afterwards has no effect.
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // The stored user is read on every request, so logging in or out changes
                        // the header without rebuilding the client. With no user, or a null token,
                        // the header is left off.
                        UserInfo userInfo = UserInfoUtils.getUserInfo();
                        if (userInfo != null && userInfo.getToken() != null) {
                            builder.header("token", userInfo.getToken());
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("server.url", application.getString(R.string.server_url)))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
