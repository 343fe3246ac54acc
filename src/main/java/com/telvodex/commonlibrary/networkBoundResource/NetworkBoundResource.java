/*
 * One instance serves one request. The constructor starts the database read at once, and the first
 * value read decides through shouldFetch whether createCall runs. A successful answer is written
 * by saveCallResult on the disk thread, and then the database is read again on the main thread.
 * Subclasses supply the four hooks, and callers observe asLiveData.
 */
package com.telvodex.commonlibrary.networkBoundResource;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.telvodex.commonlibrary.executors.AppExecutors;

/**
 * Serves a query from the database and, when shouldFetch says so, from the server: loading first,
 * then the database's data, then the server's result as stored and read back (or an error with the
 * response code). Every Resource carries the request id it was created with.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    private final AppExecutors appExecutors;
    private final String requestId;
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors, String requestId) {
        this.appExecutors = appExecutors;
        this.requestId = requestId;
        // Set before any source is added, so an observer that attaches at once first sees loading
        // with no data.
        result.setValue(Resource.loading(null, null, requestId));
        LiveData<ResultType> dbSource = performDatabaseOperation();
        result.addSource(dbSource, data -> {
            // Only the first database value is used; once the source is removed, later database
            // changes no longer reach result.
            result.removeSource(dbSource);
            result.setValue(Resource.success(data, Resource.ResultSource.DB, requestId));
            if (shouldFetch(data)) {
                fetchFromNetwork();
            }
        });
    }

    /**
     * The boolean is ignored; this form only means there is no request id, and it passes null.
     */
    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors, boolean noRequestId) {
        this(appExecutors, null);
    }

    private void fetchFromNetwork() {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            if (response.isSuccessful()) {
                appExecutors.diskIO().execute(() -> {
                    // saveCallResult runs off the main thread. The re-read is posted back to the
                    // main thread because addSource has to be called there.
                    saveCallResult(response.body);
                    appExecutors.mainThread().execute(() -> {
                        LiveData<ResultType> newSource = performDatabaseOperation();
                        result.addSource(newSource, newData -> {
                            result.removeSource(newSource);
                            result.setValue(Resource.success(newData, Resource.ResultSource.Network, requestId));
                        });
                    });
                });
            } else {
                onFetchFailed();
                // A failure does not read the database again, so the error carries null data
                // together with the server's code and message.
                result.setValue(Resource.error(response.errorMessage, response.code, null, Resource.ResultSource.Network, requestId));
            }
        });
    }

    protected void onFetchFailed() {
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> performDatabaseOperation();

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();
}
