/*
 * Customer registration form. onCreate reads the magicbox code and note, binds the views, reads
 * the raw area JSON on the main thread and passes it to BoxReportAreaParseTask on a new thread,
 * then attaches the listeners. The checkboxes are split into five groups, and each group is wired
 * with a mode number so one listener class handles them all; the picked values such as houseType
 * and houseArea are not assigned in this class. validateForm copies the text fields into string
 * fields and checks them in order. submitReport sends those fields, so it relies on a successful
 * validateForm just before it.
 */
package com.velletix.weike.weikepro.box.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.model.DictItem;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.box.model.AreaData;
import com.velletix.weike.weikepro.box.model.ReportData;
import com.velletix.weikepro.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.util.EncodingUtils;

public class BoxReportActivity extends BaseActivity {

	private EditText nameEdit, msgCodeEdit, budgetEdit,
			positionEdit;
	EditText phoneEdit;
	private Button submitButton;
	TextView houseNumView, bathRoomNumView, sittingRoomNumView,
			provinceView, cityView, areaView, getCodeView;

	private ArrayList<CheckBox> ageBoxes;
	private CheckBox ageTwentyFiveBox, ageThirtyFiveBox, ageFortyFiveBox,
			ageSixtyBox, moreOldAgeBox;
	private ArrayList<CheckBox> houseTypeBoxes;
	private CheckBox houseBox, villaBox, shopBox, apartmentBox;
	private ArrayList<CheckBox> areaBoxes;
	private ArrayList<CheckBox> demandBoxes;
	private CheckBox sixtySqmBox, ninetySqmBox, area110Box, area140Box,
			moreSpaceBox, demandBox, improveBox, investmentBox,
			pensionBox, sureBox, purposeBox, considerBox;
	private ArrayList<CheckBox> purposeBoxes;
	// 用户填写资料传的字段
	private String customerName, customerPhone, budget, province, city, areaName;
	private String verifyCode, position, houseStructure, sex;
	// 验证时间,初始化倒计时时间
	long countdownSeconds = 60;
	// 铃铛号神秘代码、备注
	private String magicboxCode, note;
	boolean isSubmitting;
	// 年龄段、意向物业、意向面积、置业目的、学历
	String ageBracket, houseType, houseArea, housePurpose, degrees;

	// 地区数据
	ArrayList<AreaData> areaList = new ArrayList<AreaData>();
	// 数量选项
	String[] countOptionsFromOne = {"1", "2", "3", "4", "5", "6"};
	/**
	 * The two count lists differ only in whether 0 is offered. validateForm refuses "0" for the
	 * house count taken from houseNumView.
	 */
	String[] countOptionsFromZero = {"0", "1", "2", "3", "4", "5", "6"};
	/**
	 * handler and countdownTask are built with this activity when the object is constructed,
	 * before onCreate has bound any view.
	 */
	Handler handler = new ReportHandler(this);

	// 倒计时
	Runnable countdownTask = new BoxReportCountdownTask(this);
	//性别选项
	ArrayList<DictItem> sexItems = new ArrayList<DictItem>();
	//年龄选项
	ArrayList<DictItem> ageItems = new ArrayList<DictItem>(); 
	//学历
	ArrayList<DictItem> degreeItems = new ArrayList<DictItem>();
	
	/**
	 * Each box gets its own listener instance, but every listener in a group shares the same list
	 * and mode, so each one sees the whole group. For example, ageBoxes with mode 0 gets five
	 * listeners over the same five-box list.
	 */
	private void bindCheckGroup(ArrayList<CheckBox> boxes, int mode) {
		for (int i = 0; i < boxes.size(); i++) {
			boxes.get(i).setOnCheckedChangeListener(
					new BoxReportCheckChangeListener(this, boxes, mode));
		}
	}

