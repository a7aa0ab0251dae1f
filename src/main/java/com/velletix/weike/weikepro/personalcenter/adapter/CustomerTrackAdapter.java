/*
 * Shows a customer's track entries as alternating left and right rows, each with a time, a
 * description and an optional income line. setTracks takes the caller's list and redraws. When no
 * view is recycled, getView builds a holder for the row's side; otherwise it reads the holder back
 * from the view's tag. It then fills whichever holder matches that side.
 */
package com.velletix.weike.weikepro.personalcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velletix.weike.weikepro.personalcenter.model.CustomerTrackData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerTrackAdapter extends BaseAdapter
{

    private Context                      context;
    private List<CustomerTrackData.Data.Tracks.Track> tracks;


    public CustomerTrackAdapter(Context context)
    {
        this.context = context;
        tracks = new ArrayList<CustomerTrackData.Data.Tracks.Track>();
    }


    /**
     * The adapter keeps the caller's list itself rather than a copy, so later edits to that list
     * show through. When a different list arrives, the old one is emptied first, which also
     * empties it for anyone still holding it. The argument must not be null, since getCount calls
     * size on it.
     */
    public void setTracks(List<CustomerTrackData.Data.Tracks.Track> tracks)
    {
        if (this.tracks != tracks)
        {
            this.tracks.clear();
        }
        this.tracks = tracks;
        notifyDataSetChanged();
    }


    @Override
    public int getCount()
    {
        return tracks.size();
    }


    @Override
    public Object getItem(int position)
    {
        return tracks.get(position);
    }


    @Override
    public long getItemId(int position)
    {
        return position;
    }


    /**
     * Two types let the list recycle a left row only into another left slot, which is what makes
     * the tag casts below hold.
     */
    @Override
    public int getViewTypeCount()
    {
        return 2;
    }


    /**
     * Even positions are type 0 (left layout) and odd ones type 1 (right); position 5 gives 5 % 2
     * = 1, a right row.
     */
    @Override
    public int getItemViewType(int position)
    {
        return position % 2;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Only the holder for this position's type gets set; the other stays null and is never
        // touched below.
        TrackLeftViewHolder leftHolder = null;
        TrackRightViewHolder rightHolder = null;

        int viewType = getItemViewType(position);
        if (null == convertView)
        {
            switch (viewType)
            {
                case 0 :
                    leftHolder = new TrackLeftViewHolder(this);
                    convertView = View.inflate(context, R.layout.item_customer_track, null);
                    leftHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
                    leftHolder.descView = (TextView) convertView.findViewById(R.id.tv_operation_desc);
                    leftHolder.incomeView = (TextView) convertView.findViewById(R.id.tv_get_money);
                    convertView.setTag(leftHolder);
                    break;
                case 1 :
                    rightHolder = new TrackRightViewHolder(this);
                    convertView = View.inflate(context, R.layout.item_customer_track_right, null);
                    rightHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
                    rightHolder.descView = (TextView) convertView.findViewById(R.id.tv_operation_desc);
                    rightHolder.incomeView = (TextView) convertView.findViewById(R.id.tv_get_money);
                    convertView.setTag(rightHolder);
                    break;
                default :
                    break;
            }
        }
        else
        {
            switch (viewType)
            {
                case 0 :
                    leftHolder = (TrackLeftViewHolder) convertView.getTag();
                    break;
                case 1 :
                    rightHolder = (TrackRightViewHolder) convertView.getTag();
                    break;
                default :
                    break;
            }
        }

        CustomerTrackData.Data.Tracks.Track track = (CustomerTrackData.Data.Tracks.Track) getItem(position);

        if (viewType == 0)
        {
            leftHolder.timeView.setText(track.getCreated_at());
            leftHolder.descView.setText(track.getDesc());
            // An empty or null balance hides the income line with INVISIBLE, which keeps its space
            // so rows stay the same height. Otherwise the line gets its prefixed text and is made
            // visible again, undoing any hiding left on a recycled row.
            if (TextUtils.isEmpty(track.getBalance()))
            {
                leftHolder.incomeView.setVisibility(View.INVISIBLE);
            } else
            {
                leftHolder.incomeView.setVisibility(View.VISIBLE);
                leftHolder.incomeView.setText("获得收益  " + track.getBalance());
            }
        } else
        {
            rightHolder.timeView.setText(track.getCreated_at());
            rightHolder.descView.setText(track.getDesc());
            if (TextUtils.isEmpty(track.getBalance()))
            {
                rightHolder.incomeView.setVisibility(View.INVISIBLE);
            } else
            {
                rightHolder.incomeView.setVisibility(View.VISIBLE);
                rightHolder.incomeView.setText("获得收益  " + track.getBalance());
            }
        }
        return convertView;
    }
}
