package com.velletix.weike.weikepro.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.weikepro.message.model.MessageData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {

    private ArrayList<MessageData.Data.Message>
            messages = new ArrayList<MessageData.Data.Message>();

    private Context context;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public MessageData.Data.Message getMessage(int position) {
        return messages.get(position);
    }

    public synchronized void clear() {
        messages.clear();
        notifyDataSetChanged();
    }

    public synchronized void addMessages(List<MessageData.Data.Message> list) {
        if (list != null && !list.isEmpty()) {
            messages.addAll(list);
            notifyDataSetChanged();
        }
    }

    public synchronized void setMessages(List<MessageData.Data.Message> list) {
        if (list != null && !list.isEmpty()) {
            messages.clear();
            messages.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_message_listview_item, null);
        }

        TextView timeText = (TextView) AppManager.findView(convertView, R.id.tv_time);
        TextView messageTypeText = (TextView) AppManager.findView(convertView, R.id.messge_type);
        TextView newText = (TextView) AppManager.findView(convertView, R.id.new_messge);
        TextView messageContentText = (TextView) AppManager.findView(convertView, R.id.message_content);

        MessageData.Data.Message message = messages.get(position);
        timeText.setText(message.getCreated_at());

        int type = Integer.parseInt(message.getType());

        if (type == 1) {
            messageTypeText.setText(context.getResources().getString(R.string.system_information));
        }
        if (type == 2) {
            messageTypeText.setText(context.getResources().getString(R.string.busniess_information));
        }
        if (type == 3) {
            messageTypeText.setText(context.getResources().getString(R.string.friend_information));
        }

        int isRead= Integer.parseInt(message.getIs_read());
        if (isRead == 0) {
            newText.setVisibility(View.VISIBLE);
        } else {
            newText.setVisibility(View.GONE);
        }
        messageContentText.setText(message.getContent());

        return convertView;
    }
}
