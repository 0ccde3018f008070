/*
 * Wires the voucher card with ButterKnife. inject binds the code field and attaches three
 * listeners that forward to the target's handlers. reset clears only the field.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.views.components.AcidMaterialEditText;

public class EnterVoucherViewGroup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.taltedex.acid.presentation.views.viewgroups.EnterVoucherViewGroup target, Object source) {
    View view;
    // One lookup serves both the field and the editor-action listener, so the failure description
    // names both.
    view = finder.findRequiredView(source, R.id.enter_voucher, "field 'mVoucherCode' and method 'onEditorActionVoucher'");
    target.mVoucherCode = (AcidMaterialEditText) view;
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          // The target's return value is passed through, so an editor action counts as handled
          // only when the target returns true.
          return target.onEditorActionVoucher(actionId);
        }
      });
    // The button views are not kept in fields; only their click listeners reference the target.
    finder.findRequiredView(source, R.id.button_cancel, "method 'onCanceledClicked'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clickedView) {
          target.onCanceledClicked();
        }
      });
    finder.findRequiredView(source, R.id.button_redeem, "method 'onRedeem'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clickedView) {
          target.onRedeem();
        }
      });
  }

  /**
   * The listeners stay set on the views; only the field reference is dropped.
   */
  public static void reset(com.taltedex.acid.presentation.views.viewgroups.EnterVoucherViewGroup target) {
    target.mVoucherCode = null;
  }
}
