package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.appinfo.AboutActivity;
import asia.bluepay.wallet.me.ui.UserFragment;
import asia.bluepay.wallet.service.me.IMeService;

/** Job 6: the Me tab, from the Me service as the main screen gets it, shows the user's own data. */
@RunWith(RobolectricTestRunner.class)
public class MeJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    static UserFragment showMeTab() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-me");
        Fragment fragment = ARouter.getInstance().navigation(IMeService.class).getMeFragment();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        UserFragment me = (UserFragment) fragment;
        for (int i = 0; i < 100 && !"Somchai".contentEquals(nameView(me).getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return me;
    }

    static TextView nameView(UserFragment me) {
        return me.getView().findViewById(R.id.tv_user_name);
    }

    static TextView balanceView(UserFragment me) {
        ListView list = me.getView().findViewById(R.id.list_view);
        return list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.tv_msg);
    }

    @Test
    public void theHeaderAndBalanceComeFromTheServerAndTheEyeHidesTheBalance() throws Exception {
        UserFragment me = showMeTab();
        assertEquals("Somchai", nameView(me).getText().toString());
        assertEquals("0812345678", ((TextView) me.getView().findViewById(R.id.tv_user_msisdn)).getText().toString());
        assertEquals("THB 1,250.50", balanceView(me).getText().toString());

        View eye = ((ListView) me.getView().findViewById(R.id.list_view)).getChildAt(1).findViewById(R.id.iv_title_help);
        eye.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(me.getString(unnamed.ResourceIds4.me_balance_invisible), balanceView(me).getText().toString());
    }

    @Test
    public void theAboutRowOpensTheAboutPage() throws Exception {
        UserFragment me = showMeTab();
        ListView list = me.getView().findViewById(R.id.list_view);
        int position = list.getHeaderViewsCount() + me.items.size() - 1;
        list.performItemClick(null, position, UserFragment.ITEM_ABOUT);
        Intent next = MainLooper.nextStartedFromApp();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }
}
