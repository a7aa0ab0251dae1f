/*
 * Serializable response status with read-only code and message; the util HttpHelper treats code
 * 10200 as success.
 */
package com.velletix.weike.common.model;

import java.io.Serializable;

/**
 * 接口返回状态 {"code":10200,"msg":"..."}
 */
public class State implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
