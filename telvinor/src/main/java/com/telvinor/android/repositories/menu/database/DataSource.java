package com.telvinor.android.repositories.menu.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/** Base data source class for storing data into the database. 
 * Provides a method to convert the key or object to a byte array */
public class DataSource {

	/** Reference to the database */
	protected SQLiteDatabase db;

	/**
	 * Owns the connection. open must run before db is used, and close closes the database this
	 * helper handed out.
	 */
	protected MenuDatabaseHelper dbHelper;

	/** Constructor, create the database helper */
	public DataSource(Context context) {

		dbHelper = new MenuDatabaseHelper(context);
	}

	/** Get a writable database */
	public void open() throws SQLException {

		db = dbHelper.getWritableDatabase();
	}

	/** Close the database connection. */
	public void close() {

		dbHelper.close();
	}

	/** Convert the object to a bytearray object. */
	protected byte[] convertToByte(Object object) throws IOException {

		// A null object maps to null rather than to the serialized bytes of a null reference.
		if (object == null)
			return null;
		else {

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			// Uses Java serialization, so the object and everything it references must be
			// Serializable or writeObject throws.
			oos.writeObject(object);

			return bos.toByteArray();
		}
	}
}
