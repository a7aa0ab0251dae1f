/*
 * Popup that offers four customer-type tabs. A tap on a tab turns it into a numeric type code,
 * passes the code to the listener set through setOnTypeSelectedListener, and closes the popup. The
 * listener has to be set before the popup is shown, because onClick calls it without a null check.
 */
package com.velletix.weike.organization.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velletix.weikepro.R;

/**
 * 客户类型弹框
 */
public class CustomTypePopup extends PopupWindow implements View.OnClickListener {

    private View contentView;
    private TextView tuokeTab;
    private TextView baobeiTab;
    private TextView chengjiaoTab;
    private TextView allTab;

    /**
     * Keeps its value between clicks. It starts at 0, so a click on any other view reports the
     * previous code, or 0 if nothing was picked yet.
     */
    private int selectedType;
    private TypeSelectedListener typeListener;

    @SuppressLint("InflateParams")
    public CustomTypePopup(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.layout_custom_type_pop, null);
        tuokeTab = (TextView) contentView.findViewById(R.id.tv_tuoke);
        tuokeTab.setOnClickListener(this);

        baobeiTab = (TextView) contentView.findViewById(R.id.tv_baobei);
        baobeiTab.setOnClickListener(this);

        chengjiaoTab = (TextView) contentView.findViewById(R.id.tv_chengjiao);
        chengjiaoTab.setOnClickListener(this);

        allTab = (TextView) contentView.findViewById(R.id.tv_all);
        allTab.setOnClickListener(this);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A fully transparent background, so only the inflated layout is visible around the tabs.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }

    public void setOnTypeSelectedListener(TypeSelectedListener listener) {
        this.typeListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The mapping is tv_tuoke to 1, tv_baobei to 2, tv_chengjiao to 3 and tv_all to 4.
        switch (view.getId()) {
        case R.id.tv_all:
            selectedType = 4;
            break;
        case R.id.tv_tuoke:
            selectedType = 1;
            break;
        case R.id.tv_baobei:
            selectedType = 2;
            break;
        case R.id.tv_chengjiao:
            selectedType = 3;
            break;
        default:
            break;
        }
        typeListener.onTypeSelected(selectedType);
        this.dismiss();
    }
}
