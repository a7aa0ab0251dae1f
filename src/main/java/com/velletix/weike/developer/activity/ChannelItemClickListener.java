/*
 * Opens the customer list for a tapped channel row. The row's Channer is read back from the
 * activity's channelAdapter by position, and its id is passed as the "uid" extra of an intent for
 * CustomerListActivity.
 */
package com.velletix.weike.developer.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.developer.model.ManagerTeamData;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    final OpenUpChannelListActivity activity;
    ChannelItemClickListener(OpenUpChannelListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        ManagerTeamData.Data.Channer channer = (ManagerTeamData.Data.Channer) activity.channelAdapter.getItem(position);
        Intent intent = new Intent(activity, CustomerListActivity.class);
        intent.putExtra("uid", channer.getId());
        activity.startActivity(intent);
    }
}
