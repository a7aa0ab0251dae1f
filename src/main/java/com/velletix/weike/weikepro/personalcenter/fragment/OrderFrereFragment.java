/*
 * Team list whose sort order can change. The first load uses "asc", and sortBy reloads with the
 * caller's key, always asking for page 1. Each load shows the loading indicator and sends a new
 * request. OrderFrereCallback replaces the adapter contents, so a later sort swaps the list rather
 * than appending to it.
 */
package com.velletix.weike.weikepro.personalcenter.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.personalcenter.adapter.TeamAdapter;
import com.velletix.weike.weikepro.personalcenter.model.FrereData;
import com.velletix.weikepro.R;

public class OrderFrereFragment extends Fragment {
    private ListView listView;
    private View rootView;

    View emptyView;

    TeamAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_frere, container, false);
        initViews();
        // Runs after initViews, so adapter and emptyView are ready for the callback.
        loadFrereList("asc");
        return rootView;
    }

    private void initViews() {
        emptyView = rootView.findViewById(R.id.iv_empty);
        listView = (ListView) rootView.findViewById(R.id.lv_order);
        adapter = new TeamAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    private void loadFrereList(String order) {
        ((BaseActivity) getActivity()).showLoading();

        au params = new au();
        params.a("sort", order);
        // The page is fixed at 1, so every re-sort starts again from the first page.
        params.a("page", 1);

        HttpHelper.requestWithModel(getActivity(), 1,
                "http://m.shop.example/reseller/lottery/my-team", params, new OrderFrereCallback(this), FrereData.class);
    }

    /**
     * Call only after onCreateView has run, since the reply is written into the adapter and
     * emptyView created there.
     */
    public void sortBy(String key) {
        loadFrereList(key);
    }
}
