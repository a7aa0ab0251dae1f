/*
 * Lists invitation records, each with a picture, a name, the invite code and the time received.
 * setInvites hands the adapter the caller's list and redraws. getView reuses a recycled row and
 * its holder tag, fills the holder's view fields, then writes the record into them.
 */
package com.velletix.weike.weikepro.personalcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.weikepro.personalcenter.model.InviteIHistoryData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class InviteHistoryAdapter extends BaseAdapter
{
    private List<InviteIHistoryData.InviteInfo> invites;
    private Context                             context;


    public InviteHistoryAdapter(Context context)
    {
        this.context = context;
        this.invites = new ArrayList<InviteIHistoryData.InviteInfo>();
    }


    /**
     * The adapter keeps the caller's list by reference, so later changes to it appear here; when a
     * different list arrives, the old one is cleared first. Null is not accepted, as getCount
     * would call size on it.
     */
    public void setInvites(List<InviteIHistoryData.InviteInfo> invites)
    {
        if (this.invites != invites)
        {
            this.invites.clear();
        }
        this.invites = invites;
        notifyDataSetChanged();
    }


    @Override
    public int getCount()
    {
        return invites.size();
    }


    @Override
    public Object getItem(int position)
    {
        return invites.get(position);
    }


    /**
     * Ids are positions, not record keys.
     */
    @Override
    public long getItemId(int position)
    {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        InviteHistoryViewHolder holder;
        if (convertView == null)
        {
            holder = new InviteHistoryViewHolder(this);
            convertView = View.inflate(context, R.layout.item_invite_history, null);
            convertView.setTag(holder);
        } else
        {
            holder = (InviteHistoryViewHolder) convertView.getTag();
        }

        // The holder's fields are looked up again on every call, recycled row or not, so the tag
        // saves only the holder object.
        holder.headView = (ImageView) convertView.findViewById(R.id.iv_head);
        holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
        holder.codeView = (TextView) convertView.findViewById(R.id.tv_invite_code);
        holder.timeView = (TextView) convertView.findViewById(R.id.tv_invite_time);

        InviteIHistoryData.InviteInfo inviteInfo = (InviteIHistoryData.InviteInfo) getItem(position);
        ImageLoader.getInstance().displayImage(inviteInfo.getHead_pic(), holder.headView,
                ImageOptions.RECT_HEAD_OPTIONS);
        holder.nameView.setText(inviteInfo.getReal_name());
        // The code is shown after a fixed label prefix.
        holder.codeView.setText("邀请码：" + inviteInfo.getCode());
        holder.timeView.setText(inviteInfo.getGet_time());

        return convertView;
    }
}
