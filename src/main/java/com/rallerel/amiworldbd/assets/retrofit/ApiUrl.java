/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so Retrofit can build an
 * implementation at runtime from the annotations alone. Each method only builds a Call, and
 * nothing goes over the network until the caller runs execute or enqueue on it; a Call runs once,
 * and clone gives a fresh copy for a retry. Paths are relative and resolve under whatever base URL
 * the Retrofit instance was built with. Methods typed JsonObject return Gson's raw tree for the
 * caller to read by field name, while the rest need a Gson converter to fill a model class. Many
 * form posts repeat the did, user and pass fields on each call.
 */
package com.rallerel.amiworldbd.assets.retrofit;

import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.model.EcomCartDataModel;
import com.rallerel.amiworldbd.model.EcomCategoryDataModel;
import com.rallerel.amiworldbd.model.EcomDataModel;
import com.rallerel.amiworldbd.model.EcomProductDataModel;
import com.rallerel.amiworldbd.model.EcomProductDetailsDataModel;
import com.rallerel.amiworldbd.model.GenerationBonusDataModel;
import com.rallerel.amiworldbd.model.GenerationDetailsDataModel;
import com.rallerel.amiworldbd.model.GenerationListDataModel;
import com.rallerel.amiworldbd.model.IncentiveDataModel;
import com.rallerel.amiworldbd.model.MatchingBonusDataModel;
import com.rallerel.amiworldbd.model.MessageDataModel;
import com.rallerel.amiworldbd.model.PaymentDetailsModel;
import com.rallerel.amiworldbd.model.PaymentListDataModel;
import com.rallerel.amiworldbd.model.PlaceDataModel;
import com.rallerel.amiworldbd.model.ReferBonusDataModel;
import com.rallerel.amiworldbd.model.ReferDataModel;
import com.rallerel.amiworldbd.model.RepurchaseDetailsDataModel;
import com.rallerel.amiworldbd.model.RepurchaseReportDataModel;
import com.rallerel.amiworldbd.model.SWTransferDataModel;
import com.rallerel.amiworldbd.model.TeamCommissionDataModel;
import com.rallerel.amiworldbd.model.TransInDataModel;
import com.rallerel.amiworldbd.model.TransferDetailsModel;
import com.rallerel.amiworldbd.model.UserProfileModel;
import com.rallerel.amiworldbd.model.WishDataModel;
import com.rallerel.amiworldbd.model.WithdrawReportDataModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit rejects a base URL that doesn't end with a slash, and because no path here starts with
 * a slash, the base URL's own path is kept: a base whose path is /app/ turns api/check.php into
 * /app/api/check.php, while a leading slash would have dropped the /app part.
 */
public interface ApiUrl {
    /**
     * Interface fields are implicitly public static final; these name the prefixes that the
     * endpoint paths below begin with: api, api-v2, and the mlm and ecom folders under api-v2.
     */
    String include = "api";
    String endpoint = "api-v2";
    String mlmEndpoint = "api-v2/mlm";
    String ecomEndpoint = "api-v2/ecom";

    /**
     * Plain GET with no parameters; the body comes back as a raw JsonObject, so the caller reads
     * the fields by name and a missing field only shows up when it is read.
     */
    @GET("api-v2/server.php")
    Call<JsonObject> getServerStatus();

    /**
     * Takes no arguments and sends no identifying fields at all, unlike the form posts that
     * follow.
     */
    @GET("api/notice_and_slider.php")
    Call<JsonObject> noticeAndSlider();

    @FormUrlEncoded
    @POST("api/check.php")
    Call<JsonObject> checkExistinigUser(@Field("user_check") String userCheck,
                                        @Field("user") String user);

    /**
     * Same script and shape as checkExistinigUser; sends refer_check in place of user_check, next
     * to the same user field.
     */
    @FormUrlEncoded
    @POST("api/check.php")
    Call<JsonObject> getRefferelID(@Field("refer_check") String referCheck,
                                   @Field("user") String user);

