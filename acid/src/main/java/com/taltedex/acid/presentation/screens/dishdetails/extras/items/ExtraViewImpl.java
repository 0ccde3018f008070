/*
 * Shows one extra as a group row: its name, the names of its selected choices with their total
 * price, an optional italic hint, a drop-down arrow for the expanded state and a separator. After
 * inflation it binds its child views and gets its helpers from a scoped graph. bind swaps in a
 * model, renders it and subscribes to its changes; an error change shows a toast, and any other
 * change re-renders the row. unbind drops the subscription, and it also runs when the view leaves
 * the window.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ExtraViewModel;
import com.taltedex.acid.presentation.views.components.BindableView;
import com.taltedex.acid.utils.StringUtils;

import javax.inject.Inject;

import rx.Subscription;

public class ExtraViewImpl extends FrameLayout implements BindableView<ExtraViewModel> {

    @InjectView(R.id.dish_details_extras_group_main_text)
    TextView mMainText;

    @InjectView(R.id.dish_details_extras_group_sub_text)
    TextView mSubText;

    @InjectView(R.id.dish_details_chosen_extra_price)
    TextView mPriceText;

    @InjectView(R.id.dish_details_group_drop_down_indicator)
    ImageView mDropDownIndicator;

    @InjectView(R.id.divider)
    View mSeparator;

    @Inject
    StringUtils mStringUtils;

    @Inject
    PriceFormatter priceFormatter;

    /**
     * Set only while a model is bound; unbind relies on the model being non-null to know that a
     * subscription exists.
     */
    private Subscription mChangesSubscription;
    private ExtraViewModel mExtraViewModel;

    /**
     * Empty module whose only role is to let the scoped graph inject this view's fields.
     */
    @dagger.Module(
            injects = {ExtraViewImpl.class},
            addsTo = AppModule.class
    )
    public class ExtraItemViewModule {
    }

    public ExtraViewImpl(Context context) {
        super(context);
    }

    public ExtraViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtraViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are looked up here, after inflation has added them; a lookup in a
        // constructor would find none.
        ButterKnife.inject(this);

        // Fills mStringUtils and priceFormatter, which rendering uses, so bind must not be called
        // before inflation has finished.
        AcidApplication.getScopedGraph(new ExtraItemViewModule()).inject(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbind();
    }

    @Override
    public void bind(@NonNull ExtraViewModel model) {
        // Unsubscribes from any earlier model first, so a view bound twice never listens to two
        // models. Rendering comes before subscribing, so the row shows the current state straight
        // away.
        unbind();
        mExtraViewModel = model;
        render();
        subscribe();
    }

    @Override
    public void unbind() {
        if (mExtraViewModel != null) {
            // bind always sets the subscription right after assigning a model, so it is non-null
            // here.
            mChangesSubscription.unsubscribe();
            mExtraViewModel = null;
        }
    }

    private void subscribe() {
        mChangesSubscription = mExtraViewModel.observableChanges().subscribe(this::onViewModelChanged);
    }

    private void onViewModelChanged(ExtraViewModel.Change change) {
        if (change instanceof ExtraViewModel.Change.Error) {
            // An error change does not re-render; only the toast about exceeding the allowed
            // number of choices is shown.
            Toast.makeText(getContext(), R.string.dialog_dish_exceeded_max_allowed_choices_error, Toast.LENGTH_SHORT).show();
        } else {
            render();
        }
    }

    private void render() {
        renderContent();
        renderViewExpandedStatus();
        renderSeparatorVisibility();
    }

    private void renderSeparatorVisibility() {
        if (mExtraViewModel.isFirstElement()) {
            hideSeparator();
        } else {
            showSeparator();
        }
    }

    private void renderViewExpandedStatus() {
        if (mExtraViewModel.isExpanded()) {
            showAsExpanded();
        } else {
            showAsCollapsed();
        }
    }

    private void renderContent() {
        String extraName = mExtraViewModel.getExtra().getName();
        if (mExtraViewModel.getSelectedChoicesNames().isEmpty()) {
            renderEmptyChoice(extraName);
        } else {
            renderSelectedChoice(extraName);
        }
        // Runs last because it picks its target line by mSubText's visibility, which the two
        // branches above have just set.
        renderHint(mExtraViewModel.getHint());
    }

    private void renderSelectedChoice(String extraName) {
        emphasize();
        setSubHeaderText(extraName);
        showSubHeader();
        displayMainHeaderText(getSelectChoicesNames());
        showChoicesPrice();
    }

    private void renderEmptyChoice(String extraName) {
        deemphasize();
        hidePrice();
        hideSubHeader();
        displayMainHeaderText(extraName);
    }

    private String getSelectChoicesNames() {
        return mStringUtils.join(", ", mExtraViewModel.getSelectedChoicesNames());
    }

    private void showChoicesPrice() {
        double chosenExtraPrice = mExtraViewModel.getSelectedChoicesPrice();
        // The price is shown only when it is strictly above zero; a zero or negative total hides
        // it.
        if (Double.compare(chosenExtraPrice, 0.0) > 0) {
            showChoicesPrice(chosenExtraPrice);
        } else {
            hidePrice();
        }
    }

    private void displayMainHeaderText(String text) {
        mMainText.setVisibility(View.VISIBLE);
        mMainText.setText(text);
    }

    private void hideSubHeader() {
        mSubText.setVisibility(View.GONE);
    }

    private void showSubHeader() {
        mSubText.setVisibility(View.VISIBLE);
    }

    /**
     * Appends the hint, after a space, to whichever line is visible, in italics and scaled down:
     * 0.9 on the sub-header and 0.7 on the main line. For example, a main text of length 4 and a
     * hint of length 8 give offset 5 (the text plus the space), so the spans cover 5 to 13 and
     * leave the first five characters plain.
     */
    private void renderHint(CharSequence hint) {
        if (hint == null) {
            return;
        }
        TextView hintTextView;
        float hintSizeFactor;
        if (mSubText.getVisibility() == View.VISIBLE) {
            hintTextView = mSubText;
            hintSizeFactor = 0.9F;
        } else {
            hintTextView = mMainText;
            hintSizeFactor = 0.7F;
        }
        // Reads back the text that was just set, so the hint follows either the extra name or the
        // joined choice names.
        CharSequence mainHintText = hintTextView.getText();

        final int offset = mainHintText.length() + 1;
        final int start = offset;
        final int end = hint.length() + start;

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(mainHintText)
                .append(" ").append(hint);
        stringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, 0);
        stringBuilder.setSpan(new RelativeSizeSpan(hintSizeFactor), start, end, 0);
        hintTextView.setText(stringBuilder);
    }

    private void setSubHeaderText(String text) {
        mSubText.setText(text);
    }

    private void showChoicesPrice(@NonNull Double chosenExtra) {
        mPriceText.setText(priceFormatter.formatWithCurrencySymbol(chosenExtra.doubleValue()));
        mPriceText.setVisibility(View.VISIBLE);
    }

    private void emphasize() {
        mMainText.setTypeface(null, Typeface.BOLD);
    }

    private void deemphasize() {
        mMainText.setTypeface(null, Typeface.NORMAL);
    }

    private void hidePrice() {
        mPriceText.setVisibility(View.GONE);
    }

    private void showSeparator() {
        mSeparator.setVisibility(View.VISIBLE);
    }

    private void hideSeparator() {
        // INVISIBLE keeps the separator's space, so the first row lays out like the others.
        mSeparator.setVisibility(View.INVISIBLE);
    }

    private void showAsCollapsed() {
        mDropDownIndicator.setImageResource(R.drawable.ic_arrow_down);
    }

    private void showAsExpanded() {
        mDropDownIndicator.setImageResource(R.drawable.ic_arrow_up);
    }
}
