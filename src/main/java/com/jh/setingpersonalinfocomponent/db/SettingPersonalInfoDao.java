package com.jh.setingpersonalinfocomponent.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The stored result of each user's last profile check, one row per user.
 */
public class SettingPersonalInfoDao extends SQLiteOpenHelper {
	private static final String dbName = "personalinfodb";
	private static final String tableName = "personalinfo";
	private static SettingPersonalInfoDao instance;

	private SettingPersonalInfoDao(Context context) {
		super(context, dbName, null, 1);
	}

	public static synchronized SettingPersonalInfoDao getInstance(Context context) {
		if (instance == null) {
			instance = new SettingPersonalInfoDao(context);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS personalinfo(userId varchar PRIMARY KEY,"
				+ "status Integer,"
				+ "pass Integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Stores a check for the user, replacing that user's earlier row.
	 */
	public synchronized void insertData(int status, String userId, int pass) {
		ContentValues values = new ContentValues();
		values.put("userId", userId);
		values.put("status", status);
		values.put("pass", pass);
		getWritableDatabase().replace(tableName, null, values);
	}

	/**
	 * The user's stored status and pass, or null when the user has no row.
	 */
	public synchronized int[] getData(String userId) {
		int[] data = null;
		Cursor cursor = getReadableDatabase().query(tableName, new String[] { "status", "pass" },
				"userId = ?", new String[] { userId }, null, null, null);
		if (cursor.moveToFirst()) {
			data = new int[] { cursor.getInt(0), cursor.getInt(1) };
		}
		cursor.close();
		return data;
	}
}
