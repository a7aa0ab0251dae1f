package com.velletix.weike.weikepro.login.model;

/**
 * 只带状态的通用返回({"state":{code,msg}}),调用方只关心请求是否成功
 */
public class CommonData {
}
