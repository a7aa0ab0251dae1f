/*
 * Invite-friends screen: on create it registers itself in AppManager's activity list, builds the
 * views and requests the user's invite code, answered through InviteCodeCallback. The main button
 * opens an InviteShareDialog whose choice goes to ShareTypeListener, and loadShareMessage fetches
 * the share text through ContactPickCallback. When a contact picked under PICK_CONTACT comes back,
 * the contact's first phone number and the smsBody field feed an SMS compose intent. onDestroy
 * removes the activity from AppManager's list, pairing the add in onCreate.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.personalcenter.model.InviteCode;
import com.velletix.weike.weikepro.personalcenter.model.ShareMessageData;
import com.velletix.weike.weikepro.personalcenter.share.InviteShareDialog;
import com.velletix.weikepro.R;

/**
 * 邀请好友
 */
public class InviteFriendsActivity extends BaseActivity implements View.OnClickListener {

    private Button inviteButton;
    private TextView oldInviteView;
    private TextView detailsView;
    private View rootView;
    /**
     * Package-visible so other classes in this package can reach the code view, the message text
     * and the invite; smsBody is what onActivityResult puts into the SMS.
     */
    TextView inviteCodeView;
    String smsBody;

    InviteCode.Invite invite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate and removed in onDestroy, so the list holds the activity for
        // its whole lifetime.
        AppManager.getInstance().activities.add(this);
        super.onCreate(savedInstanceState);

        rootView = LayoutInflater.from(this).inflate(R.layout.layout_invitefriends, null);
        setContentView(rootView);

        setTitle(getString(R.string.invitation_friend));
        setLeftText("返回");

        initViews();
        loadInviteCode();
    }

    /**
     * Request code that onActivityResult matches to recognise a returning contact pick.
     */
    private static final int PICK_CONTACT = 0;

    /**
     * Returns the first phone number of the contact at the cursor's current row, or an empty
     * string when HAS_PHONE_NUMBER is 0 or the phone query yields no rows.
     */
    private String getPhoneNumber(Cursor cursor) {
        int hasPhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        if (hasPhone > 0) {
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phone rows are selected where CONTACT_ID equals the contact's _ID, read from the
            // cursor as text.
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
            try {
                if (phones.moveToFirst()) {
                    return phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
            } finally {
                // Closed in finally so the phone cursor is released on the early return too.
                phones.close();
            }
        }
        return "";
    }

    private void initViews() {
        inviteButton = (Button) findViewById(R.id.common_btn);
        inviteButton.setText("发展团队");
        inviteButton.setOnClickListener(this);

        inviteCodeView = (TextView) findViewById(R.id.tv_my_invite_code);

        oldInviteView = (TextView) findViewById(R.id.tv_old_invite);
        oldInviteView.setOnClickListener(this);
        detailsView = (TextView) findViewById(R.id.tv_details);
        detailsView.setOnClickListener(this);
    }

    private void loadInviteCode() {
        showLoading();
        HttpHelper.requestWithModel(this, 1,
                "http://m.shop.example/reseller/lottery/index", null, new InviteCodeCallback(this), InviteCode.class);
    }

    /**
     * Package-visible entry point through which other classes here start the share-message
     * request.
     */
    final void loadShareMessage() {
        fetchShareMessage();
    }

    private void fetchShareMessage() {
        showLoading();
        // Passes 2 where loadInviteCode passes 1, and answers go to ContactPickCallback as
        // ShareMessageData.
        HttpHelper.requestWithModel(this,
                2, "http://m.shop.example/reseller/lottery/share-msg",
                null, new ContactPickCallback(this),
                ShareMessageData.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_CONTACT:
                // Any result other than a cancel is handled as a pick, with the data URI pointing
                // at the chosen contact.
                if (resultCode != RESULT_CANCELED) {
                    Uri contactData = data.getData();
                    Cursor c = getContentResolver().query(contactData, null, null, null, null);
                    // Moves to the contact's row so getPhoneNumber reads its columns; the cursor
                    // is closed right after the number is read.
                    c.moveToFirst();
                    Uri smsToUri = Uri.parse("smsto://" + getPhoneNumber(c));
                    c.close();
                    Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                    smsIntent.putExtra("sms_body", smsBody);
                    startActivity(smsIntent);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_old_invite:
                startActivity(new Intent(this, MyHistoryInviteActivity.class));
                break;
            case R.id.common_btn:
                // The dialog reports the chosen share type to ShareTypeListener, which is given
                // this activity.
                new InviteShareDialog(this,new ShareTypeListener(this)).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().activities.remove(this);
        super.onDestroy();
    }

}
