/*
 * Opens OrgAgentListActivity when a row of OrgProjectListActivity's project list is tapped,
 * passing the activity's orgId and the tapped project's id as extras.
 */
package com.velletix.weike.organization.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.organization.model.ProjectData;

class OrgProjectItemClickListener implements AdapterView.OnItemClickListener {

	private final OrgProjectListActivity activity;

	OrgProjectItemClickListener(OrgProjectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, OrgAgentListActivity.class);
		ProjectData.Project project = (ProjectData.Project) activity.projectAdapter
				.getItem(position);
		// The extras use the keys ORG_ID and PROJECT_ID, so the receiving activity has to read
		// those same keys.
		intent.putExtra("ORG_ID", activity.orgId);
		intent.putExtra("PROJECT_ID", project.getId());
		activity.startActivity(intent);
	}
}
