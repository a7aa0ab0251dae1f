/*
 * On a row tap, takes the adapter's item at that position, stores it as the dialog's selectedItem
 * and passes it to adapter.setSelectedItem. Each later tap replaces the earlier choice, and the
 * dialog reads that field when confirm is pressed.
 */
package com.velletix.weike.common.view;

import android.view.View;
import android.widget.AdapterView;

import com.velletix.weike.common.model.DictItem;
import com.velletix.weike.common.view.adapter.DictItemAdapter;

class SingleSelectItemClickListener implements AdapterView.OnItemClickListener {
	final SingleSelectDialog dialog;
	private final DictItemAdapter adapter;

	SingleSelectItemClickListener(SingleSelectDialog dataDictSingleSelectDialog, DictItemAdapter adapter) {
		dialog = dataDictSingleSelectDialog;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dialog.selectedItem = (DictItem) adapter.getItem(position);
		adapter.setSelectedItem(dialog.selectedItem);
	}

}
