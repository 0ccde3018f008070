/*
 * Fills one order line view from an OrderItem. attachModel builds the title from the name and an
 * optional size, and shows or hides the description and comments. It passes through the quantity
 * and the calculator's line total, lists any extras and toggles the note about exclusion from the
 * minimum order value. Title and description go through the footnote transform before display;
 * comments do not.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import android.support.annotation.NonNull;

import com.taltedex.acid.presentation.helpers.PriceCalculator;
import com.taltedex.acid.presentation.presenters.OrderItemPresenter;
import com.taltedex.acid.presentation.views.OrderItemView;
import com.taltedex.acid.utils.FootNoteUtil;
import com.taltedex.acid.utils.StringUtils;
import com.taltedex.redpill.model.order.Extra;
import com.taltedex.redpill.model.order.OrderItem;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation for the OrderItemPresenter.
 */
public final class OrderItemPresenterImpl implements OrderItemPresenter {

    private final OrderItemView mView;
    private final StringUtils mStringUtils;
    private final FootNoteUtil mFootNoteUtil;
    private final PriceCalculator mPriceCalculator;

    @Inject
    public OrderItemPresenterImpl(OrderItemView view,
                                  StringUtils stringUtils,
                                  FootNoteUtil footNoteUtil,
                                  PriceCalculator priceCalculator) {
        mView = view;
        mStringUtils = stringUtils;
        mFootNoteUtil = footNoteUtil;
        mPriceCalculator = priceCalculator;
    }

    @Override
    public void attachModel(OrderItem orderItem) {
        // The title is name plus size, then footnote-transformed: name "Pizza" with size "Large"
        // gives "Pizza Large", and a blank size gives just "Pizza".
        mView.displayItemName(mFootNoteUtil.transform(mStringUtils.valueOrDefault(getTitleString(orderItem), "")));

        displayDescription(orderItem);

        mView.displayItemQuantity(orderItem.getQuantity());

        // The line total comes from the price calculator rather than from any field read here.
        mView.displayItemTotalPrice(mPriceCalculator.itemTotalPrice(orderItem));

        displayItemExtras(orderItem.getExtras());

        displayItemComments(orderItem.getComments());

        displayItemExcludeFromMov(orderItem);
    }

    private String getTitleString(OrderItem orderItem) {
        return mStringUtils.valueOrDefault(orderItem.getName(), "") + getSizeString(orderItem);
    }

    private String getSizeString(OrderItem orderItem) {
        // A leading space is added only when a size exists, so a blank size leaves no trailing
        // space on the title.
        return (mStringUtils.isBlank(orderItem.getSizeName())) ? "" : " " + orderItem.getSizeName();
    }

    private void displayItemExcludeFromMov(OrderItem orderItem) {
        // Tags are matched by exact string, and getTags must not return null here; both branches
        // set visibility, so a reused view is reset.
        if (orderItem.getTags().contains("excluded_from_minimum_order_value")) {
            mView.showExcludedFromMOVText();
        } else {
            mView.hideExcludedFromMOVText();
        }
    }

    private void displayDescription(OrderItem orderItem) {
        String description = mStringUtils.valueOrDefault(orderItem.getDescription(), "");

        // A description that isBlank rejects is hidden, and only one that will be shown goes
        // through the footnote transform.
        if (mStringUtils.isBlank(description)) {
            mView.hideItemDescription();
        } else {
            mView.displayItemDescription(mFootNoteUtil.transform(description));
        }
    }

    private void displayItemComments(String orderComments) {
        // Comments are shown as given, without the footnote transform applied to the title and
        // description.
        if (mStringUtils.isBlank(orderComments)) {
            mView.hideItemComments();
        } else {
            mView.displayItemComments(orderComments);
        }
    }

    private void displayItemExtras(List<Extra> extras) {
        // Null and empty lists are treated alike and produce no view call.
        if (extras == null || extras.isEmpty()) {
            // No extras to display.
            return;
        }

        mView.displayItemExtras(extras);
    }


    @Override
    public CharSequence getDisplayValueForExtra(@NonNull Extra extra) {

        // Extras are displayed by name alone.
        return extra.getName();
    }
}
