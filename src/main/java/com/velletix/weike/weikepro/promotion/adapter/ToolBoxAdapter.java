/*
 * Lists promotion tools with logo, title, sign text and three counts. The logo is loaded from each
 * tool's url, and a ToolBoxImageLoadListener calls back into setIconForType, so a built-in icon
 * chosen by the tool's numeric id shows while loading and is kept if the load fails. The list
 * comes in through the constructor, with null replaced by an empty list, and is held as given; the
 * class has no method to replace or append rows.
 */
package com.velletix.weike.weikepro.promotion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.weikepro.promotion.model.ToolBox.Data.ToolBoxData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class ToolBoxAdapter extends BaseAdapter {

    private Context context;

    public ToolBoxAdapter(Context context, List<ToolBoxData> toolBoxes) {
        super();
        this.context = context;
        this.toolBoxes = toolBoxes;
        if (this.toolBoxes == null) {
            this.toolBoxes = new ArrayList<ToolBoxData>();
        }
    }

    /**
     * Shares rows with the caller's list, so changes made to that list show only after
     * notifyDataSetChanged.
     */
    private List<ToolBoxData> toolBoxes;

    /**
     * Sets a built-in icon from the numeric type id. The id must parse as an int; null or
     * non-numeric text throws NumberFormatException. Ids with no case, e.g. 7, clear the image.
     */
    final void setIconForType(ImageView icon, String id) {
        // Each id maps to one drawable and the case order does not matter; for example, "5" gives
        // the icon_poster drawable.
        switch (Integer.parseInt(id)) {
            case 8:
                icon.setImageResource(R.drawable.icon_shake);
                break;
            case 5:
                icon.setImageResource(R.drawable.icon_poster);
                break;
            case 3:
                icon.setImageResource(R.drawable.icon_cards);
                break;
            case 1:
                icon.setImageResource(R.drawable.icon_redbags);
                break;
            case 6:
                icon.setImageResource(R.drawable.icon_lottery);
                break;
            case 2:
                icon.setImageResource(R.drawable.icon_register);
                break;
            case 4:
                icon.setImageResource(R.drawable.icon_invitation);
                break;
            case 9:
                icon.setImageResource(R.drawable.icon_coupon);
                break;
            default:
                icon.setImageDrawable(null);
                break;
        }

    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
     */
    public ToolBoxData getToolBox(int index) {
        return toolBoxes.get(index);
    }

    @Override
    public int getCount() {
        return toolBoxes.size();
    }

    @Override
    public Object getItem(int arg0) {
        return getToolBox(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup arg2) {
        // Recycled rows skip inflation, but every field below is rebound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spretoolbox, null);
        }

        TextView tv_toolbox_name = AppManager.findView(convertView, R.id.tv_toolbox_name);
        TextView tv_toolbox_explana = AppManager.findView(convertView, R.id.tv_toolbox_explana);
        TextView tv_toolbox_pro_num = AppManager.findView(convertView, R.id.tv_toolbox_pro_num);
        TextView tv_toolbox_exten_num = AppManager.findView(convertView, R.id.tv_toolbox_exten_num);
        TextView tv_toolbox_borrow_num = AppManager.findView(convertView, R.id.tv_toolbox_borrow_num);
        ImageView iv_toolbox_logo = AppManager.findView(convertView, R.id.iv_toolbox_logo);
        ToolBoxData toolboxData = toolBoxes.get(index);
        // The listener form of displayImage uses the loader's default options, not
        // MATERIAL_OPTIONS; a successful load replaces the built-in icon set when loading starts.
        ImageLoader.getInstance().displayImage(toolboxData.getUrl(), iv_toolbox_logo, new ToolBoxImageLoadListener(this, iv_toolbox_logo, toolboxData));
        tv_toolbox_name.setText(toolboxData.getTitle());
        tv_toolbox_explana.setText(toolboxData.getSign());
        // Counts are printed as the model returns them, with no fallback for empty values.
        tv_toolbox_pro_num.setText("拓客人数  " + toolboxData.getSpread_count());
        tv_toolbox_exten_num.setText("报备人数 " + toolboxData.getAcquire_count());
        tv_toolbox_borrow_num.setText("已成交数 "+toolboxData.getDeal_count());

        return convertView;
    }

}
