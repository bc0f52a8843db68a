/*
 * Maps the live-room screens to form-encoded POSTs under /m/api/v1, each returning an Observable
 * of a BaseResponse. Rooms are addressed by different ids depending on the call: pstnId for
 * detail, roomId for members and showId for entry. Search keywords and search history have their
 * own lives paths, separate from the movie ones.
 */
package app.pridedex.android.social.backend.api;

import app.pridedex.android.social.backend.model.Live;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.backend.model.Members;
import app.pridedex.android.social.backend.model.RoomPayStatus;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.Keywords;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for live rooms: the room lists, my created and joined rooms, creating a room, a
 * room's detail, members and entry, and room search. Every call is a form-encoded POST.
 */
public interface LiveApi {

    /**
     * type is a string that is left out when null. roomType is an int, so it is always sent, even
     * as "0".
     */
    @FormUrlEncoded
    @POST("/m/api/v1/lives")
    Observable<BaseResponse<Live>> getLiveList(@Field("version") String version, @Field("type") String type, @Field("page") int page, @Field("pageSize") int pageSize, @Field("roomType") int roomType);

    /**
     * Lists only the caller's own rooms; no user id field is sent.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/mine/lives")
    Observable<BaseResponse<Live>> getMyLives(@Field("version") String version, @Field("type") String type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Like getMyLives, but on the joined path; both send the same four fields.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/mine/lives/join")
    Observable<BaseResponse<Live>> getJoinedLives(@Field("version") String version, @Field("type") String type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * liveStartAt is sent as text, so the caller decides how the start time is formatted. The
     * reply is the new room's LiveDetail.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/lives/create")
    Observable<BaseResponse<LiveDetail>> createLive(@Field("version") String version, @Field("movieId") String movieId, @Field("liveStartAt") String liveStartAt);

    /**
     * Looks the room up by pstnId, not by the roomId or showId used by the calls below.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/lives/detail")
    Observable<BaseResponse<LiveDetail>> getLiveDetail(@Field("version") String version, @Field("pstnId") String pstnId);

    @FormUrlEncoded
    @POST("/m/api/v1/lives/members")
    Observable<BaseResponse<Members>> getRoomMembers(@Field("version") String version, @Field("roomId") String roomId);

    /**
     * Entering is keyed by showId, and the reply is parsed as RoomPayStatus.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/lives/enter")
    Observable<BaseResponse<RoomPayStatus>> enterRoom(@Field("version") String version, @Field("showId") String showId);

    /**
     * Takes pageSize before page, the reverse of getLiveList. Swapping the two still compiles and
     * still sends a request.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/lives/search")
    Observable<BaseResponse<Live>> searchLives(@Field("version") String version, @Field("pageSize") int pageSize, @Field("page") int page, @Field("keyword") String keyword);

    /**
     * Shares the Keywords reply type with MovieApi, but on a lives path, so it is a separate
     * endpoint.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/lives/search/hot")
    Observable<BaseResponse<Keywords>> getHotKeywords(@Field("version") String version);

    @FormUrlEncoded
    @POST("/m/api/v1/lives/search/history")
    Observable<BaseResponse<Keywords>> getSearchHistory(@Field("version") String version);

    /**
     * The body is parsed as Object, so a caller only needs the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/lives/search/history/clear")
    Observable<BaseResponse<Object>> clearSearchHistory(@Field("version") String version);
}
