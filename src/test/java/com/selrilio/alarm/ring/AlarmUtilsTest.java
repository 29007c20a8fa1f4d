/*
 * Checks AlarmUtils against the live clock: next trigger times for one-shot, weekly and dated
 * repeat strings, the remaining-time text and the repeat labels. Expectations are built from the
 * current time, so checks that depend on passing seconds accept two neighbouring answers.
 */
package com.selrilio.alarm.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvirio.ui.AppTestBase;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class AlarmUtilsTest extends AppTestBase {
	@Test
	public void nextTriggerTimeRules() {
		Calendar now = Calendar.getInstance();
		int hour = now.get(Calendar.HOUR_OF_DAY), minute = now.get(Calendar.MINUTE);
		Calendar tomorrow = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
				now.get(Calendar.DAY_OF_MONTH) + 1, hour, minute);

		// the current minute has passed, so it rings tomorrow
		assertEquals(tomorrow.getTimeInMillis(), AlarmUtils.nextTriggerTime(hour, minute, "0"));
		// Repeat digits count Monday as 1, so "246" is expected to ring on Tuesday, Thursday and
		// Saturday at the current hour and minute.
		assertEquals(nextWeekly(hour, minute, Calendar.TUESDAY, Calendar.THURSDAY, Calendar.SATURDAY),
				AlarmUtils.nextTriggerTime(hour, minute, "246"));
		// Dated repeats are "year,month,day" with a 1-based month, so 12 becomes
		// Calendar.DECEMBER.
		assertEquals(new GregorianCalendar(2099, Calendar.DECEMBER, 31, 7, 0).getTimeInMillis(),
				AlarmUtils.nextTriggerTime(7, 0, "2099,12,31"));
		// A date already past yields -1 rather than a time.
		assertEquals(-1, AlarmUtils.nextTriggerTime(7, 0, "2020,1,1"));
	}

	@Test
	public void remainingTimeTexts() {
		assertEquals("闹钟时间已过，请重新设置", AlarmUtils.describeRemaining(7, 0, "2020,1,1"));
		Calendar later = Calendar.getInstance();
		later.add(Calendar.MINUTE, 2 * 24 * 60 + 3 * 60);
		String date = later.get(Calendar.YEAR) + "," + (later.get(Calendar.MONTH) + 1) + ","
				+ later.get(Calendar.DAY_OF_MONTH);
		// A gap of 3060 minutes should read 2 days 3 hours 0 minutes, or 2 hours 59 minutes if the
		// passing seconds round the gap down.
		assertTrue(AlarmUtils.describeRemaining(later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE), date, true)
				.matches("下次提醒定于从现在起2天(3小时0|2小时59)分钟后再提醒"));
		Calendar soon = Calendar.getInstance();
		soon.add(Calendar.MINUTE, 1);
		assertTrue(AlarmUtils.describeRemaining(soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE), "0")
				.matches("该闹钟设置为从现在起(短于1分钟再提醒|1分钟后再提醒)"));
	}

	@Test
	public void repeatLabels() {
		assertEquals("只响一次 每日 工作日 周末 周一,周三,周五",
				AlarmUtils.describeRepeat("0") + " " + AlarmUtils.describeRepeat("1234567") + " "
						+ AlarmUtils.describeRepeat("12345") + " " + AlarmUtils.describeRepeat("67") + " "
						+ AlarmUtils.describeRepeat("135"));
	}
}
