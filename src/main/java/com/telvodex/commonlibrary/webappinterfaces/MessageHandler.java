/*
 * Fetches the message list for the tab named in a MessageInput and delivers it to a
 * CallbackInterface. Callers get the shared instance from getInstance, set the input with
 * setMessageInput, and then call getMessage. getMessage picks the inbox, trash or sent request on
 * the view model and enqueues it, so results arrive later in Retrofit callbacks. Each branch
 * reports a 401 as unauthorized. A successful list is reported as success after double quotes in
 * every description are escaped. Any other response or transport error is reported as failure.
 */
package com.telvodex.commonlibrary.webappinterfaces;

import android.app.Activity;

import com.telvodex.commonlibrary.callbackinterfaces.CallbackInterface;
import com.telvodex.commonlibrary.model.message.Message;
import com.telvodex.commonlibrary.model.message.MessageInput;
import com.telvodex.commonlibrary.view_models.DownloadFIleInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MessageHandler {

    /**
     * These three fields are public and mutable; getInstance compares them by reference to decide
     * whether to reuse the instance.
     */
    public Activity activity;
    public DownloadFIleInfoViewModel downloadFIleInfoViewModel;
    public CallbackInterface callbackInterface;

    /**
     * Must be set through setMessageInput before getMessage, which reads it without a null check;
     * a reused instance keeps the input from the previous caller.
     */
    public MessageInput messageInput;
    /**
     * Process-wide single instance, made anew when another Activity, view model or callback asks
     * for it.
     */
    public static MessageHandler messageHandler;

    /**
     * Private, so instances come only from getInstance; messageInput starts null on each new one.
     */
    private MessageHandler(Activity activity, DownloadFIleInfoViewModel downloadFIleInfoViewModel, CallbackInterface callbackInterface) {
        this.activity = activity;
        this.downloadFIleInfoViewModel = downloadFIleInfoViewModel;
        this.callbackInterface = callbackInterface;
    }
    /**
     * A call with the Activity, view model and callback of the current instance returns it; other
     * arguments make a new one.
     */
    public static MessageHandler getInstance(Activity activity, DownloadFIleInfoViewModel downloadFIleInfoViewModel, CallbackInterface callbackInterface) {
        // Uses != rather than equals. The same Activity and view model with a new callback object,
        // such as a fresh anonymous class, build a new instance and drop the earlier messageInput.
        if(messageHandler == null || messageHandler.activity != activity || messageHandler.downloadFIleInfoViewModel != downloadFIleInfoViewModel || messageHandler.callbackInterface != callbackInterface){
            messageHandler= new MessageHandler(activity,downloadFIleInfoViewModel,callbackInterface);
        }
        return messageHandler;
    }

    /**
     * Returns at once after enqueuing, and the outcome reaches only callbackInterface; a null
     * activeTab throws before any request is made.
     */
    public void getMessage(){

        // The match against the enum's string form ignores case; any tab that is neither inbox nor
        // trash, including an empty or unknown one, falls through to sent messages.
        if (messageInput.getActiveTab().equalsIgnoreCase(Message.MessageType.INBOX.toString())) {
        // Inbox messages

            downloadFIleInfoViewModel.getInboxMessagesOnline(activity, messageInput, downloadFIleInfoViewModel).enqueue(new Callback<List<Message>>() {
                // Retrofit on Android runs these callbacks on the main thread by default, after
                // the request has finished.
                @Override
                public void onResponse(Call<List<Message>> call, Response<List<Message>> response) {
                    // Checked before isSuccessful because 401 is not a 2xx code and would
                    // otherwise be reported as a plain failure.
                    if (response.code() == 401) {
                      callbackInterface.unauthorized();
                    } else if (response.isSuccessful()) {
                        List<Message> messages = new ArrayList<>();
                        // Expects a non-null body and a non-null description on every message; the
                        // same message objects are changed in place and collected.
                        for (Message message : response.body()) {
                            // First turns each encoded %22 into a double quote, then puts a
                            // backslash before every double quote. For example, a%22b"c becomes
                            // a"b"c after the first step and a\"b\"c after the second, so no bare
                            // double quote is left.
                            message.setDescription(message.getDescription().replaceAll("%22", "\\\"").replaceAll("\"", "\\\\\""));
                            messages.add(message);
                        }
                        callbackInterface.success(messages);
                    } else {
                        // HttpException wraps the whole response, so the failure handler can read
                        // its status code.
                        callbackInterface.failure(new HttpException(response));
                    }
                }

                @Override
                public void onFailure(Call<List<Message>> call, Throwable t) {
                    // Called when no HTTP response arrived, as with a network error, or when
                    // converting the response threw.
                    callbackInterface.failure(t);
                }
            });

        } else if (messageInput.getActiveTab().equalsIgnoreCase(Message.MessageType.TRASH.toString())) {
        // Trash messages

            downloadFIleInfoViewModel.getTrashMessagesOnline(activity, messageInput, downloadFIleInfoViewModel).enqueue(new Callback<List<Message>>() {
                // Trash results get the same 401, escaping and failure handling as the inbox
                // branch.
                @Override
                public void onResponse(Call<List<Message>> call, Response<List<Message>> response) {
                    if (response.code() == 401) {
                        callbackInterface.unauthorized();
                    } else if (response.isSuccessful()) {
                        List<Message> messages = new ArrayList<>();
                        for (Message message : response.body()) {
                            message.setDescription(message.getDescription().replaceAll("%22", "\\\"").replaceAll("\"", "\\\\\""));
                            messages.add(message);
                        }
                        callbackInterface.success(messages);
                    } else {
                        callbackInterface.failure(new HttpException(response));
                    }
                }

                @Override
                public void onFailure(Call<List<Message>> call, Throwable t) {
                    callbackInterface.failure(t);
                }
            });

        } else {
            // Sent messages


            downloadFIleInfoViewModel.getSentMessagesOnline(activity, messageInput, downloadFIleInfoViewModel).enqueue(new Callback<List<Message>>() {
                // Sent results get the same handling again.
                @Override
                public void onResponse(Call<List<Message>> call, Response<List<Message>> response) {

                    if (response.code() == 401) {
                        callbackInterface .unauthorized();
                    } else if (response.isSuccessful()) {
                        List<Message> messages = new ArrayList<>();
                        for (Message message : response.body()) {
                            message.setDescription(message.getDescription().replaceAll("%22", "\\\"").replaceAll("\"", "\\\\\""));
                            messages.add(message);
                        }
                        callbackInterface.success(messages);
                    } else {
                        callbackInterface.failure(new HttpException(response));
                    }
                }

                @Override
                public void onFailure(Call<List<Message>> call, Throwable t) {
                    callbackInterface.failure(t);
                }
            });


        }
    }

    /**
     * Replaces any earlier input and returns this, so it chains between getInstance and
     * getMessage.
     */
    public MessageHandler setMessageInput(MessageInput messageInput) {
        this.messageInput = messageInput;
        return this;
    }
}
