/*
 * Keeps ad placement settings in one SQLite table, one row per pairing of platform and position.
 * One shared helper is built by getInstance; insert calls isExist first and then either updates
 * the matching row or adds a new one, while getAll and getSpecialConfig turn rows back into
 * PlatformADDto objects. All five columns are written from strings and read back with getString.
 */
package com.jh.admanagercomponent.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.jh.admanagerinterface.dto.PlatformADDto;

import java.util.ArrayList;
import java.util.List;

public class ADDateBaseSqlite extends SQLiteOpenHelper{
	private static final String dbName = "addb";// 数据库name
	private final String tableName = "adtable";// 数据库表名
	private static int dbVersion = 1;// 数据库version
	/**
	 * Shared instance, created by the first getInstance call and kept for the process; it holds
	 * the context passed on that first call, and later contexts are ignored.
	 */
	private static ADDateBaseSqlite adDateBaseSqlite;
	/**
	 * Guards creation of the shared instance so two threads cannot each build one.
	 */
	private static Object lock = new Object();
	
	public ADDateBaseSqlite(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, dbName, factory, dbVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS lets this run against a file that already holds the table. There is no key
		// or unique constraint, so uniqueness of platform plus position rests only on the check in
		// insert.
		String sql = "CREATE TABLE IF NOT EXISTS adtable(adPlat varchar,"
				+ "adRate Integer,"
				+ "adPos varchar,"
				+ "adId varchar,"
				+ "adappid varchar)";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
	public static ADDateBaseSqlite getInstance(Context context) {
		synchronized (lock) {
			if(adDateBaseSqlite == null) {
				adDateBaseSqlite = new ADDateBaseSqlite(context, dbName, null, dbVersion);
			}
		}
		
		return adDateBaseSqlite;
	}
	
	// 插入数据到数据库当中
	public void insert(PlatformADDto add) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		
		String adplat = add.getAdPlat();
		String adrate = add.getAdRate();
		String adpos = add.getAdPos();
		String adid = add.getAdId();
		String adappid = add.getAdappid();

		// Empty or null fields are left out of the values, so an update keeps the old column value
		// and an insert leaves that column null.
		if (!TextUtils.isEmpty(adplat)) {
			values.put("adPlat", adplat);
		}

		if (!TextUtils.isEmpty(adrate)) {
			values.put("adRate", adrate);
		}
		if (!TextUtils.isEmpty(adpos)) {
			values.put("adPos", adpos);
		}
		if (!TextUtils.isEmpty(adid)) {
			values.put("adId", adid);
		}
		if (!TextUtils.isEmpty(adappid)) {
			values.put("adappid", adappid);
		}
		
		// A row counts as the same setting when both adPlat and adPos match; storing platform A at
		// position top twice updates the first row instead of adding a second.
		if (isExist(add)) {
			// 更新
			db.update(tableName,
					values,
					"adPlat = ? and adPos = ? ",
					new String[] { adplat,adpos });
		} else {
			db.insert(tableName, null, values);
		}
		if (db != null) {
			db.close();
		}
	}
	
	public boolean isExist(PlatformADDto add) {
		boolean isExist = false;
		SQLiteDatabase db = getWritableDatabase();
		// Only the number of matching rows matters here; the cursor is closed before returning.
		Cursor cursor = db.query(tableName, null,
				"adPlat = ? and adPos = ? ",
				new String[] { add.getAdPlat(),add.getAdPos() }, null, null, null);
		if (cursor != null && cursor.getCount() > 0) {
			isExist = true;
		}
		
		if (cursor != null) {
			cursor.close();
		}
		return isExist;
		}
	
	/**
	 * 查询出所有的数据
	 */
	public List<PlatformADDto> getAll() {
		// Stays null when the table has no rows, so callers get null rather than an empty list.
		List<PlatformADDto> datas = null;
		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.query(tableName, null, null,
				null, null, null, null);
		if (cursor != null && cursor.getCount() > 0) {
			datas = new ArrayList<PlatformADDto>();
			while (cursor.moveToNext()) {
				int indexAdPlat = cursor.getColumnIndex("adPlat");
				int indexAdRate = cursor.getColumnIndex("adRate");
				int indexAdPos = cursor.getColumnIndex("adPos");
				int indexAdId = cursor.getColumnIndex("adId");
				int indexAdappid = cursor.getColumnIndex("adappid");
				
				PlatformADDto add = new PlatformADDto();
				add.setAdappid(cursor.getString(indexAdappid));
				add.setAdId(cursor.getString(indexAdId));
				add.setAdPlat(cursor.getString(indexAdPlat));
				add.setAdPos(cursor.getString(indexAdPos));
				add.setAdRate(cursor.getString(indexAdRate));		
		
				datas.add(add);
			}
			cursor.close();
		} else {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}

		return datas;
	}
	
	/**
	 * 获取特定的配置数据
	 */
	public PlatformADDto getSpecialConfig(String adplat,String adpos) {
		PlatformADDto add = null;
		
		// Either key being null returns null without opening the database.
		if(adplat == null || adpos == null) {
			return add;
		}
		
		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.query(tableName, null,
				"adPlat = ? and adPos = ? ",
				new String[] { adplat,adpos }, null, null, null);
		if (cursor != null && cursor.getCount() > 0) {
			// If more than one row matches, only the first row the cursor yields is used.
			cursor.moveToFirst();
			int indexAdPlat = cursor.getColumnIndex("adPlat");
			int indexAdRate = cursor.getColumnIndex("adRate");
			int indexAdPos = cursor.getColumnIndex("adPos");
			int indexAdId = cursor.getColumnIndex("adId");
			int indexAdappid = cursor.getColumnIndex("adappid");
			
			add = new PlatformADDto();
			add.setAdappid(cursor.getString(indexAdappid));
			add.setAdId(cursor.getString(indexAdId));
			add.setAdPlat(cursor.getString(indexAdPlat));
			add.setAdPos(cursor.getString(indexAdPos));
			add.setAdRate(cursor.getString(indexAdRate));	
		}
		if (cursor != null) {
			cursor.close();
		}
		return add;
	}
}
