/*
 * Checks that RefreshableRecyclerView loads pages through its PageLoader. Setting the loader
 * fetches page 1, and each load-more request fetches the next page until totalPages is reached.
 * The test signs in against a new StandInBackend and builds signed-in API services that add the
 * token header to every request. It records each requested page and every movie id shown. The base
 * URL property is set before the class runs and cleared after it.
 */
package app.pridedex.android.social.backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.Movies;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class BaseListPagingTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new StandInBackend(0).start();
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Clearing the property stops later test classes from reaching this stopped backend.
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY);
    }

    /** Gives the test the list's load-more trigger, which the library fires on scrolling. */
    static class PagedList extends RefreshableRecyclerView {
        /**
         * Built with the application context and an empty attribute set, as if inflated with no
         * XML attributes.
         */
        PagedList() {
            super(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        }

        void scrollToEnd() {
            // Calls the list's own more-listener directly, as scrolling to the end would. Idling
            // the main looper then delivers the page's response before this returns.
            mOnMoreListener.onMoreAsked(2, 5, 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadMoreFetchesTheNextPageUntilTheLastOne() {
        ApiServices api = new ApiServices(new OkHttpClient(), new Gson());
        api.getApi().sendSmsCode("1.0.0.3", "13800000002", "86").blockingFirst();
        String token = api.getApi().loginByMobile("1.0.0.3", "13800000002", "d", backend.smsCode("86", "13800000002"), "86")
                .blockingFirst().getData().getAuthToken();
        // Every request carries the token from the login above in its Authorization header.
        ApiServices signedIn = new ApiServices(new OkHttpClient.Builder().addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", token).build())).build(), new Gson());

        // These are filled inside the loader callbacks. total is a one-element array so the
        // anonymous class can write to it.
        List<Integer> asked = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        long[] total = new long[1];
        PagedList list = new PagedList();
        list.setLoaderAndRefresh(new RefreshableRecyclerView.PageLoader<Movies>() {
            @Override
            public Observable<BaseResponse<Movies>> load(int page) {
                asked.add(page);
                // The 3 passed here must match the 3 used when checking totalPages below; page is
                // the page the list asks for.
                return signedIn.getMovieApi().getMovies("1.0.0.3", 1, 0, 0, 0, 0, 3, page, 1);
            }

            @Override
            public void onRefresh(Movies response) {
                total[0] = response.getTotalCount();
                for (Movie m : response.getMovies()) shown.add(m.getMovieId());
            }

            @Override
            public void onLoadMore(Movies response) {
                for (Movie m : response.getMovies()) shown.add(m.getMovieId());
            }
        });
        // setLoaderAndRefresh asks for page 1, and idling delivers its answer.
        shadowOf(Looper.getMainLooper()).idle();
        // totalPages rounds the total up to whole pages of 3: 5 movies give (5 + 2) / 3 = 2.
        assertEquals((total[0] + 2) / 3, list.totalPages);
        // Two pages of 3 mean the backend holds 4 to 6 matching movies, and the first page shows
        // 3.
        assertEquals(2, list.totalPages);
        assertEquals(3, shown.size());

        // The second request would go past totalPages and must fetch nothing, which the asked list
        // confirms.
        list.scrollToEnd();
        list.scrollToEnd();
        assertEquals("[1, 2]", asked.toString());
        // Every movie is shown and no id appears twice, so page 2 continued where page 1 stopped.
        assertEquals(total[0], shown.size());
        assertEquals(total[0], new java.util.HashSet<>(shown).size());
    }
}
