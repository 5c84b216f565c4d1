/*
 * Declares the app's remote calls as a Retrofit service. Each abstract method maps to a POST
 * against a relative PHP path, and Retrofit builds the implementation at runtime from the
 * annotations. Requests take one of three shapes: multipart maps of RequestBody parts, url-encoded
 * form fields, or a JSONObject body with a fixed content type. Each method returns an unstarted
 * Call whose response body the Retrofit instance's converter turns into the named model class.
 * Several paths are reached by more than one method, which differ only in request encoding or
 * expected response type.
 */
package com.dranolin.onlineplay_.apiclient;

import com.dranolin.onlineplay_.model.AddFundPointQRResponse;
import com.dranolin.onlineplay_.model.AddfindResponse;
import com.dranolin.onlineplay_.model.CheckTranferResponse;
import com.dranolin.onlineplay_.model.FetchNameModel;
import com.dranolin.onlineplay_.model.ForgetPass;
import com.dranolin.onlineplay_.model.LoginResponse;
import com.dranolin.onlineplay_.model.OtpResponse;
import com.dranolin.onlineplay_.model.ResponseSignup;
import com.dranolin.onlineplay_.model.SaveMethosResponse;
import com.dranolin.onlineplay_.model.TransferResponse;
import com.dranolin.onlineplay_.model.UpdateResponse;
import com.dranolin.onlineplay_.model.VersionResponse;
import com.dranolin.onlineplay_.model.banks.BankResponse;
import com.dranolin.onlineplay_.model.bidhis.BidHistoryResponse;
import com.dranolin.onlineplay_.model.callback.CallbResponse;
import com.dranolin.onlineplay_.model.checklog.CheclolgResponse;
import com.dranolin.onlineplay_.model.constact.ContacatResponse;
import com.dranolin.onlineplay_.model.game.GameResponse;
import com.dranolin.onlineplay_.model.gamerate.GameratResponse;
import com.dranolin.onlineplay_.model.howto.HowResponse;
import com.dranolin.onlineplay_.model.mehos.MeythosResponse;
import com.dranolin.onlineplay_.model.panas.PananResponse;
import com.dranolin.onlineplay_.model.singledigit.SignelDigitResponse;
import com.dranolin.onlineplay_.model.singledigit.SinglePanna;
import com.dranolin.onlineplay_.model.singledigit.SinglelistResponse;
import com.dranolin.onlineplay_.model.slide.SlideResponse;
import com.dranolin.onlineplay_.model.starrlinec.StarlineChartResponse;
import com.dranolin.onlineplay_.model.startline.StarlineResponse;
import com.dranolin.onlineplay_.model.sumarrychart.ChartResponse;
import com.dranolin.onlineplay_.model.upi.UpiListResponse;
import com.dranolin.onlineplay_.model.upilist.Response;
import com.dranolin.onlineplay_.model.wallethis.WalletHistoryResponse;
import com.dranolin.onlineplay_.model.withpois.WithdraqwpointResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Holds no state. Callers get an implementation from Retrofit.create, and each returned Call runs
 * only when execute or enqueue is invoked, and only once unless cloned.
 */
public interface APIInterface {


    /**
     * Multipart calls send each map entry as its own part, named by its key. The key strings the
     * caller puts in the map must therefore match the parameter names the server reads; the
     * HashMap type itself enforces no required keys.
     */
    @Multipart
    @POST("bidHistory-kmo.php")
    Call<BidHistoryResponse> bidHistoryapi(@PartMap() HashMap<String, RequestBody> params);


    @Multipart
    @POST("loginAccount-kmo.php")
    Call<LoginResponse> loginapi(@PartMap() HashMap<String, RequestBody> params);

    @Multipart
    @POST("getName-kmo.php")
    Call<FetchNameModel> fetchName(@PartMap() HashMap<String, RequestBody> params);

    @Multipart
    @POST("transferPoint-kmo.php")
    Call<TransferResponse> transferPoint(@PartMap() HashMap<String, RequestBody> params);


