package com.telvinor.android.repositories.menu.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Database helper that contains the queries and table definitions. */
public class MenuDatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "takeaway_menucard.db";

	/**
	 * Changing this number in either direction runs onUpgrade or onDowngrade, and both drop every
	 * cached menu.
	 */
	private static final int DB_VERSION = 13;

	/** Maximum number of cached entries */
	public static final int MAX_ENTRIES = 50;

	/** Statement that creates the menu table. */
	private static final String DB_CREATE_MENUTABLE = "create table menucards_2(_id varchar(255) primary key, cacheDate timestamp, cachePostcode varchar(255), menucard blob);";

	/** Menu table name */
	public static final String MENU_TABLE_NAME = "menucards_2";

	/** Table column with the id */
	public static final String COLUMN_ID = "_id";

	/** Table column with date */
	public static final String COLUMN_DATE = "cacheDate";

	/** Table column with postcode */
	public static final String COLUMN_POSTCODE = "cachePostcode";

	/** Table column with menucard */
	public static final String COLUMN_MENUCARD = "menucard";

	/** Constructor */
	public MenuDatabaseHelper(Context context) {

		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// The table and column names in this statement must match the name constants below.
		db.execSQL(DB_CREATE_MENUTABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

		// drop table
		database.execSQL("DROP TABLE IF EXISTS " + MENU_TABLE_NAME);
		// Recreating right after the drop leaves an empty table. No rows are carried over between
		// versions.
		onCreate(database);
	}

	@Override
	public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {

		// drop table
		database.execSQL("DROP TABLE IF EXISTS " + MENU_TABLE_NAME);
		// Handled like an upgrade because SQLiteOpenHelper otherwise throws when opening a
		// database with a higher version.
		onCreate(database);
	}
}
