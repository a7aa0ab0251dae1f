/*
 * Handles the organization project list response. Exactly one project opens OrgAgentListActivity
 * for that project; any other count, including zero, opens OrgProjectListActivity with the whole
 * list. Both intents carry the orgId recorded by OrgInfoCallback.
 */
package com.velletix.weike.organization.fragment;

import android.content.Intent;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.organization.activity.OrgAgentListActivity;
import com.velletix.weike.organization.activity.OrgProjectListActivity;
import com.velletix.weike.organization.base.BaseOrganizationActivity;
import com.velletix.weike.organization.model.ProjectData;

class ProjectListCallback implements ResultCallback {
    final OrgWorkTabFragment fragment;

    ProjectListCallback(OrgWorkTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int errCode, String msg) {
        // A detached fragment has no activity, so the result is dropped without touching the
        // dialog.
        if (fragment.getActivity() == null) return;
        ((BaseOrganizationActivity) fragment.getActivity()).dismissLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        if (fragment.getActivity() == null) return;
        ((BaseOrganizationActivity) fragment.getActivity()).dismissLoading();
        // A null response or a null project list leaves the user on the current screen, with only
        // the dialog dismissed.
        if (obj != null) {
            ProjectData projectData = (ProjectData) obj;
            if (projectData.getData() != null) {
                if (projectData.getData().size() == 1) {
                    ProjectData.Project project = projectData.getData().get(0);
                    Intent intent = new Intent(fragment.getActivity(), OrgAgentListActivity.class);
                    intent.putExtra("PROJECT_ID", project.getId());
                    intent.putExtra("ORG_ID", fragment.orgId);
                    fragment.startActivity(intent);
                } else {
                    Intent intent = new Intent(fragment.getActivity(), OrgProjectListActivity.class);

                    intent.putExtra("PROJECT_LIST", projectData.getData());
                    intent.putExtra("ORG_ID", fragment.orgId);
                    fragment.startActivity(intent);
                }
            }
        }
    }
}
