/*
 * Wraps a ListView between a header view and a footer view and reveals them through this layout's
 * own scrollY: a negative scroll shows the header above the list, and a positive scroll shows the
 * footer below it. onInterceptTouchEvent takes a vertical drag away from the list when the list
 * sits at its top or bottom edge. onTouchEvent then scrolls by a damped distance and, on release,
 * either springs back to 0 or settles at the header or footer height with a callback. The
 * refreshing and loadingMore flags block new drags until onLoadComplete scrolls back. Animated
 * scrolls run through one ScrollRunnable at a time.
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

import com.velletix.weikepro.R;

/**
 * 下拉刷新和上拉加载的ListView
 * 
 */
public class PullToRefreshLayout extends ViewGroup {

	// 拖动系数
	private static final float DRAG_FACTOR = 2.5f;

	// listview
	private ListView listView;
	// 头部试图
	private View headerView;
	TextView headerText;
	private ImageView headerImage;
	/**
	 * Taken from the header image's background in initView; refresh starts it and onLoadComplete
	 * stops it.
	 */
	AnimationDrawable headerAnimation;
	// 底部视图
	private View footerView;
	TextView footerText;
	private ImageView footerImage;
	AnimationDrawable footerAnimation;
	// 内容视图高度
	private int contentHeight;
	// 头部高度
	private int headerHeight;
	// 底部高度
	private int footerHeight;

	private LayoutInflater inflater;
	// 按下时Y坐标
	private float lastY;
	/**
	 * Recorded only on ACTION_DOWN, so horizontal travel is measured from the down point.
	 */
	private float startX;
	// touchslop==系统所能识别的最小滑动距离。
	private int touchSlop;
	// 多点触控
	private boolean multiTouch;

	// 接口回调
	OnRefreshListener refreshListener;
	LoadMoreListener loadMoreListener;

	// 能否刷新、能否加载更多
	private boolean canRefresh = true;
	private boolean canLoadMore = true;

	/**
	 * Created lazily on the first animated scroll.
	 */
	Interpolator interpolator;
	/**
	 * At most one animation is kept; starting a new one stops this one first.
	 */
	private ScrollRunnable scroller;

	/**
	 * Becomes true once a vertical move beyond the touch slop starts at a usable edge; after that
	 * every non-DOWN event is intercepted.
	 */
	private boolean dragging = false;
	/**
	 * While this or loadingMore is true, onInterceptTouchEvent takes every event, so the list
	 * can't scroll.
	 */
	boolean refreshing = false;
	boolean loadingMore = false;
	/**
	 * Duration in milliseconds used by animateScroll.
	 */
	private int animDuration = 200;

