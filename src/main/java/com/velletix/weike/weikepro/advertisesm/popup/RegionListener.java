/*
 * Callback that receives the region chosen in a RegionPopupWindow.
 */
package com.velletix.weike.weikepro.advertisesm.popup;

import com.velletix.weike.weikepro.advertisesm.model.Region;

public interface RegionListener {
    public void onRegionSelected(Region region);
}
