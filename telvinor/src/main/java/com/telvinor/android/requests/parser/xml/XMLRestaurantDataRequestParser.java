/*
 * Builds a RestaurantDetails and a Menu from a restaurant-data XML response and hands both to a
 * RestaurantDataRequestResult. Three callbacks share one set of instance fields. parseStartTag
 * raises a boolean flag for each tag and creates the object or list that the tag opens.
 * processOkTag writes element text into the current object that the raised flags point to.
 * parseEndTag lowers the flag and attaches the finished object to its parent. Many short tags are
 * reused in several places, so the meaning of a value depends on which outer flags are raised when
 * its text arrives.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.deprecateddata.Category;
import com.telvinor.android.deprecateddata.Choice;
import com.telvinor.android.deprecateddata.DeliveryCosts;
import com.telvinor.android.deprecateddata.DeliveryInfo;
import com.telvinor.android.deprecateddata.DeliveryWindow;
import com.telvinor.android.deprecateddata.Discount;
import com.telvinor.android.deprecateddata.Menu;
import com.telvinor.android.deprecateddata.PolygonArea;
import com.telvinor.android.deprecateddata.PostcodeArea;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.deprecateddata.ProductSize;
import com.telvinor.android.deprecateddata.RestaurantAbstract;
import com.telvinor.android.deprecateddata.RestaurantDetails;
import com.telvinor.android.deprecateddata.Sidedish;
import com.telvinor.android.repositories.payment.PaymentMethod;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.RestaurantDataRequestResult;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uses requestResult, ok and parseCharsToDecimal, which are inherited because they are not
 * declared here; requestResult is set in the constructor and cast back wherever a result value is
 * stored.
 */
public class XMLRestaurantDataRequestParser extends XMLGenericParser implements RequestParser {

    /**
     * State for the area blocks and lists. myNewlyParsedPostcodeAreas collects one PostcodeArea
     * per "da" inside "dd", and myParsedDeliveryCostsPerArea is the area being built.
     * myParsedDiscountIds holds the id groups of the current discount. myParsedPaymentMethods
     * holds the methods of the current "pm" block.
     */
    private ArrayList<PostcodeArea> myNewlyParsedPostcodeAreas;
    private ArrayList<ArrayList<String>> myParsedDiscountIds;
    private ArrayList<PaymentMethod> myParsedPaymentMethods;
    private PostcodeArea myParsedDeliveryCostsPerArea;

    /**
     * Objects being filled at the moment. Most are created by the start tag that opens them and
     * set back to null by their end tag once handed to their parent, so the next element of the
     * same kind starts from a fresh object.
     */
    private RestaurantDetails restaurant;
    private Menu menu;
    private Category category;
    private Product product;
    private ProductSize size;
    /**
     * primarySize holds the name, prices and side dishes of the product itself, and size holds an
     * extra size read inside "sz". Both end up in productSizes, with primarySize placed at index
     * 0.
     */
    private ProductSize primarySize;
    private Sidedish sidedish;
    private Choice choice;
    private Discount discount;
    /**
     * Window lists for today and tomorrow, kept apart for delivery ("dt") and pickup ("pt").
     * delivery_time is the single window being read, whichever of the four lists it later joins.
     */
    private ArrayList<DeliveryWindow> delivery_times_today;
    private ArrayList<DeliveryWindow> delivery_times_tomorrow;
    private ArrayList<DeliveryWindow> pickup_times_today;
    private ArrayList<DeliveryWindow> pickup_times_tomorrow;
    private ArrayList<DeliveryCosts> all_delivery_costs;
    private DeliveryWindow delivery_time;
    /**
     * categoryTimes holds the ranges of the latest "ot", and allCategoryTimes those of the latest
     * "ao". startend is the range being read, and weekday is the day text from "od" that is
     * stamped onto ranges inside "ao".
     */
    private ArrayList<DeliveryWindow> categoryTimes;
    private ArrayList<DeliveryWindow> allCategoryTimes;
    private DeliveryWindow startend;
    private String weekday;
    private ArrayList<Product> products;
    private ArrayList<ProductSize> productSizes;
    private ArrayList<Sidedish> sidedishes;
    private ArrayList<Choice> choices ;
    private ArrayList<String> discount_ids;
    private ArrayList<Discount> discounts;
    private DeliveryCosts deliver_costs;
    private PaymentMethod current_paymentMethod;
    /**
     * postcodeAreaPart and polygonAreas belong to the "pc" block of the current area.
     * postcodeAreaCost and postcodeAreaCosts are the cost entries of that area, kept apart from
     * the flat restaurant costs in deliver_costs.
     */
    private ArrayList<String> postcodeAreaPart;
    private ArrayList<PolygonArea> polygonAreas;
    private PolygonArea polygonArea;
    private DeliveryCosts postcodeAreaCost;
    private ArrayList<DeliveryCosts> postcodeAreaCosts;

    /**
     * One flag per tag, set true by its start tag and false by its end tag. processOkTag tests
     * combinations of these flags. A reused tag such as "st", which holds a street in an address
     * and a start time in a time window, gets its meaning from the flags of the tags around it.
     */
    private boolean inRestaurantId=false;
    private boolean inName=false;
    private boolean inBranchName=false;
    private boolean inAddress=false;
    private boolean inStreet=false;
    private boolean inHouseNumber=false;
    private boolean inPostcode=false;
    private boolean inPickupPrice = false;
    private boolean inOrderMethods = false;
    private boolean inCity=false;
    private boolean inOnlineInfo=false;
    private boolean inLogoUrl=false;
    private boolean inInformation=false;
    private boolean inSlogan=false;
    private boolean inGrade=false;
    private boolean inCacheKey=false;
    private boolean inOpenClosed=false;
    private boolean inPaymentMethods = false;
    private boolean inPaymentMethod = false;
    private boolean inPaymentId = false;
    private boolean inFixedCosts = false;
    private boolean inPercentageCosts = false;
    private boolean inCategory=false;
    private boolean inDeliveryTimes=false;
    private boolean inTimesToday=false;
    private boolean inTimeWindow=false;
    private boolean inEndTime=false;
    private boolean inTimesTomorrow=false;
    private boolean inDeliveryCosts=false;
    private boolean inMinimumAmount=false;
    private boolean inCosts=false;
    private boolean inFrom=false;
    private boolean inTo=false;
    private boolean inPostcodePart=false;
    private boolean inPolygon=false;
    private boolean inPolygonId=false;
    private boolean inPolygonString=false;
    private boolean inPostcodeAreas=false;
    private boolean inCatalog=false;
    private boolean inCategoryTimes = false;
    private boolean inRange = false;
    private boolean inId = false;
    private boolean inDescription = false;
    private boolean inProducts = false;
    private boolean inProduct = false;
    private boolean inPickUp = false;
    private boolean inSidedishes = false;
    private boolean inSidedish = false;
    private boolean inChoices = false;
    private boolean inChoice = false;
    private boolean inDiscounts = false;
    private boolean inDiscount = false;
    private boolean inType = false;
    private boolean inEnd = false;
    private boolean inDeliveryAmount = false;
    private boolean inPercentage = false;
    private boolean inProductNumber = false;
    private boolean inDiscountIdGroups = false;
    private boolean inDiscountIds = false;
    private boolean inCalculateSideDishes = false;
    private boolean inDiscountMinimum = false;
    private boolean inOrderMode = false;
    private boolean inAllDiscounts = false;
    private boolean inWeekday = false;
    private boolean inAllCategoryTimes = false;
    private boolean inWeekdayTag = false;
    private boolean inOrderDay = false;
    private boolean inFoodTracker = false;
    private boolean inDelivery = false;
    private boolean inOrderAhead = false;
    private boolean inPickUpInfo = false;
    private boolean inDeliveryMethods = false;
    private boolean inMealPrepTime = false;
    private boolean inClearEmail = false;
    private boolean inSize = false;
    private boolean inPolygonStatus = false;
    private boolean inLatitude = false;
    private boolean inLongitude = false;
    private boolean inPopularDishes = false;
    private boolean inPopularDish = false;
    private boolean inNumOfRatings = false;
    private boolean inLegal = false;
    private boolean inOwner = false;
    private boolean inRegistrationNumber = false;
    private boolean inCommercialRegister = false;
    private boolean inVatNumber = false;
    private boolean inColophonAddress = false;
    private boolean inHeaderImage = false;

