/*
 * Shows the signed-in user's past orders in a paged, expandable list inside a dialog.
 * restoreDialog seeds the list through addOrders. Each page ends with a placeholder order, and
 * binding that placeholder calls loadNewOrdersPage to request the next page. addOrders only acts
 * while loadingPage is set, and both of those methods set it. Tapping an order header does one of
 * two things. If the order has a food tracker URL, it starts the tracker activity. Otherwise it
 * toggles the order's id in expandedOrders and either fetches details with loadOrderDetails or
 * renders them with fillOrderDetails. Each adapter change posts a full refresh through
 * updateAdapterForDetails, and a bind re-reads expandedOrders and isDetailsLoaded to decide what
 * an item shows.
 */
package com.telvinor.android.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.telvinor.android.Dataset;
import com.telvinor.android.ExtensionsKt;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.foodtracker.FoodTrackerActivity;
import com.telvinor.android.analytics.EventTrackerManager;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.deprecateddata.Choice;
import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.externals.Tools;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.enums.Language;
import com.telvinor.android.repositories.enums.OrderMode;
import com.telvinor.android.repositories.user.UserInfo;
import com.telvinor.android.ui.util.GlideUtilsKt;
import com.telvinor.android.views.TakeawayButton;
import com.telvinor.android.views.TakeawayTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Dialog that owns the paging state (loadingPage, doneLoading, currentPage) and the expanded-order
 * set, both shared with the inner adapter. The adapter is an inner class, so it reads and changes
 * these fields directly.
 */
public class OrderHistoryDialog extends CleanedTakeawayDialog {


  public static final String TAG = "ORDER_HISTORY_DIALOG";
  /**
   * Page size threshold used by addOrders. A non-refresh page with at least this many orders gets
   * a loading placeholder appended. A shorter page marks the history as fully loaded.
   */
  public static final int ORDERS_PER_PAGE = 10;
  @Inject
  protected ConfigRepository configRepository;
  private UserInfo userInfo;
  private OrderAdapter orderAdapter;
  private RecyclerView list;
  private TakeawayTextView emptyView;
  /**
   * True from the moment a page is requested until addOrders consumes it. addOrders ignores calls
   * while this is false, and loadNewOrdersPage refuses to start a second request while it is true.
   */
  private boolean loadingPage = false;
  /**
   * Once true, addOrders appends no more placeholders, so no further pages are requested. It is
   * saved and restored with the instance state.
   */
  private boolean doneLoading = false;
  /**
   * Page index sent to loadOrderHistoryPage. It is incremented once per appended non-refresh page.
   * It is set to -1 when the history turns out empty, which restoreDialog reads to show the empty
   * view instead of loading.
   */
  private int currentPage = 0;
  /**
   * Read from and written to the state bundle under "url", and handed to openFoodTracker when the
   * tracker was visible before recreation.
   */
  private String currentUrl;
  /**
   * Set right after the food tracker activity is started. The next dismiss call only clears it and
   * leaves the dialog showing.
   */
  private boolean isFoodTrackerOpening = false;

  /**
   * Ids of orders whose detail section is open. Bindings consult this list rather than view state,
   * so expansion survives view recycling and rebinds.
   */
  private ArrayList<String> expandedOrders = new ArrayList<String>();

