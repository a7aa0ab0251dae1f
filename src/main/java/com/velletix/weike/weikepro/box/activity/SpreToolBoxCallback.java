/*
 * Fills the toolbox list screen from a ToolBox reply. It shows the logo in bannerView through
 * Universal Image Loader and builds a ToolBoxAdapter from the inner item list. Both outcomes hide
 * loading.
 */
package com.velletix.weike.weikepro.box.activity;

import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.promotion.adapter.ToolBoxAdapter;
import com.velletix.weike.weikepro.promotion.model.ToolBox.Data;

class SpreToolBoxCallback implements ResultCallback
{
    final SpreToolBoxActivity activity;

    SpreToolBoxCallback(SpreToolBoxActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(int ret, String msg)
    {
        activity.hideLoading();
    }
    
    @Override
    public void onSuccess(Object result)
    {
        activity.hideLoading();
        // The result must be a ToolBox object.
        com.velletix.weike.weikepro.promotion.model.ToolBox material = (com.velletix.weike.weikepro.promotion.model.ToolBox)result;
        Data dataMaterial = material.getData();
        // Missing data leaves the banner and list unchanged.
        if(dataMaterial != null){
            String logo = dataMaterial.getLogo();
            // An empty logo leaves the banner as it was.
            if(!TextUtils.isEmpty(logo)){
                ImageLoader.getInstance().displayImage(logo, activity.bannerView);
            }
            // A new adapter on each reply replaces the previous list contents.
            ToolBoxAdapter adapter = new ToolBoxAdapter(activity, dataMaterial.getData());
            activity.toolBoxListView.setAdapter(adapter);
        }
    }
}
