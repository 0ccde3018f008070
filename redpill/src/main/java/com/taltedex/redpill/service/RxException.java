/*
 * Checked exception carrying an optional message, adding nothing to Exception.
 */
package com.taltedex.redpill.service;

public class RxException extends Exception {
    public RxException() {
        super();
    }

    public RxException(String message) {
        super(message);
    }
}
