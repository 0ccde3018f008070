package com.telvinor.android.menu.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.telvinor.android.deprecateddata.Basket;
import com.telvinor.android.deprecateddata.MenuViewType;
import com.telvinor.android.menu.uimodel.ProductState;
import com.telvinor.android.repositories.menu.model.Menu;

import java.util.List;

/** The menu list of a restaurant or grocery shop: categories, products and the colophon. */
public abstract class BaseProductAdapter extends ListAdapter<MenuViewType, MenuCardViewHolder> {

    private final ProductState productState;
    private Menu menu;
    private Basket basket = new Basket();
    private boolean alwaysShowProductInfoButton = false;
    private boolean groceryPartnerClosed = false;

    protected BaseProductAdapter(@NonNull ProductState productState) {
        super(BaseProductAdapterKt.getProductDiffCallback());
        this.productState = productState;
    }

    @NonNull
    public ProductState getProductState() {
        return productState;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    @NonNull
    public Basket getBasket() {
        return basket;
    }

    public void setBasket(@NonNull Basket basket) {
        this.basket = basket;
    }

    public boolean getAlwaysShowProductInfoButton() {
        return alwaysShowProductInfoButton;
    }

    public void setAlwaysShowProductInfoButton(boolean alwaysShowProductInfoButton) {
        this.alwaysShowProductInfoButton = alwaysShowProductInfoButton;
    }

    public void setGroceryPartnerClosed(boolean closed) {
        groceryPartnerClosed = closed;
    }

    public boolean isGroceryPartnerClosed() {
        return groceryPartnerClosed;
    }

    @Override
    public long getItemId(int position) {
        // Per item, not per position, so that a list update that removes or moves rows keeps each row with its item.
        return getItem(position).hashCode();
    }

    @NonNull
    public abstract List<MenuViewType> getItems();

    @NonNull
    public abstract List<Integer> getMenuCardCategoryPositions();

    /** A choice was made in the side dish list picker opened from this list. */
    public abstract void onSideDishSelected(int index, int type);
}
