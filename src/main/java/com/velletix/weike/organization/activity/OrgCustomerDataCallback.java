/*
 * Applies a customer-list response to OrgCustomerListActivity and ends the pull or load-more state
 * in both outcomes. On success it shows the owner's head picture and name when they are present.
 * It then either replaces or extends the adapter's rows, depending on pageIndex.
 */
package com.velletix.weike.organization.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.model.CustomerData;
import com.velletix.weike.developer.model.CustomerData.Data;

/**
 * @desc 客户列表数据回调
 */
class OrgCustomerDataCallback implements ResultCallback {

    final OrgCustomerListActivity activity;

    OrgCustomerDataCallback(OrgCustomerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String message) {
        // Load-more raises pageIndex before it sends the request, so a failure steps it back. For
        // example, a failed request for page 3 returns pageIndex to 2, and the next load-more asks
        // for page 3 again. Page 1 is left as it is, so a failed refresh still counts as the first
        // page.
        if (activity.pageIndex > 1) {
            activity.pageIndex--;
        }
        activity.listLayout.onLoadComplete();
    }

    @Override
    public void onSuccess(Object result) {
        activity.listLayout.onLoadComplete();
        if (result != null) {
            CustomerData customerData = (CustomerData) result;
            if (customerData != null && customerData.getData() != null) {
                Data mData = customerData.getData();
                if (customerData != null && mData.getInfo() != null) {
                    ImageLoader.getInstance()
                            .displayImage(mData.getInfo().getHead_pic(),
                                    activity.headView,
                                    ImageOptions.CIRCLE_HEAD_OPTIONS);
                    activity.nameView.setText(mData.getInfo().getReal_name());
                }
                if (mData != null && mData.getData() != null) {
                    // Page 1 is set by OrgCustomerRefreshListener, so the rows are replaced; any
                    // later page is appended to the existing rows.
                    if (activity.pageIndex == 1) {
                        activity.customerAdapter.setCustomers(mData.getData());
                    } else {
                        activity.customerAdapter.appendCustomers(mData.getData());
                    }
                }
            }
        }
    }
}
