/*
 * Caches serialized restaurant menu cards in the menucards SQLite table, keyed by the restaurant's
 * cache key and stored with a UTC timestamp and a postcode. A plastic bag offer is folded into the
 * card as a synthetic category before serialization and unfolded back by findPlasticBag after
 * reading, so the bag survives the byte round trip. Inserts replace any existing row for the key
 * and then trim the table to 50 rows, evicting by oldest cacheDate. Reading a card refreshes its
 * cacheDate, so cards that are used often are kept. The db handle comes from DataSource and is
 * opened and closed around calls, as URLPickerDialog does.
 */
package com.telvinor.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.telvinor.android.data.Dataset;
import com.telvinor.android.deprecateddata.Category;
import com.telvinor.android.deprecateddata.Menu;
import com.telvinor.android.deprecateddata.PlasticBag;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.deprecateddata.ProductSize;
import com.telvinor.android.deprecateddata.RestaurantDetails;
import com.telvinor.android.requests.XMLRequestHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MenucardDataSource extends DataSource {

	public MenucardDataSource(Context context) {
		super(context);
	}

	/**
	 * Returns true unless serialization throws; a card at or above the size limit is not stored
	 * but still yields true. The caller's Menu is restored afterwards, so the temporary plastic
	 * bag category does not stay in its category list.
	 */
	public boolean insertMenucard(RestaurantDetails restaurant, Menu menucard, String postcode) {

		Category category = null;

		try {
			String key = restaurant.getCacheKey();

			// remove the menucard if it exists
			removeMenucard(key);

			if (menucard.hasPlasticBag()) {
				category = insertPlasticBagIntoCard(menucard.getPlasticBag());
				menucard.getCategories().add(category);
			}

			// The size check uses integer division: 1048575 bytes gives 0 and the card is stored,
			// while 1048576 bytes gives 1 and the insert is skipped.
			byte[] menucardInBytes = convertToByte(menucard);

			// the maximum length of one menucard is 1 MB
			if (menucardInBytes.length / (1048576) < 1) {
				ContentValues values = new ContentValues();
				values.put("_id", restaurant.getCacheKey());
				SimpleDateFormat cacheDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
				cacheDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
				values.put("cacheDate", cacheDateFormat.format(new Date()));
				values.put("cachePostcode", postcode);
				values.put("menucard", menucardInBytes);

				// Because the key was removed first, _id stays unique and this insert adds at most
				// one row per restaurant.
				db.insert("menucards", null, values);

				int menucards = getMenucardCount();

				if (menucards > 50) {
					// With 53 rows after this insert, the 3 oldest are removed, leaving 50.
					removeOldestMenucard((menucards - 50));
				}
			}

			if (menucard.hasPlasticBag() && category != null) {
				menucard.getCategories().remove(category);
			}

			return true;
		} catch (IOException e) {
			// Same cleanup as the success path, so a failed conversion does not leave the
			// synthetic category in the caller's menu.
			if (menucard.hasPlasticBag() && category != null) {
				menucard.getCategories().remove(category);
			}

			return false;
		}
	}

	/**
	 * Encodes the bag as a category whose catid is the PlasticBag.plasticBag marker followed by
	 * the bag id. That category holds one unnamed product with one size, which carries the bag's
	 * prices, delivery method and each-amount. findPlasticBag reads the values back from these
	 * exact positions.
	 */
	private Category insertPlasticBagIntoCard(PlasticBag plasticBag) {
		Category category = new Category();
		category.setName(plasticBag.getName());
		category.setCatid(PlasticBag.plasticBag + plasticBag.getId());
		category.setDescription(plasticBag.getDescription());

		Product product = new Product();
		product.setName("");
		ArrayList<ProductSize> productSizes = new ArrayList<ProductSize>();
		ProductSize productSize = new ProductSize();
		productSize.setPickupPrice(plasticBag.getPickupPrice());
		productSize.setDeliveryPrice(plasticBag.getDeliveryPrice());
		productSize.setDeliveryMethod(plasticBag.getDeliveryMethod());
		productSize.setEachAmount(plasticBag.getEachAmount());

		productSizes.add(productSize);

		product.setSizesList(productSizes);

		ArrayList<Product> products = new ArrayList<Product>();
		products.add(product);

		category.setProductlist(products);

		return category;
	}

	// gets the number of menucards in the database
	private int getMenucardCount() {
		String selectQuery = "SELECT _id FROM menucards";

		Cursor cursor = db.rawQuery(selectQuery, null);
		int rc = cursor.getCount();
		cursor.close();

		return rc;
	}

	// gets a menucard from the database
	public void getMenucard(String key, Menu card) {
		// Fills the caller's card in place instead of returning one: flags and the plastic bag are
		// overwritten, while the list fields are appended to. If no row matches, the blob is null
		// or deserialization fails, the card is left unchanged and cacheDate is not refreshed.
		String selectQuery = "SELECT menucard FROM menucards WHERE _id = ?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(key) });
		Menu cachedMenucard;
		byte[] byteblob = null;
		try {
			if (cursor != null && cursor.getCount() > 0) {
				if (cursor.moveToFirst()) {
					try {
						byteblob = cursor.getBlob(cursor.getColumnIndex("menucard"));
					} catch (IllegalStateException e) {
						Dataset.log(e.getMessage());
					}
					if (byteblob != null) {
						try {
							cachedMenucard = convertToMenucard(byteblob);

							card.setHasDiscounts(cachedMenucard.getHasDiscounts());
							card.setHasAdditives(cachedMenucard.getHasAdditives());
							card.setHasAllergens(cachedMenucard.getHasAllergens());
							card.setPlasticBag(cachedMenucard.getPlasticBag());
							card.getPopularDishes().addAll(cachedMenucard.getPopularDishes());
							card.getCategories().addAll(cachedMenucard.getCategories());
							card.getDiscounts().addAll(cachedMenucard.getDiscounts());
							card.getAllDiscounts().addAll(cachedMenucard.getAllDiscounts());
							// Runs after the categories are copied in, because it looks for the
							// synthetic bag category there and removes it.
							findPlasticBag(card);
							updateMenucard(key);
						} catch (IOException e) {
							e.printStackTrace();
						} catch (ClassNotFoundException e) {
							e.printStackTrace();
						}
					}
				}
			}
		} finally {
			cursor.close();
		}
	}

	// Turns the plastic bag category of the menucard back into its plastic bag
	private void findPlasticBag(Menu card) {
		PlasticBag plastic;
		for (Category category : card.getCategories()) {
			// Matches the first category whose catid contains the marker; stripping the marker
			// recovers the id, so the marker followed by 7 yields 7.
			if (category.getCatid().contains(PlasticBag.plasticBag)) {
				plastic = new PlasticBag();
				plastic.setId(category.getCatid().replace(PlasticBag.plasticBag, ""));
				plastic.setName(category.getName());
				plastic.setDescription(category.getDescription());
				// Values come from the first product's first size, matching the single product and
				// size that insertPlasticBagIntoCard builds.
				plastic.setEachAmount(category.getProductlist().get(0).getSizesList().get(0).getEachAmount());
				plastic.setDeliveryPrice(category.getProductlist().get(0).getSizesList().get(0).getDeliveryPrice());
				plastic.setPickupPrice(category.getProductlist().get(0).getSizesList().get(0).getPickupPrice());
				plastic.setDeliveryMethod(category.getProductlist().get(0).getSizesList().get(0).getDeliveryMethod());

				card.setPlasticBag(plastic);
				card.getCategories().remove(category);
				// Breaking right after the removal ends the for-each loop, which would otherwise
				// throw ConcurrentModificationException on its next step.
				break;
			}
		}
	}

	// updates the cacheDate of the menucard so that it has 'last used', 'fresh' status
	private void updateMenucard(String key) {
		try {
			// Marks the card as recently used, so removeOldestMenucard, which orders by
			// date(cacheDate), evicts it later than older cards.
			String updateQuery = "UPDATE menucards SET cacheDate = date('now') WHERE _id = ?";
			db.execSQL(updateQuery, new Object[] { String.valueOf(key) });
		} catch (IllegalStateException e) {
			Dataset.log(e.getMessage());
		}
	}

	// removes the menucard
	private void removeMenucard(String key) {
		String whereClause = "_id = ?";
		try {
			db.delete("menucards", whereClause, new String[] { String.valueOf(key) });
		} catch (IllegalStateException e) {
			Dataset.log(e.getMessage());
		}
	}

	// removes the oldest menucard from the database
	private void removeOldestMenucard(int number) {
		int counter = 0;
		// Ascending date(cacheDate) puts the least recently stored or read cards first, and the
		// loop deletes the first number rows in that order.
		String query = "SELECT * FROM menucards order by date(cacheDate) ASC";
		Cursor c = db.rawQuery(query, null);

		try {
			c.moveToFirst();
			while (counter < number) {
				String key = c.getString(c.getColumnIndex("_id"));
				removeMenucard(key);
				c.moveToNext();
				counter++;
			}
		} catch (IllegalStateException e) {
			Dataset.log(e.getMessage());
		} finally {
			c.close();
		}
	}

	public void removeAllMenuCards() {
		// Deletion happens only in the request helper's debug mode; otherwise the call does
		// nothing.
		if (XMLRequestHelper.isDebugMode()) {
			String whereClause = null;
			try {
				db.delete("menucards", whereClause, null);
			} catch (IllegalStateException e) {
				Dataset.log(e.getMessage());
			}
		}
	}

	//converts a byte array to a menucard
	private Menu convertToMenucard(byte[] byteArray) throws IOException, ClassNotFoundException {
		// Reverses the byte form with Java deserialization; the blob has to hold a serialized Menu
		// for the cast to succeed.
		ByteArrayInputStream bis = new ByteArrayInputStream(byteArray);
		ObjectInputStream in = new ObjectInputStream(bis);
		return (Menu) in.readObject();
	}
}
