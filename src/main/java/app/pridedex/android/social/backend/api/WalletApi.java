/*
 * Defines Retrofit endpoints for wallet withdrawals, withdrawal history, rebate listings, wallet
 * logs, CD key redemption, order coupons and the paid checkout paths. Each is a form-encoded POST
 * with a version field that returns an RxJava Observable of a BaseResponse. Numeric arguments here
 * are primitives, so they are always sent. String arguments left null are omitted from the form.
 */
package app.pridedex.android.social.backend.api;

import app.pridedex.android.social.backend.model.Balances;
import app.pridedex.android.social.backend.model.CashRecord;
import app.pridedex.android.social.backend.model.Cashs;
import app.pridedex.android.social.backend.model.CdKeys;
import app.pridedex.android.social.backend.model.Coupons;
import app.pridedex.android.social.backend.model.OrderId;
import app.pridedex.android.social.backend.model.OutBalances;
import app.pridedex.android.social.backend.model.PayOrder;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WalletApi {
    /**
     * money is a double, which Retrofit turns into text with toString by default. For example, 100
     * goes out as "100.0" and 12.5 as "12.5".
     */
    @FormUrlEncoded
    @POST("/m/api/v1/wallet/withdraw")
    Observable<BaseResponse<Object>> withdraw(@Field("version") String version, @Field("money") double money, @Field("payType") int payType,
                                     @Field("payAccount") String payAccount, @Field("payName") String payName, @Field("vcode") String vcode, @Field("organization") String organization);

    @FormUrlEncoded
    @POST("/m/api/v1/mine/cdkey")
    Observable<BaseResponse<CdKeys>> getCdKeys(@Field("version") String version, @Field("pageSize") int pageSize, @Field("page") int page);

    /**
     * Redeeming a key returns Coupons, the same payload type as getOrderCoupons.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/cdkey/exchange")
    Observable<BaseResponse<Coupons>> exchangeCdKey(@Field("version") String version, @Field("cdkey") String cdkey);

    @FormUrlEncoded
    @POST("/m/api/v1/order/coupons")
    Observable<BaseResponse<Coupons>> getOrderCoupons(@Field("version") String version, @Field("movieId") String movieId, @Field("couponType") int couponType);

    @FormUrlEncoded
    @POST("/m/api/v1/wallet/walletLog")
    Observable<BaseResponse<Balances>> getWalletLog(@Field("version") String version, @Field("userId") String userId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Shares the movie, ticket, show and isOwen fields with payOrder. It adds only couponCode and
     * returns an OrderId rather than a PayOrder.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/pay/coupons")
    Observable<BaseResponse<OrderId>> payWithCoupons(@Field("version") String version, @Field("movieId") String movieId, @Field("ticketNum") int ticketNum, @Field("showId") String showId,
                                            @Field("isOwen") String isOwen, @Field("couponCode") String couponCode);

    /**
     * Extends the coupon checkout with walletDeduction and a primitive payType. A null couponCode
     * or walletDeduction is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/pay")
    Observable<BaseResponse<PayOrder>> payOrder(@Field("version") String version, @Field("movieId") String movieId, @Field("ticketNum") int ticketNum, @Field("showId") String showId,
                                       @Field("isOwen") String isOwen, @Field("walletDeduction") String walletDeduction, @Field("payType") int payType, @Field("couponCode") String couponCode);

    @FormUrlEncoded
    @POST("/m/api/v1/wallet/rebateDelay")
    Observable<BaseResponse<OutBalances>> getRebateDelay(@Field("version") String version, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Looks up one withdrawal by withdrawId, while getWithdrawRecords pages through all of them.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/wallet/withdrawSchedule")
    Observable<BaseResponse<CashRecord>> getWithdrawSchedule(@Field("version") String version, @Field("withdrawId") String withdrawId);

    @FormUrlEncoded
    @POST("/m/api/v1/wallet/withdrawRecord")
    Observable<BaseResponse<Cashs>> getWithdrawRecords(@Field("version") String version, @Field("page") int page, @Field("pageSize") int pageSize);

}
