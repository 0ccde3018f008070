package com.telvinor.android.repositories.cart.model.cartitems

import java.io.Serializable

/**
 * Something the cart holds: a product, a discount, the plastic bag or an added product.
 */
interface ICartItem : Serializable
