/*
 * Keeps a shopping cart of product lines keyed by their uniqueId, plus merged discounts, an
 * optional voucher, payment method, plastic bag and delivery area. update recomputes every derived
 * amount in a fixed order: it clears old results, rebuilds discounts from the menu, subtracts them
 * from the product total, checks the minimum order value for delivery, then adds bag and delivery
 * costs, applies the voucher and adds transaction costs. The counters and price helpers read the
 * shared products and discounts collections that the add, remove and quantity methods change.
 * reorder empties the cart and refills it from a past order by looking each item up in the menu.
 */
package com.telvinor.android.repositories.cart.model

import com.telvinor.android.repositories.cart.model.cartitems.CartDiscount
import com.telvinor.android.repositories.cart.model.cartitems.CartPlasticBag
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.deliveryarea.DeliveryAreaResult
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.ProductStatus
import com.telvinor.android.repositories.enums.ReorderStatus
import com.telvinor.android.repositories.enums.SwitchOrderModeStatus
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.AdditionGroup
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import com.telvinor.android.repositories.voucher.model.Voucher
import java.math.BigDecimal
import java.util.Calendar

/**
 * Implementation of [ICart]
 */
open class Cart(val id: String) : ICart {
	var voucher: Voucher? = null
		private set
	/**
	 * Lines are keyed by CartProduct.uniqueId, so adding a product whose uniqueId is already
	 * present raises that line's amount instead of creating a second line.
	 */
	val products = mutableMapOf<String, CartProduct>()

	var plasticBag: CartPlasticBag? = null
		private set

	val discounts = mutableListOf<CartDiscount>()
	var deliveryCosts: BigDecimal = BigDecimal.ZERO
		private set
	var totalPrice: BigDecimal = BigDecimal.ZERO
		private set
	var totalMovPrice: BigDecimal = BigDecimal.ZERO
		private set
	var transactionCosts: BigDecimal = BigDecimal.ZERO
		private set
	var paymentMethod: PaymentMethodAbstract? = null
		private set
	var isCheckoutAllowed: Boolean = false
		private set
	var isEnabled = true

	/**
	 * Set through setDeliveryArea. Without it, delivery costs are zero and the delivery minimum
	 * order check fails.
	 */
	internal var deliveryArea: DeliveryAreaResult? = null

	/**
	 * Checks run in this order: a disabled cart, then a zero amount, then an unavailable product.
	 * The first one that fails decides the status.
	 */
	override fun add(cartProduct: CartProduct, amount: Int): ProductStatus {
		if (!isEnabled) {
			return ProductStatus.RESTAURANT_CLOSED
		}
		if (amount == 0) {
			return ProductStatus.ZERO_AMOUNT
		}
		if (!cartProduct.isAvailable) {
			return ProductStatus.CATEGORY_UNAVAILABLE
		}

		// For an existing line, only the passed amount is merged and the passed object is not
		// stored. For example, adding 2 to a line holding 3 gives 5.
		products[cartProduct.uniqueId]?.let { product ->
			product.amount += amount
			return ProductStatus.SUCCESS
		} ?: run {
			// A new line stores the passed object itself and overwrites its amount.
			cartProduct.amount = amount
			products[cartProduct.uniqueId] = cartProduct
			return ProductStatus.SUCCESS
		}
	}

	override fun add(cartProduct: CartProduct): ProductStatus {
		return add(cartProduct, 1)
	}

	/**
	 * Returns false when no line has this uniqueId.
	 */
	override fun remove(cartProduct: CartProduct): Boolean {
		products.remove(cartProduct.uniqueId) ?: return false
		return true
	}

	override fun setProductQuantity(cartProduct: CartProduct, quantity: Int): Boolean {
		return setProductQuantityById(cartProduct.uniqueId, quantity)
	}

	/**
	 * Sets the amount as given. A quantity of 0 leaves the line in the map with amount 0.
	 */
	override fun setProductQuantityById(productId: String, quantity: Int): Boolean {
		products[productId]?.let { product ->
			product.amount = quantity
			return true
		} ?: return false
	}

