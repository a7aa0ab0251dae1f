/*
 * Drop-down with four filter choices. Each tap maps the tapped view to an int: 1 for tuoke, 2 for
 * baobei, 3 for chengjiao and 4 for all. That int is passed to the TypeFilterListener, and then
 * the popup closes. setListener must be called before the user can tap, because onClick calls the
 * listener without checking it.
 */
package com.velletix.weike.weikepro.personalcenter.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velletix.weikepro.R;

public class TypeFilterPopup extends PopupWindow implements View.OnClickListener {

    private View contentView;
    private TypeFilterListener listener;
    private TextView tuokeView, baobeiView, chengjiaoView, allView;

    /**
     * Holds the last chosen value; it starts at 0, and a view id the switch doesn't match reports
     * the previous value again.
     */
    private int selectedType;

    @SuppressLint("InflateParams") public TypeFilterPopup(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.layout_normal_custom_type_pop, null);
        tuokeView = (TextView) contentView.findViewById(R.id.tv_tuoke);
        tuokeView.setOnClickListener(this);
        baobeiView = (TextView) contentView.findViewById(R.id.tv_baobei);
        baobeiView.setOnClickListener(this);
        chengjiaoView = (TextView) contentView.findViewById(R.id.tv_chengjiao);
        chengjiaoView.setOnClickListener(this);
        allView = (TextView) contentView.findViewById(R.id.tv_all);
        allView.setOnClickListener(this);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable together with a transparent background lets a tap outside the popup or the
        // back key dismiss it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setListener(TypeFilterListener l) {
        listener = l;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                // For example, tapping tv_all stores 4, the listener receives 4, and the popup
                // then dismisses itself.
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
        }
        listener.onTypeSelected(selectedType);
        dismiss();
    }
}
