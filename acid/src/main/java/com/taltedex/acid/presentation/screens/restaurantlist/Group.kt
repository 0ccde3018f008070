/*
 * Buckets for grouping restaurants into open, preorder and closed.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

enum class Group { Open, Preorder, Closed }
