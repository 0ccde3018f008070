/*
 * Supplies the current moment as a Joda-Time DateTime in the default time zone, read anew on each
 * get call.
 */
package com.taltedex.acid.data.external.implementations;

import com.taltedex.acid.data.external.CurrentTime;

import javax.inject.Inject;

import org.joda.time.DateTime;

public final class CurrentTimeImpl implements CurrentTime {

  @Inject
  CurrentTimeImpl() {}

  @Override
  public DateTime get() {
    return DateTime.now();
  }

}
