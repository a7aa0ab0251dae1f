/*
 * Response adding a code string to the base error fields, stored under its own key after them; it
 * reports the default command type.
 */
package com.velletix.api.model;

import android.os.Bundle;

public class ExtendedResponse extends BaseResponse {
    public String code;

    @Override
    public int getType() {
        return CommandTypes.DEFAULT_TYPE;
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("_api_baseresp_code", code);
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        code = bundle.getString("_api_baseresp_code");
    }
}
