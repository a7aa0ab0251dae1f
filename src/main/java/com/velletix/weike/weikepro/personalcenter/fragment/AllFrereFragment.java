/*
 * Shows a list of team members that is fetched once, when the view is created, always with the
 * sort value "desc". onCreateView inflates the layout, and initViews attaches a TeamAdapter to the
 * ListView. Only then does loadFrereList show the loading indicator and send the request.
 * AllFrereCallback later either fills adapter or reveals emptyView.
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

public class AllFrereFragment extends Fragment {
    private ListView listView;
    private View rootView;

    /**
     * Package-private so that AllFrereCallback can show it when the request fails or returns
     * nothing.
     */
    View emptyView;

    TeamAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_all_frere, container, false);

        initViews();
        // Must run after initViews, because the callback it registers writes to emptyView and
        // adapter.
        loadFrereList();
        return rootView;
    }

    private void initViews() {
        emptyView = rootView.findViewById(R.id.iv_empty);
        listView = (ListView) rootView.findViewById(R.id.lv_all);
        adapter = new TeamAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    private void loadFrereList() {
        ((BaseActivity) getActivity()).showLoading();

        au params = new au();
        params.a("sort", "desc");

        HttpHelper.requestWithModel(getActivity(), 1,
                "http://m.shop.example/reseller/lottery/my-team", params, new AllFrereCallback(this), FrereData.class);
    }
}
