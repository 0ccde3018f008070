/*
 * A swipe-dismissable card that shows one promotion campaign and forwards the user's choices to
 * its presenter. Constructing it inflates the card layout and binds the child views. init then
 * builds a scoped graph from a PromoCampaignModule holding the campaign, callback, this view and
 * the order. That graph injects the presenter and image loader, after which init tells the
 * presenter the view is ready and installs the swipe listener. The View contract's setters show
 * the title, description, button text, disclaimer HTML and image. Cancel and claim taps go to the
 * presenter, and a completed swipe goes to the callback.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.images.ImageLoader;
import com.taltedex.acid.presentation.views.components.SwipeDismissTouchListener;
import com.taltedex.redpill.model.campaign.PromoCampaign;
import com.taltedex.redpill.model.order.Order;

import javax.inject.Inject;

public class PromotionCampaignView extends RelativeLayout implements PromotionCampaign.View {

    /**
     * Set only when init injects it, so init must run before the cancel or claim buttons can be
     * handled.
     */
    @Inject
    PromotionCampaign.Presenter  mPresenter;

    @Inject
    ImageLoader mImageLoader;

    @InjectView(R.id.promotional_campaign_title)
    TextView mTitle;

    @InjectView(R.id.promotional_campaign_cancel_button)
    ImageView mCancel;

    @InjectView(R.id.promotional_campaign_image)
    ImageView mCampaignImage;

    @InjectView(R.id.promotional_campaign_description)
    TextView mDescription;

    @InjectView(R.id.promotional_campaign_activate_button_text)
    TextView mClaimButtonText;

    @InjectView(R.id.promotional_campaign_disclaimer)
    TextView mDisclaimer;

    /**
     * Stays null until setupSwipeAction runs inside init; onInterceptTouchEvent checks for that
     * case.
     */
    private SwipeDismissTouchListener mTouchListener;

    public PromotionCampaignView(Context context) {
        super(context);
        setupLayout(context);
    }

    public PromotionCampaignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout(context);
    }

    public PromotionCampaignView(Context context,
            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupLayout(context);
    }

    /**
     * Inflates the layout with this RelativeLayout as its parent before ButterKnife binds, because
     * the child ids exist only after inflation.
     */
    private void setupLayout(Context context) {
        inflate(context, R.layout.promotional_campaign_card, this);
        ButterKnife.inject(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Gives the swipe listener first look at every event, including those aimed at the child
        // buttons. Returning true takes the rest of the gesture away from the children, so a swipe
        // that starts on a button still moves the card.
        boolean handled = mTouchListener != null && mTouchListener.onTouch(this, ev);

        if (handled) {
            return true;
        }
        else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    protected void removeDetachedView(View child, boolean animate) {
        // Remove immediately without an animation
        super.removeDetachedView(child, false);
    }

    @OnClick(R.id.promotional_campaign_cancel_button)
    public void onCancelClicked() {
        mPresenter.onCancelButtonClicked();
    }

    @OnClick(R.id.promotional_campaign_activate_button)
    public void onClaimVoucherClicked() {
        mPresenter.onClaimVoucherButtonClicked();
    }

    @Override
    public void init(PromoCampaign campaign, PromotionCampaign.Callback callback, Order order) {
        // Injection comes first so that mPresenter is set before onViewInitialised is called on
        // it.
        AcidApplication.getScopedGraph(new PromoCampaignModule(campaign, callback, this,
                order)).inject(this);

        mPresenter.onViewInitialised();

        // The callback passed to init is captured by the dismiss handler, which uses it when a
        // swipe completes.
        setupSwipeAction(callback);
    }

    private void setupSwipeAction(PromotionCampaign.Callback callback) {
        // Being clickable makes the card consume ACTION_DOWN, so the later move events of a swipe
        // keep arriving at it.
        setClickable(true);
        setOnClickListener(v -> {
            // Intentionally empty: consumes clicks on the card
        });

        // The token is null, and canDismiss ignores it and returns true, so any completed swipe
        // dismisses the card.
        mTouchListener = new SwipeDismissTouchListener(this, null, new SwipeDismissTouchListener
                .DismissCallbacks() {
            @Override
            public boolean canDismiss(Object token) {
                return true;
            }

            @Override
            public void onDismiss(View view, Object token) {
                // The card does not remove itself; hiding it is left to the host through the
                // callback.
                callback.onHidePromotionalCampaignLayout();
            }
        });
        setOnTouchListener(mTouchListener);

    }

    @Override
    public void setTitle(String text) {
        mTitle.setText(text);
    }

    @Override
    public void setDescription(String text) {
        mDescription.setText(text);
    }

    @Override
    public void setClaimButtonText(String text) {
        mClaimButtonText.setText(text);
    }

    @Override
    public void setDisclaimer(String text) {
        Spanned spanned;

        // The two-argument fromHtml is available only from API 24 (N), so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }
        else {
            spanned = Html.fromHtml(text);
        }

        // LinkMovementMethod makes links inside the disclaimer HTML respond to taps.
        mDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        mDisclaimer.setText(spanned);
    }

    @Override
    public void setPromotionCampaignImage(String url) {
        // A null or empty url skips loading and hides the image with INVISIBLE, which keeps its
        // space in the layout.
        if (url == null || url.isEmpty()) {
            mCampaignImage.setVisibility(INVISIBLE);
            return;
        }

        mImageLoader.loadImage(url, mCampaignImage);
    }

}
