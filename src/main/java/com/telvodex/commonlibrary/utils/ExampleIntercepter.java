package com.telvodex.commonlibrary.utils;

import android.support.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the scheme, host and port last given to setInterceptor. When the system
 * property student.server is set (a base URL such as http://127.0.0.1:8090/), every host the code
 * names is replaced by it: see redirect.
 */
public class ExampleIntercepter implements Interceptor {

    public static final String SERVER_PROPERTY = "student.server";
    private static ExampleIntercepter intercepter;
    private volatile HttpUrl host;

    public static synchronized ExampleIntercepter getIntercepter() {
        if (intercepter == null) {
            intercepter = new ExampleIntercepter();
        }
        return intercepter;
    }

    @Inject
    public ExampleIntercepter get() {
        return this;
    }

    public void setInterceptor(String baseUrl) {
        host = HttpUrl.parse(baseUrl);
    }

    /**
     * The URL with its scheme, host and port replaced by the student.server setting, or unchanged
     * when it is not set.
     */
    public static String redirect(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl parsed = HttpUrl.parse(url);
        if (server == null || server.isEmpty() || parsed == null) {
            return url;
        }
        return moveTo(parsed, HttpUrl.parse(server)).toString();
    }

    private static HttpUrl moveTo(HttpUrl url, HttpUrl target) {
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = host;
        if (target != null) {
            request = request.newBuilder().url(HttpUrl.get(redirect(moveTo(request.url(), target).toString()))).build();
        }
        return chain.proceed(request);
    }
}
