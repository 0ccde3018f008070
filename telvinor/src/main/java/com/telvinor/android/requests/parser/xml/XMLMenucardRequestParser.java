/*
 * Builds a restaurant's details and menu from an XML menucard response through the start-tag,
 * end-tag and text callbacks it overrides from XMLGenericParser. parseStartTag raises one boolean
 * flag per open element and creates the object that element will fill. processOkTag routes each
 * text node to a setter by testing those flags in a fixed else-if order, so one short tag such as
 * "nm", "ds", "st", "pr" or "da" means different fields under different parents. parseEndTag
 * lowers the flag and attaches the finished object to its parent, usually only when a collected
 * list is non-empty. All state sits in fields shared by the three methods, so "rd" must open
 * before any text that writes to the restaurant or menu, and children must close before their
 * parent.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.deprecateddata.Category;
import com.telvinor.android.deprecateddata.Choice;
import com.telvinor.android.deprecateddata.DeliveryCosts;
import com.telvinor.android.deprecateddata.DeliveryInfo;
import com.telvinor.android.deprecateddata.DeliveryWindow;
import com.telvinor.android.deprecateddata.Discount;
import com.telvinor.android.deprecateddata.FoodInformation;
import com.telvinor.android.deprecateddata.Menu;
import com.telvinor.android.deprecateddata.PlasticBag;
import com.telvinor.android.deprecateddata.PostcodeArea;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.deprecateddata.ProductSize;
import com.telvinor.android.deprecateddata.RestaurantAbstract;
import com.telvinor.android.deprecateddata.RestaurantDetails;
import com.telvinor.android.deprecateddata.Sidedish;
import com.telvinor.android.repositories.payment.PaymentMethod;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.MenucardRequestResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XMLMenucardRequestParser extends XMLGenericParser implements
    RequestParser {

  /**
   * The restaurant under construction. It is created with both DeliveryInfo objects when "rd"
   * opens, handed to the result when "rd" closes, and nulled then.
   */
  private RestaurantDetails restaurant;
  /**
   * Menu for the current "rd". Discounts, popular dishes, the plastic bag and the allergen and
   * additive markers go here; categories are added to it when a "ct" with an id closes.
   */
  private Menu menu;
  private boolean inRestaurantId = false;
  private Category category;
  /**
   * Products of the current "ps" block. They are moved onto the category when "ps" closes with at
   * least one entry.
   */
  private ArrayList<Product> products;
  /**
   * Product opened by a "pr" outside "ks" and "sz". It is finished and added to products when that
   * "pr" closes.
   */
  private Product product;
  /**
   * Raised by every "nm" element. processOkTag tells a restaurant, category, product, sidedish,
   * choice, discount or plastic bag name apart only by the other flags that are open.
   */
  private boolean nm = false;
  // branch name
  private boolean bn = false;
  private boolean inAddress = false;
  // street
  private boolean st = false;
  // housenumber
  private boolean hn = false;
  private boolean inPostcode = false;
  // pickup price
  private boolean tc = false;
  private boolean inDeliveryMethod = false;
  private boolean tn = false;
  private boolean oo = false;
  // logo url
  private boolean lu = false;
  // information
  private boolean nt = false;
  // slogan
  private boolean sl = false;
  // restaurant rating
  private boolean rv = false;
  // cacheKey
  private boolean ck = false;
  /**
   * Raised inside "op". Under the "dl" or "pu" section of "dm", its text is the open/closed value
   * of that DeliveryInfo.
   */
  private boolean op = false;
  private boolean pm = false;
  /**
   * Payment methods collected between "pm" start and end. Each finished "me" is appended.
   */
  private ArrayList<PaymentMethod> myParsedPaymentMethods;
  // paymentMethod
  private boolean me = false;
  private PaymentMethod current_paymentMethod;
  private boolean mi = false;
  private boolean mt = false;
  private boolean mf = false;
  // category
  private boolean inCategory = false;
  // deliveryTimes
  private boolean dt = false;
  private boolean td = false;
  // array delivery times today
  private ArrayList<DeliveryWindow> delivery_times_today;
  private boolean tm = false;
  // array delivery times tomorrow
  private ArrayList<DeliveryWindow> delivery_times_tomorrow;
  private ArrayList<DeliveryWindow> pickup_times_today;
  private ArrayList<DeliveryWindow> pickup_times_tomorrow;
  // timeInfo
  private boolean ti = false;
  private boolean et = false;
  /**
   * Time range for the current "ru". It goes to categoryTimes, or to allCategoryTimes with the
   * weekday when inside "ao".
   */
  private DeliveryWindow startend;
  /**
   * One "ti" window. The same field serves both delivery ("dt") and pickup ("pt") times; the
   * enclosing flags decide its list when "ti" closes.
   */
  private DeliveryWindow delivery_time;
  // DeliveryCosts
  private boolean inDeliveryCosts = false;
  private boolean inMinimumAmount = false;
  private boolean inCosts = false;
  private boolean fr = false;
  private boolean to = false;
  /**
   * Delivery cost steps of a top-level "dc". They are set on the restaurant only when non-empty.
   */
  private ArrayList<DeliveryCosts> all_delivery_costs;
  private DeliveryCosts deliver_costs;
  // postcodeAreas
  private boolean pp = false;
  private boolean inPostcodeAreas = false;
  /**
   * Postcode areas parsed inside "dd". Each finished "da" is appended to this list.
   */
  private ArrayList<PostcodeArea> myNewlyParsedPostcodeAreas;
  /**
   * Postcodes of one "pc" inside a postcode area, filled from "pp" text.
   */
  private ArrayList<String> postcodeAreaPart;
  /**
   * The PostcodeArea opened by a "da" inside "dd". It receives its postcodes, minimum amount and
   * cost steps.
   */
  private PostcodeArea myParsedDeliveryCostsPerArea;
  private DeliveryCosts postcodeAreaCost;
  /**
   * Cost steps of the current postcode area. A "co" inside "dd" adds to this list instead of
   * all_delivery_costs.
   */
  private ArrayList<DeliveryCosts> postcodeAreaCosts;
  private boolean da = false;
  // categories
  private boolean inCategories = false;
  // categoryTimes
  private boolean inCategoryTimes = false;
  /**
   * Availability windows of the current category from "ot". The field is reset to null at each
   * category start and at the "rd" end, so products copy it only within one category.
   */
  private ArrayList<DeliveryWindow> categoryTimes;
  private boolean ru = false;
  // ID
  private boolean id = false;
  // description
  private boolean ds = false;
  // products
  private boolean ps = false;
  /**
   * Extra size opened by a "pr" inside "sz". It is appended to productSizes when that "pr" closes.
   */
  private ProductSize size;
  /**
   * Size data carried directly on the product. At product end it is placed first in productSizes.
   */
  private ProductSize primarySize;
  /**
   * Extra sizes from "sz" for the current product. After the product closes, the primary size is
   * inserted at index 0 of this list.
   */
  private ArrayList<ProductSize> productSizes;
  // PRODUCT
  private boolean pr = false;
  // media -> "photo url"
  private boolean pu = false;

  // sidedishes
  private boolean ss = false;
  private ArrayList<Sidedish> sidedishes;
  private boolean sd = false;
  private Sidedish sidedish;
  // choicecategories
  private boolean cc = false;
  /**
   * Choices of the current "cc". They are set on the current sidedish when "cc" closes.
   */
  private ArrayList<Choice> choices;
  // choices
  private boolean ch = false;
  private Choice choice;
  // discounts
  private boolean ks = false;
  private boolean kk = false;
  private Discount discount;
  // type
  private boolean tp = false;
  private boolean en = false;
  private boolean dp = false;
  private boolean dn = false;
  // IDGroups
  private boolean kg = false;

  private boolean ki = false;
  /**
   * ID groups for the current discount. Each non-empty "ki" list becomes one inner list.
   */
  private ArrayList<ArrayList<String>> myParsedDiscountIds;
  private ArrayList<String> discount_ids;

  /**
   * Raised by "is". Inside a discount, "1" means side dishes are included in its calculation.
   */
  private boolean is = false;
  private boolean doo = false;
  private boolean ddm = false;

  /**
   * Shared by "ks" and "ak". The list is copied into menu discounts or all discounts when the
   * matching tag closes, then nulled.
   */
  private ArrayList<Discount> discounts;

  private boolean inAllDiscounts = false;
  private boolean wd = false;
  private boolean inAllCategoryTimes = false;
  /**
   * Weekday-bound windows from "ao". Each window takes the weekday read from the preceding "od" in
   * its "dr".
   */
  private ArrayList<DeliveryWindow> allCategoryTimes;
  private boolean dr = false;
  // order day
  private boolean od = false;
  /**
   * Last "od" text inside "dr". It is reset to null at each "dr" start so a range without "od"
   * gets no stale weekday.
   */
  private String weekday;
  // foodtracker
  private boolean ft = false;
  // deliver_open_close
  private boolean dl = false;
  private boolean oh = false;
  // pickup_open_close
  private boolean pt = false;

  private boolean dm = false;

  private boolean mpt = false;
  // sizes
  private boolean sz = false;
  // clear email
  private boolean ce = false;
  // polygonState
  private boolean ply = false;
  // latitude
  private boolean lt = false;
  // longitude
  private boolean ln = false;
  //popular dishes
  private boolean pd = false;
  private boolean pz = false;
  
  private boolean inNumOfRatings = false;

  private boolean ap = false;
  private boolean ea = false;
  private boolean fai = false;
  private boolean add = false;
  private boolean all = false;
  private boolean cti = false;
  private boolean lgl = false;
  private boolean own = false;
  private boolean crn = false;
  private boolean tcr = false;
  private boolean vat = false;
  private boolean xtr = false;

  private boolean caf = false;
  private boolean abv = false;
  private boolean dep = false;
  private boolean cld = false;
  private boolean clp = false;
  private boolean ltr = false;
  private boolean kgm = false;
  private boolean cgd = false;
  private boolean cgp = false;

  private boolean xfm = false;
  private boolean nut = false;
  private boolean adr = false;
  private boolean mh = false;

  /**
   * Food information opened by "fai". When "fai" closes it is attached to a choice, an extra size
   * or the primary size, depending on open flags.
   */
  private FoodInformation foodInformation;
  /**
   * Popular dish texts from "pz" inside "pd". They are appended to the menu list when "pd" closes.
   */
  private ArrayList<String> popularDishes = null;
  private List<String> allergensList = null;
  private List<String> additivesList = null;
  private String headerImage = null;

  /**
   * requestResult is inherited. It is always created as a MenucardRequestResult, which is why the
   * handlers below can cast it without a check.
   */
  public XMLMenucardRequestParser() {
    super();
    requestResult = new MenucardRequestResult();
  }

  @Override
  protected boolean parseStartTag(String qName) {
    // Both DeliveryInfo objects exist before any child text arrives, because processOkTag calls
    // getDeliverInfo() and getPickUpInfo() without null checks.
    if (qName.equals("rd")) {
      TakeawayLog.log("parseStartTag rd");
      ok = true;
      this.restaurant = new RestaurantDetails();

      DeliveryInfo pickUpInfo = new DeliveryInfo();
      restaurant.setPickUpInfo(pickUpInfo);

      DeliveryInfo deliverInfo = new DeliveryInfo();
      restaurant.setDeliverInfo(deliverInfo);

      this.menu = new Menu();
    } else if (qName.equals("pc")) {
      // Outside "dd" this flag only marks postcode text, such as an address postcode or a size
      // delivery price. Inside postcode areas, each "pc" also starts a fresh list of postcodes.
      this.inPostcode = true;
      if (inPostcodeAreas == true) {

        this.postcodeAreaPart = new ArrayList<String>();

      }
    } else if (qName.equals("pm")) {

      // A new list per "pm" element, so a second "pm" replaces rather than extends the first set
      // of methods.
      this.pm = true;
      myParsedPaymentMethods = new ArrayList<PaymentMethod>();
    } else if (qName.equals("me")) {
      me = true;
      current_paymentMethod = new PaymentMethod();

    } else if (qName.equals("ct")) {
      // "ct" has two roles. Within "cs" it opens a category and clears categoryTimes, so the
      // previous category's windows are not copied onto new products. Elsewhere, inCategory marks
      // the costs value inside "co" or the server time.
      inCategory = true;
      if (inCategories == true) {

        category = new Category();
        categoryTimes = null;
      }

    } else if (qName.equals("td")) {
      // "dt" is tested before "pt". A "td" under delivery times therefore never creates a pickup
      // list, even if both flags are raised.
      td = true;
      if (dt == true) {

        delivery_times_today = new ArrayList<DeliveryWindow>();
      } else if (pt == true) {

       
        pickup_times_today = new ArrayList<DeliveryWindow>();
      }
    } else if (qName.equals("tm")) {
      tm = true;
      if (dt == true) {

        delivery_times_tomorrow = new ArrayList<DeliveryWindow>();
      } else if (pt == true) {

        pickup_times_tomorrow = new ArrayList<DeliveryWindow>();

      }
    } else if (qName.equals("ti")) {

      // The new window is filled by "st"/"et" text and filed when "ti" closes. This tag returns
      // false, as unknown tags do.
      ti = true;
      delivery_time = new DeliveryWindow();
      return false;
    } else if (qName.equals("dc")) {

      inDeliveryCosts = true;

      all_delivery_costs = new ArrayList<DeliveryCosts>();

    } else if (qName.equals("co")) {

      inCosts = true;

      // Inside "dd" a cost step belongs to the current area's list, otherwise to the
      // restaurant-wide list.
      if (inPostcodeAreas == false) {

        deliver_costs = new DeliveryCosts();
      } else {

        postcodeAreaCost = new DeliveryCosts();
      }
    } else if (qName.equals("dd")) {

      inPostcodeAreas = true;

      myNewlyParsedPostcodeAreas = new ArrayList<PostcodeArea>();
    } else if (qName.equals("cs")) {

      this.inCategories = true;
    } else if (qName.equals("ot")) {

      // Opens a fresh window list for the category; "ru" ranges fill it until "ot" closes.
      inCategoryTimes = true;

      categoryTimes = new ArrayList<DeliveryWindow>();

    } else if (qName.equals("ao")) {
      inAllCategoryTimes = true;
      allCategoryTimes = new ArrayList<DeliveryWindow>();
    } else if (qName.equals("dr")) {
      dr = true;
      // The weekday is cleared so each "dr" starts without a day until its own "od" text sets one.
      if (weekday != null) {

        weekday = null;
      }

    } else if (qName.equals("od")) {
      od = true;
    } else if (qName.equals("ru")) {

      ru = true;
      // A new range per "ru"; its start and end come from "st" and "en" text.
      startend = new DeliveryWindow();
    } else if (qName.equals("ps")) {

      ps = true;

      this.products = new ArrayList<Product>();

    } else if (qName.equals("pr")) {

      pr = true;

      // Inside "ks", "pr" is a discount price and creates nothing. Inside "sz" it opens an extra
      // size. Otherwise it opens a product with an empty primary size and an empty list of extra
      // sizes.
      if (ks == false) {

        if (sz == true) {
          size = new ProductSize();
        } else {
          product = new Product();
          primarySize = new ProductSize();
          productSizes = new ArrayList<ProductSize>();
        }
      }
    } else if (qName.equals("ss")) {

      ss = true;

      sidedishes = new ArrayList<Sidedish>();
    } else if (qName.equals("sd")) {

      sd = true;
      sidedish = new Sidedish();
    } else if (qName.equals("cc")) {

      cc = true;
      choices = new ArrayList<Choice>();
    } else if (qName.equals("ch")) {
      ch = true;

      choice = new Choice();
    } else if (qName.equals("ks")) {
      ks = true;
      // "ks" and "ak" share the discounts field, so they must not be nested in each other.
      discounts = new ArrayList<Discount>();
    } else if (qName.equals("ak")) {

      inAllDiscounts = true;

      discounts = new ArrayList<Discount>();
    } else if (qName.equals("kk")) {
      kk = true;

      discount = new Discount();
    } else if (qName.equals("da")) {
      // Only inside "dd" does "da" open a postcode area; in a discount it just flags the amount
      // text.
      da = true;

      if (inPostcodeAreas == true) {

        myParsedDeliveryCostsPerArea = new PostcodeArea();
        postcodeAreaCosts = new ArrayList<DeliveryCosts>();
      }
    } else if (qName.equals("kg")) {
      kg = true;

      // One list of ID lists per "kg"; each "ki" below adds one inner list.
      myParsedDiscountIds = new ArrayList<ArrayList<String>>();
    } else if (qName.equals("ki")) {
      ki = true;
      discount_ids = new ArrayList<String>();
    } else if (qName.equals("pd")) {
      pd = true;
      popularDishes = new ArrayList<String>();
    } else if (qName.equals("all")) {
      all = true;
      allergensList = new ArrayList<String>();
    } else if (qName.equals("add")) {
      add = true;
      additivesList = new ArrayList<String>();
    } else if (qName.equals("mpt")) {
      this.mpt = true;
    } else if (qName.equals("ri")) {

      inRestaurantId = true;
    } else if (qName.equals("nm")) {

      nm = true;
    } else if (qName.equals("bn")) {

      bn = true;
    } else if (qName.equals("ad")) {

      inAddress = true;
    } else if (qName.equals("st")) {
      st = true;
    } else if (qName.equals("hn")) {
      hn = true;
    } else if (qName.equals("tn")) {
      tn = true;
    } else if (qName.equals("oo")) {
      oo = true;
    } else if (qName.equals("lu")) {
      lu = true;
    } else if (qName.equals("nt")) {
      nt = true;
    } else if (qName.equals("sl")) {
      sl = true;
    } else if (qName.equals("rv")) {
      rv = true;
    } else if (qName.equals("ck")) {
      ck = true;
    } else if (qName.equals("op")) {
      op = true;
    } else if (qName.equals("mi")) {
      mi = true;
    } else if (qName.equals("mt")) {
      mt = true;
    } else if (qName.equals("mf")) {
      mf = true;
    } else if (qName.equals("dt")) {
      dt = true;
    } else if (qName.equals("et")) {
      et = true;
    } else if (qName.equals("tm")) {
      tm = true;
    } else if (qName.equals("pp")) {
      pp = true;
    } else if (qName.equals("ma")) {
      inMinimumAmount = true;
    } else if (qName.equals("fr")) {
      fr = true;
    } else if (qName.equals("to")) {
      to = true;
    } else if (qName.equals("id")) {
      id = true;
    } else if (qName.equals("ds")) {
      ds = true;
    } else if (qName.equals("pu")) {
      pu = true;
    }else if(qName.equals("dp")) {
      dp = true;
    } else if (qName.equals("dn")) {
      dn = true;
    }else if(qName.equals("tp")) {
      tp = true;
    }else if(qName.equals("tc")){
      tc = true;
    } else if (qName.equals("ah")) {
      inDeliveryMethod = true;
    } else if (qName.equals("dl")) {
      dl = true;
    } else if (qName.equals("oh")) {
      oh = true;
    } else if (qName.equals("pt")) {
      pt = true;
    } else if (qName.equals("dm")) {
      dm = true;
    }else if (qName.equals("sz")) {
      sz = true;
    }
    else if (qName.equals("ea")) {
      ea = true;
    } else if (qName.equals("ap")) {
      ap = true;
    } else if (qName.equals("en")) {
      // The flag still marks end-time text for "ru", but this tag returns false.
      en = true;
      return false;
    } else if (qName.equals("is")) {
      is = true;
    } else if (qName.equals("do")) {
      doo = true;
    } else if (qName.equals("ddm")) {
      ddm = true;
    } else if (qName.equals("wd")) {
      wd = true;
    } else if (qName.equals("mh")) {
      mh = true;
    } else if (qName.equals("ft")) {
      ft = true;
    } else if (qName.equals("ce")) {
      ce = true;
    }
    else if (qName.equals("ply")) {
      ply = true;
    }
    else if (qName.equals("lt")) {
      lt = true;
    }
    else if (qName.equals("ln")) {
      ln = true;
    }
    else if (qName.equals("bd")) {
      inNumOfRatings = true;
    }
    else if (qName.equals("pz")) {
      pz = true;
    }
    else if (qName.equals("fai")) {
      fai = true;

      // Allergens, additives, nutrition and extra facts of the enclosing size or choice collect
      // here until "fai" closes.
      foodInformation = new FoodInformation();
    } else if (qName.equals("cti")) {
      cti = true;
    } else if (qName.equals("lgl")) {
      lgl = true;
    } else if (qName.equals("own")) {
      own = true;
    } else if (qName.equals("crn")) {
      crn = true;
    } else if (qName.equals("tcr")) {
      tcr = true;
    } else if (qName.equals("vat")) {
      vat = true;
    } else if (qName.equals("xtr")) {
      xtr = true;

    } else if (qName.equals("caf")) {
      caf = true;
    } else if (qName.equals("abv")) {
      abv = true;
    } else if (qName.equals("dep")) {
      dep = true;
    } else if (qName.equals("ltr")) {
      ltr = true;
    } else if (qName.equals("cld")) {
      cld = true;
    } else if (qName.equals("clp")) {
      clp = true;
    } else if (qName.equals("kgm")) {
      kgm = true;
    } else if (qName.equals("cgd")) {
      cgd = true;
    } else if (qName.equals("cgp")) {
      cgp = true;
    } else if (qName.equals("xfm")) {
      xfm = true;
    } else if (qName.equals("nut")) {
      nut = true;
    } else if (qName.equals("adr")) {
      adr = true;
    } else {
      // Unrecognized tag names raise no flag and return false.
      return false;
    }
    return true;
  }

  @Override
  protected boolean parseEndTag(String qName) {
    // Closing "rd" hands the restaurant and menu to the result and drops the references, so a
    // later "rd" builds new objects.
    if (qName.equals("rd")) {
      ok = false;
      if (restaurant != null) {
        ((MenucardRequestResult) requestResult).setRestaurant(restaurant);
        restaurant = null;
      }
      TakeawayLog.log("parseEndTag rd menu is null: " + (menu == null));
      if (menu != null) {
        ((MenucardRequestResult) requestResult).setMenu(menu);
        TakeawayLog.log("menu is set, is null: " + (menu == null));
        menu = null;
      }

      // Clearing categoryTimes keeps windows of the last category from being copied onto products
      // of a later "rd".
      if (categoryTimes != null) {

        categoryTimes = null;
      }
    } else if (qName.equals("ri")) {
      inRestaurantId = false;
    } else if (qName.equals("pc")) {
      this.inPostcode = false;
      if (inPostcodeAreas == true) {
        // An empty postcode list is not stored; the area then keeps no postcodes from this "pc".
        if (postcodeAreaPart.size() == 0) {

        } else {
          this.myParsedDeliveryCostsPerArea.setPostcodeList(postcodeAreaPart);
          postcodeAreaPart = null;

        }
      }

    } else if (qName.equals("od")) {

      od = false;
    } else if (qName.equals("pm")) {

      pm = false;

      // Payment methods are set on the restaurant, so "pm" must lie inside "rd".
      if (myParsedPaymentMethods != null) {

        restaurant.setPaymentMethods(myParsedPaymentMethods);
        myParsedPaymentMethods = null;
      }

    } else if (qName.equals("me")) {
      me = false;

      if (current_paymentMethod != null) {

        // myParsedPaymentMethods must exist, so "me" is only valid inside "pm".
        myParsedPaymentMethods.add(current_paymentMethod);
        current_paymentMethod = null;
      }
    } else if (qName.equals("ct")) {
      this.inCategory = false;

      if (inCategories == true) {
        // A category without a "catid" is not added to the menu. It stays in the field until the
        // next "ct" start inside "cs" replaces it.
        if (category != null && category.getCatid() != null) {

          menu.getCategories().add(category);
          category = null;
        }
      }
    } else if (qName.equals("td")) {
      td = false;
      // A list is attached only if at least one "ti" was added; an empty "td" leaves the
      // DeliveryInfo untouched.
      if (dt == true) {
        if (this.delivery_times_today.size() == 0) {

        } else {
          restaurant.getDeliverInfo().setTimes_today(this.delivery_times_today);
          delivery_times_today = null;
        }
      } else if (pt == true) {
        if (this.pickup_times_today.size() == 0) {

        } else {
          restaurant.getPickUpInfo().setTimes_today(this.pickup_times_today);
          this.pickup_times_today = null;
        }

      }
    } else if (qName.equals("tm")) {

      tm = false;
      // Same rule as "td": an empty tomorrow list is not passed on. dt again takes precedence over
      // pt.
      if (dt == true) {
        if (delivery_times_tomorrow.size() == 0) {

        } else {
          restaurant.getDeliverInfo().setTimes_tomorrow(
              delivery_times_tomorrow);
          delivery_times_tomorrow = null;
        }
      } else if (pt == true) {
        if (pickup_times_tomorrow.size() == 0) {

        } else {
          restaurant.getPickUpInfo().setTimes_tomorrow(pickup_times_tomorrow);
          this.pickup_times_tomorrow = null;
        }

      }
    } else if (qName.equals("ti")) {
      // The window goes to one of four lists by section and day. For example, a "ti" inside "pt"
      // and "tm" is appended to pickup_times_tomorrow. A "ti" outside "td" and "tm" is dropped.
      if (dt == true) {
        if (td == true) {
          if (this.delivery_time != null) {

            delivery_times_today.add(delivery_time);
            delivery_time = null;
          }
        } else if (tm == true) {
          if (this.delivery_time != null) {

            delivery_times_tomorrow.add(delivery_time);
            delivery_time = null;
          }
        }
      } else if (pt == true) {
        if (td == true) {

          if (this.delivery_time != null) {

            pickup_times_today.add(delivery_time);

            delivery_time = null;
          }
        } else if (tm == true) {

          if (this.delivery_time != null) {

            this.pickup_times_tomorrow.add(delivery_time);
            delivery_time = null;
          }
        }
      }

      ti = false;
      // Like the start tag, "ti" end returns false after its work is done.
      return false;
    } else if (qName.equals("dc")) {
      inDeliveryCosts = false;

      // The restaurant gets delivery costs only when the "dc" block held at least one "co".
      if (all_delivery_costs.size() == 0) {

      } else {

        restaurant.setDeliveryCosts(all_delivery_costs);
        all_delivery_costs = null;
      }
    } else if (qName.equals("co")) {
      inCosts = false;

      // The cost step goes to the restaurant-wide list or to the current area's list, matching the
      // choice made when "co" opened.
      if (inPostcodeAreas == false) {

        if (deliver_costs != null) {

          all_delivery_costs.add(deliver_costs);
          deliver_costs = null;
        }
      } else {

        if (this.postcodeAreaCost != null) {

          postcodeAreaCosts.add(postcodeAreaCost);
          postcodeAreaCost = null;

        }
      }
    } else if (qName.equals("dd")) {
      inPostcodeAreas = false;

      // Postcode areas reach the restaurant only when at least one "da" was added.
      if (myNewlyParsedPostcodeAreas.size() == 0) {

      } else {

        restaurant.setPostcodeCosts(myNewlyParsedPostcodeAreas);
        this.myNewlyParsedPostcodeAreas = null;
      }
    } else if (qName.equals("cs")) {
      this.inCategories = false;

    } else if (qName.equals("ot")) {
      this.inCategoryTimes = false;

      // Windows are set on the current category, so "ot" must sit inside a "ct". The list stays in
      // categoryTimes for the products that follow.
      if (categoryTimes.size() == 0) {

      } else {

        category.setAvailabilityTimes(categoryTimes);
      }
    } else if (qName.equals("ao")) {
      inAllCategoryTimes = false;

      // Weekday-bound windows are set only when the "ao" block held at least one range.
      if (allCategoryTimes.size() == 0) {

      } else {
        category.setAllAvailabilityTimes(allCategoryTimes);
      }
    } else if (qName.equals("ru")) {
      ru = false;

      // Without "ao" the range joins the category's plain windows. Inside "ao" it takes the last
      // weekday from "od" and joins allCategoryTimes.
      if (startend != null && !inAllCategoryTimes) {

        categoryTimes.add(startend);
        startend = null;
      } else if (startend != null) {

        if (weekday != null) {

          startend.setWeekday(weekday);
        }
        allCategoryTimes.add(startend);
        startend = null;
      }
    } else if (qName.equals("ps")) {
      ps = false;
      // Products are set on the current category; an empty "ps" sets nothing.
      if (products.size() == 0) {

      } else {

        category.setProductlist(products);
        products = null;
      }
    } else if (qName.equals("pr")) {
      // Closing a size's "pr" inside "sz" leaves pr true, because the enclosing product is still
      // open and its later text still has to route to it. Closing a product or a discount price
      // sets it false.
      this.pr = (ks == false && sz == true);

      if (ks == false) {

        if (sz == true) {
          if (size != null) {

            productSizes.add(size);
            size = null;
            // An extra size is complete here, and returning early skips the product-finishing
            // steps below.
            return true;
          }
        }
        // Only the product's own "pr" reaches this, since sizes returned above and discount prices
        // skip the block.
        if(sz == false){
          if (product != null) {
            // a product without extra sizes carries its size name in brackets
            if (productSizes.size() == 0
                && primarySize.getName() != null) {

              // Example: product "Pizza" with primary size "30cm" and no "sz" sizes becomes "Pizza
              // [30cm]", and the size name is cleared. An empty size name adds nothing to the
              // product name but is still cleared.
              product.setName(product.getName()

              + (primarySize.getName() != null
              && primarySize.getName().length() > 0 ? " ["
              + primarySize.getName() + "]" : ""));
              primarySize.setName(null);
            }

            // Index 0 keeps the primary size first. With extra sizes S and M the list becomes
            // [primary, S, M].
            this.productSizes.add(0, primarySize);

          product.setSizesList(this.productSizes);
          // categoryTimes stays set after "ot" closes, so every product of that category copies
          // it. It is cleared at the next category start and at the "rd" end.
          if (categoryTimes != null && categoryTimes.size() != 0) {
            product.setAvailabilityTimes(categoryTimes);
          }
          // products is created only at a "ps" start, so a product closed while no list exists
          // gets a new one here.
          if (products == null) {
            products = new ArrayList<Product>();
          }

          products.add(product);
          product = null;

          // Clearing these makes the next product start from the fresh objects created by its own
          // "pr".
          productSizes = null;
          primarySize = null;}
        }
      }
    } else if (qName.equals("ss")) {
      ss = false;

      // Sidedishes attach to the primary size outside "sz" and to the current extra size inside
      // it.
      if (this.sidedishes.size() == 0) {

      } else {
        if (this.sz == false) {

          primarySize.setSidedishesList(sidedishes);
        } else {
          this.size.setSidedishesList(sidedishes);
        }
        sidedishes = null;

      }

    } else if (qName.equals("sd")) {
      sd = false;
      // Each finished "sd" is appended, so "sd" must sit inside "ss".
      if (this.sidedish != null) {

        sidedishes.add(sidedish);
        sidedish = null;
      }

    } else if (qName.equals("cc")) {
      cc = false;
      // Choices attach to the sidedish still open, so "cc" must close before its "sd".
      if (choices.size() == 0) {

      } else {

        sidedish.setChoices(choices);
        choices = null;
      }

    } else if (qName.equals("ch")) {
      ch = false;

      if (choice != null) {
        choices.add(choice);
        choice = null;
      }
    } else if (qName.equals("ak")) {
      this.inAllDiscounts = false;

      // Discounts from "ak" go to the menu's all-discounts list, those from "ks" below go to its
      // discounts. Both then drop the list, even when it is empty.
      if (discounts != null && !discounts.isEmpty()) {

        menu.getAllDiscounts().addAll(this.discounts);
      }
      discounts = null;

    } else if (qName.equals("ks")) {
      ks = false;

      if (discounts != null && !discounts.isEmpty()) {

        menu.getDiscounts().addAll(this.discounts);
      }
      discounts = null;

    } else if (qName.equals("kk")) {
      kk = false;

      // The finished discount joins the shared list of whichever of "ks" or "ak" is open.
      if (discount != null) {

        discounts.add(this.discount);
        discount = null;
      }
    } else if (qName.equals("da")) {
      da = false;
      // At the end of an area, its cost steps are set only if there are any, and the area itself
      // is then always added.
      if (inPostcodeAreas == true) {

        if(this.postcodeAreaCosts.size() > 0){

          myParsedDeliveryCostsPerArea.setDeliveryCosts(postcodeAreaCosts);
          postcodeAreaCosts = null;
        }
        
        
        if (myParsedDeliveryCostsPerArea != null) {

          myNewlyParsedPostcodeAreas.add(myParsedDeliveryCostsPerArea);
          myParsedDeliveryCostsPerArea = null;
        }
      }
    } else if (qName.equals("kg")) {
      kg = false;

      // ID groups are set on the current discount only if at least one non-empty "ki" was read.
      if (myParsedDiscountIds.size() == 0) {

      } else {

        this.discount.setIDGroups(myParsedDiscountIds);
        myParsedDiscountIds = null;
      }

    } else if (qName.equals("ki")) {
      ki = false;

      // A "ki" without ids adds no inner list.
      if (discount_ids.size() == 0) {

      } else {

        myParsedDiscountIds.add(discount_ids);
        discount_ids = null;
      }
    } else if (qName.equals("pd")) {
      pd = false;
      // The collected dishes are appended to the menu's list, so several "pd" blocks accumulate.
      if (popularDishes != null) {

        menu.getPopularDishes().addAll(this.popularDishes);
        popularDishes = null;
      }
    } else if (qName.equals("all")) {
      all = false;
      // The id list is set even when empty, but only a non-empty one marks the menu as having
      // allergens. Additives below follow the same rule.
      if (allergensList != null) {

        foodInformation.setAllergensIdList(allergensList);
        if (allergensList.isEmpty() == false) {

          menu.setHasAllergens(true);
        }
        allergensList = null;
      }
    } else if (qName.equals("add")) {
      add = false;
      if (additivesList != null) {

        foodInformation.setAdditivesIdList(additivesList);
        if (additivesList.isEmpty() == false) {

          menu.setHasAdditives(true);
        }
        additivesList = null;
      }
    } else if (qName.equals("mpt")) {
      mpt = false;
    } else if (qName.equals("nm")) {
      nm = false;
    } else if (qName.equals("bn")) {
      bn = false;
    } else if (qName.equals("ad")) {
      inAddress = false;
    } else if (qName.equals("st")) {
      st = false;
    } else if (qName.equals("hn")) {
      hn = false;
    } else if (qName.equals("tn")) {
      tn = false;
    } else if (qName.equals("oo")) {
      oo = false;
    } else if (qName.equals("lu")) {
      lu = false;
    } else if (qName.equals("nt")) {
      nt = false;
    } else if (qName.equals("sl")) {
      sl = false;
    } else if (qName.equals("rv")) {
      rv = false;
    } else if (qName.equals("ck")) {
      ck = false;
    } else if (qName.equals("op")) {
      op = false;
    } else if (qName.equals("mi")) {
      mi = false;
    } else if (qName.equals("mt")) {
      mt = false;
    } else if (qName.equals("mf")) {
      mf = false;
    } else if (qName.equals("dt")) {
      dt = false;
    } else if (qName.equals("et")) {
      et = false;
    } else if (qName.equals("tm")) {
      tm = false;
    } else if (qName.equals("pp")) {
      pp = false;
    } else if (qName.equals("ma")) {
      inMinimumAmount = false;
    } else if (qName.equals("fr")) {
      fr = false;
    } else if (qName.equals("to")) {
      to = false;
    } else if (qName.equals("id")) {
      id = false;
    } else if (qName.equals("ds")) {
      ds = false;
    } else if (qName.equals("pu")) {
      pu = false;
    } else if (qName.equals("dp")) {
      dp = false;
    } else if (qName.equals("dn")) {
      dn = false;
    } else if (qName.equals("tp")) {
      tp = false;
    } else if (qName.equals("tc")) {

      tc = false;
    } else if (qName.equals("ah")) {
      inDeliveryMethod = false;
    } else if (qName.equals("dl")) {
      dl = false;
    } else if (qName.equals("oh")) {
      oh = false;
    } else if (qName.equals("pt")) {
      pt = false;
    } else if (qName.equals("dm")) {
      dm = false;
    }else if (qName.equals("sz")) {
      sz = false;
    } else if (qName.equals("en")) {
      en = false;

      return false;
    } else if (qName.equals("is")) {
      is = false;
    } else if (qName.equals("do")) {
      doo = false;
    } else if (qName.equals("ddm")) {
      ddm = false;
    } else if (qName.equals("wd")) {
      wd = false;
    } else if (qName.equals("mh")) {
      mh = false;
    } else if (qName.equals("ft")) {
      ft = false;
    } else if (qName.equals("ce")) {
      ce = false;
    }else if (qName.equals("ply")) {
      ply = false;
    }
    else if (qName.equals("lt")) {
      lt = false;
    }
    else if (qName.equals("ln")) {
      ln = false;
    }
    else if (qName.equals("bd")) {
      inNumOfRatings = false;
    }
    else if (qName.equals("pz")) {
      pz = false;
    }
    else if (qName.equals("ap")) {
      ap = false;
    } else if (qName.equals("ea")) {
      ea = false;
    }

    else if (qName.equals("fai")) {
      fai = false;

      // Choice is tested last but wins whenever "ch" is open. Otherwise an open "sz" picks the
      // extra size, and an open product picks the primary size.
      if (pr && sz == false && ch == false) {
        primarySize.setFoodInformation(foodInformation);
      } else if (sz == true && ch == false) {
        size.setFoodInformation(foodInformation);
      } else if (ch == true) {
        choice.setFoodInformation(foodInformation);
      }
      foodInformation = null;
    } else if (qName.equals("cti")) {
      cti = false;
    } else if (qName.equals("lgl")) {
      lgl = false;
    } else if (qName.equals("own")) {
      own = false;
    } else if (qName.equals("crn")) {
      crn = false;
    } else if (qName.equals("tcr")) {
      tcr = false;
    } else if (qName.equals("vat")) {
      vat = false;
    } else if (qName.equals("xtr")) {
      xtr = false;
    }

    else if (qName.equals("caf")) {
      caf = false;
    } else if (qName.equals("abv")) {
      abv = false;
    } else if (qName.equals("dep")) {
      dep = false;
    } else if (qName.equals("ltr")) {
      ltr = false;
    } else if (qName.equals("cld")) {
      cld = false;
    } else if (qName.equals("clp")) {
      clp = false;
    } else if (qName.equals("kgm")) {
      kgm = false;
    } else if (qName.equals("cgd")) {
      cgd = false;
    } else if (qName.equals("cgp")) {
      cgp = false;
    } else if (qName.equals("xfm")) {
      xfm = false;
    } else if (qName.equals("nut")) {
      nut = false;
    } else if (qName.equals("adr")) {
      adr = false;
    } else {

      // Unknown tags return false.
      return false;
    }
    return true;
  }

  @Override
  public boolean processOkTag(String text) {
    // Branch order decides what a shared tag means. A branch tested earlier claims the text before
    // any later branch can see it.
    if (inRestaurantId) {

      restaurant.setId(text);
    } else if (mh) {

      restaurant.setHeaderImage(text);
    } else if (nm == true && inCategories == false && ap == false) {

      // "nm" is the restaurant name only outside "cs" and the plastic bag.
      restaurant.setName(text);
    } else if (bn == true) {

      restaurant.setBranchName(text);
    } else if (inAddress) {

      // The address tags fill the restaurant's street, house number, postcode, city and
      // coordinates, each kept as text.
      if (st == true) {

        restaurant.setStreet(text);
      } else if (hn == true) {

        restaurant.setHouseNumber(text);
      } else if (inPostcode) {

        restaurant.setPostcode(text);
      } else if (tn == true) {

        restaurant.setCity(text);
      } else if (lt) {
        restaurant.setLatitude(text);
      } else if (ln) {
        restaurant.setLongitude(text);
      }
    } else if (lgl) {
      // Under "lgl" the same address tags, reached through "adr", fill the colophon fields instead
      // of the main address.
      if (own) {
        restaurant.setOwner(text);
      } else if (tcr) {
        restaurant.setCommercialRegister(text);
      } else if (vat) {
        restaurant.setVatNumber(text);
      } else if (adr) {

        if (st == true) {

          restaurant.setColophonStreet(text);
        } else if (hn == true) {

          restaurant.setColophonHouseNumber(text);
        } else if (inPostcode) {

          restaurant.setColophonPostcode(text);
        } else if (tn == true) {

          restaurant.setColophonCity(text);
        }
      }
    } else if (oo) {

      // Inside "oo" each child tag is one profile field. For "ft", text "1" turns the food tracker
      // on and any other text turns it off.
      if (lu) {

        restaurant.setLogoUrl(text);
      } else if (nt) {

        restaurant.setInformation(text);
      } else if (sl) {

        restaurant.setSlogan(text);
      } else if (rv) {

        restaurant.setGrade(text);
        
      }else if (inNumOfRatings) {

        restaurant.setNumOfRatings(text);
      } else if (ft) {

        if (text.equals("1") == true) {

          restaurant.setFoodTracker(true);
        } else {
          restaurant.setFoodTracker(false);
        }
      }
    } else if (dm) {
      // Inside "dm", "ah" is the restaurant's order methods. Inside a product, the same tag is a
      // size's delivery method.
      if (inDeliveryMethod) {

        restaurant.setOrderMethods(text);
      } else if (dl) {

        if (op) {

          restaurant.getDeliverInfo().setOpenClosed(text);
        } else if (oh) {

          restaurant.getDeliverInfo().setOrderAhead(text);
        } else if (mpt) {

          // The meal preparation time is trimmed before parsing, so " 20 " gives 20. Non-numeric
          // text throws NumberFormatException.
          restaurant.getDeliverInfo().setMealPrepTime(
              Integer.parseInt(text.trim()));
        }
      } else if (pu) {

        // Within "dm", the "pu" flag marks the pickup section, mirroring "dl" for delivery.
        if (op) {

          restaurant.getPickUpInfo().setOpenClosed(text);
        } else if (oh) {

          restaurant.getPickUpInfo().setOrderAhead(text);
        } else if (mpt) {

          restaurant.getPickUpInfo().setMealPrepTime(
              Integer.parseInt(text.trim()));
        }
      }
    } else if (ck) {

      // Checked before "ds" and "pm", so text under "ck" is always the cache key.
      restaurant.setCacheKey(text);
    } else if (ds == true && !inCategories && ap == false) {

      // "ds" is the distance only outside categories and "ap"; inside them it is a description.
      // Malformed text throws NumberFormatException.
      restaurant.setDistance(Double.parseDouble(text));
    } else if (pm == true) {
      // Payment fields apply only inside an open "me". Text under "pm" but outside "me" is
      // consumed without effect.
      if (me == true) {
        if (mi == true) {

          current_paymentMethod.setId(text);
        } else if (mt == true) {

          current_paymentMethod.setFixedCosts(parseCharsToDecimal(text));

        } else if (mf == true) {

          current_paymentMethod.setPercentageCosts(parseCharsToDecimal(text));
        }
      }
    } else if (dt == true || pt == true) {
      // Times inside a "ct" element are skipped here. "st" doubles as the start-time tag and "et"
      // marks the end time of the open "ti" window.
      if (inCategory == false) {
        if (td == true) {

          if (ti == true) {
            if (st) {
              delivery_time.setStartTime(text);
            } else if (et) {
              delivery_time.setEndTime(text);
            }
          }
        } else if (tm == true) {
          if (ti == true) {
            if (st) {
              delivery_time.setStartTime(text);
            } else if (et) {
              delivery_time.setEndTime(text);
            }
          }
        }
      }
    }

    else if (inDeliveryCosts == true) {
      // "ma" directly under "dc" is the restaurant's minimum amount. Inside "co", "fr" and "to"
      // bound a step and "ct" text is its cost.
      if (inMinimumAmount == true) {

        restaurant.setMinimumAmount(parseCharsToDecimal(text));
      } else if (inCosts == true) {
        if (this.fr == true) {

          this.deliver_costs.setFrom(parseCharsToDecimal(text));
        } else if (to == true) {

          this.deliver_costs.setTo(parseCharsToDecimal(text));
        } else if (inCategory == true) {

          deliver_costs.setCosts(parseCharsToDecimal(text));
        }
      }
    } else if (inPostcodeAreas == true) {

      // Within an area, "pp" text inside "pc" adds one postcode. The minimum amount and cost steps
      // belong to the area itself.
      if (da) {
        if (inPostcode) {

          if (pp == true) {

            postcodeAreaPart.add(text);
          }
        } else if (inMinimumAmount == true) {

          myParsedDeliveryCostsPerArea.setMinimumAmount(parseCharsToDecimal(text));
        } else if (inCosts == true) {
          if (this.fr == true) {

            this.postcodeAreaCost.setFrom(parseCharsToDecimal(text));
          } else if (to == true) {

            this.postcodeAreaCost.setTo(parseCharsToDecimal(text));
          } else if (inCategory == true) {

            postcodeAreaCost.setCosts(parseCharsToDecimal(text));
          }
        }
      }
    }else if(ply){
      // The text is an index into PolygonStatus.values(): "0" picks the first constant. A value
      // outside the range throws ArrayIndexOutOfBoundsException.
      int statusNumber = Integer.parseInt(text);
      
      restaurant.setPolygonStatus(RestaurantAbstract.PolygonStatus.values()[statusNumber]);
    }else if(pd) {
    
      // Only "pz" children add a dish; other text under "pd" is consumed without effect.
      if (pz) {
        this.popularDishes.add(text);
      }
    } else if (inCategories == true) {
      if (inCategory == true) {

        // Category fields are read only while "ps" is closed, so product ids, names and
        // descriptions cannot overwrite them.
        if (this.id == true && ps == false) {

          category.setCatid(text);
        } else if (this.nm == true && ps == false && true) {
          category.setName(text);
        } else if (ds == true && ps == false && true) {
          category.setDescription(text);
        } else if (this.cti == true && ps == false && true) {
          category.setImageURL(text);
        } else if (inCategoryTimes == true && ps == false && true) {
          if (ru == true) {
            if (st) {
              startend.setStartTime(text);
            } else if (en) {
              startend.setEndTime(text);
            }
          }
        } else if (inAllCategoryTimes == true && ps == false && true) {

          if (dr == true) {
            // "od" text sets the weekday that the following "ru" range receives when it closes.
            if (od == true) {

              weekday = text;
            } else if (ru == true) {
              if (st) {
                startend.setStartTime(text);
              } else if (en) {
                startend.setEndTime(text);
              }
            }
          }
        } else if (ps == true && pr == true) {

          // This local shadows the field. It writes to the extra size inside "sz" and to the
          // primary size otherwise.
          ProductSize size;

          if (sz == true) {

            size = this.size;
          } else {
            size = primarySize;
          }
          // Ids inside "fai" are allergen or additive ids, and ids inside "ss" are choice ids, so
          // both are excluded here.
          if (id == true && fai == false && ss == false) {

            size.setSizeid(text);


          } else if (nm == true && ss == false) {

            // The first character is upper-cased, so the text must be non-empty, since
            // substring(0, 1) throws on an empty string. Example: "pizza [30 cm]" becomes "Pizza
            // [30 cm]".
            text = text.substring(0, 1).toUpperCase() + text.substring(1);

            // a size name is given in brackets after the product name
            final Pattern pattern1 = Pattern.compile("\\[.*\\]");

            final Matcher matcher1 = pattern1.matcher(text);
            String name = text;
            String sizeName = null;

            // The pattern is greedy and spans from the first "[" to the last "]". Example: "Menu
            // [small] plus [drink]" gives name "Menu" and size name "small plus drink", since
            // every bracket is removed.
            while (matcher1.find()) {
              if (matcher1.group() != null) {

                name = text.replace(matcher1.group(), "").trim();
                sizeName = matcher1.group().replace("[", "")
                .replace("]", "").trim();
              }
            }
            // Only a primary size renames the product. An extra size's bracketed name sets just
            // that size's name, and text without brackets sets it to null.
            if (this.sz == false) {

              product.setName(name);
            }

            size.setName(sizeName);

          } else if (ds == true && ss == false) {

            // Descriptions are capitalized the same way and belong to the size, not the product.
            text = text.substring(0, 1).toUpperCase() + text.substring(1);

            size.setProductDescription(text);
           
          } else if (pu == true && ss == false && sz == false) {

            // The photo URL is read only for the product itself, never for an extra size.
            product.setPhotourl(text);

          } 
          else if (inDeliveryMethod == true && ss == false) {
            size.setDeliveryMethod(text);
          }
          else if (inPostcode == true && ss == false) {
            size.setDeliveryPrice(parseCharsToDecimal(text));
          }
          
          else if (tc == true && ss == false) {

            // Delivery prices come from "pc" text and pickup prices from "tc" text, both parsed by
            // parseCharsToDecimal.
            size.setPickupPrice(parseCharsToDecimal(text));
          } else if (fai == true) {

            // Only "id" children fill the allergen and additive lists created at "all" and "add".
            if (all == true && id == true) {

              allergensList.add(text);
            } else if (this.add == true && id == true) {

              additivesList.add(text);
            } else if (nut == true) {

              foodInformation.setNutritionFacts(text);
            } else if (xtr) {
              if (caf == true) {

                // Ratios and quantities are parsed as Double, while deposits and per-unit costs
                // use BigDecimal. Malformed text throws NumberFormatException from either.
                foodInformation.setCaffeine(Double.parseDouble(text));
              } else if (abv == true) {

                foodInformation.setAlcoholPerVolume(Double.parseDouble(text));
              } else if (dep == true) {

                foodInformation.setBottleDeposit(new BigDecimal(text));
              } else if (ltr == true) {

                foodInformation.setVolumePerLitre(Double.parseDouble(text));
              } else if (cld == true) {

                foodInformation.setCostPerLitreDelivery(new BigDecimal(text));
              } else if (clp == true) {

                foodInformation.setCostPerLitrePickup(new BigDecimal(text));
              } else if (kgm == true) {

                foodInformation.setVolumePerKilogram(Double.parseDouble(text));
              } else if (cgd == true) {

                foodInformation.setCostPerGramDelivery(new BigDecimal(text));
              } else if (cgp == true) {

                foodInformation.setCostPerGramPickup(new BigDecimal(text));
              }

            }

          } else if (xfm == true && ss == false) {

            // Only "1", after trimming, excludes the size from the minimum amount; any other text
            // includes it.
            if (text.trim().equals("1") == true) {

              size.setExcludedFromMinimum(true);
            } else {

              size.setExcludedFromMinimum(false);
            }
          } else if (ss == true && sd == true) {

            // "nm" names the sidedish only outside "cc"; inside a choice it names the choice.
            if (this.nm == true && cc == false) {

              sidedish.setName(text);
            } else if (cc == true) {
              if (ch == true) {
                if (id == true && fai == false) {

                  choice.setChoiceID(text);
                } else if (nm == true) {

                  choice.setName(text);
                } else if (inPostcode == true) {

                  choice.setDeliveryPrice(parseCharsToDecimal(text));
                } else if (tc == true) {

                  choice.setPickupPrice(parseCharsToDecimal(text));
                } else if (xfm == true) {

                  if (text.trim().equals("1") == true) {

                    choice.setExcludedFromMinimum(true);
                  } else {
                    choice.setExcludedFromMinimum(false);
                  }
                }
              }

            } else if (tp == true) {

              // "tp" sets the sidedish type only when no "cc" is open.
              sidedish.setType(text);
            }
          }
        }
      } else if (ks == true) {

        // Discounts in "ks" sit inside "cs" but outside any "ct". Here "pr" is the price and "da"
        // the amount, because their start tags created nothing inside "ks".
        if (kk == true) {

          if (tp == true) {

            discount.setType(text);
          } else if (nm == true) {


            discount.setName(text);
          } else if (ds == true) {

            discount.setDescription(text);
          } else if (pr == true) {

            discount.setPrice(parseCharsToDecimal(text));
          } else if (da == true) {

            discount.setAmount(parseCharsToDecimal(text));
          } else if (dp == true) {

            discount.setPercentage(parseCharsToDecimal(text));
          } else if (this.dn == true) {

            discount.setProductNumber(text);
          } else if (kg == true) {

            if (ki == true && id == true) {

              discount_ids.add(text);
            }

          } else if (en == true) {

            // For "en" and "is", text "1" gives true and any other text false.
            if (text.equals("1")) {
              discount.setRepeat(true);
            } else {
              discount.setRepeat(false);
            }
          } else if (is == true) {

            if (text.equals("1")) {
              discount.setCalculateSideDishes(true);
            } else {
              discount.setCalculateSideDishes(false);
            }
          } else if (doo == true) {

            discount.setMinimumAmount(parseCharsToDecimal(text));
          } else if (ddm == true) {

            discount.setOrderMode(text);
          }
        }
      } else if (inAllDiscounts == true) {
        // Same fields as in "ks", plus a weekday from "wd", which is tested before the name.
        if (kk == true) {

          if (tp == true) {

            discount.setType(text);
          } else if (wd == true) {

            discount.setWeekday(text);
          } else if (nm == true) {
           

            discount.setName(text);
          } else if (ds == true) {

            discount.setDescription(text);
          } else if (pr == true) {

            discount.setPrice(parseCharsToDecimal(text));
          } else if (da == true) {

            discount.setAmount(parseCharsToDecimal(text));
          } else if (dp == true) {

            discount.setPercentage(parseCharsToDecimal(text));
          } else if (this.dn == true) {

            discount.setProductNumber(text);
          } else if (kg == true) {

            if (ki == true && id == true) {

              discount_ids.add(text);
            }

          } else if (en == true) {

            if (text.equals("1")) {
              discount.setRepeat(true);
            } else {
              discount.setRepeat(false);
            }
          } else if (is == true) {

            if (text.equals("1")) {
              discount.setCalculateSideDishes(true);
            } else {
              discount.setCalculateSideDishes(false);
            }
          } else if (doo == true) {

            discount.setMinimumAmount(parseCharsToDecimal(text));
          } else if (ddm == true) {

            discount.setOrderMode(text);
          }
        }
      }
      // ap = additional plastic bag
    } else if (ap == true) {
      // The plastic bag reuses product tags. Only the "id" text creates the bag, and the other
      // fields write into menu.getPlasticBag().
      if (this.pr == true) {
        if (this.id == true && ss == false) {

          PlasticBag pb = new PlasticBag();
          pb.setId(text);
          menu.setPlasticBag(pb);
        } else if (this.nm == true && ss == false) {
           text = text.substring(0, 1).toUpperCase() + text.substring(1);
           String name = text;
           final Pattern pattern1 = Pattern.compile("\\[.*\\]");

           final Matcher matcher1 = pattern1.matcher(text);

           while (matcher1.find()) {
             if (matcher1.group() != null) {

               name = text.replace(matcher1.group(), "").trim();
             }
           }


          // Bracketed text is removed from the bag name, and no size name is kept.
          menu.getPlasticBag().setName(name);
        } else if (this.ds == true && ss == false) {
          text = text.substring(0, 1).toUpperCase() + text.substring(1);

          menu.getPlasticBag().setDescription(text);
        } else if (inDeliveryMethod == true && ss == false) {
          menu.getPlasticBag().setDeliveryMethod(text);
      
        } else if (ea == true && ss == false) {

          // "ea" is read only for the plastic bag and gives its amount per unit.
          menu.getPlasticBag().setEachAmount(parseCharsToDecimal(text));
        } else if (inPostcode == true && ss == false) {
          menu.getPlasticBag().setDeliveryPrice(parseCharsToDecimal(text));
        }
        
        else if (tc == true && ss == false) {

          menu.getPlasticBag().setPickupPrice(parseCharsToDecimal(text));
        }
      }
    }else if (inCategory == true && inCategories == false
        && inDeliveryCosts == false && inPostcodeAreas == false) {
      ((MenucardRequestResult) requestResult).setServerTime(text);
    } else if (wd == true && inAllDiscounts == false) {

      ((MenucardRequestResult) requestResult).setWeekday(text);
    }else if(ce)
    {
      ((MenucardRequestResult) requestResult).setClearEmail(text.trim().equals("1"));
    }
    
    else {
      // Reached when no outer branch matched. Before this, "ct" text outside categories, delivery
      // costs and postcode areas gave the server time, "wd" outside "ak" gave the weekday, and
      // "ce" text "1" turned clear email on.
      return false;
    }

    // True means an outer branch claimed the text, even when no inner flag combination stored it.
    return true;
  }
}
