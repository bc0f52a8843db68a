package app.pridedex.android.social.ui.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.model.AMapInfo;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Job 39: the nearby-date conditions start from the located city and close on confirm. */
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
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        TestBackend.signInWithProfile(backend, any, "86", "13800000002");
        PridedexApplicationLike.setaMapInfo(new Gson().fromJson("{\"city\":\"Shenzhen\"}", AMapInfo.class));
        PridedexApplicationLike.getDefaultActivityRouter(any).openDateCondition(any);
        DateConditionActivity conditions = Robolectric.buildActivity(DateConditionActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        assertEquals("Shenzhen", ((TextView) conditions.findViewById(R.id.tv_city)).getText().toString());
        conditions.findViewById(R.id.tv_submit).performClick();
        assertTrue(conditions.isFinishing());
    }
}
