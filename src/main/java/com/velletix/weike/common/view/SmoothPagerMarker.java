/*
 * Declares no members at all; it is an empty interface.
 */
package com.velletix.weike.common.view;

interface SmoothPagerMarker {

}
