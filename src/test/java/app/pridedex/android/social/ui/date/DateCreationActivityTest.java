package app.pridedex.android.social.ui.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.model.AMapInfo;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.ui.home.MainActivity;
import app.pridedex.android.social.ui.profile.MyDateActivity;
import app.pridedex.android.social.ui.subject.DateActivity;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/**
 * Jobs 40-42: creating a date in steps: a movie showing that day, a cinema near the user showing
 * it, the form; the published date shows in My dates, its detail and the nearby dates.
 */
@RunWith(RobolectricTestRunner.class)
public class DateCreationActivityTest {

    /**
     * Shared by every test in the class; up starts it and down stops it.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** The place MainActivity kept stays in the app's statics: later tests find none, as before this one. */
    @After
    public void forgetPlace() {
        PridedexApplicationLike.setaMapInfo(new AMapInfo());
    }

    private static RecyclerView rows(Activity screen, int count) {
        return rows(screen.findViewById(R.id.recyclerView), count);
    }

    private static RecyclerView rows(View screen, int count) {
        RecyclerView list = TestBackend.firstOf(screen, RecyclerView.class);
        // Adapters fill asynchronously from the backend, so the helper waits for the exact row
        // count rather than checking once.
        TestBackend.await(() -> list.getAdapter().getItemCount() == count);
        // Without a measure and layout pass the list creates no child views, and
        // findViewByPosition would return null; 1080 by 1920 gives room for the rows checked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the first of the form's seven days (from today) that is (or is not) a Saturday or Sunday, then opens the movies of that day. */
    private static DateSelectMovieActivity1 moviesOn(DateCreationActivity form, boolean weekend) {
        int index = 0;
        Calendar day = Calendar.getInstance();
        // Walks forward from today until the weekend test matches, e.g. with weekend false on a
        // Saturday it steps Saturday, Sunday, Monday, giving index 2; that index is the wheel
        // position, since the wheel starts at today.
        while ((day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) != weekend) {
            day.add(Calendar.DATE, 1);
            index++;
        }
        form.findViewById(R.id.btn_select_time).performClick();
        // The day picker opens as a popup window, so its wheel is reached through the latest popup
        // rather than the activity.
        View days = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) days.findViewById(R.id.wv_gender)).select(index);
        days.findViewById(R.id.tv_submit).performClick();
        form.findViewById(R.id.btn_movie_info).performClick();
        // Feeding the form's started intent into the new activity is how the chosen day reaches
        // the movie list.
        return Robolectric.buildActivity(DateSelectMovieActivity1.class, shadowOf(form).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pickMovieThenCinemaThenPublishTheForm() {
        // A bare Activity serves as the context for permissions and sign-in and as the launcher
        // for every router call below.
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        TestBackend.signInWithProfile(backend, any, "86", "13800000001");
        // The device's last known place, 334 m north of 海岸影城 (the other Shenzhen cinema is 12 km away).
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.520);
        here.setLongitude(113.935);
        // The shadow LocationManager returns this fix as the GPS last known location, which
        // MainActivity's locate reads on start.
        shadowOf((LocationManager) any.getApplicationContext().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        PridedexApplicationLike.getDefaultActivityRouter(any).openMain(any);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        // locate stores the place from an io thread, so the test waits for the latitude before any
        // screen reads it; the city is not awaited.
        TestBackend.await(() -> PridedexApplicationLike.getaMapInfo().getLatitude() != null);
        // The home screen's "new date" button.
        main.findViewById(R.id.fab_create_date).performClick();
        DateCreationActivity form = Robolectric.buildActivity(DateCreationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Submitting before a movie and cinema are chosen must only show the toast and keep the
        // form open.
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择影片和影院", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // 寄生虫 screens on Saturdays and Sundays only.
        RecyclerView weekdayRows = rows(moviesOn(form, false), 1);
        assertEquals("海上钢琴师", ((TextView) weekdayRows.getLayoutManager().findViewByPosition(0).findViewById(R.id.movieNameCnTv)).getText().toString());
        DateSelectMovieActivity1 movies = moviesOn(form, true);
        Intent day = movies.getIntent();
        RecyclerView movieRows = rows(movies, 2);
        assertEquals("海上钢琴师", ((TextView) movieRows.getLayoutManager().findViewByPosition(0).findViewById(R.id.movieNameCnTv)).getText().toString());
        assertEquals("寄生虫", ((TextView) movieRows.getLayoutManager().findViewByPosition(1).findViewById(R.id.movieNameCnTv)).getText().toString());

        movieRows.getLayoutManager().findViewByPosition(0).performClick();
        Intent cinemasOfMovie = shadowOf(movies).getNextStartedActivity();
        assertEquals("m1", ((Movie) cinemasOfMovie.getParcelableExtra("movie")).getMovieId());
        // Different defaults, 0 and 1, keep a missing extra on either side from passing: the
        // cinema picker must get exactly the day the movie list was opened with.
        assertEquals(day.getLongExtra("time", 0), cinemasOfMovie.getLongExtra("date_time", 1));
        DateSelectCinemaActivity cinemas = Robolectric.buildActivity(DateSelectCinemaActivity.class, cinemasOfMovie).setup().get();
        RecyclerView cinemaRows = rows(cinemas, 1);
        // The distance label comes from the planted fix and the cinema's stored position.
        assertEquals("334m", ((TextView) cinemaRows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_distance)).getText().toString());

        cinemaRows.getLayoutManager().findViewByPosition(0).performClick();
        // Draining the main looper lets work posted by the row click run before the form's fields
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The cinema picker returns by starting DateCreationActivity; the existing form instance
        // then shows the picked movie and cinema.
        assertEquals(DateCreationActivity.class.getName(), shadowOf(cinemas).getNextStartedActivity().getComponent().getClassName());
        assertEquals("海上钢琴师", text(form, R.id.tv_movie_name));
        assertEquals("海岸影城", text(form, R.id.tv_cinema));
        assertEquals("南山区海岸城", text(form, R.id.tv_address));
        form.findViewById(R.id.btn_select_gender).performClick();
        // One press of the gender button moves it to the label checked here.
        assertEquals("只限男生参加", text(form, R.id.tv_gender));
        // This with-friend choice is what the nearby list checks later through the visible friend
        // icon.
        form.findViewById(R.id.btn_with_friend).performClick();
        form.findViewById(R.id.btn_sure).performClick();
        // Publishing goes through the backend asynchronously, and the form finishes only once it
        // is done.
        TestBackend.await(form::isFinishing);

        // The published date in My dates (launched), then its detail.
        PridedexApplicationLike.getDefaultActivityRouter(any).openMyDate(any);
        MyDateActivity mine = Robolectric.buildActivity(MyDateActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        View launched = null;
        // Each My dates fragment carries a type argument; the one with type 0 holds the launched
        // list.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == 0) launched = f.getView();
        }
        // After Ada's seeded d1 (with one applicant): the new one, with none yet.
        View card = rows(launched.findViewById(R.id.recyclerView), 2).getLayoutManager().findViewByPosition(1);
        assertEquals("《海上钢琴师》", ((TextView) card.findViewById(R.id.tv_movie_name)).getText().toString());
        assertEquals("0人已报名", ((TextView) card.findViewById(R.id.tv_count)).getText().toString());
        card.performClick();
        Intent opened = shadowOf(mine).getNextStartedActivity();
        // The new card must open a date other than the seeded one.
        assertNotEquals("d1", opened.getStringExtra("date"));
        DateDetailActivity_1 detail = Robolectric.buildActivity(DateDetailActivity_1.class, opened).setup().get();
        // The detail screen fills from the backend after setup, so the test waits until the cinema
        // field is set.
        TestBackend.await(() -> "海岸影城".equals(text(detail, R.id.tv_cinema)));
        assertEquals("海上钢琴师", text(detail, R.id.tv_movie_name));

        // And among the nearby dates: the only one at 海岸影城 that a friend may come to.
        PridedexApplicationLike.getDefaultActivityRouter(any).openDate(any);
        DateActivity nearby = Robolectric.buildActivity(DateActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        // The list is searched from the window's decor view, and three nearby dates are expected
        // in all.
        RecyclerView nearbyRows = rows(nearby.getWindow().getDecorView(), 3);
        int published = 0;
        for (int i = 0; i < 3; i++) {
            View row = nearbyRows.getLayoutManager().findViewByPosition(i);
            if ("海岸影城".equals(((TextView) row.findViewById(R.id.tv_cinema)).getText().toString())
                    && row.findViewById(R.id.iv_with_friend).getVisibility() == View.VISIBLE) {
                published++;
                assertEquals("Ada", ((TextView) row.findViewById(R.id.tv_movie_name)).getText().toString());
            }
        }
        // Exactly one row has both this cinema and the friend icon, so the published flag reached
        // the nearby list.
        assertEquals(1, published);
    }
}
