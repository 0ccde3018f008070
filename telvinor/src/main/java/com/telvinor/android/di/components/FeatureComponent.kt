/*
 * Dagger subcomponent that fills the @Inject members of objects Android creates itself outside the
 * ordering flow: activities, fragments and the messaging service. Each object hands itself to the
 * inject overload for its own type. Dagger then sets its members from bindings it reaches through
 * its parent, since this subcomponent lists no modules. A component is made through the nested
 * Builder.
 */
package com.telvinor.android.di.components

import com.telvinor.android.activity.DeepLinkHandlerActivity
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl
import com.telvinor.android.activity.fragment.PromotionBottomSheetFragmentImpl
import com.telvinor.android.activity.fragment.PromotionModalFragmentImpl
import com.telvinor.android.activity.map.MapActivityImpl
import com.telvinor.android.activity.map.MapFragmentImpl
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity
import com.telvinor.android.activity.sidebar.DebugSettingsActivity
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.LoginVerificationActivity
import com.telvinor.android.activity.sidebar.LoginVerificationFragment
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment
import com.telvinor.android.notification.FirebaseCloudMessagingService
import com.telvinor.support.ContactSupportFragment
import dagger.Subcomponent

/**
 * Screens of the features outside the ordering flow.
 */
@Subcomponent
interface FeatureComponent {
    /**
     * The overload is picked by the argument's static type. A subclass passed here gets only the
     * members of DeepLinkHandlerActivity and its supertypes, with supertype members first and
     * fields before methods.
     */
    fun inject(activity: DeepLinkHandlerActivity)
    fun inject(legalInfoActivity: LegalInfoActivity)
    fun inject(loyaltyPointsActivity: LoyaltyPointsActivity)
    fun inject(promotionBannerFragment: PromotionBannerFragmentImpl)
    fun inject(promotionModalBottomSheetFragmentImpl: PromotionBottomSheetFragmentImpl)
    fun inject(promotionModalDialogFragmentImpl: PromotionModalFragmentImpl)
    fun inject(activity: MapActivityImpl)
    fun inject(fragment: MapFragmentImpl)
    /**
     * This AgeVerificationFragmentImpl is the one in the orderdetails package; OrderFlowComponent
     * injects a different class of that name from the fragment package.
     */
    fun inject(ageVerificationFragmentImpl: AgeVerificationFragmentImpl)
    fun inject(orderNumberActivityImpl: OrderNumberActivityImpl)
    fun inject(tipDriverFragment: TipDriverFragmentImpl)
    fun inject(personalInformationActivity: PersonalInformationActivity)
    fun inject(activity: DebugSettingsActivity)
    fun inject(activity: DeeplinkTestActivity)
    fun inject(activity: LocalFeatureToggleActivity)
    /**
     * LoginActivity, OrderNumberActivityImpl and TipDriverFragmentImpl have overloads in
     * OrderFlowComponent too, so either component can fill them.
     */
    fun inject(loginActivity: LoginActivity)
    fun inject(loginVerificationActivity: LoginVerificationActivity)
    fun inject(loginVerificationFragment: LoginVerificationFragment)
    fun inject(socialLoginFragment: SocialLoginFragment)
    fun inject(connectSocialAccountFragment: ConnectSocialAccountFragment)
    fun inject(checkoutDineInFragment: CheckoutDineInFragment)
    /**
     * Android, not Dagger, constructs the service, so it cannot take constructor injection; its
     * injected members hold nothing until it calls this.
     */
    fun inject(service: FirebaseCloudMessagingService)
    fun inject(supportFragment: ContactSupportFragment)

    @Subcomponent.Builder
    interface Builder {
        // Takes nothing: with no modules or bound instances, there is nothing to set before
        // build().
        fun build(): FeatureComponent
    }
}
