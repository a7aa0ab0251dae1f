/*
 * Base handler whose handle method takes an id and a parameter string and does nothing.
 */
package com.velletix.weike.organization.view;

public class ActionHandler {

    public void handle(int id , String params) { }

}
