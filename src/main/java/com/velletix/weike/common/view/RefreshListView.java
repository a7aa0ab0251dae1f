/*
 * Extends the platform SwipeRefreshLayout with an inner ListView and a load-more footer row. The
 * platform gesture drives pull-to-refresh through a listener bound to this view, while the app's
 * own callbacks are stored separately in refreshListener and loadMoreListener. refresh() starts a
 * refresh from code. The caller reports each outcome through setLoadState with one of the STATE
 * constants, which updates the flags, the footer text and progress, and posts runnables that show
 * or hide the spinner. While refreshing or loadDisabled is set, the intercept swallows touches.
 */
package com.velletix.weike.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.view.progressbar.CircleProgressBar;
import com.velletix.weikepro.R;

public class RefreshListView
        extends SwipeRefreshLayout {
    public static final int STATE_NO_MORE_DATA = 3;
    public static final int STATE_LOAD_MORE = 4;
    public static final int STATE_FINISH_LOADING = 5;
    public static final int STATE_NO_MORE_DATA_STOP = 6;
    public static final int STATE_ERROR = 7;
    LoadMoreListener loadMoreListener;
    OnRefreshListener refreshListener;
    boolean loadingMore = false;
    boolean refreshing = false;
    boolean loadDisabled = false;
    private LayoutInflater inflater;
    private ListView listView;
    View footerView;
    private TextView footerText;
    private CircleProgressBar footerProgress;
    boolean footerVisible = false;
    public static final int STATE_LOADING = 1;
    public static final int STATE_RESET = 2;

    public RefreshListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        setColorSchemeResources(new int[]{R.color.red_color});
        this.inflater = LayoutInflater.from(context);

        this.listView = new ListView(context, attributeSet);
        this.listView.setId(16908298);
        this.listView.setOverScrollMode(2);
        // A scroll listener bound to this view is attached here, so this view sees the list's
        // scroll events.
        this.listView.setOnScrollListener(new ListScrollListener(this));
        this.footerView = this.inflater.inflate(R.layout.refresh_foot_view, null);
        this.footerText = ((TextView) this.footerView.findViewById(R.id.more));
        this.footerProgress = ((CircleProgressBar) this.footerView.findViewById(R.id.cpb_view));
        // The footer row is fixed at 64 dp high, whatever height its layout file gives it.
        AbsListView.LayoutParams footerLayoutParams = new AbsListView.LayoutParams(-1, AppManager.dip2px(context, 64.0f));
        this.footerView.setLayoutParams(footerLayoutParams);
        // The footer is added before any setAdapter call, which older platform versions require
        // for footer views.
        this.listView.addFooterView(this.footerView, null, false);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        this.listView.setLayoutParams(layoutParams);
        addView(this.listView);

        // The footer stays hidden until a load state shows it.
        this.footerView.setVisibility(View.GONE);
        if (this.listView.getVisibility() == View.GONE) {
            this.listView.setVisibility(View.VISIBLE);
            setVisibility(View.GONE);
        }

        // The platform refresh listener slot is taken by this internal listener, so app code
        // supplies its callback through setRefreshListener.
        setOnRefreshListener(new RefreshListViewRefreshListener(this));
    }

    /**
     * refreshing is set and the app callback runs at once, while the spinner appears later from
     * the posted runnable; refreshListener must be set before calling.
     */
    public void refresh() {
        post(new ShowRefreshRunnable(this));
        this.refreshing = true;
        this.refreshListener.onRefresh();
    }

    public void setLoadState(int state) {
        switch (state) {
            // Loading more: any refresh spinner is cancelled and the footer appears with its
            // progress bar.
            case 1:
                this.refreshing = false;
                post(new CancelRefreshRunnable(this));
                this.loadingMore = true;
                this.footerView.setVisibility(View.VISIBLE);
                this.footerText.setText("正在加载");
                this.footerProgress.setVisibility(View.VISIBLE);
                return;
            // Reset clears both flags and posts the dismiss runnable, but leaves the footer's
            // visibility and text as they were.
            case 2:
                this.refreshing = false;
                this.loadingMore = false;
                post(new DismissRefreshRunnable(this));
                return;
            // No more data: the footer is shown with its end-of-data text, and the progress bar is
            // hidden.
            case 3:
                this.refreshing = false;
                this.loadingMore = false;
                post(new EndRefreshRunnable(this));
                this.footerView.setVisibility(View.VISIBLE);
                this.footerText.setText("没有更多数据");
                this.footerProgress.setVisibility(View.GONE);
                return;
            // Sets loadingMore and stops the spinner without touching the footer.
            case 4:
                this.refreshing = false;
                this.loadingMore = true;
                post(new StopRefreshRunnable(this));
                return;
            // Only clears loadDisabled; the footer and spinner keep their current state.
            case 5:
                this.loadDisabled = false;
                return;
            // End of data without showing the footer or posting a spinner runnable: only the text
            // and progress change.
            case 6:
                this.loadDisabled = false;
                this.loadingMore = false;
                this.footerText.setText("没有更多数据");
                this.footerProgress.setVisibility(View.GONE);
                return;
            // Error text replaces the footer label and the progress bar is hidden, while
            // loadingMore keeps its value.
            case 7:
                this.loadDisabled = false;
                this.footerText.setText("加载出错");
                this.footerProgress.setVisibility(View.GONE);
                return;
        }
    }

    public void addHeaderView(View view) {
        this.listView.addHeaderView(view, null, false);
    }

    public void scrollToPosition(int position) {
        this.listView.smoothScrollToPosition(position);
    }

    public boolean removeHeaderView(View view) {
        return this.listView.removeHeaderView(view);
    }

    public void addFooterView(View view) {
        this.listView.addFooterView(view, null, false);
    }

    public boolean removeFooterView(View view) {
        return this.listView.removeFooterView(view);
    }

    public ListAdapter getAdapter() {
        return this.listView.getAdapter();
    }

    public int getCount() {
        return this.listView.getCount();
    }

    public int getFirstVisiblePosition() {
        return this.listView.getFirstVisiblePosition();
    }

    public int getLastVisiblePosition() {
        return this.listView.getLastVisiblePosition();
    }

    public ListView getmListView() {
        return this.listView;
    }

    /**
     * Reports this view's own flag, not the platform spinner's state.
     */
    @Override
    public boolean isRefreshing() {
        return this.refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Intercepting here keeps every touch from reaching the list while a refresh runs or
        // loadDisabled is set.
        if ((this.refreshing) || (this.loadDisabled)) {
            return true;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.listView.setAdapter(adapter);
    }

    public void setDivider(Drawable divider) {
        this.listView.setDivider(divider);
    }

    public void setDividerHeight(int height) {
        this.listView.setDividerHeight(height);
    }

    public void setEmptyView(View emptyView) {
        this.listView.setEmptyView(emptyView);
    }

    public void setFooterDividersEnabled(boolean enabled) {
        this.listView.setFooterDividersEnabled(enabled);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listView.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        this.listView.setOnItemLongClickListener(listener);
    }

    public void setOnLoadMoreListener(LoadMoreListener callback) {
        this.loadMoreListener = callback;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        this.listView.setOnTouchListener(listener);
    }

    public void setRefreshListener(OnRefreshListener callback) {
        this.refreshListener = callback;
    }

    public void setSelection(int position) {
        this.listView.setSelection(position);
    }
}
