/*
 * Dagger binding that builds DowantAcidCouponService. attach asks the linker for the RetroRedPill,
 * the backend coupon service and two Translator bindings, one for single coupons and one for
 * coupon lists. getDependencies hands all four to the graph, and get calls the constructor with
 * freshly resolved values. Because the binding is created with NOT_SINGLETON, each get returns a
 * new instance.
 */
package com.taltedex.redpill.service.coupon;

import com.taltedex.redpill.backend.model.dowant.coupon.DowantCoupon;
import com.taltedex.redpill.backend.model.dowant.coupon.DowantCouponList;
import com.taltedex.redpill.backend.service.dowant.coupon.DowantCouponService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.coupon.Coupon;
import com.taltedex.redpill.model.coupon.CouponList;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding Binding} implementation
 * for {@link com.taltedex.redpill.service.coupon.DowantAcidCouponService}.</p>
 *
 * <p>This class should <em>not</em> be referenced outside of generated code.</p>
 */
public final class DowantAcidCouponService$$InjectAdapter extends Binding<DowantAcidCouponService>
    implements Provider<DowantAcidCouponService> {
  /**
   * attach sets these fields and get reads them, so get fails with a NullPointerException if
   * linking has not attached them first.
   */
  private Binding<RetroRedPill> redPill;
  private Binding<DowantCouponService> dowantService;
  private Binding<Translator<DowantCoupon, Coupon>> couponTranslator;
  private Binding<Translator<DowantCouponList, CouponList>> listTranslator;

  public DowantAcidCouponService$$InjectAdapter() {
    super("com.taltedex.redpill.service.coupon.DowantAcidCouponService", "members/com.taltedex.redpill.service.coupon.DowantAcidCouponService", NOT_SINGLETON, DowantAcidCouponService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantAcidCouponService.class, getClass().getClassLoader());
    dowantService = (Binding<DowantCouponService>) linker.requestBinding("com.taltedex.redpill.backend.service.dowant.coupon.DowantCouponService", DowantAcidCouponService.class, getClass().getClassLoader());
    // Both translator keys share the raw Translator type and differ only in generic arguments, so
    // the full parameterized names are what keep the coupon and list translators apart.
    couponTranslator = (Binding<Translator<DowantCoupon, Coupon>>) linker.requestBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.coupon.DowantCoupon, com.taltedex.redpill.model.coupon.Coupon>", DowantAcidCouponService.class, getClass().getClassLoader());
    listTranslator = (Binding<Translator<DowantCouponList, CouponList>>) linker.requestBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.coupon.DowantCouponList, com.taltedex.redpill.model.coupon.CouponList>", DowantAcidCouponService.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve dependency information.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // This set is unordered, and construction does not depend on it, because get passes arguments
    // in constructor order regardless.
    getBindings.add(redPill);
    getBindings.add(dowantService);
    getBindings.add(couponTranslator);
    getBindings.add(listTranslator);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public DowantAcidCouponService get() {
    // The argument order is redPill, backend service, coupon translator, list translator, and it
    // must match the DowantAcidCouponService constructor.
    DowantAcidCouponService result = new DowantAcidCouponService(redPill.get(), dowantService.get(), couponTranslator.get(), listTranslator.get());
    return result;
  }

}
