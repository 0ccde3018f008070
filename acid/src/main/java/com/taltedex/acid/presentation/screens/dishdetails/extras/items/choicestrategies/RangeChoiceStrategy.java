/*
 * Decides how taps toggle the choices of an extra whose allowed selection count is a range, and
 * builds the coloured hint shown for that extra. choose, isFulfilled and getHint all compare the
 * current selection against the extra's min and max. countSelected supplies that selection as the
 * size of the model's selected choices. Mandatory extras get red hints built from the
 * constructor's format templates, and optional ones get gray hints. The max hint is only appended
 * while nothing is selected.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ChoiceViewModel;
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ExtraViewModel;
import com.taltedex.redpill.model.restaurant.Extra;

/**
 * Strategy to showChoicesRecyclerView extra when the selection range is bigger than 1
 * (for example: 1 to 3, or 0 to 4)
 */
public class RangeChoiceStrategy implements ChoiceStrategy {

    private static final String HINT_EMPTY = "";

    /**
     * mInitialHintText and mAllMandatoryInitialHintText are formatted with the extra's min.
     * mConsequentHintText is formatted with how many choices are still missing.
     */
    private final String mInitialHintText;
    private final String mConsequentHintText;
    private final String mAllMandatoryInitialHintText;

    private final String mOptionalHintText;
    /**
     * mMaxHint is formatted with the extra's max. mOptionalHintText is used as is.
     */
    private final String mMaxHint;

    public RangeChoiceStrategy(String initialMandatoryHintText,
                               String consequentMandatoryHintText,
                               String allMandatoryInitialHintText,
                               String optionalExtraHint,
                               String maxHint) {

        mInitialHintText = initialMandatoryHintText;
        mConsequentHintText = consequentMandatoryHintText;
        mAllMandatoryInitialHintText = allMandatoryInitialHintText;

        mOptionalHintText = optionalExtraHint;
        mMaxHint = maxHint;
    }

    @Override
    public void choose(@NonNull final ChoiceViewModel model, @NonNull final ExtraViewModel extraModel) {
        // A selected choice can always be unselected, but an unselected one only while fewer than
        // max are chosen. For example, with max 3 and 3 already selected, tapping a fourth pushes
        // the Error change and leaves the selection as it was.
        if (model.isSelected() || countSelected(extraModel) < extraModel.getExtra().getMax()) {
            // Unchecking button when it's selected, or checking it when the maximum amount of choices is not reached
            model.setSelected(!model.isSelected());
            extraModel.push(new ExtraViewModel.Change.Value(extraModel));
        } else {
            extraModel.push(ExtraViewModel.Change.Error.INSTANCE);
        }
    }

    private int countSelected(final ExtraViewModel model) {
        return model.getSelectedChoices().size();
    }

    @Override
    public boolean isFulfilled(@NonNull final ExtraViewModel model) {
        // Only the lower bound is checked here, because choose already stops the count from going
        // above max.
        return countSelected(model) >= model.getExtra().getMin();
    }

    @Override
    public CharSequence getHint(@NonNull final ExtraViewModel model) {
        return isMandatory(model) ? getHintForExtraWithMandatory(model) : getHintForExtraWithOptional(model);
    }

    private boolean isMandatory(final ExtraViewModel model) {
        return model.getExtra().isMandatory();
    }

    private CharSequence getHintForExtraWithOptional(final ExtraViewModel model) {
        return applyTextColor(getOptionalHintText(model) + getMaxText(model), Color.GRAY);
    }

    @NonNull
    private SpannableStringBuilder applyTextColor(final String optionalHint, int color) {
        final SpannableStringBuilder sb = new SpannableStringBuilder(optionalHint);

        final int length = optionalHint.length();
        // A single span from 0 to the full length colours the whole text.
        sb.setSpan(new ForegroundColorSpan(color), 0, length, 0);

        return sb;
    }

    private String getMaxText(final ExtraViewModel model) {
        // Example: with 5 options, max 3 and nothing selected, this gives a space followed by
        // mMaxHint formatted with 3. With 3 or fewer options, or once any choice is selected, it
        // returns HINT_EMPTY.
        return !hasOneSelected(model) && !isMaxBoundaryUseless(model) ?
                " " + String.format(mMaxHint, model.getExtra().getMax()) : HINT_EMPTY;
    }

    private String getOptionalHintText(final ExtraViewModel model) {
        return hasOneSelected(model) ? HINT_EMPTY : mOptionalHintText;
    }

    private boolean isMaxBoundaryUseless(ExtraViewModel model) {
        final Extra extra = model.getExtra();

        // When the extra has no more options than its max, the max can never be exceeded, so the
        // max hint is dropped.
        return extra.getOptions().size() <= extra.getMax();
    }

    private CharSequence getHintForExtraWithMandatory(final ExtraViewModel model) {
        // Before any selection this shows the initial hint plus the max hint. Afterwards it shows
        // only the count still needed.
        return applyTextColor(hasOneSelected(model) ? getConsequentHintText(model) : getInitialHintText(model), Color.RED);
    }

    private boolean hasOneSelected(ExtraViewModel model) {
        return countSelected(model) != 0;
    }

    private String getInitialHintText(final ExtraViewModel model) {
        final Extra extra = model.getExtra();
        // When min equals max, for example 2 and 2, exactly that many choices are required, so the
        // all-mandatory template is used instead.
        final String initialHint = extra.getMin().equals(extra.getMax()) ?
                String.format(mAllMandatoryInitialHintText, extra.getMin()) :
                String.format(mInitialHintText, extra.getMin());
        return initialHint + getMaxText(model);
    }

    private String getConsequentHintText(final ExtraViewModel model) {
        // Example: with min 2 and 1 selected the result is 1, which is formatted into the
        // template. With 2 or more selected the value is 0 or negative, so HINT_EMPTY is returned.
        final int hintAmount = model.getExtra().getMin() - countSelected(model);
        return hintAmount > 0 ? String.format(mConsequentHintText, hintAmount) : HINT_EMPTY;
    }
}
