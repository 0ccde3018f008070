package com.telvinor.android.database;

import android.content.Context;

/** Base of the legacy caches: their tables (menucards, orderhistory) live beside the menu cache's. */
public class DataSource extends com.telvinor.android.repositories.menu.database.DataSource {

	public DataSource(Context context) {
		super(context);
	}

	@Override
	public void open() {
		super.open();
		db.execSQL("create table if not exists menucards(_id varchar(255) primary key, cacheDate timestamp, cachePostcode varchar(255), menucard blob)");
		db.execSQL("create table if not exists orderhistory(email varchar(255), country varchar(255), cacheDate timestamp, orders blob)");
	}
}
