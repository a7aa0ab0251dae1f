/*
 * A modal dialog that shows a title and a list of DictItem choices, keeps the most recently tapped
 * one and reports it to an OnSingleSelectListener when the confirm view is pressed. Row taps go to
 * SingleSelectItemClickListener, which writes the package-private selectedItem field. Confirming
 * with nothing chosen shows a toast and keeps the dialog open. Cancel clears the choice and closes
 * it, while the back key and outside touches are ignored.
 */
package com.velletix.weike.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.velletix.weike.common.model.DictItem;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.common.view.adapter.DictItemAdapter;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectDialog extends Dialog implements View.OnClickListener {
	private Context context;
	private String title;
	private OnSingleSelectListener listener;
	private List<DictItem> items;
	/**
	 * Package-private so that SingleSelectItemClickListener can write it; it is null until a row
	 * is tapped and is set back to null on cancel.
	 */
	DictItem selectedItem;

	public SingleSelectDialog(final Context context, String title, OnSingleSelectListener listener, List<DictItem> items) {
		super(context, R.style.cart_dialog);
		this.context = context;
		this.title = title;
		this.listener = listener;
		this.items = items;
	}
	
	/**
	 * Wraps each string in a DictItem whose name and id are both that string, e.g. an entry X
	 * gives name X and id X.
	 */
	public SingleSelectDialog(final Context context, String title, OnSingleSelectListener listener, String[] items) {
		super(context, R.style.cart_dialog);
		this.context = context;
		this.title = title;
		this.listener = listener;
		this.items = new ArrayList<DictItem>();
		for(int i = 0;i < items.length;i++){
			DictItem item = new DictItem();
			item.setName(items[i]);
			item.setId(items[i]);
			this.items.add(item);
		}
	}
	
	
	public void initView() {
		View root = LayoutInflater.from(context).inflate(R.layout.dialog_single_select, null);
		setContentView(root);
		TextView tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(title);
		
		root.findViewById(R.id.tv_commit).setOnClickListener(this);
		root.findViewById(R.id.tv_cancel).setOnClickListener(this);
		
		ListView listView = (ListView) root.findViewById(R.id.listView);
		listView.setDivider(context.getResources().getDrawable(R.drawable.divider));
		
		DictItemAdapter adapter = new DictItemAdapter(context, items);
		listView.setAdapter(adapter);
		// A tap only records the row; nothing reaches the listener until confirm is pressed.
		listView.setOnItemClickListener(new SingleSelectItemClickListener(this, adapter));
		
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// The window is a fixed 300 by 346 dp.
		int width = AppManager.dpToPx(context, 300);
		int height = AppManager.dpToPx(context, 346);
		lp.width = width;
		lp.height = height;
		window.setAttributes(lp);

		setCanceledOnTouchOutside(false); // 点击外部Dialog不消失
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_commit:
			// With no row tapped, the dialog shows a toast and stays open.
			if (selectedItem == null) {
				ToastUtil.show("请先选择一项");
			} else {
				listener.onItemSelected(selectedItem);
				this.dismiss();
			}
			break;
		case R.id.tv_cancel:
			selectedItem = null;
			this.dismiss();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		initView();
	}
	
	@Override
      public boolean onKeyDown(int keyCode, KeyEvent event) {
   		// Consuming the back key leaves confirm and cancel as the only ways to close the dialog.
   		if (keyCode == KeyEvent.KEYCODE_BACK) {
   			return true;
   		} else {
   			return super.onKeyDown(keyCode, event);
  		}
    }
}
