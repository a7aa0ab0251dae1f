/*
 * Lets the user pick one of twelve greeting-card templates and send a title, message and template
 * id to the card-update endpoint. One index, position, ties together the template list, the up and
 * down buttons, the preview image, the message field and templateId. The up and down handlers and
 * onItemClick each move that index and then resync all of these. Preview images are looked up as
 * drawables by the names in picNames, and default messages come from the box_greet_card_txt string
 * array at the same index.
 */
package com.velletix.weike.weikepro.box.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.box.adapter.GreetCardAdapter;
import com.velletix.weike.weikepro.box.model.GreetingCards;
import com.velletix.weikepro.R;

public class BoxGreetCardActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Index i holds template id i + 1. It is read with the same index as picNames, which also has
	 * twelve entries, and contentTexts, which therefore needs at least twelve.
	 */
	public static final int[] TEMPLATE_IDS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
	private ImageButton upButton;
	private ImageButton downButton;
	private ImageView picImageView;
	TextView countView;
	private String id;
	private String cardTitle;
	EditText contentInput;
	private ListView picList;
	private String[] picNames = {"img_greet_card_1", "img_greet_card_2", "img_greet_card_3",
			"img_greet_card_4", "img_greet_card_5", "img_greet_card_6", "img_greet_card_7",
			"img_greet_card_8", "img_greet_card_9", "img_greet_card_10", "img_greet_card_11",
			"img_greet_card_12"};
	private String[] contentTexts;
	String defaultContent;
	private int picIndex;

	private GreetCardAdapter picAdapter;

	private void initViews() {
		id = getIntent().getStringExtra("id");
		magicboxCode = getIntent().getStringExtra("magicbox_code");
		note = getIntent().getStringExtra("note");
		contentTexts = getResources().getStringArray(R.array.box_greet_card_txt);
		picImageView = (ImageView) findViewById(R.id.img_box_greet_card);
		upButton = (ImageButton) findViewById(R.id.imgbtn_box_greet_card_up);
		downButton = (ImageButton) findViewById(R.id.imgbtn_box_greet_card_downs);
		contentInput = (EditText) findViewById(R.id.et_box_greet_card_content);
		// The first default message serves as the input hint and as the fallback when the user
		// sends an empty message.
		defaultContent = contentTexts[0];
		contentInput.setHint(defaultContent);
		countView = (TextView) findViewById(R.id.tv_box_greet_card_content_count);
		upButton.setOnClickListener(this);
		downButton.setOnClickListener(this);
		findViewById(R.id.btn_box_greet_card).setOnClickListener(this);
		picList = (ListView) findViewById(R.id.lv_box_greet_card);
		picAdapter = new GreetCardAdapter(this, picNames);
		picList.setOnItemClickListener(this);
		picList.setAdapter(picAdapter);

		Log.i("dev", " mPicAdapter.getItem(0) = " + picAdapter.getPicName(0));
		// The preview starts on the first picture, matching position 0 and the initial templateId.
		picImageView.setBackgroundResource(getResources().getIdentifier(picAdapter.getPicName(0),
				"drawable", getPackageName()));
		bindTextWatcher();
	}

	private void bindTextWatcher() {

		contentInput.addTextChangedListener(new GreetCardTextWatcher(this));
	}

	String magicboxCode;

	String note;
	int templateId = TEMPLATE_IDS[0];

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_box_greet_card:
				showLoading();
				au params = new au();
				Log.i("dev", " mPosition mPosition = " + position);
				// The title is the adapter's holiday text for the current position, with every
				// newline removed.
				params.a("title", picAdapter.getHoliday(position).replace("\n", ""));
				defaultContent = contentInput.getText().toString().trim();
				// A blank message falls back to the first default text, whichever template is
				// selected.
				if (TextUtils.isEmpty(defaultContent)) {
					defaultContent = contentTexts[0];
				}
				params.a("content", defaultContent);
				params.a("template_id", String.valueOf(templateId));
				params.a("magicbox_code", magicboxCode);
				params.a("note", note);

				HttpHelper.requestWithModel(this, 2,
						"http://m.service.example/magicbox/manager/card/data-update",
						params, new GreetCardCallback(this), GreetingCards.class);
				break;
			case R.id.imgbtn_box_greet_card_up:
				// Moving up from 1 lands on 0, the first item, so the up button is greyed and
				// disabled; from any higher index it stays blue. The down button is re-enabled
				// because a later item now exists.
				if (position > 0) {
					if (position == 1) {
						upButton.setImageResource(R.drawable.ic_box_greet_card_grey_up);
						upButton.setEnabled(false);
					} else {
						upButton.setImageResource(R.drawable.ic_box_greet_card_blue_up);
						upButton.setEnabled(true);
					}
					position--;
					picAdapter.setSelectedPosition(position);
					picList.setSelection(position);
					downButton.setImageResource(R.drawable.ic_box_greet_card_blue_down);
					downButton.setEnabled(true);

					picImageView.setBackgroundResource(getResources().getIdentifier(
							picAdapter.getPicName(position), "drawable", getPackageName()));
					// Choosing a template replaces whatever the user typed with that template's
					// default text.
					contentInput.setText(contentTexts[position]);
					templateId = TEMPLATE_IDS[position];
				}
				break;
			case R.id.imgbtn_box_greet_card_downs:
				// With twelve items, moving down from 10 reaches 11, the last index, so the down
				// button is greyed and disabled. The up button is re-enabled because an earlier
				// item now exists.
				if (position < picNames.length - 1) {
					if (position == picNames.length - 2) {
						downButton.setImageResource(R.drawable.ic_box_greet_card_grey_down);
						downButton.setEnabled(false);
					} else {
						downButton.setImageResource(R.drawable.ic_box_greet_card_blue_down);
						downButton.setEnabled(true);
					}
					position++;
					picAdapter.setSelectedPosition(position);
					picList.setSelection(position);
					upButton.setEnabled(true);
					upButton.setImageResource(R.drawable.ic_box_greet_card_blue_up);
					contentInput.setText(contentTexts[position]);
					picImageView.setBackgroundResource(getResources().getIdentifier(
							picAdapter.getPicName(position), "drawable", getPackageName()));
					templateId = TEMPLATE_IDS[position];
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_box_greet_card);
		setLeftText("返回");
		setTitle("节日贺卡");
		initViews();
	}

	/**
	 * Index of the selected template, from 0 to picNames.length - 1; it starts at the first item.
	 */
	private int position = 0;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		picImageView.setBackgroundResource(getResources().getIdentifier(
				picAdapter.getPicName(position), "drawable", getPackageName()));
		this.position = position;
		picAdapter.setSelectedPosition(position);
		picList.setSelection(this.position);
		contentInput.setText(contentTexts[position]);
		templateId = TEMPLATE_IDS[position];
		this.position = position;

		if (position > 0) {
			upButton.setImageResource(R.drawable.ic_box_greet_card_blue_up);
			upButton.setEnabled(true);
		} else {
			upButton.setImageResource(R.drawable.ic_box_greet_card_grey_up);
			upButton.setEnabled(false);
		}
		if (position < parent.getAdapter().getCount() - 1) {
			downButton.setImageResource(R.drawable.ic_box_greet_card_blue_down);
			downButton.setEnabled(true);
		} else {
			downButton.setImageResource(R.drawable.ic_box_greet_card_grey_down);
			downButton.setEnabled(false);
		}
	}
}
