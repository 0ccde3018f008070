/*
 * Row with an icon, a label and a value, inflated from order_summary_row into itself. The
 * attribute constructor reads rowIcon, rowLabel and rowValue and requires rowIcon; the
 * context-only constructor leaves all three unset. applyTint recolours the icon and both texts
 * with one colour resource.
 */
package com.taltedex.acid.presentation.views.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltedex.acid.R;

public class OrderSummaryRowView extends RelativeLayout {

    private ImageView mIconView;
    private TextView mLabelView;
    private TextView mValueView;

    public OrderSummaryRowView(Context context) {
        super(context);
        this.initialize();
    }

    public OrderSummaryRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initialize();
        // initialize must run first, because the setters write into the child views it finds.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrderSummaryRowView, 0, 0);
        setIcon(a);
        setLabel(a.getString(R.styleable.OrderSummaryRowView_rowLabel));
        setValue(a.getString(R.styleable.OrderSummaryRowView_rowValue));
        a.recycle();
    }

    private void initialize() {
        inflate(this.getContext(), R.layout.order_summary_row, this);
        mIconView = (ImageView) findViewById(R.id.summary_icon);
        mLabelView = (TextView) findViewById(R.id.summary_label);
        mValueView = (TextView) findViewById(R.id.summary_value);
    }

    private void setIcon(TypedArray a) {
        // Resource id 0 means the attribute is missing, which throws, so this view cannot be
        // inflated from XML without rowIcon.
        int icon = a.getResourceId(R.styleable.OrderSummaryRowView_rowIcon, 0x0);
        if (icon != 0x0) {
            mIconView.setImageResource(icon);
        } else {
            throw new RuntimeException("Required attribute not set => app:icon");
        }
    }

    public void setLabel(CharSequence labelText) {
        mLabelView.setText(labelText);
    }

    public void setValue(CharSequence valueText) {
        mValueView.setText(valueText);
    }

    public void setLabel(@StringRes int resId) {
        this.setLabel(getResources().getString(resId));
    }

    public void applyTint(@ColorRes int tint) {
        // The wrapped drawable goes back into the image view so the tint shows, and both texts get
        // the same resolved colour.
        Drawable icon = DrawableCompat.wrap(mIconView.getDrawable());
        int colorTint = ContextCompat.getColor(this.getContext(), tint);
        DrawableCompat.setTint(icon, colorTint);
        mIconView.setImageDrawable(icon);
        mLabelView.setTextColor(colorTint);
        mValueView.setTextColor(colorTint);
    }
}
