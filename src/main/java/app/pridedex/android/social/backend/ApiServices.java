/*
 * Builds one Retrofit instance from the shared OkHttp client and Gson, then creates one proxy for
 * each service interface in the constructor. Requests go to ApiConfig.getBaseUrl() as read at
 * construction. Bodies are parsed with the given Gson, and methods return RxJava 2 Observables
 * through the call adapter. The getters only return these final fields, so every alias of a
 * service is the same object. No request is sent until someone subscribes to an Observable.
 */
package app.pridedex.android.social.backend;

import app.pridedex.android.social.backend.api.AccountApi2;
import app.pridedex.android.social.backend.api.CommonApi;
import app.pridedex.android.social.backend.api.DateApi;
import app.pridedex.android.social.backend.api.LiveApi;
import app.pridedex.android.social.backend.api.LoginApi;
import app.pridedex.android.social.backend.api.MovieApi;
import app.pridedex.android.social.backend.api.OrderApi;
import app.pridedex.android.social.backend.api.RelationApi;
import app.pridedex.android.social.backend.api.SubjectApi;
import app.pridedex.android.social.backend.api.WalletApi;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's Retrofit services, built once on the base URL of ApiConfig. Several getters hand
 * out the same service under the names the screens use.
 */
public class ApiServices {

    private final LoginApi loginApi;
    private final AccountApi2 accountApi;
    private final SubjectApi subjectApi;
    private final WalletApi walletApi;
    private final DateApi dateApi;
    private final MovieApi movieApi;
    private final LiveApi liveApi;
    private final CommonApi commonApi;
    private final RelationApi relationApi;
    private final OrderApi orderApi;

    public ApiServices(OkHttpClient client, Gson gson) {
        // Retrofit rejects a malformed base URL by throwing here, so a bad property value fails at
        // construction. The service paths start with "/", so Retrofit resolves them from the host
        // root, and any path segment in the base URL is dropped.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Each proxy is created once and shared by all getters that return its type.
        loginApi = retrofit.create(LoginApi.class);
        accountApi = retrofit.create(AccountApi2.class);
        subjectApi = retrofit.create(SubjectApi.class);
        walletApi = retrofit.create(WalletApi.class);
        dateApi = retrofit.create(DateApi.class);
        movieApi = retrofit.create(MovieApi.class);
        liveApi = retrofit.create(LiveApi.class);
        commonApi = retrofit.create(CommonApi.class);
        relationApi = retrofit.create(RelationApi.class);
        orderApi = retrofit.create(OrderApi.class);
    }

    /**
     * getApi and getSmsService return this same LoginApi proxy.
     */
    public LoginApi getApi() {
        return loginApi;
    }

    public LoginApi getSmsService() {
        return loginApi;
    }

    /**
     * This getter and the seven that follow, orderService included, all return the single
     * AccountApi2 proxy. orderService does not return OrderApi.
     */
    public AccountApi2 getUserService() {
        return accountApi;
    }

    public AccountApi2 userService() {
        return accountApi;
    }

    public AccountApi2 getUserApi() {
        return accountApi;
    }

    public AccountApi2 getProfileApi() {
        return accountApi;
    }

    public AccountApi2 getAlbumService() {
        return accountApi;
    }

    public AccountApi2 getTagService() {
        return accountApi;
    }

    public AccountApi2 getVerifyService() {
        return accountApi;
    }

    /**
     * Despite its name, this returns the AccountApi2 proxy; OrderApi is reached only through
     * getOrderService.
     */
    public AccountApi2 orderService() {
        return accountApi;
    }

    /**
     * shareService and getPhotoService return this same SubjectApi proxy.
     */
    public SubjectApi getSubjectApi() {
        return subjectApi;
    }

    public SubjectApi shareService() {
        return subjectApi;
    }

    public SubjectApi getPhotoService() {
        return subjectApi;
    }

    public WalletApi getWalletService() {
        return walletApi;
    }

    /**
     * The only getter for OrderApi.
     */
    public OrderApi getOrderService() {
        return orderApi;
    }

    /**
     * getDateApi and getDateService are two names for one DateApi proxy.
     */
    public DateApi getDateApi() {
        return dateApi;
    }

    public DateApi getDateService() {
        return dateApi;
    }

    /**
     * getMovieApi, getMovieService and movieService all return the same MovieApi proxy.
     */
    public MovieApi getMovieApi() {
        return movieApi;
    }

    public MovieApi getMovieService() {
        return movieApi;
    }

    public MovieApi movieService() {
        return movieApi;
    }

    /**
     * getLiveService, liveService and roomService all return the same LiveApi proxy.
     */
    public LiveApi getLiveService() {
        return liveApi;
    }

    public LiveApi liveService() {
        return liveApi;
    }

    public LiveApi roomService() {
        return liveApi;
    }

    public CommonApi getCommonService() {
        return commonApi;
    }

    public RelationApi getRelationApi() {
        return relationApi;
    }
}
