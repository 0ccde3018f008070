/*
 * Holds one self-service question's id, display title and slug.
 */
package com.taltedex.acid.data.customerselfservice

data class SelfServiceQuestion(val id: String, val title: String, val slug: String)
