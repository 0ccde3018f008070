/*
 * Fills an existing Order with the products and payment method found in an order-details XML
 * reply. An od element brackets the product list and sets the inherited ok flag. Each pr element
 * builds one Product with a single default ProductSize, plus a list of Choice objects taken from
 * nested sd elements. The shared id, nm and pc flags feed the current Choice while an sd is open,
 * and otherwise the product's default size or name. Closing od gives the order the collected
 * product list.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.deprecateddata.Choice;
import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.deprecateddata.ProductSize;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.HistoryDetailsRequestResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the history details request's XML response.
 */
@SuppressWarnings("SpellCheckingInspection")
public class XMLHistoryDetailsRequestParser extends XMLGenericParser implements RequestParser {

	/**
	 * One flag per element that is currently open. processOkTag reads them to decide where text
	 * goes, and checks sd before id, nm and pc.
	 */
	private boolean pm = false;
	private boolean pr = false;
	private boolean id = false;
	private boolean nm = false;
	private boolean pc = false;
	private boolean sd = false;
	/**
	 * The same Order reference given to the result in the constructor. parseEndTag and
	 * processOkTag write into it.
	 */
	private Order order;
	private ArrayList<Product> order_products;
	private Product current_product;
	private ProductSize default_size;
	private ArrayList<Choice> current_selected_choices;
	private Choice current_choice;

	public XMLHistoryDetailsRequestParser(Order order) {
		requestResult = new HistoryDetailsRequestResult();
		((HistoryDetailsRequestResult) requestResult).setOrder(order);
		this.order = order;
	}

	@Override
	protected boolean parseStartTag(String localName) {
		if (localName.equals("od")) {
			ok = true;
			// Starts a new product list for this od. It is handed to the order when od closes.
			order_products = new ArrayList<>();
		} else if (localName.equals("pm")) {
			pm = true;
		} else if (localName.equals("pr")) {
			pr = true;
			// Each product gets its own default size and choice list, and these are combined when
			// pr closes.
			current_product = new Product();
			default_size = new ProductSize();
			current_selected_choices = new ArrayList<>();
		} else if (localName.equals("id")) {
			id = true;
		} else if (localName.equals("nm")) {
			nm = true;
		} else if (localName.equals("pc")) {
			pc = true;
		} else if (localName.equals("sd")) {
			sd = true;
			current_choice = new Choice();
		} else {
			return false;
		}

		return true;
	}

	@Override
	protected boolean parseEndTag(String localName) {
		if (localName.equals("od")) {
			ok = false;
			order.setProducts(order_products);
			order_products = null;
		} else if (localName.equals("pm")) {
			pm = false;
		} else if (localName.equals("pr")) {
			pr = false;
			// Each product gets a one-element size list that holds the default size. That size is
			// then given an empty side-dish list.
			current_product.setSizesList(new ArrayList<>(Arrays.asList(default_size)));
			current_product.getSizesList().get(0).setSidedishesList(new ArrayList<>());
			current_product.setSelectedChoices(current_selected_choices);
			// Requires order_products to exist, so pr must sit inside od.
			order_products.add(current_product);
			default_size = null;
			current_product = null;
			current_selected_choices = null;
		} else if (localName.equals("id")) {
			id = false;
		} else if (localName.equals("nm")) {
			nm = false;
		} else if (localName.equals("pc")) {
			pc = false;
		} else if (localName.equals("sd")) {
			sd = false;
			// Choices are added in document order. sd must appear inside pr, where
			// current_selected_choices is created.
			current_selected_choices.add(current_choice);
			current_choice = null;
		} else {
			return false;
		}

		return true;
	}

	@Override
	protected boolean processOkTag(String str) {
		if (pm) {
			order.setPaymentMethod(str);
		} else if (pr) {
			// Inside a product the sd check comes first, so id, nm and pc text inside a choice
			// goes to the Choice and not to the default size.
			if (sd) {
				if (id) {
					current_choice.setChoiceID(str);
				} else if (nm) {
					current_choice.setName(str);
				} else if (pc) {
					// The single pc amount sets both the delivery price and the pickup price.
					current_choice.setDeliveryPrice(parseCharsToDecimal(str));
					current_choice.setPickupPrice(parseCharsToDecimal(str));
				}
			} else if (id) {
				default_size.setSizeid(str);
			} else if (nm) {
				parseProductNameAndDefaultSize(str);
			} else if (pc) {
				default_size.setDeliveryPrice(parseCharsToDecimal(str));
				default_size.setPickupPrice(parseCharsToDecimal(str));
			}
		} else {
			return false;
		}
		return true;
	}

	// The size name is given in square brackets inside the product name
	private void parseProductNameAndDefaultSize(String str) {
		String prName = null;
		String defSizeName = null;
		// Upper-cases the first character. An empty name would throw
		// StringIndexOutOfBoundsException from substring(0, 1).
		str = str.substring(0, 1).toUpperCase() + str.substring(1);
		// The greedy pattern spans from the first '[' to the last ']'. Example: "pizza [large]"
		// becomes "Pizza [large]", which gives the name "Pizza" and the size "large". With no
		// brackets, the size name stays null and the whole capitalized string becomes the product
		// name.
		String regex = "\\[.*\\]";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(str);

		prName = str;

		// More than one match is possible only across line breaks, since '.' does not cross them.
		// Each pass recomputes both values from the original str, so the last match wins.
		while (m.find()) {
			if (m.group() != null) {
				prName = str.replace(m.group(), "").trim();
				defSizeName = m.group().replace("[", "").replace("]", "").trim();
			}
		}
		default_size.setName(defSizeName);
		current_product.setName(prName);
	}
}
