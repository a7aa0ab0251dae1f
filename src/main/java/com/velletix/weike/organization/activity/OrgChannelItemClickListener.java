/*
 * Opens the customer list for the channel row tapped in OrgOpenUpChannelListActivity.
 */
package com.velletix.weike.organization.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.developer.model.ManagerTeamData.Data.Channer;

/**
 * @desc 点击渠道列表item监听器
 */
class OrgChannelItemClickListener implements AdapterView.OnItemClickListener {

    final OrgOpenUpChannelListActivity activity;

    OrgChannelItemClickListener(OrgOpenUpChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        Channer channer = (Channer) activity.channelAdapter.getItem(position);

        Intent channerIntent = new Intent(activity, OrgCustomerListActivity.class);
        // The channel's id goes out under UID_EXTRA. OrgCustomerListActivity stores it as reId and
        // sends it as re_id in its client-list request, while projectId carries on unchanged.
        channerIntent.putExtra(OrgCustomerListActivity.UID_EXTRA, channer.getId());
        channerIntent.putExtra(OrgCustomerListActivity.PROJECT_ID_EXTRA, activity.projectId);
        activity.startActivity(channerIntent);
    }
}
