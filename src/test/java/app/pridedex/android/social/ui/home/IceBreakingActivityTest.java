package app.pridedex.android.social.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.model.IceBreaking;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class IceBreakingActivityTest {

    private static StandInBackend backend;
    private final List<String> picked = new ArrayList<>();

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    @Subscribe
    public void onPhrase(IceBreaking phrase) {
        picked.add(phrase.getContent());
    }

    @Test
    public void aTappedPhraseGoesBackToTheChat() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        TestBackend.signIn(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openIceBreaking(app);
        IceBreakingActivity screen = Robolectric.buildActivity(IceBreakingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = TestBackend.firstOf(screen.getWindow().getDecorView(), RecyclerView.class);
        TestBackend.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView second = (TextView) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("你最喜欢哪位导演？", second.getText().toString());

        RxBus.get().register(this);
        try {
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            TestBackend.await(() -> !picked.isEmpty());
        } finally {
            RxBus.get().unregister(this);
        }
        assertEquals("你最喜欢哪位导演？", picked.get(0));
        assertTrue(screen.isFinishing());
    }
}