	override fun decrementProductById(id: String): Boolean {
		// Decrements only while the amount is above 0, so the line stays at 0 rather than being
		// removed. Returns false for an unknown id or an amount already at 0.
		products[id]?.takeIf { product -> product.amount > 0 }
			?.let { product ->
				product.amount--
				return true
			}
			return false
	}

	override fun decrement(cartProduct: CartProduct): Boolean {
		return decrementProductById(cartProduct.uniqueId)
	}

	override fun incrementProductById(id: String): Boolean {
		products[id]?.let { product ->
			product.amount++
			return true
		} ?: return false
	}

	override fun increment(cartProduct: CartProduct): Boolean {
		return incrementProductById(cartProduct.uniqueId)
	}

	override fun removeProductById(id: String): Boolean {
		products.remove(id) ?: return false
		return true
	}

	override fun setProductRemark(product: CartProduct, remark: String): Boolean {
		return setProductRemarkById(product.uniqueId, remark)
	}

	override fun setProductRemarkById(id: String, remark: String): Boolean {
		products[id]?.let {
			it.addComment(remark)
			return true
		}
		return false
	}

	/**
	 * A null discount is ignored. A discount equal in id, price and movPrice to an existing one
	 * raises that entry's amount instead of being appended, so repeated validation results stack.
	 */
	override fun add(cartDiscount: CartDiscount?) {
		cartDiscount?.let {
			discounts.firstOrNull { discount ->
				discount.id == cartDiscount.id &&
						discount.price == cartDiscount.price &&
						discount.movPrice == cartDiscount.movPrice
			}?.let {
				it.amount++
			} ?: run {
				discounts.add(it)
			}
		}
	}

	override fun remove(cartDiscount: CartDiscount) {
		TODO("not implemented")
	}

	/**
	 * The combined DELIVERY_AND_PICKUP mode cannot be priced. Only totalPrice is reset to 0.00,
	 * and the other results keep their previous values.
	 */
	override fun update(menu: Menu, orderMode: OrderMode, serverTime: Calendar) {
		if (orderMode == OrderMode.DELIVERY_AND_PICKUP) {
			println("Cart::update() wrong orderMode: $orderMode")
			totalPrice = BigDecimal("0.00")
			return
		}

		// Clearing first matters because add merges discounts by raising their amount. Without the
		// reset, every update would stack onto the previous run's discounts.
		clearCalculation()
		if (totalProducts == 0) {
			return
		}

		calculateDiscounts(menu.getDiscounts(serverTime, orderMode), orderMode)
		var totalPrice = getBaseTotalPrice(orderMode)
			.subtract(getDiscountTotalPrice(orderMode))
		// A total cannot go negative after discounts. For example, a base of 10.00 with 12.00 of
		// discounts becomes 0.
		if (totalPrice < BigDecimal.ZERO) {
			totalPrice = BigDecimal.ZERO
		}

		// Mov validation
		if (orderMode == OrderMode.DELIVERY) {
			// With no units counting toward the minimum, isCheckoutAllowed stays false from
			// clearCalculation. For example, a MOV total of 20.00 minus 5.00 of discount MOV gives
			// 15.00, which passes against a minimum of 15.00.
			if (totalMovProducts > 0) {
				totalMovPrice = getMovTotalPrice(orderMode)

				totalMovPrice = totalMovPrice
					.subtract(calculateMovPriceFromDiscounts(discounts, orderMode))
				if (totalMovPrice < BigDecimal.ZERO) {
					totalMovPrice = BigDecimal("0.00")
				}

				isCheckoutAllowed = false
				if (validateMinimumOrderValue(totalMovPrice, orderMode)) {
					isCheckoutAllowed = true
				}
			}
		} else {
			// Every mode other than DELIVERY allows checkout without a minimum order check.
			isCheckoutAllowed = true
		}

		// Plastic Bag costs
		menu.plasticBag?.let {
			// The bag price is added to the discounted total and is included when the delivery
			// cost range is chosen.
			totalPrice = totalPrice
				.add(calculatePlasticBag(totalPrice, it, orderMode))
		}

		// Delivery costs
		if (orderMode == OrderMode.DELIVERY) {
			// Delivery costs are chosen before the voucher is applied, so a voucher does not move
			// the cart into a different cost range.
			deliveryCosts = calculateDeliveryCosts(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
			totalPrice = totalPrice.add(deliveryCosts)
		}

		// Voucher discount
		voucher?.let { voucher ->
			if (voucher.validate(totalPrice, products)) {
				totalPrice = totalPrice.subtract(voucher.discount)
			}
		}

		// Transaction costs
		if (totalPrice > BigDecimal.ZERO) {
			// Transaction costs apply only when something is left to pay. They are also added to
			// the voucher's remainingPayment.
			paymentMethod?.let {
				transactionCosts = calculateTransactionCosts(totalPrice, it)
				if (transactionCosts > BigDecimal.ZERO) {
					totalPrice = totalPrice.add(transactionCosts)
					voucher?.let { it.remainingPayment = it.remainingPayment.add(transactionCosts) }
				}
			}
		}

		// The stored total is rounded half up to two decimals.
		this.totalPrice = totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP)
	}

