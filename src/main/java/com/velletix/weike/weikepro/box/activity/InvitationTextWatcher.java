/*
 * Keeps BoxInvitationActivity's content input within 140 characters and updates the
 * remaining-count label after each change. beforeTextChanged and onTextChanged share the pre-edit
 * length through the activity's requestFlag field.
 */
package com.velletix.weike.weikepro.box.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

class InvitationTextWatcher implements TextWatcher {
	private final BoxInvitationActivity activity;

	InvitationTextWatcher(BoxInvitationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Records the length before each edit so onTextChanged can tell whether the edit grew or
		// shrank the text.
		activity.requestFlag = s.toString().length();
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		int numLeft = 140 - charSequence.toString().length();
		if (numLeft < 0) {
			// If the text is still over 140 but shorter than before the edit, the method returns
			// before touching the input or the label.
			if (charSequence.length() < activity.requestFlag) {
				return;
			}
			String text;
			// Above 140, the first 140 characters are kept. Text of exactly 140 is left as typed.
			if (charSequence.length() > 140) {
				text = charSequence.toString().substring(0, 140);
			} else {
				text = charSequence.toString().substring(0, activity.requestFlag);
			}
			// After trimming, the label reads 0 and the cursor moves to the end. For example,
			// pasting up to 150 characters keeps the first 140. The setText call fires this
			// watcher again, and the 140-character text then gives a remainder of 0.
			numLeft = 0;
			activity.contentInput.setText(text);
			Selection.setSelection(activity.contentInput.getText(), activity.contentInput.getText()
					.toString().length());
		}
		activity.limitedNumText.setText("还可以输入" + numLeft + "个字");
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}
}
