/*
 * Static time helpers for alarms. formatTime pads values to HH:MM, nextTriggerTime turns hour,
 * minute and a repeat string into epoch milliseconds, and describeRemaining builds the
 * remaining-time text from that value. A repeat string holds either three comma-separated date
 * numbers or weekday digits 1..7, where 1 is Monday. isRepeating treats only the digit form as
 * repeating, and describeRepeat names the days. countdownTimer is one shared timer, so
 * startCountdown cancels the previous timer before creating the next.
 */
package com.selrilio.alarm.ring;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.lorvirio.ui.MainActivity;

import java.util.Calendar;

/**
 * 包括格式化时间、计算离下次设置闹钟的时间、计算离闹钟的剩余时间
 */
public final class AlarmUtils {
    /**
     * 该变量用于倒计时显示剩余时间
     */
    public static CountDownTimer countdownTimer;

    /**
     * 根据日的数字获取日的全称
     *
     * @param day
     *            日的数字
     * @return 日的全称
     */
    private static String weekdayName(int day) {
        String out = null;
        switch (day) {
            case 1:
                out = "周一";
                break;
            case 2:
                out = "周二";
                break;
            case 3:
                out = "周三";
                break;
            case 4:
                out = "周四";
                break;
            case 5:
                out = "周五";
                break;
            case 6:
                out = "周六";
                break;
            case 7:
                out = "周日";
                break;
            default:
                break;
        }
        return out;
    }

    /**
     * 格式化时间
     *
     * @param hour
     *            小时
     * @param min
     *            分钟
     * @return 格式化时间
     */
    public static String formatTime(int hour, int min) {
        // Example: (7, 5) gives "07:05" and (23, 7) gives "23:07". Values are not range-checked.
        String time = "";
        if (hour < 10) {
            time += "0" + hour + ":"; // 不足两位数前加0
        } else {
            time += hour + ":";
        }
        if (min < 10) {
            time += "0"; // 不足两位数前加0
        }
        time += min; // 格式化23:07
        return time;
    }

    /**
     * 计算下次设置闹钟的时间并返回离闹钟的剩余时间
     *
     * @param hour
     *            小时
     * @param minute
     *            分钟
     * @param repeat
     *            闹钟重复情况
     * @return 离闹钟的剩余时间
     */
    public static String describeRemaining(int hour, int minute, String repeat) {
        return describeRemaining(hour, minute, repeat, false);
    }

    /**
     * 计算下次设置闹钟的时间并返回离闹钟的剩余时间
     *
     * @param hour
     *            小时
     * @param minute
     *            分钟
     * @param repeat
     *            闹钟重复情况
     * @param nextReminder
     *            是否以“下次提醒”开头描述
     * @return 剩余时间
     */
    public static String describeRemaining(int hour, int minute, String repeat, Boolean nextReminder) {
        // When nextReminder is true the text starts with "下次提醒定于从现在起" instead.
        String description;
        String prefix;
        // A past date makes nextTriggerTime return -1, which makes remaining negative and selects
        // the expired text.
        long futureTime = nextTriggerTime(hour, minute, repeat);

        long remaining = futureTime - System.currentTimeMillis();
        if (remaining < 0) { // 若剩余时间小于0则表示闹钟时刻已过
            description = "闹钟时间已过，请重新设置"; // 闹钟已过
        } else {

            // Example: 95400000 ms gives hours 26 and minutes 30, then days 1 and hours 2, which
            // reads as 1 day 2 hours 30 minutes. Seconds are dropped, so anything under a minute
            // shows the shorter-than-a-minute text.
            long hours = remaining / (1000 * 60 * 60);
            long minutes = remaining / (1000 * 60) % 60;
            long days = hours / 24;
            hours = hours % 24;

            prefix = "该闹钟设置为从现在起";
            if (nextReminder)
                prefix = "下次提醒定于从现在起";
            if (days > 0) {
                prefix += days + "天";
            }
            // 格式化输出剩余时间是几小时几分钟后触发闹钟
            if (hours == 0) {
                description = prefix + ((minutes == 0) ? "短于1分钟再提醒" : (minutes + "分钟后再提醒"));
            } else {
                description = prefix + (hours + "小时" + minutes + "分钟后再提醒");
            }
        }
        return description;
    }

    /**
     * 返回闹钟重复的情况
     *
     * @param repeat
     *            闹钟重复情况
     * @return 闹钟重复的情况
     */
    public static String describeRepeat(String repeat) {
        String description = "";
        // Four fixed strings get set names. Otherwise each character is read as a day digit and
        // the names are joined with commas, so "135" gives 周一,周三,周五.
        if (repeat.equals("0")) {
            description = "只响一次"; // 只响一次
        } else if (repeat.equals("1234567")) {
            description = "每日"; // 每日
        } else if (repeat.equals("12345")) {
            description = "工作日"; // 工作日
        } else if (repeat.equals("67")) {
            description = "周末"; // 周末
        } else {
            char[] dayChar = new char[repeat.length()];
            for (int i = 0; i < dayChar.length; i++) {
                dayChar[i] = repeat.charAt(i);
                int day = Integer.parseInt(dayChar[i] + ""); // 输出的周一到周日
                // 逗号
                if (i != dayChar.length - 1) {
                    description += (weekdayName(day) + ",");
                } else {
                    description += weekdayName(day);
                }
            }
        }
        return description;
    }

