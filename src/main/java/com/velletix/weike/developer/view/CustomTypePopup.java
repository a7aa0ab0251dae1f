/*
 * Shows a full-width, transparent-backed popup of four text options and reports which one the user
 * tapped. The constructor inflates the layout and makes this popup the click handler of each
 * option. onClick turns the tapped view's id into a number from 1 to 4, hands it to the listener
 * set through setOnTypeSelectedListener, then closes the popup. The listener must be set before
 * the popup is shown, because it is called without a null check.
 */
package com.velletix.weike.developer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velletix.weikepro.R;

/**
 * 下拉框类型选择pop
 */
public class CustomTypePopup extends PopupWindow implements View.OnClickListener {
    private View                contentView;
    private TextView            tuokeView;
    private TextView            baobeiView;
    private TextView            chengjiaoView;
    private TextView            allView;
    private OnTypeSelectedListener listener;
    /**
     * Last chosen code. It is kept between clicks and starts at 0.
     */
    private int selectedType;

    @SuppressLint("InflateParams")
    public CustomTypePopup(Context context) {
        super(context);
        contentView = ((LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_custom_type_pop, null);
        tuokeView = (TextView) contentView.findViewById(R.id.tv_tuoke);
        tuokeView.setOnClickListener(this);
        baobeiView = (TextView) contentView.findViewById(R.id.tv_baobei);
        baobeiView.setOnClickListener(this);
        chengjiaoView = (TextView) contentView.findViewById(R.id.tv_chengjiao);
        chengjiaoView.setOnClickListener(this);
        allView = (TextView) contentView.findViewById(R.id.tv_all);
        allView.setOnClickListener(this);

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Being focusable and having a non-null background together let back presses and outside
        // touches dismiss the popup.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Only the four option views use this handler, so the default branch is not reached from
        // the layout. tv_all maps to 4.
        switch (view.getId()) {
            case R.id.tv_tuoke:
                selectedType = 1;
                break;
            case R.id.tv_baobei:
                selectedType = 2;
                break;
            case R.id.tv_chengjiao:
                selectedType = 3;
                break;
            case R.id.tv_all:
                selectedType = 4;
                break;
            default:
                break;
        }
        listener.onTypeSelected(selectedType);
        dismiss();
    }
}
