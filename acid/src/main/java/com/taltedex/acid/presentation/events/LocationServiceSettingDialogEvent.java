/*
 * Immutable event that pairs a request code with a result code. It is compared by value, so two
 * events with the same codes are equal.
 */
package com.taltedex.acid.presentation.events;

public class LocationServiceSettingDialogEvent {

    private final int requestCode;
    private final int resultCode;

    public LocationServiceSettingDialogEvent(int requestCode, int resultCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    @Override
    public boolean equals(Object object) {
        // Returns false for null as well, because instanceof is false on null; subclasses of this
        // event still pass the check.
        if (!(object instanceof LocationServiceSettingDialogEvent)) {
            return false;
        }

        final LocationServiceSettingDialogEvent event = (LocationServiceSettingDialogEvent) object;

        return (event.getRequestCode() == requestCode) && (event.getResultCode() == resultCode);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
