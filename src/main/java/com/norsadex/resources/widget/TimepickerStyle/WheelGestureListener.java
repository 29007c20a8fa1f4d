/*
 * Turns GestureDetector callbacks into WheelView motion. A drag moves the rows directly through
 * doScroll. A fling starts the wheel's Scroller and the message loop that animates it. A touch
 * that lands while the wheel is moving stops it.
 */
package com.norsadex.resources.widget.TimepickerStyle;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener
{
  final WheelView wheelView;

  WheelGestureListener(WheelView wheel)
  {
    this.wheelView = wheel;
  }

  @Override
  public final boolean onDown(MotionEvent event)
  {
    if (this.wheelView.scrolling)
    {
      this.wheelView.scroller.forceFinished(true);
      this.wheelView.cancelMessages();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
  {
    // The fling starts from the absolute content position: item 5 at item height 40 with offset 10
    // gives 210.
    this.wheelView.lastScrollY = (this.wheelView.currentIndex * this.wheelView.getItemHeight() + this.wheelView.scrollOffset);
    int maxY;
    if (this.wheelView.cyclic)
      maxY = Integer.MAX_VALUE;
    else
      maxY = this.wheelView.adapter.getItemCount() * this.wheelView.getItemHeight();

    int minY;
    if (this.wheelView.cyclic)
      minY = -maxY;
    else
      minY = 0;
    // Uses half the finger's velocity, inverted. Non-cyclic wheels are bounded by 0 and the item
    // count times the item height, while cyclic ones are effectively unbounded.
    this.wheelView.scroller.fling(0, this.wheelView.lastScrollY, 0, (int)-velocityY / 2, 0, 0, minY, maxY);
    WheelView.scheduleScroll(this.wheelView);
    return true;
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
    WheelView.startScrolling(this.wheelView);
    WheelView.doScroll(this.wheelView, (int)(-distanceY));
    return true;
  }
}
