/*
 * Runs create, read, update and delete through the ContentResolver against the alarm table URI and
 * its single-row URIs. count() queries with the default projection and reports how many rows came
 * back. The same resolver is then given URIs and operations that must be rejected, each with its
 * own exception type.
 */
package com.norsadex.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.lorvirio.ui.AppTestBase;
import com.selrilio.alarm.ring.AlarmScheduler;

import org.junit.Test;

public class AlarmProviderTest extends AppTestBase {
	int count(Uri uri) {
		// try-with-resources closes the cursor even when an assertion fails.
		try (Cursor cursor = app.getContentResolver().query(uri, AlarmColumns.DEFAULT_PROJECTION, null, null,
				"_id ASC")) {
			return cursor.getCount();
		}
	}

	@Test
	public void rowsAreListedInsertedReadUpdatedAndDeleted() {
		ContentResolver resolver = app.getContentResolver();
		int id = AlarmScheduler.insertDefault(resolver);
		Uri row = ContentUris.withAppendedId(AlarmColumns.CONTENT_URI, id);
		// The two default rows hold ids 1 and 2, so the new row gets 3 and the table grows to
		// three.
		assertEquals(3, id);
		assertEquals(3, count(AlarmColumns.CONTENT_URI));
		assertEquals(1, count(row));

		ContentValues hour = new ContentValues();
		hour.put("hour", 6);
		assertEquals(1, resolver.update(row, hour, null, null));
		// Only hour changes; enabled keeps insertDefault's 0.
		assertEquals("6 0", column(id, "hour") + " " + column(id, "enabled"));
		try (Cursor six = resolver.query(AlarmColumns.CONTENT_URI, AlarmColumns.DEFAULT_PROJECTION, "hour=?",
				new String[] { "6" }, null)) {
			assertEquals(1, six.getCount());
		}
		// An empty selection still deletes the single row the URI names.
		assertEquals(1, resolver.delete(row, "", null));
		assertEquals(2, count(AlarmColumns.CONTENT_URI));
	}

	@Test
	public void unknownUrisAreRefused() {
		ContentResolver resolver = app.getContentResolver();
		Uri other = Uri.parse("content://com.selrilio.znnz/other");
		Uri row = ContentUris.withAppendedId(AlarmColumns.CONTENT_URI, 1);
		// Querying an unknown path or deleting from it throws IllegalArgumentException, as does
		// inserting at a single-row URI; updating the whole table throws
		// UnsupportedOperationException.
		assertThrows(IllegalArgumentException.class, () -> count(other));
		assertThrows(IllegalArgumentException.class, () -> resolver.insert(row, new ContentValues()));
		assertThrows(IllegalArgumentException.class, () -> resolver.delete(other, null, null));
		assertThrows(UnsupportedOperationException.class,
				() -> resolver.update(AlarmColumns.CONTENT_URI, new ContentValues(), null, null));
	}
}
