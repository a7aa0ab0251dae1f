/*
 * Handles the result of a paged channel request for OrgOpenUpChannelListActivity, reading and
 * writing the activity's pageIndex, channelLayout and channelAdapter fields directly. Both
 * outcomes call onLoadComplete on the layout. A success replaces or extends the adapter's rows,
 * and a failure steps pageIndex back.
 */
package com.velletix.weike.organization.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.ManagerTeamData;

class OrgOpenUpChannelCallback implements ResultCallback {
	private final OrgOpenUpChannelListActivity activity;

	OrgOpenUpChannelCallback(OrgOpenUpChannelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode, String errorMsg) {
		// Steps pageIndex back by one but never below 1; for example, 3 becomes 2, while 1 stays
		// 1.
		if (activity.pageIndex > 1) {
			activity.pageIndex--;
		}
		activity.channelLayout.onLoadComplete();
	}

	@Override
	public void onSuccess(Object result) {
		// Loading is ended before the result is checked, so a null result, or one whose data is
		// null, still calls onLoadComplete.
		activity.channelLayout.onLoadComplete();
		if (result != null) {
			ManagerTeamData managerTeamData = (ManagerTeamData) result;

			if (managerTeamData != null
					&& managerTeamData.getData() != null) {

				ManagerTeamData.Data data = managerTeamData.getData();
				// the first page replaces the list (setChannels clears and
				// adds all), later pages are appended
				if (activity.pageIndex == 1) {
					activity.channelAdapter.setChannels(data.getData());
				} else {
					activity.channelAdapter.appendChannels(data.getData());
				}
			}
		}
	}

}
