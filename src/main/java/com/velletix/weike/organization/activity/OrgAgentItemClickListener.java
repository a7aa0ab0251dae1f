/*
 * Opens the channel list for the agent row tapped in OrgAgentListActivity. It passes the tapped
 * Manager's re_id and real name, plus the activity's projectId.
 */
package com.velletix.weike.organization.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.developer.model.ManagerData.Manager;

/**
 * @desc 点击经纪人列表item监听器
 */
class OrgAgentItemClickListener implements AdapterView.OnItemClickListener {

    final OrgAgentListActivity activity;

    OrgAgentItemClickListener(OrgAgentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        Manager manager = (Manager) activity.agentAdapter.getItem(position);

        Intent managerIntent = new Intent(activity, OrgOpenUpChannelListActivity.class);
        // The keys come from OrgOpenUpChannelListActivity's constants, which differ from this
        // activity's own PROJECT_ID_EXTRA value, so the target's onCreate reads the values back
        // under the same keys.
        managerIntent.putExtra(OrgOpenUpChannelListActivity.REID_EXTRA, manager.getRe_id());
        managerIntent.putExtra(OrgOpenUpChannelListActivity.MANAGER_NAME_EXTRA, manager.getReal_name());
        managerIntent.putExtra(OrgOpenUpChannelListActivity.PROJECT_ID_EXTRA, activity.projectId);
        activity.startActivity(managerIntent);
    }
}
