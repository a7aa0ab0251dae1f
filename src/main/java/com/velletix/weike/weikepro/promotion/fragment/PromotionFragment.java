/*
 * Shows a header of earnings figures above a paged list of projects, both loaded from the server.
 * onCreateView inflates or reuses the root view and inflates a new header each time. initHeadViews
 * binds the header's click targets and text views, creates the adapter, and attaches the header
 * and adapter to the list. initListeners then attaches the list listeners and starts a refresh.
 * loadEarnings and loadProjects send the requests whose replies go to EarningsDataCallback and
 * PromotionDataCallback. page and the header views are package-private state shared with these
 * helpers.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.promotion.adapter.PromotionAdapter;
import com.velletix.weike.weikepro.promotion.model.Earnings;
import com.velletix.weike.weikepro.promotion.model.PromotionData;
import com.velletix.weikepro.R;

public class PromotionFragment extends Fragment implements android.view.View.OnClickListener {

    private View rootView;
    private View headView;
    PullToRefreshLayout refreshLayout;
    PromotionAdapter adapter;
    /**
     * Page number that loadProjects sends, starting at 1.
     */
    int page = 1;
    TextView accumulatedEarnings;
    TextView todayEarnings;
    TextView extensionText;
    TextView filingText;
    TextView borrowedText;
    View noticeLayout;
    /**
     * Public key string. Nothing in this class reads it.
     */
    public static final String ADV_ID_KEY = "adv_Id";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The cached root view is detached from its old parent before reuse, because re-adding a
        // parented view throws IllegalStateException. Its list drops the old header, as a new one
        // is added below.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_promotion, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            refreshLayout.removeHeaderView(headView);
        }
        // A new header is inflated on every call, so its views and click listeners are bound
        // afresh each time.
        headView = inflater.inflate(R.layout.layout_promotion_head, null);
        initHeadViews(inflater);
        initListeners();
        return rootView;
    }

    private void initListeners() {
        refreshLayout.setOnItemClickListener(new PromotionItemClickListener(this));
        refreshLayout.setOnLoadMoreListener(new PromotionLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new PromotionRefreshListener(this));
        // The refresh starts only after all three list listeners are set.
        refreshLayout.refresh();
    }

    private void initHeadViews(LayoutInflater inflater) {
        headView.findViewById(R.id.ll_person_count).setOnClickListener(new SpreadStep1ClickListener(this));
        headView.findViewById(R.id.promotion_extension).setOnClickListener(new SpreadStep2ClickListener(this));
        headView.findViewById(R.id.promotion_borrowed).setOnClickListener(new SpreadStep3ClickListener(this));
        headView.findViewById(R.id.rl_today).setOnClickListener(new PersonIncomeDetailClickListener(this));
        noticeLayout = headView.findViewById(R.id.ll_promotion_nota);
        // Hidden every time the header is rebuilt.
        noticeLayout.setVisibility(View.GONE);
        accumulatedEarnings = (TextView) headView.findViewById(R.id.accumulated_earnings);
        todayEarnings = (TextView) headView.findViewById(R.id.today_earnings);
        extensionText = (TextView) headView.findViewById(R.id.tv_extension);
        filingText = (TextView) headView.findViewById(R.id.tv_filing);
        borrowedText = (TextView) headView.findViewById(R.id.tv_borrowed);
        // A new adapter is made on each view creation, so the rebuilt list starts with a fresh
        // adapter.
        adapter = new PromotionAdapter(getActivity());
        // Looked up again from rootView. On reuse, this finds the same list the old header was
        // just removed from.
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.plv_promotion);
        refreshLayout.addHeaderView(headView);
        refreshLayout.setAdapter(adapter);
    }

    final void loadEarnings() {
        // Sends no parameters. Earnings.class is the model type for the reply.
        HttpHelper.requestWithModel(getActivity(), 1, "http://m.app.example/reseller/commission/outline", null, new EarningsDataCallback(this),
                Earnings.class);
    }

    final void loadProjects() {
        au params = new au();
        // Unlike the ad lists, page is passed here as an int rather than as text.
        params.a("page", page);
        HttpHelper.requestWithModel(getActivity(), 1, "http://m.app.example/reseller/adv/projects", params, new PromotionDataCallback(this),
                PromotionData.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }

    }
}
