/*
 * Tests picking a post's place on the publish screen. The test opens the location picker from the
 * publish screen and sees three nearby places. A search narrows them to one, which is tapped and
 * confirmed; the name comes back to the publish screen and is stored with the published post.
 */
package app.pridedex.android.social.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

/** Job 15: picking the place of a post from the places around, or from a search. */
@RunWith(RobolectricTestRunner.class)
public class SelectLocationActivityTest {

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
     * Reads the place name of row i among the rows the list has currently attached.
     */
    private static String name(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_location)).getText().toString();
    }

    @Test
    public void searchedPlaceTappedAndConfirmedGoesWithThePost() {
        ApiServices api = TestBackend.signInWithProfile(backend, RuntimeEnvironment.getApplication(), "86", "13800000001");
        SubjectCreateActivity create = SubjectCreateActivityTest.open(null);
        TextView place = create.findViewById(R.id.tv_location);
        // "你在哪？" is the text shown before any place has been picked.
        assertEquals("你在哪？", place.getText().toString());
        place.performClick();
        SelectLocationActivity select = Robolectric.buildActivity(SelectLocationActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();
        RecyclerView places = TestBackend.firstOf(select.findViewById(R.id.view_location), RecyclerView.class);
        // The nearby places load asynchronously; three is the count the seed gives for the
        // signed-in user.
        TestBackend.await(() -> places.getChildCount() == 3);

        ((EditText) select.findViewById(R.id.et_input)).setText("天河");
        // With text in the input, the sure button runs a search rather than confirming a pick.
        select.findViewById(R.id.tv_sure).performClick();
        TestBackend.await(() -> places.getChildCount() == 1);
        assertEquals("天河影城", name(places, 0));
        places.getChildAt(0).performClick();
        // After a row is tapped, the same button confirms the pick and closes the picker.
        select.findViewById(R.id.tv_sure).performClick();
        assertTrue(select.isFinishing());
        // The picked name reaches the publish screen only after the picker finishes, so the test
        // waits for it.
        TestBackend.await(() -> "天河影城".equals(place.getText().toString()));

        SubjectCreateActivityTest.publish(create, "散场了");
        TestBackend.await(create::isFinishing);
        // The stored post's point of interest carries the picked place's name.
        assertEquals("天河影城", SubjectCreateActivityTest.newest(api).getPoi().getName());
    }
}
