/*
 * Red-packet detail screen. onCreate copies the magicbox code, note, project name and gift id from
 * the launching Intent, then initViews shows the project name and routes the three action buttons
 * to onClick. Each button sends one HttpHelper request that carries the magicbox code and note,
 * and each has its own callback class and model type. Those callbacks and listeners take this
 * activity in their constructors, and showPosterDialog, downloadPoster, showShareOptions and
 * showShareDialog are not private, so those classes can call back into the screen.
 */
package com.velletix.weike.weikepro.box.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.download.FileDownloader;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.ShareDialog;
import com.velletix.weike.weikepro.box.model.GetPostData;
import com.velletix.weike.weikepro.box.model.RedQrCodeData;
import com.velletix.weike.weikepro.box.model.ShareData;
import com.velletix.weikepro.R;

public class BoxRedBagDetailActivity extends BaseActivity implements
		View.OnClickListener {
	/** 项目名称的key定义 **/
	public static final String PROJECT_NAME = "projectName";
	/** giftid标识 **/
	public static final String GIFT_ID = "giftId";
	// 铃铛号神秘代码、备注、项目名称
	private String magicboxCode, note, itemId, giftId,projectName;

	private TextView sendRedBagView, getPosterView, createQrCodeView;
	private TextView projectNameView;
	// 管理层标识
	int hiddenManagerFlag = 0;
	/**
	 * hiddenManagerFlag is sent as is_hidden_manager by createQrCode and getPoster, and nothing in
	 * this class changes it from 0. The checkbox's change listener is a RedBagCheckedListener
	 * built with this activity.
	 */
	CheckBox checkBox;
	Bitmap qrCodeBitmap, posterBitmap;
	// 查看海报的弹窗的模式标识
	private final int posterDialogMode = 1, qrDialogMode = 2;

	/**
	 * 查看海报弹窗
	 * 
	 * @param bitmap
	 *            海报图片bitmap
	 * @param mode
	 *            模式，是海报还是二维码
	 */
	final void showPosterDialog(Bitmap bitmap, int mode) {
		// show() must run before the window content is replaced, because the dialog builds its own
		// layout when first shown. Setting dialog_bro_get_poster earlier would be overwritten, and
		// the lookups below would not find the poster views.
		AlertDialog getPosterDialog = new AlertDialog.Builder(this).create();
		getPosterDialog.setView(new EditText(this));
		getPosterDialog.setCanceledOnTouchOutside(true);
		getPosterDialog.show();
		Window window = getPosterDialog.getWindow();
		window.setContentView(R.layout.dialog_bro_get_poster);
		ImageView qrCodeImgView = (ImageView) window
				.findViewById(R.id.image_poster);
		TextView imgHintView = (TextView) window.findViewById(R.id.text);
		qrCodeImgView.setImageBitmap(bitmap);
		// Only poster mode adds the cancel and long-press listeners and keeps the hint text. Any
		// other mode, such as qrDialogMode, hides the hint, and a long press on the image does
		// nothing.
		if (mode == posterDialogMode) {
			getPosterDialog
					.setOnCancelListener(new RedBagDialogCancelListener(
							this, getPosterDialog));
			qrCodeImgView
					.setOnLongClickListener(new RedBagDialogLongClickListener(
							this, getPosterDialog));
		} else {
			imgHintView.setVisibility(View.GONE);
		}
	}

	// 下载海报图片到本地，完成后回调
	void downloadPoster(String scene, String desc,
			String posterImgUrl, String name) {
		// 显示加载对话框
		showLoading();
		// 海报保存路径
		String filePath = WeiKeApplication.imageDir + "redbox.jpg";
		// Every download writes to the same redbox.jpg in the image directory and replaces the
		// previous poster. scene, desc and name are passed on to the callback, and the loading
		// indicator shown above is not dismissed here.
		FileDownloader downloader = new FileDownloader(posterImgUrl, filePath,
				new RedBagDownloadCallback(this, scene,
						desc, name));
		downloader.start();
	}

	private void initViews() {
		setLeftText("返回");
		setTitle("派红包");
		projectNameView = (TextView) findViewById(R.id.project_name);
		projectNameView.setText(projectName);
		sendRedBagView = (TextView) findViewById(R.id.tv_send_redbag);
		sendRedBagView.setOnClickListener(this);
		getPosterView = (TextView) findViewById(R.id.tv_get_poster);
		getPosterView.setOnClickListener(this);
		createQrCodeView = (TextView) findViewById(R.id.tv_create_qrcode);
		createQrCodeView.setOnClickListener(this);
		checkBox = (CheckBox) findViewById(R.id.checkBox);
		checkBox.setOnCheckedChangeListener(new RedBagCheckedListener(this));
	}

	// 请求派红包的分享数据
	private void sendRedBag() {
		// Asks for share data with tool=bonus and the gift id under the key id, with ShareData as
		// the model class.
		au params = new au();
		params.a("tool", "bonus");
		params.a("id", giftId);
		// 铃铛号神秘代号
		params.a("magicbox_code", magicboxCode);
		// 备注
		params.a("note", note);
		showLoading();
		HttpHelper.requestWithModel(this, 2,
				"http://m.service.example/magicbox/manager/get-share", params, new RedBagShareCallback(
						this), ShareData.class);
	}

	// 请求生成二维码
	private void createQrCode() {
		showLoading();
		// createQrCode and getPoster send the same four fields, with the gift id under
		// project_bonus_history_id, and differ only in endpoint, callback and model class.
		au params = new au();
		params.a("magicbox_code", magicboxCode);
		params.a("note", note);
		params.a("project_bonus_history_id", giftId);
		params.a("is_hidden_manager", hiddenManagerFlag);
		HttpHelper.requestWithModel(this, 2,
				"http://m.service.example/magicbox/manager/bonus/data-qrcode", params, new RedBagQrCodeCallback(
						this), RedQrCodeData.class);
	}

	// 请求获取海报
	private void getPoster() {
		showLoading();
		au params = new au();
		params.a("magicbox_code", magicboxCode);
		params.a("note", note);
		params.a("project_bonus_history_id", giftId);
		params.a("is_hidden_manager", hiddenManagerFlag);
		HttpHelper.requestWithModel(this, 2,
				"http://m.service.example/magicbox/manager/bonus/data-picture", params, new RedBagPosterCallback(
						this), GetPostData.class);
	}

	// 显示分享方式对话框，分享海报
	final void showShareOptions() {
		new ShareDialog(this, new PosterShareOptionListener(this),
				3).show();
	}
// 显示分享对话框
	protected void showShareDialog(String scene, String desc, Bitmap bitmap,
			String name) {
		// The listener is built with the scene, bitmap, description and name, so the chosen share
		// has them without reading this activity's fields.
		new ShareDialog(this, new RedBagShareToWxListener(this,
				scene, bitmap, desc, name),
				2).show();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 派红包
		case R.id.tv_send_redbag:
			sendRedBag();
			break;
		// 生成二维码
		case R.id.tv_create_qrcode:
			createQrCode();
			break;
		// 获取海报
		case R.id.tv_get_poster:
			getPoster();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_box_redbag_detail);
		// 获取铃铛号密码和备注
		magicboxCode = getIntent().getStringExtra("magicbox_code");
		note = getIntent().getStringExtra("note");
		projectName = getIntent().getStringExtra(PROJECT_NAME);
		giftId = getIntent().getStringExtra(GIFT_ID);
		itemId = getIntent().getStringExtra("id");
		// initViews must come after the extras above, because it writes projectName into its view
		// at once.
		initViews();
	}

}
