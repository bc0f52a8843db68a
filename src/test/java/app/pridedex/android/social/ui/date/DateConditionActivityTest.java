/*
 * Signs in, fixes the app's located place at Shenzhen, opens the nearby dates and waits for two,
 * then opens the conditions screen from the toolbar. It checks the city shown, sets gender, age
 * and distance, submits, and waits for the same nearby list to shrink to the one date that fits
 * before reading its first row.
 */
package app.pridedex.android.social.ui.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.model.AMapInfo;
import app.pridedex.android.social.ui.subject.DateActivity;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.google.gson.Gson;
import com.jaygoo.widget.RangeSeekBar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Job 39: the nearby-date conditions start from the located city; confirming reloads the nearby dates with them. */
@RunWith(RobolectricTestRunner.class)
public class DateConditionActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    @Test
    public void conditionsShowLocatedCityAndConfirm() {
        // A bare activity only serves as the context for permissions, sign-in and the router; each
        // screen is then built from the intent that activity records as started.
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        TestBackend.signInWithProfile(backend, any, "86", "13800000002");
        // The conditions screen is expected to show its city from this static place, which is why
        // "Shenzhen" is asserted below.
        PridedexApplicationLike.setaMapInfo(new Gson().fromJson("{\"city\":\"Shenzhen\",\"latitude\":\"22.52\",\"longitude\":\"113.94\"}", AMapInfo.class));
        PridedexApplicationLike.getDefaultActivityRouter(any).openDate(any);
        DateActivity nearby = Robolectric.buildActivity(DateActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        RecyclerView list = TestBackend.firstOf(nearby.getWindow().getDecorView(), RecyclerView.class);
        // The list fills asynchronously from the backend, so the test polls until both seeded
        // dates are present before filtering.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);

        ((DefaultToolbar) nearby.findViewById(R.id.topbar)).getEndTv().performClick();
        DateConditionActivity conditions = Robolectric.buildActivity(DateConditionActivity.class, shadowOf(nearby).getNextStartedActivity()).setup().get();
        assertEquals("Shenzhen", ((TextView) conditions.findViewById(R.id.tv_city)).getText().toString());
        TextView gender = conditions.findViewById(R.id.tv_select_gender);
        // Each click steps the gender choice; two clicks from the default land on the value
        // asserted next.
        gender.performClick();
        gender.performClick();
        assertEquals("女", gender.getText().toString());
        ((RangeSeekBar) conditions.findViewById(R.id.seekbar_age)).setValue(20, 40);
        ((RangeSeekBar) conditions.findViewById(R.id.seekbar_distance)).setValue(1, 50);
        // Submitting finishes the conditions screen; the reload is observed on the list held from
        // the first DateActivity, which stays alive.
        conditions.findViewById(R.id.tv_submit).performClick();
        assertTrue(conditions.isFinishing());

        // Only Ada's date at 海岸影城 is left; Cai's in Guangzhou is not.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // findViewByPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("海岸影城", ((TextView) row.findViewById(R.id.tv_cinema)).getText().toString());
        assertEquals("Ada", ((TextView) row.findViewById(R.id.tv_movie_name)).getText().toString());
    }
}
