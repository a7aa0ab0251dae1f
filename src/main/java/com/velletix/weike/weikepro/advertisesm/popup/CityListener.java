/*
 * Callback that receives the city chosen in a CityPopupWindow.
 */
package com.velletix.weike.weikepro.advertisesm.popup;

import com.velletix.weike.weikepro.advertisesm.model.CityInfo;

public interface CityListener {
    public void onCitySelected(CityInfo city);
}
