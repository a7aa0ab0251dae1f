/*
 * Lists sale ads for the new-house-gift tab of AddSellHouseAdFragment, which creates this fragment
 * with its own context and request code. onCreateView runs initViews, which attaches the adapter
 * plus the refresh, load-more, item-click and confirm listeners, and then starts a refresh. The
 * listeners share the page field and the adapter through package access and call loadData. The
 * server's reply goes to NewHouseGiftDataCallback.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.a.a.a.au;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.advertisesm.model.AdvertisingSuperMarkerData;
import com.velletix.weike.weikepro.promotion.adapter.HouseGiftAdAdapter;
import com.velletix.weikepro.R;

/*********************************************************
 * 添加新房礼包推广Fragment. <br/>
 *********************************************************/
@SuppressLint("ValidFragment")
public class AddNewHouseGiftAdFragment extends Fragment {

    private View rootView;
    private Button submitButton;
    PullToRefreshLayout refreshLayout;
    HouseGiftAdAdapter adapter;
    View noneLayout;
    /**
     * Not initialised, so it holds Java's default 0 until a listener sets it. loadData sends
     * whatever value it has at that moment.
     */
    int page;

    /**
     * Used when the system makes the fragment again with a recreated AdvMaterialActivity, which
     * removes its AddSellHouseAdFragment, and so this fragment, before they build their views.
     */
    public AddNewHouseGiftAdFragment() {
    }

    /**
     * Builds the adapter once, from the caller's context and request code, so a rebuilt view
     * reuses it.
     */
    public AddNewHouseGiftAdFragment(Context context, int requestCode) {
        adapter = new HouseGiftAdAdapter(context, requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_new_house_gift_ad, null);
        initViews();
        // Called after initViews, so the adapter and every listener are already attached.
        refreshLayout.refresh();
        return rootView;
    }

    private void initViews() {
        noneLayout = rootView.findViewById(R.id.rl_none);
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.plv_gifts);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new AddNewHouseGiftRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AddNewHouseGiftLoadMoreListener(this));
        refreshLayout.setOnItemClickListener(new NewHouseGiftItemClickListener(this));
        submitButton = (Button) rootView.findViewById(R.id.bt_commit);
        submitButton.setOnClickListener(new NewHouseGiftConfirmClickListener(this));
    }

    final void loadData() {
        au params = new au();
        params.a("page", page + "");
        // Selects the sale ad type. The page goes out as decimal text, so 3 becomes "3".
        params.a("adv_type", "sale");
        HttpHelper.requestWithModel(getActivity(), 1, "http://m.app.example/reseller/adv/expand-index", params, new NewHouseGiftDataCallback(
                this), AdvertisingSuperMarkerData.class);
    }

}
