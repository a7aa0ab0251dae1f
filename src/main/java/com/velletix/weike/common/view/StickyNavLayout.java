/*
 * Vertical layout of header, nav bar and content that scrolls its own contents between 0 and the
 * header's height, so the header slides away and the nav bar then sits at the top.
 * onInterceptTouchEvent takes a vertical drag only while scrolling is still possible in that
 * direction; onTouchEvent then scrolls by the finger delta and, on release, flings through
 * OverScroller and computeScroll. scrollTo clamps every offset and sets isStuck once the header is
 * fully hidden. While stuck, dispatchTouchEvent turns a downward move into a cancel followed by a
 * fresh down, so a new gesture starts and interception is decided again.
 */
package com.velletix.weike.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.velletix.weikepro.R;

/**
 * @描述: 头部可收起、导航栏在头部收起后吸顶的垂直布局
 */

public class StickyNavLayout extends LinearLayout {

    private Context mContext;

    private View mHeader;
    private View mNav;
    private View mContent;
    private OverScroller mScroller;
    private VelocityTracker velocityTracker;
    private int mTouchSlop;
    private int mMaximumVelocity, mMinimumVelocity;
    /**
     * Last finger Y in view coordinates; dispatch, intercept and touch handling all read and
     * overwrite it.
     */
    private float mLastY;
    /**
     * Set once movement passes the touch slop and cleared on up or cancel.
     */
    private boolean mDragging;
    /**
     * Upper scroll bound, taken from the header's measured height in onSizeChanged; it stays 0
     * until the first size change.
     */
    private int mHeaderHeight;
    private int mNavHeight;


