/*
 * Fills SpreadDetailActivity's tool tag list from a CommissionTag result and reloads the client
 * list. The loading indicator is hidden on both outcomes. On success a selected " 全 部 " tag is
 * added to the front of the returned list, which then backs a new CommissionTagAdapter.
 */
package com.velletix.weike.weikepro.promotion.activity;

import com.velletix.weike.weikepro.promotion.adapter.CommissionTagAdapter;
import com.velletix.weike.weikepro.promotion.model.CommissionTag;

import java.util.List;

class CommissionTagCallback implements com.velletix.weike.common.util.ResultCallback {
    private final SpreadDetailActivity activity;

    CommissionTagCallback(SpreadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        CommissionTag ret = (CommissionTag) result;
        List<CommissionTag.Data> tagList = ret.getData();
        if (tagList != null) {
            CommissionTag.Data tag = new CommissionTag.Data();
            tag.setName(" 全 部 ");
            tag.setSelect(true);
            // Inserting at index 0 makes tagList.get(0) below this new tag, so activity.tool takes
            // its tool value before the reload.
            tagList.add(0, tag);
            CommissionTagAdapter adapter = new CommissionTagAdapter(activity, tagList);
            activity.navList.setAdapter(adapter);
            //重置工具
            activity.tool = tagList.get(0).getTool();
            //重新加载客户列表
            activity.loadClients();
        }
    }
}
