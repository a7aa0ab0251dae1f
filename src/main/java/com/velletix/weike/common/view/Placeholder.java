/*
 * Declares an empty class with no fields or methods.
 */
package com.velletix.weike.common.view;

public class Placeholder {

}
