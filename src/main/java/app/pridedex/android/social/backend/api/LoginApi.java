/*
 * Covers log-in. sendSmsCode requests a code for a mobile number and dialling code, getNext
 * returns a Next for the same pair, and loginByMobile sends the code and deviceId to get an
 * AuthToken. Third-party log-in and bindMobile also reply with AuthToken. Every field is a string,
 * so a null value is omitted from the form.
 */
package app.pridedex.android.social.backend.api;

import app.pridedex.android.social.backend.model.AuthToken;
import app.pridedex.android.social.backend.model.Next;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for log-in: SMS codes, log-in by mobile or by a third-party account, and binding
 * a mobile to a third-party log-in. Every call is a form-encoded POST.
 */
public interface LoginApi {

    /**
     * phonecode is the dialling code, the same value CountryCode carries, and it is sent
     * separately from the mobile number.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/sms/send")
    Observable<BaseResponse<Object>> sendSmsCode(@Field("version") String version, @Field("mobile") String mobile, @Field("phonecode") String phonecode);

    /**
     * Takes phonecode before mobile, the reverse of sendSmsCode, so positional arguments must
     * follow each signature.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/login/next")
    Observable<BaseResponse<Next>> getNext(@Field("version") String version, @Field("phonecode") String phonecode, @Field("mobile") String mobile);

    /**
     * verifyCode goes with deviceId in the same form; all five fields are strings.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/login/mobile")
    Observable<BaseResponse<AuthToken>> loginByMobile(@Field("version") String version, @Field("mobile") String mobile, @Field("deviceId") String deviceId, @Field("verifyCode") String verifyCode, @Field("phonecode") String phonecode);

    /**
     * Eight string fields. Any of them passed as null, such as unionid, is left out of the form
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/login/union")
    Observable<BaseResponse<AuthToken>> loginByThirdParty(@Field("version") String version, @Field("deviceId") String deviceId, @Field("icon") String icon, @Field("platformType") String platformType, @Field("nickName") String nickName, @Field("openid") String openid, @Field("accessToken") String accessToken, @Field("unionid") String unionid);

    /**
     * Sends the third-party identity fields together with the mobile, its code and the dialling
     * code in one request. Nine positional strings make swapped arguments easy to miss.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/login/bind/mobile")
    Observable<BaseResponse<AuthToken>> bindMobile(@Field("version") String version, @Field("deviceId") String deviceId, @Field("openid") String openid, @Field("accessToken") String accessToken, @Field("unionid") String unionid, @Field("mobile") String mobile, @Field("verifyCode") String verifyCode, @Field("phonecode") String phonecode, @Field("platformType") String platformType);
}
