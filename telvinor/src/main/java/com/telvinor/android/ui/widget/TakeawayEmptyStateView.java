/*
 * Builds a centred vertical stack of icon, title, message and button in code, with no layout file.
 * The icon resource is kept in a field so it can be read back, and the button stays hidden until
 * setButtonText gives it a non-null text. Each text can be set from a ready string or from three
 * keys looked up through TextProviderImpl. setVisible can fade the whole view in when it goes from
 * hidden to shown.
 */
package com.telvinor.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.telvinor.android.common.TextProviderImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Full-size message for an empty or failed screen: icon, title, message and an optional button. */
public class TakeawayEmptyStateView extends LinearLayout {

    private final ImageView iconView;
    private final TakeawayTextView titleView;
    private final TakeawayTextView messageView;
    private final TakeawayButton button;
    /**
     * The last resource passed to setIcon, 0 until then; it is kept here because the resource id
     * cannot be read back from the image view.
     */
    @DrawableRes
    private int icon;

    public TakeawayEmptyStateView(Context context) {
        // A view created in code gets no attributes, so it takes the two-argument path with null.
        this(context, null);
    }

    public TakeawayEmptyStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        titleView = new TakeawayTextView(context);
        titleView.setGravity(Gravity.CENTER);
        messageView = new TakeawayTextView(context);
        messageView.setGravity(Gravity.CENTER);
        button = new TakeawayButton(context);
        addView(iconView);
        addView(titleView);
        addView(messageView);
        addView(button);
        // shown once it has a text
        button.setVisibility(View.GONE);
    }

    public void setVisible(boolean isVisible) {
        setVisible(isVisible, false);
    }

    /** Shows or hides the view; when [animate] it fades in. */
    public void setVisible(boolean isVisible, boolean animate) {
        if (!isVisible) {
            setVisibility(View.GONE);
            return;
        }
        // The fade runs only when the view was not already visible, so repeating the call on a
        // shown view does not flash it from transparent.
        if (animate && getVisibility() != View.VISIBLE) {
            setAlpha(0f);
            animate().alpha(1f).start();
        }
        // Visibility is set after the alpha is reset to 0, so the view first appears transparent
        // and the animation takes it to full opacity.
        setVisibility(View.VISIBLE);
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
        iconView.setImageResource(icon);
    }

    public String getTitle() {
        // The text view keeps an empty text after setText(null), so this returns an empty string
        // rather than null.
        return titleView.getText().toString();
    }

    public void setTitle(@Nullable String text) {
        titleView.setText(text);
    }

    public void setTitle(String page, String section, String string) {
        setTitle(TextProviderImpl.INSTANCE.get(page, section, string));
    }

    public String getMessage() {
        return messageView.getText().toString();
    }

    public void setMessage(@Nullable String text) {
        messageView.setText(text);
    }

    public void setMessage(String page, String section, String string) {
        setMessage(TextProviderImpl.INSTANCE.get(page, section, string));
    }

    @Nullable
    public String getButtonText() {
        // The button's visibility stands in for a stored text, so the result follows the null rule
        // of setButtonText.
        return button.getVisibility() == View.VISIBLE ? button.getText().toString() : null;
    }

    /** A null text hides the button. */
    public void setButtonText(@Nullable String text) {
        button.setText(text);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setButtonText(String page, String section, String string) {
        setButtonText(TextProviderImpl.INSTANCE.get(page, section, string));
    }

    @Nullable
    private Function1<View, Unit> onButtonClickListener;

    @Nullable
    public Function1<View, Unit> getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(@Nullable Function1<View, Unit> listener) {
        onButtonClickListener = listener;
        // The Kotlin function is adapted to a View.OnClickListener, and a null listener removes
        // click handling from the button.
        button.setOnClickListener(listener == null ? null : listener::invoke);
    }
}
