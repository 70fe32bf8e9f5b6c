package com.talsaro.sport.run.sync;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.talsaro.common.uibase.ShadowApp;

/**
 * The provider that the account sync adapter names. It holds no data: a sync only notifies the
 * observers of CONTENT_URI.
 */
public class AccountSyncProvider extends ContentProvider {
	/**
	 * Built when the class loads, so ShadowApp must already have its context by then.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://" + ShadowApp.context().getPackageName() + ".account.sync/sync");

	@Override
	public boolean onCreate() {
		// There is nothing to set up; returning true marks the provider as loaded.
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// No data: queries return no cursor and writes change no rows.
		return null;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