    /**
     * 取消计时
     */
    public static void cancelCountdown() {
        if (countdownTimer != null)
            countdownTimer.cancel();
    }

    /**
     * 开始计时
     *
     * @param min
     *            分钟
     * @param textview
     *            需要修改的文本框
     */
    public static void startCountdown(int min, TextView textview) {
        cancelCountdown();
        // min * 60 * 1000 is computed as an int and then widened to the long parameter.
        countdownTimer = new CountdownTextTimer(min * 60 * 1000, textview);
        countdownTimer.start();
    }

    /**
     * 提醒被取消
     *
     * @param context
     *            上下文
     * @param alarmId
     *            闹钟ID
     */
    public static void dismissAlarm(Context context, int alarmId) {
        // Cancels the shared countdown, marks the alarm enabled, and sends an empty message with
        // what -1 to MainActivity.uiHandler, which must already be set.
        if (countdownTimer != null)
            countdownTimer.cancel(); // 取消计时
        AlarmScheduler.setAlarmEnabled(context, alarmId, true); // 设置闹钟为可用的
        MainActivity.uiHandler.sendEmptyMessage(-1);
    }

    /**
     * 计算下闹钟何时响
     *
     * @param hour
     *            小时
     * @param minute
     *            分钟
     * @param repeat
     *            闹钟重复情况
     * @return 闹钟时间
     */
    public static long nextTriggerTime(int hour, int minute, String repeat) {
        Calendar futureTime = Calendar.getInstance();
        // The three numbers are read as year, month and day. The month is 1-based, hence the -1
        // below. A moment already past returns -1.
        if (repeat.contains(",")) {
            String[] date = repeat.split(",");
            int[] ntime = new int[] { Integer.parseInt(date[0]), Integer.parseInt(date[1]),
                    Integer.parseInt(date[2]) };
            futureTime.set(Calendar.YEAR, ntime[0]);
            futureTime.set(Calendar.MONTH, ntime[1] - 1);
            futureTime.set(Calendar.DAY_OF_MONTH, ntime[2]);
            futureTime.set(Calendar.HOUR_OF_DAY, hour);
            futureTime.set(Calendar.MINUTE, minute);
            futureTime.set(Calendar.SECOND, 0);
            futureTime.set(Calendar.MILLISECOND, 0);
            if (futureTime.getTimeInMillis() < System.currentTimeMillis()) {
                return -1; // 返回负值表示时刻已过
            }

        } else {
            futureTime.setTimeInMillis(System.currentTimeMillis());

            // 确定是今天还是明天
            int nowHour = futureTime.get(Calendar.HOUR_OF_DAY);
            int nowMinute = futureTime.get(Calendar.MINUTE);

            // Example: at 08:30, an alarm for 08:30 or 07:00 moves to tomorrow, while one for
            // 09:00 stays today.
            if (hour < nowHour || hour == nowHour && minute <= nowMinute) {
                futureTime.add(Calendar.DAY_OF_YEAR, 1); // 设定的闹钟时间不晚于当前时间就让闹钟往后一天
            }
            futureTime.set(Calendar.HOUR_OF_DAY, hour); // 设置小时
            futureTime.set(Calendar.MINUTE, minute); // 设置分钟
            futureTime.set(Calendar.SECOND, 0);
            futureTime.set(Calendar.MILLISECOND, 0);

            // 查看闹钟是否要重复
            int dayOffset = -1;
            // 如果闹钟要重复这里设置表示重复周哪一天
            int daysOfWeek = 0x00;
            // Each weekday digit sets one bit, from 1 (Monday) at bit 0 to 7 (Sunday) at bit 6. So
            // "12345" gives 31 and "67" gives 96.
            if (repeat.contains("1")) {
                daysOfWeek += 1;
            }
            if (repeat.contains("2")) {
                daysOfWeek += 2;
            }
            if (repeat.contains("3")) {
                daysOfWeek += 4;
            }
            if (repeat.contains("4")) {
                daysOfWeek += 8;
            }
            if (repeat.contains("5")) {
                daysOfWeek += 16;
            }
            if (repeat.contains("6")) {
                daysOfWeek += 32;
            }
            if (repeat.contains("7")) {
                daysOfWeek += 64;
            }
            if (daysOfWeek != 0) {
                // Maps Calendar's Sunday=1..Saturday=7 to the same Monday-based index, so Sunday
                // (1) becomes 6 and Monday (2) becomes 0. The loop then finds the first selected
                // day, counting from the date already chosen above.
                int today = (futureTime.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                for (int i = 0; i < 7; i++) {
                    if ((daysOfWeek & (1 << ((today + i) % 7))) > 0) {
                        dayOffset = i;
                        break;
                    }
                }
            }
            // An offset of 0 keeps the chosen date. -1, from a string with no weekday digit such
            // as "0", also keeps it, which gives a single next occurrence.
            if (dayOffset > 0)
                futureTime.add(Calendar.DAY_OF_WEEK, dayOffset);
        }
        return futureTime.getTimeInMillis();
    }

    /**
     * 判断重复情况是否非空且不是指定日期（不含逗号）
     *
     * @param repeat
     *            闹钟重复情况
     * @return 是否非空且不含逗号
     */
    public static Boolean isRepeating(String repeat) {
        if (repeat != null && repeat.length() > 0 && !repeat.contains(","))
            return true;
        else
            return false;
    }

}
