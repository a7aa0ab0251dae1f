/*
 * Lists team members with picture, name, mobile, three progress counts and an optional commission
 * amount. replaceTeams and appendTeams copy entries into the adapter's own list and redraw, and
 * getTeam backs getItem. getView inflates a row only when no recycled one is passed in. It looks
 * the row's views up on each call and sets every one of them, so nothing from a recycled row
 * remains.
 */
package com.velletix.weike.weikepro.personalcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.weikepro.personalcenter.model.FrereData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class TeamAdapter extends BaseAdapter {

    private Context context;
    private List<FrereData.Data.FrereInfo> teams = new ArrayList<FrereData.Data.FrereInfo>();

    public TeamAdapter(Context context){
        this.context = context;
    }

    /**
     * Throws for a position outside 0 to getCount() - 1, as List.get does.
     */
    public FrereData.Data.FrereInfo getTeam(int position){
        return teams.get(position);
    }

    /**
     * The list is cleared and then refilled from the given elements, so the caller's list is not
     * kept; a null argument throws from addAll.
     */
    public void replaceTeams(List<FrereData.Data.FrereInfo> teams){
        this.teams.clear();
        this.teams.addAll(teams);
        if (this.teams == null) this.teams = new ArrayList<FrereData.Data.FrereInfo>();
        notifyDataSetChanged();
    }

    public void appendTeams(List<FrereData.Data.FrereInfo> teams){
        this.teams.addAll(teams);
        if (this.teams == null) this.teams = new ArrayList<FrereData.Data.FrereInfo>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return teams.size();
    }

    @Override
    public Object getItem(int position) {
        return getTeam(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView){
            convertView = View.inflate(context, R.layout.item_my_team, null);
        }

        LinearLayout commissionLayout = (LinearLayout) AppManager.findView(convertView, R.id.ll_ticheng);

        TextView nameView = (TextView) AppManager.findView(convertView, R.id.tv_team_name);
        TextView phoneView = (TextView) AppManager.findView(convertView, R.id.tv_phone);
        TextView commissionView = (TextView) AppManager.findView(convertView, R.id.tv_team_friend_commission);
        TextView proView = (TextView) AppManager.findView(convertView, R.id.tv_team_pro);
        TextView extenView = (TextView) AppManager.findView(convertView, R.id.tv_team_exten);
        TextView borrowedView = (TextView) AppManager.findView(convertView, R.id.tv_team_borrowed);
        ImageView headView = (ImageView) AppManager.findView(convertView, R.id.iv_team_friend);

        FrereData.Data.FrereInfo info = getTeam(position);
        ImageLoader.getInstance().displayImage(info.getHead_pic(), headView, ImageOptions.RECT_HEAD_OPTIONS);

        // The name falls back to the note name when the real name is null or empty.
        if (!TextUtils.isEmpty(info.getReal_name())){
            nameView.setText(info.getReal_name());
        } else {
            nameView.setText(info.getNote_name());
        }

        // A mobile is wrapped in parentheses, so 138 becomes (138); without one, the field is
        // blanked.
        if (!TextUtils.isEmpty(info.getMobile())){
            phoneView.setText("(" + info.getMobile() + ")");
        } else {
            phoneView.setText("");
        }

        // Null or empty counts show as "0", so a member with no spread value reads as the label
        // followed by 0.
        proView.setText("已拓客 " + (TextUtils.isEmpty(info.getSpread()) ? "0" : info.getSpread()));
        extenView.setText("已报备 " + (TextUtils.isEmpty(info.getAcquire()) ? "0" : info.getAcquire()));
        borrowedView.setText("已成交 " + (TextUtils.isEmpty(info.getDeal()) ? "0" : info.getDeal()));

        // The amount also defaults to "0". Only a percent equal to the text "0" hides the
        // commission block; null, empty or "0.0" keep it visible, so a null commission with
        // percent "10" shows ￥0.
        String commission = TextUtils.isEmpty(info.getCommission()) ? "0" : info.getCommission();
        if ("0".equals(info.getTeam_commission_percent())){
            commissionLayout.setVisibility(View.GONE);
        } else {
            commissionLayout.setVisibility(View.VISIBLE);
            commissionView.setText("￥" + commission);
        }

        return convertView;
    }

}
