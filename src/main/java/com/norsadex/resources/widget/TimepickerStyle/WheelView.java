/*
 * Draws a vertically scrolling picker of adapter items, with a center selection band, shaded top
 * and bottom rows, and an optional label to the right. Touches reach a GestureDetector, whose
 * WheelGestureListener either drags the rows through doScroll or starts a Scroller fling.
 * WheelScrollHandler then steps the Scroller with message 0 (fling) or 1 (snap), feeding deltas to
 * doScroll until scrollToNearestItem and finishScrolling settle the wheel. doScroll turns the
 * accumulated scrollOffset into whole-item changes of currentIndex. Every index change clears the
 * text layouts, and onDraw rebuilds them.
 */
package com.norsadex.resources.widget.TimepickerStyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.selrilio.znnz.broadcastreceiver.R;

import java.util.LinkedList;
import java.util.List;

public class WheelView extends View
{
  /**
   * Three identical stops, so each shadow band is one uniform color.
   */
  private static final int[] gradientColors;
  private OnValueChangedListener changeListener;
  public int textSize;
  private TextPaint itemPaint;
  private TextPaint selectedPaint;
  private StaticLayout itemsLayout;
  private StaticLayout labelLayout;
  private StaticLayout selectedLayout;
  private String label;
  private Drawable centerDrawable;
  private GradientDrawable topShadow;
  private GradientDrawable bottomShadow;
  /**
   * True from the first drag until finishScrolling. While it is set, the current item is drawn
   * inside itemsLayout instead of selectedLayout.
   */
  boolean scrolling;
  /**
   * Pixel shift of the rows from the current item's resting place. clearLayouts zeroes it.
   */
  int scrollOffset;
  private GestureDetector gestureDetector;
  Scroller scroller;
  /**
   * Last Scroller Y value seen, so each handler step scrolls by the difference.
   */
  int lastScrollY;
  /**
   * textSize is still 0 when field initializers run, so this is 0.
   */
  private final int itemPadding = this.textSize / 3;
  WheelAdapter adapter = null;
  int currentIndex = 0;
  private int itemsWidth = 0;
  private int labelWidth = 0;
  private int visibleCount = 3;
  /**
   * Cached by getItemHeight once a layout exists, and never reset afterwards.
   */
  private int itemHeight = 0;
  boolean cyclic = false;
  private List valueListeners = new LinkedList();
  List scrollListeners = new LinkedList();
  private GestureDetector.SimpleOnGestureListener gestureListener = new WheelGestureListener(this);
  private final int scrollMessage;
  private final int justifyMessage;
  Handler animationHandler;

  public WheelView(Context paramContext)
  {
    super(paramContext);
    this.scrollMessage = 0;
    this.justifyMessage = 1;
    this.animationHandler = new WheelScrollHandler(this);
    initData(paramContext);
  }

