package app.pridedex.android.social.backend.api;

import app.pridedex.android.social.backend.model.Date2;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for following users.
 */
public interface RelationApi {

    /**
     * Follows the user, or unfollows when already followed; the reply carries the new state.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/account/follow")
    Observable<BaseResponse<Date2>> follow(@Field("version") String version, @Field("userId") String userId);
}
