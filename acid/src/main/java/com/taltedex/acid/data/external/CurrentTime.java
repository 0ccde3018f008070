package com.taltedex.acid.data.external;

import org.joda.time.DateTime;

/**
 * Callers take the time from here rather than the system clock, so a fixed clock can be supplied
 * instead.
 */
public interface CurrentTime {

  /** Returns a date representing the current time. */
  DateTime get();

}
