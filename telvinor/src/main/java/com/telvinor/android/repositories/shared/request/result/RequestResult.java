package com.telvinor.android.repositories.shared.request.result;

import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy;
import com.telvinor.android.repositories.shared.request.error.RequestErrorDataModel;

import java.io.Serializable;

import org.simpleframework.xml.Element;

/**
 * Answer of the XML web service. Besides its own content every answer may carry an error
 * ({@code <er>}) or an emergency message ({@code <emergency>}).
 */
public class RequestResult implements Serializable {
    @Element(name = "er", required = false)
    private RequestErrorDataModel requestError;

    @Element(name = "emergency", required = false)
    private EmergencyMessageLegacy emergencyMessage;

    public RequestErrorDataModel getRequestError() {
        return requestError;
    }

    public void setRequestError(RequestErrorDataModel requestError) {
        this.requestError = requestError;
    }

    public EmergencyMessageLegacy getEmergencyMessage() {
        return emergencyMessage;
    }
}
