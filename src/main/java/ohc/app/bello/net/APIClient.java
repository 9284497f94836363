/*
 * Builds and caches the Retrofit client behind the app's API calls, using Gson and an OkHttp
 * client with one interceptor. On the way out the interceptor sets JSON content headers, an app
 * and device info header and a request time. It also sets the auth header whenever
 * Constant.placeholderText holds a token. On the way back it looks for an X-Bello-Auth-Token
 * response header and, if a member is saved, stores the new token in Constant and in the saved
 * member info. Outside DEV mode, the interceptor keeps the Context from the first call.
 */
package ohc.app.bello.net;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.util.Set;

import ohc.app.bello.Constant;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * Built on first use and reused by later calls, except in DEV mode.
     */
    private static Retrofit retrofitClient = null;

    public static Retrofit getRetrofit(final Context context) {

        // DEV mode discards the cache, so each call builds a new client with the current base URL
        // and the context just passed.
        if (Constant.buildMode.equals("DEV")) {
            retrofitClient = null;
        }

        if( retrofitClient == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request original = chain.request();

                            // Request customization: add request headers
                            Request.Builder requestBuilder = original.newBuilder();

                            requestBuilder.header("Content-Type", "application/json; charset=utf-8");
                            requestBuilder.header("Accept", "application/json; charset=utf-8");
                            // Semicolon-separated key=value pairs built from ConfigManager and the
                            // device Build fields, with os_type fixed to android.
                            requestBuilder.header("X-Bello-App-Info", String.format("app_version=%s;device_model=%s;os_version=%s;os_type=android;client_lang=%s"
                                    ,ConfigManager.appVersion,
                                    Build.MODEL,
                                    Build.VERSION.RELEASE,
                                    ConfigManager.systemLanguage
                            ));
                            requestBuilder.header("X-Bello-Request-Time", DateUtil.getRequestTime());

                            // Requests sent before any token is held go out without the auth
                            // header.
                            if(!Utils.isNullOrEmpty(Constant.placeholderText)){
                                requestBuilder.header("X-Bello-Auth-Token",  Constant.placeholderText );
                            }
                            // header() replaces any same-named header from the original request;
                            // the method and body are carried over unchanged.
                            requestBuilder.method(original.method(), original.body());

                            Request request = requestBuilder.build();
                            Response response = chain.proceed(request);
                            Headers headers =  response.headers();
                            // OkHttp's toMultimap lowercases header names, hence the
                            // case-insensitive match; headers.get is case-insensitive as well.
                            Set<String> names = headers.toMultimap().keySet();
                            for(String name :names){
                                if(name != null) {
                                    if ("X-Bello-Auth-Token".equalsIgnoreCase(name)) {
                                        BelloMemberInfo belloMemberInfo = Utils.loadMemberInfo(context);
                                        String token = headers.get(name);
                                        // With no saved member info, the received token is dropped
                                        // and Constant keeps the old one; the break below runs
                                        // either way.
                                        if (!Utils.isNullOrEmpty(token) && belloMemberInfo != null) {
                                            Constant.placeholderText = token;
                                            belloMemberInfo.setXBelloAuthToken(token);
                                            Utils.saveMemberInfo(context, belloMemberInfo);

                                        }
                                        break;
                                    }
                                }
                            }
                            return response;
                        }
                    })
                    .build();

            // The base URL is read only here, so a changed Constant.apiBaseUrl takes effect only
            // when the client is rebuilt.
            retrofitClient = new Retrofit.Builder()
                    .baseUrl(Constant.apiBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofitClient;
    }
}
