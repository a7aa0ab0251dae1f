/*
 * Receives the client-track response for CustomerDetailActiivty and writes it straight into that
 * activity's package-visible views and adapter. Both outcomes hide the loading indicator first; a
 * failure changes nothing else.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.personalcenter.model.CustomerTrackData;

class CustomerTrackCallback implements ResultCallback {
    final CustomerDetailActiivty activity;

    CustomerTrackCallback(CustomerDetailActiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String message) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        // A null result, or one with no data body, leaves the screen as it was.
        if (result != null) {
            CustomerTrackData data = (CustomerTrackData) result;
            if (data.getData() == null) {
                return;
            }
            CustomerTrackData.Data.User user = data.getData().getUser();
            if (user != null) {
                // Step 1 shows the nickname; any other value, including the default 0, shows the
                // real name.
                if(activity.step==1){
                    activity.nameView.setText(user.getNickname());
                }else{
                    activity.nameView.setText(user.getReal_name());
                }
                ImageLoader.getInstance().displayImage(user.getHead_pic(), activity.headView, ImageOptions.MATERIAL_OPTIONS);
                activity.phoneView.setText(user.getMobile());
            }
            if (data.getData().getTracks() != null) {
                // Only the inner list of the tracks object reaches the adapter; when tracks is
                // missing the current rows stay.
                activity.adapter.setTracks(data.getData().getTracks().getData());
            }
        }
    }
}
