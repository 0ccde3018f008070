package com.telvinor.android.repositories.cart.model

import com.telvinor.android.repositories.cart.model.cartitems.CartDiscount
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.deliveryarea.DeliveryAreaResult
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.ProductStatus
import com.telvinor.android.repositories.enums.ReorderStatus
import com.telvinor.android.repositories.enums.SwitchOrderModeStatus
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import com.telvinor.android.repositories.voucher.model.Voucher
import java.math.BigDecimal
import java.util.Calendar

/**
 * The interface covers products, discounts, vouchers, payment and order mode in one type. The
 * suppression keeps the function-count check from failing on it.
 */
@Suppress("TooManyFunctions")
interface ICart {
    /**
     * Validates product for adding product, to make sure product has all required options.
     * If requirements are met then it's added to product list and quantity increased or added new CartProduct.
     * @param cartProduct product which is validated and added.
     * @return product status, which reflects state of product after validation.
     */
    fun add(cartProduct: CartProduct): ProductStatus

    /**
     * Adds product and sets its quantity, used by OrderDetails reorder.
     * If product is already on list then switches to [ProductStatus.HAS_BEEN_MODIFIED]
     * @param cartProduct product which is updated and added.
     * @param amount quantity of CartProduct which will be set
     * @return product status, which reflects state of product after validation.
     */
    fun add(cartProduct: CartProduct, amount: Int): ProductStatus

    /**
     * Adds Payment method to cart checkout.
     * @param paymentMethod payment method used to calculate transaction fees.
     */
    fun add(paymentMethod: PaymentMethodAbstract)

    /**
     * Method to add real discount into cart.
     */
    fun add(cartDiscount: CartDiscount?)

    /**
     * Method sets voucher into cart.
     */
    fun add(voucher: Voucher)

    /**
     * Clears all added products, transaction cost, voucher and payment method.
     */
    fun clear()

    /**
     * Clears values from a single cart calculation (basically everything but the added products, which are stored in the class properties).
     */
    fun clearCalculation()

    /**
     * Decrements quantity of exact cart product given as parameter, should be in list of added products.
     * @return true only if product exist on cart product list and quantity was decremented.
     */
    fun decrement(cartProduct: CartProduct): Boolean

    /**
     * Method decrements CartProduct's count with given [id] or removes it from list if count
     * equals to 1.
     * @return true after successful key search and count decrement or remove. False if nothing if
     * cart don't have product with given [id].
     */
    fun decrementProductById(id: String): Boolean

    /**
     * Price parts are computed per order mode, so the same products can give different totals for
     * different modes.
     */
    fun getBaseTotalPrice(orderMode: OrderMode): BigDecimal
    fun getDiscountTotalPrice(orderMode: OrderMode): BigDecimal
    /**
     * Price of the products that count toward the minimum order value; getTotalMovProducts gives
     * their number.
     */
    fun getMovTotalPrice(orderMode: OrderMode): BigDecimal
    fun getPlasticBagPrice(orderMode: OrderMode): BigDecimal

    /**
     * Returns total amount of unique discounts that were added to shopping cart.
     */
    val totalDiscounts: Int

    /**
     * Returns public calculated product total of MOV products.
     */
    val totalMovProducts: Int

    /**
     * Returns total amount of products that has been added to shopping cart.
     */
    val totalProducts: Int

    /**
     * Takes the same menu, order mode and server time as update, unlike the other price getters,
     * which take only the order mode.
     */
    fun getUpdatedTotalPrice(menu: Menu, orderMode: OrderMode, serverTime: Calendar): BigDecimal
    /**
     * Counterpart of decrement for an exact CartProduct; incrementProductById is the id-based form
     * that can add a missing product.
     */
    fun increment(cartProduct: CartProduct): Boolean

    /**
     * Method increments CartProduct's count with given [id] or adds new CartProduct to list.
     * If list already have product with given [id] it will increment it's count.
     * @return true after successful key search and count increment or adding new product if cart
     * don't have product with given [id].
     */
    fun incrementProductById(id: String): Boolean

    /**
     * Function removes added discount.
     */
    fun remove(cartDiscount: CartDiscount)

    /**
     * Removes CartProduct from the list if it is present as is.
     * @return false if it was not on the list.
     */
    fun remove(cartProduct: CartProduct): Boolean

