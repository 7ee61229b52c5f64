/*
 * Drives a payment that ends in a shake, under Robolectric, against the stub backend. A password
 * entered in the cashier dialog leads to the pay result page, whose shake area must be visible. A
 * simulated accelerometer event then opens the shake page with the prize. A tap on the hand opens
 * the same page again, now on its failure view, and the Me tab's balance includes the prize. The
 * helper checks that the next launched screen is the shake page and builds it from that launch
 * intent.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.shake.ShakeActivity;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import asia.bluepay.wallet.payresult.databinding.PayresultFragmentPayResultBinding;
import asia.bluepay.wallet.me.ui.UserFragment;
import asia.bluepay.wallet.payresult.fragment.PayResultFragment;
import stubs.backend.StubBackend;
import unnamed.CashierPayDialog;

/** Shake: a payment whose price reaches a shake chance ends on a result page with a shake; shaking shows the prize, once. */
@RunWith(RobolectricTestRunner.class)
public class ShakeJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Each call consumes the next started intent, so it serves the first shake and the tap alike.
     */
    private static ShakeActivity shakeResult() throws Exception {
        Intent intent = CashierJobTest.nextResultScreen();
        assertEquals(ShakeActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so its views are bound
        // before they are read.
        return Robolectric.buildActivity(ShakeActivity.class, intent).setup().get();
    }

    @Test
    public void aPaymentOffersAShakeThatWinsItsPrizeOnce() throws Exception {
        StubBackend backend = TestBackend.start();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensor must be added to the shadow manager before the event is sent, since
        // sendSensorEventToListeners reaches only listeners registered for this sensor.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        CashierPayDialog dialog = CashierJobTest.openCashier(backend, "u-shake");
        CashierJobTest.enterPassword(dialog, "135790");
        // The pay result page is built from the intent the password step launched.
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, CashierJobTest.nextResultScreen()).setup().get();
        // The result fragment and its shaker view are created after setup, so the test polls until
        // both exist before casting.
        Screens.waitFor(() -> page.currentFragment instanceof PayResultFragment && ((PayResultFragment) page.currentFragment).handShakerView != null);
        PayResultFragment result = (PayResultFragment) page.currentFragment;
        assertEquals(View.VISIBLE, ((PayresultFragmentPayResultBinding) result.binding).rlShakingContainer.getVisibility());

        // The phone is shaken: the 120.00 paid wins the seed's chance from 100.00.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 25f, 9.8f}).build());
        ShakeActivity won = shakeResult();
        assertEquals(View.VISIBLE, won.successContainer.getVisibility());
        assertEquals("You got 5 THB cashback", won.resultContent.getText().toString());

        // The order is shaken: a second shake (a tap on the hand) is refused and shows the failure page.
        result.handShakerView.surfaceView.performClick();
        assertEquals(View.VISIBLE, shakeResult().failureContainer.getVisibility());
        // The 5 THB won is in the balance: 1,250.50 less the 120 paid, and 5.
        UserFragment me = MeJobTest.showMeTab("u-shake", "Somchai");
        // The balance is polled because it loads after the tab is shown; contentEquals compares
        // the CharSequence directly.
        Screens.waitFor(() -> "THB 1,135.50".contentEquals(MeJobTest.balanceView(me).getText()));
    }
}
