/*
 * Handles the lucky-draw result for BoxLotteryActivity: it stores the returned data on the
 * activity, pads the product list, sets the rule text and puts a LotteryAdapter on the grid. A
 * failed request and an empty product list both show the same no-prizes dialog, while null data or
 * a null product list ends quietly after hiding the loading view.
 */
package com.velletix.weike.weikepro.box.activity;

import android.text.Html;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.adapter.LotteryAdapter;
import com.velletix.weike.weikepro.box.model.LuckyDraw;
import com.velletix.weike.weikepro.box.model.LuckyDraw.Data.Product;
import com.velletix.weike.weikepro.box.view.ClientNoDataDialog;

import java.util.List;

class LotteryDrawCallback implements ResultCallback {
    final BoxLotteryActivity lotteryActivity;

    LotteryDrawCallback(BoxLotteryActivity activity) {
        this.lotteryActivity = activity;
    }

    @Override
    public void onFailure(int code, String message) {
        lotteryActivity.hideLoading();
        ClientNoDataDialog.show(lotteryActivity, "该楼盘暂未提供楼盘抽奖奖品");
    }

    @Override
    public void onSuccess(Object result) {
        lotteryActivity.hideLoading();
        LuckyDraw luckyDraw = (LuckyDraw) result;
        lotteryActivity.luckyData = luckyDraw.getData();
        //拉取不到抽奖数据
        if (lotteryActivity.luckyData == null) return;
        List<Product> products = lotteryActivity.luckyData.getProduct();
        if (products == null) return;
        if (products.size() == 0) {
            ClientNoDataDialog.show(lotteryActivity, "该楼盘暂未提供楼盘抽奖奖品");
        } else {
            //5到8个真实数据时，在中间抽奖按钮的位置添加一个空数据单元
            if (products.size() > 4 && products.size() <= 8) {
                Product empty = new Product();
                products.add(4, empty);
            }
            // The rule string is parsed as HTML before it is shown.
            lotteryActivity.lotteryText.setText(Html.fromHtml(lotteryActivity.luckyData.getRule()));
            LotteryAdapter adapter = new LotteryAdapter(lotteryActivity, products);
            lotteryActivity.gridView.setAdapter(adapter);
        }
    }
}