  public WheelView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.scrollMessage = 0;
    this.justifyMessage = 1;
    this.animationHandler = new WheelScrollHandler(this);
    initData(paramContext);
  }

  public WheelView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    this.scrollMessage = 0;
    this.justifyMessage = 1;
    this.animationHandler = new WheelScrollHandler(this);
    initData(paramContext);
  }

  /**
   * Lazily creates paints and drawables, then sizes the item and label columns. paramInt2 is a
   * MeasureSpec mode (EXACTLY or AT_MOST). textSize is read only when the
   * paints are first created here, so it must be set before the first measure.
   */
  private int measureWidth(int paramInt1, int paramInt2)
  {
    if (this.itemPaint == null)
    {
      this.itemPaint = new TextPaint(33);
      this.itemPaint.setTextSize(this.textSize);
    }
    if (this.selectedPaint == null)
    {
      this.selectedPaint = new TextPaint(37);
      this.selectedPaint.setTextSize(this.textSize);
      this.selectedPaint.setShadowLayer(0.1F, 0.0F, 0.1F, -4144960);
    }
    if (this.centerDrawable == null)
      this.centerDrawable = getContext().getResources().getDrawable(R.drawable.time_line);
    if (this.topShadow == null)
      this.topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
    if (this.bottomShadow == null)
      this.bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradientColors);

    // Items width is the character count times the width of the digit 0, plus 10. For example, 2
    // characters at 17 pixels each gives 44.
    int i = getMaxTextLength();
    if (i > 0)
      this.itemsWidth = ((int)(i * FloatMath.ceil(Layout.getDesiredWidth("0", this.itemPaint))));
    else
      this.itemsWidth = 0;

    this.itemsWidth = (10 + this.itemsWidth);
    this.labelWidth = 0;

    if ((this.label != null) && (this.label.length() > 0))
      this.labelWidth = ((int)FloatMath.ceil(Layout.getDesiredWidth(this.label, this.selectedPaint)));

    boolean bool;
    int k;
    if (paramInt2 == View.MeasureSpec.EXACTLY)
    {
      bool = true;
      k = paramInt1;
    }
    else
    {
      // The 8 matches the gap onDraw leaves between the items and the label.
      int j = this.itemsWidth + this.labelWidth + 20;
      if (this.labelWidth > 0)
        j += 8;
      k = Math.max(j, getSuggestedMinimumWidth());

      if ((paramInt2 == View.MeasureSpec.AT_MOST) && (paramInt1 < k))
      {
        k = paramInt1;
        bool = true;
      }
      else
        bool = false;
    }

    if (bool)
    {
      // Fitting example: width 100 leaves m = 72. With items 44 and label 30, the items get 44 *
      // 72 / 74 = 42 and the label gets the remaining 30.
      int m = paramInt1 - 8 - 20;
      if (m <= 0)
      {
        this.labelWidth = 0;
        this.itemsWidth = 0;
      }
      if (this.labelWidth > 0)
      {
        this.itemsWidth = ((int)((double)this.itemsWidth * m / (this.itemsWidth + this.labelWidth)));
        this.labelWidth = (m - this.itemsWidth);
      }
      else
      {
        this.itemsWidth = (m + 8);
      }
    }
    if (this.itemsWidth > 0)
      updateLayouts(this.itemsWidth, this.labelWidth);

    return k;
  }

  /**
   * Builds one line per row from currentIndex - 2 to currentIndex + 2, joined by newlines. Rows
   * without text stay blank, so line positions hold. With paramBoolean false, the current row is
   * left blank for selectedLayout to draw. For example, 24 cyclic items at index 0 give 22, 23,
   * blank, 1, 2.
   */
  private String buildItemsText(boolean paramBoolean)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    int i = 1 + this.visibleCount / 2;
    for (int j = this.currentIndex - i; ; j++)
    {
      if (j > this.currentIndex + i)
        return localStringBuilder.toString();
      if ((paramBoolean) || (j != this.currentIndex))
      {
        String str = getItemText(j);
        if (str != null)
          localStringBuilder.append(str);
      }
      if (j < i + this.currentIndex)
        localStringBuilder.append("\n");
    }
  }

  private void initData(Context paramContext)
  {
    // Long press is off so that a finger held still and then moved keeps producing onScroll calls.
    this.gestureDetector = new GestureDetector(paramContext, this.gestureListener);
    this.gestureDetector.setIsLongpressEnabled(false);
    this.scroller = new Scroller(paramContext);
  }

  // Applies a scroll delta and moves the current item by whole item heights
  static void doScroll(WheelView paramWheelView, int paramInt)
  {
    int n = 0;
    paramWheelView.scrollOffset += paramInt;
    // Counts the whole items covered, truncated toward zero. Offset 90 at item height 40 gives k =
    // 2, so the target is two items earlier.
    int k = paramWheelView.scrollOffset / paramWheelView.getItemHeight();
    int m = paramWheelView.currentIndex - k;
    if ((paramWheelView.cyclic) && (paramWheelView.adapter.getItemCount() > 0))
    {
      while (m < 0)
        m += paramWheelView.adapter.getItemCount();
      n = m % paramWheelView.adapter.getItemCount();
    }
    else if (paramWheelView.scrolling)
    {
      // When a non-cyclic wheel is dragged past either end, it stops at the first or last item and
      // consumes only the items actually passed, so the remainder stays in scrollOffset.
      if (m < 0)
      {
        k = paramWheelView.currentIndex;
      }
      else if (m >= paramWheelView.adapter.getItemCount())
      {
        k = paramWheelView.currentIndex - paramWheelView.adapter.getItemCount() + 1;
        n = paramWheelView.adapter.getItemCount() - 1;
      }
      else
      {
        n = m;
      }
    }
    else
    {
      n = Math.min(Math.max(m, 0), paramWheelView.adapter.getItemCount() - 1);
    }

    // Saved because setCurrentItemInternal calls clearLayouts, which zeroes scrollOffset. The
    // offset is rebuilt from this copy minus k item heights, so in the example above 90 becomes
    // 10.
    int i1 = paramWheelView.scrollOffset;
    if (n != paramWheelView.currentIndex)
      paramWheelView.setCurrentItemInternal(n);
    else
      paramWheelView.invalidate();

    paramWheelView.scrollOffset = (i1 - paramWheelView.getItemHeight() * k);
    // Folds large offsets back to between one and two view heights: height 120 and offset 300 give
    // 180.
    if (paramWheelView.scrollOffset > paramWheelView.getHeight())
      paramWheelView.scrollOffset = (paramWheelView.scrollOffset % paramWheelView.getHeight() + paramWheelView.getHeight());
  }

  /**
   * An item is not changed when there is no adapter or it is empty. An out-of-range index is
   * ignored unless the wheel is cyclic, where 25 in 24 items becomes 1. When a listener is set, a
   * real change passes it the item text parsed as an int, so that text must be an integer.
   */
  final void setCurrentItemInternal(int paramInt)
  {
    if ((this.adapter == null) || (this.adapter.getItemCount() == 0))
      return;
    if ((paramInt < 0) || (paramInt >= this.adapter.getItemCount()))
    {
      if (!this.cyclic)
        return;
      while (paramInt < 0)
        paramInt += this.adapter.getItemCount();
      paramInt %= this.adapter.getItemCount();
    }

    if (paramInt == this.currentIndex)
      return;

    clearLayouts();
    this.currentIndex = paramInt;
    if (this.changeListener != null)
      this.changeListener.onValueChanged(Integer.parseInt(this.adapter.getItem(paramInt)));
    for (Object valueListener : this.valueListeners);
    invalidate();
  }

  /**
   * A layout no wider than needed is widened in place, and any other layout is rebuilt. Items
   * align to the opposite edge when there is a label, so they sit next to it, and are centered
   * otherwise. Each line gets 80 extra pixels of spacing, which getItemHeight measures.
   */
  private void updateLayouts(int paramInt1, int paramInt2)
  {
    if ((this.itemsLayout != null) && (this.itemsLayout.getWidth() <= paramInt1))
      this.itemsLayout.increaseWidthTo(paramInt1);
    else
      this.itemsLayout = new StaticLayout(buildItemsText(this.scrolling), this.itemPaint, paramInt1,
          paramInt2 > 0 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER, 1.0F, 80.0F, false);

    // At rest, the current item gets its own layout in selectedPaint. While scrolling, that layout
    // is dropped, because buildItemsText(true) put the item into itemsLayout.
    if ((!this.scrolling) && ((this.selectedLayout == null) || (this.selectedLayout.getWidth() > paramInt1)))
    {
      String str;
      if (this.adapter != null)
        str = this.adapter.getItem(this.currentIndex);
      else
        str = null;
      if (str == null)
        str = "";
      this.selectedLayout = new StaticLayout(str, this.selectedPaint, paramInt1,
          paramInt2 > 0 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER, 1.0F, 80.0F, false);
    }
    else if (this.scrolling)
    {
      this.selectedLayout = null;
    }
    else
    {
      this.selectedLayout.increaseWidthTo(paramInt1);
    }

    if (paramInt2 > 0)
    {
      if ((this.labelLayout != null) && (this.labelLayout.getWidth() <= paramInt2))
        this.labelLayout.increaseWidthTo(paramInt2);
      else
        this.labelLayout = new StaticLayout(this.label, this.selectedPaint, paramInt2, Layout.Alignment.ALIGN_NORMAL, 1.0F, 80.0F, false);
    }
  }

  /**
   * Returns null with no adapter, no items, or an out-of-range index on a non-cyclic wheel. A
   * cyclic wheel wraps, so -2 in 24 items reads item 22.
   */
  private String getItemText(int paramInt)
  {
    String str = null;
    if ((this.adapter != null) && (this.adapter.getItemCount() != 0))
    {
      int i = this.adapter.getItemCount();
      if (((paramInt >= 0) && (paramInt < i)) || (this.cyclic))
      {
        while (paramInt < 0)
          paramInt += i;
        int j = paramInt % i;
        return this.adapter.getItem(j);
      }
    }
    return str;
  }

  /**
   * Also zeroes scrollOffset, so a caller that needs the offset must save it first.
   */
  private void clearLayouts()
  {
    this.itemsLayout = null;
    this.selectedLayout = null;
    this.scrollOffset = 0;
  }

  final void scheduleMessage(int paramInt)
  {
    // Removes any pending message of either kind first, so only one animation chain runs at a
    // time.
    cancelMessages();
    this.animationHandler.sendEmptyMessage(paramInt);
  }

  static void startScrolling(WheelView paramWheelView)
  {
    if (!paramWheelView.scrolling)
    {
      paramWheelView.scrolling = true;
      for (Object scrollListener : paramWheelView.scrollListeners);
    }
  }

  /**
   * Returns the adapter's width hint when it is positive. Otherwise it measures the longest text
   * among items currentIndex - 1 to currentIndex + 2, limited to the item range. With no adapter
   * it returns 0.
   */
  private int getMaxTextLength()
  {
    WheelAdapter localWheelAdapter = this.adapter;
    int i;
    if (localWheelAdapter == null)
    {
      i = 0;
      return i;
    }
    i = localWheelAdapter.getMaxLength();
    if (i > 0)
      return i;
    int j = this.visibleCount / 2;
    int k = Math.max(this.currentIndex - j, 0);

    String str1 = null;

    int m;
    for (m = Math.min(this.currentIndex + this.visibleCount, localWheelAdapter.getItemCount()); k < m; k++)
    {
      String str2 = localWheelAdapter.getItem(k);
      if ((str2 == null) || ((str1 != null) && (str1.length() >= str2.length())))
        continue;
      str1 = str2;
    }

    i = 0;
    if (str1 != null)
      i = str1.length();
    return i;
  }

  final int getItemHeight()
  {
    if (this.itemHeight != 0)
      return this.itemHeight;
    // Until a layout with more than two lines exists, the height comes from view height /
    // visibleCount without caching, for example 120 / 3 = 40.
    if ((this.itemsLayout != null) && (this.itemsLayout.getLineCount() > 2))
    {
      this.itemHeight = (this.itemsLayout.getLineTop(2) - this.itemsLayout.getLineTop(1));
      return this.itemHeight;
    }
    return getHeight() / this.visibleCount;
  }

  final void cancelMessages()
  {
    this.animationHandler.removeMessages(0);
    this.animationHandler.removeMessages(1);
  }

  final void scrollToNearestItem()
  {
    if (this.adapter == null)
      return;
    // Zeroed because the snap scroll below starts from 0.
    this.lastScrollY = 0;
    int i = this.scrollOffset;
    int j = getItemHeight();
    boolean canMove;
    if (i > 0)
      canMove = this.currentIndex < this.adapter.getItemCount();
    else
      canMove = this.currentIndex > 0;
    // An offset over half an item moves the wheel on to the neighbouring item. At item height 40,
    // offset 30 becomes 30 - 41 = -11, so the handler adds 11, reaching 41, and doScroll steps
    // back one item leaving 1. Offset 10 simply scrolls back to 0.
    if (((this.cyclic) || (canMove)) && (Math.abs((float)i) > j / 2.0F))
    {
      if (i < 0)
        i += j + 1;
      else
        i -= j + 1;
    }
    if (Math.abs(i) > 1)
    {
      this.scroller.startScroll(0, 0, 0, i, 400);
      scheduleMessage(1);
    }
    else
    {
      finishScrolling();
    }
  }

  static void scheduleScroll(WheelView paramWheelView)
  {
    paramWheelView.scheduleMessage(0);
  }

  public final int getCurrentItem()
  {
    return this.currentIndex;
  }

  public final void setCurrentItem(int paramInt)
  {
    setCurrentItemInternal(paramInt);
  }

  /**
   * Keeps currentIndex and the cached item height, so set the index after the adapter.
   */
  public final void setAdapter(WheelAdapter paramWheelAdapter)
  {
    this.adapter = paramWheelAdapter;
    clearLayouts();
    invalidate();
  }

  public final void setOnValueChangedListener(OnValueChangedListener changeListener)
  {
    this.changeListener = changeListener;
  }

  /**
   * labelWidth is computed only in measureWidth, so a label set after measuring is laid out with
   * the old width until measureWidth runs again.
   */
  public final void setLabel(String label)
  {
    if ((this.label == null) || (!this.label.equals(label)))
    {
      this.label = label;
      this.labelLayout = null;
      invalidate();
    }
  }

  public final void enableCyclic()
  {
    this.cyclic = true;
    invalidate();
    // Cleared so that the next draw fills the rows past either end with wrapped items.
    clearLayouts();
  }

  final void finishScrolling()
  {
    if (this.scrolling)
    {
      for (Object scrollListener : this.scrollListeners);
      this.scrolling = false;
    }
    // Drops the layouts and offset so the next draw shows the current item at rest in
    // selectedLayout.
    clearLayouts();
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    // With no measured width this runs measureWidth on the view width, which also creates the
    // paints and drawables used below. Otherwise it rebuilds the layouts from the cached widths.
    if (this.itemsLayout == null)
    {
      if (this.itemsWidth == 0)
        measureWidth(getWidth(), View.MeasureSpec.EXACTLY);
      else
        updateLayouts(this.itemsWidth, this.labelWidth);
    }
    if (this.itemsWidth > 0)
    {
      canvas.save();
      canvas.translate(10.0F, -this.itemPadding);

      canvas.save();
      canvas.translate(0.0F, -this.itemsLayout.getLineTop(1) + this.scrollOffset);
      this.itemPaint.setColor(-6710887);
      this.itemPaint.drawableState = getDrawableState();
      this.itemsLayout.draw(canvas);
      canvas.restore();

      this.selectedPaint.setColor(-268435456);
      this.selectedPaint.drawableState = getDrawableState();
      Rect localRect = new Rect();
      this.itemsLayout.getLineBounds(this.visibleCount / 2, localRect);

      if (this.labelLayout != null)
      {
        canvas.save();
        canvas.translate(8 + this.itemsLayout.getWidth(), localRect.top);
        this.labelLayout.draw(canvas);
        canvas.restore();
      }
      if (this.selectedLayout != null)
      {
        canvas.save();
        canvas.translate(0.0F, localRect.top + this.scrollOffset);
        this.selectedLayout.draw(canvas);
        canvas.restore();
      }

      canvas.restore();
    }
    int i = getHeight() / 2;
    int j = getItemHeight() / 2;
    // A band one item tall, centered vertically, marks the selection.
    this.centerDrawable.setBounds(0, i - j, getWidth(), i + j);
    this.centerDrawable.draw(canvas);
    this.topShadow.setBounds(0, 0, getWidth(), getHeight() / this.visibleCount);
    this.topShadow.draw(canvas);

    this.bottomShadow.setBounds(0, getHeight() - getHeight() / this.visibleCount, getWidth(), getHeight());
    this.bottomShadow.draw(canvas);
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    int i = View.MeasureSpec.getMode(paramInt1);
    int j = View.MeasureSpec.getMode(paramInt2);
    int k = View.MeasureSpec.getSize(paramInt1);
    int m = View.MeasureSpec.getSize(paramInt2);

    // The width step also builds the layouts that getItemHeight needs.
    int n = measureWidth(k, i);

    if (j != View.MeasureSpec.EXACTLY)
    {
      int i2;
      if (this.itemsLayout == null)
        i2 = 0;
      else
        i2 = Math.max(getItemHeight() * this.visibleCount - 2 * this.itemPadding - 80, getSuggestedMinimumHeight());

      if (j == View.MeasureSpec.AT_MOST)
        m = Math.min(i2, m);
      else
        m = i2;
    }

    setMeasuredDimension(n, m);
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    // An ACTION_UP the detector did not take as a fling snaps to the nearest item. Always
    // returns true to keep receiving the gesture.
    if ((this.adapter != null) && (!this.gestureDetector.onTouchEvent(paramMotionEvent)) && (paramMotionEvent.getAction() == MotionEvent.ACTION_UP))
      scrollToNearestItem();
    return true;
  }

  static
  {
    int[] arrayOfInt = new int[3];
    arrayOfInt[0] = 16777215;
    arrayOfInt[1] = 16777215;
    arrayOfInt[2] = 16777215;
    gradientColors = arrayOfInt;
  }
}