	// 地区数据从本地读取
	private String readAreaJson() {
		// Returns the empty string if opening, reading or decoding the raw area file throws, and
		// loadAreas then receives that empty string. The buffer size comes from available().
		String json = "";
		InputStream inputStream = null;
		try {
			inputStream = getResources().openRawResource(R.raw.area);
			byte[] b = new byte[inputStream.available()];
			inputStream.read(b);
			json = EncodingUtils.getString(b, "UTF-8");
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	private void initViews() {
		setLeftText("返回");
		setTitle("客户电子登记表");
		// 设置scrollView焦点
		ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		// Letting the scroll view take focus ahead of its children keeps the first EditText from
		// grabbing focus, and raising the soft keyboard, as soon as the form opens.
		scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		scrollView.setFocusable(true);
		scrollView.setFocusableInTouchMode(true);
		scrollView.setOnTouchListener(new BoxReportTouchListener(this));
		nameEdit = (EditText) findViewById(R.id.userName);
		phoneEdit = (EditText) findViewById(R.id.userPhoneNum);
		msgCodeEdit = (EditText) findViewById(R.id.msgCode);
		getCodeView = (TextView) findViewById(R.id.getCodeMsg);
		positionEdit = (EditText) findViewById(R.id.userPosition);
		budgetEdit = (EditText) findViewById(R.id.budGet);
		provinceView = (TextView) findViewById(R.id.province);
		cityView = (TextView) findViewById(R.id.city);
		areaView = (TextView) findViewById(R.id.area);
		ageTwentyFiveBox = (CheckBox) findViewById(R.id.useAge_twentyFive);
		ageThirtyFiveBox = (CheckBox) findViewById(R.id.useAge_thirtyFive);
		ageFortyFiveBox = (CheckBox) findViewById(R.id.useAge_fortyFive);
		ageSixtyBox = (CheckBox) findViewById(R.id.useAge_sixty);
		moreOldAgeBox = (CheckBox) findViewById(R.id.moreOldAge);
		houseBox = (CheckBox) findViewById(R.id.house);
		apartmentBox = (CheckBox) findViewById(R.id.apartment);
		villaBox = (CheckBox) findViewById(R.id.villa);
		shopBox = (CheckBox) findViewById(R.id.shop);
		sixtySqmBox = (CheckBox) findViewById(R.id.sixty);
		ninetySqmBox = (CheckBox) findViewById(R.id.ninety);
		area110Box = (CheckBox) findViewById(R.id.oneHundredAndTen);
		area140Box = (CheckBox) findViewById(R.id.oneHundredAndForty);
		moreSpaceBox = (CheckBox) findViewById(R.id.moreSpace);
		demandBox = (CheckBox) findViewById(R.id.demand);
		improveBox = (CheckBox) findViewById(R.id.improve);
		investmentBox = (CheckBox) findViewById(R.id.investment);
		pensionBox = (CheckBox) findViewById(R.id.pension);
		sureBox = (CheckBox) findViewById(R.id.sure);
		purposeBox = (CheckBox) findViewById(R.id.purpose);
		considerBox = (CheckBox) findViewById(R.id.consider);
		houseNumView = (TextView) findViewById(R.id.houseNum);
		sittingRoomNumView = (TextView) findViewById(R.id.sittingRoomNum);
		bathRoomNumView = (TextView) findViewById(R.id.bathRoomNum);

		// 提交按钮
		submitButton = (Button) findViewById(R.id.common_btn);
		submitButton.setText("登记");
		// 将复选按钮分类(年龄、户型、面积、意向、目的5类)
		ageBoxes = new ArrayList<CheckBox>();
		ageBoxes.add(ageTwentyFiveBox);
		ageBoxes.add(ageThirtyFiveBox);
		ageBoxes.add(ageFortyFiveBox);
		ageBoxes.add(ageSixtyBox);
		ageBoxes.add(moreOldAgeBox);

		areaBoxes = new ArrayList<CheckBox>();
		areaBoxes.add(sixtySqmBox);
		areaBoxes.add(ninetySqmBox);
		areaBoxes.add(area110Box);
		areaBoxes.add(area140Box);
		areaBoxes.add(moreSpaceBox);

		demandBoxes = new ArrayList<CheckBox>();
		demandBoxes.add(demandBox);
		demandBoxes.add(improveBox);
		demandBoxes.add(investmentBox);
		demandBoxes.add(pensionBox);

		houseTypeBoxes = new ArrayList<CheckBox>();
		houseTypeBoxes.add(houseBox);
		houseTypeBoxes.add(apartmentBox);
		houseTypeBoxes.add(villaBox);
		houseTypeBoxes.add(shopBox);
		purposeBoxes = new ArrayList<CheckBox>();
		purposeBoxes.add(sureBox);
		purposeBoxes.add(purposeBox);
		purposeBoxes.add(considerBox);

	}

	private void setListeners() {
		// 选省
		provinceView.setOnClickListener(new BoxReportProvinceClickListener(this));
		// 选市
		cityView.setOnClickListener(new BoxReportCityClickListener(this));
		// 选区
		areaView.setOnClickListener(new BoxReportDistrictClickListener(this));

		// 复选事件，按分组监听
		bindCheckGroup(ageBoxes, 0);
		// The mode numbers identify each group to BoxReportCheckChangeListener: 0 age (above), 1
		// property type, 2 area, 3 demand, 4 purpose.
		bindCheckGroup(houseTypeBoxes, 1);
		bindCheckGroup(areaBoxes, 2);
		bindCheckGroup(demandBoxes, 3);
		bindCheckGroup(purposeBoxes, 4);

		// 获取验证码
		getCodeView.setOnClickListener(new BoxReportSendCodeClickListener(this));

		// 房数选择
		houseNumView.setOnClickListener(new BoxReportRoomClickListener(this));

		// 厅数选择
		sittingRoomNumView.setOnClickListener(new HallCountClickListener(this));
		// 卫数选择
		bathRoomNumView.setOnClickListener(new BoxReportRoomClickListener1(this));
		// 底部提交按钮点击事件
		submitButton.setOnClickListener(new BoxReportSubmitClickListener(this));
	}

	// 验证手机号码是否是11位,且不为空
	final boolean checkPhone(String phoneNum) {
		// 是否能通过的标识
		boolean flag = false;
		// 正则表达式,手机号1开头，第二位3到9，共11位数字
		String regex = "^1[3-9][0-9]\\d{8}$";
		// Null or empty input, a wrong length or a failed pattern each show one toast and return
		// false. Example: "13812345678" passes; "12812345678" fails because its second digit is 2;
		// "1381234567" fails on length before the regex runs.
		if (TextUtils.isEmpty(phoneNum) || "".equals(phoneNum)) {
			ToastUtil.show("手机号码不能为空");
		} else if (phoneNum.length() != 11) {
			ToastUtil.show("手机号码格式错误");
		} else {
			Pattern p = Pattern.compile(regex);
			Matcher m = p.matcher(phoneNum);
			boolean isMatch = m.matches();
			if (!isMatch) {
				ToastUtil.show("手机号码格式错误");
			} else {
				flag = true;
			}
		}
		return flag;
	}

	// 验证是否填写正确
	final boolean validateForm() {
		// Reads every text field into the fields that submitReport sends. houseStructure is
		// re-read from its view on each call, so calling this twice does not append the 房厅卫 suffix
		// twice.
		customerName = nameEdit.getText().toString().trim();
		customerPhone = phoneEdit.getText().toString().trim();
		verifyCode = msgCodeEdit.getText().toString().trim();
		position = positionEdit.getText().toString().trim();
		budget = budgetEdit.getText().toString().trim();
		houseStructure = houseNumView.getText().toString();
		province = provinceView.getText().toString().trim();
		city = cityView.getText().toString().trim();
		areaName = areaView.getText().toString().trim();
		position = positionEdit.getText().toString().trim();
		houseStructure = houseNumView.getText().toString();

		// The checks run in order and stop at the first failure with one toast: name, phone
		// (checkPhone shows its own toast), code, property type, area, then house count.
		if (TextUtils.isEmpty(customerName) || "".equals(customerName)) {
			ToastUtil.show("客户姓名不能为空");
		} else if (checkPhone(customerPhone)) {
			if (TextUtils.isEmpty(verifyCode) || "".equals(verifyCode)) {
				ToastUtil.show("认证码不能为空");
			} else {
				if (TextUtils.isEmpty(houseType) || "".equals(houseType)) {
					ToastUtil.show("意向物业不能为空");
				} else {
					if (houseArea == null || TextUtils.isEmpty(houseArea)
							|| "".equals(houseArea)) {
						ToastUtil.show("意向面积不能为空");
					} else {
						 // Only a house count of "0" is refused here; the hall and bathroom counts
						 // are not checked, so "0" passes for them.
						 if("0".equals(houseStructure)){
							 ToastUtil.show("意向户型不能为空");
							 return false;
						 }
						// 拼接户型：x房x厅x卫
						houseStructure = houseStructure + "房"
								+ sittingRoomNumView.getText().toString() + "厅"
								+ bathRoomNumView.getText().toString() + "卫";
						return true;
					}
				}
			}
		}

		return false;
	}

	// 请求提交报备资料
	final void submitReport() {
		// Sends the values left by validateForm, plus sex, ageBracket, housePurpose and degrees.
		// Those four are not assigned in this class and go out with whatever they hold.
		showLoading();
		au params = new au();
		// 铃铛号神秘代号
		params.a("magicbox_code", magicboxCode);
		params.a("note", note);
		// 姓名手机号
		params.a("real_name", customerName);
		params.a("mobile", customerPhone);
		// 验证码
		params.a("code", verifyCode);
		// 性别
		params.a("sex", sex);
		// 年龄段
		params.a("age_bracket", ageBracket);
		// 职位
		params.a("position", position);
		// 省市区
		params.a("province", province);
		params.a("city", city);

		params.a("area", areaName);
		// 购买能力
		params.a("dwon", budget);
		// 意向物业
		params.a("house_type", houseType);
		// 意向面积
		params.a("aire", houseArea);
		// 意向户型
		params.a("house_stru", houseStructure);
		// 置业目的
		params.a("house_purpose", housePurpose);
		// 学历水平
		params.a("degrees", degrees);

		HttpHelper.requestWithModel(this, 2,
				"http://m.service.example/magicbox/manager/self/data-report", params, new BoxReportSubmitCallback(
						this), ReportData.class);
	}

	// 请求验证码
	final void requestCode() {
		// Reads the phone straight from its field and does not validate it here, and it shows no
		// loading indicator. The response goes to BoxReportNoopCallback with ReportData as the
		// model class.
		String phoneNum = phoneEdit.getText().toString().trim();
		// 创建请求参数
		au params = new au();
		// 铃铛号神秘代号
		params.a("magicbox_code", magicboxCode);
		// 备注
		params.a("note", note);
		// 手机号
		params.a("mobile", phoneNum);
		HttpHelper.requestWithModel(this, 2,
				"http://m.service.example/magicbox/manager/self/data-code", params,
				new BoxReportNoopCallback(this), ReportData.class);
	}


	/**
	 * Each call starts a new thread, so the parsing stays off the UI thread. The task holds this
	 * activity.
	 */
	protected void loadAreas(String json) {
		Thread loadAreaThread = new Thread(new BoxReportAreaParseTask(
				this, json));
		loadAreaThread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_box_report);
		// 获取铃铛号密码和备注
		magicboxCode = getIntent().getStringExtra("magicbox_code");
		note = getIntent().getStringExtra("note");
		// initViews must run before setListeners, because it looks up the views and creates the
		// five checkbox lists that the listeners attach to.
		initViews();
		// 地区数据加载并且绑定数据
		String json = readAreaJson();
		loadAreas(json);
		// 设置事件监听
		setListeners();
	}

}
