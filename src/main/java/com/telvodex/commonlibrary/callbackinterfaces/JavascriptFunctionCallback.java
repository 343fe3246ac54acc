package com.telvodex.commonlibrary.callbackinterfaces;

public interface JavascriptFunctionCallback {

    /**
     * The two call overloads differ only in the type of their third parameter.
     */
    void call(String returnData,String callBackId, int status);

    void call(String returnData, String ugcObj, String homeworkObjCallBackId);

    void onSuccess();

    void onError();

    void onLoading();

}
