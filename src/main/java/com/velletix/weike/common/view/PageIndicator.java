/*
 * Shows a horizontal row of dot images, one per page, and marks one of them as selected. The
 * count, dot size and spacing come from styled attributes when the view is built, and that many
 * ImageViews are added at that point. The view then lays the dots out left to right and sizes
 * itself to fit them, ignoring the parent's measure specs. setSelectedPosition toggles each dot's
 * selected state so its selector drawable shows the current page.
 */
package com.velletix.weike.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velletix.weikepro.R;
import com.velletix.weikepro.StyleableIds;

public class PageIndicator extends ViewGroup{
		
		/**
		 * These defaults match the fallbacks passed to the TypedArray, so they hold only when the
		 * attributes are absent.
		 */
		private int pageCount = 5;
		private int indicatorSize = 20;
		private int indicatorSpacing = 10;
		
	    public PageIndicator(Context context, AttributeSet attrs) {
	        super(context, attrs);     
			initIndicators(context, attrs);
	    }

	    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
	        super(context, attrs, defStyle);
			initIndicators(context, attrs);
	    }

	    
	    private void initIndicators(Context context, AttributeSet attrs ){
	    	TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.PageIndicator);
	    	// 属性顺序：数量、指示点大小、间距
	    	pageCount = typedArray.getInteger(0, 5);
	    	// getDimension returns pixels as a float, and the cast truncates any fraction.
	    	indicatorSize = (int) typedArray.getDimension(1, 20);
	    	indicatorSpacing = (int) typedArray.getDimension(2, 10);
	    	typedArray.recycle();
	    	
	    	// Dots are created only here, so the count is fixed for the life of the view.
	    	for(int i=0;i<pageCount;i++){
	    		ImageView imageView = new ImageView(context);
	    		imageView.setImageResource(R.drawable.indicator_selector);
	    		imageView.setLayoutParams(new LayoutParams(indicatorSize, indicatorSize));
	    		addView(imageView);
	    	}
	    }

		/**
		 * A position outside 0..pageCount-1 leaves every dot unselected; child i must be the i-th
		 * dot.
		 */
		public void setSelectedPosition(int position){
			for(int i=0;i<pageCount;i++){
				if(position == i){
					getChildAt(i).setSelected(true);
				}else{
					getChildAt(i).setSelected(false);
				}
			}
		}
		
		@Override
	    protected LayoutParams generateDefaultLayoutParams() {
	        return new ViewGroup.LayoutParams(
	                ViewGroup.LayoutParams.WRAP_CONTENT,
	                ViewGroup.LayoutParams.WRAP_CONTENT);
	    }

	    @Override
	    protected void onLayout(boolean changed, int l, int t, int r, int b) {
	    	for(int i=0;i<getChildCount();i++){
	    		// Each dot starts one size-plus-spacing step after the previous, e.g. size 20 and
	    		// spacing 10 put dot 2 at 60..80.
	    		getChildAt(i).layout(i*(indicatorSize+indicatorSpacing), 0,
	    				i*(indicatorSize+indicatorSpacing)+indicatorSize, indicatorSize);
	    	}
	    	
	    }

	    @Override
	    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	        // Width is size*count plus spacing*(count-1), e.g. 20*5 + 10*4 = 140; height is one
	        // dot.
	        setMeasuredDimension(indicatorSize*pageCount+indicatorSpacing*(pageCount-1),indicatorSize);
	    }
}
