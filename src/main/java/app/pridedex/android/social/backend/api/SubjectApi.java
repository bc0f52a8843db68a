/*
 * Declares Retrofit endpoints for the subject timeline, subject detail, comments, praise, sharing,
 * reporting, location lookup and album or avatar changes. Most methods are form-encoded POSTs that
 * carry a version field. uploadAvatar is multipart, and four methods post a caller-built
 * RequestBody unchanged. createSubject and relaySubject return a Retrofit Call, so the caller must
 * execute or enqueue it. The other methods return an RxJava Observable that sends the request on
 * each subscription.
 */
package app.pridedex.android.social.backend.api;

import app.pridedex.android.social.backend.model.HomeSubject;
import app.pridedex.android.social.backend.model.HomeSubject.Relay;
import app.pridedex.android.social.backend.model.IceBreaking;
import app.pridedex.android.social.backend.model.PraiseFlag;
import app.pridedex.android.social.backend.model.Share;
import app.pridedex.android.social.backend.model.SubjectLocation;
import app.pridedex.android.social.backend.model.Subjects;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.backend.model.subject.CommentDetail;
import app.pridedex.android.social.backend.model.subject.ResComment;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface SubjectApi {

    /**
     * The payload is a List, so the wrapper's data holds several IceBreaking entries, not a single
     * object.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/messages/iceBreaking")
    Observable<BaseResponse<List<IceBreaking>>> getIceBreaking(@Field("version") String version);

    @FormUrlEncoded
    @POST("/m/api/v1/subjects/timeline")
    Observable<BaseResponse<Subjects>> getTimeline(@Field("version") String version, @Field("page") int page, @Field("pageSize") int pageSize, @Field("subjectType") int subjectType);


    @FormUrlEncoded
    @POST("/m/api/v1/subjects/relay/content")
    Observable<BaseResponse<Relay>> getRelayContent(@Field("version") String version, @Field("subjectId") String subjectId);

    /**
     * commentId is a primitive int here and in getCommentDetail, so it is always sent.
     * praiseSubject takes it as a String, which can be null and is then left out.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/subjects/comments")
    Observable<BaseResponse<ResComment>> getComments(@Field("version") String version, @Field("subjectId") String subjectId, @Field("commentId") int commentId, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/m/api/v1/share")
    Observable<BaseResponse<Share>> getShare(@Field("version") String version, @Field("scheme") String scheme, @Field("type") String type);

    @FormUrlEncoded
    @POST("/m/api/v1/location/around")
    Observable<BaseResponse<SubjectLocation>> getNearbyLocations(@Field("version") String version, @Field("lng") String lng, @Field("lat") String lat, @Field("page") int page, @Field("pageSize") int pageSize);


    /**
     * Multipart request: avatar supplies its own part name, filename and content type from the
     * MultipartBody.Part. The version part is converted by whichever converter the Retrofit
     * instance registers for String.
     */
    @Multipart
    @POST("/m/api/v1/profile/modify/avatar")
    Observable<BaseResponse<UserInfo>> uploadAvatar(@Part("version") String version, @Part MultipartBody.Part avatar);


    /**
     * photoIds go out as repeated query parameters on the URL, while version stays in the form
     * body.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/mine/album/delete")
    Observable<BaseResponse<Object>> deletePhotos(@Field("version") String version, @Query("photoIds") String[] photoIds);

    /**
     * The body is sent exactly as built, with its own content type. No version field is added
     * here, so the caller's body has to carry every field the endpoint needs.
     */
    @POST("/m/api/v1/mine/album/upload")
    Observable<BaseResponse<Object>> uploadPhotos(@Body RequestBody images);

    @FormUrlEncoded
    @POST("/m/api/v1/subjects/detail")
    Observable<BaseResponse<HomeSubject>> getSubjectDetail(@Field("version") String version, @Field("subjectId") String subjectId);

    @FormUrlEncoded
    @POST("/m/api/v1/subjects/comments/detail")
    Observable<BaseResponse<CommentDetail>> getCommentDetail(@Field("version") String version, @Field("subjectId") String subjectId, @Field("commentId") int commentId, @Field("page") int page, @Field("pageSize") int pageSize);


    @FormUrlEncoded
    @POST("/m/api/v1/subjects/praise")
    Observable<BaseResponse<PraiseFlag>> praiseSubject(@Field("version") String version, @Field("subjectId") String subjectId, @Field("commentId") String commentId);

    /**
     * Returns a Call, not an Observable. Nothing is sent until the caller runs execute or enqueue,
     * and a Call can be run only once unless cloned.
     */
    @POST("/m/api/v1/subjects/create")
    Call<BaseResponse<Object>> createSubject(@Body RequestBody postContent);

    @POST("/m/api/v1/subjects/relay")
    Call<BaseResponse<Object>> relaySubject(@Body RequestBody postContent);

    @FormUrlEncoded
    @POST("/m/api/v1/location/search")
    Observable<BaseResponse<SubjectLocation>> searchLocations(@Field("version") String version, @Field("keywords") String keywords, @Field("cityCode") String cityCode, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Retrofit adds array elements to the query string in array order. The order of photoIds in
     * the array is therefore the order the server receives.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/mine/album/sort")
    Observable<BaseResponse<Object>> sortPhotos(@Field("version") String version, @Query("photoIds") String[] photoIds);

    /**
     * Posts a caller-built body like uploadPhotos, but returns an Observable instead of a Call.
     */
    @POST("/m/api/v1/subjects/comments/create")
    Observable<BaseResponse<Object>> createComment(@Body RequestBody commentParam);

    /**
     * functionPart and reportType are primitive ints and always sent. reportContent and id are
     * dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/report")
    Observable<BaseResponse<Object>> reportContent(@Field("version") String version, @Field("reportContent") String reportContent, @Field("id") String id, @Field("functionPart") int functionPart, @Field("reportType") int reportType);

}