    @Multipart
    @POST("checkTransferPoint-kmo.php")
    Call<CheckTranferResponse> checkTransferPoint(@PartMap() HashMap<String, RequestBody> params);

    /**
     * Starline bid history and starline win history both decode into BidHistoryResponse, as
     * bidHistoryapi and winhistoryapi do. One model must therefore fit all four payloads.
     */
    @Multipart
    @POST("starLineBidHistory-kmo.php")
    Call<BidHistoryResponse> starLineBidHistory(@PartMap() HashMap<String, RequestBody> params);

    @Multipart
    @POST("starLineWinHistory-kmo.php")
    Call<BidHistoryResponse> starLineWinHistory(@PartMap() HashMap<String, RequestBody> params);




    /**
     * Bid placement mostly comes in pairs: a multipart call to one path and a JSON-body call to a
     * matching path ending in -v2, both returning SignelDigitResponse unless noted otherwise.
     */
    @Multipart
    @POST("fullSangamBid-kmo.php")
    Call<SignelDigitResponse> fullSangamBid(@PartMap() HashMap<String, RequestBody> params);
    /**
     * The fixed header declares JSON. How the JSONObject is actually written into the body depends
     * on the converter registered on the Retrofit instance, not on this interface.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("fullSangamBid-v2-kmo.php")
    Call<SignelDigitResponse> fullSangamBid_v2(@Body JSONObject body);

    @Multipart
    @POST("halfSangamBid-kmo.php")
    Call<SignelDigitResponse> halfSangamBid(@PartMap() HashMap<String, RequestBody> params);
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("halfSangamBid-v2-kmo.php")
    Call<SignelDigitResponse> halfSangamBid_v2(@Body JSONObject body);

    @Multipart
    @POST("jodiDigitBid-kmo.php")
    Call<SignelDigitResponse> jodiDigitBid(@PartMap() HashMap<String, RequestBody> params);
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("jodiDigitBid-v2-kmo.php")
    public Call<SignelDigitResponse> jodiDigitBid_v2(@Body JSONObject body);




    /**
     * Single digit bidding appears here only as a JSON call. Its multipart counterpart,
     * singledigitgame, sits just below and posts to the path without the -v2 suffix.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("singleDigitBid-v2-kmo.php")
    public Call<SignelDigitResponse> singleDigitBid_v2(@Body JSONObject body);




    @Multipart
    @POST("singleDigitBid-kmo.php")
        Call<SignelDigitResponse> singledigitgame(@PartMap() HashMap<String, RequestBody> params);


    @Multipart
    @POST("singlePannaBid-kmo.php")
        Call<SignelDigitResponse> singlePannaBid(@PartMap() HashMap<String, RequestBody> params);
    /**
     * Unlike the other JSON bid calls, this one expects SinglePanna rather than
     * SignelDigitResponse, so callers must handle a different model.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("singlePannaBid-v2-kmo.php")
    Call<SinglePanna> singlePannaBid_v2(@Body JSONObject body);


    @Multipart
    @POST("doublePannaBid-kmo.php")
        Call<SignelDigitResponse> doublePannaBid(@PartMap() HashMap<String, RequestBody> params);
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("doublePannaBid-v2-kmo.php")
    Call<SignelDigitResponse> doublePannaBid_v2(@Body JSONObject body);

    @Multipart
    @POST("triplePannaBid-kmo.php")
        Call<SignelDigitResponse> triplePannaBid(@PartMap() HashMap<String, RequestBody> params);
    /**
     * Two methods named triplePannaBid_v2 target the same path: this one sends multipart parts,
     * the next sends a JSON body. Java picks the overload from the argument type, HashMap versus
     * JSONObject.
     */
    @Multipart
    @POST("triplePannaBid-v2-kmo.php")
        Call<SignelDigitResponse> triplePannaBid_v2(@PartMap() HashMap<String, RequestBody> params);
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("triplePannaBid-v2-kmo.php")
    public Call<SignelDigitResponse> triplePannaBid_v2(@Body JSONObject body);





