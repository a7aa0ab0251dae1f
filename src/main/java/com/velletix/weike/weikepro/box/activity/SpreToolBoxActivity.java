/*
 * Promotion tool-box list. onCreate calls initViews, which adds a 200dp banner as the list header,
 * reads the advert id from the Intent and requests the tool list; bindListeners then sets the item
 * click handler. The response goes to SpreToolBoxCallback with ToolBox as the model class. The
 * public constants are Intent extra keys and tool-type strings, and ADV_ID is the only one read in
 * this class.
 */
package com.velletix.weike.weikepro.box.activity;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.promotion.model.ToolBox;
import com.velletix.weikepro.R;

public class SpreToolBoxActivity extends BaseActivity {

	public static final String ADV_ID = "adv_Id";
	public static final String ID = "id";

	// 铃铛号神秘代码
	public static final String MAGICBOX_CODE = "magicbox_code";
	// 备注
	public static final String NOTE = "note";
	public static final String MOBILE = "mobile";

	public static final String BONUS = "bonus";
	/** 分享工具，自助报备 */
	public static final String SELF = "self";
	// 邀约
	public static final String INVITATION = "invitation";
	// 图片
	public static final String IMAGE = "image";
	// 贺卡
	public static final String GREETING_CARD = "greeting_card";
	// 游戏
	public static final String GAME = "game";
	// 摇摇
	public static final String YAOYAO = "yaoyao";
	// 渠道卡
	public static final String DITCHCARD = "ditchcard";


	ImageView bannerView;
	ListView toolBoxListView;
	private String advId;

	private void initViews() {
		setLeftText("返回");
		setTitle("推广百宝箱");
		bannerView = new ImageView(this);
		// ListView children need AbsListView.LayoutParams, and the 200dp height is converted to
		// pixels with AppManager.dpToPx.
		bannerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AppManager.dpToPx(this, 200.0F)));
		bannerView.setScaleType(ImageView.ScaleType.FIT_XY);
		bannerView.setImageResource(R.drawable.toolbox_banner);
		toolBoxListView = (ListView) findViewById(R.id.toolbox_listview);
		// The banner takes position 0 in the list, so positions passed to the item click listener
		// are one higher than the index in the adapter's data.
		toolBoxListView.addHeaderView(bannerView);
		// 获取广告ID
		advId = getIntent().getStringExtra(ADV_ID);
		// 加载工具数据
		loadToolBox();
	}

	// 列表项的事件
	private void bindListeners() {
		// ListView监听事件
		toolBoxListView
				.setOnItemClickListener(new SpreToolBoxItemClickListener(this));
	}

	// 加载百宝箱
	private void loadToolBox() {
		au params = new au();
		// 广告ID
		params.a("adv_id", advId);
		showLoading();
		// A loading indicator is shown before the request and is not dismissed in this class.
		HttpHelper.requestWithModel(this, 1,
				"http://m.service.example/reseller/adv/tool-box", params, new SpreToolBoxCallback(
						this), ToolBox.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spretoolbox);
		initViews();
		// bindListeners needs toolBoxListView, which initViews looks up, so it must run second.
		bindListeners();
	}
}
