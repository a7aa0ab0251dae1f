package com.velletix.weike.developer.model;

import com.velletix.weike.common.model.State;

/**
 * 权限检查的回应：只读 state (msg 为 "no_permission" 时无权限)
 */
public class Permission {

    private State state;

    public State getState() {
        return state;
    }
}