    /**
     * The url-encoded lookups send userId as their form field, except chartapi and starlinechaert,
     * which send gameId. addFundApi and chcksumapi also send extra fields alongside userId.
     */
    @FormUrlEncoded
    @POST("singleDigitList-kmo.php")
    Call<SinglelistResponse> singlelistapi(@Field("userId") String userId);


    @FormUrlEncoded
    @POST("sliderList-kmo.php")
    Call<SlideResponse> gtbanner(@Field("userId") String userId);





    @FormUrlEncoded
    @POST("checkVersion-kmo.php")
    Call<VersionResponse> checkVersion(@Field("userId") String userId);


    @FormUrlEncoded
    @POST("gameList-kmo.php")
    Call<GameResponse> getGameList(@Field("userId") String userId);


    /**
     * The jodi digit list and all four panna lists decode into the same PananResponse model.
     */
    @FormUrlEncoded
    @POST("jodiDigitList-kmo.php")
    Call<PananResponse> digitlisttapi(@Field("userId") String userId);


    @FormUrlEncoded
    @POST("allPannaList-kmo.php")
    Call<PananResponse> pannaslistapi(@Field("userId") String userId);




    @FormUrlEncoded
    @POST("singlePannaList-kmo.php")
    Call<PananResponse> singlePannaList(@Field("userId") String userId);
    @FormUrlEncoded
    @POST("doublePannaList-kmo.php")
    Call<PananResponse> doublePannaList(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("triplePannaList-kmo.php")
    Call<PananResponse> triplePannaList(@Field("userId") String userId);



    @Multipart
    @POST("winHistory-kmo.php")
    Call<BidHistoryResponse> winhistoryapi(@PartMap() HashMap<String, RequestBody> params);




    @FormUrlEncoded
    @POST("contactDetail-kmo.php")
    Call<ContacatResponse> contactDetail(@Field("userId") String userId);

    @Multipart
    @POST("signupAccount-kmo.php")
        Call<ResponseSignup> singpai(@PartMap() HashMap<String, RequestBody> params);


    @Multipart
    @POST("checkLoginOtp-kmo.php")
        Call<OtpResponse> checkLoginapi(@PartMap() HashMap<String, RequestBody> params);


    @Multipart
    @POST("forgotPassword-kmo.php")
        Call<ForgetPass> forgotPassword(@PartMap() HashMap<String, RequestBody> params);


    @FormUrlEncoded
    @POST("howToPlay-kmo.php")
        Call<HowResponse> howToPlay(@Field("userId") String userId);





    @FormUrlEncoded
    @POST("checkLogin-kmo.php")
        Call<CheclolgResponse> checkLogin(@Field("userId") String userId);




    @Multipart
    @POST("updateProfile-kmo.php")
        Call<UpdateResponse> updateprofile(@PartMap() HashMap<String, RequestBody> params);



    @Multipart
    @POST("changePassword-kmo.php")
        Call<ResponseSignup> changePassword(@PartMap() HashMap<String, RequestBody> params);






    @FormUrlEncoded
    @POST("walletHistory-kmo.php")
        Call<WalletHistoryResponse> walletHistory(@Field("userId") String userId);


    @FormUrlEncoded
    @POST("gameRateList-kmo.php")
        Call<GameratResponse> gamerateapi(@Field("userId") String userId);








    /**
     * Two methods post to accountDetail-kmo.php and parse the reply into different models:
     * MeythosResponse here and BankResponse in the next method. Pick the one whose fields the
     * caller reads.
     */
    @Multipart
    @POST("accountDetail-kmo.php")
        Call<MeythosResponse> getacoundd(@PartMap() HashMap<String, RequestBody> params);


    @Multipart
    @POST("accountDetail-kmo.php")
        Call<BankResponse> bankdetails(@PartMap() HashMap<String, RequestBody> params);


    @Multipart
    @POST("addFundPointQR-kmo.php")
        Call<AddFundPointQRResponse> uploadPaymentReceipt(@PartMap() HashMap<String, RequestBody> params, @Part MultipartBody.Part file);


    /**
     * The three number-update calls and savedetails all return SaveMethosResponse, each posting to
     * its own path.
     */
    @Multipart
    @POST("updateGooglePayNo-kmo.php")
        Call<SaveMethosResponse> savegoogledetails(@PartMap() HashMap<String, RequestBody> params);
    @Multipart
    @POST("updatePaytmNo-kmo.php")
        Call<SaveMethosResponse> savepaytmdetails(@PartMap() HashMap<String, RequestBody> params);


    @Multipart
    @POST("updatephonePayNo-kmo.php")
        Call<SaveMethosResponse> savephonerepapi(@PartMap() HashMap<String, RequestBody> params);


    @Multipart
    @POST("updateAccountDetail-kmo.php")
        Call<SaveMethosResponse> savedetails(@PartMap() HashMap<String, RequestBody> params);


    /**
     * Same multipart shape as uploadPaymentReceipt, but with an array of file parts added to the
     * request in array order. This method and addFundApi both post to addFundPoint-kmo.php, one as
     * multipart with files and one url-encoded.
     */
    @Multipart
    @POST("addFundPoint-kmo.php")
        Call<AddfindResponse> addfund(@PartMap() HashMap<String, RequestBody> params, @Part MultipartBody.Part[] files);


    /**
     * Url-encoded form of the add-fund request, with five separate fields. The field names,
     * including getwayType and txn_id, are sent exactly as written, so they must match what the
     * server reads.
     */
    @FormUrlEncoded
    @POST("addFundPoint-kmo.php")
        Call<AddfindResponse> addFundApi(@Field("userId") String userId,
                                         @Field("amount") String amount,
                                         @Field("orderId") String orderId,
                                         @Field("getwayType") String getwayType,
                                         @Field("txn_id") String txn_id);


    /**
     * The Response type here is the model imported from the upilist package, not
     * retrofit2.Response; the single-type import decides which class the bare name means.
     */
    @FormUrlEncoded
    @POST("UPIList-kmo.php")
        Call<Response> upilist(@Field("userId") String userId);




    /**
     * Despite the method name, this call fetches QRList-kmo.php and decodes it into
     * UpiListResponse, a different model from the one upilist returns.
     */
    @FormUrlEncoded
    @POST("QRList-kmo.php")
        Call<UpiListResponse> addUpiMethode(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("pannaChart-kmo.php")
        Call<ChartResponse> chartapi(@Field("gameId") String gameId);


    @FormUrlEncoded
    @POST("startlinePannaChart-kmo.php")
        Call<StarlineChartResponse> starlinechaert(@Field("gameId") String gameId);


    @FormUrlEncoded
    @POST("starlineGameList-kmo.php")
        Call<StarlineResponse> strlineapi(@Field("userId") String userId);


    /**
     * Starline rates reuse GameratResponse, the same model gamerateapi returns, so both rate
     * payloads must fit one class.
     */
    @FormUrlEncoded
    @POST("starLinegameRateList-kmo.php")
        Call<GameratResponse> stargamerateapi(@Field("userId") String userId);


    /**
     * Posts userId and amount as two form fields and expects CallbResponse. The path includes a
     * subdirectory and is still resolved against the same base URL as every other call.
     */
    @FormUrlEncoded
    @POST("PaytmKit/generateChecksum-kmo.php")
        Call<CallbResponse> chcksumapi(@Field("userId") String userId, @Field("amount")String amount);




    /**
     * Withdrawal follows the same multipart map contract as the other account-changing calls, so
     * the required keys come only from the caller and the server.
     */
    @Multipart
    @POST("withdrawPoint-kmo.php")
        Call<WithdraqwpointResponse> withdrawPoint(@PartMap() HashMap<String, RequestBody> params);





}
