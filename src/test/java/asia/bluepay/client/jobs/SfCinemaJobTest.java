package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.sf.SFMainActivity;
import asia.bluepay.client.business.module.sf.adapter.SFMovieAdapter;

/** SF cinema: the movie tab first offers the unpaid order; cancelling it cancels that order and lists the movies. */
@RunWith(RobolectricTestRunner.class)
public class SfCinemaJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void cancellingTheUnpaidOrderCancelsItAndListsTheMovies() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-sf");
        SFMainActivity activity = Robolectric.buildActivity(SFMainActivity.class).setup().get();

        assertTrue("unpaid-order dialog", Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.findText(dialog.getWindow().getDecorView(),
                activity.getString(R.string.sf_unpay_order_dialog_msg)));
        dialog.findViewById(R.id.btn_negative).performClick();

        View root = activity.getWindow().getDecorView();
        assertTrue("movie list", Screens.idleUntil(() -> {
            SFMovieAdapter movies = Screens.findAdapter(root, SFMovieAdapter.class);
            return movies != null && movies.movieList != null && !movies.movieList.isEmpty();
        }));
        assertEquals("Seed Movie", Screens.findAdapter(root, SFMovieAdapter.class).movieList.get(0).movie_name);
        assertEquals("SO-7", TestBackend.start().store.get("/api/sf/SF").get("orderId").getAsString());
    }
}
