/*
 * Signals an operation's outcome as success or as an error with its exception.
 */
package com.telvodex.commonlibrary.callbackinterfaces;

public interface StatusCallbackInterface {

    void isSuccess();

    void isError(Exception e);
}
