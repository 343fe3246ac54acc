/*
 * Carries one result with its status code (SUCCESS 100, ERROR 101, LOADING 102), optional data and
 * message, a response code, whether it came from the database or the network, and a request id.
 * success and loading leave message null and the response code 0; error sets both.
 */
package com.telvodex.commonlibrary.networkBoundResource;

public class Resource<T> {

    public interface Status {
        int SUCCESS = 100;
        int ERROR = 101;
        int LOADING = 102;
    }

    public static enum ResultSource {
        DB,
        Network
    }

    /**
     * Holds one of the int Status constants, not an enum.
     */
    public final int status;
    public final T data;
    public final String message;
    public final int responseCode;
    public final ResultSource resultSource;
    /**
     * Passed through unchanged, so a result can be matched to the request that produced it.
     */
    public final String requestId;

    public Resource(int status, T data, String message, int responseCode, ResultSource resultSource, String requestId) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.resultSource = resultSource;
        this.requestId = requestId;
        this.responseCode = responseCode;
    }

    public static <T> Resource<T> success(T data, ResultSource resultSource, String requestId) {
        return new Resource<>(Status.SUCCESS, data, null, 0, resultSource, requestId);
    }

    public static <T> Resource<T> error(String msg, int responseCode, T data, ResultSource resultSource, String requestId) {
        return new Resource<>(Status.ERROR, data, msg, responseCode, resultSource, requestId);
    }

    public static <T> Resource<T> loading(T data, ResultSource resultSource, String requestId) {
        return new Resource<>(Status.LOADING, data, null, 0, resultSource, requestId);
    }

}
