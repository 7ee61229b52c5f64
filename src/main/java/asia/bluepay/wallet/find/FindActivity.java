package asia.bluepay.wallet.find;

import android.os.Bundle;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.find.databinding.FindActivityFindBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The find page on its own screen ("/find/home", e.g. from the home tab's nearby machines): hosts
 * FindFragment, which then shows its back button. An intent extra "targetVmId" selects that
 * machine once the list has loaded.
 */
@Route(path = "/find/home")
public class FindActivity extends BaseWalletActivity {
    public FindActivityFindBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        wrapInBaseLayout = false;
        super.onCreate(savedInstanceState);
        binding = FindActivityFindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            FindFragment fragment = new FindFragment();
            Bundle args = new Bundle();
            args.putString("targetVmId", getIntent().getStringExtra("targetVmId"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), fragment).commitAllowingStateLoss();
        }
    }
}
