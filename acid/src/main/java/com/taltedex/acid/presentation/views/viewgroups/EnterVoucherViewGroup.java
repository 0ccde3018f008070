/*
 * Voucher entry card where the redeem button and the keyboard Done action both send the typed code
 * to the injected presenter for validation. Cancel is forwarded to the presenter as well. The
 * presenter is injected once on inflation and told of each window attach and detach.
 * showUnknownErrorCode puts an error text on the code field.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.modules.viewgroups.EnterVoucherModule;
import com.taltedex.acid.presentation.presenters.EnterVoucherPresenter;
import com.taltedex.acid.presentation.views.EnterVoucherView;
import com.taltedex.acid.presentation.views.components.AcidMaterialEditText;

import javax.inject.Inject;

public class EnterVoucherViewGroup extends CardView implements EnterVoucherView {

    @InjectView(R.id.enter_voucher) AcidMaterialEditText mVoucherCode;
    @Inject
    EnterVoucherPresenter mPresenter;

    public EnterVoucherViewGroup(Context context) {
        super(context);
    }

    public EnterVoucherViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnterVoucherViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            // Injection happens here, before onAttachedToWindow uses mPresenter; it is skipped in
            // the layout editor preview.
            AcidApplication.getScopedGraph(new EnterVoucherModule(this)).inject(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Views and listeners are bound again on every attach; this must precede the setText
        // below, which needs mVoucherCode.
        ButterKnife.inject(this);
        if (!isInEditMode()){
            mPresenter.onAttachedToWindow();
        }
        // Clears any code left from an earlier display each time the card is attached.
        mVoucherCode.setText("");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()){
            mPresenter.onDetachedFromWindow();
        }
    }

    @Override
    public void showUnknownErrorCode() {
        // The message is shown on the input field itself through setError.
        mVoucherCode.setError(getContext().getString(R.string.voucher_validation_error_unknown));
    }

    @OnClick(R.id.button_cancel)
    public void onCanceledClicked(){
        mPresenter.onCancelButtonClicked();
    }

    @OnClick(R.id.button_redeem)
    public void onRedeem(){
        mPresenter.onValidateCode(mVoucherCode.getText().toString());
    }

    @OnEditorAction(R.id.enter_voucher)
    public boolean onEditorActionVoucher(int actionId){
        // Only Done submits; returning false for other actions leaves them to default handling.
        if(actionId == EditorInfo.IME_ACTION_DONE){
            mPresenter.onValidateCode(mVoucherCode.getText().toString());
            return true;
        }
        return false;
    }
}
