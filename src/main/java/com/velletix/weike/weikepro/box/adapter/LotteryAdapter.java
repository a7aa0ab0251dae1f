/*
 * Drives a lottery grid in which the centre cell, position 4, shows the draw button, and the other
 * eight cells show a product's logo and name or stay blank. Every cell is forced square, each a
 * third of the screen width left after an 84 dp margin. A null product list is replaced by nine
 * nulls, so every cell then renders blank.
 */
package com.velletix.weike.weikepro.box.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.weikepro.box.model.LuckyDraw.Data.Product;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed 3x3 grid of 9 cells. getView reads products by position; cells past its end render blank.
 */
public class LotteryAdapter extends BaseAdapter {

	private Context context;
	private AbsListView.LayoutParams itemParams;
	private List<Product> products;

	public LotteryAdapter(Context context, List<Product> products) {
		this.context = context;
		this.products = products;
		if (this.products == null) {
			this.products = new ArrayList<Product>();
			for (int i = 0; i < 9; i++) {
				this.products.add(null);
			}
		}

		int width = context.getResources().getDisplayMetrics().widthPixels;
		// If the 84 dp margin converts to 252 px on a 1080 px wide screen, each cell is (1080 -
		// 252) / 3 = 276 px square.
		float margin = AppManager.dipToPx(context, 84.0F);
		float itemWidth = (width - margin) / 3;
		// The int casts drop the fraction, so 276.5 px becomes 276.
		itemParams = new AbsListView.LayoutParams((int) itemWidth, (int) itemWidth);
	}
	
	@Override
	public int getCount() {
		return 9;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_box_lottery, null);

		// A row inflated with a null parent drops its XML layout size, so the square params are
		// set on every bind.
		convertView.setLayoutParams(itemParams);
		
		ImageView pic = (ImageView) AppManager.findView(convertView,
				R.id.img_item_lottery);
		TextView title = (TextView) AppManager.findView(convertView,
				R.id.tv_item_lottery);
		View maskView = (View) AppManager.findView(convertView,
				R.id.view_item_lottery);
		RelativeLayout layout = (RelativeLayout) AppManager.findView(convertView,
				R.id.rl_item_lottery);
		
		ImageButton button = (ImageButton) AppManager.findView(convertView,
				R.id.imgbtn_item_lottery);
		// Read before the middle-cell check; that cell never shows a product.
		Product product = position < products.size() ? products.get(position) : null;
		// the middle cell of the 3x3 grid shows the draw button
		if (position == 4) {
			// Because index 4 is skipped, a nine-product list shows items 0-3 and 5-8 and never
			// item 4.
			button.setVisibility(View.VISIBLE);
			layout.setVisibility(View.GONE);
		} else {
			button.setVisibility(View.GONE);
			layout.setVisibility(View.VISIBLE);
			if (product == null) {
				// Clearing the image and title keeps a recycled cell from showing an earlier
				// product.
				pic.setImageDrawable(new ColorDrawable(context.getResources()
						.getColor(R.color.transparent)));
				title.setText("");
			} else {
				title.setText(product.getName());
				ImageLoader.getInstance().displayImage(product.getLogo(), pic);
			}
		}
		
		return convertView;
	}

}
