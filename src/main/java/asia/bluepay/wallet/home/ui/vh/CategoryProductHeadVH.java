/*
 * Hosts two alternative headers in one item: a NearVmHeadVH bound through data binding on vm_head,
 * and a CategoryGroupHeadVH on group_head. showHead chooses which one is visible, starting with
 * the VM head. bind hands the data to both sub-holders, and attach and recycle calls are forwarded
 * to each.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.View;
import android.view.ViewGroup;

import asia.bluepay.wallet.home.bean.HomeCategoryProductResp;
import asia.bluepay.wallet.home.bean.HomeNearVmResp;
import asia.bluepay.wallet.home.databinding.HomeItemNearvmHeadBinding;

import unnamed.GsonHelper;
import unnamed.IdRes9;

public class CategoryProductHeadVH extends BaseHomeVH {

    public static final int HEAD_VM = 1;
    public static final int HEAD_GROUP = 2;

    public View vmHeadView;
    public View groupHeadView;

    public NearVmHeadVH vmHead;
    public CategoryGroupHeadVH groupHead;

    public CategoryProductHeadVH(View itemView) {
        super(itemView);

        vmHeadView = itemView.findViewById(IdRes9.vm_head);
        vmHead = new NearVmHeadVH(HomeItemNearvmHeadBinding.bind(vmHeadView));

        groupHeadView = itemView.findViewById(IdRes9.group_head);
        groupHead = new CategoryGroupHeadVH(groupHeadView);

        showHead(HEAD_VM);
    }

    @Override
    public void bind(Object item, boolean gridMode, int pos) {
        HomeCategoryProductResp resp = (HomeCategoryProductResp) item;
        super.bind(resp, gridMode, pos);

        HomeNearVmResp nearVmResp = null;
        if (resp != null) {

            // Converts the response to HomeNearVmResp by a Gson round trip: it is serialised to
            // JSON and parsed as the other class, so only fields whose JSON names match carry
            // over. A conversion failure, like a null response, binds the VM head with null.
            try {
                String json = GsonHelper.getGson().toJson(resp);
                nearVmResp = GsonHelper.getGson().fromJson(json, HomeNearVmResp.class);
            } catch (Exception e) {
                nearVmResp = null;
            }
        }


        vmHead.bind(nearVmResp, gridMode, pos);
        groupHead.bind(resp, gridMode, pos);
    }

    /**
     * Any value other than HEAD_GROUP, including unknown ones, shows the VM head.
     */
    public void showHead(int headType) {
        if (HEAD_GROUP == headType) {
            vmHeadView.setVisibility(View.GONE);
            groupHeadView.setVisibility(View.VISIBLE);

        } else {
            vmHeadView.setVisibility(View.VISIBLE);
            groupHeadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAttached() {
        vmHead.onViewAttached();
        groupHead.onViewAttached();
    }

    @Override
    public void onViewRecycled() {
        vmHead.onViewRecycled();
        groupHead.onViewRecycled();
    }

    @Override
    public int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
