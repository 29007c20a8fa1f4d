package com.selrilio.alarm.ring;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Ticks every second and writes the time left into the given TextView. onFinish does nothing, so
 * the last tick stays shown.
 */
final class CountdownTextTimer extends CountDownTimer { // 倒计时并在文本框中显示剩余时间

    private final TextView textView;

    CountdownTextTimer(long totalTime, TextView textView) {
        super(totalTime, 1000);
        this.textView = textView;
    }

    @Override
    public final void onFinish() {}
 
    @Override
    public final void onTick(long millisUntilFinished) {
        // Only minutes and seconds are formatted, so a span of an hour or more is not shown in
        // full.
        SimpleDateFormat format = new SimpleDateFormat("mm分ss秒");
        // The span is formatted as a time in UTC, so no zone offset is added to it.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        textView.setText(format.format(millisUntilFinished));
    }
}
