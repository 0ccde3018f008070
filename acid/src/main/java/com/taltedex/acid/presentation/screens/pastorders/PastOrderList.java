/*
 * Defines the contract between the past-orders presenter, the list adapter and the view. The
 * presenter receives lifecycle, click and paging callbacks, the adapter holds list items and
 * paging state, and the view handles navigation and switching between the empty and logged-out
 * states.
 */
package com.taltedex.acid.presentation.screens.pastorders;

import android.content.Context;

import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel;

import java.util.List;

public interface PastOrderList {

    interface Presenter {

        void onDetachedFromWindow();

        void onAttachedToWindow();

        void onOrderNowButtonClicked();

        void onLoginButtonClicked();

        void onRequestNextPage();
    }

    interface Adapter {

        int getContentItemCount();

        void setData(List<OrderListItemModel> pData);

        boolean canLoadMoreItems();

        void setNoMoreItems();

        boolean isEmpty();
    }

    interface View {

        Context getContext();

        void goToCategoryDashboard();

        void goToLoginScreen();

        /**
         * The view receives the Adapter interface, not a concrete class, so any
         * PastOrderList.Adapter binding can be supplied.
         */
        void setOrderListViewAdapter(Adapter pAdapter);

        void showEmptyListView();

        void showLoggedOutView();

        void hideEmptyListView();
    }
}
