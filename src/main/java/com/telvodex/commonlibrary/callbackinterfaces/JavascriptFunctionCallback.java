/*
 * Invokes a named function with params and an int or String callback key, plus status hooks.
 */
package com.telvodex.commonlibrary.callbackinterfaces;

public interface JavascriptFunctionCallback {

    void call(String functionName, String params, int callBackKey);

    void call(String functionName, String params, String callBackKey);

    void onSuccess();

    void onError();

    void onLoading();

}
