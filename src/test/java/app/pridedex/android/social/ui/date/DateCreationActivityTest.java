package app.pridedex.android.social.ui.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.model.AMapInfo;
import app.pridedex.android.social.backend.model.Movie;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Jobs 40-42: creating a date in steps: a movie showing that day, a cinema showing it, the form. */
@RunWith(RobolectricTestRunner.class)
public class DateCreationActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    private static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = TestBackend.firstOf(screen.findViewById(R.id.recyclerView), RecyclerView.class);
        TestBackend.await(() -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pickMovieThenCinemaThenPublishTheForm() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        TestBackend.signInWithProfile(backend, any, "86", "13800000001");
        PridedexApplicationLike.setaMapInfo(new AMapInfo());
        // The home screen's "new date" button.
        PridedexApplicationLike.getDefaultActivityRouter(any).openDateCreation(any);
        DateCreationActivity form = Robolectric.buildActivity(DateCreationActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择影片和影院", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        form.findViewById(R.id.btn_movie_info).performClick();
        Intent day = shadowOf(form).getNextStartedActivity();
        DateSelectMovieActivity1 movies = Robolectric.buildActivity(DateSelectMovieActivity1.class, day).setup().get();
        RecyclerView movieRows = rows(movies, 2);
        assertEquals("海上钢琴师", ((TextView) movieRows.getLayoutManager().findViewByPosition(0).findViewById(R.id.movieNameCnTv)).getText().toString());
        assertEquals("寄生虫", ((TextView) movieRows.getLayoutManager().findViewByPosition(1).findViewById(R.id.movieNameCnTv)).getText().toString());

        movieRows.getLayoutManager().findViewByPosition(0).performClick();
        Intent cinemasOfMovie = shadowOf(movies).getNextStartedActivity();
        assertEquals("m1", ((Movie) cinemasOfMovie.getParcelableExtra("movie")).getMovieId());
        assertEquals(day.getLongExtra("time", 0), cinemasOfMovie.getLongExtra("date_time", 1));
        DateSelectCinemaActivity cinemas = Robolectric.buildActivity(DateSelectCinemaActivity.class, cinemasOfMovie).setup().get();
        RecyclerView cinemaRows = rows(cinemas, 2);
        assertEquals("百老汇影城", ((TextView) cinemaRows.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_cinema)).getText().toString());

        cinemaRows.getLayoutManager().findViewByPosition(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateCreationActivity.class.getName(), shadowOf(cinemas).getNextStartedActivity().getComponent().getClassName());
        assertEquals("海上钢琴师", text(form, R.id.tv_movie_name));
        assertEquals("海岸影城", text(form, R.id.tv_cinema));
        assertEquals("南山区海岸城", text(form, R.id.tv_address));
        form.findViewById(R.id.btn_select_gender).performClick();
        assertEquals("只限男生参加", text(form, R.id.tv_gender));
        form.findViewById(R.id.btn_sure).performClick();
        assertTrue(form.isFinishing());
    }
}
