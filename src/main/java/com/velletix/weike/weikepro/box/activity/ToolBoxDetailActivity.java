/*
 * Shows the detail page for one toolbox tool and launches the tool itself. onCreate inflates the
 * layout, then initViews binds the views and reads id, url, magicbox_code, note and mobile from
 * the starting intent. loadDetail then posts the id, box code and note to the detail endpoint,
 * with ToolBoxDetailCallback receiving the result. The use button maps the numeric id to one of
 * the Box activities and forwards the box code, note and id, plus mobile for two of the targets.
 */
package com.velletix.weike.weikepro.box.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.promotion.model.ToolBoxDetail;
import com.velletix.weikepro.R;

/**
 * The activity is its own View.OnClickListener, and in this class only the use button is
 * registered, so onClick handles just that button.
 */
public class ToolBoxDetailActivity extends BaseActivity implements
    View.OnClickListener {

  /**
   * The views are bound once in initViews and are null before it runs.
   */
  ImageView headImage;

  TextView nameView;

  TextView usageCountView;

  TextView rateFilingView;

  TextView contentView;

  TextView scenariosView;

  LinearLayout featuresLayout;

  RatingBar ratingBar;

  /**
   * This id chooses the target screen in onClick and is also sent as the id request parameter;
   * when the intent has no id extra it stays null and the use button does nothing.
   */
  private String activityId;

  private String magicboxCode;

  private String note;

  private String url;

  /**
   * mobile is forwarded only to the greeting-card and ditch-card screens.
   */
  private String mobile;

  private Button useButton;

  /**
   * 获取布局文件中控件
   */
  private void initViews() {
    setLeftText("返回");
    setTitle("拓客百宝箱");

    headImage = (ImageView) findViewById(R.id.toolbox_head);
    nameView = (TextView) findViewById(R.id.toolbox_name);
    usageCountView = (TextView) findViewById(R.id.usage_count);
    rateFilingView = (TextView) findViewById(R.id.rate_filing);
    contentView = (TextView) findViewById(R.id.toolbox_content);
    scenariosView = (TextView) findViewById(R.id.toolbox_scenarios);
    featuresLayout = (LinearLayout) findViewById(R.id.features);
    ratingBar = (RatingBar) findViewById(R.id.rating);
    useButton = (Button) findViewById(R.id.use_immediate);
    useButton.setOnClickListener(this);
    // Each field gets the matching extra from the intent that started this activity, or null when
    // that extra is absent.
    activityId = getIntent().getStringExtra("id");

    url = getIntent().getStringExtra("url");

    magicboxCode = getIntent().getStringExtra("magicbox_code");
    note = getIntent().getStringExtra("note");
    mobile = getIntent().getStringExtra("mobile");

  }

  // 设置页面数据,并写调用接口
  private void loadDetail() {
    au params = new au();
    params.a("id", activityId);
    params.a("magicbox_code", magicboxCode);
    params.a("note", note);
    // The loading view is shown before the request is sent, and HttpHelper is asked to map the
    // response into ToolBoxDetail for ToolBoxDetailCallback.
    showLoading();
    HttpHelper
        .requestWithModel(this, 1,
            "http://m.toolbox.example/magicbox/manager/introduce/data-detail",
            params, new ToolBoxDetailCallback(this),
            ToolBoxDetail.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_toolboxdetail);
    // setContentView must come first because findViewById only finds views after the layout is
    // inflated, and loadDetail comes last because it needs the activityId, magicboxCode and note
    // that initViews reads.
    initViews();
    loadDetail();
  }

  
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.use_immediate:
      // An empty or null id skips every branch. Integer.valueOf throws NumberFormatException for a
      // non-numeric id such as "abc".
      if (!TextUtils.isEmpty(activityId)) {
        // The id is parsed again for each comparison, and every branch passes magicbox_code, note
        // and id. Example: "6" fails the checks for 1 through 5 and opens BoxLotteryActivity.
        if (Integer.valueOf(activityId) == 1) {
          Intent intent = new Intent(ToolBoxDetailActivity.this,
              BoxRedBagActivity.class);
          intent.putExtra("magicbox_code", magicboxCode);
          intent.putExtra("note", note);
          intent.putExtra("id", activityId);
          startActivity(intent);
        } else if (Integer.valueOf(activityId) == 2) {
          Intent intent = new Intent(ToolBoxDetailActivity.this,
              BoxReportActivity.class);
          intent.putExtra("magicbox_code", magicboxCode);
          intent.putExtra("note", note);
          intent.putExtra("id", activityId);
          startActivity(intent);
        } else if (Integer.valueOf(activityId) == 3) {
          Intent intent = new Intent(ToolBoxDetailActivity.this,
              BoxGreetCardActivity.class);
          intent.putExtra("magicbox_code", magicboxCode);
          intent.putExtra("note", note);
          intent.putExtra("id", activityId);
          // The greeting-card target (3) and the ditch-card target (9) also receive the mobile
          // extra.
          intent.putExtra("mobile", mobile);
          startActivity(intent);
        } else if (Integer.valueOf(activityId) == 4) {
          Intent intent = new Intent(ToolBoxDetailActivity.this,
              BoxInvitationActivity.class);
          intent.putExtra("magicbox_code", magicboxCode);
          intent.putExtra("note", note);
          intent.putExtra("id", activityId);
          startActivity(intent);
        } else if (Integer.valueOf(activityId) == 5) {
          Intent intent = new Intent(ToolBoxDetailActivity.this,
              BoxPosterActivity.class);
          intent.putExtra("magicbox_code", magicboxCode);
          intent.putExtra("note", note);
          intent.putExtra("id", activityId);
          startActivity(intent);
        } else if (Integer.valueOf(activityId) == 6) {
          Intent intent = new Intent(ToolBoxDetailActivity.this,
              BoxLotteryActivity.class);
          intent.putExtra("magicbox_code", magicboxCode);
          intent.putExtra("note", note);
          intent.putExtra("id", activityId);
          startActivity(intent);
        } else if (Integer.valueOf(activityId) == 8) {
          Intent intent = new Intent(ToolBoxDetailActivity.this,
              BoxShakeActivity.class);
          intent.putExtra("magicbox_code", magicboxCode);
          intent.putExtra("note", note);
          intent.putExtra("id", activityId);
          startActivity(intent);
        } else if (Integer.valueOf(activityId) == 9) {
          Intent intent = new Intent(ToolBoxDetailActivity.this,
              BoxDitchCardActivity.class);
          intent.putExtra("magicbox_code", magicboxCode);
          intent.putExtra("note", note);
          intent.putExtra("id", activityId);
          intent.putExtra("mobile", mobile);
          startActivity(intent);
        }
      }
      break;
    default:
      break;
    }
  }
}