    /**
     * The Java parameter placeCheck goes out under the field name placement_hand; only the
     * annotation value reaches the server, so renaming the parameter changes nothing, while
     * changing the annotation text changes the request.
     */
    @FormUrlEncoded
    @POST("api/check.php")
    Call<JsonObject> getPlacementHand(@Field("placement_hand") String placeCheck,
                                      @Field("user") String user);

    /**
     * Fifteen form fields, all Strings: did, user and pass sit beside a second set (user_name,
     * password, the referral and placement names, pkg and the personal details). Since every
     * parameter has the same type, the compiler can't catch two arguments swapped at the call
     * site, so the order has to be matched by hand.
     */
    @FormUrlEncoded
    @POST("api/join.php")
    Call<JsonObject> submitJoiningForm(@Field("did") String did,
                                       @Field("user") String userName,
                                       @Field("pass") String password,
                                       @Field("device_id") String deviceId,
                                       @Field("user_name") String newUserName,
                                       @Field("refer_user") String referUser,
                                       @Field("placement_user") String placementUser,
                                       @Field("placehand") String placementHand,
                                       @Field("pkg") String pkg,
                                       @Field("name") String name,
                                       @Field("mobile") String mobile,
                                       @Field("email") String email,
                                       @Field("birthday") String birthday,
                                       @Field("address") String address,
                                       @Field("password") String newPassword);

    /**
     * Sends only did, user and pass and returns the raw JSON response.
     */
    @FormUrlEncoded
    @POST("api/load_payment_method.php")
    Call<JsonObject> loadPaymentMethod(@Field("did") String did,
                                       @Field("user") String userName,
                                       @Field("pass") String password);

    /**
     * Posts the same three fields to joining_package.php.
     */
    @FormUrlEncoded
    @POST("api/joining_package.php")
    Call<JsonObject> getJoiningPackage(@Field("did") String did,
                                       @Field("user") String userName,
                                       @Field("pass") String password);

    /**
     * Identical to getJoiningPackage in path, fields and return type, so either method builds the
     * same request.
     */
    @FormUrlEncoded
    @POST("api/joining_package.php")
    Call<JsonObject> getJoiningPackages(@Field("did") String did,
                                        @Field("user") String userName,
                                        @Field("pass") String password);

    /**
     * Same three-field form as the package lookup, posted to joining_invoice.php instead.
     */
    @FormUrlEncoded
    @POST("api/joining_invoice.php")
    Call<JsonObject> getJoiningInvoice(@Field("did") String did,
                                       @Field("user") String userName,
                                       @Field("pass") String password);

    /**
     * Field names here are user_name, password and device_id, not the did, user and pass set that
     * many other methods send, so the common set can't simply be reused for this call.
     */
    @FormUrlEncoded
    @POST("api/update_device_id.php")
    Call<JsonObject> updateUserDeviceId(@Field("user_name") String userName,
                                        @Field("password") String password,
                                        @Field("device_id") String deviceID);

    // START PAGE...........................................................

    @FormUrlEncoded
    @POST("api/active_to_migrate.php")
    Call<JsonObject> activeToMigrate(@Field("did") String did,
                                     @Field("user") String userName,
                                     @Field("pass") String password,
                                     @Field("pid") String pid);

    /**
     * Differs from activeToMigrate only in its path; both send pid as a String field next to the
     * usual three.
     */
    @FormUrlEncoded
    @POST("api/free_to_migrate.php")
    Call<JsonObject> freeToMigrate(@Field("did") String did,
                                   @Field("user") String userName,
                                   @Field("pass") String password,
                                   @Field("pid") String pid);

    // MLM START PAGE...........................................................

    @FormUrlEncoded
    @POST("api-v2/mlm/login.php")
    Call<JsonObject> mlmLogin(@Field("api_key") String apiKey,
                                    @Field("did") String did,
                                    @Field("user") String userName,
                                    @Field("pass") String password);

    /**
     * Posts into the api-v2/mlm folder and, like mlmLogin, puts an api_key field ahead of did,
     * user and pass.
     */
    @FormUrlEncoded
    @POST("api-v2/mlm/user_log_check.php")
    Call<JsonObject> checkUserLog(@Field("api_key") String apiKey,
                      @Field("did") String did,
                      @Field("user") String userName,
                      @Field("pass") String password);

