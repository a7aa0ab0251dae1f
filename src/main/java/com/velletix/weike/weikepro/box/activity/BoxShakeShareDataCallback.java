/*
 * Handles the share-data reply for the shake screen. On code 10200 with data present, it fills the
 * activity's share fields and starts the shake for the platform given at construction. Otherwise
 * it shows a "share info missing" dialog, or a load-failure dialog if the request failed.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.model.ShareData;
import com.velletix.weike.weikepro.box.model.ShareData.Data;
import com.velletix.weike.weikepro.box.view.ClientNoDataDialog;

class BoxShakeShareDataCallback implements ResultCallback
{
    final BoxShakeActivity activity;
	/**
	 * Passed through unchanged as the first argument to startShake.
	 */
	private final int platform;
    BoxShakeShareDataCallback(BoxShakeActivity activity, int platform)
    {
    	this.activity = activity;
    	this.platform = platform;
    }

    @Override
    public void onFailure(int ret, String msg)
    {
   	 	activity.hideLoading();
        ClientNoDataDialog.show(activity, "获取分享数据失败,谢谢");
    }
    
    @Override
    public void onSuccess(Object result)
    {
       	activity.hideLoading();
        ShareData shareData = (ShareData)result;
        // A null result only hides the loading indicator; no dialog is shown.
        if (shareData != null)
        {
            // Only code 10200 counts as success; any other code shows the same dialog as a missing
            // data block.
            if (10200 == shareData.getState().getCode())
            {
                Data data = shareData.getData();
                if (data != null)
                {
                	// The fields are filled as written here, not by matching names: shareTitle
                	// holds the link, shareContent the title, shareUrl the description and
                	// shareImageUrl the image.
                	activity.shareTitle = data.getShare_url();
                	// A link already starting with "http", including "https", is kept. Any other
                	// value gets the fixed host prefixed.
                	if(!activity.shareTitle.startsWith("http")){
                		activity.shareTitle = "http://m.share.example" + data.getShare_url();
					}
                	activity.shareContent = data.getShare_title();
                	activity.shareImageUrl = data.getShare_img();
                	activity.shareUrl = data.getShare_desc();
                	
                	// The arguments follow the activity fields in the order content, title, url,
                	// image.
                	activity.startShake(platform, activity.shareContent, activity.shareTitle, activity.shareUrl, activity.shareImageUrl);
                } else
                {
                	ClientNoDataDialog.show(activity, "分享信息不存在,谢谢");
                }
            }else{
            	ClientNoDataDialog.show(activity, "分享信息不存在,谢谢");
            }
        }
    }
}
