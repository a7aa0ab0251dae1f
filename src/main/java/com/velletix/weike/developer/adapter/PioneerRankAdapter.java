/*
 * Backs a ranking list. replaceData or appendData fill an in-memory list of rank entries, and
 * getView builds one row per entry. Each row shows a one-based rank, a head picture loaded through
 * ImageLoader, and three texts built with SpannableString, where two parts of each text get
 * different TextAppearanceSpan styles. Each accepted data change calls notifyDataSetChanged so the
 * attached list view redraws.
 */
package com.velletix.weike.developer.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.developer.model.PioneerRank.PioneerRankList;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class PioneerRankAdapter extends BaseAdapter {
    private Context context;
    /**
     * Owned by the adapter. Callers' lists are copied in with addAll, so later changes to a
     * caller's list do not show until replaceData or appendData is called again.
     */
    private List<PioneerRankList> pioneerList = new ArrayList<PioneerRankList>();

    public PioneerRankAdapter(Context context) {
        this.context = context;
    }


    /**
     * A null list is ignored and the current rows stay. An empty list clears all rows.
     */
    public void replaceData(List<PioneerRankList> list) {
        if (list != null) {
            pioneerList.clear();
            pioneerList.addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Adds entries after the existing ones. Ranks come from position, so they keep counting on
     * from the current row count.
     */
    public void appendData(List<PioneerRankList> list) {
        if (list != null) {
            pioneerList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return pioneerList.size();
    }

    @Override
    public Object getItem(int position) {
        return pioneerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new row is inflated only when the list view has none to reuse.
        // Every view below is therefore set again for the new entry.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pioneer_rank, null);
        }
        TextView tvPosition = (TextView) AppManager.getHolderView(convertView, R.id.pioneer_position);
        ImageView headerPic = (ImageView) AppManager.getHolderView(convertView, R.id.pioneer_head_image);
        TextView baseinfoTv = (TextView) AppManager.getHolderView(convertView, R.id.pioneer_info);
        TextView transactionsTv = (TextView) AppManager.getHolderView(convertView, R.id.pioneer_already_transactions);
        TextView channelTv = (TextView) AppManager.getHolderView(convertView, R.id.pioneer_open_channels);
        // Rank is the zero-based position plus one, so position 0 shows "1".
        tvPosition.setText(position + 1 + "");
        PioneerRankList pb = pioneerList.get(position);
        if (pb != null) {
            if (!TextUtils.isEmpty(pb.getHead_pic())) {
                ImageLoader.getInstance().displayImage(pb.getHead_pic(), headerPic, ImageOptions.MATERIAL_OPTIONS);
            } else {
                // A null URI still goes through ImageLoader, so a recycled row drops the previous
                // entry's picture and shows whatever the options give for an empty URI.
                ImageLoader.getInstance().displayImage(null, headerPic, ImageOptions.MATERIAL_OPTIONS);
            }

            String realName = pb.getReal_name() + "   "; //拼接 三个空格 再拼接上公司名称

            String cName = pb.getCo_name();
            // Example: a two-character real name gives a prefix of length 5 with the three spaces.
            // Characters 0 to 5 get the 16sp style, and the rest, the company name, gets the 14sp
            // gray style.
            SpannableString sp1 = new SpannableString(realName + cName);
            sp1.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.sp16_text_style),
                    0, realName.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp1.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.sp14_gray_text_style),
                    realName.length(), sp1.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            baseinfoTv.setText(sp1);


            String dealCount = pb.getDeal_count();
            // The prefix literal used for the span bounds must stay identical to the text built
            // here. "已成交   " is 6 characters, so with a count of "12" the red style covers
            // characters 6 to 8.
            SpannableString sp2 = new SpannableString("已成交" + "   " + dealCount);
            sp2.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.sp16_text_style),
                    0, "已成交   ".length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            sp2.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.sp16_red_text_style),
                    "已成交   ".length(), sp2.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            transactionsTv.setText(sp2);


            String memberCount = pb.getMember_count();
            // Same pattern with a single space: "开拓渠道 " is 5 characters, and the member count
            // after it gets the red style.
            SpannableString sp3 = new SpannableString("开拓渠道" + " " + memberCount);
            sp3.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.sp16_text_style),
                    0, "开拓渠道 ".length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            sp3.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.sp16_red_text_style),
                    "开拓渠道 ".length(), sp3.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            channelTv.setText(sp3);
        }
        return convertView;
    }


}