    // PASSWORD PAGE...........................................................

    @FormUrlEncoded
    @POST("api/password_change.php")
    Call<JsonObject> mlmPassChange(@Field("did") String did,
                                         @Field("user") String userName,
                                         @Field("pass") String password,
                                         @Field("current_pass") String old_password,
                                         @Field("new_pass") String new_password,
                                         @Field("confirm_pass") String conf_password);

    // PROFILE PAGE...........................................................


    @FormUrlEncoded
    @POST("api/get_all_balance.php")
    Call<JsonObject> getAllBalance(@Field("did") String did,
                                   @Field("user") String userName,
                                   @Field("pass") String password);

    /**
     * The response is parsed straight into UserProfileModel rather than a JsonObject; Gson leaves
     * any model field the JSON lacks at its default (null or zero) instead of failing, so a
     * renamed server key shows up as empty values rather than an error.
     */
    @FormUrlEncoded
    @POST("api/user_profile.php")
    Call<UserProfileModel> getProfileInfo(@Field("did") String did,
                                          @Field("user") String userName,
                                          @Field("pass") String password);

    // PROFILE EDIT PAGE...........................................................

    @FormUrlEncoded
    @POST("api/profile_edit_data.php")
    Call<JsonObject> getProfileData(@Field("did") String did,
                                          @Field("user") String userName,
                                          @Field("pass") String password);

    /**
     * Profile edits go out as five String fields; date is sent exactly as passed, with no
     * formatting done here.
     */
    @FormUrlEncoded
    @POST("api/update_profile.php")
    Call<JsonObject> updateProfile(@Field("did") String did,
                                         @Field("user") String userName,
                                         @Field("pass") String password,
                                         @Field("name") String name,
                                         @Field("phone") String phone,
                                         @Field("email") String email,
                                         @Field("date") String date,
                                         @Field("address") String address);

    /**
     * The image travels as base64 text in a form field, not as a multipart file, so the whole
     * encoding sits in memory and in the body: a 300 KB image becomes about 400 KB of base64, and
     * URL-encoding then expands each plus, slash and equals sign to three characters.
     */
    @FormUrlEncoded
    @POST("api/upload_profile_image.php")
    Call<JsonObject> uploadProfileImage(@Field("did") String did,
                                        @Field("user") String userName,
                                        @Field("pass") String password,
                                        @Field("base64Data") String base64Data);

    // TREE PAGE...........................................................

    @FormUrlEncoded
    @POST("api/tree.php")
    Call<JsonObject> getTreeInfo(@Field("did") String did,
                                 @Field("user") String userName,
                                 @Field("pass") String password,
                                 @Field("type") int type,
                                 @Field("tid") String tid);

    /**
     * tid is an int here, while getTreeInfo sends tid as a String; an int is written as decimal
     * text, so 42 goes out as tid=42.
     */
    @FormUrlEncoded
    @POST("api/tree_data.php")
    Call<JsonObject> getTreeData(@Field("did") String did,
                                 @Field("user") String userName,
                                 @Field("pass") String password,
                                 @Field("tid") int tid);

    // REFER PAGE...........................................................

    @FormUrlEncoded
    @POST("api/refer_list.php")
    Call<ReferDataModel> getReferList(@Field("did") String did,
                                          @Field("user") String userName,
                                          @Field("pass") String password,
                                          @Field("limit") String limit);

    // REFER BONUS PAGE...........................................................

    @FormUrlEncoded
    @POST("api/refer_bonus_list.php")
    Call<ReferBonusDataModel> getReferBonusList(@Field("did") String did,
                                      @Field("user") String userName,
                                      @Field("pass") String password);

    // MATCHING BONUS PAGE...........................................................

    @FormUrlEncoded
    @POST("api/matching_bonus.php")
    Call<MatchingBonusDataModel> getMatchingBonus(@Field("did") String did,
                                      @Field("user") String userName,
                                      @Field("pass") String password);

