/*
 * Image-loading listener for one tool box logo that shows the adapter's built-in type icon while
 * the remote image loads and when the load fails.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velletix.weike.weikepro.promotion.model.ToolBox.Data.ToolBoxData;

class ToolBoxImageLoadListener extends SimpleImageLoadingListener {

    ToolBoxImageLoadListener(ToolBoxAdapter toolboxadapter, ImageView imageview, ToolBoxData toolboxdata) {
        adapter = toolboxadapter;
        icon = imageview;
        toolBox = toolboxdata;
    }

    final ToolBoxAdapter adapter;

    private final ToolBoxData toolBox;

    private final ImageView icon;

    @Override
    public void onLoadingStarted(String url, View view) {
        // Sets the type icon on the captured ImageView, not on the view argument.
        super.onLoadingStarted(url, view);
        adapter.setIconForType(icon, toolBox.getId());
    }

    @Override
    public void onLoadingFailed(String url, View view, FailReason failReason) {
        // On failure the type icon stays; a successful load is left to the loader, since
        // onLoadingComplete is not overridden.
        adapter.setIconForType(icon, toolBox.getId());
    }

}
