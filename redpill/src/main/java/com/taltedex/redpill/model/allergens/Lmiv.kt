/*
 * Holds one entry with a name, slug, tag and type.
 */
package com.taltedex.redpill.model.allergens

data class Lmiv(val name: String, val slug: String, val tag: String, val type: String)
