/*
 * Shows an invitation preview built from the extras that BoxInvitationActivity sends. The edit
 * icon and the revise and share buttons get helper listeners that receive this activity, and
 * flipView, playEntryAnimation and the share methods are package-visible. The share methods form a
 * chain by their parameters: requestShare asks get-share for this invitation, loadAndShare loads
 * an image URL with the loading dialog shown, and showShareDialog offers platforms for a loaded
 * Bitmap.
 */
package com.velletix.weike.weikepro.box.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.a.a.au;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.Rotate3dAnimation;
import com.velletix.weike.common.view.ShareDialog;
import com.velletix.weike.weikepro.box.model.ShareData;
import com.velletix.weikepro.R;

/**
 * 魔盒-邀请函预览页面
 */
public class BoxInvitationSeeActivity extends BaseActivity {
	/**
	 * Pivot and depth for flipView's Rotate3dAnimation; all start at 0 and are not changed in this
	 * class.
	 */
	View pivotView = null;
	float pivotX = 0;
	float pivotY = 0;
	float flipDepth = 0;
	ImageView editButton, beforeImage, afterImage;
	private ImageView backgroundImage;
	private String id;
	int stateFlag = 0;
	private TextView userNameText;
	TextView subjectView;
	private TextView contentView;
	private TextView timeView, addressView;
	private String contentText, subjectText, timeText, placeText;
	private ImageView reviseButton, shareButton;
	private String magicboxCode;
	private String note;
	LinearLayout contentLayout, buttonLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_box_invitation_see);
		initViews();
	}

	final void flipView(View view, float startRadian, float endRadian) {

		// Turns the view from startRadian to endRadian about (pivotX, pivotY) at depth flipDepth.
		Rotate3dAnimation rotation = new Rotate3dAnimation(startRadian, endRadian, pivotX, pivotY, flipDepth, true);
		rotation.setDuration(400);
		// With fillAfter off, the view returns to its normal state once the 400 ms rotation ends.
		rotation.setFillAfter(false);
		// Accelerating makes the flip start slowly and finish fast.
		rotation.setInterpolator(new AccelerateInterpolator());

		view.startAnimation(rotation);
	}

	void showShareDialog(final String shareUrl, final String content, final Bitmap bitmap,
			final String title) {
		ShareDialog shareDialog = new ShareDialog(this, new InvitationSharePlatformListener(this, shareUrl, bitmap,
				content, title), 2);
		shareDialog.show();
	}

	void loadAndShare(final String shareUrl, final String content, String url, final String title) {
		showLoading();
		// The load runs asynchronously; InvitationShareImageListener receives the share URL, text
		// and title to use once the image arrives.
		ImageLoader.getInstance().loadImage(url, new InvitationShareImageListener(this, shareUrl, content, title));
	}

	private void initViews() {
		setLeftText("返回");
		setTitle("邀请函预览");
		// Keys match those written by BoxInvitationActivity.openPreview; a missing key yields
		// null.
		id = getIntent().getStringExtra("id");
		magicboxCode = getIntent().getStringExtra("magicbox_code");
		note = getIntent().getStringExtra("note");
		contentText = getIntent().getStringExtra("contentText");
		subjectText = getIntent().getStringExtra("subjectText");
		timeText = getIntent().getStringExtra("timeText");
		placeText = getIntent().getStringExtra("placeText");
		editButton = (ImageView) findViewById(R.id.gai);
		editButton.setOnClickListener(new InvitationSeeFlipClickListener(this));
		beforeImage = (ImageView) findViewById(R.id.image_before);
		afterImage = (ImageView) findViewById(R.id.image_after);
		backgroundImage = (ImageView) findViewById(R.id.image_bg);
		reviseButton = (ImageView) findViewById(R.id.iv_revise);
		shareButton = (ImageView) findViewById(R.id.iv_share);
		contentLayout = (LinearLayout) findViewById(R.id.contentView);
		buttonLayout = (LinearLayout) findViewById(R.id.buttonView);
		userNameText = (TextView) findViewById(R.id.tv_user_name);
		subjectView = (TextView) findViewById(R.id.tv_subject);
		contentView = (TextView) findViewById(R.id.tv_content);
		timeView = (TextView) findViewById(R.id.tv_time);
		addressView = (TextView) findViewById(R.id.tv_address);
		// Texts and both button listeners are set only for a logged-in user; otherwise the preview
		// stays empty and revise and share have no click handling.
		if (WeiKeApplication.userInfo != null) {
			userNameText.setText(WeiKeApplication.userInfo.getReal_name());
			subjectView.setText(subjectText);
			// Leading spaces indent the first line of the body text.
			contentView.setText("         " + contentText);
			timeView.setText("活动时间:" + timeText);
			addressView.setText("活动地点:" + placeText);
			reviseButton.setOnClickListener(new InvitationSeeCloseClickListener(this));
			shareButton.setOnClickListener(new InvitationSeeActionClickListener(this));
		}
	}

	/**
	 * Same get-share endpoint as the other tools, keyed by tool invitation and this invitation's
	 * id.
	 */
	final void requestShare() {
		au params = new au();
		params.a("tool", "invitation");
		params.a("id", id);
		params.a("magicbox_code", magicboxCode);
		params.a("note", note);
		showLoading();
		HttpHelper.requestWithModel(this, 2,
				"http://api.service.example/magicbox/manager/get-share", params, new InvitationShareCallback(this), ShareData.class);
	}

	final void playEntryAnimation() {
		// contentLayout grows from zero height while afterImage moves down 450 px and editButton
		// moves up 450 px, all together over 1200 ms.
		ObjectAnimator oa1 = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 1);
		oa1.setRepeatCount(0);
		ObjectAnimator oa2 = ObjectAnimator.ofFloat(afterImage, "translationY", 0, 450);
		oa2.setRepeatCount(0);
		ObjectAnimator oa3 = ObjectAnimator.ofFloat(editButton, "translationY", 0, -450);
		oa3.setRepeatCount(0);
		ObjectAnimator oa4 = ObjectAnimator.ofFloat(backgroundImage, "translationY", 0, 450);
		oa4.setRepeatCount(0);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(oa1, oa2,oa3);
		animatorSet.setDuration(1200);
		animatorSet.start();
		animatorSet.addListener(new InvitationSeeAnimatorListener(this));
	}
}