    /**
     * True exactly when the scroll offset equals mHeaderHeight; every scrollTo call updates it.
     */
    private boolean isStuck = false;
    /**
     * Limits the cancel-and-redown swap in dispatchTouchEvent to once, until onTouchEvent clears
     * the flag after the header collapses again.
     */
    private boolean mCancel = false;

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);

        mContext = context;
        mScroller = new OverScroller(context);

        ViewConfiguration configuration = ViewConfiguration.get(context);

        mTouchSlop = configuration.getScaledTouchSlop();//会因为不同的手机而返回不同的值,最小的滑动距离
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();  //惯性滚动的最大速度
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity(); //滚动的最小移动速度

    }

    /**
     * Obtains a pooled tracker lazily; recycleVelocityTracker returns it and nulls the field, so
     * the next gesture obtains a new one.
     */
    private void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    //惯性滚动
    public void fling(int velocityY) {
        // Flings from the current offset with Y bounds 0 to mHeaderHeight; a positive velocity
        // pushes the header further out of view, and invalidate() starts the computeScroll loop.
        mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, mHeaderHeight);
        invalidate();
    }


    /**
     * scrollTo()/scrollBy():移动的是View的内容
     * 如果想要移动View的位置可以使用子类的layout方法或者修改LayoutParams
     * 下面的函数模拟的就是正在滚动的过程
     */
    @Override
    public void computeScroll() {
        // Each frame passes the scroller's position through the clamping scrollTo and invalidates
        // again until the animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            invalidate();
        }
    }

    /**
     * 头部收起后向下滑动时，先取消当前事件，再以按下事件重新分发
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                //当header折叠后，事件交由childView处理;
                if (!mCancel && isStuck && dy > 0) {
                    // Setting mCancel first stops the recursive dispatches below, and later moves
                    // in this gesture, from entering this branch again.
                    mCancel = true;
                    // The current event is resent as ACTION_CANCEL so the child drops its gesture,
                    // then a copy is resent as ACTION_DOWN so the event sequence restarts and
                    // onInterceptTouchEvent can claim the moves that follow.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    dispatchTouchEvent(ev);
                    //通知后续事件继续处理
                    cancelEvent.setAction(MotionEvent.ACTION_DOWN);
                    boolean handled = dispatchTouchEvent(cancelEvent);
                    // Only the copy from obtain() is recycled here; the original ev still belongs
                    // to the caller and now carries ACTION_CANCEL.
                    cancelEvent.recycle();
                    return handled;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取头部、导航栏和内容三个子View
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // All three ids must be present among the inflated children, because onMeasure and
        // onSizeChanged use these views without null checks.
        mHeader = this.findViewById(R.id.id_stickynavlayout_swipeview);
        mNav = findViewById(R.id.id_stickynavlayout_nav);
        mContent = findViewById(R.id.id_stickynavlayout_content);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();//返回相对于这个View的坐标，ev.getRawY()返回相对于屏幕的坐标
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                //下拉且未回到顶部，或上滑且头部未完全收起时，由自己拦截
                if (Math.abs(dy) > mTouchSlop) {//超过最小滑动距离才判定为滑动
                    mDragging = true;
                    // Example with a 300 px header: at scrollY 300 an upward drag (dy -20) is not
                    // taken, so the child scrolls; a downward drag (dy 20) is taken because
                    // scrollY is not 0.
                    if (dy > 0 && getScrollY() != 0 || dy < 0 && getScrollY() != mHeaderHeight) {
                        intercepted = true;
                        initVelocityTracker();
                        velocityTracker.addMovement(ev);                   //记录滑动距离
                        // Resetting mLastY here makes onTouchEvent measure its first delta from
                        // the point of interception, not from the down point.
                        mLastY = ev.getY();
                        return intercepted; //事件交给自己的onTouchEvent()处理
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                recycleVelocityTracker();
                break;
        }
        // Any event that is not intercepted above is left to LinearLayout's decision, which
        // normally returns false.
        intercepted = super.onInterceptTouchEvent(ev);
        return intercepted;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //重新测量内容高度为本布局高度减去导航栏高度，头部收起后内容可填满剩余空间
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - mNav.getMeasuredHeight(), MeasureSpec.EXACTLY);
        // Example: a 1000 px layout with a 100 px nav bar gets content exactly 900 px tall, so
        // once the header is scrolled out, nav bar and content fill the view.
        mContent.measure(widthMeasureSpec, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Heights come from the last measure pass; the scroll range is refreshed only when this
        // view's own size changes, not when the header alone resizes.
        mHeaderHeight = mHeader.getMeasuredHeight();
        mNavHeight = mNav.getMeasuredHeight();

    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean consumed = false;
        // Every event that reaches here is recorded, including the ACTION_UP whose velocity drives
        // the fling.
        initVelocityTracker();
        velocityTracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                // Returning true on down makes the following moves of the gesture arrive at this
                // view.
                consumed = true;
                mLastY = ev.getY();
                return consumed;
            case MotionEvent.ACTION_MOVE:
                // 滚动ScrollView
                float dy = ev.getY() - mLastY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // A finger moving up gives dy < 0, so the offset grows and the header slides
                    // out; scrollTo clamps the result.
                    scrollBy(0, (int) -dy);//移动的是View的内容
                    int scrollY = getScrollY();
                    // Once an upward move fully hides the header, the event is redispatched as a
                    // down so children start a fresh gesture, and mCancel is cleared so a later
                    // downward move can hand control back to this layout.
                    if (scrollY == mHeaderHeight && dy < 0) {
                        ev.setAction(MotionEvent.ACTION_DOWN);
                        dispatchTouchEvent(ev);
                        mCancel = false;
                    }
                }
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                mDragging = false;
                // Velocity is in pixels per second, capped at mMaximumVelocity; it is negated
                // because an upward swipe, which has negative velocity, must increase the scroll
                // offset.
                velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) > mMinimumVelocity) {
                    fling(-velocityY);
                }
                recycleVelocityTracker();
                break;

            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                recycleVelocityTracker();
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
        }
        consumed = super.onTouchEvent(ev);
        return consumed;
    }

    //控制容器里内容View滑动
    @Override
    public void scrollTo(int x, int y) {
        // Offsets are clamped to 0..mHeaderHeight; with a 300 px header, scrollTo(0, 450) lands on
        // 300 and scrollTo(0, -20) lands on 0.
        if (y < 0) {
            y = 0;
        }
        if (y > mHeaderHeight) {
            y = mHeaderHeight;
        }
        //getScrollY()为布局内容垂直往上移动的像素数
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
        //当滑动到上顶部时交由子View处理
        isStuck = (getScrollY() == mHeaderHeight);
    }

}
