/*
 * Declares the two region list lookups as form-encoded POSTs that each send only the version
 * field. Each reply is wrapped in BaseResponse and delivered through an RxJava Observable.
 */
package app.pridedex.android.social.backend.api;

import app.pridedex.android.social.backend.model.Citys;
import app.pridedex.android.social.backend.model.Provinces;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the city and province lists.
 */
public interface CommonApi {

    @FormUrlEncoded
    @POST("/m/api/v1/common/cities")
    Observable<BaseResponse<Citys>> getCities(@Field("version") String version);

    @FormUrlEncoded
    @POST("/m/api/v1/common/provinces")
    Observable<BaseResponse<Provinces>> getProvinces(@Field("version") String version);
}