	/**
	 * Sums each line's total for the given mode. An empty cart gives BigDecimal.ZERO.
	 */
	override fun getBaseTotalPrice(orderMode: OrderMode): BigDecimal {
		var totalPrice = BigDecimal.ZERO
		products.values.forEach {
			totalPrice = totalPrice.add(it.getTotalPrice(orderMode))
		}
		return totalPrice
	}

	override fun getUpdatedTotalPrice(menu: Menu, orderMode: OrderMode, serverTime: Calendar): BigDecimal {
		update(menu, orderMode, serverTime)
		return totalPrice
	}

	override fun getPlasticBagPrice(orderMode: OrderMode): BigDecimal {
		var totalPrice = BigDecimal.ZERO
		plasticBag?.let { totalPrice = totalPrice.add(it.getPrice(orderMode)) }
		return totalPrice
	}

	/**
	 * As a side effect, this stores a new CartPlasticBag when the mode is supported. Otherwise the
	 * cart keeps its current bag, which is null after clearCalculation, so the price is 0.
	 */
	override fun calculatePlasticBag(price: BigDecimal, plasticBag: PlasticBag, orderMode: OrderMode): BigDecimal {
		if (plasticBag.isOrderModeSupported(orderMode)) {
			this.plasticBag = CartPlasticBag(plasticBag)
		}
		return getPlasticBagPrice(orderMode)
	}

	/**
	 * Counts discounts for this mode and discounts marked DELIVERY_AND_PICKUP.
	 */
	override fun getDiscountTotalPrice(orderMode: OrderMode): BigDecimal {
		var totalPrice = BigDecimal.ZERO
		discounts.forEach {
			if (it.orderMode == orderMode || it.orderMode == OrderMode.DELIVERY_AND_PICKUP) {
				totalPrice = totalPrice.add(it.totalPrice)
			}
		}
		return totalPrice
	}

	/**
	 * Each menu discount that supports the mode validates against this cart, and its results are
	 * merged through add. The method returns the cart's whole discount list, not only the new
	 * entries.
	 */
	override fun calculateDiscounts(discounts: List<DiscountAbstract>, orderMode: OrderMode): List<CartDiscount> {
		discounts.forEach { discount ->
			if (discount.isOrderModeSupported(orderMode)) {
				discount.validateDiscount(cart = this, orderMode = orderMode).forEach {
					this.add(it)
				}
			}
		}
		return this.discounts
	}

	/**
	 * Pickup and dine-in get no MOV reduction. Otherwise the totalMovPrice of every given discount
	 * is summed, whatever its own orderMode.
	 */
	override fun calculateMovPriceFromDiscounts(discounts: List<CartDiscount>, orderMode: OrderMode): BigDecimal {
		if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
			return BigDecimal.ZERO
		}

		var totalPriceDiscount = BigDecimal.ZERO
		discounts.forEach { discount ->
			totalPriceDiscount = totalPriceDiscount.add(discount.totalMovPrice)
		}

