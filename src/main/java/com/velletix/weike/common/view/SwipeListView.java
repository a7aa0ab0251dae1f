/*
 * SwipeRefreshLayout that builds its own ListView child with a load-more footer and forwards most
 * list calls to that child. The footer starts collapsed through negative top padding, and
 * showFooter, called from checkLoadMore, reopens it. The class keeps its own refreshing and
 * loadFinished flags: startRefreshing sets refreshing and notifies refreshListener, isRefreshing
 * reports that flag rather than the superclass state, and onInterceptTouchEvent swallows touches
 * while either flag is set.
 */
package com.velletix.weike.common.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velletix.weikepro.R;

/**
 * Pull-to-refresh SwipeRefreshLayout containing a ListView.
 *
 */
public class SwipeListView extends SwipeRefreshLayout {
    public static final int STATE_LOAD_MORE = 0x07;
    public static final int STATE_NO_MORE = 0x08;
    public static final int STATE_ERROR = 0x09;

    private LayoutInflater inflater;
    ListView listView;

    AnimationDrawable loadingAnimation;
    ImageView loadingImage;
    TextView moreText;
    /**
     * Measured once in init; hideFooter uses it to collapse the footer.
     */
    private int footHeight; //FootView

    /**
     * Set by startRefreshing; while it or loadFinished is true, all touches are intercepted.
     */
    boolean refreshing = false;
    /**
     * Set when checkLoadMore shows the footer; nothing in this class clears it.
     */
    boolean footerShown = false;
    boolean loadFinished = false;

    int pageNumber;

    OnLoadMoreCallback loadMoreListener;
    OnRefreshCallback refreshListener;
    private View footView;


    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflater = LayoutInflater.from(context);

        //add ListView child
        listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setOnScrollListener(new SwipeScrollListener(this));

        //add footView
        footView = inflater.inflate(R.layout.foot_view, null);
        moreText = (TextView) footView.findViewById(R.id.more);
        loadingImage = (ImageView) footView.findViewById(R.id.loading);
        // Measured before any layout pass so its height is known for hiding.
        measureView(footView);
        footHeight = footView.getMeasuredHeight();
        hideFooter();
        listView.addFooterView(footView);

        ViewGroup.LayoutParams fillParentLayoutparam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        listView.setLayoutParams(fillParentLayoutparam);

        addView(listView);

        // The footer's loading image must have an AnimationDrawable background, or this cast
        // throws ClassCastException.
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        // The list shares this layout's attrs, so an XML visibility of GONE lands on both; the
        // list is made visible and GONE stays on the wrapper only.
        if (listView.getVisibility() == View.GONE) {
            listView.setVisibility(View.VISIBLE);
            setVisibility(View.GONE);
        }

        setOnRefreshListener(new SwipeRefreshListener(this));
    }

    private void hideFooter() {
        // A top padding of 1 - footHeight pulls the content up by all but one pixel, so the footer
        // takes almost no height.
        footView.setPadding(
                footView.getPaddingLeft(),
                1 - footHeight,
                footView.getPaddingRight(),
                footView.getPaddingBottom()
        );
        footView.invalidate();
    }

    private void measureView(View v) {
        // A view inflated with a null root has no LayoutParams, so a default of fill width and
        // wrap height is used.
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p == null) p = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // A parent spec of 0 means UNSPECIFIED with size 0, so width is left unconstrained; height
        // is exact only for a positive pixel value and otherwise unconstrained, giving the natural
        // height.
        int childMeasureSpec = ViewGroup.getChildMeasureSpec(
                0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(
                    lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        v.measure(childMeasureSpec, childHeightSpec);
    }

    /**
     * Enters the refreshing state and notifies the refresh listener.
     */
    public void startRefreshing() {
        // refreshListener must be set first: it is called right away, while the posted runnable
        // runs later on the UI thread.
        refreshing = true;
        post(new StartRefreshRunnable(this));
        refreshListener.onRefresh();
    }

    public void scrollToPosition(int position) {
        listView.smoothScrollToPosition(position);
    }

    public void addHeaderView(View v) {
        listView.addHeaderView(v);
    }

    public void checkLoadMore() {
        if (refreshing) {
            // Acts only while refreshing: posts the stop runnable, then shows the footer if the
            // list has items and its last visible position is below the adapter count; the
            // refreshing flag itself is not cleared here.
            post(new StopRefreshRunnable2(this));
            Adapter adapter = listView.getAdapter();
            if (adapter != null && !adapter.isEmpty() && listView.getLastVisiblePosition() < listView.getAdapter().getCount()) {
                showFooter();
                footerShown = true;
            }
        }
        // A finished load is handled once: the flag is reset and the footer's image and text are
        // hidden.
        if (loadFinished) {
            loadFinished = false;
            loadingImage.setVisibility(View.GONE);
            moreText.setVisibility(View.GONE);
        }
    }

    public boolean removeHeaderView(View v) {
        return listView.removeHeaderView(v);
    }

    /**
     * Zero top padding restores the footer's full height and the text is shown; loadingImage
     * visibility is not changed here.
     */
    public void showFooter() {
        moreText.setVisibility(View.VISIBLE);
        footView.setPadding(
                footView.getPaddingLeft(),
                0,
                footView.getPaddingRight(),
                footView.getPaddingBottom()
        );
        footView.invalidate();
    }

    public void addFooterView(View v) {
        listView.addFooterView(v);
    }

    public boolean removeFooterView(View v) {
        return listView.removeFooterView(v);
    }

    public ListAdapter getAdapter() {
        return listView.getAdapter();
    }

    public int getCount() {
        return listView.getCount();
    }

    public int getFirstVisiblePosition() {
        return listView.getFirstVisiblePosition();
    }

    public int getLastVisiblePosition() {
        return listView.getLastVisiblePosition();
    }

    public ListView getmListView() {
        return listView;

    }

    @Override
    public boolean isRefreshing() {
        // Reports this class's own flag, not SwipeRefreshLayout's spinner state.
        return refreshing;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while loadFinished or refreshing sends every touch to this layout instead
        // of the list, which blocks list scrolling and taps.
        if (loadFinished) {
            return true;
        }
        if (refreshing) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setDivider(Drawable d) {
        listView.setDivider(d);
    }

    public void setDividerHeight(int height) {
        listView.setDividerHeight(height);
    }

    public void setEmptyView(View v) {
        listView.setEmptyView(v);
    }

    public void setFooterDividersEnabled(boolean b) {
        listView.setFooterDividersEnabled(b);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        listView.setOnItemLongClickListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreCallback listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        // Attaches the listener to the inner ListView, so the wrapper itself receives none.
        listView.setOnTouchListener(listener);
    }

    public void setRefreshListener(OnRefreshCallback listener) {
        this.refreshListener = listener;
    }

    public void setSelection(int position) {
        listView.setSelection(position);
    }

}