    /**
     * Names collected inside "pd". At the "pd" end they are added to the menu and the field is
     * cleared.
     */
    private ArrayList<String> popularDishes = null;

    /**
     * requestResult must be a RestaurantDataRequestResult because every method below casts it to
     * that type before storing values.
     */
    public XMLRestaurantDataRequestParser() {
        super();
        requestResult = new RestaurantDataRequestResult();
    }

    /**
     * Handles a closing tag. It lowers the tag's flag and, for container tags, moves the finished
     * object into its parent and clears the field. It returns true for recognised tags, false for
     * "ti" and "en" even though both are handled, and false for unknown tags.
     */
    @Override
    protected boolean parseEndTag(String localName) {
        if ( localName.equals("mh") ) {
            inHeaderImage = false;
        } else if ( localName.equals("rd")) {
            // At the "rd" end ok drops to false. The restaurant passes to the result only if one
            // was opened, and the menu passes only together with it.
            ok=false;
            if(restaurant!=null){
                ((RestaurantDataRequestResult) requestResult).setRestaurant(restaurant);
                restaurant=null;

                if(menu!=null){
                    ((RestaurantDataRequestResult) requestResult).setMenu(menu);
                    menu = null;
                }
            }
            // Clearing categoryTimes here stops the last "ot" ranges of this document from being
            // attached to products parsed in a later "rd".
            if ( categoryTimes != null ) { categoryTimes = null; }
        } else if ( localName.equals("ri")) {
            inRestaurantId=false;
        } else if ( localName.equals("pc")) {
            // Inside "dd" this closes an area's postcode block: postcodes and polygons are stored
            // on the area only when at least one was read. Elsewhere "pc" only lowers its flag.
            inPostcode=false;
            if(inPostcodeAreas==true){
                if(postcodeAreaPart.size()!=0){
                    myParsedDeliveryCostsPerArea.setPostcodeList(postcodeAreaPart);
                    postcodeAreaPart=null;
                }
                if(!polygonAreas.isEmpty()){
                    myParsedDeliveryCostsPerArea.setPolygonAreas(polygonAreas);
                    polygonAreas=null;
                }
            }
        } else if ( localName.equals("od")) {
            inOrderDay = false;
        } else if ( localName.equals("pm")) {
            // Stores the methods collected inside this "pm" on the restaurant, then clears the
            // list so a later "pm" begins empty.
            inPaymentMethods = false;

            if ( myParsedPaymentMethods != null ) {
                restaurant.setPaymentMethods(myParsedPaymentMethods);
                myParsedPaymentMethods = null;
            }
        } else if ( localName.equals("me") ) {
            // Adds the finished method to the list opened by the enclosing "pm".
            inPaymentMethod = false;

            if ( current_paymentMethod != null ) {
                myParsedPaymentMethods.add(current_paymentMethod);
                current_paymentMethod = null;
            }
        } else if ( localName.equals("ct")) {
            // Outside "cs", "ct" is a plain value tag, such as a cost amount or the server time,
            // so only inside the catalog does it close a category. A category is added to the menu
            // only after its id text has arrived. Without an id it is not added, and the next "ct"
            // start replaces it.
            inCategory = false;

            if(inCatalog==true) {
                if ( category != null && category.getCatid() != null ) {
                    menu.getCategories().add(category);
                    category = null;
                }
            }
        } else if ( localName.equals("td")) {
            // The same "td" closes either delivery or pickup windows. "dt" is checked before "pt",
            // and an empty list is not attached.
            inTimesToday = false;

            if (inDeliveryTimes) {
                if(delivery_times_today.size()!=0){
                    restaurant.getDeliverInfo().setTimes_today(delivery_times_today);
                    delivery_times_today = null;
                }
            } else if (inPickUpInfo) {
                if ( pickup_times_today.size() != 0 ) {
                    restaurant.getPickUpInfo().setTimes_today(pickup_times_today);
                    pickup_times_today = null;
                }
            }
        } else if ( localName.equals("tm")) {
            // Same rule as "td": the list goes to the delivery info or the pickup info according
            // to the open parent, and only when it is non-empty.
            inTimesTomorrow = false;

            if (inDeliveryTimes) {
                if ( delivery_times_tomorrow.size() != 0 ) {
                    restaurant.getDeliverInfo().setTimes_tomorrow(delivery_times_tomorrow);
                    delivery_times_tomorrow = null;
                }
            } else if (inPickUpInfo) {
                if ( pickup_times_tomorrow.size() != 0 ) {
                    restaurant.getPickUpInfo().setTimes_tomorrow(pickup_times_tomorrow);
                    pickup_times_tomorrow = null;
                }
            }
        } else if ( localName.equals("ti")) {
            // The window joins one of four lists chosen by the outer flags. For example, a "ti"
            // inside "td" inside "pt" goes to pickup_times_today.
            if (inDeliveryTimes) {
                if (inTimesToday) {
                    if (delivery_time != null) {
                        delivery_times_today.add(delivery_time);
                        delivery_time = null;
                    }
                } else if (inTimesTomorrow) {
                    if (delivery_time != null) {
                        delivery_times_tomorrow.add(delivery_time);
                        delivery_time = null;
                    }
                }
            } else if (inPickUpInfo) {
                if (inTimesToday) {
                    if ( delivery_time != null ) {
                        pickup_times_today.add(delivery_time);
                        delivery_time = null;
                    }
                } else if (inTimesTomorrow) {
                    if ( delivery_time != null ) {
                        pickup_times_tomorrow.add(delivery_time);
                        delivery_time = null;
                    }
                }
            }

            // inTimeWindow is lowered only after the window has been stored.
            inTimeWindow=false;
            return false;
        } else if ( localName.equals("dc")) {
            // Flat delivery cost entries from "dc" go to the restaurant only when at least one
            // "co" was read.
            inDeliveryCosts=false;
            if ( all_delivery_costs.size() != 0 ) {
                restaurant.setDeliveryCosts(all_delivery_costs);
                all_delivery_costs=null;
            }
        } else if ( localName.equals("co")) {
            // The list is chosen by inPostcodeAreas, which matches the choice made at the "co"
            // start. Flat costs go to all_delivery_costs, and costs inside "dd" go to the current
            // area's list.
            inCosts=false;
            if(inPostcodeAreas==false)
            {
                if ( deliver_costs != null ) {
                    all_delivery_costs.add(deliver_costs);
                    deliver_costs=null;
                }
            } else {
                if ( postcodeAreaCost != null ) {
                    postcodeAreaCosts.add(postcodeAreaCost);
                    postcodeAreaCost=null;
                }
            }
        } else if ( localName.equals("dd")) {
            // All areas read inside "dd" are stored on the restaurant together, and only when
            // there is at least one.
            inPostcodeAreas=false;
            if(myNewlyParsedPostcodeAreas.size()!=0)
            {
                restaurant.setPostcodeCosts(myNewlyParsedPostcodeAreas);
                myNewlyParsedPostcodeAreas = null;
            }
        } else if ( localName.equals("cs")) {
            inCatalog=false;
        } else if (localName.equals("ot")) {
            // The ranges are set on the category but categoryTimes is kept afterwards, because
            // products of the same category read it at their own "pr" end.
            inCategoryTimes=false;
            if (categoryTimes.size() != 0) {
                category.setAvailabilityTimes(categoryTimes);
            }
        } else if (localName.equals("ao")) {
            // Ranges read inside "ao" carry their weekday and are stored separately from the "ot"
            // ranges.
            inAllCategoryTimes=false;
            if (allCategoryTimes.size() != 0) {
                category.setAllAvailabilityTimes(allCategoryTimes);
            }
        } else if (localName.equals("ru")) {
            inRange=false;

            // A range outside "ao" joins categoryTimes. A range inside "ao" is stamped with the
            // day read from "od" and joins allCategoryTimes. If the "dr" had no "od" text, weekday
            // is still null from the "dr" start and the range is stored without a day.
            if (startend!=null&&inAllCategoryTimes==false) {
                categoryTimes.add(startend);
                startend=null;
            } else if (startend!=null&&inAllCategoryTimes==true) {
                if ( weekday != null ) {
                    startend.setWeekday(weekday);
                }
                allCategoryTimes.add(startend);
                startend=null;
            }

        } else if ( localName.equals("ps")) {
            // Products are attached to the current category only when the "ps" held at least one.
            inProducts=false;
            if ( products.size() != 0 ) {
                category.setProductlist(products);
                products= null;
            }
        } else if ( localName.equals("pr")) {
            // The end of an extra size inside "sz" leaves the product open.
            inProduct=(inDiscounts==false && inSize);

            // Inside a discount, "pr" is only the discount's price field, so no product state
            // changes there.
            if(inDiscounts==false){
                // An extra size from "sz" is appended and the method returns at once. The product
                // stays open so that more sizes and its own end tag can follow.
                if ( inSize) {
                    if(size!=null){
                        productSizes.add(size);
                        size=null;
                        return true;
                    }
                }

                // End of the product itself, not of one of its sizes
                if ( inSize == false && product != null ) {

                    // Without further sizes the primary size name is appended to the product name
                    if ( productSizes.size() == 0 && primarySize.getName() != null ) {
                        // Example: a product named "Pizza" whose primary size is named "large" and
                        // that has no extra sizes becomes "Pizza [large]", and the size name is
                        // cleared so the name is held only once.
                        product.setName(product.getName() + " [" + primarySize.getName() + "]");
                        primarySize.setName(null);
                    }

                    // In this branch the primary size is always inserted ahead of the extra sizes.
                    // With two extra sizes the list is [primary, first extra, second extra].
                    productSizes.add(0, primarySize);
                    product.setSizesList(productSizes);

                    // categoryTimes is replaced at each "ot" start and cleared at each category
                    // start and at the "rd" end. A product therefore takes only the times of an
                    // "ot" of its own category seen before it.
                    if (categoryTimes != null && categoryTimes.size() != 0) {
                        product.setAvailabilityTimes(categoryTimes);
                    }

                    // products is normally created by the "ps" start; this creates it for a
                    // product that closes without one.
                    if ( products == null ) {
                        products = new ArrayList<Product>();
                    }

                    products.add(product);

                    // Clearing the product, its size list and its primary size lets the next "pr"
                    // start build a fresh product.
                    product = null;
                    productSizes = null;
                    primarySize = null;
                }
            }

        } else if ( localName.equals("ss")) {
            // Side dishes belong to the extra size if they were read inside "sz", and to the
            // primary size otherwise. Nothing is attached when none were read.
            inSidedishes=false;
            if(sidedishes.size()!=0)
            {
                if(inSize){
                    size.setSidedishesList(sidedishes);
                } else {
                    primarySize.setSidedishesList(sidedishes);
                }
                sidedishes = null;
            }
        } else if ( localName.equals("sd")) {
            // Adds the finished side dish to the list opened by the enclosing "ss".
            inSidedish=false;
            if(sidedish!=null)
            {
                sidedishes.add(sidedish);
                sidedish=null;
            }
        } else if ( localName.equals("cc")) {
            // Choices are set on the side dish that encloses them, and only when at least one was
            // read.
            inChoices=false;
            if(choices.size()!=0)
            {
                sidedish.setChoices(choices);
                choices=null;
            }
        } else if ( localName.equals("ch")) {
            // Adds the finished choice to the list opened by "cc".
            inChoice=false;
            if(choice!=null)
            {
                choices.add(choice);
                choice=null;
            }
        } else if ( localName.equals("ak")) {
            // "ak" and "ks" share the discounts field, and each start creates a fresh list. "ak"
            // feeds the menu's all-discounts list, while "ks" feeds its discount list. The field
            // is cleared even when nothing was added.
            inAllDiscounts=false;
            if ( discounts != null && !discounts.isEmpty() ) {
                menu.getAllDiscounts().addAll(discounts);
            }
            discounts=null;
        } else if ( localName.equals("ks")) {
            inDiscounts=false;
            if ( discounts != null && !discounts.isEmpty() ) {
                menu.getDiscounts().addAll(discounts);
            }
            discounts=null;
        } else if ( localName.equals("kk")) {
            // Adds the finished discount to whichever list the enclosing "ks" or "ak" created.
            inDiscount=false;
            if(discount!=null)
            {
                discounts.add(discount);
                discount=null;
            }
        } else if ( localName.equals("da")) {
            // Inside "dd" this closes one area. Its cost list is attached only if non-empty, but
            // the area itself is added even without costs.
            inDeliveryAmount=false;
            if(inPostcodeAreas==true)
            {
                if ( postcodeAreaCosts.size() > 0 ) {
                    myParsedDeliveryCostsPerArea.setDeliveryCosts(postcodeAreaCosts);
                    postcodeAreaCosts = null;
                }
                if( myParsedDeliveryCostsPerArea != null ) {
                    myNewlyParsedPostcodeAreas.add(myParsedDeliveryCostsPerArea);
                    myParsedDeliveryCostsPerArea = null;
                }
            }
        } else if ( localName.equals("kg")) {
            // Example: "kg" containing one "ki" with ids 1 and 2 and another "ki" with id 3 gives
            // [[1, 2], [3]] on the discount. An empty "kg" leaves the discount's groups unset.
            inDiscountIdGroups=false;
            if(myParsedDiscountIds.size()!=0)
            {
                discount.setIDGroups(myParsedDiscountIds);
                myParsedDiscountIds=null;
            }
        } else if ( localName.equals("ki")) {
            // A "ki" group is added only when it held at least one id.
            inDiscountIds=false;
            if(discount_ids.size()!=0)
            {
                myParsedDiscountIds.add(discount_ids);
                discount_ids=null;
            }
        } else if ( localName.equals("pd")) {
            // Popular dish names are appended to the menu's list rather than replacing it.
            inPopularDishes=false;
            if(popularDishes!=null)
            {
                menu.getPopularDishes().addAll(popularDishes);
                popularDishes=null;
            }
        } else if ( localName.equals("nm")) {
            // From here on, most tags only lower their flag.
            inName=false;
        } else if ( localName.equals("bn")) {
            inBranchName=false;
        } else if ( localName.equals("ad")) {
            inAddress=false;
        } else if ( localName.equals("st")) {
            inStreet=false;
        } else if ( localName.equals("hn")) {
            inHouseNumber=false;
        } else if ( localName.equals("tn")) {
            inCity=false;
        } else if ( localName.equals("oo")) {
            inOnlineInfo=false;
        } else if ( localName.equals("lu")) {
            inLogoUrl=false;
        } else if ( localName.equals("nt")) {
            inInformation=false;
        } else if ( localName.equals("sl")) {
            inSlogan=false;
        } else if ( localName.equals("rv")) {
            inGrade=false;
        } else if ( localName.equals("ck")) {
            inCacheKey=false;
        } else if ( localName.equals("op")) {
            inOpenClosed=false;
        } else if ( localName.equals("mi")) {
            inPaymentId = false;
        } else if ( localName.equals("mt") ) {
            inFixedCosts = false;
        } else if ( localName.equals("mf") ) {
            inPercentageCosts = false;
        } else if ( localName.equals("dt")) {
            inDeliveryTimes=false;
        } else if ( localName.equals("et")) {
            inEndTime=false;
        } else if ( localName.equals("tm")) {
            inTimesTomorrow=false;
        } else if ( localName.equals("pp")) {
            inPostcodePart=false;
        } else if ( localName.equals("ppg") ) {
            // A polygon joins the polygonAreas list of the current area's "pc" block.
            inPolygon = false;

            if ( polygonArea != null ) {
                polygonAreas.add(polygonArea);
                polygonArea = null;
            }
        } else if ( localName.equals("pi")) {
            inPolygonId=false;
        } else if ( localName.equals("pg")) {
            inPolygonString=false;
        } else if ( localName.equals("ma")) {
            inMinimumAmount=false;
        } else if ( localName.equals("fr")) {
            inFrom=false;
        } else if ( localName.equals("to")) {
            inTo=false;
        } else if ( localName.equals("id") ) {
            inId=false;
        } else if ( localName.equals("ds") ) {
            inDescription=false;
        } else if ( localName.equals("pu") ) {
            inPickUp=false;
        } else if ( localName.equals("dp") ) {
            inPercentage=false;
        } else if ( localName.equals("dn") ) {
            inProductNumber=false;
        } else if ( localName.equals("tp") ) {
            inType=false;
        } else if ( localName.equals("tc") ) {
            inPickupPrice=false;
        } else if ( localName.equals("ah") ) {
            inOrderMethods=false;
        } else if ( localName.equals("dl") ) {
            inDelivery = false;
        } else if ( localName.equals("oh") ) {
            inOrderAhead = false;
        } else if ( localName.equals("pt") ) {
            inPickUpInfo = false;
        } else if ( localName.equals("dm") ) {
            inDeliveryMethods = false;
        } else if ( localName.equals("sz") ) {
            inSize = false;
        } else if ( localName.equals("en") ) {
            // Like "ti", the "en" end returns false although its flag was lowered.
            inEnd = false;
            return false;
        } else if ( localName.equals("is") ) {
            inCalculateSideDishes = false;
        } else if ( localName.equals("do") ) {
            inDiscountMinimum = false;
        } else if ( localName.equals("ddm") ) {
            inOrderMode = false;
        } else if ( localName.equals("wd") ) {
            inWeekday = false;
        } else if ( localName.equals("ft") ) {
            inFoodTracker = false;
        } else if ( localName.equals("mpt") ) {
            inMealPrepTime = false;
        } else if ( localName.equals("ce") ) {
            inClearEmail = false;
        } else if ( localName.equals("ply") ) {
            inPolygonStatus = false;
        } else if ( localName.equals("lt") ) {
            inLatitude = false;
        } else if ( localName.equals("ln") ) {
            inLongitude = false;
        } else if ( localName.equals("bd") ) {
            inNumOfRatings = false;
        } else if ( localName.equals("pz") ) {
            inPopularDish = false;
        } else if ( localName.equals("lgl") ) {
            inLegal = false;
        } else if ( localName.equals("own") ) {
            inOwner = false;
        } else if ( localName.equals("crn") ) {
            inRegistrationNumber = false;
        } else if ( localName.equals("tcr") ) {
            inCommercialRegister = false;
        } else if ( localName.equals("vat") ) {
            inVatNumber = false;
        } else if ( localName.equals("adr") ) {
            inColophonAddress= false;
        } else {
            // An unrecognised end tag leaves all state unchanged.
            return false;
        }
        return true;
    }