		return totalPriceDiscount.setScale(2, BigDecimal.ROUND_HALF_UP)
	}

	override fun setDeliveryArea(deliveryArea: DeliveryAreaResult) {
		this.deliveryArea = deliveryArea
	}

	/**
	 * A range matches when from <= price < till, and a till of zero means the range has no upper
	 * bound. A later matching range overrides an earlier one. For example, with 0–20 costing 2.50
	 * and 20–0 costing 0, a price of 25 costs 0.
	 */
	override fun calculateDeliveryCosts(price: BigDecimal): BigDecimal {
		var costs = BigDecimal.ZERO

		if (price > BigDecimal.ZERO) {
			deliveryArea?.ranges?.forEach { range ->
				if (price >= range.from && (price < range.till || range.till.compareTo(BigDecimal.ZERO) == 0)) {
					costs = range.cost
				}
			}
		}

		return costs
	}

	/**
	 * Returns how much is still missing. For example, a minimum of 15.00 with a price of 12.40
	 * gives 2.60. With no area, or when the minimum is already met, the result is 0.00.
	 */
	override fun calculateRequiredMinimumOrderValue(price: BigDecimal): BigDecimal {
		deliveryArea?.let { deliveryArea ->
			if (price < deliveryArea.minimumOrderCost) {
				return deliveryArea.minimumOrderCost.subtract(price).setScale(2, BigDecimal.ROUND_HALF_UP)
			}
		}
		return BigDecimal("0.00")
	}

	/**
	 * Pickup and dine-in use the full base total. Delivery sums the MOV price of each line that is
	 * not excluded from the minimum cost.
	 */
	override fun getMovTotalPrice(orderMode: OrderMode): BigDecimal {
		if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
			return getBaseTotalPrice(orderMode)
		}

		var price = BigDecimal.ZERO
		products.values.forEach { cartProduct ->
			if (!cartProduct.isExcludedFromMinCost) {
				price = price.add(cartProduct.getTotalMovPrice(orderMode, true))
			}
		}
		return price
	}

	override fun add(paymentMethod: PaymentMethodAbstract) {
		this.paymentMethod = paymentMethod
	}

	override fun removePaymentMethod() {
		paymentMethod = null
	}

	override fun calculateTransactionCosts(price: BigDecimal, paymentMethod: PaymentMethodAbstract): BigDecimal {
		return paymentMethod.calculateTransactionCosts(price)
	}

	/**
	 * Counts units, not lines: two lines with amounts 2 and 3 give 5.
	 */
	override val totalProducts: Int
		get() {
			var number = 0
			products.values.forEach { cartProduct ->
				number += cartProduct.amount
			}
			return number
		}

	/**
	 * Counts only units that are not excluded from the minimum cost.
	 */
	override val totalMovProducts: Int
		get() {
			var number = 0
			products.values.forEach { cartProduct ->
				if (!cartProduct.isExcludedFromMinCost) {
					number += cartProduct.amount
				}
			}
			return number
		}

	override val totalDiscounts: Int
		get() {
			var number = 0
			discounts.forEach { discount ->
				number += discount.amount
			}
			return number
		}

	/**
	 * An empty cart never passes. Pickup and dine-in pass otherwise, and delivery needs a delivery
	 * area whose minimum the price reaches.
	 */
	override fun validateMinimumOrderValue(price: BigDecimal, orderMode: OrderMode): Boolean {
		if (totalProducts == 0) {
			return false
		}

		if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
			return true
		}

		deliveryArea?.let {
			if (price >= it.minimumOrderCost) {
				return true
			}
		}
		return false
	}

	/**
	 * Returns the first line, in map order, that is not OPEN at the given time. Null means every
	 * line is open.
	 */
	override fun validateOrderTime(time: Calendar): CartProduct? {
		products.values.forEach {
			if (it.getOpeningStatus(time) != OpeningStatus.OPEN) {
				return it
			}
		}
		return null
	}

	override fun add(voucher: Voucher) {
		this.voucher = voucher
	}

	override fun removeVoucher() {
		voucher = null
	}

	/**
	 * Only a cart whose supported mode is DELIVERY_AND_PICKUP can switch, and only to a single
	 * mode. Unless forced, every line must support the target mode. Nothing in the cart is
	 * changed.
	 */
	override fun switchOrderMode(supportedOrderMode: OrderMode, orderMode: OrderMode, force: Boolean): SwitchOrderModeStatus {
		if (supportedOrderMode == OrderMode.DELIVERY_AND_PICKUP) {
			if (supportedOrderMode == orderMode) {
				return SwitchOrderModeStatus.ORDER_MODE_UNSUPPORTED
			} else {
				if (!force) {
					products.values.forEach {
						if (!it.isOrderModeSupported(orderMode)) {
							return SwitchOrderModeStatus.PRODUCT_UNAVAILABLE
						}
					}
				}
				return SwitchOrderModeStatus.SUCCESS
			}
		} else {
			return SwitchOrderModeStatus.ORDER_MODE_UNSUPPORTED
		}
	}

	override fun reorder(menu: Menu, orderedProducts: List<OrderDetailsProduct>,
		orderMode: OrderMode): ReorderStatus {
		// A disabled cart is returned untouched, before clear runs.
		if (!isEnabled) {
			return ReorderStatus.RESTAURANT_CLOSED
		}

		this.clear()
		var productsNotAdded = 0

		orderedProducts.forEach { orderedProduct ->
			val productId = orderedProduct.productId
			// The plastic bag line of a past order is skipped without counting as missing.
			if (menu.plasticBag?.id == productId) {
				return@forEach
			}

			// A missing size, an unsupported mode, a missing group or a closed category each count
			// one item as not added.
			menu.getProductSize(productId)?.let { productSize ->
				if (productSize.isOrderModeSupported(orderMode)) {
					val groupProduct = menu.getProductGroupBySizeId(productSize.id)

					if (groupProduct != null) {
						if (groupProduct.category.openingStatus == OpeningStatus.CLOSED) {
							productsNotAdded++
							return@forEach
						}
					} else {
						productsNotAdded++
						return@forEach
					}

					// A null additions list skips the spinner check below and adds the item
					// without additions.
					val additions = orderedProduct.additions
					var itemComplete = true
					// Ordered additions are looked up in the menu; without any, spinner groups can't be filled
					val cartAdditions: MutableList<Addition>? = additions?.let { additions ->
						if (additions.isNotEmpty()) {
							mutableListOf<Addition>()
								.also {
									additions.forEach { addition ->
										menu.getAddition(addition.additionId)?.let { additions -> it.add(additions) }
											?: run {
												productsNotAdded++
												itemComplete = false
												return@forEach
											}
									}

									if (!itemComplete) {
										return@forEach
									}
								}
						} else {
							// With an empty additions list, each SPINNER group on the size adds
							// one to the count, and the item is then skipped.
							productSize.additionGroupIds.forEach { groupID ->
								menu.getAdditionGroup(groupID)?.let { additionGroup ->
									if (additionGroup.type == AdditionGroup.LayoutType.SPINNER) {
										productsNotAdded++
										itemComplete = false
										return@forEach
									}
								}
							}

							if (!itemComplete) {
								return@forEach
							}
							null
						}
					}

					// This goes through add with amount 1, so past items that share a uniqueId
					// merge into one line.
					this.add(CartProduct(groupProduct, productSize, cartAdditions?.toList()))
				} else {
					productsNotAdded++
				}
			} ?: run {
				productsNotAdded++
			}
		}

		return if (productsNotAdded > 0) ReorderStatus.PRODUCT_UNAVAILABLE else ReorderStatus.SUCCESS
	}

	/**
	 * The payment method and delivery area are kept.
	 */
	override fun clear() {
		products.clear()
		removeVoucher()
		clearCalculation()
	}

	/**
	 * Every derived value is reset to scale-2 zeros, and the plastic bag is cleared.
	 */
	override fun clearCalculation() {
		isCheckoutAllowed = false
		discounts.clear()
		plasticBag = null
		deliveryCosts = BigDecimal("0.00")
		totalPrice = BigDecimal("0.00")
		totalMovPrice = BigDecimal("0.00")
		transactionCosts = BigDecimal("0.00")
	}
}