    //GENERATION LIST PAGE...........................................................

    @FormUrlEncoded
    @POST("api/generation_list.php")
    Call<GenerationListDataModel> getGenList(@Field("did") String did,
                                              @Field("user") String userName,
                                              @Field("pass") String password);


    //GENERATION DETAILS PAGE...........................................................

    @FormUrlEncoded
    @POST("api/generation_details.php")
    Call<GenerationDetailsDataModel> getGenDetails(@Field("did") String did,
                                             @Field("user") String userName,
                                             @Field("pass") String password,
                                             @Field("gen") String generation);


    // GENERATION BONUS PAGE...........................................................

    @FormUrlEncoded
    @POST("api/generation_bonus.php")
    Call<GenerationBonusDataModel> getGenBonus(@Field("did") String did,
                                      @Field("user") String userName,
                                      @Field("pass") String password);

    // INCENTIVE PAGE...........................................................

    @FormUrlEncoded
    @POST("api/incentive.php")
    Call<IncentiveDataModel> getIncentive(@Field("did") String did,
                                               @Field("user") String userName,
                                               @Field("pass") String password);

    // INCOME BALANCE PAGE...........................................................

    @FormUrlEncoded
    @POST("api/income_balance.php")
    Call<JsonObject> getIncomeBalance(@Field("did") String did,
                                          @Field("user") String userName,
                                          @Field("pass") String password);

    // TEAM COMMISSION PAGE...........................................................

    @FormUrlEncoded
    @POST("api/team_commission_list.php")
    Call<TeamCommissionDataModel> getTeamCommission(@Field("did") String did,
                                      @Field("user") String userName,
                                      @Field("pass") String password);

    // PURCHASE BALANCE PAGE...........................................................

    @FormUrlEncoded
    @POST("api/purchase_balance.php")
    Call<JsonObject> getPurchaseBalance(@Field("did") String did,
                                          @Field("user") String userName,
                                          @Field("pass") String password);

    // REPURCHASE REPORT PAGE...........................................................

    @FormUrlEncoded
    @POST("api/repurchase_report.php")
    Call<RepurchaseReportDataModel> getRepurchaseReport(@Field("did") String did,
                                            @Field("user") String userName,
                                            @Field("pass") String password);

    // REPURCHASE DETAILS PAGE...........................................................

    @FormUrlEncoded
    @POST("api/repurchase_details.php")
    Call<RepurchaseDetailsDataModel> getRepurchaseDetails(@Field("did") String did,
                                                        @Field("user") String userName,
                                                        @Field("pass") String password,
                                                        @Field("vou") String vou);

    // RANK ROYALTY PAGE...........................................................

    @FormUrlEncoded
    @POST("api/rank_royalty.php")
    Call<TransInDataModel> getRankRoyalty(@Field("did") String did,
                                              @Field("user") String userName,
                                              @Field("pass") String password);

    // IN FROM ADMIN PAGE...........................................................

    @FormUrlEncoded
    @POST("api/in_from_admin.php")
    Call<TransInDataModel> getInFromAdmin(@Field("did") String did,
                                              @Field("user") String userName,
                                              @Field("pass") String password);

    // IN FROM USER PAGE...........................................................

    @FormUrlEncoded
    @POST("api/in_from_user.php")
    Call<TransInDataModel> getInFromUser(@Field("did") String did,
                                          @Field("user") String userName,
                                          @Field("pass") String password);

    // BALANCE TRANSFER REPORT PAGE...........................................................

    @FormUrlEncoded
    @POST("api/trans_out_report.php")
    Call<TransInDataModel> getBalanceTransferReport(@Field("did") String did,
                                         @Field("user") String userName,
                                         @Field("pass") String password,
                                         @Field("type") int type);

    // SHOP WALLET TRANSFER REPORT PAGE...........................................................

    @FormUrlEncoded
    @POST("api/swtrans_report.php")
    Call<SWTransferDataModel> getSWTransReport(@Field("did") String did,
                                                     @Field("user") String userName,
                                                     @Field("pass") String password);

