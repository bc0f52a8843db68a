/*
 * Defines Retrofit endpoints for account settings, profile and tag edits, paged lists (orders,
 * coupons, activities, photos, favorites, followers, following, blacklists), third-party account
 * binding, identity and invitation checks, and movie payment requests. Every method is a
 * form-encoded POST with a version field. Its path starts with a slash, so it is resolved against
 * the host of the Retrofit base URL. Each method returns an RxJava Observable that sends the
 * request when subscribed, which needs an RxJava 2 call adapter on the Retrofit instance. The
 * payload comes back wrapped in BaseResponse.
 */
package app.pridedex.android.social.backend.api;

import app.pridedex.android.social.backend.model.AuthToken;
import app.pridedex.android.social.backend.model.CountryCodes;
import app.pridedex.android.social.backend.model.Coupons;
import app.pridedex.android.social.backend.model.OrderId;
import app.pridedex.android.social.backend.model.ResTags;
import app.pridedex.android.social.backend.model.Result;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.backend.model.Users;
import app.pridedex.android.social.backend.model.WalletInfo;
import app.pridedex.android.social.backend.model.movie.AliPay;
import app.pridedex.android.social.backend.model.movie.WechatRes;
import app.pridedex.android.social.backend.model.profile.DOAppoint;
import app.pridedex.android.social.backend.model.profile.DOMovie;
import app.pridedex.android.social.backend.model.profile.DOPhoto;
import app.pridedex.android.social.backend.model.profile.DOUser;
import app.pridedex.android.social.backend.model.profile.VOOrder;
import app.pridedex.android.social.backend.model.subject.BlackListStatus;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountApi2 {

    /**
     * All six settings are primitive ints, so every call sends all of them. A caller changing one
     * setting has to pass values for the other five as well.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/setting/modify")
    Observable<BaseResponse<UserInfo>> updateSettings(@Field("commentDefendSetting") int commentDefendSetting, @Field("commentNotifySetting") int commentNotifySetting, @Field("isShowActivityNumber") int isShowActivityNumber, @Field("messageNotifySetting") int messageNotifySetting, @Field("praiseNotifySetting") int praiseNotifySetting, @Field("timelineNotifySetting") int timelineNotifySetting, @Field("version") String version);


    @FormUrlEncoded
    @POST("/m/api/v1/mine/orders")
    Observable<BaseResponse<VOOrder>> getOrders(@Field("pageSize") Integer pageSize, @Field("page") Integer page, @Field("sincetime") Integer sincetime, @Field("version") String version, @Field("watched") Integer watched);

    @FormUrlEncoded
    @POST("/m/api/v1/mine/info")
    Observable<BaseResponse<UserInfo>> getMineInfo(@Field("version") String version);

    /**
     * Unlike the paged methods around it, these paging arguments are primitive ints, so pageSize,
     * page and useFlag are always present in the form.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/mine/coupons")
    Observable<BaseResponse<Coupons>> getCoupons(@Field("version") String version, @Field("pageSize") int pageSize, @Field("page") int page, @Field("useFlag") int useFlag);

    @FormUrlEncoded
    @POST("/m/api/v1/profile/tags")
    Observable<BaseResponse<ResTags>> getProfileTags(@Field("version") String version, @Field("tagType") Integer tagType, @Field("gender") Integer gender);

    @FormUrlEncoded
    @POST("/m/api/v1/mine/activities")
    Observable<BaseResponse<DOAppoint>> getActivities(@Field("version") String version, @Field("pageSize") Integer pageSize, @Field("page") Integer page, @Field("sincetime") Integer sincetime);


    /**
     * Same album path family as getAccountPhotos, but with no userId field. The account-scoped
     * variant adds userId and posts to the account path instead of the mine path.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/mine/album")
    Observable<BaseResponse<DOPhoto>> getPhotos(@Field("version") String version, @Field("pageSize") Integer pageSize, @Field("page") Integer page, @Field("sincetime") Integer sincetime, @Field("photoType") Integer photoType);

    @FormUrlEncoded
    @POST("/m/api/v1/mine/favorites")
    Observable<BaseResponse<DOMovie>> getFavorites(@Field("version") String version, @Field("pageSize") Integer pageSize, @Field("page") Integer page, @Field("sincetime") Integer sincetime, @Field("userId") String userId);


    /**
     * Here page comes before pageSize in the Java signature, the reverse of most other methods.
     * Positional callers must watch the order; the server only sees the field names.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/account/blacklists")
    Observable<BaseResponse<Users>> getBlacklists(@Field("version") String version, @Field("page") Integer page, @Field("pageSize") Integer pageSize, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("/m/api/v1/account/info")
    Observable<BaseResponse<UserInfo>> getAccountInfo(@Field("version") String version, @Field("userId") String userId);

    /**
     * ticketNum is a boxed Integer, so a null ticket count is dropped from the form rather than
     * sent as zero.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/pay/free")
    Observable<BaseResponse<OrderId>> payFree(@Field("version") String version, @Field("movieId") String movieId, @Field("ticketNum") Integer ticketNum);

    @FormUrlEncoded
    @POST("/m/api/v1/account/followers")
    Observable<BaseResponse<DOUser>> getFollowers(@Field("version") String version, @Field("userId") String userId, @Field("pageSize") Integer pageSize, @Field("page") Integer page, @Field("sincetime") Integer sincetime);

    @FormUrlEncoded
    @POST("/m/api/v1/account/album")
    Observable<BaseResponse<DOPhoto>> getAccountPhotos(@Field("version") String version, @Field("userId") String userId, @Field("pageSize") Integer pageSize, @Field("page") Integer page, @Field("sincetime") Integer sincetime, @Field("photoType") Integer photoType);

    /**
     * Takes the same five fields as payWithWechat. The two differ only in path and in the payload
     * type, AliPay versus WechatRes.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/pay/alipay")
    Observable<BaseResponse<AliPay>> payWithAlipay(@Field("version") String version, @Field("movieId") String movieId, @Field("ticketNum") Integer ticketNum, @Field("showId") String showId, @Field("isOwen") String isOwen);

    @FormUrlEncoded
    @POST("/m/api/v1/profile/modify")
    Observable<BaseResponse<UserInfo>> updateProfile(@Field("version") String version, @Field("userNickname") String userNickname, @Field("userGender") Integer userGender, @Field("userSignature") String userSignature, @Field("province") String province, @Field("city") String city, @Field("userBirthday") String userBirthday);

    @FormUrlEncoded
    @POST("/m/api/v1/idcard/check")
    Observable<BaseResponse<Object>> checkIdCard(@Field("version") String version, @Field("idcard") String idcard, @Field("fullname") String fullname);

    /**
     * Unlike the other profile edits, which return UserInfo, this call yields an AuthToken.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/profile/modify/mobile")
    Observable<BaseResponse<AuthToken>> updateMobile(@Field("version") String version, @Field("mobile") String mobile, @Field("deviceId") String deviceId, @Field("verifyCode") String verifyCode, @Field("phonecode") String phonecode);


    @FormUrlEncoded
    @POST("/m/api/v1/profile/tag/save")
    Observable<BaseResponse<ResTags>> saveTags(@Field("version") String version, @Query("tagIds") String[] tagIds, @Field("tagType") Integer tagType);


    @FormUrlEncoded
    @POST("/m/api/v1/mine/wallet/withdraw/vcode")
    Observable<BaseResponse<Object>> sendWithdrawCode(@Field("version") String version);

    @FormUrlEncoded
    @POST("/m/api/v1/mine/activities/join")
    Observable<BaseResponse<DOAppoint>> getJoinedActivities(@Field("version") String version, @Field("pageSize") Integer pageSize, @Field("page") Integer page, @Field("sincetime") Integer sincetime);

    @FormUrlEncoded
    @POST("/m/api/v1/account/infoByNickname")
    Observable<BaseResponse<UserInfo>> getUserInfoByNickname(@Field("version") String version, @Field("nickname") String nickname);

    @FormUrlEncoded
    @POST("/m/api/v1/profile/tag/add")
    Observable<BaseResponse<ResTags>> addTag(@Field("version") String version, @Field("tagName") String tagName, @Field("tagType") Integer tagType);

    @FormUrlEncoded
    @POST("/m/api/v1/account/following")
    Observable<BaseResponse<DOUser>> getFollowing(@Field("version") String version, @Field("userId") String userId, @Field("pageSize") Integer pageSize, @Field("page") Integer page, @Field("sincetime") Integer sincetime);

    @FormUrlEncoded
    @POST("/m/api/v1/pay/wechat")
    Observable<BaseResponse<WechatRes>> payWithWechat(@Field("version") String version, @Field("movieId") String movieId, @Field("ticketNum") Integer ticketNum, @Field("showId") String showId, @Field("isOwen") String isOwen);

    @FormUrlEncoded
    @POST("/m/api/v1/mine/wallet")
    Observable<BaseResponse<WalletInfo>> getWallet(@Field("version") String version);

    @FormUrlEncoded
    @POST("/m/api/v1/account/chat/info")
    Observable<BaseResponse<UserInfo>> getChatUserInfo(@Field("version") String version, @Field("chatUserId") String chatUserId);

    @FormUrlEncoded
    @POST("/m/api/v1/profile/tag/delete")
    Observable<BaseResponse<ResTags>> deleteTag(@Field("version") String version, @Field("tagId") String tagId);

    @FormUrlEncoded
    @POST("/m/api/v1/account/blacklist")
    Observable<BaseResponse<BlackListStatus>> getBlacklistStatus(@Field("version") String version, @Field("userId") String userId);

    /**
     * deviceId comes first here, not version. All eight values are Strings, so any left null are
     * omitted from the bind request.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/account/union/bind")
    Observable<BaseResponse<UserInfo>> bindAccount(@Field("deviceId") String deviceId, @Field("version") String version, @Field("icon") String icon, @Field("platformType") String platformType, @Field("nickName") String nickName, @Field("openid") String openid, @Field("accessToken") String accessToken, @Field("unionid") String unionid);

    @FormUrlEncoded
    @POST("/m/api/v1/account/union/unbind")
    Observable<BaseResponse<UserInfo>> unbindAccount(@Field("version") String version, @Field("openid") String openid, @Field("platformType") String platformType);

    @FormUrlEncoded
    @POST("/m/api/v1/account/invitation/verify")
    Observable<BaseResponse<Result>> verifyInvitationCode(@Field("version") String version, @Field("phonecode") String phonecode, @Field("mobile") String mobile, @Field("invitationCode") String invitationCode);

    @FormUrlEncoded
    @POST("/m/api/v1/sms/countries")
    Observable<BaseResponse<CountryCodes>> getCountryCodes(@Field("version") String version);
}
