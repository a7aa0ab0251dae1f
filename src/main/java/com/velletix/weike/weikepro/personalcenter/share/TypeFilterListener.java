/*
 * Receives the filter type chosen in TypeFilterPopup, an int from 1 to 4.
 */
package com.velletix.weike.weikepro.personalcenter.share;

public interface TypeFilterListener {
    void onTypeSelected(int type);
}
