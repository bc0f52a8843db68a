package app.pridedex.android.social.backend.api;

import app.pridedex.android.social.backend.model.date.ActivityUser;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.Cinemas;
import app.pridedex.android.social.backend.model.wrapper.Date1;
import app.pridedex.android.social.backend.model.wrapper.DateUsers;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for movie dates: the cinemas to meet at, a date's detail, joining, the sign-up
 * list, confirming a member and deleting. Every call is a form-encoded POST.
 */
public interface DateApi {

    /**
     * Cinemas in the city within distance of lng/lat that show the movie on the day; sort 1 lists
     * the nearest first, 2 the farthest first.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/cinemas")
    Observable<BaseResponse<Cinemas>> getCinemas(@Field("version") String version, @Field("city") String city, @Field("lng") String lng, @Field("lat") String lat, @Field("distance") int distance, @Field("sort") int sort, @Field("page") int page, @Field("pageSize") int pageSize, @Field("movieId") String movieId, @Field("date") String date);

    @FormUrlEncoded
    @POST("/m/api/v1/dates/detail")
    Observable<BaseResponse<Date1>> getDateDetail(@Field("version") String version, @Field("dateId") String dateId);

    @FormUrlEncoded
    @POST("/m/api/v1/dates/join")
    Observable<BaseResponse<Date1>> joinDate(@Field("version") String version, @Field("dateId") String dateId);

    @FormUrlEncoded
    @POST("/m/api/v1/dates/delete")
    Observable<BaseResponse<Date1>> deleteDate(@Field("version") String version, @Field("dateId") String dateId);

    @FormUrlEncoded
    @POST("/m/api/v1/dates/users")
    Observable<BaseResponse<DateUsers>> getDateUsers(@Field("version") String version, @Field("dateId") String dateId);

    @FormUrlEncoded
    @POST("/m/api/v1/dates/confirm")
    Observable<BaseResponse<ActivityUser>> confirmDateUser(@Field("dateId") String dateId, @Field("userId") String userId, @Field("version") String version);
}
