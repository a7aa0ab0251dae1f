/*
 * Base for requests sent through a Bundle: subclasses supply getType, toBundle writes the type and
 * app id, and fromBundle restores only the app id.
 */
package com.velletix.api.model;

import android.os.Bundle;

import com.velletix.api.util.BundleUtils;

public abstract class BaseRequest {
    public String appId;

    public BaseRequest() {
    }

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_api_command_type", getType());
        bundle.putString("_api_basereq_appid", appId);
    }

    public void fromBundle(Bundle bundle) {
        appId = BundleUtils.getString(bundle, "_api_basereq_appid");
    }
}
