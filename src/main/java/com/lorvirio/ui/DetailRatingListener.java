/*
 * Copies the rating bar value into DetailActivity.volume, which DetailSaveListener stores.
 */
package com.lorvirio.ui;

import android.widget.RatingBar;

final class DetailRatingListener implements RatingBar.OnRatingBarChangeListener {
	final DetailActivity activity;

	DetailRatingListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromTouch) {
		// The cast drops any fraction, so a rating of 3.5 becomes volume 3.
		activity.volume = (int) rating;
	}
}
