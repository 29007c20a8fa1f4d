package com.lorvirio.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Turns accelerometer readings into shake messages for AlertActivity, sampling at most once per
 * 200 ms.
 */
final class ShakeListener implements SensorEventListener {
	final AlertActivity activity;

	ShakeListener(AlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAccuracyChanged(final Sensor sensor, final int accuracy) {
	}

	@Override
	public final void onSensorChanged(final SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];
			activity.lastAccelTime = System.currentTimeMillis();
			if ((activity.lastAccelTime - activity.shakeStartTime) > 200) {
				activity.lastShakeTime = (activity.lastAccelTime - activity.shakeStartTime);
				// All-zero last values mean no earlier sample, so the first reading only opens the
				// window and leaves delta unchanged.
				if (activity.lastX == 0 && activity.lastY == 0
						&& activity.lastZ == 0) {
					activity.shakeWindowStart = System.currentTimeMillis();
				} else {
					activity.delta = Math.abs(x - activity.lastX)
							+ Math.abs(y - activity.lastY)
							+ Math.abs(z - activity.lastZ);
				}
				activity.speed += activity.delta;
				// a large change across the axes counts as one shake
				if (activity.delta > 50) {
					activity.handler.sendEmptyMessage(0);
				}
				activity.lastX = x;
				activity.lastY = y;
				activity.lastZ = z;
				activity.shakeStartTime = activity.lastAccelTime;
			}
		}
	}
}
