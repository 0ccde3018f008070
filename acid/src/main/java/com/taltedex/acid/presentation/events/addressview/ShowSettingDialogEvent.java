/*
 * Immutable event wrapping a Play services Status. Lombok generates its constructor, getter,
 * equals and hashCode from that one field.
 */
package com.taltedex.acid.presentation.events.addressview;

import com.google.android.gms.common.api.Status;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@EqualsAndHashCode
@RequiredArgsConstructor
public class ShowSettingDialogEvent {

    private final Status status;

}
