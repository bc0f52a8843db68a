/*
 * Declares the backend's account, profile, "mine", activities and pay calls as form-encoded POST
 * requests, with Retrofit building the implementation. Each method returns an RxJava Observable of
 * a BaseResponse wrapping one model type, and the request runs when that Observable is subscribed.
 * Every method sends a "version" field, except the map form of modify, which sends only what its
 * map holds. The list calls share the pageSize, page and sincetime fields, and the three pay calls
 * share movieId and ticketNum.
 */
package app.pridedex.android.social.backend.api;

import app.pridedex.android.social.backend.model.AuthToken;
import app.pridedex.android.social.backend.model.OrderId;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.backend.model.movie.AliPay;
import app.pridedex.android.social.backend.model.movie.WechatRes;
import app.pridedex.android.social.backend.model.profile.DOAppoint;
import app.pridedex.android.social.backend.model.profile.DOMovie;
import app.pridedex.android.social.backend.model.profile.DOPhoto;
import app.pridedex.android.social.backend.model.profile.DOSquare;
import app.pridedex.android.social.backend.model.profile.DOUser;
import app.pridedex.android.social.backend.model.profile.VOOrder;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserIpi {

    @FormUrlEncoded
    @POST("/api/v1/account/album")
    Observable<BaseResponse<DOPhoto>> album(
            @Field("version") String version
            , @Field(value = "userId") String userId
            , @Field(value = "pageSize") Integer pageSize
            , @Field(value = "page") Integer page
            , @Field(value = "sincetime") Integer sincetime
    );

    /**
     * Sends the same movieId and ticketNum as free and wechat; the three calls differ only in path
     * and in the model the response wraps, here AliPay.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/alipay")
    Observable<BaseResponse<AliPay>> alipay(
            @Field("version") String version
            , @Field(value = "movieId") String movieId
            , @Field(value = "ticketNum") Integer ticketNum
    );

    @FormUrlEncoded
    @POST("/api/v1/profile/modify/avatar")
    Observable<BaseResponse<UserInfo>> avatar(
            @Field("version") String version
            , @Field(value = "mobile") String mobile
            , @Field(value = "deviceId") String deviceId
            , @Field(value = "verifyCode") String verifyCode
            , @Field(value = "phonecode") String phonecode
    );

    /**
     * Unlike album, follows and subjects, this sends no userId field, only version and the paging
     * fields.
     */
    @FormUrlEncoded
    @POST("/api/v1/mine/favorites")
    Observable<BaseResponse<DOMovie>> favorites(
            @Field("version") String version
            , @Field(value = "pageSize") Integer pageSize
            , @Field(value = "page") Integer page
            , @Field(value = "sincetime") Integer sincetime
    );

    /**
     * Posts to the followers path and wraps the page as DOUser.
     */
    @FormUrlEncoded
    @POST("/api/v1/account/followers")
    Observable<BaseResponse<DOUser>> follows(
            @Field("version") String version
            , @Field(value = "userId") String userId
            , @Field(value = "pageSize") Integer pageSize
            , @Field(value = "page") Integer page
            , @Field(value = "sincetime") Integer sincetime
    );

    /**
     * Shares its fields with alipay and wechat but gets back an OrderId rather than a payment
     * model.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/free")
    Observable<BaseResponse<OrderId>> free(
            @Field("version") String version
            , @Field(value = "movieId") String movieId
            , @Field(value = "ticketNum") Integer ticketNum
    );

    /**
     * Sends nothing but version and gets back the UserInfo model.
     */
    @FormUrlEncoded
    @POST("/api/v1/mine/info")
    Observable<BaseResponse<UserInfo>> info(
            @Field("version") String version
    );

    /**
     * Has the same fields and DOAppoint result as mine(); only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/v1/activities/mine/join")
    Observable<BaseResponse<DOAppoint>> join(
            @Field("version") String version
            , @Field(value = "pageSize") Integer pageSize
            , @Field(value = "page") Integer page
            , @Field(value = "sincetime") Integer sincetime
    );

    @FormUrlEncoded
    @POST("/api/v1/activities/mine")
    Observable<BaseResponse<DOAppoint>> mine(
            @Field("version") String version
            , @Field(value = "pageSize") Integer pageSize
            , @Field(value = "page") Integer page
            , @Field(value = "sincetime") Integer sincetime
    );

    /**
     * Sends mobile, deviceId, verifyCode and phonecode, and wraps an AuthToken rather than a
     * UserInfo.
     */
    @FormUrlEncoded
    @POST("/api/v1/profile/modify/mobile")
    Observable<BaseResponse<AuthToken>> mobile(
            @Field("version") String version
            , @Field(value = "mobile") String mobile
            , @Field(value = "deviceId") String deviceId
            , @Field(value = "verifyCode") String verifyCode
            , @Field(value = "phonecode") String phonecode
    );

    /**
     * Sends all five profile fields; a null argument drops that field from the form, so a partial
     * update can pass null for the fields it leaves alone.
     */
    @FormUrlEncoded
    @POST("/api/v1/profile/modify")
    Observable<BaseResponse<UserInfo>> modify(
            @Field("version") String version
            , @Field(value = "userNickname") String userNickname
            , @Field(value = "userGender") Integer userGender
            , @Field(value = "userSignature") String userSignature
            , @Field(value = "province") String province
            , @Field(value = "city") String city
    );

    /**
     * Posts to the same path as the typed modify, but each map entry becomes one form field, so
     * "version" is sent only if the caller puts it in the map; Retrofit rejects a null map, key or
     * value.
     */
    @FormUrlEncoded
    @POST("/api/v1/profile/modify")
    Observable<BaseResponse<UserInfo>> modify(
            @FieldMap HashMap<String, String> params
    );

    /**
     * Adds a watched field to the usual paging fields and wraps the page as VOOrder.
     */
    @FormUrlEncoded
    @POST("/api/v1/mine/orders")
    Observable<BaseResponse<VOOrder>> orders(
            @Field("version") String version
            , @Field(value = "pageSize") Integer pageSize
            , @Field(value = "page") Integer page
            , @Field(value = "sincetime") Integer sincetime
            , @Field(value = "watched") Integer watched
    );

    /**
     * Takes userId like album and follows, and wraps the page as DOSquare.
     */
    @FormUrlEncoded
    @POST("/api/v1/account/subjects")
    Observable<BaseResponse<DOSquare>> subjects(
            @Field("version") String version
            , @Field(value = "userId") String userId
            , @Field(value = "pageSize") Integer pageSize
            , @Field(value = "page") Integer page
            , @Field(value = "sincetime") Integer sincetime
    );

    /**
     * Sends the same fields as alipay but wraps a WechatRes.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/wechat")
    Observable<BaseResponse<WechatRes>> wechat(
            @Field("version") String version
            , @Field(value = "movieId") String movieId
            , @Field(value = "ticketNum") Integer ticketNum
    );
}