    /**
     * Removes transaction fees.
     */
    fun removePaymentMethod()

    /**
     * Removes single CartProduct from the product list with given [id].
     * @return true only if the product is removed successfully, false if product does not exist on the list.
     */
    fun removeProductById(id: String): Boolean

    /**
     * Removes voucher from shopping cart
     */
    fun removeVoucher()

    /**
     * Takes existing ordered products and adds them to menu.
     * @return status of the reorder.
     */
    fun reorder(
        menu: Menu,
        orderedProducts: List<OrderDetailsProduct>,
        orderMode: OrderMode
    ): ReorderStatus

    /**
     * Returns nothing, so the caller cannot tell from this call whether the area changed any cart
     * result.
     */
    fun setDeliveryArea(deliveryArea: DeliveryAreaResult)

    /**
     * Sets product quantity, if getting to 0 then it is removed from the list.
     * If the quantity was changed to non zero value from original product and that changed product
     * already exists in the list, then it increases quantity for original product.
     * @return false if the product does not exist on product list.
     */
    fun setProductQuantity(product: CartProduct, quantity: Int): Boolean

    /**
     * Method sets CartProduct's count with given [id] or adds new product to list with given [quantity].
     * If quantity is equals 0 removes product from list.
     * @return true after successful key search and count increment or product is added to list if
     * cart don't have product with given [id].
     */
    fun setProductQuantityById(id: String, quantity: Int): Boolean

    /**
     * Counterpart of setProductRemarkById that takes the CartProduct itself instead of its id.
     */
    fun setProductRemark(product: CartProduct, remark: String): Boolean

    /**
     * Method for setting remark to CartProduct with given [id].
     * @param id id of CartProduct
     * @param remark for CartProduct with given [id].
     * @return true if cart products list contains CartProduct with given [id], false if not.
     */
    fun setProductRemarkById(id: String, remark: String): Boolean

    /**
     * @param supportedOrderMode Set to OrderMode.DELIVERY if you would like to switch to Delivery mode only when Delivery mode is available at a given point in time. In such case if Delivery is not available, no Order Mode is switched.
     * @param orderMode Order mode to set on cart if we manage to switch to it (see above).
     */
    fun switchOrderMode(
        supportedOrderMode: OrderMode,
        orderMode: OrderMode,
        force: Boolean = false
    ): SwitchOrderModeStatus

    /**
     * This method validates shopping cart by following factors: product: validate products are still available string: validates cart products inner string that could contain link on products validateOrderTime: used only if user wants to place order: alternative for order now which is set as the default one.
     */
    fun update(menu: Menu, orderMode: OrderMode, serverTime: Calendar)

    /**
     * Checks if [price] is greater or equal to the required minimum order value.
     * @param price price of shopping cart.
     * @return false if order is less than minimum order value, true if equals.
     */
    fun validateMinimumOrderValue(price: BigDecimal, orderMode: OrderMode): Boolean
    /**
     * The result is nullable; callers must check for null before using the returned product.
     */
    fun validateOrderTime(time: Calendar): CartProduct?
    fun calculateTransactionCosts(price: BigDecimal, paymentMethod: PaymentMethodAbstract): BigDecimal
    /**
     * Unlike the other calculate functions, this one takes the order mode, so the bag charge can
     * differ per mode for the same price.
     */
    fun calculatePlasticBag(price: BigDecimal, plasticBag: PlasticBag, orderMode: OrderMode): BigDecimal
    /**
     * This and calculateDeliveryCosts take only a price. Any other input they depend on has to be
     * set on the cart beforehand.
     */
    fun calculateRequiredMinimumOrderValue(price: BigDecimal): BigDecimal
    fun calculateDeliveryCosts(price: BigDecimal): BigDecimal
    /**
     * Converts menu discounts for one order mode into CartDiscount values. That is the type that
     * add, remove and calculateMovPriceFromDiscounts accept.
     */
    fun calculateDiscounts(
        discounts: List<DiscountAbstract>,
        orderMode: OrderMode
    ): List<CartDiscount>

    /**
     * The result is nullable, so null is a separate outcome from a zero amount. Callers must
     * handle null before doing any arithmetic with it.
     */
    fun calculateMovPriceFromDiscounts(discounts: List<CartDiscount>, orderMode: OrderMode): BigDecimal?
}
