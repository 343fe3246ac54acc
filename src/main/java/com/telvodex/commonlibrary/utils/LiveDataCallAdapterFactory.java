/*
 * Adapts Retrofit service methods whose return type is LiveData<ApiResponse<T>>. get reads T from
 * the declared return type as the body type the converter must decode. adapt wraps each Call in a
 * LiveData that enqueues the call the first time it gains an observer, then posts an ApiResponse
 * built from either the response or the failure.
 */
package com.telvodex.commonlibrary.utils;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.telvodex.commonlibrary.networkBoundResource.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets Retrofit methods return LiveData&lt;ApiResponse&lt;T&gt;&gt;: the call runs once, when the
 * LiveData first becomes active, and posts its ApiResponse.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit asks
        // the next registered factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // A raw ApiResponse has no type argument to take the body type from, and any other wrapper
        // is refused here, when the service is created, not when a call runs.
        if (getRawType(observableType) != ApiResponse.class || !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData must hold an ApiResponse<T>");
        }
        // For LiveData<ApiResponse<User>> this is User, which responseType hands to the converter.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new CallAdapter<Object, LiveData<ApiResponse<Object>>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public LiveData<ApiResponse<Object>> adapt(@NonNull Call<Object> call) {
                return new LiveData<ApiResponse<Object>>() {
                    private final AtomicBoolean started = new AtomicBoolean(false);

                    @Override
                    protected void onActive() {
                        // onActive runs each time the observer count rises from zero, so without
                        // this flag, removing and re-adding an observer would enqueue the same
                        // Call again, which Retrofit refuses. With the flag, a later observer just
                        // gets the value already posted.
                        if (started.compareAndSet(false, true)) {
                            call.enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                                    // postValue, not setValue, lets the result be delivered from
                                    // whichever thread runs the callback.
                                    postValue(new ApiResponse<>(response));
                                }

                                @Override
                                public void onFailure(@NonNull Call<Object> call, @NonNull Throwable throwable) {
                                    postValue(new ApiResponse<>(throwable));
                                }
                            });
                        }
                    }
                };
            }
        };
    }
}
