/*
 * Shows three message categories, each with an unread marker. Clicking a row clears that
 * category's UnreadFlags flag and hides its marker, then opens MessageActivity with from set to 1,
 * 2 or 3. When all three markers are hidden after a click, the AllReadListener is told. A
 * MessageActionReceiver registered with the host activity shows markers when a broadcast arrives,
 * and onDestroy unregisters the instance held in actionReceiver.
 */
package com.velletix.weike.weikepro.message.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velletix.weike.weikepro.UnreadFlags;
import com.velletix.weike.weikepro.message.activity.MessageActivity;
import com.velletix.weikepro.R;

public class MessageFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    /**
     * Unread markers; they are package-visible so MessageActionReceiver can show them.
     */
    View systemMessageCircle;
    View platformMessageCircle;
    View friendMessageCircle;

    /**
     * Broadcast action the receiver filters on; senders must use this exact string to update the
     * markers.
     */
    public static final String ACTION = "message_action";
    private MessageActionReceiver actionReceiver;

    private void initViews() {
        rootView.findViewById(R.id.system_message_layout).setOnClickListener(this);
        systemMessageCircle = rootView.findViewById(R.id.system_message_circle);

        rootView.findViewById(R.id.platform_message_layout).setOnClickListener(this);
        platformMessageCircle = rootView.findViewById(R.id.platform_message_circle);

        rootView.findViewById(R.id.friend_message_layout).setOnClickListener(this);
        friendMessageCircle = rootView.findViewById(R.id.friend_message_circle);
    }

    private void registerReceiver2() {
        actionReceiver = new MessageActionReceiver(this);
        IntentFilter intentFilter = new IntentFilter(ACTION);
        // Registered on the host activity, not on the fragment, so the fragment must unregister it
        // through getActivity().
        getActivity().registerReceiver(actionReceiver, intentFilter);
    }

    private AllReadListener allReadListener;

    /**
     * Optional; while it is null, reaching the all-read state is not reported anywhere.
     */
    public void setAllReadListener(AllReadListener allReadListener) {
        this.allReadListener = allReadListener;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(getActivity(), MessageActivity.class);
        // The from value picks the category that MessageActivity loads and the title it shows,
        // with 1, 2 and 3 matching its title cases.
        switch (v.getId()) {
            case R.id.system_message_layout:
                intent.putExtra("from", 1);
                UnreadFlags.setSysMsgUnread(false);
                systemMessageCircle.setVisibility(View.GONE);
                break;
            case R.id.platform_message_layout:
                intent.putExtra("from", 2);
                UnreadFlags.setPlatMsgUnread(false);
                platformMessageCircle.setVisibility(View.GONE);
                break;
            case R.id.friend_message_layout:
                intent.putExtra("from", 3);
                UnreadFlags.setFriMsgUnread(false);
                friendMessageCircle.setVisibility(View.GONE);
                break;
        }

        getActivity().startActivity(intent);

        // Runs after every click and fires only when all three markers are GONE, whether they were
        // hidden by earlier clicks or never shown.
        if (systemMessageCircle.getVisibility() == View.GONE
                && friendMessageCircle.getVisibility() == View.GONE
                && platformMessageCircle.getVisibility() == View.GONE) {
            if (allReadListener != null) {
                allReadListener.onAllRead();
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation; a reused view is first removed from
        // its old parent, because a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_message, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        initViews();
        registerReceiver2();
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(actionReceiver);
    }
}
