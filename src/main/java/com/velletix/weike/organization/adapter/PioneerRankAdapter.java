/*
 * Backs a ranked list of pioneers, each row showing its rank number, a head image and three text
 * lines styled with TextAppearanceSpan. setPioneers replaces the adapter's own list and
 * appendPioneers extends it, and both ignore a null argument. getView keeps no holder of its own:
 * it inflates item_pioneer_rank only for new rows and looks up each child through
 * AppManager.findView on every call.
 */
package com.velletix.weike.organization.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.developer.model.PioneerRank;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class PioneerRankAdapter extends BaseAdapter {
	private List<PioneerRank.PioneerRankList> pioneers = new ArrayList<PioneerRank.PioneerRankList>();
	private Context context;

	public PioneerRankAdapter(Context context) {
		this.context = context;
	}

	public void setPioneers(List<PioneerRank.PioneerRankList> pioneers) {
		// A null list leaves the current rows in place and does not notify, while an empty list
		// clears all rows.
		if (pioneers != null) {
			this.pioneers.clear();
			this.pioneers.addAll(pioneers);
			notifyDataSetChanged();
		}
	}

	public void appendPioneers(List<PioneerRank.PioneerRankList> pioneers) {
		if (pioneers != null) {
			this.pioneers.addAll(pioneers);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return pioneers.size();
	}

	@Override
	public Object getItem(int position) {
		return pioneers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_pioneer_rank, null);
		}

		TextView positionText = (TextView) AppManager.findView(convertView,
				R.id.pioneer_position);
		ImageView headImage = (ImageView) AppManager.findView(convertView,
				R.id.pioneer_head_image);
		TextView infoText = (TextView) AppManager.findView(convertView,
				R.id.pioneer_info);
		TextView alreadyTransactionsText = (TextView) AppManager.findView(convertView,
				R.id.pioneer_already_transactions);
		TextView openChannelsText = (TextView) AppManager.findView(convertView,
				R.id.pioneer_open_channels);

		// The addition runs before the join, so a position of 0 shows as 1, not 01, and the rank
		// is one-based.
		positionText.setText(position + 1 + "");
		PioneerRank.PioneerRankList pioneer = pioneers.get(position);
		// A null entry leaves the text and image that the recycled row last showed, except the
		// rank number, which was already set above.
		if (pioneer != null) {
			// The image is requested only when the head picture value is non-empty. Otherwise the
			// image view is cleared.
			if (!TextUtils.isEmpty(pioneer.getHead_pic())) {
				ImageLoader
						.getInstance()
						.displayImage(pioneer.getHead_pic(), headImage,
								ImageOptions.MATERIAL_OPTIONS);
			} else {
				headImage.setImageDrawable(null);
			}

			// The name ends in three spaces that separate it from the company. The first span
			// covers the name and the spaces, and the second covers the company up to the end; for
			// example, a two-letter name gives a span from 0 to 5 and the company from 5.
			String infoText1 = pioneer.getReal_name() + "   ";
			String infoText2 = pioneer.getCo_name();
			SpannableString spannableInfoString = new SpannableString(infoText1
					+ infoText2);
			spannableInfoString.setSpan(new TextAppearanceSpan(
					WeiKeApplication.instance, R.style.sp16_text_style), 0,
					infoText1.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableInfoString.setSpan(
					new TextAppearanceSpan(WeiKeApplication.instance,
							R.style.sp14_gray_text_style), infoText1.length(),
					spannableInfoString.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			infoText.setText(spannableInfoString);

			// The title gets sp16_text_style and the deal count, from the title's length to the
			// end, gets sp16_red_text_style. A null count shows as the text null.
			String transactionTitle = "已成交   ";
			String transactionText = pioneer.getDeal_count();
			SpannableString spannableTransactionString = new SpannableString(
					transactionTitle + transactionText);
			spannableTransactionString.setSpan(
					new TextAppearanceSpan(WeiKeApplication.instance,
							R.style.sp16_text_style), 0,
					transactionTitle.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableTransactionString.setSpan(
					new TextAppearanceSpan(WeiKeApplication.instance,
							R.style.sp16_red_text_style), transactionTitle.length(),
					spannableTransactionString.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			alreadyTransactionsText.setText(spannableTransactionString);

			// This title ends in a single space, so its span ends one character after the title
			// text, not three as in the info line.
			String openTitle = "开拓渠道 ";
			String openText = pioneer.getMember_count();
			SpannableString spannableOpenString = new SpannableString(openTitle
					+ openText);
			spannableOpenString.setSpan(
					new TextAppearanceSpan(WeiKeApplication.instance,
							R.style.sp16_text_style), 0, openTitle.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableOpenString.setSpan(
					new TextAppearanceSpan(WeiKeApplication.instance,
							R.style.sp16_red_text_style), openTitle.length(),
					spannableOpenString.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			openChannelsText.setText(spannableOpenString);
		}
		return convertView;
	}
}
