/*
 * Declares an empty marker interface, so implementing types share one common type without any
 * methods.
 */
package com.telvinor.android.deprecateddata;

public interface MenuViewType {
}
