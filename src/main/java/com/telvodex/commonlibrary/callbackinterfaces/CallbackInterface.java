/*
 * Reports a message fetch result as the message list, a failure cause or an unauthorized response.
 */
package com.telvodex.commonlibrary.callbackinterfaces;

import com.telvodex.commonlibrary.model.message.Message;

import java.util.List;

public interface CallbackInterface {
    void success(List<Message> messages);

    void failure(Throwable t);

    void unauthorized();
}
