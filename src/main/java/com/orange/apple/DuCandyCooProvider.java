package com.orange.apple;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.core.ConsentManager;
import app.core.StringDecoder;

public class DuCandyCooProvider extends ContentProvider {
	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Bundle call(String method, final String arg, final Bundle extras) {
		Bundle result = null;
		if (method.equals(CALL_METHOD_T)) {
			result = new Bundle();
			long t = ConsentManager.getInstance(getContext()).getValueT();
			result.putLong(RESULT_KEY_T, t);
		} else if (method.equals(CALL_METHOD_S)) {
			result = new Bundle();
			long s = ConsentManager.getInstance(getContext()).getValueS();
			result.putLong(RESULT_KEY_S, s);
		}
		return result;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
	                    String[] selectionArgs, String sortOrder) {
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
	public int update(Uri uri, ContentValues values, String selection,
	                  String[] selectionArgs) {
		return 0;
	}

	public static final String CALL_METHOD_T = StringDecoder.decode("");
	public static final String CALL_METHOD_S = StringDecoder.decode("");

	public static final String RESULT_KEY_T = StringDecoder.decode("");
	public static final String RESULT_KEY_S = StringDecoder.decode("");
}
