/*
 * Lets the user ask to withdraw a whole amount from the balance passed in by the caller. Pressing
 * submit checks that the input is a non-empty run of digits that fits an int, stores it in amount,
 * then loads the user's details. handleUserInfo then either builds the withdrawal call with that
 * amount or opens a tips screen when no open id is present. The record link opens the withdrawal
 * history screen.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.a.a.a.ap;
import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.personalcenter.model.UserDetailData;
import com.velletix.weike.weikepro.personalcenter.model.UserDetailData.UserInfo;
import com.velletix.weikepro.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 提现
 */
public class CommissionWidthDrawActivity extends BaseActivity implements
		View.OnClickListener {
	/** 个人拥有的金额 **/
	public static final String EXTRA_OWN_MONEY = "own_money";
	/** 个人拥有的金额 **/
	private String ownMoney;
	private TextView titleView;
	private EditText amountInput;
	/** 提现金额 **/
	private int amount;
	private Button submitButton;

	/**
	 * Shows the balance from the intent, or 0 when the extra was missing or empty, and routes both
	 * the record link and the submit button to onClick.
	 */
	private void initViews() {
		setLeftText(getString(R.string.back));
		setTitle(getString(R.string.commission_withdraw));
		setRightImage(R.drawable.doubt);
		((TextView) findViewById(R.id.tv_money))
				.setText(TextUtils.isEmpty(ownMoney) ? "0" : ownMoney);
		titleView = (TextView) findViewById(R.id.common_edit_title);
		titleView.setText("提现金额");
		amountInput = (EditText) findViewById(R.id.common_edit);
		amountInput.setHint("请输入您要提现的金额");
		findViewById(R.id.check_withdrawals_record).setOnClickListener(this);
		submitButton = (Button) findViewById(R.id.common_btn);
		submitButton.setText("立即提现");
		submitButton.setOnClickListener(this);
	}
	
	/**加载用户信息**/
	private void loadUserInfo(){
		showLoading();
		HttpHelper.requestWithModel(this,
				1, "http://m.shop.example/reseller/user/user-info", null,
				new WithdrawUserCallback(this), UserDetailData.class);
	}

	/**正则表达式匹配**/
	private boolean isNumeric(String str) {
		// The pattern has to match the whole string, so only ASCII digits pass: "120" passes,
		// while "12.5", "-3" and " 5" fail. It also matches an empty string, which onClick rules
		// out earlier.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if (!isNum.matches()) {
			return false;
		}
		return true;
	}

	/***
	 * 申请提现
	 */
	private void requestWithdraw(){
		 // Uses the amount stored by onClick, so it relies on that value still being current when
		 // the user info comes back; ErrorToastHandler with this activity is passed to client.b.
		 com.a.a.a.a client = new com.a.a.a.a();
		 client.a(new ap(WeiKeApplication.instance));
		 au params  = new au();
		 params.a("auth_client", "app");
		 params.a("api_version", "v1");
		 params.a("balance_amount", amount);
		 client.b("http://m.shop.example/reseller/user/user-info", params,
		 new ErrorToastHandler(CommissionWidthDrawActivity.this));
	}
	
	/**处理个人信息**/
	protected void handleUserInfo(UserInfo userInfo){
		// A null userInfo and an empty open id both lead to ApplyMoneyTipsActivity instead of the
		// withdrawal call.
		if (userInfo != null && !TextUtils.isEmpty(userInfo.getOpen_id())){
			//申请提现
			requestWithdraw();
		}else{
			startActivity(new Intent(CommissionWidthDrawActivity.this, ApplyMoneyTipsActivity.class));
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.common_btn:
			// The checks run in order: empty input, then non-digits, then int overflow. Only input
			// that passes all three sets amount and starts loadUserInfo. For example, "007" passes
			// and becomes 7.
			if (TextUtils.isEmpty(amountInput.getText().toString())) {
				ToastUtil.show("请先输入提取金额");
			} else if (!isNumeric(amountInput.getText().toString())) {
				ToastUtil.show("请输入正确的提现金额");
			} else {
				// Digit strings beyond the int range, e.g. "3000000000", get the same message.
				try {
					amount = Integer.parseInt(amountInput.getText().toString());
				} catch (NumberFormatException e) {
					ToastUtil.show("请输入正确的提现金额");
					break;
				}
				//加载用户信息
				loadUserInfo();
			}
			break;
		case R.id.check_withdrawals_record:// 提现记录
			startActivity(new Intent(CommissionWidthDrawActivity.this,
					CommissionHistoryActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_commission_widthdraw);
		// Read before initViews, which displays this value.
		ownMoney = getIntent().getStringExtra(EXTRA_OWN_MONEY);
		initViews();
	}
}
