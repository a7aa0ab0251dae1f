/*
 * Declares one callback method, onAction, taking and returning nothing.
 */
package com.velletix.weike.common.view;

public interface ActionCallback2 {

	public void onAction();

}
