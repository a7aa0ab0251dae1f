/*
 * Hosts a ListView between an inflated header and footer and scrolls the whole group vertically,
 * so that a drag down past the list top reveals the header and a drag up past its bottom reveals
 * the footer. It also lets single rows be dragged sideways to reveal up to 120 dp.
 * onInterceptTouchEvent decides, gesture by gesture, whether a move is a row swipe, a vertical
 * pull or plain list scrolling, and onTouchEvent then applies the drag, with vertical movement
 * divided by 2.5. On release the group either animates back to 0 or settles at exactly the header
 * or footer height with a callback. The refreshing and loadingMore flags then hold every touch
 * until resetPosition finds the scroll at one of those exact offsets.
 */
package com.velletix.weike.common.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weikepro.R;

public class RefreshAndSwipeLayout
        extends ViewGroup {
    private static final float DRAG_RATIO = 2.5F;
    LoadMoreListener loadMoreListener;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    /**
     * Set once a vertical move starts a header or footer pull; while it is true, the intercept
     * claims every move event until the gesture ends.
     */
    private boolean pulling = false;
    /**
     * True from startRefresh, or whatever the header callback sets, until resetPosition finds the
     * scroll at exactly -headerHeight; while set, all touches are intercepted.
     */
    boolean refreshing = false;
    boolean loadingMore = false;
    private float lastTouchY;
    private int touchSlop;
    private LayoutInflater inflater;
    private ListView listView;
    private View headerView;
    TextView headerText;
    private ImageView headerImage;
    private View footerView;
    TextView footerText;
    private ImageView footerImage;
    /**
     * Measured once in initView and used both as the header's layout offset and as the pull
     * distance that triggers a refresh.
     */
    private int headerHeight;
    private int footerHeight;
    /**
     * Height of the list child from the last onMeasure; onLayout places the footer directly below
     * it.
     */
    private int contentHeight;
    AnimationDrawable headerAnimation;
    AnimationDrawable footerAnimation;
    Interpolator interpolator;
    OnRefreshListener refreshListener;
    /**
     * The single pending scroll animation; both animate paths call stop on it before replacing it,
     * so a new vertical or row animation cancels the one still running.
     */
    private ScrollAnimator scrollAnimator;

    public RefreshAndSwipeLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public RefreshAndSwipeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public RefreshAndSwipeLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initView(context, attributeSet);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        this.inflater = LayoutInflater.from(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // The list is built from this layout's own attribute set, so XML attributes written for
        // this layout also configure the inner list.
        this.listView = new ListView(context, attributeSet);
        this.listView.setId(16908298);
        this.listView.setOverScrollMode(2);

        this.headerView = this.inflater
                .inflate(R.layout.pull_to_refresh_listview_header, null);
        this.headerText = ((TextView) this.headerView.findViewById(R.id.textview));
        this.headerImage = ((ImageView) this.headerView.findViewById(R.id.imageview));
        // Header and footer are measured before they are attached so that their natural heights
        // are known before the first layout pass.
        this.headerView.measure(0, 0);
        this.headerHeight = this.headerView.getMeasuredHeight();

        this.footerView = this.inflater.inflate(R.layout.foot_view, null);
        this.footerText = ((TextView) this.footerView.findViewById(R.id.more));
        this.footerImage = ((ImageView) this.footerView.findViewById(R.id.loading));
        this.footerView.measure(0, 0);
        this.footerHeight = this.footerView.getMeasuredHeight();

        // The order of addView matters: onMeasure and onLayout address the children by index as 0
        // header, 1 list, 2 footer.
        addView(this.headerView);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        this.listView.setLayoutParams(layoutParams);
        addView(this.listView);
        addView(this.footerView);

        // Both image backgrounds in the inflated layouts must be AnimationDrawables, or these
        // casts throw ClassCastException during construction.
        this.headerAnimation = ((AnimationDrawable) this.headerImage.getBackground());
        this.footerAnimation = ((AnimationDrawable) this.footerImage.getBackground());
        // If the shared attributes made the list GONE, the hidden state is moved to this layout:
        // the list is shown and the whole layout hidden instead.
        if (this.listView.getVisibility() == View.GONE) {
            this.listView.setVisibility(View.VISIBLE);
            setVisibility(View.GONE);
        }
    }

    private void animateTo(View view, int axis, int target) {
        animateToDelayed(view, axis, target, this.animDuration, 0L, null);
    }

    // axis 1 animates the horizontal scroll, any other value the vertical one
    private void animateToDelayed(View view, int axis, int target, long duration,
                                  long delay, ScrollEndCallback callback) {
        // Stopping the old animator first keeps two posted animators from driving the same scroll
        // at once.
        if (this.scrollAnimator != null) {
            this.scrollAnimator.stop();
        }
        // The start offset is read from this layout's own scroll, which is the view that both
        // callers pass in.
        int start = axis == 1 ? getScrollX() : getScrollY();
        if (this.interpolator == null) {
            this.interpolator = new DecelerateInterpolator();
        }
        this.scrollAnimator = new ScrollAnimator(this, view, axis, start, target,
                duration, callback);
        // A positive delay posts the animator later; every caller shown passes a delay of 0, so it
        // runs on the next message-loop pass.
        if (delay > 0L) {
            postDelayed(this.scrollAnimator, delay);
        } else {
            post(this.scrollAnimator);
        }
    }

    private void animateToWithCallback(View view, int axis, int target,
                                       ScrollEndCallback callback) {
        animateToDelayed(view, axis, target, this.animDuration, 0L, callback);
    }

    /**
     * Ends a refresh or load-more once the caller has its data. It acts only when the scroll sits
     * exactly at a settled offset, for example -150 with a header 150 px tall, which clears
     * refreshing, stops the header animation and slides back to 0. At any other offset, such as
     * midway through the settle animation, nothing changes and the busy flag stays set.
     */
    public void resetPosition() {
        if (getScrollY() == -this.headerHeight) {
            this.refreshing = false;
            this.headerAnimation.stop();
            animateTo(this, 2, 0);
        }
        if (getScrollY() == this.footerHeight) {
            this.loadingMore = false;
            this.footerAnimation.stop();
            animateTo(this, 2, 0);
        }
    }

    /**
     * The distance is the finger delta already divided by 2.5, and a positive value pulls the
     * header further into view. An upward move that would carry the scroll to 0 or past it snaps
     * to 0, so a header pull never turns into a footer pull: with scrollY -10 and distance -15,
     * -10 + 15 = 5 >= 0 gives scrollTo(0, 0).
     */
    protected void pullHeader(float distance) {
        int scrollY = getScrollY();
        if ((distance < 0.0F) && (scrollY - distance >= 0.0F)) {
            scrollTo(0, 0);
            return;
        }
        scrollBy(0, -(int) distance);
        int pulled = Math.abs(getScrollY());
        // The label flips only once the pull is strictly past the header height: with a 150 px
        // header, 151 shows the release text and 150 keeps the pull text.
        if (pulled > this.headerHeight) {
            this.headerText.setText("放开加载");
            return;
        }
        if (pulled <= this.headerHeight) {
            this.headerText.setText("下拉加载");
        }
    }

    /**
     * Works like animateToDelayed, but the start offset comes from the given row's own scrollX,
     * because rows scroll independently of this layout. It replaces the same shared animator, so
     * settling a row cancels a vertical animation in progress.
     */
    private void animateHorizontal(View view, int end, long duration, long delay, ScrollEndCallback callback) {
        if (scrollAnimator != null) {
            scrollAnimator.stop();
        }
        int start = view.getScrollX();
        if (interpolator == null) {
            interpolator = new DecelerateInterpolator();
        }
        scrollAnimator = new ScrollAnimator(this, view, 1, start, end, duration, callback);
        if (delay > 0L) {
            postDelayed(scrollAnimator, delay);
        } else {
            post(scrollAnimator);
        }
    }

    public void scrollToPosition(int position) {
        this.listView.smoothScrollToPosition(position);
    }

    public void addHeader(View view) {
        this.listView.addHeaderView(view, null, false);
    }

    /**
     * Starts a refresh from code by jumping, without animation, straight to the settled header
     * offset that resetPosition later checks for. It is ignored while a refresh or load is
     * running, and refreshListener must already be set.
     */
    public void startRefresh() {
        if ((this.refreshing) || (this.loadingMore)) {
            return;
        }
        scrollTo(0, -this.headerHeight);
        this.refreshing = true;
        this.headerText.setText("正在加载");
        this.headerAnimation.start();
        this.refreshListener.onRefresh();
    }

    /**
     * Mirror of pullHeader, where a positive scroll exposes the footer. A downward move at least
     * as large as the current scroll snaps to 0: with scrollY 12 and distance 20, 20 - 12 >= 0
     * gives scrollTo(0, 0).
     */
    protected void pullFooter(float distance) {
        int scrollY = getScrollY();
        if ((distance > 0.0F) && (distance - scrollY >= 0.0F)) {
            scrollTo(0, 0);
            return;
        }
        scrollBy(0, -(int) distance);
        int pulled = Math.abs(getScrollY());
        if (pulled > this.footerHeight) {
            this.footerText.setText("放开加载");
            return;
        }
        if (pulled <= this.footerHeight) {
            this.footerText.setText("上拉加载");
        }
    }

    public boolean removeHeader(View view) {
        return this.listView.removeHeaderView(view);
    }

    public void addFooter(View view) {
        this.listView.addFooterView(view);
    }

    /**
     * With no adapter, or an empty adapter and no header rows, the list counts as at the top.
     * Positions 0 and 1 both go on to the pixel check of the first child against the list's top.
     */
    public boolean isListAtTop() {
        ListAdapter listAdapter = this.listView.getAdapter();
        if ((listAdapter == null) || ((listAdapter.isEmpty()) && (this.listView.getHeaderViewsCount() == 0))) {
            return true;
        }
        if (this.listView.getFirstVisiblePosition() > 1) {
            return false;
        }
        View view = this.listView.getChildAt(0);
        if (view != null) {
            return view.getTop() >= this.listView.getTop();
        }
        return false;
    }

    public boolean isListAtBottom() {
        Adapter adapter = this.listView.getAdapter();
        if ((adapter == null) || (adapter.isEmpty())) {
            return true;
        }
        // The last two adapter positions both pass the position check: with 20 items lastIndex is
        // 19, so a last visible position of 17 returns false while 18 goes on to compare pixel
        // bottoms.
        int lastIndex = adapter.getCount() - 1;
        if (this.listView.getLastVisiblePosition() < lastIndex - 1) {
            return false;
        }
        // The child index is capped by the child count so that getChildAt stays within the views
        // actually attached.
        View view = this.listView.getChildAt(Math.min(
                this.listView.getLastVisiblePosition() - this.listView.getFirstVisiblePosition(),
                this.listView.getChildCount() - 1));
        if (view != null) {
            return view.getBottom() <= this.listView.getBottom();
        }
        return false;
    }

    public boolean removeFooter(View view) {
        return this.listView.removeFooterView(view);
    }

    public boolean isHeaderRefreshing() {
        return this.refreshing;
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

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // The checks run in order: with both pulls disabled nothing is intercepted, row swipes
        // included. During a refresh or load everything is intercepted, so the list cannot scroll
        // while the header or footer is held open.
        if ((!this.canRefresh) && (!this.canLoadMore)) {
            return false;
        }
        if ((this.refreshing) || (this.loadingMore)) {
            return true;
        }
        int action = motionEvent.getAction();
        // Once a pull has begun, every event other than the three gesture boundary codes goes
        // straight to this layout's onTouchEvent.
        if ((action != 0) && (action != 1) && (action != 3) && (this.pulling)) {
            return true;
        }

        switch (action) {
            case 0:
                // Asks ancestors not to steal the gesture and records the row under the finger.
                // Where pointToPosition finds no row, the resulting index falls outside the
                // children, getChildAt returns null and no swipe can start.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchY = motionEvent.getY();
                lastTouchX = motionEvent.getX();
                touchedPosition = listView.pointToPosition((int) lastTouchX, (int) lastTouchY);
                swipingView = listView.getChildAt(touchedPosition - listView.getFirstVisiblePosition());
                this.pulling = false;
                isSliding = false;
                return false;
            case 2:
                float deltaY = motionEvent.getY() - this.lastTouchY;
                float absDeltaY = Math.abs(deltaY);
                float deltaX = motionEvent.getX() - lastTouchX;
                float absDeltaX = Math.abs(deltaX);
                // A rightward move on a closed row hands interception back to the parent, so an
                // enclosing scroller can take the gesture.
                if (swipingView != null && deltaX > 0) {
                    if (swipingView.getScrollX() == 0) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }

                // A row swipe needs horizontal travel beyond the touch slop, greater than the
                // vertical travel, vertical travel still under the slop, and a row other than
                // position 0. A rightward move on a closed row, or a leftward one on a row already
                // open at 120 dp, is left to the children.
                if ((swipingView != null) && (absDeltaX > touchSlop) && (absDeltaX > absDeltaY)
                        && (absDeltaY < touchSlop) && (touchedPosition != 0)) {
                    if ((swipingView.getScrollX() == 0) && (deltaX > 0)) {
                        return false;
                    }
                    if (swipingView.getScrollX() == AppManager.dip2px(WeiKeApplication.instance, 120f)
                            && deltaX < 0) {
                        return false;
                    }
                    itemSwiped = true;
                    return true;
                }
                // Vertical travel beyond the slop ends any chance of a row swipe for this gesture.
                // lastTouchY is reset here so that onTouchEvent measures its first delta from this
                // point and not from the down point.
                if (absDeltaY > this.touchSlop) {
                    swipingView = null;
                    this.lastTouchY = motionEvent.getY();
                    if ((this.canRefresh) && (isListAtTop()) && (deltaY > 0.0F)) {
                        this.pulling = true;
                        if (this.pulling) {
                            this.listView.onTouchEvent(motionEvent);
                        }
                    }
                    if ((this.canLoadMore) && (isListAtBottom()) && (deltaY < 0.0F)) {
                        this.pulling = true;
                        if (this.pulling) {
                            this.listView.onTouchEvent(motionEvent);
                        }
                    }
                }
                break;
            case 3:
            case 1:
                this.pulling = false;
                return false;
            default:
                break;
        }
        // For moves that started no pull, this returns false and the list keeps the event.
        return this.pulling;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r,
                            int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        // The header is laid out above the top padding edge and the footer below the list, so at
        // scroll 0 only the list shows. A scroll of -headerHeight reveals the header exactly, and
        // +footerHeight the footer.
        getChildAt(0).layout(left, top - this.headerHeight,
                left + getMeasuredWidth() - right, top);
        getChildAt(1)
                .layout(left, top, left + getMeasuredWidth() - right,
                        top + this.contentHeight);
        getChildAt(2).layout(left, top + this.contentHeight,
                left + getMeasuredWidth() - right,
                top + this.contentHeight + this.footerHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The list is forced to exactly the size this layout was offered, and this layout reports
        // the list's size as its own. With a 1080 x 1920 spec the list is 1080 x 1920 and
        // contentHeight is 1920, while header and footer lie outside these bounds.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getChildAt(0).measure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int exactWidthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        int exactHeightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        getChildAt(1).measure(exactWidthSpec, exactHeightSpec);
        getChildAt(2).measure(widthMeasureSpec, heightMeasureSpec);
        this.contentHeight = getChildAt(1).getMeasuredHeight();
        setMeasuredDimension(getChildAt(1).getMeasuredWidth(),
                this.contentHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean result = false;
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                isSliding = false;
                break;
            // A second finger marks the gesture as sliding, and all later moves are ignored until
            // the next down event clears the mark.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                isSliding = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isSliding) {
                    return false;
                }

                // Row drag: deltaX is measured from the previous event. A move that would push the
                // row past closed snaps it to 0: at scrollX 20, deltaX +30 gives 30 - 20 > 0. A
                // move past the 120 dp limit pins the row at the limit. Otherwise a leftward
                // finger movement raises scrollX by the same amount.
                if (itemSwiped && touchedPosition != 0) {

                    float deltaX = motionEvent.getX() - lastTouchX;
                    this.lastTouchX = motionEvent.getX();
                    if (deltaX - swipingView.getScrollX() > 0 && deltaX > 0) {
                        swipingView.scrollTo(0, 0);
                        return true;
                    }
                    if ((swipingView.getScrollX() - deltaX > AppManager.dip2px(WeiKeApplication.instance, 120f))
                            && deltaX < 0) {
                        swipingView.scrollTo(AppManager.dip2px(WeiKeApplication.instance, 120f), 0);
                        return true;
                    }
                    swipingView.scrollBy(-(int) deltaX, 0);
                    return true;
                }

                float deltaY = motionEvent.getY() - this.lastTouchY;
                this.lastTouchY = motionEvent.getY();
                // A downward move pulls the header when the list is at the top. It moves the
                // footer only while the footer is already partly visible (scroll > 0), which lets
                // a downward drag close an open footer.
                if (deltaY > 0.0F) {
                    boolean handled = false;
                    if ((this.canRefresh) && (isListAtTop())) {
                        pullHeader(deltaY / 2.5F);
                        handled = true;
                    }
                    if (this.canLoadMore) {
                        boolean atBottom = isListAtBottom();
                        boolean scrolledUp = false;
                        if (getScrollY() > 0) {
                            scrolledUp = true;
                        }
                        if ((scrolledUp) && (atBottom)) {
                            pullFooter(deltaY / 2.5F);
                            handled = true;
                        }
                    }
                    return handled;
                }
                // An upward move closes the header only while the header is visible; otherwise it
                // pulls the footer when the list is at the bottom.
                if (deltaY < 0.0F) {
                    boolean handled = false;
                    if ((getScrollY() < 0) && (this.canRefresh) && (isListAtTop())) {
                        pullHeader(deltaY / 2.5F);
                        handled = true;
                    } else if ((this.canLoadMore) && (isListAtBottom())) {
                        pullFooter(deltaY / 2.5F);
                        handled = true;
                    }
                    return handled;
                }
                return false;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A released row settles closed if it is open less than half of 120 dp and reports
                // -1. Otherwise it opens fully and reports its position minus the header rows,
                // which is its adapter index. slideListener must be set before any row is swiped.
                if (itemSwiped && swipingView != null) {
                    int scrollX = swipingView.getScrollX();
                    if (scrollX < AppManager.dip2px(WeiKeApplication.instance, 120f) / 2) {
                        animateHorizontal(swipingView, 0, 200, 0, null);
                        slideListener.onSlide(-1);
                    } else {
                        animateHorizontal(swipingView, AppManager.dip2px(WeiKeApplication.instance, 120f), 200, 0, null);
                        slideListener.onSlide(touchedPosition - listView.getHeaderViewsCount());
                    }
                    swipingView = null;
                    itemSwiped = false;
                    touchedPosition = -1;
                }
                // Short of the full header height the header slides back to 0. At or past it the
                // scroll settles at exactly -headerHeight and hands a HeaderRefreshAction bound to
                // this layout to the animator as its end callback.
                if ((isListAtTop()) && (getScrollY() < 0)) {
                    this.pulling = false;
                    if (getScrollY() > -this.headerHeight) {
                        this.headerText.setText("下拉加载");
                        animateTo(this, 2, 0);
                    } else {
                        animateToWithCallback(this, 2,
                                -this.headerHeight,
                                new HeaderRefreshAction(this));
                    }
                }
                // Mirror of the header release: short of the footer height it closes, otherwise it
                // settles at footerHeight with a FooterLoadAction bound to this layout as the end
                // callback.
                if ((isListAtBottom()) && (getScrollY() > 0)) {
                    this.pulling = false;
                    if (getScrollY() < this.footerHeight) {
                        this.footerText.setText("上拉加载");
                        animateTo(this, 2, 0);
                    } else {
                        animateToWithCallback(this, 2, this.footerHeight, new FooterLoadAction(this));
                    }
                }
                break;

        }
        // result is never changed, so up, down and pointer events always report false.
        return result;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.listView.setAdapter(adapter);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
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

    public void setOnItemClickListener(
            AdapterView.OnItemClickListener listener) {
        this.listView.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(
            AdapterView.OnItemLongClickListener listener) {
        this.listView.setOnItemLongClickListener(listener);
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.slideListener = listener;
    }

    /**
     * The listener is set on the inner list, not on this layout, so it sees the list's touches.
     */
    @Override
    public void setOnTouchListener(
            View.OnTouchListener listener) {
        this.listView.setOnTouchListener(listener);
    }

    public void setSelection(int position) {
        this.listView.setSelection(position);
    }

    /**
     * List position under the last down event, counting header rows; position 0 is never swiped,
     * and release sets it to -1.
     */
    private int touchedPosition;
    private boolean isSliding;
    private View swipingView;
    private OnSlideListener slideListener;
    private float lastTouchX;
    private boolean itemSwiped = false;
    /**
     * Duration passed to every vertical animation; row settles pass the same 200 as a literal.
     */
    private int animDuration = 200;

}