  /**
   * The title is resolved from three string resource ids through the application's Dataset. An
   * order-history analytics event is tracked each time the dialog is constructed.
   */
  public OrderHistoryDialog(Activity a) {
    super(a, ((Dataset) a.getApplication()).getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_order_history), true, true, false, true);
    EventTrackerManager.trackOrderHistory();
  }

  @Override
  public String getTag() {
    return TAG;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // configRepository is filled here, and every method that reads the country or language depends
    // on this running first.
    TakeawayApplication.getOrderFlowComponent().inject(this);
    super.onCreate(savedInstanceState);

    // When the dataset asks for it, three identical long toasts are queued. Each has
    // "{Userprename}" in the template replaced with the user's name.
    if (dataset.shouldShowHistoryToast()) {
      for (int i = 0; i < 3; i++) {
        String orderText = dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string.lieferando_upgrade);
        orderText = orderText.replace("{Userprename}", dataset.getUserInfo().getName());
        Toast.makeText(activity, orderText, Toast.LENGTH_LONG).show();
      }
    }

    // The close button becomes an up arrow and routes through dismiss, so it respects the
    // food-tracker flag.
    dialogCloseButton.setImageResource(R.drawable.ic_action_up_white);

    dialogCloseButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(final View v) {
        dismiss();
      }
    });
  }

  @SuppressLint("InflateParams")
  @Override
  protected View getContent() {
    // Tablet and phone use different layouts. list and emptyView are kept because restoreDialog
    // and addOrders toggle their visibility.
    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View view = null;
    if (dataset.isTablet()) {
      view = inflater.inflate(R.layout.sidebar_order_history_dialog_tablet, null);
    } else {
      view = inflater.inflate(R.layout.sidebar_order_history_dialog, null);
    }

    list = (RecyclerView) view.findViewById(R.id.listView);

    emptyView = (TakeawayTextView) view.findViewById(R.id.emptyList);
    return view;
  }

  @Override
  public void restoreDialog(Bundle savedInstanceState) {
    // The early return keeps a finishing or missing activity from touching views or the dataset.
    super.restoreDialog(savedInstanceState);

    if (activity == null || activity.isFinishing()) {
      return;
    }

    userInfo = dataset.getUserInfo();

    // The empty-history text is set up front, so it is ready whenever addOrders or this method
    // switches to the empty view.
    String orderText =
        dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string.order_history_no_history);
    emptyView.setText(orderText);

    int index = -1;
    // On recreation, paging progress and the tracker URL come back from the bundle. On a fresh
    // open, the shared order history in the dataset is reset to an empty list.
    if (savedInstanceState != null) {
      index = savedInstanceState.getInt("order_history_dialog_index");
      currentPage = savedInstanceState.getInt("order_history_page");
      doneLoading = savedInstanceState.getBoolean("order_history_done_loading");
      currentUrl = savedInstanceState.getString("url");

      // Reopening the tracker also sets isFoodTrackerOpening, just as a tap would.
      if (savedInstanceState.getBoolean("foodTrackerVisible")) {
        openFoodTracker(currentUrl);
      }
    } else {
      dataset.setOrderHistory(new ArrayList<Order>());
    }

    // On a fresh open, currentPage is 0, so this branch runs with an empty list. loadingPage is
    // forced true so addOrders accepts the call. Because refresh is true, a placeholder is
    // appended, and binding it at position 0 calls loadNewOrdersPage for page 0. A saved page of
    // -1 means the history was empty, so the empty view shows without any request.
    if (currentPage >= 0) {
      list.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
      loadingPage = true;

      addOrders(dataset.getOrderHistory(), index, true);
    } else {
      list.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);

    // Saves the first visible position. The cast requires the list's layout manager to be a
    // LinearLayoutManager.
    savedInstanceState.putInt("order_history_dialog_index", ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    savedInstanceState.putInt("order_history_page", currentPage);
    savedInstanceState.putBoolean("order_history_done_loading", doneLoading);
    savedInstanceState.putString("url", currentUrl);
  }

  @Override
  public void close() {
    super.dismiss();
  }

  @Override
  public void dismiss() {
    // The first dismiss after the tracker is started only clears the flag. Any later dismiss runs
    // the superclass close and then the superclass dismiss.
    if (isFoodTrackerOpening) {
      isFoodTrackerOpening = false;
      return;
    } else {
      super.close();
      super.dismiss();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is routed through dismiss. The method returns false for every key, including back.
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK: {
        dismiss();
        break;
      }

    }
    return false;
  }

  public void showMap(boolean refresh) {

  }

  public void closeMap() {

  }

  /**
   * Merges one page of orders into the adapter, but only while a load is pending; otherwise the
   * call is ignored. With refresh set, the adapter is cleared and reattached and the page counter
   * stays put. Without it, currentPage advances by one.
   */
  public void addOrders(ArrayList<Order> orders, int index, boolean refresh) {
    if (loadingPage) {

      // With no adapter or an empty one, a fresh adapter is built. Otherwise the last item is
      // removed, which is the placeholder appended by the previous call whose binding requested
      // this page.
      if (orderAdapter == null || orderAdapter.getItemCount() == 0) {
        orderAdapter = new OrderAdapter(activity, new ArrayList<Order>());
      } else {
        orderAdapter.remove(orderAdapter.getItemCount() - 1);
      }

      if (refresh) {
        orderAdapter.clear();
        list.setAdapter(orderAdapter);
      } else {
        // For example, after page 0 arrives, currentPage becomes 1, so the next placeholder asks
        // for page 1.
        currentPage++;
      }
      loadingPage = false;

      for (Order o : orders) {
        orderAdapter.add(o);
      }

      // This reduces to !doneLoading && (refresh || orders.size() >= 10). A fetched page of 10
      // orders gets a placeholder. A page of 7 sets doneLoading, so paging stops.
      if (!doneLoading && ((orders.size() >= ORDERS_PER_PAGE && !refresh) || refresh)) {
        // Placeholder item that triggers loading the next page once it is bound
        Order loading = new Order();
        loading.setLoadingElement(true);

        orderAdapter.add(loading);
      } else {
        doneLoading = true;
      }

      final OrderHistoryDialog dialog = this;

      // The refresh is posted to the list's queue and skipped if the activity is finishing or the
      // dialog is no longer showing.
      list.post(new Runnable() {
        public void run() {
          if (activity != null && !activity.isFinishing() && dialog.isShowing()) {
            orderAdapter.notifyDataSetChanged();
          }
        }
      });

      // A fetched page that leaves the adapter empty means there is no history. currentPage -1 is
      // saved, so a recreated dialog shows the empty view directly.
      if (!refresh && orderAdapter.getItemCount() == 0) {
        list.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        currentPage = -1;
      } else {
        list.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * A placeholder can be bound repeatedly while scrolling. The loadingPage guard keeps that to one
   * request until addOrders clears it.
   */
  private void loadNewOrdersPage() {
    if (!loadingPage) {
      loadingPage = true;
      LegacyTools.getInstance().loadOrderHistoryPage(activity, currentPage, configRepository.getCountry().getValue());
    }
  }

  /**
   * The arrow points up at 180 degrees and down at 0. The animated path waits 50 ms and then
   * rotates over 300 ms. The instant path is used during binding, so recycled items snap to their
   * state instead of animating.
   */
  private void setArrowDirection(final View arrow, final boolean isUp, boolean animated) {
    if (animated) {
      arrow.postDelayed(new Runnable() {
        public void run() {
          arrow.animate().rotation(isUp ? 180.0f : 0.0f).setDuration(300).start();
        }
      }, 50);
    } else {
      arrow.setRotation(isUp ? 180.0f : 0.0f);
    }
  }

  /**
   * Details are fetched outside this class. Until a later bind finds isDetailsLoaded true, an
   * expanded item keeps showing its loading bar.
   */
  private void loadOrderDetails(Order order) {
    LegacyTools.getInstance().getOrderDetails(activity, userInfo, order, configRepository.getCountry().getValue());
  }

  /**
   * Builds one horizontal row per distinct product, showing name, quantity and unit price. A null
   * or empty product list yields an empty list.
   */
  private ArrayList<LinearLayout> getOrderDetailProductViews(Order order) {
    if (order.getProducts() != null && order.getProducts().size() > 0) {

      ArrayList<Pair<Product, Integer>> products = new ArrayList<Pair<Product, Integer>>();

      // Groups equal products while keeping first-seen order, rebuilding the pair list on each
      // pass. For example, [A, B, A] becomes [(A,2), (B,1)].
      for (Product product : order.getProducts()) {

        ArrayList<Pair<Product, Integer>> updatedProducts = new ArrayList<Pair<Product, Integer>>();

        boolean found = false;

        for (Pair<Product, Integer> pair : products) {
          Product p = pair.first;
          // Grouping depends entirely on Product.equals.
          if (p.equals(product)) {
            found = true;

            updatedProducts.add(new Pair<Product, Integer>(pair.first, pair.second + 1));

          } else {
            updatedProducts.add(pair);
          }
        }

        if (!found) {
          updatedProducts.add(new Pair<Product, Integer>(product, 1));
        }

        products = updatedProducts;

      }

      int smallMargin;
      int medMargin;
      int textSize;

      // Tablets use one step larger margins and text.
      if (dataset.isTablet()) {
        smallMargin = activity.getResources().getDimensionPixelSize(R.dimen.small);
        medMargin = activity.getResources().getDimensionPixelSize(R.dimen.medium);
        textSize = activity.getResources().getDimensionPixelSize(R.dimen.medium_tablet);
      } else {
        smallMargin = activity.getResources().getDimensionPixelSize(R.dimen.xsmall);
        medMargin = activity.getResources().getDimensionPixelSize(R.dimen.small);
        textSize = activity.getResources().getDimensionPixelSize(R.dimen.text_medium);
      }

      ArrayList<LinearLayout> orderViews = new ArrayList<LinearLayout>();

      for (Pair<Product, Integer> pair : products) {
        Product product = pair.first;
        int quantity = pair.second;

        OrderMode deliveryMethod = OrderMode.DELIVERY;

        // Delivery method "1" selects pickup prices. Any other value uses delivery prices, both
        // here and for the choices below.
        if (order.getDeliveryMethod().equals("1")) {
          deliveryMethod = OrderMode.PICKUP;
        }

        LinearLayout productView = new LinearLayout(activity);
        LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        vlp.topMargin = smallMargin;
        productView.setLayoutParams(vlp);

        productView.setOrientation(LinearLayout.HORIZONTAL);

        // priceTotal covers one unit: the product price for the mode plus each selected choice's
        // price. For example, 5.00 + 0.50 + 1.00 gives 6.50.
        BigDecimal priceTotal = product.getPrice(deliveryMethod);

        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        tlp.rightMargin = medMargin;

        // Products with a size name or choices get a vertical column: the name line, then a grey
        // line of details. This test calls getSelectedSize().getName(), so each product needs a
        // non-null selected size.
        if ((product.getSelectedChoices() != null && product.getSelectedChoices().size() > 0) ||
            (product.getSelectedSize().getName() != null && product.getSelectedSize().getName().length() > 0)) {

          LinearLayout productWithChoice = new LinearLayout(activity);
          productWithChoice.setLayoutParams(tlp);
          productWithChoice.setOrientation(LinearLayout.VERTICAL);

          // First render the product name -- (x)
          TakeawayTextView productQuantityAndName = new TakeawayTextView(activity);
          productQuantityAndName.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          productQuantityAndName.setText(product.getName() + " (" + quantity + "x)");
          productQuantityAndName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

          productWithChoice.addView(productQuantityAndName);

          String choicesText = "";

          // The size comes first and is followed by ", " only when choices follow. For example,
          // size "Large" with choices "Cheese" and "Ham" gives "Large, Cheese, Ham".
          if (product.getSelectedSize().getName() != null && product.getSelectedSize().getName().length() > 0) {
            choicesText +=
                product.getSelectedSize().getName() + ((product.getSelectedChoices() != null && product.getSelectedChoices().size() > 0) ? ", " : "");
          }

          if (product.getSelectedChoices() != null) {
            Choice current;

            for (int i = 0; i < product.getSelectedChoices().size(); i++) {
              current = product.getSelectedChoices().get(i);

              choicesText += current.getName();

              priceTotal = priceTotal.add(current.getPrice(deliveryMethod));

              // Separators go between choices, never after the last one.
              if (i < product.getSelectedChoices().size() - 1) {
                choicesText += ", ";
              }
            }
          }

          TakeawayTextView productCategory = new TakeawayTextView(activity);
          productCategory.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          productCategory.setText(choicesText);
          productCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
          productCategory.setTextColor(activity.getResources().getColor(R.color.takeaway_grey));

          productWithChoice.addView(productCategory);

          productView.addView(productWithChoice);
        } else {

          // First render the product name
          TakeawayTextView productQuantityAndName = new TakeawayTextView(activity);
          // In both branches, the left part gets tlp (zero width, weight 1, medMargin right
          // margin), so it fills the row and the price sits at the end.
          productQuantityAndName.setLayoutParams(tlp);
          productQuantityAndName.setText(product.getName() + " (" + quantity + "x)");
          productQuantityAndName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

          productView.addView(productQuantityAndName);

        }

        // Then render its price
        TakeawayTextView price = new TakeawayTextView(activity);
        price.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Formatted with the country's ISO code and default language plus the app's current
        // language, the same as every amount in this dialog.
        price.setText(
            ExtensionsKt.asCurrencyString(
                priceTotal,
                configRepository.getCountry().getValue().getIsoCode(),
                configRepository.getCountry().getValue().getDefaultLanguage(),
                configRepository.getCurrentLanguage()
            )
        );
        price.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        productView.addView(price);

        orderViews.add(productView);
      }

      return orderViews;
    }

    return new ArrayList<LinearLayout>();
  }

  /**
   * Fills an expanded item's detail section: product rows, optional discount, transaction and
   * delivery rows, payment line and total. Both callers empty holder.products first, because this
   * method only appends.
   */
  private void fillOrderDetails(Order order, OrderHolder holder) {
    ArrayList<LinearLayout> products = getOrderDetailProductViews(order);
    BigDecimal deliveryCosts;
    for (LinearLayout product : products) {
      // A view can have only one parent, and addView throws if the row is still attached
      // elsewhere.
      if (product.getParent() != null && product.getParent() instanceof LinearLayout) {
        ((LinearLayout) product.getParent()).removeView(product);
      }

      holder.products.addView(product);
    }
    holder.products.requestLayout();

    Language currentLanguage = configRepository.getCurrentLanguage();

    // Check if discounts were supplied
    if (order.getDiscountReceived() != null && order.getDiscountReceived().compareTo(BigDecimal.ZERO) > 0) {
      holder.discountsLabel.setVisibility(View.VISIBLE);
      holder.discountsLabel.setText(dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string.order_history_dialog_discount));

      holder.discounts.setVisibility(View.VISIBLE);
      holder.discounts.setText(
          "-" +
              ExtensionsKt.asCurrencyString(
                  order.getDiscountReceived().abs(),
                  configRepository.getCountry().getValue().getIsoCode(),
                  configRepository.getCountry().getValue().getDefaultLanguage(),
                  currentLanguage
              )
      );
    } else {
      holder.discountsLabel.setVisibility(View.GONE);
      holder.discounts.setVisibility(View.GONE);
    }

    // Check if any transaction costs were supplied
    if (order.getTransactionCosts() != null && order.getTransactionCosts().compareTo(BigDecimal.ZERO) > 0) {
      holder.transactionCostsLabel.setVisibility(View.VISIBLE);
      holder.transactionCostsLabel.setText(dataset.getString(R.string.basket_page, R.string.basket_section, R.string.basket_transaction_costs));

      holder.transactionCosts.setVisibility(View.VISIBLE);
      holder.transactionCosts.setText(
          ExtensionsKt.asCurrencyString(
              order.getTransactionCosts().abs(),
              configRepository.getCountry().getValue().getIsoCode(),
              configRepository.getCountry().getValue().getDefaultLanguage(),
              currentLanguage
          )
      );
    } else {
      holder.transactionCostsLabel.setVisibility(View.GONE);
      holder.transactionCosts.setVisibility(View.GONE);
    }

    // Check if the order was picked up or delivered
    if (order.getDeliveryMethod().equals("1")) {
      holder.deliveryCostsLabel.setVisibility(View.GONE);
      holder.deliveryCosts.setVisibility(View.GONE);

      deliveryCosts = BigDecimal.ZERO;

      holder.deliveryDivider.setVisibility(View.GONE);
    } else {
      holder.deliveryDivider.setVisibility(View.VISIBLE);

      holder.deliveryCostsLabel.setText(dataset.getString(R.string.basket_page, R.string.basket_section, R.string.basket_delivery_costs));

      if (order.getDeliveryCosts() != null) {
        deliveryCosts = order.getDeliveryCosts();
      } else {
        deliveryCosts = BigDecimal.ZERO;
      }

      if (deliveryCosts.compareTo(BigDecimal.ZERO) > 0) {
        holder.deliveryCosts.setText(ExtensionsKt.asCurrencyString(
            deliveryCosts,
            configRepository.getCountry().getValue().getIsoCode(),
            configRepository.getCountry().getValue().getDefaultLanguage(),
            currentLanguage
        ));
      } else {
        holder.deliveryCosts.setText(dataset.getString(R.string.basket_page, R.string.basket_section, R.string.basket_free));
      }
    }

    String paymentInformation = "";
    int paymentMethod;

    // A non-numeric or null payment method throws NumberFormatException. It is logged with the
    // order id and number, reported to Crashlytics, and mapped to -1.
    try {
      paymentMethod = Integer.parseInt(order.getPaymentMethod());
    } catch (NumberFormatException e) {
      TakeawayLog.log("Order with payment method: \"" + order.getPaymentMethod() + "\", order id was " + order.getOrderId() +
          ", order number " + order.getOrderNumber());
      Crashlytics.logException(e);

      paymentMethod = -1;
    }

    // Each listed code picks a label. A code without a case leaves paymentInformation empty.
    switch (paymentMethod) {
      case 0:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_cash);
        break;
      case 2:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_mobile_pin);
        break;
      case 3:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_ideal);
        break;
      case 4:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_mobile_creditcard);
        break;
      case 6:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_creditcard);
        break;
      case 13:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_voucher);
        break;
      case 15:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_sofort);
        break;
      case 16:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_mrcash);
        break;
      case 18:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_paypal);
        break;
      case 20:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_mobile_bancontact);
        break;
      case 30:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_google_pay);
        break;
      case 31:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_payu);
        break;
      case 33:
        paymentInformation = dataset.getString(R.string.contact_page, R.string.payment_section, R.string.payment_momo);
    }

    // Code 0 with delivery method "2" uses the paid-at-restaurant text. -1 clears the label. Any
    // other code fills "$paymentmethod" in the paid-with template.
    if (paymentMethod == 0 && order.getDeliveryMethod().equals("2")) {
      holder.payedWithLabel.setText(dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string
          .order_history_dialog_paid_at_restaurant));
    } else if (paymentMethod == -1) {
      holder.payedWithLabel.setText("");
    } else {
      String paidWithText = dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string.order_history_dialog_paid_with);
      paidWithText = paidWithText.replace("$paymentmethod", paymentInformation);
      holder.payedWithLabel.setText(paidWithText);
    }

    // The total is the order price plus delivery cost plus the absolute transaction cost when
    // present. For example, 20.00 + 2.50 + 0.35 gives 22.85, which replaces "$total" in the
    // template.
    BigDecimal total = order.getTotalPrice().add(deliveryCosts);

    if (order.getTransactionCosts() != null) {
      total = total.add(order.getTransactionCosts().abs());
    }

    String totalPriceText = dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string.order_history_dialog_total);
    totalPriceText = totalPriceText.replace("$total", ExtensionsKt.asCurrencyString(
        total,
        configRepository.getCountry().getValue().getIsoCode(),
        configRepository.getCountry().getValue().getDefaultLanguage(),
        currentLanguage
    ));
    holder.totalCosts.setText(totalPriceText);

    // The details are only revealed here, once filled, replacing the loading bar.
    holder.expandedView.setVisibility(View.VISIBLE);

    holder.loadingBar.setVisibility(View.GONE);
  }

  /**
   * Every adapter add, remove and clear ends here, so appending a page of n orders posts n full
   * refreshes. Each refresh is skipped if the activity is finishing, the dialog is hidden or no
   * adapter exists.
   */
  public void updateAdapterForDetails() {
    final OrderHistoryDialog dialog = this;

    list.post(new Runnable() {
      public void run() {
        if (!activity.isFinishing() && dialog.isShowing() && orderAdapter != null) {
          orderAdapter.notifyDataSetChanged();
        }
      }
    });
  }

  /**
   * The label is bold and darkest grey at the default font size. A space and the value at the same
   * size follow it. For example, ("Order number", "A1") renders "Order number" bold, then " A1".
   */
  private CharSequence createBoldLabeledText(String label, String text) {
    SpannableString boldLabelSpan = new SpannableString(label);
    boldLabelSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    boldLabelSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.darkest_grey)), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    boldLabelSpan.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(R.dimen.font_default)), 0, label.length(), Spannable
        .SPAN_EXCLUSIVE_EXCLUSIVE);

    SpannableString textSpan = new SpannableString(text);
    textSpan.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(R.dimen.font_default)), 0, text.length(), Spannable
        .SPAN_INCLUSIVE_INCLUSIVE);

    return TextUtils.concat(boldLabelSpan, " ", textSpan);
  }

  /**
   * Nothing happens when Tools.isEmptyString reports the URL as empty or when there is no
   * activity. Otherwise the tracker activity starts with the URL extra, and the flag makes the
   * next dismiss a no-op.
   */
  private void openFoodTracker(String url) {
    if (!Tools.isEmptyString(url) && activity != null) {
      TakeawayLog.log("OrderHistoryDialog.openFoodTracker(): open FoodTrackerActivity");
      Intent intent = new Intent(activity, FoodTrackerActivity.class);
      intent.putExtra("food_tracker_url_bundle_key", url);
      activity.startActivity(intent);
      isFoodTrackerOpening = true;
    }

  }

  /**
   * Holds the backing list: orders plus at most one trailing placeholder. Every mutation posts a
   * full refresh instead of item-level notifications.
   */
  private class OrderAdapter extends RecyclerView.Adapter<OrderHolder> {

    private final List<Order> items;

    public OrderAdapter(Activity context, ArrayList<Order> objects) {
      items = objects;
    }

    /**
     * An int argument selects List.remove(int index), so this removes by position.
     */
    private void remove(int to) {
      items.remove(to);
      updateAdapterForDetails();
    }

    private void add(Order order) {
      items.add(order);
      updateAdapterForDetails();
    }

    private void clear() {
      items.clear();
      updateAdapterForDetails();
    }

    /**
     * Out-of-range positions return null, which makes the bind return without touching the view.
     */
    private Order getItem(int position) {
      if (position < 0 || position >= items.size()) {
        return null;
      }
      return items.get(position);
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
      LayoutInflater inflater = LayoutInflater.from(activity);
      View itemLayout = null;
      if (dataset.isTablet()) {
        itemLayout = inflater.inflate(R.layout.sidebar_order_history_dialog_item_tablet, null);
      } else {
        itemLayout = inflater.inflate(R.layout.sidebar_order_history_dialog_item, null);
      }

      // Items come from the tablet or phone item layout, matching the choice made for the dialog
      // itself.
      itemLayout.setWillNotCacheDrawing(true);

      OrderHolder holder = new OrderHolder(itemLayout);

      return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderHolder holder, final int position) {
      final Order order = getItem(position);

      if (order == null) {
        return;
      }
      final OrderAdapter adapter = this;

      View listItem = holder.itemView;

      // Only the last order gets bottom padding; reset it otherwise, since views get reused
      if (position == getItemCount() - 1) {
        int xlargePadding = activity.getResources().getDimensionPixelSize(R.dimen.xlarge);
        listItem.setPadding(0, 0, 0, dataset.isTablet() ? activity.getResources().getDimensionPixelSize(R.dimen.xxlarge) : xlargePadding);
      } else {
        listItem.setPadding(0, 0, 0, 0);
      }

      String accessibilityText = "";
      // Binding the placeholder is what drives paging: it becomes visible, so the next page is
      // requested.
      if (order.isLoadingElement()) {
        loadNewOrdersPage();
        holder.orderHeader.setVisibility(View.GONE);
        holder.loadingBar.setVisibility(View.VISIBLE);

      } else {
        holder.orderHeader.setVisibility(View.VISIBLE);

        // Fill in restaurant details, check if they were actually supplied first (they might not)
        if (order.getRestaurant() != null) {
          if (order.getRestaurant().getName() != null) {
            holder.restaurantName.setText(order.getRestaurant().getName());
            accessibilityText += order.getRestaurant().getName();
          }

          GlideUtilsKt.loadImage(holder.restaurantImage, order.getRestaurant().getLogoUrl());
        }

        String addressPart;
        // The label comes from the address template with " $address" stripped, and for pickup all
        // periods are stripped as well. For example, "Label $address" becomes "Label", which then
        // serves as the bold label before the formatted address.
        if (order.getDeliveryMethod().equals("1")) {
          addressPart = dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string.order_history_dialog_pickup_address);
          addressPart = addressPart.replace(".", "");
        } else {
          addressPart = dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string.order_history_dialog_delivery_address);
        }
        addressPart = addressPart.replace(" $address", "");

        holder.orderAddress.setText(createBoldLabeledText(addressPart,
            order.getAddress().getFormattedAddress(configRepository.getCountry().getValue().getCountryInternalCode(), true)));

        String orderDate = "";
        String orderNumber = "";
        if (order.getOrderNumber() != null && order.getOrderNumber().length() > 0) {
          orderNumber += order.getOrderNumber();
        }

        if (order.getOrderTime() != null && order.getOrderTime().length() > 0) {
          orderDate += Tools.getDateWithoutTime(order.getOrderTime());

          // The screen-reader text is built step by step from the restaurant name, the placed-on
          // template with "$date" set to the raw order time, the order-number template and the
          // address template. It closes with "." and the expand hint. Each replace runs over the
          // whole text built so far.
          accessibilityText = (accessibilityText + ", " + dataset.getString(R.string.accessibility_page, R.string.accessibility_review_section, R.string.accessibility_review_placed_on))
              .replace("$date", order.getOrderTime());
        }

        if (order.getOrderNumber() != null && order.getOrderNumber().length() > 0) {
          accessibilityText = (accessibilityText + ", " + dataset.getString(R.string.accessibility_page, R.string.accessibility_order_section, R.string.accessibility_order_order_number))
              .replace("$order", order.getOrderNumber());
        }

        if (order.getDeliveryMethod().equals("1")) {
          accessibilityText += ", " + dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string
              .order_history_dialog_pickup_address);
        } else {
          accessibilityText += ", " + dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string
              .order_history_dialog_delivery_address);
        }

        accessibilityText += ".";

        accessibilityText = accessibilityText
            .replace("$address", order.getAddress().getFormattedAddress(configRepository.getCountry().getValue().getCountryInternalCode(), true));

        accessibilityText += " " +
            dataset.getString(R.string.accessibility_page, R.string.accessibility_order_section, R.string.accessibility_order_history_cell_expand_hint);

        holder.orderDetails.setText(createBoldLabeledText(dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string
            .order_history_dialog_ordered_on), orderDate));

        // The visible order-number label reuses the accessibility template with "$order" removed.
        holder.orderNumber.setText(createBoldLabeledText(dataset.getString(R.string.accessibility_page, R.string.accessibility_order_section, R.string
            .accessibility_order_order_number).replace("$order", ""), orderNumber));

        // Orders without a tracker URL get an expand toggle on the header. Orders with one get a
        // visible tracker label, and the header opens the tracker instead.
        if (order.getFoodTrackUrl() == null) {
          // No food tracker: the header expands or collapses the order details
          holder.locationsButton.setVisibility(View.GONE);

          holder.orderHeader.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              // Expansion is keyed by order id. The captured position is the one from this bind
              // and is used only to scroll the item to the top.
              if (expandedOrders.contains(order.getId())) {
                setArrowDirection(holder.expandButton, false, true);
                expandedOrders.remove(order.getId());
                holder.loadingBar.setVisibility(View.GONE);
                holder.expandedView.setVisibility(View.GONE);
              } else {
                setArrowDirection(holder.expandButton, true, true);
                holder.products.removeAllViews();
                expandedOrders.add(order.getId());

                adapter.scrollPositionIntoView(position);

                // Loaded details render at once. Otherwise a loading bar shows while the fetch
                // runs, and a later rebind renders them.
                if (order.isDetailsLoaded()) {
                  fillOrderDetails(order, holder);
                } else {
                  holder.loadingBar.setVisibility(View.VISIBLE);
                  holder.expandedView.setVisibility(View.GONE);

                  loadOrderDetails(order);
                }
              }
            }
          });
        } else {
          // Food tracker available: the header opens it
          holder.locationsButton.setVisibility(View.VISIBLE);
          holder.locationsButton.setText(dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string
              .order_history_dialog_food_tracker));

          holder.orderHeader.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              openFoodTracker(order.getFoodTrackUrl());
            }
          });
        }

        // Check if this order is already expanded, if it is then show the details, or the
        // loading bar while they are not loaded yet
        holder.products.removeAllViews();
        if (expandedOrders.contains(order.getId())) {
          setArrowDirection(holder.expandButton, true, false);

          if (order.isDetailsLoaded()) {
            fillOrderDetails(order, holder);
          } else {
            holder.loadingBar.setVisibility(View.VISIBLE);
            holder.expandedView.setVisibility(View.GONE);
          }
        } else {
          setArrowDirection(holder.expandButton, false, false);

          holder.loadingBar.setVisibility(View.GONE);
          holder.expandedView.setVisibility(View.GONE);
        }

        // Last but not least, set the reorder button text and on-click so that the user can reorder
        // this item
        holder.reorderButton.setText(dataset.getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string
            .order_history_dialog_reorder));
        // Reorder works only when the formatted order is non-empty. Street, city, house number and
        // formatted address are cleared in the dataset, while latitude and longitude come from the
        // order. Then the restaurant list starts with the order's postcode, restaurant, items and
        // address. The order mode is the order's delivery method when the country allows pickup,
        // and "0" otherwise.
        holder.reorderButton.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
            String formatted = order.getFormattedOrder();

            if (formatted.length() > 0) {
              dataset.setCurrentFormattedAddress(null);
              dataset.setCurrentStreet(null);
              dataset.setCurrentCity(null);
              dataset.setSelectedLatitude(order.getAddress().getLatitude());
              dataset.setSelectedLongitude(order.getAddress().getLongitude());
              dataset.setCurrentHouseNumber(null);

              Intent i = new Intent(activity, RestaurantListActivity.class);
              i.putExtra("postcode", order.getAddress().getPostcode());
              if (order.getAddress().getDeliveryArea() != null) {
                i.putExtra("deliveryArea", order.getAddress().getDeliveryArea().getId());
              }
              i.putExtra("isGeoPostcode", false);
              i.putExtra("restaurant_id", order.getRestaurant().getStorageIdentifier());
              i.putExtra("order_list", formatted);
              i.putExtra("order_mode", configRepository.getCountry().getValue() != null && configRepository.getCountry().getValue().getPickupEnabled() ? order.getDeliveryMethod() : "0");
              i.putExtra("order_street", order.getAddress().getStreet());
              i.putExtra("order_housenr", order.getAddress().getHouseNumber());
              i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

              activity.startActivity(i);
              activity.overridePendingTransition(R.anim.anim_move_in_left, R.anim.anim_move_out_right);

              // Uses close, so the dialog goes away even if isFoodTrackerOpening is set.
              close();
            }
          }
        });
      }

      // The whole item is hidden from accessibility, and the header carries the composite
      // description, so screen readers announce one summary per order.
      ViewCompat.setImportantForAccessibility(listItem, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

      holder.orderHeader.setContentDescription(accessibilityText);
    }

    /*
    A helper function to make sure the item at the given position gets scrolled into view
     */
    private void scrollPositionIntoView(int position) {
      // SNAP_TO_START aligns the item's top with the list's top instead of scrolling it just into
      // view.
      LinearSmoothScroller smoothScroller = new LinearSmoothScroller(activity) {
        @Override
        protected int getVerticalSnapPreference() {
          return LinearSmoothScroller.SNAP_TO_START;
        }
      };
      smoothScroller.setTargetPosition(position);
      list.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

  }

  /**
   * Static holder that looks up each item view once per inflation. restaurantName and loadingBar
   * are found through de.pizza.R ids, while the rest use this package's R.
   */
  static class OrderHolder extends RecyclerView.ViewHolder {

    LinearLayout orderHeader;
    AppCompatImageView expandButton;
    TakeawayTextView restaurantName;
    ImageView restaurantImage;
    TakeawayTextView orderAddress;
    TakeawayTextView orderDetails;
    TakeawayTextView orderNumber;
    TakeawayTextView locationsButton;
    LinearLayout expandedView;
    LinearLayout products;
    TakeawayTextView discountsLabel;
    TakeawayTextView discounts;
    TakeawayTextView transactionCostsLabel;
    TakeawayTextView transactionCosts;
    TakeawayTextView deliveryCostsLabel;
    TakeawayTextView deliveryCosts;
    View deliveryDivider;
    TakeawayTextView payedWithLabel;
    TakeawayTextView totalCosts;
    TakeawayButton reorderButton;
    View loadingBar;

    public OrderHolder(View v) {
      super(v);

      orderHeader = v.findViewById(R.id.orderHeader);
      expandButton = v.findViewById(R.id.expandButton);
      restaurantName = v.findViewById(de.pizza.R.id.restaurantName);
      restaurantImage = v.findViewById(R.id.restaurantImage);
      orderAddress = v.findViewById(R.id.orderAddress);
      orderDetails = v.findViewById(R.id.orderDetails);
      orderNumber = v.findViewById(R.id.orderNumber);
      locationsButton = v.findViewById(R.id.locationsButton);

      // The divider is only hidden from accessibility and is not kept as a field.
      View separator = v.findViewById(R.id.dividerLine);
      ViewCompat.setImportantForAccessibility(separator, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

      expandedView = v.findViewById(R.id.expandedView);
      products = v.findViewById(R.id.products);
      discountsLabel = v.findViewById(R.id.discountsLabel);
      discounts = v.findViewById(R.id.discounts);
      transactionCostsLabel = v.findViewById(R.id.transactionCostsLabel);
      transactionCosts = v.findViewById(R.id.transactionCosts);
      deliveryCostsLabel = v.findViewById(R.id.deliveryCostsLabel);
      deliveryCosts = v.findViewById(R.id.deliveryCosts);
      deliveryDivider = v.findViewById(R.id.deliveryDivider);
      payedWithLabel = v.findViewById(R.id.payedWithLabel);
      totalCosts = v.findViewById(R.id.totalCosts);
      reorderButton = v.findViewById(R.id.reorder);
      loadingBar = v.findViewById(de.pizza.R.id.loading);
    }
  }
}
