/*
 * Advances the wheel's Scroller once per message and passes the change to doScroll, reposting the
 * same message until the scroller finishes.
 */
package com.norsadex.resources.widget.TimepickerStyle;

import android.os.Handler;
import android.os.Message;

final class WheelScrollHandler extends Handler
{
  final WheelView wheelView;

  WheelScrollHandler(WheelView wheel)
  {
    this.wheelView = wheel;
  }

  @Override
  public final void handleMessage(Message msg)
  {
    this.wheelView.scroller.computeScrollOffset();
    int currY = this.wheelView.scroller.getCurrY();
    int delta = this.wheelView.lastScrollY - currY;

    this.wheelView.lastScrollY = currY;

    if (delta != 0)
      WheelView.doScroll(this.wheelView, delta);

    if (Math.abs(currY - this.wheelView.scroller.getFinalY()) <= 0)
    {
      this.wheelView.scroller.getFinalY();
      this.wheelView.scroller.forceFinished(true);
    }
    // When the scroller is done, message 0 (a fling) hands over to scrollToNearestItem, whose snap
    // runs as message 1, and message 1 ends with finishScrolling.
    if (!this.wheelView.scroller.isFinished())
      this.wheelView.animationHandler.sendEmptyMessage(msg.what);
    else if (msg.what == 0)
      this.wheelView.scrollToNearestItem();
    else
      this.wheelView.finishScrolling();
  }
}
