/*
 * Gives typed access to the views of the grocery item details layout. inflate builds the layout
 * and hands its root to bind, which looks up each required child by id in a fixed order and either
 * constructs a binding holding every view or throws, naming the first id it could not find. All
 * fields are final and set once by the private constructor, so a binding can only come from
 * inflate or bind and never holds a missing view. The nested skeleton layout is exposed as its own
 * binding rather than as single views.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.menu.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Implementing ViewBinding lets code that handles bindings in general reach the root view through
 * getRoot without knowing this class.
 */
public final class FragmentGroceryItemDetailsBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the view that bind was given, cast to
   * CoordinatorLayout, so a layout whose top view is of another class makes bind throw a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and non-null for the life of the binding, because bind throws
   * before construction when any lookup fails; callers can use the fields without null checks, and
   * the views stay referenced for as long as the binding object is.
   */
  @NonNull
  public final TakeawayButton addToBasket;

  /**
   * Declared as a plain View, so only View methods are reachable through it; any view class at
   * this id satisfies bind.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TakeawayTextView groceryAllergensVerified;

  @NonNull
  public final LinearLayout groceryDetailsProductAvailabilityWarning;

  @NonNull
  public final LinearLayout groceryDetailsProductMovWarning;

  @NonNull
  public final LinearLayout groceryItemDetailsAAErrorContainer;

  @NonNull
  public final TakeawayTextView groceryItemDetailsAAErrorHeader;

  @NonNull
  public final TakeawayTextView groceryItemDetailsAAErrorWarningText;

  @NonNull
  public final LinearLayout groceryItemDetailsAdditivesContainer;

  @NonNull
  public final TakeawayTextView groceryItemDetailsAdditivesContent;

  @NonNull
  public final TakeawayTextView groceryItemDetailsAdditivesHeader;

  @NonNull
  public final LinearLayout groceryItemDetailsAllergenContainer;

  @NonNull
  public final TakeawayTextView groceryItemDetailsAllergenContent;

  @NonNull
  public final TakeawayTextView groceryItemDetailsAllergenHeader;

  @NonNull
  public final LinearLayout groceryItemDetailsContainer;

  @NonNull
  public final TakeawayTextView groceryItemDetailsContentsDescription;

  @NonNull
  public final TakeawayTextView groceryItemDetailsDescription;

  @NonNull
  public final TakeawayTextView groceryItemDetailsDisclaimer;

  @NonNull
  public final ImageView groceryItemDetailsImage;

  @NonNull
  public final TakeawayTextView groceryItemDetailsName;

  @NonNull
  public final LinearLayout groceryItemDetailsNutritionalInfoContainer;

  @NonNull
  public final TakeawayTextView groceryItemDetailsNutritionalInfoContent;

  @NonNull
  public final TakeawayTextView groceryItemDetailsNutritionalInfoHeader;

  @NonNull
  public final TakeawayTextView groceryItemDetailsPrice;

  @NonNull
  public final TakeawayTextView groceryItemDetailsPricePerQuantity;

  @NonNull
  public final TakeawayTextView groceryItemDetailsProductCount;

  /**
   * The buttons use the app's TakeawayButton class, so a plain Button at this id would fail the
   * cast inside bind.
   */
  @NonNull
  public final TakeawayButton groceryItemDetailsProductCountDecrease;

  @NonNull
  public final TakeawayButton groceryItemDetailsProductCountIncrease;

  @NonNull
  public final LinearLayout groceryItemDetailsQuantitySelector;

  /**
   * The AppCompat Toolbar, not the platform android.widget.Toolbar; the layout must use the
   * AppCompat class at this id for bind to succeed.
   */
  @NonNull
  public final Toolbar groceryItemDetailsToolbar;

  @NonNull
  public final TakeawayTextView productAvailabilityWarningText;

  @NonNull
  public final TakeawayTextView productMovWarningText;

  /**
   * NestedScrollView from AndroidX, so a platform ScrollView at this id would fail the cast in
   * bind.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Not a view but the binding of the included skeleton layout; its own root and children are
   * reached through it, and bind builds it from the view with this id.
   */
  @NonNull
  public final GroceryItemDetailsSkeletonBinding skeletonGroceryItemDetails;

  /**
   * Private so that instances come only from bind after every lookup has passed; the parameters
   * follow the field order, and each value is stored exactly as received.
   */
  private FragmentGroceryItemDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayButton addToBasket,
      @NonNull View divider2,
      @NonNull TakeawayTextView groceryAllergensVerified,
      @NonNull LinearLayout groceryDetailsProductAvailabilityWarning,
      @NonNull LinearLayout groceryDetailsProductMovWarning,
      @NonNull LinearLayout groceryItemDetailsAAErrorContainer,
      @NonNull TakeawayTextView groceryItemDetailsAAErrorHeader,
      @NonNull TakeawayTextView groceryItemDetailsAAErrorWarningText,
      @NonNull LinearLayout groceryItemDetailsAdditivesContainer,
      @NonNull TakeawayTextView groceryItemDetailsAdditivesContent,
      @NonNull TakeawayTextView groceryItemDetailsAdditivesHeader,
      @NonNull LinearLayout groceryItemDetailsAllergenContainer,
      @NonNull TakeawayTextView groceryItemDetailsAllergenContent,
      @NonNull TakeawayTextView groceryItemDetailsAllergenHeader,
      @NonNull LinearLayout groceryItemDetailsContainer,
      @NonNull TakeawayTextView groceryItemDetailsContentsDescription,
      @NonNull TakeawayTextView groceryItemDetailsDescription,
      @NonNull TakeawayTextView groceryItemDetailsDisclaimer,
      @NonNull ImageView groceryItemDetailsImage,
      @NonNull TakeawayTextView groceryItemDetailsName,
      @NonNull LinearLayout groceryItemDetailsNutritionalInfoContainer,
      @NonNull TakeawayTextView groceryItemDetailsNutritionalInfoContent,
      @NonNull TakeawayTextView groceryItemDetailsNutritionalInfoHeader,
      @NonNull TakeawayTextView groceryItemDetailsPrice,
      @NonNull TakeawayTextView groceryItemDetailsPricePerQuantity,
      @NonNull TakeawayTextView groceryItemDetailsProductCount,
      @NonNull TakeawayButton groceryItemDetailsProductCountDecrease,
      @NonNull TakeawayButton groceryItemDetailsProductCountIncrease,
      @NonNull LinearLayout groceryItemDetailsQuantitySelector,
      @NonNull Toolbar groceryItemDetailsToolbar,
      @NonNull TakeawayTextView productAvailabilityWarningText,
      @NonNull TakeawayTextView productMovWarningText,
      @NonNull NestedScrollView scrollContainer,
      @NonNull GroceryItemDetailsSkeletonBinding skeletonGroceryItemDetails) {
    // No null checks run here; the NonNull annotations only document what bind guarantees and are
    // not enforced at runtime.
    this.rootView = rootView;
    this.addToBasket = addToBasket;
    this.divider2 = divider2;
    this.groceryAllergensVerified = groceryAllergensVerified;
    this.groceryDetailsProductAvailabilityWarning = groceryDetailsProductAvailabilityWarning;
    this.groceryDetailsProductMovWarning = groceryDetailsProductMovWarning;
    this.groceryItemDetailsAAErrorContainer = groceryItemDetailsAAErrorContainer;
    this.groceryItemDetailsAAErrorHeader = groceryItemDetailsAAErrorHeader;
    this.groceryItemDetailsAAErrorWarningText = groceryItemDetailsAAErrorWarningText;
    this.groceryItemDetailsAdditivesContainer = groceryItemDetailsAdditivesContainer;
    this.groceryItemDetailsAdditivesContent = groceryItemDetailsAdditivesContent;
    this.groceryItemDetailsAdditivesHeader = groceryItemDetailsAdditivesHeader;
    this.groceryItemDetailsAllergenContainer = groceryItemDetailsAllergenContainer;
    this.groceryItemDetailsAllergenContent = groceryItemDetailsAllergenContent;
    this.groceryItemDetailsAllergenHeader = groceryItemDetailsAllergenHeader;
    this.groceryItemDetailsContainer = groceryItemDetailsContainer;
    this.groceryItemDetailsContentsDescription = groceryItemDetailsContentsDescription;
    this.groceryItemDetailsDescription = groceryItemDetailsDescription;
    this.groceryItemDetailsDisclaimer = groceryItemDetailsDisclaimer;
    this.groceryItemDetailsImage = groceryItemDetailsImage;
    this.groceryItemDetailsName = groceryItemDetailsName;
    this.groceryItemDetailsNutritionalInfoContainer = groceryItemDetailsNutritionalInfoContainer;
    this.groceryItemDetailsNutritionalInfoContent = groceryItemDetailsNutritionalInfoContent;
    this.groceryItemDetailsNutritionalInfoHeader = groceryItemDetailsNutritionalInfoHeader;
    this.groceryItemDetailsPrice = groceryItemDetailsPrice;
    this.groceryItemDetailsPricePerQuantity = groceryItemDetailsPricePerQuantity;
    this.groceryItemDetailsProductCount = groceryItemDetailsProductCount;
    this.groceryItemDetailsProductCountDecrease = groceryItemDetailsProductCountDecrease;
    this.groceryItemDetailsProductCountIncrease = groceryItemDetailsProductCountIncrease;
    this.groceryItemDetailsQuantitySelector = groceryItemDetailsQuantitySelector;
    this.groceryItemDetailsToolbar = groceryItemDetailsToolbar;
    this.productAvailabilityWarningText = productAvailabilityWarningText;
    this.productMovWarningText = productMovWarningText;
    this.scrollContainer = scrollContainer;
    // The skeleton's binding is kept as a whole, so its views are read through
    // skeletonGroceryItemDetails and then the field name.
    this.skeletonGroceryItemDetails = skeletonGroceryItemDetails;
  }

  /**
   * Returns CoordinatorLayout instead of View, narrowing the interface's return type, so callers
   * get the root's own class without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent; it receives them
   * only when the caller later adds it to one.
   */
  @NonNull
  public static FragmentGroceryItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and without attaching; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on it throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentGroceryItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root instead of the
    // parent; when a parent is given, it still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_grocery_item_details, parent, false);
    if (attachToParent) {
      // Attaching afterwards keeps root pointing at the layout root, which bind needs for its
      // lookups and its cast.
      parent.addView(root);
    }
    // bind may still throw here when the inflated layout lacks one of the required ids.
    return bind(root);
  }

  /**
   * Takes a view that is already inflated, such as a fragment's view; each lookup searches the
   * descendants of rootView, not rootView itself, so none of the required ids may sit on the root.
   */
  @NonNull
  public static FragmentGroceryItemDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // A labeled block: every failed lookup breaks out to the error path after it, and only a
    // complete set of views reaches the return inside it.
    missingId: {
      // The ids are checked in alphabetical order of their names, and the error names the first
      // missing one in that order; with groceryItemDetailsPrice and
      // groceryItemDetailsAAErrorHeader both missing, it reports groceryItemDetailsAAErrorHeader.
      id = R.id.addToBasket;
      // findChildViewById returns null when no descendant has the id; the assignment to
      // TakeawayButton also casts the result, so a view of another class at this id throws a
      // ClassCastException instead of reaching the missing-id path.
      TakeawayButton addToBasket = ViewBindings.findChildViewById(rootView, id);
      if (addToBasket == null) {
        // Leaves the block at the first missing view, and the lookups after it are skipped.
        break missingId;
      }

      id = R.id.divider2;
      // Any view class matches View, so this check only tests that the id exists.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.groceryAllergensVerified;
      TakeawayTextView groceryAllergensVerified = ViewBindings.findChildViewById(rootView, id);
      if (groceryAllergensVerified == null) {
        break missingId;
      }

      id = R.id.groceryDetailsProductAvailabilityWarning;
      LinearLayout groceryDetailsProductAvailabilityWarning = ViewBindings.findChildViewById(rootView, id);
      if (groceryDetailsProductAvailabilityWarning == null) {
        break missingId;
      }

      id = R.id.groceryDetailsProductMovWarning;
      LinearLayout groceryDetailsProductMovWarning = ViewBindings.findChildViewById(rootView, id);
      if (groceryDetailsProductMovWarning == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAAErrorContainer;
      LinearLayout groceryItemDetailsAAErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAAErrorContainer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAAErrorHeader;
      TakeawayTextView groceryItemDetailsAAErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAAErrorHeader == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAAErrorWarningText;
      TakeawayTextView groceryItemDetailsAAErrorWarningText = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAAErrorWarningText == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAdditivesContainer;
      LinearLayout groceryItemDetailsAdditivesContainer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAdditivesContainer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAdditivesContent;
      TakeawayTextView groceryItemDetailsAdditivesContent = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAdditivesContent == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAdditivesHeader;
      TakeawayTextView groceryItemDetailsAdditivesHeader = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAdditivesHeader == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAllergenContainer;
      LinearLayout groceryItemDetailsAllergenContainer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAllergenContainer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAllergenContent;
      TakeawayTextView groceryItemDetailsAllergenContent = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAllergenContent == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsAllergenHeader;
      TakeawayTextView groceryItemDetailsAllergenHeader = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsAllergenHeader == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsContainer;
      // A container found here may itself hold other required views; each lookup searches the
      // whole tree below the root on its own.
      LinearLayout groceryItemDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsContainer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsContentsDescription;
      TakeawayTextView groceryItemDetailsContentsDescription = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsContentsDescription == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsDescription;
      TakeawayTextView groceryItemDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsDescription == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsDisclaimer;
      TakeawayTextView groceryItemDetailsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsDisclaimer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsImage;
      ImageView groceryItemDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsImage == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsName;
      TakeawayTextView groceryItemDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsName == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsNutritionalInfoContainer;
      LinearLayout groceryItemDetailsNutritionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsNutritionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsNutritionalInfoContent;
      TakeawayTextView groceryItemDetailsNutritionalInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsNutritionalInfoContent == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsNutritionalInfoHeader;
      TakeawayTextView groceryItemDetailsNutritionalInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsNutritionalInfoHeader == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsPrice;
      TakeawayTextView groceryItemDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsPrice == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsPricePerQuantity;
      TakeawayTextView groceryItemDetailsPricePerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsPricePerQuantity == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsProductCount;
      TakeawayTextView groceryItemDetailsProductCount = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsProductCount == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsProductCountDecrease;
      TakeawayButton groceryItemDetailsProductCountDecrease = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsProductCountDecrease == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsProductCountIncrease;
      TakeawayButton groceryItemDetailsProductCountIncrease = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsProductCountIncrease == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsQuantitySelector;
      // A LinearLayout subclass passes this cast, while another ViewGroup such as a FrameLayout at
      // this id fails it.
      LinearLayout groceryItemDetailsQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsQuantitySelector == null) {
        break missingId;
      }

      id = R.id.groceryItemDetailsToolbar;
      Toolbar groceryItemDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.productAvailabilityWarningText;
      TakeawayTextView productAvailabilityWarningText = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityWarningText == null) {
        break missingId;
      }

      id = R.id.productMovWarningText;
      TakeawayTextView productMovWarningText = ViewBindings.findChildViewById(rootView, id);
      if (productMovWarningText == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.skeletonGroceryItemDetails;
      // Typed as View, because only its presence is checked here; its children are bound by the
      // skeleton's own binding next.
      View skeletonGroceryItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroceryItemDetails == null) {
        break missingId;
      }
      // Hands the included view to the skeleton's binding; anything that bind throws propagates
      // out of this method unchanged, since nothing here catches it.
      GroceryItemDetailsSkeletonBinding binding_skeletonGroceryItemDetails = GroceryItemDetailsSkeletonBinding.bind(skeletonGroceryItemDetails);
      // The root is cast only here, after every lookup has passed, so a root of another class
      // throws a ClassCastException rather than the missing-id error.
      return new FragmentGroceryItemDetailsBinding((CoordinatorLayout) rootView,
          addToBasket,
          divider2,
          groceryAllergensVerified,
          groceryDetailsProductAvailabilityWarning,
          groceryDetailsProductMovWarning,
          groceryItemDetailsAAErrorContainer,
          groceryItemDetailsAAErrorHeader,
          groceryItemDetailsAAErrorWarningText,
          groceryItemDetailsAdditivesContainer,
          groceryItemDetailsAdditivesContent,
          groceryItemDetailsAdditivesHeader,
          groceryItemDetailsAllergenContainer,
          groceryItemDetailsAllergenContent,
          groceryItemDetailsAllergenHeader,
          groceryItemDetailsContainer,
          groceryItemDetailsContentsDescription,
          groceryItemDetailsDescription,
          groceryItemDetailsDisclaimer,
          groceryItemDetailsImage,
          groceryItemDetailsName,
          groceryItemDetailsNutritionalInfoContainer,
          groceryItemDetailsNutritionalInfoContent,
          groceryItemDetailsNutritionalInfoHeader,
          groceryItemDetailsPrice,
          groceryItemDetailsPricePerQuantity,
          groceryItemDetailsProductCount,
          groceryItemDetailsProductCountDecrease,
          groceryItemDetailsProductCountIncrease,
          groceryItemDetailsQuantitySelector,
          groceryItemDetailsToolbar,
          productAvailabilityWarningText,
          productMovWarningText,
          scrollContainer,
          binding_skeletonGroceryItemDetails);
    }
    // Reached only by a break, with id still set to the missing view's id; getResourceName turns
    // that id into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it; the
    // message is Missing required view with ID: followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
