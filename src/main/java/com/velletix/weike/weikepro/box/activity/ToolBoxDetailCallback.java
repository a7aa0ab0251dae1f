/*
 * Fills the toolbox detail screen from a ToolBoxDetail reply. In order, it sets the logo, the
 * title and one ImageView per picture URL appended to featuresLayout. It then sets the usage
 * count, success rate, description, HTML scenarios and star rating. Each picture's view gets a
 * ToolBoxDetailImageListener, which resizes it once the bitmap arrives. Both outcomes hide
 * loading.
 */
package com.velletix.weike.weikepro.box.activity;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.promotion.model.ToolBoxDetail;
import com.velletix.weike.weikepro.promotion.model.ToolBoxDetail.Data;

/**  
 * 工具箱详情
 */
class ToolBoxDetailCallback implements ResultCallback
{
    final ToolBoxDetailActivity activity;

    ToolBoxDetailCallback(ToolBoxDetailActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(int ret, String msg)
    {
        activity.hideLoading();
    }
    
    @Override
    public void onSuccess(Object result)
    {
        activity.hideLoading();
        
        // The result must be a ToolBoxDetail object.
        ToolBoxDetail toolBoxDetail = (ToolBoxDetail)result;
        Data data = toolBoxDetail.getData();
        // Missing data leaves every view as it was.
        if(data != null){
            
            // Logo
            String logo = data.getLogo();
            if(!TextUtils.isEmpty(logo)){
                // An empty logo leaves headImage unchanged.
                ImageLoader.getInstance().displayImage(logo, activity.headImage, ImageOptions.MATERIAL_OPTIONS);
            }
            
            String title = data.getTitle();
            activity.nameView.setText(title);
            
            String[] pictureUrls = data.getPicture();
            // A null or empty picture array adds no views.
            if(pictureUrls != null && pictureUrls.length > 0){
                for(String pictureUrl : pictureUrls){
                    ImageView imageView = new ImageView(activity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    // The width stays WRAP_CONTENT until the image listener sets a width that
                    // keeps the aspect ratio. The height fills the row.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    // A 20-pixel right margin separates the pictures; the value is in pixels, not
                    // dp.
                    lp.setMargins(0, 0, 20, 0);
                    imageView.setLayoutParams(lp);
                    // Views are appended, not replaced, so a second reply adds more pictures after
                    // the existing ones.
                    activity.featuresLayout.addView(imageView);
                    // The listener gets this callback so it can reach the activity for the dp
                    // conversion.
                    ImageLoader.getInstance().displayImage(pictureUrl, imageView, new ToolBoxDetailImageListener(this, imageView));
                }
            }
            
            String useNum = data.getUse_num();
            // For example, a use_num of "12" shows "使用次数: 12次".
            activity.usageCountView.setText("使用次数: " + useNum + "次");
            
            // For example, a baobei_lv of "85" shows "报备成功率: 85%".
            activity.rateFilingView.setText("报备成功率: " + data.getBaobei_lv() + "%");
            
            activity.contentView.setText(data.getDesc());
            
            // The scenarios text is rendered from HTML markup.
            activity.scenariosView.setText(Html.fromHtml(data.getScenarios()));
            
            // The star value must be numeric text; for example, "4.5" gives a rating of 4.5. Text
            // that isn't a number makes Float.valueOf throw.
            activity.ratingBar.setRating(Float.valueOf(data.getStar()));
        }
    }
}