    // WITHDRAW REPORT PAGE...........................................................

    @FormUrlEncoded
    @POST("api/withdraw_report.php")
    Call<WithdrawReportDataModel> getWithdrawReport(@Field("did") String did,
                                          @Field("user") String userName,
                                          @Field("pass") String password);

    // BALANCE TRANSFER PAGE...........................................................

    @FormUrlEncoded
    @POST("api/check_transfer_validity.php")
    Call<TransferDetailsModel> checkTransferValidity(@Field("did") String did,
                                                  @Field("user") String userName,
                                                  @Field("pass") String password);

    /**
     * Doubles are written with Double.toString, so 1500.0 goes out as req_amo=1500.0, and values
     * of ten million or more switch to exponent form, for example 1.0E7. type is an int field sent
     * in decimal.
     */
    @FormUrlEncoded
    @POST("api/transfer.php")
    Call<JsonObject> transfer(@Field("did") String did,
                                 @Field("user") String userName,
                                 @Field("pass") String password,
                                 @Field("to_user") String toUser,
                              @Field("type") int type,
                              @Field("req_amo") double req_amo,
                              @Field("charge_percent") double charge_percent);

    // SHOP WALLET TRANSFER PAGE...........................................................

    @FormUrlEncoded
    @POST("api/shop_wallet_transfer.php")
    Call<JsonObject> transferShopWallet(@Field("did") String did,
                              @Field("user") String userName,
                              @Field("pass") String password,
                              @Field("merchant") String merchant,
                              @Field("amount") double amount);


    // WITHDRAW PAGE...........................................................

    @FormUrlEncoded
    @POST("api/check_withdraw_validity.php")
    Call<PaymentDetailsModel> checkWithdrawValidity(@Field("did") String did,
                                          @Field("user") String userName,
                                          @Field("pass") String password);

    /**
     * Sends two int fields (start, pay_id) and four doubles, each formatted with Double.toString.
     * charge_amount and net_balance are whatever the caller passes; nothing in this method derives
     * them from req_amo and charge_percent.
     */
    @FormUrlEncoded
    @POST("api/withdraw.php")
    Call<JsonObject> withdraw(@Field("did") String did,
                                      @Field("user") String userName,
                                      @Field("pass") String password,
                                      @Field("start") int start,
                                      @Field("pay_id") int pay_id,
                                      @Field("req_amo") double req_amo,
                                      @Field("charge_percent") double charge_percent,
                                      @Field("charge_amount") double charge_amount,
                                      @Field("net_balance") double net_balance);

    // TOPUP PAGE...........................................................

    @FormUrlEncoded
    @POST("api/topup_gateway.php")
    Call<JsonObject> topupGateway(@Field("did") String did,
                                @Field("user") String userName,
                                @Field("pass") String password);

    /**
     * The form field is named pay_id although the Java parameter is topup_id; amount is a String,
     * so it is sent exactly as given with no number formatting, and the optional image rides along
     * as base64 in the same way as uploadProfileImage.
     */
    @FormUrlEncoded
    @POST("api/topup.php")
    Call<JsonObject> topup(@Field("did") String did,
                                @Field("user") String userName,
                                @Field("pass") String password,
                                @Field("pay_id") int topup_id,
                                @Field("amount") String amount,
                                @Field("details") String details,
                           @Field("base64Data") String base64Data);

    // COMPANY TOPUP PAGE...........................................................

    @FormUrlEncoded
    @POST("api/payment_submit.php")
    Call<JsonObject> submitOnlinePayment(@Field("did") String did,
                                              @Field("user") String userName,
                                              @Field("pass") String password,
                                              @Field("pay_id") String pay_id,
                                              @Field("bank") String bank,
                                              @Field("holder") String holder,
                                              @Field("acc") String acc);

    // ACTIVE PAGE...........................................................

    @FormUrlEncoded
    @POST("api/active_payment.php")
    Call<JsonObject> activePayment(@Field("did") String did,
                                        @Field("user") String userName,
                                        @Field("pass") String password,
                                        @Field("start") String start,
                                        @Field("pay_id") String pay_id);

