/*
 * Card view that shows one address list entry. displayItemModel only hands the model to the
 * injected presenter. The setters and show/hide methods here are the AddressItemCardView calls
 * that change the card's text and visibility. In onFinishInflate, the child views are bound and
 * the presenter is injected from a scoped graph built around this card. The overflow icon is then
 * chosen by platform level. Every setter needs onFinishInflate to have run, since the view fields
 * are null until then.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.content.Context;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.models.addresslist.AddressListItemModel;
import com.taltedex.acid.presentation.modules.viewgroups.AddressItemCardViewModule;
import com.taltedex.acid.presentation.presenters.AddressItemCardPresenter;
import com.taltedex.acid.presentation.views.AddressItemCardView;
import com.taltedex.acid.utils.PlatformUtils;

import javax.inject.Inject;

public class AddressItemCardViewGroup extends CardView implements AddressItemCardView {

    /**
     * Set in onFinishInflate from the scoped graph; it stays null in the layout editor preview.
     */
    @Inject AddressItemCardPresenter presenter;

    @InjectView(R.id.customer_name) TextView mCustomerName;
    @InjectView(R.id.address_content) TextView mAddressContent;
    @InjectView(R.id.additional_info_content) TextView mAdditionalInfoContent;
    @InjectView(de.pizza.R.id.company_name) TextView mCompanyName;
    @InjectView(R.id.additional_info_label) TextView mAdditionalInfoLabel;
    @InjectView(R.id.address_action_overflow) ImageView mActionOverflow;

    public AddressItemCardViewGroup(Context context) {
        super(context);
    }

    public AddressItemCardViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressItemCardViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setCustomerName(String name) {
        this.mCustomerName.setText(name);
    }

    @Override
    public void setCompanyName(String name){
        this.mCompanyName.setText(name);
    }

    @Override
    public void setAddress(String address) {
        this.mAddressContent.setText(address);
    }

    @Override
    public void displayItemModel(AddressListItemModel model) {
        // Requires the presenter injected in onFinishInflate.
        presenter.attachModel(model);
    }

    @Override
    public void setAdditionalInfo(String info) {
        mAdditionalInfoContent.setText(info);
    }

    @Override
    public void hideCompanyName() {
        // GONE rather than INVISIBLE, so the hidden field takes no space in the card.
        mCompanyName.setVisibility(GONE);
    }

    @Override
    public void showCompanyName() {
        mCompanyName.setVisibility(VISIBLE);
    }

    @Override
    public void hideAdditionalInfo() {
        // Label and content are hidden together so no label is left without its value.
        mAdditionalInfoLabel.setVisibility(GONE);
        mAdditionalInfoContent.setVisibility(GONE);
    }

    @Override
    public void showAdditionalInfo() {
        mAdditionalInfoLabel.setVisibility(VISIBLE);
        mAdditionalInfoContent.setVisibility(VISIBLE);
    }

    /**
     * Gives outside code the overflow icon; this class sets no listener on it.
     */
    public ImageView getActionOverflowButton() {
        return mActionOverflow;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound first because setActionOverflowDrawableSelector below uses
        // mActionOverflow.
        ButterKnife.inject(this);

        // Skipped in the layout editor preview, so the preview renders without a presenter.
        if (!isInEditMode()){
            // A new scoped graph is built for each card, from a module created around this
            // instance.
            AcidApplication.getScopedGraph(new AddressItemCardViewModule(this)).inject(this);
        }
        setActionOverflowDrawableSelector();
    }

    private void setActionOverflowDrawableSelector() {
        // Before Lollipop, vector drawables are not supported natively, so the vector icon is
        // loaded through VectorDrawableCompat with the current theme; later releases use a plain
        // resource.
        if (PlatformUtils.isPreLollipop()) {
            VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(getResources(),
                    R.drawable.ic_overflow_default, getContext().getTheme());
            mActionOverflow.setImageDrawable(vectorDrawable);
        }
        else {
            mActionOverflow.setImageResource(R.drawable.action_overflow_image_icon);
        }
    }
}
