/*
 * Dagger binding that constructs a DowantAcidCouponListService from three dependencies. attach
 * resolves the RetroRedPill, backend coupon service and list translator bindings by key, and
 * getDependencies reports them to the graph. get then passes the resolved instances to the
 * constructor. Because the binding is NOT_SINGLETON, each get yields a separate service, so each
 * injected service holds its own user set through setUser.
 */
package com.taltedex.redpill.service.coupon;

import com.taltedex.redpill.backend.model.dowant.coupon.DowantCouponList;
import com.taltedex.redpill.backend.service.dowant.coupon.DowantCouponService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.coupon.CouponList;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding Binding} implementation
 * for {@link com.taltedex.redpill.service.coupon.DowantAcidCouponListService}.</p>
 *
 * <p>This class should <em>not</em> be referenced outside of generated code.</p>
 */
public final class DowantAcidCouponListService$$InjectAdapter extends Binding<DowantAcidCouponListService>
    implements Provider<DowantAcidCouponListService> {
  /**
   * These stay null until attach runs, and get dereferences all three, so get must not be called
   * on an unattached binding.
   */
  private Binding<RetroRedPill> redPill;
  private Binding<DowantCouponService> dowantService;
  private Binding<Translator<DowantCouponList, CouponList>> translator;

  public DowantAcidCouponListService$$InjectAdapter() {
    super("com.taltedex.redpill.service.coupon.DowantAcidCouponListService", "members/com.taltedex.redpill.service.coupon.DowantAcidCouponListService", NOT_SINGLETON, DowantAcidCouponListService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantAcidCouponListService.class, getClass().getClassLoader());
    dowantService = (Binding<DowantCouponService>) linker.requestBinding("com.taltedex.redpill.backend.service.dowant.coupon.DowantCouponService", DowantAcidCouponListService.class, getClass().getClassLoader());
    // The generic arguments are part of the key, so this resolves only the Translator binding from
    // DowantCouponList to CouponList.
    translator = (Binding<Translator<DowantCouponList, CouponList>>) linker.requestBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.coupon.DowantCouponList, com.taltedex.redpill.model.coupon.CouponList>", DowantAcidCouponListService.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve dependency information.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled because all three are constructor dependencies and the target has
    // no field injection.
    getBindings.add(redPill);
    getBindings.add(dowantService);
    getBindings.add(translator);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public DowantAcidCouponListService get() {
    DowantAcidCouponListService result = new DowantAcidCouponListService(redPill.get(), dowantService.get(), translator.get());
    return result;
  }

}
