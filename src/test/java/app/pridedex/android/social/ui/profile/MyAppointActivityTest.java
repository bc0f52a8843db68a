/*
 * Checks the my-dates screen, which holds one fragment per tab, for a user who has launched no
 * dates and has signed up for one. The page helper finds a fragment by its "type" argument, waits
 * for the expected row count and lays the list out so that rows exist to read and click. The
 * signed-up card must open the date detail with the date's id, and the launch button must open
 * date creation.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.date.DateCreationActivity;
import app.pridedex.android.social.ui.date.DateDetailActivity_1;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Job 46: my dates, the ones I launched and the ones I signed up for. */
@RunWith(RobolectricTestRunner.class)
public class MyAppointActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /**
     * Returns the list of the fragment whose "type" argument matches, after waiting until its
     * adapter holds count items; it returns null when no fragment has that type.
     */
    private static RecyclerView page(MyDateActivity dates, int type, int count) {
        for (Fragment f : dates.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == type) {
                RecyclerView list = TestBackend.firstOf(f.getView().findViewById(R.id.recyclerView), RecyclerView.class);
                TestBackend.await(() -> list.getAdapter().getItemCount() == count);
                // Measuring the list and laying it out in a 1080 by 1920 frame makes it create its
                // row views, which findViewByPosition needs below.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                return list;
            }
        }
        return null;
    }

    @Test
    public void signedUpDateOpensItsDetailAndLaunchTabOffersANewOne() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        TestBackend.signInWithProfile(backend, any, "86", "13800000002");
        // The Me tab's "my dates" entry.
        PridedexApplicationLike.getDefaultActivityRouter(any).openMyDate(any);
        MyDateActivity dates = Robolectric.buildActivity(MyDateActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();

        // Type 0 is the page of launched dates and must be empty; type 1 is the page of signed-up
        // dates and must hold one.
        RecyclerView launched = page(dates, 0, 0);
        RecyclerView signed = page(dates, 1, 1);
        View card = signed.getLayoutManager().findViewByPosition(0);
        assertEquals("海上钢琴师", ((TextView) card.findViewById(R.id.tv_movie_name)).getText().toString());
        assertEquals("Ada", ((TextView) card.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("1人已报名", ((TextView) card.findViewById(R.id.tv_count)).getText().toString());
        // Clicking the card must start the detail screen, passing the date's id in the "date"
        // extra.
        card.performClick();
        Intent detail = shadowOf(dates).getNextStartedActivity();
        assertEquals(DateDetailActivity_1.class.getName(), detail.getComponent().getClassName());
        assertEquals("d1", detail.getStringExtra("date"));

        // Searches the whole window from the list's root view and takes the first view with that
        // id.
        TextView launch = ((View) launched.getParent()).getRootView().findViewById(R.id.tv_launch_date);
        launch.performClick();
        assertEquals(DateCreationActivity.class.getName(), shadowOf(dates).getNextStartedActivity().getComponent().getClassName());
    }
}
