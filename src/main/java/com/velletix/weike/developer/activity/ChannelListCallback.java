/*
 * Takes the result of a channel list request and feeds it into the activity's channelAdapter. The
 * activity's page field decides whether the rows replace or extend the list. The list view's
 * loading state is ended on both success and failure.
 */
package com.velletix.weike.developer.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.ManagerTeamData;
import com.velletix.weike.developer.model.ManagerTeamData.Data;

class ChannelListCallback implements ResultCallback {
    final OpenUpChannelListActivity activity;
    ChannelListCallback(OpenUpChannelListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.channelList.onLoadComplete();
        if (result != null) {
            ManagerTeamData data = (ManagerTeamData) result;
            if (data != null && data.getData() != null) {
                ManagerTeamData.Data listData = data.getData();
                // Page 1 is a first load or a refresh, so its rows replace the old ones. Any later
                // page is added after them.
                if (activity.page == 1) {
                    activity.channelAdapter.setItems(listData.getData());
                } else {
                    activity.channelAdapter.appendItems(listData.getData());
                }
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failed later page undoes the increment made by ChannelLoadMoreListener, so the next
        // load-more asks for the same page again. Page is never pushed below 1 here.
        if (activity.page > 1) {
            activity.page--;
        }
        activity.channelList.onLoadComplete();
    }
}
