/*
 * Shows three sort choices in a full-width popup and reports the picked one as a key string
 * through SortListener. The constructor marks the option matching the current key as selected. A
 * click on an option moves the selection, sends its key and closes the popup, while a click on the
 * background only closes it. The key "commission" maps to the money option, "promoted_count" maps
 * to the hot option, and anything else, including null or "", maps to the colligate option.
 */
package com.velletix.weike.weikepro.advertisesm.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velletix.weikepro.R;

public class SortPopupWindow extends PopupWindow implements View.OnClickListener {
    private View root; // 弹出窗口的根布局
    private TextView colligateView;
    private TextView moneyView;
    private TextView hotView;

    private SortListener listener;

    @SuppressLint("InflateParams")
    public SortPopupWindow(Context context, String filter) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.layout_colligate_po_window, null);

        colligateView = (TextView) root.findViewById(R.id.tv_colligate);
        colligateView.setOnClickListener(this);
        moneyView = (TextView) root.findViewById(R.id.tv_money);
        moneyView.setOnClickListener(this);
        hotView = (TextView) root.findViewById(R.id.tv_hot);
        hotView.setOnClickListener(this);

        // The literal is the receiver of equals, so a null filter is allowed and falls through to
        // the default colligate choice.
        if ("commission".equals(filter)) {
            updateSelection(false, true, false);
        } else if ("promoted_count".equals(filter)) {
            updateSelection(false, false, true);
        } else {
            updateSelection(true, false, false);
        }

        root.findViewById(R.id.view_bg).setOnClickListener(new SortPopupDismissListener(this));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Every caller passes true for exactly one of the three flags, so only one option ever appears
     * selected.
     */
    private void updateSelection(boolean colligate, boolean money, boolean hot) {
        colligateView.setSelected(colligate);
        moneyView.setSelected(money);
        hotView.setSelected(hot);
    }

    public void setOnSortListener(SortListener listener) {
        this.listener = listener;
    }

    /**
     * The keys sent back match those the constructor accepts, so passing the last reported key to
     * a new popup restores the same selection. The listener must be set before any option is
     * clicked.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_colligate: {
                updateSelection(true, false, false);
                // The empty string stands for the default colligate order, which the constructor
                // also treats as the fallback.
                listener.onSortSelected("");
                break;
            }
            case R.id.tv_money: {
                updateSelection(false, true, false);
                listener.onSortSelected("commission");
                break;
            }
            case R.id.tv_hot: {
                updateSelection(false, false, true);
                listener.onSortSelected("promoted_count");
                break;
            }
        }
        // Runs after the switch for any click routed here, so choosing an option always closes the
        // popup.
        dismiss();
    }
}
