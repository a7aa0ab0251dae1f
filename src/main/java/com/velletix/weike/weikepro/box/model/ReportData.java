/*
 * Holds only the reply state; the class adds no accessor for it.
 */
package com.velletix.weike.weikepro.box.model;

import com.velletix.weike.common.model.State;

/**
 * 自助报备的返回 (self/data-code, self/data-report)，只用到状态
 */
public class ReportData {

    private State state;
}
