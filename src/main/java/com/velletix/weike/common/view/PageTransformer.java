/*
 * Declares transformPage, which receives a page view and a float position.
 */
package com.velletix.weike.common.view;

import android.view.View;

public interface PageTransformer {
	public void transformPage(View view, float position);
}
