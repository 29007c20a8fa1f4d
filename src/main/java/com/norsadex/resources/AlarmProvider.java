/*
 * Exposes the alarms table of the SQLite database through a content provider keyed on one
 * authority. A URI either names the whole table or one row by numeric id, and each operation first
 * matches the URI to choose between them. delete, insert, query and update all go through the
 * helper created in onCreate, so onCreate must run before any of them. delete, insert and update
 * call notifyChange, and each cursor returned by query is registered for that URI so observers can
 * requery.
 */
package com.norsadex.resources;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

public class AlarmProvider
  extends ContentProvider
{
  private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
  private SQLiteOpenHelper dbHelper;
  
  static
  {
    // Code 1 is the whole table; code 2 is a single row, where '#' only matches a numeric path
    // segment.
    uriMatcher.addURI("com.selrilio.znnz", "alarm", 1);
    uriMatcher.addURI("com.selrilio.znnz", "alarm/#", 2);
  }
  
  public int delete(Uri uri, String selection, String[] selectionArgs)
  {
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    int match = uriMatcher.match(uri);
    int count = 0;
    String where;
    switch (match)
    {
    default: 
      throw new IllegalArgumentException("Cannot delete from URL: " + uri);
    case 1: 
      count = db.delete("alarms", selection, selectionArgs);
      break;
    case 2: 
      String tableId = uri.getPathSegments().get(1);
      // rejects an id that is not a number
      Long.parseLong(tableId);
      // The row id is combined with any caller selection, e.g. .../alarm/3 with "enabled=1"
      // becomes "_id=3 AND (enabled=1)".
      if (!TextUtils.isEmpty(selection)) {
        where = "_id=" + tableId + " AND (" + selection + ")";
      } else {
        where = "_id=" + tableId;
      }
      count = db.delete("alarms", where, selectionArgs);
    }
    // Observers are notified with the URI as passed, even when no row was deleted.
    getContext().getContentResolver().notifyChange(uri, null);
    return count;
  }
  
  public String getType(Uri uri)
  {
	  switch (uriMatcher.match(uri)) {
	  case 1:
		  return "vnd.android.cursor.dir/alarms";
	  case 2:
		  return "vnd.android.cursor.item/alarms";
	  }

	  throw new IllegalArgumentException("Unknown URL");
  }
  
  public Uri insert(Uri uri, ContentValues values)
  {
    if (uriMatcher.match(uri) != 1) {
      throw new IllegalArgumentException("Cannot insert into URL: " + uri);
    }
    // "message" is the null-column hack, so an empty ContentValues still inserts a row.
    long rowId = this.dbHelper.getWritableDatabase().insert("alarms", "message", values);
    if (rowId < 0L) {
      throw new SQLException("Failed to insert row into " + uri);
    }
    // The returned URI is built from AlarmColumns.CONTENT_URI and the new row id, e.g.
    // .../alarm/5; callers parse the id back from its second path segment.
    Uri rowUri = ContentUris.withAppendedId(AlarmColumns.CONTENT_URI, rowId);
    getContext().getContentResolver().notifyChange(rowUri, null);
    return rowUri;
  }
  
  public boolean onCreate()
  {
    this.dbHelper = new DatabaseHelper(getContext());
    return true;
  }
  
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
  {
    SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
    SQLiteDatabase db = this.dbHelper.getReadableDatabase();
    switch (uriMatcher.match(uri))
    {
    default: 
      throw new IllegalArgumentException("Unknown URL " + uri);
    case 1: 
      builder.setTables("alarms");
      break;
    case 2: 
      builder.setTables("alarms");
      // appendWhere adds the id test, and the builder ANDs it with any selection passed to query.
      builder.appendWhere("_id=");
      builder.appendWhere(uri.getPathSegments().get(1));
    }
    
    Cursor cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
    
	  if (cursor != null) {
		  // Registering the URI lets the cursor see later notifyChange calls on it.
		  cursor.setNotificationUri(getContext().getContentResolver(), 
				  uri);
	  }
	  return cursor;
  }
  
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
  {
    int count;
    switch (uriMatcher.match(uri))
    {
    default: 
      // Only single-row URIs can be updated; a table URI throws here.
      throw new UnsupportedOperationException("Cannot update URL: " + uri);
    case 2: 
      // selection and selectionArgs are ignored; the row is chosen only by the parsed id.
      long id = Long.parseLong(uri.getPathSegments().get(1));
      count = this.dbHelper.getWritableDatabase().update("alarms", values, "_id=" + id, null);
      getContext().getContentResolver().notifyChange(uri, null);
    }
    return count;
  }
}