    // ACTIVE DELETE PAGE...........................................................

    @FormUrlEncoded
    @POST("api/delete_payment.php")
    Call<JsonObject> deletePayment(@Field("did") String did,
                                        @Field("user") String userName,
                                        @Field("pass") String password,
                                        @Field("start") String start,
                                        @Field("pay_id") String pay_id);

    // MESSAGE PAGE...........................................................

    @FormUrlEncoded
    @POST("api-v2/mlm/load_message.php")
    Call<MessageDataModel> getMessageList(@Field("api_key") String apiKey,
                                         @Field("did") String did,
                                         @Field("user") String userName,
                                         @Field("pass") String password);

    @Multipart
    @POST("api-v2/mlm/message_insert.php")
    Call<JsonObject> messageInsertWithImage(@Part MultipartBody.Part file,
                                            @Part("api_key") RequestBody api_key,
                                            @Part("did") RequestBody did,
                                            @Part("user") RequestBody userName,
                                            @Part("pass") RequestBody password,
                                            @Part("message") RequestBody message);

    /**
     * Overloaded by argument count: these four Strings post to api/message_insert.php with no
     * api_key, while the five-String overload posts to the api-v2/mlm script. One argument more or
     * fewer at the call site therefore picks a different server path without any compile error.
     */
    @FormUrlEncoded
    @POST("api/message_insert.php")
    Call<JsonObject> messageInsertWithoutImage(@Field("did") String did,
                                               @Field("user") String user,
                                               @Field("pass") String pass,
                                               @Field("message") String message);

    /**
     * Five-String overload; its first argument goes out as api_key, and the endpoint matches
     * messageInsertWithImage's.
     */
    @FormUrlEncoded
    @POST("api-v2/mlm/message_insert.php")
    Call<JsonObject> messageInsertWithoutImage(@Field("api_key") String api_key,
                                               @Field("did") String did,
                                               @Field("user") String user,
                                               @Field("pass") String pass,
                                               @Field("message") String message);


    /**
     * Loads the payment list into PaymentListDataModel using only did, user and pass.
     */
    @FormUrlEncoded
    @POST("api/get_payment_list.php")
    Call<PaymentListDataModel> getActivePaymentList(@Field("did") String did,
                                          @Field("user") String userName,
                                          @Field("pass") String password);


    //TREE PAGE

    @FormUrlEncoded
    @POST("api/place_list.php")
    Call<PlaceDataModel> getPlaceList(@Field("did") String did,
                                            @Field("user") String userName,
                                            @Field("pass") String password,
                                            @Field("treeid") String treeid);

    // ECOMMERCE START.....................................................


    @FormUrlEncoded
    @POST("api-v2/ecom/get_order_data.php")
    Call<JsonObject> getEcomOrderData(@Field("api_key") String apiKey, @Field("did") String did);

    @GET("api-v2/ecom/home_page.php")
    Call<EcomDataModel> getEcomData(@Query("api_key") String apiKey,
                                @Query("did") String did);

    /**
     * The sub-category id goes out as the scid query parameter, written in decimal.
     */
    @GET("api-v2/ecom/ecom_sub_cat_product.php")
    Call<EcomProductDataModel> getSubCatProduct(@Query("api_key") String apiKey,
                                        @Query("did") String did,
                                        @Query("scid") int sub_cat_id);

    /**
     * Same shape as getSubCatProduct, but keyed by cid and parsed into EcomCategoryDataModel.
     */
    @GET("api-v2/ecom/ecom_category_data.php")
    Call<EcomCategoryDataModel> getEcomCategoryData(@Query("api_key") String apiKey,
                                                    @Query("did") String did,
                                                    @Query("cid") int cat_id);

    /**
     * Sends limit next to cid as given; how limit is chosen is left to the caller.
     */
    @GET("api-v2/ecom/ecom_category_product.php")
    Call<EcomProductDataModel> getCategoryProduct(@Query("api_key") String apiKey,
                                          @Query("did") String did,
                                          @Query("cid") int cat_id,
                                          @Query("limit") int limit);