	public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs);
	}

	public PullToRefreshLayout(Context context) {
		super(context);
		initView(context, null);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	/**
	 * 延迟后平滑滚动到y，并取消正在进行的滚动
	 * 
	 * @param y
	 * @param duration
	 * @param delay
	 * @param callback
	 */
	private void animateScrollDelayed(final int y, final long duration, final long delay,
			final ScrollCallback callback) {
		// Stopping the previous runnable keeps two animations from both driving scrollY.
		if (scroller != null) {
			scroller.stop();
		}
		// The animation starts from wherever the layout is currently scrolled.
		int scrollY = getScrollY();
		if (interpolator == null) {
			interpolator = new DecelerateInterpolator();
		}
		scroller = new ScrollRunnable(this, scrollY, y, duration, callback);
		if (delay > 0) {
			postDelayed(scroller, delay);
		} else {
			post(scroller);
		}
	}

	/**
	 * 滑动
	 * 
	 * @param y
	 * @param callback
	 */
	private void animateScroll(final int y, final ScrollCallback callback) {
		animateScrollDelayed(y, animDuration, 0, callback);
	}

	private void initView(Context context, AttributeSet attrs) {
		inflater = LayoutInflater.from(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		// The list gets this layout's attributes, so list settings written in XML apply to the
		// inner list.
		listView = new ListView(context, attrs);
		listView.setId(android.R.id.list);
		// Turning off the list's own overscroll leaves edge pulls to this layout.
		listView.setOverScrollMode(OVER_SCROLL_NEVER);

		// 顶部视图
		headerView = inflater.inflate(R.layout.pull_to_refresh_listview_header, null);
		headerText = (TextView) headerView.findViewById(R.id.textview);
		headerImage = (ImageView) headerView.findViewById(R.id.imageview);
		// measure(0, 0) means UNSPECIFIED on both axes, which gives the natural height used as the
		// pull threshold before any layout pass.
		headerView.measure(0, 0);
		headerHeight = headerView.getMeasuredHeight();

		// 底部视图
		footerView = inflater.inflate(R.layout.foot_view, null);
		footerText = (TextView) footerView.findViewById(R.id.more);
		footerImage = (ImageView) footerView.findViewById(R.id.loading);
		footerView.measure(0, 0);
		footerHeight = footerView.getMeasuredHeight();

		// 顶部添加头部视图
		addView(headerView);
		// 内容添加ListView
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		listView.setLayoutParams(lp);
		// The order of addView fixes the child indices (0 header, 1 list, 2 footer) that onMeasure
		// and onLayout rely on.
		addView(listView);
		// 底部添加底部视图
		addView(footerView);

		// Both casts require the layouts to give these images an AnimationDrawable background.
		headerAnimation = (AnimationDrawable) headerImage.getBackground();
		footerAnimation = (AnimationDrawable) footerImage.getBackground();

		// A list marked GONE in XML is made visible and the whole layout is hidden instead.
		if (listView.getVisibility() == View.GONE) {
			listView.setVisibility(View.VISIBLE);
			this.setVisibility(View.GONE);
		}
	}

	/**
	 * 滑动{y}
	 * 
	 * @param y
	 */
	private void resetScroll(final int y) {
		animateScroll(y, null);
	}

	/**
	 * 刷新或加载完成
	 */
	public void onLoadComplete() {
		// This acts only when the scroll rests exactly at the header or footer height; at any
		// other offset both flags stay as they are.
		if (getScrollY() == -headerHeight) {
			refreshing = false;
			// 停止动画播放
			headerAnimation.stop();
			resetScroll(0);
		}
		if (getScrollY() == footerHeight) {
			loadingMore = false;
			footerAnimation.stop();
			resetScroll(0);
		}
	}

	/**
	 * 设置拖动距离及header文本
	 */
	protected void moveHeader(float dy) {
		// A finger moving down gives a positive dy, which scrolls negatively and shows more of the
		// header; e.g. with headerHeight 100, scrollY -120 shows the release text.
		scrollBy(0, -(int) dy);
		int scrollY = Math.abs(getScrollY());
		if (scrollY > headerHeight) {
			// 可以加载
			headerText.setText("放开加载");
		} else if (scrollY <= headerHeight) {
			// 拖动距离不够
			headerText.setText("下拉加载");
		}
	}

	public void smoothScrollToPosition(int position){
		listView.smoothScrollToPosition(position);
	}

	/**
	 * 添加一个Listview头部视图
	 * 
	 * @param child
	 */
	public void addHeaderView(View child) {
		// The added view is non-selectable and carries no data object.
		listView.addHeaderView(child, null, false);

	}

	/**
	 * 刷新
	 */
	public void refresh() {
		if (!refreshing && !loadingMore) {
			// This jumps straight to the open header without animating. It requires a listener set
			// through setOnRefreshListener. A spring-back still running would pull it back to 0.
			if (scroller != null) {
				scroller.stop();
			}
			scrollTo(0, -headerHeight);
			refreshing = true;
			headerText.setText("正在加载");
			// 播放动画
			headerAnimation.start();
			refreshListener.onRefresh();
		}
	}

	/**
	 * 底部试图移动
	 */
	protected void moveFooter(float dy) {
		// A finger moving up gives a negative dy, which scrolls positively and shows more of the
		// footer.
		scrollBy(0, -(int) dy);
		int scrollY = Math.abs(getScrollY());
		if (scrollY > footerHeight) {
			footerText.setText("放开加载");
		} else if (scrollY <= footerHeight) {
			footerText.setText("上拉加载");
		}
	}

	/**
	 * 移除
	 * 
	 * @param v
	 * @return
	 */
	public boolean removeHeaderView(View v) {
		return listView.removeHeaderView(v);
	}

	/**
	 * 添加底部视图
	 * 
	 * @param v
	 */
	public void addFooterView(View v) {
		listView.addFooterView(v);

	}

	/**
	 * 测量处理是否应该回弹的逻辑
	 * 
	 * @return 是否处于顶部
	 */
	public boolean isAtTop() {
		boolean result = true;
		Adapter adapter = listView.getAdapter();
		// With no adapter, or an empty one and no list header views, the list counts as at the
		// top.
		if (adapter != null && (!adapter.isEmpty() || listView.getHeaderViewsCount() != 0)) {
			int pos = listView.getFirstVisiblePosition();
			if (pos <= 1) {
				// Check if the first item is fully visible
				final View topChildView = listView.getChildAt(0);
				// The first child's top is relative to the list and listView.getTop() is relative
				// to this layout, so with zero top padding this checks for a child top of 0; a
				// child that isn't laid out yet gives false.
				result = (topChildView != null) && (topChildView.getTop() == listView.getTop());
			} else {
				result = false;
			}
		}
		return result;
	}

	public boolean isAtBottom() {
		boolean result = true;
		Adapter adapter = listView.getAdapter();
		if (adapter != null && !adapter.isEmpty()) {
			// count is the last index, so seeing the second-to-last item also passes, e.g. 10
			// items, count 9, lastpos 8.
			int count = adapter.getCount() - 1;
			int lastpos = listView.getLastVisiblePosition();
			if (lastpos >= count - 1) {
				// Converts the adapter position into a child index, clamped to the children that
				// exist.
				int pos = Math.min(lastpos - listView.getFirstVisiblePosition(),
						listView.getChildCount() - 1);

				// Check if the last item is fully visible
				final View lastChildView = listView.getChildAt(pos);
				result = (lastChildView != null) && (lastChildView.getBottom() <= listView.getBottom());
			} else {
				result = false;
			}
		}
		return result;
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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

	/**
	 * Gives direct access to the inner list.
	 */
	public ListView getmListView() {
		return listView;
	}

	/**
	 * 判断是否拦截触摸事件
	 * 
	 * @param event
	 * @return dragging
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// With both features off, the list gets every event untouched.
		if (canRefresh || canLoadMore) {
			int action = event.getAction();
			// 刷新或上拉
			if (!refreshing && !loadingMore) {
				// 如果是移动事件，并且是正在拖拽的中，直接截断，触摸拖拽
				if (action != MotionEvent.ACTION_DOWN && dragging) {
					return true;
				}
				switch (action) {
				// 手指按下
				case MotionEvent.ACTION_DOWN:
					// Away from the top, the parent is asked not to steal the gesture so the list
					// can scroll.
					if (!isAtTop()) {
						getParent().requestDisallowInterceptTouchEvent(true);
					}
					// 记录每一次按下时，纵坐标和横坐标的数值
					lastY = event.getY();
					startX = event.getX();
					dragging = false;
					multiTouch = false;
					break;
				// 手指抬起或者按下时间被父级的Viewgroup执行拦截后
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					dragging = false;
					break;
				// 手指移动
				case MotionEvent.ACTION_MOVE:
					float y = event.getY();
					// 计算ymove，+为向下拖动，-为向上拖动
					float ymove = y - lastY;
					float ymoveabs = Math.abs(ymove);
					float xmoveabs = Math.abs(event.getX() - startX);
					// 判断是否是水平滑动
					if (xmoveabs > touchSlop && xmoveabs > ymoveabs && ymoveabs < touchSlop) {
						getParent().requestDisallowInterceptTouchEvent(false);
					}

					if (ymoveabs > touchSlop) {
						// 判断竖直滑动距离大于系统滑动识别，重新回复坐标，并指定拖拽！
						lastY = event.getY();
						if (canRefresh && isAtTop()) {
							if (ymove > 0) {
								dragging = true;
								if (dragging) {
									listView.onTouchEvent(event);
								}
							}
						}
						if (canLoadMore && isAtBottom()) {
							if (ymove < 0) {
								dragging = true;
								if (dragging) {
									listView.onTouchEvent(event);
								}
							}
						}
					}
					break;
				default:
					break;
				}
				// Returning true sends the rest of the gesture to onTouchEvent.
				return dragging;
			} else {
				// During a refresh or load, all touches are swallowed.
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int ll = getPaddingLeft();
		int rr = getPaddingRight();
		int tt = getPaddingTop();
		// The header sits above the top padding, outside the bounds, sized by headerHeight from
		// initView; e.g. height 100 spans -100..0 and is fully shown at scrollY -100.
		getChildAt(0).layout(ll, tt - headerHeight, getMeasuredWidth() - rr, tt);
		getChildAt(1).layout(ll, tt, getMeasuredWidth() - rr, contentHeight + tt);
		// The footer sits below the content and is fully shown at scrollY equal to footerHeight.
		getChildAt(2).layout(ll, contentHeight + tt, getMeasuredWidth() - rr,
				tt + contentHeight + footerHeight);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// measure Header
		getChildAt(0).measure(widthMeasureSpec, heightMeasureSpec);
		// measure Content
		getChildAt(1).measure(
				MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		// measure FootView
		getChildAt(2).measure(widthMeasureSpec, heightMeasureSpec);
		// The layout takes exactly the list's size; the header and footer add nothing and appear
		// only by scrolling.
		contentHeight = getChildAt(1).getMeasuredHeight();
		setMeasuredDimension(getChildAt(1).getMeasuredWidth(), contentHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = false;
		// getActionMasked lets the pointer-down and pointer-up cases below match on multi-finger
		// events.
		switch (event.getActionMasked()) {
		// 手指按下
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			multiTouch = false;
			break;
		// 手指抬起
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// On release with headerHeight 100, scrollY -60 springs back to 0, while -130 settles
			// at -100 and runs ResetHeaderAction.
			if (isAtTop() && getScrollY() < 0) {
				dragging = false;
				// 处于顶级试图不能下拉刷新的状态，isAtTop函数会返回false
				if (getScrollY() > -headerHeight) {
					headerText.setText("下拉加载");
					resetScroll(0);
				} else {
					animateScroll(-headerHeight, new ResetHeaderAction(this));
				}
			}
			// The footer is handled the same way: below footerHeight it springs back, otherwise it
			// settles at footerHeight with ResetFooterAction.
			if (isAtBottom() && getScrollY() > 0) {
				dragging = false;
				// 上拉距离不够时回弹，否则滚动到底部视图位置
				if (getScrollY() < footerHeight) {
					footerText.setText("上拉加载");
					resetScroll(0);
				} else {
					animateScroll(footerHeight, new ResetFooterAction(this));
				}
			}
			break;
		// 手指移动
		case MotionEvent.ACTION_MOVE:
			if (!multiTouch) {
				float y = event.getY();
				// dy is counted from the previous move and divided by DRAG_FACTOR, so a 50 px
				// finger move scrolls 20 px.
				float dy = y - lastY;
				lastY = y;
				// 拖动距离大于0，意味着要下拖动刷新
				if (dy > 0) {
					// 处于顶级试图 && 能够下拉刷新
					if (canRefresh && isAtTop() && getScrollY() <= 0) {
						// 设置scrollY的值，移动ListView
						moveHeader(dy / DRAG_FACTOR);
						handled = true;
					}
					// Moving down while the footer is shown pushes it back toward 0.
					if (canLoadMore && isAtBottom() && getScrollY() > 0) {
						moveFooter(dy / DRAG_FACTOR);
						handled = true;
					}
				} else if (dy < 0) {
					// Moving up while the header is shown closes the header first; only from
					// scrollY 0 or above does it pull the footer.
					if (getScrollY() < 0) {
						if (canRefresh && isAtTop()) {
							moveHeader(dy / DRAG_FACTOR);
							handled = true;
						}
					} else if (canLoadMore && isAtBottom()) {
						moveFooter(dy / DRAG_FACTOR);
						handled = true;
					}
				}
				break;
			}
			// This is reached only when multiTouch is already true; falling through sets it true
			// again, so moves stay ignored until the next ACTION_DOWN clears it.
			multiTouch = false;
			// 多点触控时继续保持多点状态，不处理移动
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			multiTouch = true;
			break;
		default:
			break;
		}
		// This is true only when a move actually scrolled the header or footer.
		return handled;
	}

	// 以下均是ListView的公共方法向外提供
	public void setAdapter(BaseAdapter adapter) {
		listView.setAdapter(adapter);
	}

	public void setCanLoadMore(boolean canLoadMore) {
		this.canLoadMore = canLoadMore;
	}

	public void setCanRefresh(boolean canRefresh) {
		this.canRefresh = canRefresh;
	}

	public void setDivider(Drawable divider) {
		listView.setDivider(divider);
	}

	public void setDividerHeight(int height) {
		listView.setDividerHeight(height);
	}

	public void setEmptyView(View emptyView) {
		listView.setEmptyView(emptyView);
	}

	public void setFooterDividersEnabled(boolean footerDividersEnabled) {
		listView.setFooterDividersEnabled(footerDividersEnabled);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		listView.setOnItemClickListener(onItemClickListener);
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
		listView.setOnItemLongClickListener(onItemLongClickListener);
	}

	public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	public void setOnRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	/**
	 * The listener goes to the inner list, not to this layout.
	 */
	@Override
	public void setOnTouchListener(OnTouchListener onTouchListener) {
		listView.setOnTouchListener(onTouchListener);
	}

	public void setSelection(int position) {
		listView.setSelection(position);
	}

}
