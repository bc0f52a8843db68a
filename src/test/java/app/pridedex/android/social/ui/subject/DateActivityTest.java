package app.pridedex.android.social.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.model.AMapInfo;
import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.ui.date.DateConditionActivity;
import app.pridedex.android.social.ui.date.DateDetailActivity_1;
import app.pridedex.android.social.ui.date.DateMemberListActivity;
import app.pridedex.android.social.ui.profile.PersonalHomePageActivity;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Job 38: nearby dates, opened from the feed's shortcut: nearest first, each card's taps, applying, the filter. */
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

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void nearbyDatesOfferTheFilter() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        TestBackend.signInWithProfile(backend, any, "86", "13800000002");
        // Located in Shenzhen, by 海岸影城.
        PridedexApplicationLike.setaMapInfo(new Gson().fromJson("{\"city\":\"Shenzhen\",\"latitude\":\"22.52\",\"longitude\":\"113.94\"}", AMapInfo.class));
        PridedexApplicationLike.getDefaultActivityRouter(any).openDate(any);
        DateActivity nearby = Robolectric.buildActivity(DateActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        DefaultToolbar bar = nearby.findViewById(R.id.topbar);
        assertEquals("附近约看", nearby.getSupportActionBar().getTitle().toString());

        RecyclerView list = TestBackend.firstOf(nearby.getWindow().getDecorView(), RecyclerView.class);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        View near = row(list, 0);
        assertEquals("海岸影城", text(near, R.id.tv_cinema));
        assertEquals("Ada", text(near, R.id.tv_movie_name));
        assertEquals(nearby.getString(R.string.applied), text(near, R.id.btn_apply));
        near.performClick();
        Intent detail = shadowOf(nearby).getNextStartedActivity();
        assertEquals(DateDetailActivity_1.class.getName(), detail.getComponent().getClassName());
        assertEquals("d1", detail.getStringExtra("date"));
        near.findViewById(R.id.iv_movie).performClick();
        Intent organiser = shadowOf(nearby).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), organiser.getComponent().getClassName());
        assertEquals("u1", organiser.getStringExtra("userId"));
        RecyclerView members = near.findViewById(R.id.rv_members);
        members.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_user_avatar).performClick();
        Intent memberList = shadowOf(nearby).getNextStartedActivity();
        assertEquals(DateMemberListActivity.class.getName(), memberList.getComponent().getClassName());
        assertEquals("d1", ((VOAppoint) memberList.getParcelableExtra("voappoint")).getDateId());

        View far = row(list, 1);
        assertEquals("天河影城", text(far, R.id.tv_cinema));
        assertEquals(nearby.getString(R.string.fast_apply), text(far, R.id.btn_apply));
        far.findViewById(R.id.btn_apply).performClick();
        TestBackend.await(() -> nearby.getString(R.string.applied).equals(text(row(list, 1), R.id.btn_apply)));

        bar.getEndTv().performClick();
        assertEquals(DateConditionActivity.class.getName(), shadowOf(nearby).getNextStartedActivity().getComponent().getClassName());
    }
}
