/*
 * Drives the voucher entry view by turning its user actions into event bus posts. Cancel posts a
 * cancel event, and a non-blank code posts a validate event. While the view is attached to a
 * window, the presenter listens on the bus for an unknown validation error and tells the view to
 * show it.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import android.support.annotation.NonNull;

import com.taltedex.acid.presentation.events.voucher.EnterVoucherCanceledEvent;
import com.taltedex.acid.presentation.events.voucher.EnterVoucherValidateEvent;
import com.taltedex.acid.presentation.events.voucher.UnknownVoucherValidationErrorEvent;
import com.taltedex.acid.presentation.presenters.EnterVoucherPresenter;
import com.taltedex.acid.presentation.views.EnterVoucherView;
import com.taltedex.acid.utils.StringUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public final class EnterVoucherPresenterImpl implements EnterVoucherPresenter {

    private final EventBus                       mBus;
    private final StringUtils                    mStringUtils;
    private final EnterVoucherView               mView;

    @Inject
    public EnterVoucherPresenterImpl(@NonNull EventBus bus,
                                     @NonNull StringUtils stringUtils,
                                     @NonNull EnterVoucherView view) {
        mBus = bus;
        mStringUtils = stringUtils;
        mView = view;
    }

    @Override
    public void onCancelButtonClicked() {
        mBus.post(new EnterVoucherCanceledEvent());
    }

    @Override
    public void onValidateCode(String code) {
        // Blank input is dropped without posting; otherwise surrounding whitespace is trimmed, so
        // "  AB12 " is sent as "AB12".
        if (mStringUtils.isBlank(code)) return;

        mBus.post(new EnterVoucherValidateEvent(code.trim()));
    }

    @Override
    public void onAttachedToWindow() {
        // Must pair with the unregister in onDetachedFromWindow; error events posted while
        // detached never reach this presenter.
        mBus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        mBus.unregister(this);
    }

    @SuppressWarnings("UnusedDeclaration") // Called by the event bus.
    public void onEvent(UnknownVoucherValidationErrorEvent event) {
        mView.showUnknownErrorCode();
    }
}
