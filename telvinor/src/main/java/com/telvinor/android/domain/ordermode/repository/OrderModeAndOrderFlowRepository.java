package com.telvinor.android.domain.ordermode.repository;

import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum;

public interface OrderModeAndOrderFlowRepository {
    OrderMode getOrderMode();

    void setOrderMode(OrderMode orderMode);

    OrderFlow getOrderFlow();

    void setOrderFlow(OrderFlow orderFlow);

    /** The order mode as the search and analytics layers see it: pickup or delivery. */
    OrderModeDomainEnum getOrderModeDomainEnum();
}
