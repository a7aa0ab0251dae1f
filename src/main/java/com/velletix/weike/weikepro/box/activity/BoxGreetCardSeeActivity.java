/*
 * Shows a greeting-card preview. onCreate reads the message text, a numeric id and a card variant
 * number from the intent. It then wires up the header and decorative images and inflates the card
 * body layout chosen by that variant. A finger hint animation runs until the user taps the root
 * view, which cancels it and starts a line-collapse animation handled by
 * GreetCardSeeAnimationListener. The send button opens a share dialog, and a chosen platform
 * starts a get-share request bracketed by showLoading and hideLoading.
 */
package com.velletix.weike.weikepro.box.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.au;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ResourceUtil;
import com.velletix.weike.common.view.LoadingDialog;
import com.velletix.weike.common.view.OnShareListener;
import com.velletix.weike.common.view.ShareDialog;
import com.velletix.weike.weikepro.box.model.ShareData;
import com.velletix.weikepro.R;

/**
 * 魔盒-祝福贺卡预览页面
 */
public class BoxGreetCardSeeActivity extends Activity implements View.OnClickListener, OnShareListener {
    /**
     * Intent extra keys: EXTRA_ID must hold a decimal string, and EXTRA_CARD_ID holds an int that
     * defaults to 1.
     */
    public static final String EXTRA_CONTENT = "KEY_CONTENT";
    public static final String EXTRA_ID = "KEY_ID";
    public static final String EXTRA_CARD_ID = "KEY_CARD_ID";
    /**
     * Selects the body layout by name, e.g. 3 resolves layout_greet_card_see_son_3.
     */
    private int cardId;
    View rootView;
    /**
     * Kept so playFlowerAnimation can cancel the finger hint; it is created during onCreate, so it
     * exists before any click arrives.
     */
    AnimatorSet animatorSet;
    private ImageView headImage;
    private ImageView lineImage;
    ImageView flowerImage;
    private ImageView fingerImage;
    private ViewGroup sonContainer;
    private View sonView;
    private TextView contentText;
    private TextView nameText;
    private LoadingDialog loadingDialog;
    private String content;
    private int id;
    private String note;
    private String magicboxCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_greet_card_see);
        content = getIntent().getStringExtra(EXTRA_CONTENT);
        // Integer.valueOf throws NumberFormatException when the id extra is missing or not a
        // decimal number; "12" yields 12.
        id = Integer.valueOf(getIntent().getStringExtra(EXTRA_ID));
        cardId = getIntent().getIntExtra(EXTRA_CARD_ID, 1);
        initViews();
        // Runs after initViews because it adds into sonContainer, which initViews looks up.
        inflateSonLayout();
    }

    private void initViews() {
        magicboxCode = getIntent().getStringExtra("magicbox_code");
        note = getIntent().getStringExtra("note");
        sonContainer = (ViewGroup) findViewById(R.id.fl_greet_card_see_son);
        rootView = findViewById(R.id.rl_greet_card_see);
        headImage = (ImageView) findViewById(R.id.img_greet_card_see_head);
        flowerImage = (ImageView) findViewById(R.id.img_greet_card_see_flower);
        lineImage = (ImageView) findViewById(R.id.img_greet_card_see_line);
        fingerImage = (ImageView) findViewById(R.id.img_greet_card_see_finger);
        if (WeiKeApplication.userInfo != null) {
            ImageLoader.getInstance().displayImage(WeiKeApplication.userInfo.getHead_pic(), headImage, ImageOptions.CIRCLE_HEAD_OPTIONS);
        }

        // The whole root is clickable; a tap there starts the flower sequence in onClick.
        findViewById(R.id.rl_greet_card_see).setOnClickListener(this);
        findViewById(R.id.btn_greet_card_see_finish).setOnClickListener(this);
        findViewById(R.id.fl_greet_card_see_send).setOnClickListener(this);
        startFingerAnimation();
    }

    private void startFingerAnimation() {
        animatorSet = new AnimatorSet();
        AnimatorSet singleSet = new AnimatorSet();
        // First half: the finger slides in from 200 px to the left while fading in.
        singleSet.playTogether(ObjectAnimator.ofFloat(fingerImage, "translationX", -200, 0), ObjectAnimator.ofFloat(fingerImage, "alpha", 0, 1));
        AnimatorSet singleSet1 = new AnimatorSet();
        // Second half: the finger continues 200 px to the right while fading out.
        singleSet1.playTogether(ObjectAnimator.ofFloat(fingerImage, "translationX", 0, 200), ObjectAnimator.ofFloat(fingerImage, "alpha", 1, 0));
        animatorSet.playSequentially(singleSet, singleSet1);
        // setDuration on a set applies to every child animation, so each half lasts 1500 ms and
        // the sequence takes 3000 ms.
        animatorSet.setDuration(1500).start();
        animatorSet.addListener(new GreetCardSeeAnimatorListener(this));
    }

    private void inflateSonLayout() {
        // Looks up the layout by name with -1 as the fallback; when no layout matches, no body is
        // shown and contentText and nameText stay null.
        int tempId = ResourceUtil.getResourceId(this, "layout_greet_card_see_son_" + cardId, "layout", -1);
        if (tempId != -1) {
            sonView = LayoutInflater.from(this).inflate(tempId, null);
            // Index 0 puts the body first in the container, so it is drawn beneath the container's
            // other children.
            sonContainer.addView(sonView, 0);
            contentText = (TextView) sonView.findViewById(R.id.tv_greet_card_see_son_content);
            nameText = (TextView) sonView.findViewById(R.id.tv_greet_card_see_son_name);
            contentText.setText(content);
            if (WeiKeApplication.userInfo != null) {
                nameText.setText(WeiKeApplication.userInfo.getReal_name());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_greet_card_see_finish:finish();break;
            case R.id.fl_greet_card_see_send:showShareDialog();break;
            // Disabling the root stops repeat taps from restarting the flower sequence.
            case R.id.rl_greet_card_see:rootView.setEnabled(false);playFlowerAnimation();break;
        }
    }

    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(this, this, 2);
        shareDialog.show();
    }

    @Override
    public void onShareChosen(int shareMode) {
        // Maps dialog choices 4 and 5 to share modes 0 and 1; any other value is ignored.
        switch (shareMode) {
            case 4:
                requestShare(0);
                break;
            case 5:
                requestShare(1);
                break;
        }
    }

    /**
     * Asks get-share for this card under tool greeting_card; GreetCardShareCallback receives the
     * chosen mode along with this activity.
     */
    private void requestShare(final int shareMode) {
        au params = new au();
        params.a("tool", "greeting_card");
        params.a("id", id);
        params.a("magicbox_code", magicboxCode);
        params.a("note", note);
        showLoading();
        HttpHelper.requestWithModel(this, 2, "http://api.service.example/magicbox/manager/get-share",
                params, new GreetCardShareCallback(this, shareMode), ShareData.class);
    }

    /**
     * 分享图片
     */
    final void sendCard(final int shareMode, final String shareTitle, String shareContent, final String shareUrl, final String bitmapUrl) {
      // Hands the image URL and share texts to ShareImageTask, which runs asynchronously through
      // execute.
      new ShareImageTask(this, bitmapUrl, shareMode, shareContent, shareTitle, shareUrl).execute();
    }

    /**
     * Creates the dialog once and reuses it; the isShowing check keeps overlapping requests from
     * showing it twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    final void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void playFlowerAnimation() {
        // Stops the finger hint before the finger is hidden.
        animatorSet.cancel();
        fingerImage.setVisibility(View.GONE);
        // Scales X from 1 to 0 with Y unchanged, about the view's centre, so the line shrinks
        // horizontally to nothing over 600 ms.
        Animation animation = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        lineImage.setAnimation(animation);
        lineImage.setVisibility(View.GONE);
        animation.setAnimationListener(new GreetCardSeeAnimationListener(this));
    }
}
