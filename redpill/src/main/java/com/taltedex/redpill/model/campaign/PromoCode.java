/*
 * Serializable holder with Lombok accessors for one voucher string.
 */
package com.taltedex.redpill.model.campaign;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PromoCode implements Serializable {

    private String voucher;
}
