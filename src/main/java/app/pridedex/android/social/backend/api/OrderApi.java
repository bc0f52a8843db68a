/*
 * One form-encoded POST that fetches an OrderDetail by orderId along with the version field. The
 * reply is wrapped in BaseResponse and delivered as an Observable.
 */
package app.pridedex.android.social.backend.api;

import app.pridedex.android.social.backend.model.OrderDetail;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the order behind a wallet entry.
 */
public interface OrderApi {

    /**
     * Reached only through ApiServices.getOrderService, not orderService.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/order/detail")
    Observable<BaseResponse<OrderDetail>> getOrderDetail(@Field("version") String version, @Field("orderId") String orderId);
}
