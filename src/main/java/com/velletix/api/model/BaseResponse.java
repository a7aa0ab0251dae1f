/*
 * Base for responses carried in a Bundle: toBundle writes the subclass type, error code and
 * message, and fromBundle reads the code and message back, not the type. A missing code reads as
 * 0.
 */
package com.velletix.api.model;

import android.os.Bundle;

public abstract class BaseResponse {
    public int errorCode;
    public String errorMessage;

    public BaseResponse() {
    }

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_api_command_type", getType());
        bundle.putInt("_api_baseresp_respcode", errorCode);
        bundle.putString("_api_baseresp_respstr", errorMessage);
    }

    public void fromBundle(Bundle bundle) {
        errorCode = bundle.getInt("_api_baseresp_respcode");
        errorMessage = bundle.getString("_api_baseresp_respstr");
    }
}
