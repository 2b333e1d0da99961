/*
 * Declares the Retrofit endpoints the app calls. Each method's path is built at compile time by
 * joining a prefix constant with an endpoint constant, and each method returns an unexecuted Call
 * that the caller must execute or enqueue. Prefixes that start with a slash resolve from the host
 * root, while bare ones such as user/, clean/ and payment are appended to the base URL's path.
 * Request data goes out in one of four ways: as a JsonObject @Body, as url-encoded form fields, as
 * multipart parts, or as path and query values.
 */
package com.dalrarel.socialchat.freechat.Webservice;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Because this starts with a slash, Retrofit drops any path in the base URL and resolves from
     * the host root, so API_PANEL_PATH + user_master gives /api/users.
     */
    String API_PANEL_PATH = "/api/";

    String API_DEALER_PATH = "/api/v1/dealers/";

    String API_REPAIR_PATH = "/api/v1/repair_order/";

    /**
     * Relative prefixes like this one are appended to the base URL's own path instead of replacing
     * it.
     */
    String API_CLEAN_PATH = "clean/";

    String API_USER_PATH = "user/";

    String API_MESSAGE_PATH = "/api/v1/";

    String OMA_ADD_SUBSCRIBER = "/repair_order/subscribe/user";
    String OMA_PRESIGNEDURL = "twilio/presignedUrl";
    String OMA_Logout = "logout";
    String OMA_REPAIR_USER = "user_repair_order/{user_id}";
    String CONVERSATION_ONE_TO_ONE = "conversation/one_to_one/conversation";
    String CONVERSATION = "conversation";
    String LIST_MESSAGE = "message/{Ro}/{IsInternal}";
    String OMA_GIFT = "gift";
    /**
     * The fixed status=1 query string is sent on every templet call; only the dealer_id segment is
     * substituted.
     */
    String TEMPLET = "message_template/dealer/{dealer_id}?status=1";

    String PAYMENT = "payment";

    String GET_GROUP_MESSAGE = "conversation/{user_id}/messages";

    /**
     * Carries a fixed type=group query string, so GetGroup always sends it.
     */
    String CONVERSATION_GROUP = "conversation?type=group";

    String OMA_SUBSCRIBER_USER = "{dealerId}/users";

    String GROUP_SUBSCRIBER = "conversation/subscriber/sync";

    String DELETECONVERSATIONS = "notification/user/deleteConversations";

    String ONE_TO_ONE_NOTIFICATIONCOUNT = "notification/one-to-one/notificationCount";

    String UNREADNOTIFICATION = "notification/user/{user_id}/notificationCount";

    String STARTTRACKER = "call/start";
    String ENDTRACKER = "call/end";

    String user_master = "users";
    String user_master_detail = "users/{user_id}";
    String user_report = "user_report";
    String online_status = "users/online_status";
    String host_like = "host_like";
    String host_gift_history = "host_gift_history";
    String gift_history_report = "host_gift_history/gift_history_report";
    String get_host_like = "host_like/{host_Id}";
    String app_txn = "app_txn";
    String transaction = "transaction";
    String user_txn_report = "transaction/user_txn_report";
    String app_online_user = "app_online_user";
    String category = "category";
    String gallery = "gallery/{user_id}";
    String call_user_call_report = "call/user_call_report";
    String high_receiver_weekly = "transaction/high_receiver_weekly";
    String high_receiver_hourly = "transaction/high_receiver_hourly";
    String high_receiver_daily = "transaction/high_receiver_daily";
    String app_user_status_change = "app_user_status_change";
    String global_call_rate = "/tools/global_call_rate";


    /**
     * Holds the same path as call_user_call_report; GetCallReport is built from this constant.
     */
    String user_call_report = "call/user_call_report";

    /**
     * The converter serialises the JsonObject as the request body, and the reply is parsed back
     * into a JsonObject.
     */
    @POST(API_USER_PATH)
    Call<JsonObject> userRegister(@Body JsonObject register);

    @Multipart
    @POST(API_USER_PATH)
        //user/
    Call<JsonObject> UpdatePhoto(@Part("eventName") RequestBody eventName, @Part("userId") RequestBody user_id, @Part MultipartBody.Part image);

    /**
     * Text-only multipart variant of UpdatePhoto, with a Name part in place of the image.
     */
    @Multipart
    @POST(API_USER_PATH)
        //user/
    Call<JsonObject> UpdateProfile(@Part("eventName") RequestBody eventName, @Part("userId") RequestBody user_id, @Part("Name") RequestBody Name);

    /**
     * Resolves to user/logout relative to the base URL; with no parameters, the POST carries an
     * empty body.
     */
    @POST(API_USER_PATH + "logout")
    Call<JsonObject> logout();

    @POST(API_MESSAGE_PATH + CONVERSATION)
    Call<JsonObject> CreateGroup(@Body JsonObject Name);

    @GET(API_MESSAGE_PATH + CONVERSATION_GROUP)
    Call<JsonObject> GetGroup();

    @POST(API_CLEAN_PATH)
    Call<JsonObject> deleteUser(@Body JsonObject user);

    /**
     * Form-encoded, so user_id travels as a url-encoded field in the request body rather than in
     * the URL.
     */
    @FormUrlEncoded
    @POST(API_PANEL_PATH + gift_history_report)
    Call<JsonObject> getGiftReport(@Field("user_id") String user_id);

    /**
     * is_like is an int and is written into the form as its decimal text, for example is_like=1.
     */
    @FormUrlEncoded
    @POST(API_PANEL_PATH + host_like)
    Call<JsonObject> givelike(@Field("host_id") String host_id, @Field("user_id") String user_id, @Field("is_like")int is_like);

    /**
     * The annotation has no path, so the whole target comes from fileUrl and the base URL is not
     * used. Both headers are set on each call, and the raw RequestBody is sent as given.
     */
    @PUT
    Call<ResponseBody> UploadImageUrl(
            @Url String fileUrl,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Body RequestBody file
    );

    /**
     * Both segments use encoded = true, so Ro is inserted without escaping and must already be
     * URL-safe. IsInternal becomes the text true or false, for example
     * /api/v1/repair_order/message/R1/true.
     */
    @GET(API_REPAIR_PATH + LIST_MESSAGE)
    Call<JsonObject> getListOfMessage(@Path(value = "Ro", encoded = true) String Ro, @Path(value = "IsInternal", encoded = true) boolean IsInternal);

    @POST(API_MESSAGE_PATH + CONVERSATION_ONE_TO_ONE)
    Call<JsonObject> ConvertionId(@Body JsonObject Number);

    /**
     * Unlike the other endpoints, the response is typed as String, so it needs a converter that
     * yields plain strings rather than JSON.
     */
    @POST(API_MESSAGE_PATH + OMA_PRESIGNEDURL)
    Call<String> SendPresignUrl(@Body JsonObject Url);

    @POST(API_MESSAGE_PATH + OMA_ADD_SUBSCRIBER)
    Call<JsonObject> addSubscriber(@Body JsonObject user);

    @GET(API_MESSAGE_PATH + TEMPLET)
    Call<JsonObject> templet(@Path(value = "dealer_id", encoded = true) String dealerId);

    /**
     * PAYMENT has no prefix, so this resolves against the base URL's path.
     */
    @POST(PAYMENT)
    Call<JsonObject> payment(@Body JsonObject user);

    //Group Message Sync
    @GET(API_MESSAGE_PATH + GET_GROUP_MESSAGE)
    Call<JsonObject> GetGroupMessage(@Path(value = "user_id", encoded = true) String dealerId);

    /**
     * Expands to /api/v1/dealers/{dealerId}/users, with the id inserted unencoded.
     */
    @GET(API_DEALER_PATH + OMA_SUBSCRIBER_USER)
    Call<JsonObject> Subscriber(@Path(value = "dealerId", encoded = true) String dealerId);

    @POST(API_MESSAGE_PATH + GROUP_SUBSCRIBER)
    Call<JsonObject> addGroupSubscriber(@Body JsonObject user);

    //Group Notification
    @POST(API_MESSAGE_PATH + DELETECONVERSATIONS)
    Call<JsonObject> deleteconverstion(@Body JsonObject user);

    //start call tracking
    @FormUrlEncoded
    @POST(API_PANEL_PATH + STARTTRACKER)
    Call<JsonObject> StartTracker(@Field("user_id_1") String user_id_1, @Field("user_id_2") String user_id_2, @Field("call_type") String call_type);

    //end call tracking
    @FormUrlEncoded
    @POST(API_PANEL_PATH + ENDTRACKER)
    Call<JsonObject> EndTracker(@Field("call_id") String call_id);


    //Notification Count
    @GET(API_MESSAGE_PATH + ONE_TO_ONE_NOTIFICATIONCOUNT)
    Call<JsonObject> NotificationCount();

    //Group UnReadNotification
    @GET(API_MESSAGE_PATH + UNREADNOTIFICATION)
    Call<JsonObject> GetUnReadNotification(@Path(value = "user_id", encoded = true) String dealerId);

    //set user online or offline
    @FormUrlEncoded
    @POST(API_PANEL_PATH + online_status)
    Call<JsonObject> OnlineStatus(@Field("user_id") String user_id, @Field("online") int online);

    //user report
    @FormUrlEncoded
    @POST(API_PANEL_PATH + user_report)
    Call<JsonObject> userReport(@Field("user_id") String user_id, @Field("reporter_user_id") String reporter_user_id);

    //add transaction history
    @FormUrlEncoded
    @POST(API_PANEL_PATH + transaction)
    Call<JsonObject> transaction(@Field("user_id") String user_id, @Field("txn_details") String txn_details, @Field("txn_type") String txn_type, @Field("txn_amount") int txn_amount);


    /**
     * Both values go into the query string; Retrofit leaves out a query parameter whose value is
     * null, so a null cat_id sends only role_id.
     */
    @GET(API_PANEL_PATH + user_master)
    Call<JsonObject> user_master(@Query("role_id") int role_id, @Query("cat_id") String cat_id);


    /**
     * The argument fills the {user_id} segment of users/{user_id}.
     */
    @GET(API_PANEL_PATH + user_master_detail)
    Call<JsonObject> user_master_detail(@Path(value = "user_id", encoded = true) String role_id);


    @GET(API_PANEL_PATH + get_host_like)
    Call<JsonObject> gethostlike(@Path(value = "host_Id", encoded = true) String host_Id);

    // add app transaction
    @FormUrlEncoded
    @POST(API_PANEL_PATH + app_txn)
    Call<JsonObject> Transcation(@Field("txn_coin") int txn_coin, @Field("txn_type") String txn_type, @Field("user_id") String user_id, @Field("txn_details") String txn_details, @Field("amount") int amount,
                                 @Field("currency") String currency, @Field("txn_method") String txn_method, @Field("txn_id") String txn_id);


    // Ledger Balance transaction report
    @FormUrlEncoded
    @POST(API_PANEL_PATH + user_txn_report)
    Call<JsonObject> GetLedgerBalanceForAgent(@Field("user_id") String user_id);

    // call report
    @FormUrlEncoded
    @POST(API_PANEL_PATH + user_call_report)
    Call<JsonObject>GetCallReport(@Field("user_id") String user_id);


    //get all the online users
    @GET(API_PANEL_PATH + app_online_user)
    Call<JsonObject> app_online_user(@Query("skip") int skip);

    //get all the category
    @GET(API_PANEL_PATH + category)
    Call<JsonObject> category();

    // get all gallery by user id
    @GET(API_PANEL_PATH + gallery)
    Call<JsonObject> gallery(@Path(value = "user_id", encoded = true) String user_id, @Query("gallery_type") String role_id);

    //call get weekly
    @GET(API_PANEL_PATH + high_receiver_weekly)
    Call<JsonObject> high_receiver_weekly();

    //call get daily
    @GET(API_PANEL_PATH + high_receiver_daily)
    Call<JsonObject> high_receiver_daily();

    //call get hourly
    @GET(API_PANEL_PATH + high_receiver_hourly)
    Call<JsonObject> high_receiver_hourly();

    /**
     * is_status is sent as text, whereas OnlineStatus sends its online flag as an int.
     */
    @FormUrlEncoded
    @POST(API_PANEL_PATH + app_user_status_change)
    Call<JsonObject> APP_USER_STATUS_CHANGE(@Field("is_status") String is_status, @Field("user_id") String user_id);



    /**
     * Builds /api/gift from the OMA_GIFT constant.
     */
    @GET(API_PANEL_PATH + OMA_GIFT)
    Call<JsonObject> getGift();

    /**
     * Sends the gift as form fields in a POST to host_gift_history; GET_USER_GIFT reads the same
     * path with user_id as a query parameter instead.
     */
    @FormUrlEncoded
    @POST(API_PANEL_PATH + host_gift_history)
    Call<JsonObject> SEND_USER_GIFT(@Field("user_id") String user_id,@Field("gift_id") String gift_id);


    @GET(API_PANEL_PATH + host_gift_history)
    Call<JsonObject> GET_USER_GIFT(@Query("user_id") String user_id);

    //call global call rate
    @GET(API_PANEL_PATH + global_call_rate)
    Call<JsonObject> global_call_rate();
}
