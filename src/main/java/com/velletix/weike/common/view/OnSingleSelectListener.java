/*
 * SingleSelectDialog calls onItemSelected with the confirmed, non-null DictItem.
 */
package com.velletix.weike.common.view;

import com.velletix.weike.common.model.DictItem;

public interface OnSingleSelectListener {
	void onItemSelected(DictItem item);
}
