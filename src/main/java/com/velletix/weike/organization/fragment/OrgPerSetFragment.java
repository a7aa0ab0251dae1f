/*
 * Organization personal center tab that shows the user's avatar, name and position and offers
 * feedback and logout rows. Profile data arrives through onOrgInfoLoaded rather than through a
 * request of its own. The logout row shows the hosting activity's loading dialog before posting a
 * request whose result LogoutCallback handles. The inflated root view is kept across view
 * recreation and reattached instead of being inflated again.
 */
package com.velletix.weike.organization.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.developer.model.LoginData;
import com.velletix.weike.organization.activity.OrgFeedBackActivity;
import com.velletix.weike.organization.base.BaseOrganizationActivity;
import com.velletix.weike.organization.model.OrgInfo;
import com.velletix.weikepro.R;

/**
 * 机构端个人中心
 */
public class OrgPerSetFragment extends Fragment implements View.OnClickListener, OrgInfoListener {

    private View rootView;

    private ImageView headImage;
    private TextView nameText;
    private TextView jobText;
    private TextView propertyText;

    private RelativeLayout feedbackItem;
    private RelativeLayout quitItem;


    private void initViews() {

        headImage = (ImageView) rootView.findViewById(R.id.dev_head);
        nameText = (TextView) rootView.findViewById(R.id.dev_name);
        jobText = (TextView) rootView.findViewById(R.id.dev_job);
        propertyText = (TextView) rootView.findViewById(R.id.dev_property);
        feedbackItem = (RelativeLayout) rootView.findViewById(R.id.dev_feedback);
        feedbackItem.setOnClickListener(this);
        quitItem = (RelativeLayout) rootView.findViewById(R.id.dev_quit);
        quitItem.setOnClickListener(this);
    }

    @Override
    public void onOrgInfoLoaded(OrgInfo orgInfo) {
        // Null info or null data keeps the previous values; an empty head picture skips only the
        // image load.
        if (orgInfo != null && orgInfo.getData() != null) {
            if (!TextUtils.isEmpty(orgInfo.getData().getHead_pic())) {
                ImageLoader.getInstance().displayImage(orgInfo.getData().getHead_pic(), headImage, ImageOptions.MATERIAL_OPTIONS);
            }
            nameText.setText(orgInfo.getData().getReal_name());
            jobText.setText(orgInfo.getData().getPosition());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dev_feedback:
                Intent intent = new Intent(getActivity(), OrgFeedBackActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.dev_quit:
                BaseOrganizationActivity baseActivity = (BaseOrganizationActivity) getActivity();
                // The cast needs the host to be a BaseOrganizationActivity; LogoutCallback
                // dismisses this same dialog on either outcome.
                baseActivity.showLoading("");
                HttpHelper.requestWithModel(getActivity(), 1, "https://m.sales.example/reseller/cloud_sales/logout", null, new LogoutCallback(this), LoginData.class);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing rootView keeps its views and their contents. It must first be removed from its
        // old parent, because a view can have only one parent and adding it again would throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_org_per_set, null);
        } else {

            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
        }

        // Runs on every view creation, looking the views up again and re-registering the click
        // listeners on the same view instances.
        initViews();
        return rootView;
    }
}
