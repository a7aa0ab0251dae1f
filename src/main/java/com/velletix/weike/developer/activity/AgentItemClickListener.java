/*
 * Opens the channel list for a tapped agent row. It reads the Manager at the clicked position from
 * the owning AgentListActivity's adapter. It then passes that manager's re_id and real name, plus
 * the activity's organization name, to OpenUpChannelListActivity under its EXTRA_ keys.
 */
package com.velletix.weike.developer.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.developer.model.ManagerData.Manager;

class AgentItemClickListener implements AdapterView.OnItemClickListener {

	final AgentListActivity activity;
	
	AgentItemClickListener(AgentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes agentAdapter directly, so it relies on agentAdapter being set in
		// initRootLayout and holding the rows in display order.
		Manager manager = (Manager) activity.agentAdapter.getItem(position);
		Intent intent = new Intent(activity, OpenUpChannelListActivity.class);
		intent.putExtra(OpenUpChannelListActivity.EXTRA_MANAGER_ID, manager.getRe_id());
		intent.putExtra(OpenUpChannelListActivity.EXTRA_MANAGER_NAME, manager.getReal_name());
		intent.putExtra(OpenUpChannelListActivity.EXTRA_ORG_NAME, activity.organization.getName());
		activity.startActivity(intent);
	}

}
