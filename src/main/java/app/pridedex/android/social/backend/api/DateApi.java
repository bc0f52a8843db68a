/*
 * Each method maps to one path under /m/api/v1 and sends its arguments as form fields, with
 * version in every call. Retrofit turns each method into an Observable of the BaseResponse-wrapped
 * reply. Int fields are always sent as decimal text, so a 0 is sent as "0" rather than left out. A
 * null String field is omitted from the form. Dates are identified by a string dateId throughout.
 */
package app.pridedex.android.social.backend.api;

import app.pridedex.android.social.backend.model.date.ActivityUser;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.Cinemas;
import app.pridedex.android.social.backend.model.wrapper.Date1;
import app.pridedex.android.social.backend.model.wrapper.Dates;
import app.pridedex.android.social.backend.model.wrapper.DateUsers;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for movie dates: the cinemas to meet at, publishing and listing dates, a date's
 * detail, joining, the sign-up list, confirming a member and deleting. Every call is a form-encoded POST.
 */
public interface DateApi {

    /**
     * Cinemas in the city within distance of lng/lat that show the movie on the day; sort 1 lists
     * the nearest first, 2 the farthest first.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/cinemas")
    Observable<BaseResponse<Cinemas>> getCinemas(@Field("version") String version, @Field("city") String city, @Field("lng") String lng, @Field("lat") String lat, @Field("distance") int distance, @Field("sort") int sort, @Field("page") int page, @Field("pageSize") int pageSize, @Field("movieId") String movieId, @Field("date") String date);

    /**
     * Publishes the caller's date: the movie at the cinema at dateAt (milliseconds), genderInfo 0
     * anyone, 1 men only, 2 women only; withFriend 1 lets a friend come.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/dates/create")
    Observable<BaseResponse<Date1>> createDate(@Field("version") String version, @Field("movieId") String movieId, @Field("cinemaId") String cinemaId, @Field("dateAt") String dateAt, @Field("genderInfo") int genderInfo, @Field("withFriend") int withFriend);

    /**
     * Dates nearest lng/lat first, of organisers of the gender (0 any, 1 men, 2 women) aged
     * minAge to maxAge (0 no bound), at cinemas in the city (null any) within distance metres (0 any).
     */
    @FormUrlEncoded
    @POST("/m/api/v1/dates")
    Observable<BaseResponse<Dates>> getDates(@Field("version") String version, @Field("lng") String lng, @Field("lat") String lat, @Field("gender") int gender, @Field("minAge") int minAge, @Field("maxAge") int maxAge, @Field("city") String city, @Field("distance") int distance, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Shares the Date1 reply type with create, join and delete, so a screen can read the same
     * shape after any of them.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/dates/detail")
    Observable<BaseResponse<Date1>> getDateDetail(@Field("version") String version, @Field("dateId") String dateId);

    /**
     * Sends only the date id and version; no user field goes with the request.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/dates/join")
    Observable<BaseResponse<Date1>> joinDate(@Field("version") String version, @Field("dateId") String dateId);

    /**
     * The reply still parses as Date1 inside the wrapper, even though the date is being removed.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/dates/delete")
    Observable<BaseResponse<Date1>> deleteDate(@Field("version") String version, @Field("dateId") String dateId);

    /**
     * Returns the users attached to the date as DateUsers.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/dates/users")
    Observable<BaseResponse<DateUsers>> getDateUsers(@Field("version") String version, @Field("dateId") String dateId);

    /**
     * Here version is the last field, unlike every other method. Retrofit names each field by its
     * annotation, so call sites must pass arguments in this signature's order.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/dates/confirm")
    Observable<BaseResponse<ActivityUser>> confirmDateUser(@Field("dateId") String dateId, @Field("userId") String userId, @Field("version") String version);
}
