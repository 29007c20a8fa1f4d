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

/**
 * Content provider over the single "alarms" table. URI code 1 is the whole table. Code 2 is one
 * row, addressed by the id in path segment 1.
 */
public class AlarmProvider
  extends ContentProvider
{
  /**
   * match() returns -1 for a URI that fits neither pattern, and every method treats that as an
   * unknown URL.
   */
  private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
  private SQLiteOpenHelper dbHelper;
  
  static
  {
    uriMatcher.addURI("com.selrilio.znnz", "alarm", 1);
    uriMatcher.addURI("com.selrilio.znnz", "alarm/#", 2);
  }
  
  /**
   * For a row URI, the caller's selection is ANDed with the id, so it can only narrow the
   * deletion. For example, "alarm/5" with "enabled=0" becomes "_id=5 AND (enabled=0)".
   */
  public int delete(Uri paramUri, String paramString, String[] paramArrayOfString)
  {
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
    int i = uriMatcher.match(paramUri);
    int j = 0;
    String str;
    switch (i)
    {
    default: 
      throw new IllegalArgumentException("Cannot delete from URL: " + paramUri);
    case 1: 
      j = localSQLiteDatabase.delete("alarms", paramString, paramArrayOfString);
      break;
    case 2: 
      String tableId = paramUri.getPathSegments().get(1);
      // rejects an id that is not a number
      Long.parseLong(tableId);
      if (!TextUtils.isEmpty(paramString)) {
        str = "_id=" + tableId + " AND (" + paramString + ")";
      } else {
        str = "_id=" + tableId;
      }
      j = localSQLiteDatabase.delete("alarms", str, paramArrayOfString);
    }
    // Observers are notified even when no row matched.
    getContext().getContentResolver().notifyChange(paramUri, null);
    return j;
  }
  
  public String getType(Uri paramUri)
  {
	  switch (uriMatcher.match(paramUri)) {
	  case 1:
		  return "vnd.android.cursor.dir/alarms";
	  case 2:
		  return "vnd.android.cursor.item/alarms";
	  }

	  throw new IllegalArgumentException("Unknown URL");
  }
  
  public Uri insert(Uri paramUri, ContentValues paramContentValues)
  {
    if (uriMatcher.match(paramUri) != 1) {
      throw new IllegalArgumentException("Cannot insert into URL: " + paramUri);
    }
    // "message" is the null-column hack, so an empty ContentValues still inserts a row. insert
    // returns -1 on failure.
    long l = this.dbHelper.getWritableDatabase().insert("alarms", "message", paramContentValues);
    if (l < 0L) {
      throw new SQLException("Failed to insert row into " + paramUri);
    }
    // Callers parse the new row id back out of path segment 1 of this URI.
    Uri localUri = ContentUris.withAppendedId(AlarmColumns.CONTENT_URI, l);
    getContext().getContentResolver().notifyChange(localUri, null);
    return localUri;
  }
  
  public boolean onCreate()
  {
    this.dbHelper = new DatabaseHelper(getContext());
    return true;
  }
  
  public Cursor query(Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2)
  {
    SQLiteQueryBuilder localSQLiteQueryBuilder = new SQLiteQueryBuilder();
    SQLiteDatabase localSQLiteDatabase = this.dbHelper.getReadableDatabase();
    switch (uriMatcher.match(paramUri))
    {
    default: 
      throw new IllegalArgumentException("Unknown URL " + paramUri);
    case 1: 
      localSQLiteQueryBuilder.setTables("alarms");
      break;
    case 2: 
      localSQLiteQueryBuilder.setTables("alarms");
      localSQLiteQueryBuilder.appendWhere("_id=");
      localSQLiteQueryBuilder.appendWhere((CharSequence)paramUri.getPathSegments().get(1));
    }
    
    Cursor localCursor = localSQLiteQueryBuilder.query(localSQLiteDatabase, paramArrayOfString1, paramString1, paramArrayOfString2, null, null, paramString2);
    
	  // Registering the cursor on the requested URI lets the notifyChange calls in delete, insert
	  // and update reach it.
	  if (localCursor != null) {
		  localCursor.setNotificationUri(getContext().getContentResolver(), 
				  paramUri);
	  }
	  return localCursor;
  }
  
  /**
   * Only a row URI is accepted. The selection and its arguments are ignored, and a non-numeric id
   * throws NumberFormatException.
   */
  public int update(Uri paramUri, ContentValues paramContentValues, String paramString, String[] paramArrayOfString)
  {
    int i;
    switch (uriMatcher.match(paramUri))
    {
    default: 
      throw new UnsupportedOperationException("Cannot update URL: " + paramUri);
    case 2: 
      long l = Long.parseLong((String)paramUri.getPathSegments().get(1));
      i = this.dbHelper.getWritableDatabase().update("alarms", paramContentValues, "_id=" + l, null);
      getContext().getContentResolver().notifyChange(paramUri, null);
    }
    return i;
  }
}
