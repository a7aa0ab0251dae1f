/*
 * Request carrying only the app id, typed as the default command.
 */
package com.velletix.api.model;

public class DefaultRequest extends BaseRequest {
    public DefaultRequest() {
    }

    @Override
    public int getType() {
        return CommandTypes.DEFAULT_TYPE;
    }
}
