package com.velletix.weike.weikepro.box.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.velletix.weike.common.util.ToastUtil;

class GreetCardTextWatcher implements TextWatcher {
	private final BoxGreetCardActivity activity;

	GreetCardTextWatcher(BoxGreetCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Text is capped at 80 characters. Above 80 the counter shows 0 and the field is reset to
		// its first 80 characters.
		if (s.length() > 80) {
			ToastUtil.show("字数超出限制");
			activity.countView.setText("还可以输入" + (0) + "个字");
			activity.contentInput.setText(s.subSequence(0, 80));
		} else {
			// For example, 75 characters leave 5.
			activity.countView.setText("还可以输入" + (80 - s.length()) + "个字");
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
