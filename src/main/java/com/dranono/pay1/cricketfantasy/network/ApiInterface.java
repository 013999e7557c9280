/*
 * Declares the HTTP endpoints as Retrofit methods, each returning a Call that the caller must
 * enqueue or execute. Relative paths resolve against the base URL of the Retrofit instance that
 * creates the interface. The same ApiInterface is created from Client.getTokenRetrofit() for
 * couponsList and redeemCoupon. @Path values fill the URL placeholders, while @Query and @QueryMap
 * add URL parameters. @Header values become request headers, and @Body objects are serialized to
 * JSON by the Gson converter.
 */
package com.dranono.pay1.cricketfantasy.network;

import com.google.gson.JsonElement;
import com.dranono.pay1.cricketfantasy.data.remote.AddGlobalPoint;
import com.dranono.pay1.cricketfantasy.data.remote.ContestAnswer;
import com.dranono.pay1.cricketfantasy.data.remote.ContestQuestions;
import com.dranono.pay1.cricketfantasy.data.remote.CouponList;
import com.dranono.pay1.cricketfantasy.data.remote.ErrorCodeResponse;
import com.dranono.pay1.cricketfantasy.data.remote.GlobalLeaderBoard;
import com.dranono.pay1.cricketfantasy.data.remote.LocalLeaderBoard;
import com.dranono.pay1.cricketfantasy.data.remote.OnBoarding;
import com.dranono.pay1.cricketfantasy.data.remote.PastMatchHistory;
import com.dranono.pay1.cricketfantasy.data.remote.PointsBreakupResponse;
import com.dranono.pay1.cricketfantasy.data.remote.RedeemResponse;
import com.dranono.pay1.cricketfantasy.data.remote.SeriesList;
import com.dranono.pay1.cricketfantasy.data.remote.UserData;
import com.dranono.pay1.cricketfantasy.data.remote.UserDataResponse;
import com.dranono.pay1.cricketfantasy.data.remote.WeeklyLeaderBoard;
import com.dranono.pay1.cricketfantasy.ui.trivia.AnswerRequestBody;
import com.dranono.pay1.cricketfantasy.ui.trivia.AnswerResponseBody;
import com.dranono.pay1.cricketfantasy.ui.trivia.QuestionRequestBody;
import com.dranono.pay1.cricketfantasy.ui.trivia.QuestionResponseBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiInterface {
    @GET("get_series")
    Call<SeriesList> getSeriesList();

    /**
     * Placeholders are filled in order, so series "7" and user "42" produce onboarding/7/42.
     */
    @GET("onboarding/{SERIES_ID}/{USER_ID}")
    Call<OnBoarding> getOnBoarding(@Path("SERIES_ID") String seriesId, @Path("USER_ID") String userId);

    @GET("ques_options/{CONTEST_ID}/{USER_ID}")
    Call<ContestQuestions> getContestQuestions(@Path("CONTEST_ID") String contestId, @Path("USER_ID") String userID);

    /**
     * paging is appended as a query parameter, so page 2 gives
     * leaderboard/{series}/{contest}/{user}?paging=2.
     */
    @GET("leaderboard/{SERIES_ID}/{CONTEST_ID}/{USER_ID}")
    Call<LocalLeaderBoard> getLocalLeaderBoard(@Path("SERIES_ID") String seriesId, @Path("CONTEST_ID") String contestId, @Path("USER_ID") String userId, @Query("paging") int paging);

    @GET("weekly_leaderboard/{SERIES_ID}/{USER_ID}")
    Call<WeeklyLeaderBoard> getWeeklyLeaderBoard(@Path("SERIES_ID") String seriesId, @Path("USER_ID") String userId);

    @GET("global_leaderboard/{SERIES_ID}")
    Call<GlobalLeaderBoard> getGlobalLeaderBoard(@Path("SERIES_ID") String seriesId, @Query("paging") int paging);

    /**
     * The placeholder is named id, but it receives the user id.
     */
    @GET("prev_contests/{id}")
    Call<PastMatchHistory> getPreviousContests(@Path("id") String userId);

    /**
     * Sends the same ContestAnswer body as editAnswer, and only the path differs.
     */
    @POST("reg_contest/")
    Call<ErrorCodeResponse> submitAnswer(@Body ContestAnswer answer);

    @POST("edit_contest_ans/")
    Call<ErrorCodeResponse> editAnswer(@Body ContestAnswer answer);

    /**
     * Returns raw JSON so the caller parses it without a fixed model class.
     */
    @GET("referral_config/{USER_ID}")
    Call<JsonElement> getConfig(@Path("USER_ID") String userId);

    @POST("add_global_points/")
    Call<ErrorCodeResponse> addGlobalPoints(@Body AddGlobalPoint addGlobalPoint);

    @POST("store_user_data/")
    Call<UserDataResponse> storeUserData(@Body UserData data);

    /**
     * The header user_id and the path USER_ID come from two separate parameters, so they can carry
     * different ids. The trailing slash is part of the requested path.
     */
    @GET("get-points-breakup/{USER_ID}/{SERIES_ID}/")
    Call<PointsBreakupResponse> getPointsBreakup(@Header("user_id") String userId,
                                                    @Header("token") String token,
                                                    @Path("USER_ID") String ctUserId,
                                                    @Path("SERIES_ID") String seriesId
    );

    /**
     * A POST with no body: the token travels as a header and the user id as a query parameter.
     */
    @POST("api/retailer-tokens")
    Call<CouponList> couponsList(@Header("token") String token,
                                    @Query("user_id") String ctUserId);

    /**
     * Each map entry becomes its own query parameter, URL-encoded by Retrofit, in addition to
     * user_id.
     */
    @POST("api/redeem-tokens")
    Call<RedeemResponse> redeemCoupon(@Query("user_id") String userId,
                                         @QueryMap HashMap<String, String> params);

    /**
     * The user id and token go in headers, while the request data is sent as a JSON body.
     */
    @POST("get-trivia-questions/")
    Call<QuestionResponseBody>getTriviaQuestions(@Header("user_id") String userId,
                                                    @Header("token") String token,
                                                    @Body QuestionRequestBody body);


    @POST("store-trivia-answer/")
    Call<AnswerResponseBody>storeTriviaAnswer(@Header("user_id") String userId,
                                                 @Header("token") String token,
                                                 @Body AnswerRequestBody body);


    /**
     * Returns raw JSON, authenticated only by the user id and token headers.
     */
    @POST("get-trivia-config/")
    Call<JsonElement> getTriviaConfig(@Header("user_id") String userId,
                                         @Header("token") String token);

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("api/get-bkb-status")
    Call<JsonElement> getBkbStatus(@Field("user_id") String userId,
                                      @Header("token") String token,
                                      @Field("user_type") String bbkUserType);
}