    /**
     * getProduct and getMoreProduct take identical arguments and both return EcomProductDataModel,
     * but they call more_product.php and ecom_more_product.php respectively, so only the method
     * name picks the script.
     */
    @GET("api-v2/ecom/more_product.php")
    Call<EcomProductDataModel> getProduct(@Query("api_key") String apiKey,
                                  @Query("did") String did,
                                  @Query("limit") int limit);

    /**
     * The ecom_more_product.php variant; its query string is the same api_key, did and limit as
     * getProduct's.
     */
    @GET("api-v2/ecom/ecom_more_product.php")
    Call<EcomProductDataModel> getMoreProduct(@Query("api_key") String apiKey,
                                      @Query("did") String did,
                                      @Query("limit") int limit);

    /**
     * The product id goes out as the pid query parameter, and the response is parsed into
     * EcomProductDetailsDataModel.
     */
    @GET("api-v2/ecom/get_product_details_data.php")
    Call<EcomProductDetailsDataModel> getProductDetails(@Query("api_key") String apiKey,
                                                        @Query("did") String did,
                                                        @Query("pid") int pid);

    /**
     * Cart and wish changes are form POSTs with only api_key, did and pid; no user or pass field
     * is sent, so did is the only value that ties the change to a caller.
     */
    @FormUrlEncoded
    @POST("api-v2/ecom/add_to_cart.php")
    Call<JsonObject> addToEcomCart(@Field("api_key") String apiKey, @Field("did") String did, @Field("pid") int pid);

    /**
     * Same three fields as addToEcomCart, posted to add_to_wish.php.
     */
    @FormUrlEncoded
    @POST("api-v2/ecom/add_to_wish.php")
    Call<JsonObject> addToEcomWish(@Field("api_key") String apiKey, @Field("did") String did, @Field("pid") int pid);

    /**
     * Same three fields, posted to delete_wish.php; the raw JsonObject reply is left for the
     * caller to read.
     */
    @FormUrlEncoded
    @POST("api-v2/ecom/delete_wish.php")
    Call<JsonObject> deleteFromEcomWish(@Field("api_key") String apiKey, @Field("did") String did, @Field("pid") int pid);

    /**
     * Returns the wish list parsed into WishDataModel, keyed only by api_key and did.
     */
    @FormUrlEncoded
    @POST("api-v2/ecom/get_wish_data.php")
    Call<WishDataModel> getWistData(@Field("api_key") String apiKey, @Field("did") String did);

    /**
     * Removes one product from the cart by pid; this is the request behind
     * EcomCartListener.deleteCart's int id.
     */
    @FormUrlEncoded
    @POST("api-v2/ecom/delete_cart.php")
    Call<JsonObject> deleteFromEcomCart(@Field("api_key") String apiKey, @Field("did") String did, @Field("pid") int pid);

    /**
     * Loads the cart into EcomCartDataModel using the same two fields as the wish list request.
     */
    @FormUrlEncoded
    @POST("api-v2/ecom/get_cart_data.php")
    Call<EcomCartDataModel> getCartData(@Field("api_key") String apiKey, @Field("did") String did);

    /**
     * pid is an int while color, size and qnt are Strings, the same types as
     * EcomCartListener.updateCart's parameters, so those values can be passed straight through.
     */
    @FormUrlEncoded
    @POST("api-v2/ecom/update_cart.php")
    Call<JsonObject> upDateCart(@Field("api_key") String apiKey,
                                @Field("did") String did,
                                @Field("pid") int pid,
                                @Field("color") String color,
                                @Field("size") String size,
                                @Field("qnt") String qnt);

    @FormUrlEncoded
    @POST("api-v2/ecom/order.php")
    Call<JsonObject> makeEcomOrder(@Field("api_key") String apiKey,
                                   @Field("did") String did,
                                   @Field("name") String name,
                                   @Field("mobile") String mobile,
                                   @Field("address") String address,
                                   @Field("comment") String comment,
                                   @Field("area") String area);

}
