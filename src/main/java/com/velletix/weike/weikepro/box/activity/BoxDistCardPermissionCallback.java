/*
 * Checks the permission reply for the card screen. Only a state with code 10200 and message
 * "no_permission" sends the user to BoxDistCardPermissionActivity and closes this screen. Any
 * other reply leaves the screen open.
 */
package com.velletix.weike.weikepro.box.activity;

import android.content.Intent;

import com.velletix.weike.common.model.State;
import com.velletix.weike.common.util.ResultCallback;

class BoxDistCardPermissionCallback implements ResultCallback
{
    final BoxDistCardActivity activity;

    BoxDistCardPermissionCallback(BoxDistCardActivity activity)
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
        // The result must be a Permission object.
        com.velletix.weike.developer.model.Permission permission = (com.velletix.weike.developer.model.Permission)result;
        State state = permission.getState();
        // A null state is treated like a permitted reply, so nothing happens.
        if(state != null && state.getCode() == 10200 && "no_permission".equals(state.getMsg())){
        	activity.startActivity(new Intent(activity, BoxDistCardPermissionActivity.class));
        	activity.finish();
        }
    }
    
}
