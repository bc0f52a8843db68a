package app.pridedex.android.social.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.date.DateConditionActivity;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Job 38: nearby dates, opened from the feed's shortcut, with its filter. */
@RunWith(RobolectricTestRunner.class)
public class DateActivityTest {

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
    public void nearbyDatesOfferTheFilter() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        TestBackend.signInWithProfile(backend, any, "86", "13800000002");
        PridedexApplicationLike.getDefaultActivityRouter(any).openDate(any);
        DateActivity nearby = Robolectric.buildActivity(DateActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        DefaultToolbar bar = nearby.findViewById(R.id.topbar);
        assertEquals("附近约看", nearby.getSupportActionBar().getTitle().toString());
        bar.getEndTv().performClick();
        assertEquals(DateConditionActivity.class.getName(), shadowOf(nearby).getNextStartedActivity().getComponent().getClassName());
    }
}
