/*
 * Horizontal LinearLayout that inflates a fixed layout into itself and places caller content in
 * its view_content container.
 */
package com.velletix.weike.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velletix.weikepro.R;

public class SlideView extends LinearLayout {
    private LinearLayout content;

    public SlideView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.slide_view_merge, this);
        content = (LinearLayout) findViewById(R.id.view_content);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.slide_view_merge, this);
        content = (LinearLayout) findViewById(R.id.view_content);
    }

    /**
     * Each call adds another child to the content container, so calling it twice leaves both views
     * side by side.
     */
    public void setContentView(View view) {
        content.addView(view);
    }
}
