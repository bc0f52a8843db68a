/*
 * Maps the movie screens to form-encoded POSTs under /m/api/v1, each returning an Observable of a
 * BaseResponse. getMovies is overloaded: the three-string form asks for screenings on a date, and
 * the nine-int form queries the vault. Java picks between them by argument types. getMovieFields
 * supplies the ids that the vault form's filter ints take, so it is fetched before a vault query
 * is built.
 */
package app.pridedex.android.social.backend.api;

import app.pridedex.android.social.backend.model.movie.MovieHistory;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.ColumnContents;
import app.pridedex.android.social.backend.model.wrapper.Keywords;
import app.pridedex.android.social.backend.model.wrapper.Movie1;
import app.pridedex.android.social.backend.model.wrapper.MovieFields;
import app.pridedex.android.social.backend.model.wrapper.MovieSpecialWrapper;
import app.pridedex.android.social.backend.model.wrapper.Movies;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for movies: home columns, hot and now-showing lists, the vault with its filter
 * fields, detail, favourites, watch history and movie search. Every call is a form-encoded POST.
 */
public interface MovieApi {

    /**
     * column selects which home column to load, and the reply comes back as ColumnContents.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/columns")
    Observable<BaseResponse<ColumnContents>> getColumnContents(@Field("version") String version, @Field("column") String column);

    /**
     * Sends only version; the reply is the same Movies shape used by search and both getMovies
     * forms.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/movies/hot")
    Observable<BaseResponse<Movies>> getHotMovies(@Field("version") String version);

    /**
     * Same shape as getHotMovies, but on the now-showing path.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/movies/now")
    Observable<BaseResponse<Movies>> getNowMovies(@Field("version") String version);

    /**
     * The only call here that replies with MovieSpecialWrapper.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/movies/specials")
    Observable<BaseResponse<MovieSpecialWrapper>> getMovieSpecials(@Field("version") String version);

    /**
     * Movies with a screening on the day ("yyyy-MM-dd"); a null cinemaId leaves the field out and
     * so asks for every cinema.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/movies/showing")
    Observable<BaseResponse<Movies>> getMovies(@Field("version") String version, @Field("date") String date, @Field("cinemaId") String cinemaId);

    /**
     * The vault: each column is the id of a MovieField picked in that filter row.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/movies/vault")
    Observable<BaseResponse<Movies>> getMovies(@Field("version") String version, @Field("sort") int sort, @Field("zone") int zone, @Field("type") int type, @Field("year") int year, @Field("pay") int pay, @Field("pageSize") int pageSize, @Field("page") int page, @Field("funcType") int funcType);

    /**
     * Its reply lists the filter rows and their MovieField ids. The vault overload sends those ids
     * back as sort, zone, type, year and pay.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/movies/fields")
    Observable<BaseResponse<MovieFields>> getMovieFields(@Field("version") String version);

    /**
     * The movie is looked up by its string id, and the reply is parsed as Movie1.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/movies/detail")
    Observable<BaseResponse<Movie1>> getMovieDetail(@Field("version") String version, @Field("movieId") String movieId);

    /**
     * Adds the movie to the favourites, or removes it when it is there.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/movies/favorite")
    Observable<BaseResponse<Object>> toggleFavorite(@Field("version") String version, @Field("movieId") String movieId);

    /**
     * sincetime, page and pageSize are all ints, sent as decimal text; for example, page 2 is sent
     * as "2".
     */
    @FormUrlEncoded
    @POST("/m/api/v1/movies/history")
    Observable<BaseResponse<MovieHistory>> getMovieHistory(@Field("version") String version, @Field("sincetime") int sincetime, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * pageSize comes before page. A null couponCode or keyword is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/movies/search")
    Observable<BaseResponse<Movies>> searchMovies(@Field("version") String version, @Field("pageSize") int pageSize, @Field("page") int page, @Field("keyword") String keyword, @Field("couponCode") String couponCode);

    /**
     * A separate endpoint from LiveApi's hot keywords, though both reply with Keywords.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/movies/search/hot")
    Observable<BaseResponse<Keywords>> getHotKeywords(@Field("version") String version);

    @FormUrlEncoded
    @POST("/m/api/v1/movies/search/history")
    Observable<BaseResponse<Keywords>> getSearchHistory(@Field("version") String version);

    /**
     * The body is parsed as Object, so only the wrapper's fields matter.
     */
    @FormUrlEncoded
    @POST("/m/api/v1/movies/search/history/clear")
    Observable<BaseResponse<Object>> clearSearchHistory(@Field("version") String version);
}
