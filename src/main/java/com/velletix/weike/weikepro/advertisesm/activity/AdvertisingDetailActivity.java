/*
 * Shows one advertisement handed over by the caller and can open a fuller page for it. onCreate
 * reads type and the Advertising extra. initViews then finds the views and adds the publish action
 * when type is 0. showAdvertising fills the text, commissions and amounts from the extra, and
 * loadHouseDetail requests the project by id, with HouseDetailCallback receiving the reply.
 * houseImage is looked up in initViews and used in showAdvertising, so that order must hold.
 */
package com.velletix.weike.weikepro.advertisesm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.a.a.au;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.ApiUrls;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weike.weikepro.advertisesm.model.SuperMarketDetailData;
import com.velletix.weikepro.R;

/**
 * 广告详情
 * type 0: 从广告列表进入,可发布推广; type 1: 添加广告素材时查看
 */
public class AdvertisingDetailActivity extends BaseActivity implements View.OnClickListener {

    Advertising advertising;
    /**
     * Holds 0 or 1 from the "type" extra and is passed on unchanged to the detail page.
     */
    private int type;

    ImageView houseImage;
    TextView priceText;
    TextView addressText;

    private void initViews() {
        houseImage = (ImageView) findViewById(R.id.iv_house_image);
        priceText = (TextView) findViewById(R.id.tv_house_price);
        addressText = (TextView) findViewById(R.id.tv_house_address);
        findViewById(R.id.rl_more).setOnClickListener(this);
        // Reads advertising, so onCreate must load the extra before calling this.
        if (type == 0) {
            setRightText("我要推广");
            setRightTextClickListener(new PublishClickListener(this, advertising.getId()));
        }
    }

    /**
     * 显示列表传过来的广告信息
     */
    private void showAdvertising() {
        ImageLoader.getInstance().displayImage(advertising.getBanner(), houseImage, ImageOptions.MATERIAL_OPTIONS);
        ((TextView) findViewById(R.id.tv_house_name)).setText(advertising.getExpand_name());
        ((TextView) findViewById(R.id.tv_hot)).setText("推广热度  " + advertising.getPromoted_count());
        ((TextView) findViewById(R.id.tv_promotion_time)).setText("推广时间: " + advertising.getStart_time() + " 至 "
                + advertising.getEnd_time());

        // 佣金
        LinearLayout commissionLayout = (LinearLayout) findViewById(R.id.ll_yongjin);
        addCommission(commissionLayout, "佣金", advertising.getCommission());
        addCommission(commissionLayout, "前期佣金", advertising.getBefore_commission());
        addCommission(commissionLayout, "后期佣金", advertising.getAfter_commission());

        // 消费券和红包,没有则不显示
        boolean hasCoupon = !TextUtils.isEmpty(advertising.getCoupon_amount())
                && Double.parseDouble(advertising.getCoupon_amount()) != 0;
        // Both flags treat null or empty as absent, and also any value that parses to zero. "0" or
        // "0.00" hides the row, while "50" shows "50元". A non-numeric string makes parseDouble
        // throw NumberFormatException.
        boolean hasBonus = !TextUtils.isEmpty(advertising.getBonus_amount())
                && Double.parseDouble(advertising.getBonus_amount()) != 0;
        findViewById(R.id.ll_coupon).setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        if (hasCoupon) {
            ((TextView) findViewById(R.id.tv_coupon)).setText("消费券  " + advertising.getCoupon_amount() + "元");
        }
        findViewById(R.id.ll_hongbao).setVisibility(hasBonus ? View.VISIBLE : View.GONE);
        if (hasBonus) {
            ((TextView) findViewById(R.id.tv_hongbao)).setText("红包  " + advertising.getBonus_amount() + "元");
        }
        // The outer money block stays visible only when at least one of its two rows is shown.
        findViewById(R.id.ll_money).setVisibility(hasCoupon || hasBonus ? View.VISIBLE : View.GONE);
    }

    private void addCommission(LinearLayout parent, String label, String amount) {
        // TextUtils.isEmpty is also true for null, so a missing commission adds no row. An amount
        // of "3000" becomes a row reading the label and "3000元".
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        // Inflating with the parent but attachToRoot false applies the parent's layout params.
        // addView then appends rows in call order: 佣金, 前期佣金, 后期佣金.
        View item = LayoutInflater.from(this).inflate(R.layout.layout_advertise_detail_yongjin_item, parent, false);
        ((TextView) item.findViewById(R.id.tv_house_type)).setText(label);
        ((TextView) item.findViewById(R.id.advertising_commission_up)).setText(amount + "元");
        parent.addView(item);
    }

    /**
     * 获取楼盘详情(价格、地址、图片)
     */
    private void loadHouseDetail() {
        au params = new au();
        params.a("project_id", advertising.getProject_id());
        // SuperMarketDetailData.class is passed as the model type for the reply, and
        // HouseDetailCallback, built with this activity, receives it.
        HttpHelper.requestWithModel(this, 1, ApiUrls.houseDetailUrl, params, new HouseDetailCallback(this),
                SuperMarketDetailData.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_more:
                // 查看广告详情页
                Intent intent = new Intent(this, NewHouseGiftDetailActivity.class);
                intent.putExtra("type", type);
                // The ad is forwarded under "data" whichever key it arrived under.
                intent.putExtra("data", advertising);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertise_detail);
        setLeftText(getString(R.string.back));
        setTitle("广告详情");

        // A missing "type" extra defaults to 0, which shows the publish action.
        type = getIntent().getIntExtra("type", 0);
        // 推广列表传"data",广告超市传"adv"
        advertising = (Advertising) getIntent().getSerializableExtra("data");
        // Falls back to "adv" when "data" is absent. Callers must supply one of the two, because
        // showAdvertising and loadHouseDetail read advertising without a null check.
        if (advertising == null) {
            advertising = (Advertising) getIntent().getSerializableExtra("adv");
        }

        initViews();
        showAdvertising();
        loadHouseDetail();
    }

}
