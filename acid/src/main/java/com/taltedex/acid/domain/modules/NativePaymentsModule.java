/*
 * Declares the payment object-graph bindings: a Payment-qualified RetroRedPill HTTP client
 * configured from ApplicationSettings and UserAgent, a PaymentService created from that client,
 * and seven singleton bindings that map use-case and data-source interfaces to concrete classes.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.data.modules.Payment;
import com.taltedex.acid.data.payment.PaymentService;
import com.taltedex.acid.data.payment.SetupResponse;
import com.taltedex.acid.data.payment.SetupResponseDeserializer;
import com.taltedex.acid.data.source.PaymentDataSource;
import com.taltedex.acid.data.source.implementations.PaymentDataSourceImpl;
import com.taltedex.acid.data.storage.preferences.ApplicationSettings;
import com.taltedex.acid.domain.payment.PaymentProcess;
import com.taltedex.acid.domain.payment.PaymentProcessWithAdyen;
import com.taltedex.acid.domain.payment.usecase.DeleteSavedPaymentMethod;
import com.taltedex.acid.domain.payment.usecase.GetPaymentPayload;
import com.taltedex.acid.domain.payment.usecase.GetSavedPaymentOptions;
import com.taltedex.acid.domain.payment.usecase.MakeTokenizedPayment;
import com.taltedex.acid.domain.payment.usecase.VerifyPayment;
import com.taltedex.acid.domain.payment.usecase.implementation.DeleteSavedPaymentMethodImpl;
import com.taltedex.acid.domain.payment.usecase.implementation.GetPaymentPayloadImpl;
import com.taltedex.acid.domain.payment.usecase.implementation.GetSavedPaymentOptionsImpl;
import com.taltedex.acid.domain.payment.usecase.implementation.MakeTokenizedPaymentImpl;
import com.taltedex.acid.domain.payment.usecase.implementation.VerifyPaymentImpl;
import com.taltedex.acid.utils.appinfo.UserAgent;
import com.taltedex.redpill.core.RetroRedPill;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete=false lets parameters such as ApplicationSettings and the Impl classes come from
 * elsewhere in the graph; library=true allows bindings that nothing uses.
 */
@dagger.Module(complete = false, library = true)
public class NativePaymentsModule {

    @Provides @Singleton @Payment
    RetroRedPill providesPaymentServer(ApplicationSettings applicationSettings, UserAgent userAgent) {
        // Registers SetupResponseDeserializer so that SetupResponse bodies are parsed by that
        // adapter instead of Gson's default field mapping.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(SetupResponse.class, SetupResponseDeserializer.INSTANCE)
                .create();
        // Endpoint and API key are read from settings only when this runs, so a later change to
        // the settings does not reach the singleton already built.
        return new RetroRedPill.Builder()
                .endpoint(applicationSettings.getPaymentEndpoint())
                .apiKey(applicationSettings.getPaymentApiKey())
                .userAgent(userAgent.getAllInfo())
                .accept("application/json")
                .loggingEnabled(false)
                .customConverter(gson)
                .build();
    }

    @Provides @Singleton
    PaymentService providesPaymentService(@Payment RetroRedPill pill) {
        // Retrofit creates an implementation of the PaymentService interface that sends requests
        // through the pill's configured client.
        return pill.getRetrofit().create(PaymentService.class);
    }

    /**
     * Returns the Impl unchanged so that consumers depend only on the interface; the providers
     * below follow the same pattern.
     */
    @Provides @Singleton
    DeleteSavedPaymentMethod providesDeleteSavedPaymentMethod(DeleteSavedPaymentMethodImpl deleteSavedPaymentMethod) {
        return deleteSavedPaymentMethod;
    }

    @Provides @Singleton
    GetPaymentPayload providesGetPaymentPayload(GetPaymentPayloadImpl getPaymentPayloadImpl) {
        return getPaymentPayloadImpl;
    }

    @Provides @Singleton
    GetSavedPaymentOptions providesGetSavedPayments(GetSavedPaymentOptionsImpl getSavedPayments) {
        return getSavedPayments;
    }

    @Provides @Singleton
    PaymentProcess providesMakePayment(PaymentProcessWithAdyen makePayment) {
        return makePayment;
    }

    @Provides @Singleton
    MakeTokenizedPayment providesMakeTokenizedPayment(MakeTokenizedPaymentImpl makeTokenizedPayment) {
        return makeTokenizedPayment;
    }

    @Provides @Singleton
    PaymentDataSource providesPaymentDataSource(PaymentDataSourceImpl paymentDataSource) {
        return paymentDataSource;
    }

    @Provides @Singleton
    VerifyPayment providesVerifyPayment(VerifyPaymentImpl verifyPayment) {
        return verifyPayment;
    }
}
