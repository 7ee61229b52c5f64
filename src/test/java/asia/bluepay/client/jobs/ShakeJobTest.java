package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.shake.ShakeActivity;
import unnamed.StringUtils;

/** Shake: the result page, opened through its route as the pay result opens it, shows the prize or the miss. */
@RunWith(RobolectricTestRunner.class)
public class ShakeJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    private static ShakeActivity open(HashMap<String, String> params) throws Exception {
        StringUtils.navigateWithParams("/wallet/shake", "ui", params);
        Screens.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShakeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShakeActivity.class, intent).setup().get();
    }

    @Test
    public void aPrizeShowsItsTextAndAMissShowsTheFailurePage() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-shake");
        HashMap<String, String> won = new HashMap<>();
        won.put("param_shake_result", "1");
        won.put("shake_result_entity", "{\"type\":\"1\",\"dataDesc\":\"You got 5 THB\"}");
        ShakeActivity prize = open(won);
        assertEquals(View.VISIBLE, prize.successContainer.getVisibility());
        assertEquals(View.GONE, prize.failureContainer.getVisibility());
        assertEquals("You got 5 THB", prize.resultContent.getText().toString());

        HashMap<String, String> missed = new HashMap<>();
        missed.put("param_shake_result", "2");
        ShakeActivity miss = open(missed);
        assertEquals(View.GONE, miss.successContainer.getVisibility());
        assertEquals(View.VISIBLE, miss.failureContainer.getVisibility());
    }
}
