/*
 * Declares the Retrofit endpoints of the versioned ACEApi service, where each method maps to one
 * HTTP request built from its arguments: the {version} path segment, headers, and query or body.
 * Methods returning Call do nothing until the caller executes or enqueues them. Methods returning
 * LiveData of ApiResponse need a LiveData call adapter registered on the Retrofit instance.
 * Several endpoints are declared twice, once per return style or response shape, so each caller
 * picks the variant that fits how it consumes the result.
 */
package com.telvodex.commonlibrary.api;

import android.arch.lifecycle.LiveData;

import com.google.gson.internal.LinkedTreeMap;
import com.telvodex.commonlibrary.database.entity.HomeworkListObject;
import com.telvodex.commonlibrary.database.entity.ProgressAnswer;
import com.telvodex.commonlibrary.database.entity.RCFAnswerData;
import com.telvodex.commonlibrary.model.GetActivitySetAnswersRequestObject;
import com.telvodex.commonlibrary.model.ManifestVersionRequest;
import com.telvodex.commonlibrary.model.SamplePost;
import com.telvodex.commonlibrary.model.SampleResponse;
import com.telvodex.commonlibrary.model.homework_data.GetHomeworkStep2Input;
import com.telvodex.commonlibrary.model.homework_data.HomeworkDetailResponse;
import com.telvodex.commonlibrary.model.homework_data.HomeworkResponse;
import com.telvodex.commonlibrary.model.homework_data.UpdateHomeworkObject;
import com.telvodex.commonlibrary.model.homework_data.UpdateUGCStatus;
import com.telvodex.commonlibrary.model.message.Message;
import com.telvodex.commonlibrary.model.message.MessageCount;
import com.telvodex.commonlibrary.networkBoundResource.ApiResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MacmillanOneAPI {


    /**
     * Each map entry becomes a request header. meeStudentId and contentUnitId go into the query
     * string, and Retrofit leaves out any query parameter whose value is null. The body is decoded
     * as one map from string keys to ProgressAnswer.
     */
    @GET("ACEApi/api/{version}/assessment/getprogressofstudent")
    LiveData<ApiResponse<Map<String, ProgressAnswer>>> getProgressTracker(@HeaderMap Map<String, String> headers,
                                                                          @Path("version") String version,
                                                                          @Query("meeStudentId")String userId,
                                                                          @Query("contentUnitId")String contentUnitId);


    /**
     * Paging comes from pageNumber and rowsPerPage, and sorting from sortColumn and sortOrder. The
     * account id is sent as RecipientMeeAccountId, while the trash query sends it as meeAccountId.
     */
    @GET("ACEApi/api/{version}/message/GetMessagesForInbox")
    Call<List<Message>> getInboxMessagesOnline(@HeaderMap Map<String, String> headers,
                                               @Path("version") String version,
                                               @Query("userId")String userId,
                                               @Query("pageNumber") int pageNum,
                                               @Query("rowsPerPage")int rowsPerPage,
                                               @Query("displayTimeZone")String displayTimeZone,
                                               @Query("sortColumn")String sortColumn,
                                               @Query("sortOrder")String sortOrder,
                                               @Query("RecipientMeeAccountId")String meeAccountId);


    /**
     * Only userId is sent, and the body is decoded into a single MessageCount.
     */
    @GET("ACEApi/api/{version}/message/GetMessagesCount")
    Call<MessageCount> getMessagesCount(@HeaderMap Map<String, String> headers,
                                        @Path("version") String version,
                                        @Query("userId") String userId);


    /**
     * Unlike inbox and trash, the sent list is a POST whose filters travel in the body. The Object
     * parameter is serialised by the converter on the Retrofit instance, so any shape that
     * converter can encode is accepted.
     */
    @POST("ACEApi/api/{version}/message/getuserssentmessages")
    Call<List<Message>> getSentMessagesOnline(@HeaderMap Map<String, String> headers,
                                               @Body Object getMessageObject,
                                               @Path("version") String version);


    /**
     * Uses the same paging and sorting parameters as the inbox request, plus searchText to filter
     * the trash list.
     */
    @GET("ACEApi/api/{version}/message/GetMessagesForTrash")
    Call<List<Message>> getTrashMessagesOnline(@HeaderMap Map<String, String> headers,
                                               @Path("version") String version,
                                               @Query("userId")String userId,
                                               @Query("pageNumber") int pageNum,
                                               @Query("rowsPerPage")int rowsPerPage,
                                               @Query("displayTimeZone")String displayTimeZone,
                                               @Query("sortColumn")String sortColumn,
                                               @Query("sortOrder")String sortOrder,
                                               @Query("searchText")String searchText,
                                               @Query("meeAccountId")String meeAccountId);

    /**
     * Decodes the body as a plain list of strings for one productFrameworkId.
     */
    @GET("ACEApi/api/{version}/utility/masterdetails")
    Call<List<String>> getMasterDetails(@HeaderMap Map<String, String> headers,
                                         @Path("version") String version,
                                         @Query("productFrameworkId")String productFrameworkId);
    
    
    /**
     * In this multipart upload, the MultipartBody.Part carries its own part name and content. The
     * file name travels as a separate part named strFilename, and because it is a RequestBody it
     * is sent as raw part content.
     */
    @Multipart
    @POST("ACEApi/api/{version}/filemanager/audiofileupload")
    LiveData<ApiResponse<Object>> uploadAudio(@HeaderMap Map<String, String> headers,
                             @Part MultipartBody.Part body,
                             @Part("strFilename") RequestBody fileName,
                             @Path("version") String version);

    /**
     * Uses the same path as getSingleHomework but without assignmentId, so no assignment filter is
     * sent.
     */
    @GET("ACEApi/api/{version}/assignment/gethomework")
    LiveData<ApiResponse<HomeworkResponse>> getHomework(@HeaderMap Map<String, String> headers,
                                             @Path("version") String version);

    @GET("ACEApi/api/{version}/assignment/gethomework")
    LiveData<ApiResponse<HomeworkResponse>> getSingleHomework(@HeaderMap Map<String, String> headers,
                                                        @Path("version") String version,
                                                            @Query("assignmentId") String assignmentId);

    /**
     * Shares its endpoint with getHomeworkListObjectsOnline; this variant feeds LiveData
     * observers, while that one returns a Call to run directly.
     */
    @GET("ACEApi/api/{version}/assignment/gethomeworklist")
    LiveData<ApiResponse<List<HomeworkListObject>>> getHomeworkListObjects(@HeaderMap Map<String, String> headers,
                                                                           @Path("version") String version);

    @GET("ACEApi/api/{version}/assignment/gethomeworklist")
    Call<List<HomeworkListObject>> getHomeworkListObjectsOnline(@HeaderMap Map<String, String> headers,
                                                                           @Path("version") String version);

    /**
     * assignmentId selects whose details are returned.
     */
    @GET("ACEApi/api/{version}/assignment/gethomeworkdetails")
    LiveData<ApiResponse<HomeworkDetailResponse>> getHomeworkDetails(@HeaderMap Map<String, String> headers,
                                                                   @Path("version") String version,
                                                                     @Query("assignmentId") String assignmentId);

    /**
     * The body is decoded as a plain Object, so callers must inspect the parsed structure
     * themselves. productType goes in the query string.
     */
    @GET("ACEApi/api/{version}/account/getapplicationbuildversion")
    Call<Object> getapplicationbuildversion(@HeaderMap Map<String, String> headers,
                                            @Path("version") String version, @Query("productType") String productType);

    /**
     * The request body is a GetHomeworkStep2Input, and the response is an untyped list.
     */
    @POST("ACEApi/api/{version}/Product/getcoursestructure")
    Call<List<Object>> getCoursesStructure(@HeaderMap Map<String, String> headers,
                                      @Body GetHomeworkStep2Input body,
                                      @Path("version") String version);

    @POST("ACEApi/api/{version}/Product/getmanifestversion")
    Call<Object> getmanifestversion(@HeaderMap Map<String, String> headers,
                                       @Body ManifestVersionRequest body,
                               @Path("version") String version);

    /**
     * Decodes into Gson's LinkedTreeMap instead of a typed model, so callers read preference keys
     * by name.
     */
    @GET("ACEApi/api/{version}/account/getuserpreferencedata")
    Call<LinkedTreeMap> getuserpreferencedata(@HeaderMap Map<String, String> headers,
                                            @Path("version") String version);

    /**
     * With Call<Void> any response body is discarded, and success is judged only from the HTTP
     * status.
     */
    @POST("ACEApi/api/{version}/account/saveuserpreferencedata")
    Call<Void> saveuserpreferencedata(@HeaderMap Map<String, String> headers,
                                      @Body Object userPreference,
                                      @Path("version") String version);

    /**
     * Sends one UpdateUGCStatus and reads the reply as a String.
     */
    @POST("ACEApi/api/{version}/assignment/updateugchomeworkstatus")
    Call<String> updateUGCStatus(@HeaderMap Map<String, String> headers,
                                  @Body UpdateUGCStatus updateUGCStatus,
                                  @Path("version") String version);

    /**
     * This bulk variant both sends and receives an UpdateHomeworkObject.
     */
    @POST("ACEApi/api/{version}/assignment/updatebulkugchomeworkstatus")
    Call<UpdateHomeworkObject> updatebulkugchomeworkstatus(@HeaderMap Map<String, String> headers,
                                                            @Body UpdateHomeworkObject updateHomeworkObject,
                                                            @Path("version") String version);

    /**
     * The static Content-Type header is added alongside the HeaderMap entries and marks the
     * RCFAnswerData body as JSON.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ACEApi/api/{version}/rcf/setanswerforactivityset")
    LiveData<ApiResponse<Object>> syncAnswersToServer(@HeaderMap Map<String, String> headers,
                                                      @Body RCFAnswerData rcfAnswerDatum,
                                                      @Path("version") String version);

    /**
     * Fetches saved answers as typed RCFAnswerData. getAnserForActivitySetId posts the same
     * request object to the same path but keeps the reply as a raw String.
     */
    @POST("ACEApi/api/{version}/rcf/getanswerforactivityset")
    LiveData<ApiResponse<List<RCFAnswerData>>> syncAnswersFromServer(@HeaderMap Map<String, String> headers,
                                                                     @Body GetActivitySetAnswersRequestObject requestObject,
                                                          @Path("version") String version);

    @POST("ACEApi/api/{version}/rcf/getanswerforactivityset")
    Call<String> getAnserForActivitySetId(@HeaderMap Map<String, String> headerMap,
                                          @Body GetActivitySetAnswersRequestObject getActivitySetAnswersRequestObject,
                                          @Path("version") String version);

    /**
     * Hits the same endpoint as getProgressTracker but decodes one level deeper, into an outer map
     * from string keys to maps of ProgressAnswer.
     */
    @GET("ACEApi/api/{version}/assessment/getprogressofstudent")
    Call<Map<String, Map<String, ProgressAnswer>>> getProgressTrackerWithoutLiveData(@HeaderMap Map<String, String> headers,
                                                          @Path("version") String version,
                                                          @Query("meeStudentId")String userId,
                                                          @Query("contentUnitId")String contentUnitId);


    /**
     * sample call function
     *
     */
    @GET("/json")
    LiveData<ApiResponse<JSONObject>> login();

    /**
     * posting sample
     *
     */
    @POST("ACEApi/api/users")
    LiveData<ApiResponse<SampleResponse>> samplePost(@Body SamplePost samplePost);

}
