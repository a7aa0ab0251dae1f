/*
 * Opens AgentListActivity for a tapped organization row. It takes the row's
 * OrganizationData.Organization from the activity's orgAdapter by the clicked position and passes
 * the whole object along as the "organization" extra.
 */
package com.velletix.weike.developer.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.developer.model.OrganizationData;

class OrganizationItemClickListener implements AdapterView.OnItemClickListener {
    final OrganizationListActivity activity;
    OrganizationItemClickListener(OrganizationListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(activity, AgentListActivity.class);
        OrganizationData.Organization organization = (OrganizationData.Organization) activity.orgAdapter.getItem(position);
        // The whole object goes into the extra, so OrganizationData.Organization must be
        // Serializable or Parcelable.
        intent.putExtra("organization", organization);
        activity.startActivity(intent);
    }
}
