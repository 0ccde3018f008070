/*
 * Adds no members to MenuViewType; it only marks a subtype of it.
 */
package com.telvinor.android.deprecateddata;

public interface CategoryType extends MenuViewType {
}