    /**
     * Handles an opening tag. It raises the tag's flag and creates the object or list the tag
     * opens, so that processOkTag and parseEndTag find it ready. It returns true for recognised
     * tags and false for "ti", "en" and unknown tags.
     */
    @Override
    protected boolean parseStartTag(String name) {
        if ( name.equals("mh") ) {
            inHeaderImage = true;
        } else if ( name.equals("rd")) {
            // Creates a fresh restaurant, both DeliveryInfo objects and the menu. The time-list
            // handlers call getDeliverInfo and getPickUpInfo without checking for null, so these
            // objects must exist before any "td" or "tm".
            ok=true;
            restaurant=new RestaurantDetails();

            restaurant.setPickUpInfo(new DeliveryInfo());
            restaurant.setDeliverInfo(new DeliveryInfo());
            menu=new Menu();
        } else if ( name.equals("pc")) {
            inPostcode=true;
            // Each "pc" inside "dd" starts new postcode and polygon lists for the current area.
            if(inPostcodeAreas==true){
                postcodeAreaPart = new ArrayList<String>();
                polygonAreas = new ArrayList<PolygonArea>();
            }
        } else if ( name.equals("pm")) {
            inPaymentMethods = true;
            myParsedPaymentMethods = new ArrayList<PaymentMethod>();
        } else if ( name.equals("me")) {
            inPaymentMethod = true;
            current_paymentMethod = new PaymentMethod();
        } else if ( name.equals("ct")) {
            inCategory=true;
            // Only inside "cs" does "ct" open a new category.
            if(inCatalog) {
                category = new Category();
                categoryTimes = null;
            }
        } else if ( name.equals("td")) {
            inTimesToday=true;
            // Today's list is created for delivery when "dt" is open, or for pickup when "pt" is
            // open; with neither open no list is made.
            if (inDeliveryTimes) {
                delivery_times_today=new ArrayList<DeliveryWindow>();
            } else if (inPickUpInfo) {
                pickup_times_today=new ArrayList<DeliveryWindow>();
            }
        } else if ( name.equals("tm")) {
            inTimesTomorrow=true;
            if (inDeliveryTimes) {
                delivery_times_tomorrow=new ArrayList<DeliveryWindow>();
            } else if (inPickUpInfo) {
                pickup_times_tomorrow=new ArrayList<DeliveryWindow>();
            }
        } else if ( name.equals("ti")) {
            // Every "ti" starts a new window whatever its parent; the parent decides at the end
            // tag which list the window joins.
            inTimeWindow=true;
            delivery_time=new DeliveryWindow();
            return false;
        } else if ( name.equals("dc")) {
            inDeliveryCosts=true;
            all_delivery_costs=new ArrayList<DeliveryCosts>();
        } else if ( name.equals("co")) {
            // The same "co" tag builds a flat cost entry or an area cost entry, depending on
            // whether "dd" is open.
            inCosts=true;
            if(inPostcodeAreas==false){
                deliver_costs=new DeliveryCosts();
            } else {
                postcodeAreaCost=new DeliveryCosts();
            }
        } else if ( name.equals("dd")) {
            // Opens the area block, and the list that collects its areas, before any "da" inside
            // it.
            inPostcodeAreas=true;
            myNewlyParsedPostcodeAreas=new ArrayList<PostcodeArea>();
        } else if ( name.equals("cs")) {
            inCatalog=true;
        } else if (name.equals("ot")) {
            inCategoryTimes=true;
            // Each "ot" replaces categoryTimes with an empty list, so products see only the latest
            // ranges.
            categoryTimes=new ArrayList<DeliveryWindow>();
        } else if (name.equals("ao")) {
            inAllCategoryTimes=true;
            allCategoryTimes=new ArrayList<DeliveryWindow>();
        } else if (name.equals("dr")) {
            // Resets the day so ranges in this "dr" never take the day of an earlier one.
            inWeekdayTag=true;
            if ( weekday != null ) {
                weekday = null;
            }
        } else if (name.equals("od")) {
            inOrderDay=true;
        }  else if (name.equals("ru")) {
            inRange=true;
            startend=new DeliveryWindow();
        } else if ( name.equals("ps")) {
            inProducts=true;
            products=new ArrayList<Product>();
        } else if ( name.equals("pr")) {
            // Three cases: inside a discount nothing is created; inside "sz" a new extra size is
            // created; otherwise a new product is created with its primary size and an empty size
            // list. This depends on "sz" being opened before the inner "pr".
            inProduct=true;
            if(inDiscounts==false){
                if(inSize){
                    size = new ProductSize();
                } else {
                    product=new Product();
                    primarySize = new ProductSize();
                    productSizes=new ArrayList<ProductSize>();
                }
            }
        } else if ( name.equals("ss")) {
            inSidedishes=true;
            sidedishes=new ArrayList<Sidedish>();
        } else if ( name.equals("sd")) {
            inSidedish=true;
            sidedish=new Sidedish();
        } else if ( name.equals("cc")) {
            inChoices=true;
            choices=new ArrayList<Choice>();
        } else if ( name.equals("ch")) {
            inChoice=true;
            choice=new Choice();
        } else if ( name.equals("ks")) {
            // Starts the discount list that the matching "ks" end hands to the menu.
            inDiscounts=true;
            discounts=new ArrayList<Discount>();
        } else if ( name.equals("ak")) {
            inAllDiscounts=true;
            discounts=new ArrayList<Discount>();
        } else if ( name.equals("kk")) {
            inDiscount=true;
            discount=new Discount();
        }  else if ( name.equals("da")) {
            inDeliveryAmount=true;
            // Inside "dd" each "da" starts a new area and its cost list. Elsewhere the tag only
            // raises its flag, for example for a discount amount.
            if(inPostcodeAreas==true){
                myParsedDeliveryCostsPerArea=new PostcodeArea();
                postcodeAreaCosts=new ArrayList<DeliveryCosts>();
            }
        } else if ( name.equals("kg")) {
            inDiscountIdGroups=true;
            // Opens the group list, which each "ki" inside it adds to.
            myParsedDiscountIds=new ArrayList<ArrayList<String>>();
        } else if ( name.equals("ki")) {
            inDiscountIds=true;
            discount_ids=new ArrayList<String>();
        } else if ( name.equals("pd")) {
            inPopularDishes=true;
            // Starts the name list that the "pz" texts are added to.
            popularDishes = new ArrayList<String>();
        } else if ( name.equals("mpt") ) {
            // From here on, most tags only raise their flag.
            inMealPrepTime = true;
        } else if ( name.equals("ri")) {
            inRestaurantId=true;
        } else if ( name.equals("nm")) {
            inName=true;
        } else if ( name.equals("bn")) {
            inBranchName=true;
        } else if ( name.equals("ad")) {
            inAddress=true;
        } else if ( name.equals("st")) {
            inStreet=true;
        } else if ( name.equals("hn")) {
            inHouseNumber=true;
        } else if ( name.equals("tn")) {
            inCity=true;
        } else if ( name.equals("oo")) {
            inOnlineInfo=true;
        } else if ( name.equals("lu")) {
            inLogoUrl=true;
        } else if ( name.equals("nt")) {
            inInformation=true;
        } else if ( name.equals("sl")) {
            inSlogan=true;
        } else if ( name.equals("rv")) {
            inGrade=true;
        } else if ( name.equals("ck")) {
            inCacheKey=true;
        } else if ( name.equals("op")) {
            inOpenClosed=true;
        } else if ( name.equals("mi")) {
            inPaymentId = true;
        } else if ( name.equals("mt") ) {
            inFixedCosts = true;
        } else if ( name.equals("mf") ) {
            inPercentageCosts = true;
        } else if ( name.equals("dt")) {
            inDeliveryTimes=true;
        } else if ( name.equals("et")) {
            inEndTime=true;
        } else if ( name.equals("tm")) {
            inTimesTomorrow=true;
        } else if ( name.equals("pp")) {
            inPostcodePart=true;
        } else if ( name.equals("ppg") ) {
            inPolygon = true;
            polygonArea = new PolygonArea();
        } else if ( name.equals("pi")) {
            inPolygonId=true;
        } else if ( name.equals("pg")) {
            inPolygonString=true;
        } else if ( name.equals("ma")) {
            inMinimumAmount=true;
        } else if ( name.equals("fr")) {
            inFrom=true;
        } else if ( name.equals("to")) {
            inTo=true;
        } else if ( name.equals("id") ) {
            inId=true;
        } else if ( name.equals("ds") ) {
            inDescription=true;
        } else if ( name.equals("pu") ) {
            inPickUp=true;
        } else if ( name.equals("dp") ) {
            inPercentage=true;
        } else if ( name.equals("dn") ) {
            inProductNumber=true;
        } else if ( name.equals("tp") ) {
            inType=true;
        } else if ( name.equals("tc") ) {
            inPickupPrice=true;
        } else if ( name.equals("ah") ) {
            inOrderMethods=true;
        } else if ( name.equals("dl") ) {
            inDelivery = true;
        } else if ( name.equals("oh") ) {
            inOrderAhead = true;
        } else if ( name.equals("pt") ) {
            inPickUpInfo = true;
        } else if ( name.equals("dm") ) {
            inDeliveryMethods = true;
        } else if ( name.equals("sz") ) {
            inSize = true;
        } else if ( name.equals("en") ) {
            inEnd = true;
            return false;
        } else if ( name.equals("is") ) {
            inCalculateSideDishes = true;
        } else if ( name.equals("do") ) {
            inDiscountMinimum = true;
        } else if ( name.equals("ddm") ) {
            inOrderMode = true;
        } else if ( name.equals("wd") ) {
            inWeekday = true;
        } else if ( name.equals("ft") ) {
            inFoodTracker = true;
        } else if ( name.equals("ce") ) {
            inClearEmail = true;
        } else if ( name.equals("ply") ) {
            inPolygonStatus = true;
        } else if ( name.equals("lt") ) {
            inLatitude = true;
        } else if ( name.equals("ln") ) {
            inLongitude = true;
        } else if ( name.equals("bd") ) {
            inNumOfRatings = true;
        } else if ( name.equals("pz") ) {
            inPopularDish = true;
        } else if ( name.equals("lgl") ) {
            inLegal = true;
        } else if ( name.equals("own") ) {
            inOwner = true;
        } else if ( name.equals("crn") ) {
            inRegistrationNumber = true;
        } else if ( name.equals("tcr") ) {
            inCommercialRegister = true;
        } else if ( name.equals("vat") ) {
            inVatNumber = true;
        } else if ( name.equals("adr") ) {
            inColophonAddress = true;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Writes element text into the current object chosen by the flags. The else-if chain stops at
     * the first match, so the order of checks settles shared tags: header image and restaurant id
     * come first, and a name outside the catalog sets the restaurant name. Outside the catalog,
     * costs and areas, a "ct" gives the server time, and "wd" outside "ak" gives the result's
     * weekday. The method returns false only when no outer branch matches.
     */
    @Override
    public boolean processOkTag(String text)  {
        if ( inHeaderImage ) {
            restaurant.setHeaderImage(text);
        } else if ( inRestaurantId )
        {
            restaurant.setId(text);
        }
        else if ( inName && inCatalog==false)
        {
            restaurant.setName(text);
        }
        else if ( inBranchName)
        {
            restaurant.setBranchName(text);
        }
        else if ( inAddress )
        {
            // Address parts share tags with other blocks, so they are read only while "ad" is
            // open.
            if ( inStreet )
            {
                restaurant.setStreet(text);
            }
            else if ( inHouseNumber )
            {
                restaurant.setHouseNumber(text);
            }
            else if ( inPostcode )
            {
                restaurant.setPostcode(text);
            }
            else if ( inCity )
            {
                restaurant.setCity(text);
            } else if ( inLatitude )
            {
                restaurant.setLatitude(text);
            }
            else if ( inLongitude )
            {
                restaurant.setLongitude(text);
            }
        }
        else if ( inLegal )
        {
            // Legal details; inside "adr" the same street, house number, postcode and city tags
            // fill the colophon address.
            if ( inOwner )
            {
                restaurant.setOwner(text);
            }
            else if ( inCommercialRegister )
            {
                restaurant.setCommercialRegister(text);
            }
            else if ( inVatNumber )
            {
                restaurant.setVatNumber(text);
            }
            else if ( inRegistrationNumber )
            {
                restaurant.setRegistrationNumber(text);
            }
            else if ( inColophonAddress )
            {
                if ( inStreet )
                {
                    restaurant.setColophonStreet(text);
                }
                else if ( inHouseNumber )
                {
                    restaurant.setColophonHouseNumber(text);
                }
                else if ( inPostcode )
                {
                    restaurant.setColophonPostcode(text);
                }
                else if ( inCity )
                {
                    restaurant.setColophonCity(text);
                }
            }
        }
        else if ( inOnlineInfo )
        {
            if ( inLogoUrl )
            {
                restaurant.setLogoUrl(text);
            }
            else if ( inInformation )
            {
                restaurant.setInformation(text);
            }
            else if ( inSlogan )
            {
                restaurant.setSlogan(text);
            }
            else if ( inGrade )
            {
                restaurant.setGrade(text);
            } else if ( inNumOfRatings ) {
                restaurant.setNumOfRatings(text);
            } else if ( inFoodTracker ) {
                // Only the exact text "1" counts as true; the text is not trimmed here.
                restaurant.setFoodTracker(text.equals("1") ? true : false);
            }
        }

        else if ( inDeliveryMethods ) {
            // The delivery and pickup sections share the "op", "oh" and "mpt" tags; "dl" or "pu"
            // selects which DeliveryInfo receives the value.
            if ( inOrderMethods ) {
                restaurant.setOrderMethods(text);
            } else if ( inDelivery ) {
                if ( inOpenClosed ) {
                    restaurant.getDeliverInfo().setOpenClosed(text);
                } else if ( inOrderAhead ) {
                    restaurant.getDeliverInfo().setOrderAhead(text);
                } else if ( inMealPrepTime ) {
                    // The text is trimmed before Integer.parseInt, and non-numeric text throws
                    // NumberFormatException.
                    restaurant.getDeliverInfo().setMealPrepTime(Integer.parseInt(text.trim()));
                }
            } else if ( inPickUp ) {
                if ( inOpenClosed ) {
                    restaurant.getPickUpInfo().setOpenClosed(text);
                } else if ( inOrderAhead ) {
                    restaurant.getPickUpInfo().setOrderAhead(text);
                } else if ( inMealPrepTime ) {
                    restaurant.getPickUpInfo().setMealPrepTime(Integer.parseInt(text.trim()));
                }
            }
        }

        else if ( inCacheKey )
        {
            restaurant.setCacheKey(text);
        }
        else if ( inDescription && inCatalog==false)
        {
            // Outside the catalog, "ds" holds a number parsed with Double.parseDouble and stored
            // as the distance; for example "1.5" gives 1.5.
            restaurant.setDistance(Double.parseDouble(text));
        }
        else if ( inPaymentMethods )
        {
            // Values apply only inside a "me" within "pm", to the method created at the "me"
            // start.
            if ( inPaymentMethod )
            {
                if ( inPaymentId )
                {
                    current_paymentMethod.setId(text);
                } else if ( inFixedCosts) {
                    current_paymentMethod.setFixedCosts(parseCharsToDecimal(text));
                } else if ( inPercentageCosts ) {
                    current_paymentMethod.setPercentageCosts(parseCharsToDecimal(text));
                }
            }
        }
        else if ( inDeliveryTimes ) {
            // Delivery windows: inside a "ti", "st" gives the start time and "et" the end time.
            if ( inCategory ) {
                // text inside a "ct" tag of the time lists is ignored
            } else if ( inTimesToday ) {
                if ( inTimeWindow ) {
                    if ( inStreet ) {
                        delivery_time.setStartTime(text);
                    } else if ( inEndTime ) {
                        delivery_time.setEndTime(text);
                    }
                }
            } else if ( inTimesTomorrow ) {
                if ( inTimeWindow ) {
                    if ( inStreet ) {
                        delivery_time.setStartTime(text);
                    } else if ( inEndTime ) {
                        delivery_time.setEndTime(text);
                    }
                }
            }
        } else if ( inPickUpInfo ) {
            // Pickup windows use the same tags as delivery windows, and the same delivery_time
            // field.
            if ( inCategory ) {
                // text inside a "ct" tag of the time lists is ignored
            } else if ( inTimesToday ) {
                if ( inTimeWindow ) {
                    if ( inStreet ) {
                        delivery_time.setStartTime(text);
                    } else if ( inEndTime ) {
                        delivery_time.setEndTime(text);
                    }
                }
            } else if ( inTimesTomorrow ) {
                if ( inTimeWindow ) {
                    if ( inStreet ) {
                        delivery_time.setStartTime(text);
                    } else if ( inEndTime ) {
                        delivery_time.setEndTime(text);
                    }
                }
            }
        }
        else if ( inDeliveryCosts )
        {
            // Flat delivery costs: "ma" gives the restaurant's minimum order amount, and each "co"
            // gives a cost entry.
            if ( inMinimumAmount )
            {
                restaurant.setMinimumAmount(parseCharsToDecimal(text));
            }
            else if ( inCosts )
            {
                // Within "co", "fr" and "to" give the amount bounds and "ct" gives the cost value.
                if( inFrom )
                {
                    deliver_costs.setFrom(parseCharsToDecimal(text));
                }
                else if ( inTo )
                {
                    deliver_costs.setTo(parseCharsToDecimal(text));
                }
                else if ( inCategory )
                {
                    deliver_costs.setCosts(parseCharsToDecimal(text));
                }
            }
        }
        else if ( inPostcodeAreas )
        {
            // Area values are read only inside a "da". "pp" gives a postcode and "ppg" a polygon
            // with its id and shape text.
            if ( inDeliveryAmount )
            {
                if ( inPostcode )
                {
                    if ( inPostcodePart )
                    {
                        postcodeAreaPart.add(text);
                    } else if ( inPolygon ) {
                        if (inPolygonId) {
                            // Long.valueOf throws NumberFormatException when the polygon id is not
                            // numeric.
                            polygonArea.setId(Long.valueOf(text));
                        } else if ( inPolygonString ) {
                            polygonArea.setPolygonString(text);
                        }
                    }
                }
                else if ( inMinimumAmount )
                {
                    myParsedDeliveryCostsPerArea.setMinimumAmount(parseCharsToDecimal(text));
                }
                else if ( inCosts )
                {
                    if( inFrom )
                    {
                        postcodeAreaCost.setFrom(parseCharsToDecimal(text));
                    }
                    else if ( inTo )
                    {
                        postcodeAreaCost.setTo(parseCharsToDecimal(text));
                    }
                    else if ( inCategory )
                    {
                        postcodeAreaCost.setCosts(parseCharsToDecimal(text));
                    }
                }
            }
        }
        else if ( inPolygonStatus ) {
            // The number is used as an ordinal of PolygonStatus, so "0" selects the first
            // constant; a value outside the range of constants throws.
            int value = Integer.parseInt(text);
            restaurant.setPolygonStatus(RestaurantAbstract.PolygonStatus.values()[value]);
        }
        else if ( inPopularDishes ) {
            if ( inPopularDish ) {
                popularDishes.add(text);
            }
        }
        else if ( inCatalog )
        {
            // Catalog text belongs either to a category, with its products inside it, or to a
            // discount block.
            if ( inCategory )
            {
                // The inProducts==false checks keep the id, name and description tags of products
                // inside "ps" from overwriting the category's own fields.
                if( inId && inProducts==false)
                {
                    category.setCatid(text);
                }
                else if ( inName && inProducts==false)
                {
                    category.setName(text);
                }
                else if ( inDescription && inProducts==false)
                {
                    category.setDescription(text);
                } else if ( inCategoryTimes && inProducts==false) {
                    // A range of an "ot" takes its start time from "st" and its end time from
                    // "en".
                    if ( inRange ) {
                        if ( inStreet ) {
                            startend.setStartTime(text);
                        } else if ( inEnd ) {
                            startend.setEndTime(text);
                        }
                    }
                } else if ( inAllCategoryTimes && inProducts==false) {
                    // A range inside "ao" is read within a "dr", which also carries the day in
                    // "od".
                    if ( inWeekdayTag ) {
                        if ( inOrderDay ) {
                            weekday = text;
                        } else if ( inRange ) {
                            if ( inStreet ) {
                                startend.setStartTime(text);
                            } else if ( inEnd ) {
                                startend.setEndTime(text);
                            }
                        }
                    }
                } else if (inProducts && inProduct) {
                    ProductSize currentSize;

                    // Text inside "sz" goes to the extra size being read, and all other product
                    // text goes to the primary size.
                    if (inSize) {
                        currentSize = size;
                    } else {
                        currentSize = primarySize;
                    }

                    if (inId && inSidedishes==false) {
                        currentSize.setSizeid(text);
                    } else if (inName && inSidedishes==false) {
                        // Upper-cases the first character; the text must be non-empty, since
                        // substring(0,1) throws on an empty string.
                        String capitalizedName = text.substring(0,1).toUpperCase() + text.substring(1);
                        String productName = capitalizedName;
                        String sizeName = null;

                        // The size name is given in square brackets inside the product name
                        Pattern pattern = Pattern.compile("\\[.*\\]");
                        Matcher matcher = pattern.matcher(capitalizedName);
                        // Example: "pizza [large]" becomes "Pizza [large]", and the greedy pattern
                        // matches "[large]", so productName is "Pizza" and sizeName is "large".
                        // Without brackets sizeName stays null and the whole name is kept.
                        while (matcher.find()) {
                            if (matcher.group() != null) {
                                productName = capitalizedName.replace(matcher.group(), "").trim();
                                sizeName = matcher.group().replace("[", "").replace("]", "").trim();
                            }
                        }

                        // An extra size takes only the size name, while the product keeps the name
                        // from its primary "nm".
                        if (!inSize) {
                            product.setName(productName);
                        }
                        currentSize.setName(sizeName);
                    } else if (inDescription && inSidedishes==false) {

                        // Capitalises the description the same way as the name, so it also needs
                        // non-empty text.
                        String description = text.substring(0,1).toUpperCase() + text.substring(1);

                        currentSize.setProductDescription(description);
                    } else if (inPickUp && inSidedishes==false && inSize==false) {
                        // Inside a product, "pu" gives the photo URL, and only for the product
                        // itself, not for an extra size.
                        product.setPhotourl(text);
                    } else if ( inOrderMethods && inSidedishes==false) {
                        currentSize.setDeliveryMethod(text);
                    } else if ( inPostcode && inSidedishes==false) {
                        // Inside a product, "pc" gives the delivery price and "tc" the pickup
                        // price of the current size.
                        currentSize.setDeliveryPrice(parseCharsToDecimal(text));
                    } else if ( inPickupPrice && inSidedishes==false) {
                        currentSize.setPickupPrice(parseCharsToDecimal(text));
                    } else if ( inSidedishes )
                    {
                        // Side dish text: "nm" outside "cc" names the side dish, "tp" gives its
                        // type, and each "ch" choice has an id, name and two prices.
                        if ( inSidedish )
                        {
                            if ( inName && inChoices==false)
                            {
                                sidedish.setName(text);
                            }
                            else if ( inChoices )
                            {
                                if ( inChoice )
                                {
                                    if ( inId )
                                    {
                                        choice.setChoiceID(text);

                                    }
                                    else if ( inName )
                                    {
                                        choice.setName(text);
                                    }
                                    else if ( inPostcode )
                                    {
                                        choice.setDeliveryPrice(parseCharsToDecimal(text));
                                    }
                                    else if ( inPickupPrice )
                                    {
                                        choice.setPickupPrice(parseCharsToDecimal(text));
                                    }
                                }
                            }
                            else if ( inType )
                            {
                                sidedish.setType(text);
                            }
                        }
                    }
                }
            }
            else if ( inDiscounts )
            {
                // In a discount, "pr" holds the price, "da" the amount, "dp" the percentage and
                // "en" the repeat flag; a discount's ids come from "id" texts inside "ki" within
                // "kg".
                if ( inDiscount )
                {
                    if ( inType )
                    {
                        discount.setType(text);
                    }
                    else if ( inName )
                    {
                        discount.setName(text);
                    }
                    else if ( inDescription )
                    {
                        discount.setDescription(text);

                    }
                    else if ( inProduct )
                    {
                        discount.setPrice(parseCharsToDecimal(text));
                    }
                    else if ( inDeliveryAmount )
                    {
                        discount.setAmount(parseCharsToDecimal(text));

                    }
                    else if ( inPercentage )
                    {
                        discount.setPercentage(parseCharsToDecimal(text));
                    } else if ( inProductNumber ) {
                        discount.setProductNumber(text);
                    } else if ( inDiscountIdGroups ) {
                        if ( inDiscountIds ) {
                            if ( inId ) {
                                discount_ids.add(text);
                            }
                        }
                    } else if ( inEnd ) {
                        // Only the exact text "1" turns the flag on.
                        discount.setRepeat(text.equals("1") ? true : false);
                    } else if ( inCalculateSideDishes ) {
                        discount.setCalculateSideDishes(text.equals("1") ? true: false);
                    } else if ( inDiscountMinimum ) {
                        discount.setMinimumAmount(parseCharsToDecimal(text));
                    } else if ( inOrderMode ) {
                        discount.setOrderMode(text);
                    }
                }
            } else if ( inAllDiscounts ) {
                if ( inDiscount )
                {
                    // Same fields as in "ks", plus the discount's weekday from "wd", which is
                    // checked before the name.
                    if ( inType )
                    {
                        discount.setType(text);
                    } else if ( inWeekday ) {
                        discount.setWeekday(text);
                    }
                    else if ( inName )
                    {
                        discount.setName(text);
                    }
                    else if ( inDescription )
                    {
                        discount.setDescription(text);

                    }
                    else if ( inProduct )
                    {
                        discount.setPrice(parseCharsToDecimal(text));
                    }
                    else if ( inDeliveryAmount )
                    {
                        discount.setAmount(parseCharsToDecimal(text));

                    }
                    else if ( inPercentage )
                    {
                        discount.setPercentage(parseCharsToDecimal(text));
                    } else if ( inProductNumber ) {
                        discount.setProductNumber(text);
                    } else if ( inDiscountIdGroups ) {
                        if ( inDiscountIds ) {
                            if ( inId ) {
                                discount_ids.add(text);
                            }
                        }
                    } else if ( inEnd ) {
                        // As in "ks", only the exact text "1" sets the repeat flag.
                        discount.setRepeat(text.equals("1") ? true : false);
                    } else if ( inCalculateSideDishes ) {
                        discount.setCalculateSideDishes(text.equals("1") ? true: false);
                    } else if ( inDiscountMinimum ) {
                        discount.setMinimumAmount(parseCharsToDecimal(text));
                    } else if ( inOrderMode ) {
                        discount.setOrderMode(text);
                    }
                }
            }
        }
        else if ( inCategory && inCatalog == false && inDeliveryCosts == false && inPostcodeAreas == false)
        {
            ((RestaurantDataRequestResult) requestResult).setServerTime(text);
        }
        else if ( inWeekday && inAllDiscounts == false)
        {
            ((RestaurantDataRequestResult) requestResult).setWeekday(text);
        } else if ( inClearEmail ) {
            ((RestaurantDataRequestResult) requestResult).setClearEmail(text.trim().equals("1") ? true : false);
        } else {
            // Reached when no flag combination above matched, including text that lies outside
            // every recognised tag.
            return false;
        }
        return true;
    }
}
