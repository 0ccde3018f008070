package com.taltedex.acid.data.exceptions;

public class StorageOperationException extends RuntimeException {
    private static final long serialVersionUID = 8672343491351665150L;

    /**
     * Instantiates a new storage operation exception.
     */
    public StorageOperationException() {
    }

    /**
     * Instantiates a new storage operation exception.
     *
     * @param message the message
     */
    public StorageOperationException(final String message) {
        super(message);
    }

    /**
     * Instantiates a new storage operation exception.
     *
     * @param message the message
     * @param cause   the cause
     */
    public StorageOperationException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Instantiates a new storage operation exception.
     *
     * @param cause the cause
     */
    public StorageOperationException(final Throwable cause) {
        super(cause);
    }

    /**
     * Any two instances are equal whatever their message or cause, provided canEqual agrees both
     * ways.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StorageOperationException)) return false;
        final StorageOperationException other = (StorageOperationException) o;
        // A subclass that overrides canEqual can refuse equality with a plain instance. Both sides
        // must accept.
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StorageOperationException;
    }

    /**
     * This is constant because equals compares no fields. Any field added to equals must also be
     * mixed in here.
     */
    @Override
    public int hashCode() {
        return 1;
    }
}
