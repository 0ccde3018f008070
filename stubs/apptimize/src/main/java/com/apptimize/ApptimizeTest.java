package com.apptimize;

/**
 * Stand-in for Apptimize's code-block test: the app's variants are methods of a subclass, and
 * baseline() is the original variant.
 */
public abstract class ApptimizeTest {
    public abstract void baseline();
}
