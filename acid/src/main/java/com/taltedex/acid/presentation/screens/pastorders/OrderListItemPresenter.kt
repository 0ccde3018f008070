/*
 * Drives one row of a past-orders list. onBindData stores the bound model in a shared holder and
 * pushes name, logo, price, status, reorder visibility and rating state to the view. Later clicks
 * and status updates read the model back from that holder and fall back to an error dialog when it
 * is empty. Reorder work is delegated to ReorderProcess: onAttachedToWindow subscribes to its
 * status stream and maps each blocking status to a dialog, loading the restaurant first where the
 * view needs it. onDetachedFromWindow clears all subscriptions and stops the reorder.
 */
package com.taltedex.acid.presentation.screens.pastorders

import com.taltedex.acid.domain.models.rating.Rating
import com.taltedex.acid.domain.models.rating.Review
import com.taltedex.acid.domain.usecases.rating.RateOrder
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantByIdAndLatLongUseCase
import com.taltedex.acid.presentation.helpers.Holder
import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel
import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel.RatingListItemModel
import com.taltedex.acid.presentation.screens.pastorders.ReorderProcess.Status
import com.taltedex.acid.presentation.screens.pastorders.ReorderProcess.Status.*
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class OrderListItemPresenter @Inject constructor(private val view: OrderListItem.View,
                                                 private val openingTimesProvider: OpeningTimesProvider,
                                                 private val reorderProcess: ReorderProcess,
                                                 private val rateOrder: RateOrder,
                                                 private val threadTransformer: ThreadTransformer,
                                                 private val disposables: Disposables,
                                                 private val order: Holder<OrderListItemModel>,
                                                 private val getRestaurant: GetRestaurantByIdAndLatLongUseCase,
                                                 private val marketingTracker: MarketingTracker) : OrderListItem.Presenter {

   /**
    * Clearing disposables drops the status subscription made in onAttachedToWindow along with any
    * pending rating or restaurant call, so none of them reaches the view after detach.
    */
   override fun onDetachedFromWindow() {
      disposables.clear()
      reorderProcess.stop()
   }

   override fun onBindData(orderListItemModel: OrderListItemModel) {
      // Stored first because the click handlers and status handlers read the model from the
      // holder, not from this argument.
      order.set(orderListItemModel)

      view.setRestaurantName(orderListItemModel.restaurantName.orEmpty())
      displayLogo(orderListItemModel)
      displayReorder(orderListItemModel)
      displayRatingOption(orderListItemModel)
      view.setOrderPrice(orderListItemModel.orderPrice ?: 0.0)
      view.setOrderStatus(orderListItemModel.orderStatus.orEmpty())
   }

   private fun displayLogo(order: OrderListItemModel) {
      // The placeholder is set before the URL check, so a row bound again with a null or blank URL
      // keeps no earlier order's logo.
      view.displayRestaurantLogoPlaceHolder()
      val logoUrl = order.logoUrl
      if (logoUrl != null && logoUrl.isNotBlank()) {
         view.displayRestaurantLogo(logoUrl)
      }
   }

   private fun displayReorder(order: OrderListItemModel) {
      val isDeliveryPossible = isDeliveryLocationValid(order)
      if (isDeliveryPossible) {
         view.showReorderButton()
      } else {
         view.hideReorderButton()
      }
   }

   /**
    * Both coordinates must be non-null and non-zero, and a null address makes both checks false.
    * For example, latitude 0.0 with longitude 13.4 hides the reorder button.
    */
   private fun isDeliveryLocationValid(order: OrderListItemModel) = with(order.deliveryAddress) {
      this?.latitude.isValid() and this?.longitude.isValid()
   }

   private fun Double?.isValid() = this != null && compareTo(0.0) != 0

   private fun displayRatingOption(order: OrderListItemModel) {
      // Existing ratings take priority, and only the first entry's rating is shown. Otherwise a
      // non-blank reviewId means the order can still be rated; with neither, all rating UI is
      // hidden.
      if (order.ratingListItemModels != null && order.ratingListItemModels.isNotEmpty()) {
         val rating = order.ratingListItemModels[0].rating
         view.displayRating(rating)
      } else {
         if (!order.reviewId.isNullOrBlank()) {
            view.displayRatingAction()
         } else {
            view.hideRatings()
         }
      }
   }

   override fun onOrderDetailsClicked() {
      order.get()?.apply {
         view.goToOrderDetails(this.orderId)
      }
   }

   override fun onContinueWithReorderClicked() {
      view.displayReorderProgressDialog()
      reorderProcess.resume()
   }

   override fun onReorderClicked() {
      // Without a bound model no reorder can start, so the error dialog is shown instead of the
      // progress dialog.
      order.get()?.apply {
         view.displayReorderProgressDialog()
         reorderProcess.startReorder(this)
      } ?: with(view) {
         displayReorderErrorDialog()
      }
   }

   override fun onRatingClicked() {
      view.displayRatingDialog()
   }

   override fun onOrderRated(foodRating: Int, deliveryRating: Int, comment: String) {
      // The label is needed because inside Review().apply the receiver is the Review, so
      // this@model reads reviewId and orderNumber from the order. Food is always listed before
      // delivery.
      order.get()?.apply model@{
         val review = Review().apply {
            reviewId = this@model.reviewId
            orderNumber = this@model.orderNumber
            text = comment
            rating = listOf(Rating(Rating.Types.FOOD, foodRating), Rating(Rating.Types.DELIVERY, deliveryRating))
         }

         invokeRatingOrder(review)
      } ?: with(view) {
         displayRatingError()
      }
   }

   private fun invokeRatingOrder(review: Review) {
      view.displaySendingFeedback()

      // The call fails if it has not completed within TIMEOUT_SECONDS. A timeout goes through the
      // same error handler, which also dismisses the sending indicator. Adding the disposable lets
      // a detach cancel the call.
      disposables += rateOrder(review).timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).compose(threadTransformer.applyCompletableSchedulers())
            .subscribe({ onRatingSuccessful(review) }) {
               with(view) {
                  dismissSendingFeedback()
                  displayRatingError()
               }
            }
   }

   private fun onRatingSuccessful(review: Review) {
      view.apply {
         dismissSendingFeedback()
         displayRatingSuccessful()
      }

      // Each submitted Rating becomes a list model keyed by its enum name. For example, food 4 and
      // delivery 5 give two entries, and the redisplay in updateModel then shows the first one,
      // the food rating.
      val ratings = review.rating?.map { RatingListItemModel(it.type?.name, it.rating) }.orEmpty()
      updateModel(ratings)
   }

   override fun onCancelReorderClicked() {
      reorderProcess.stop()
   }

   override fun onAttachedToWindow() {
      // Lives until onDetachedFromWindow clears disposables, and every emitted status goes through
      // handleReorderBlocker.
      disposables += reorderProcess.statusUpdates().subscribe { status ->
         handleReorderBlocker(status)
      }
   }

   private fun displayOnlyPreorder(restaurant: Restaurant) {
      val daysToOpening = openingTimesProvider.daysToOpening(restaurant)
      // With daysToOpening -1 (open now), or when no model is bound, the preorder flow does not
      // apply and the generic error is shown.
      if (isOpenNow(daysToOpening) || order.get() == null) {
         view.displayReorderErrorDialog()
         return
      } else if (isOpenTomorrow(daysToOpening)) {
         view.displayCanPreorderForTommorow(openingTimesProvider.getOpeningTime(restaurant))
      } else {
         view.displayOnlyPreorderPossible(openingTimesProvider.getOpeningTime(restaurant))
      }
   }

   private fun updateModel(ratings: List<RatingListItemModel>) {
      order.get()?.apply {
         // Writes the ratings into the held model object itself, so a later bind of that same
         // object shows them without reloading.
         ratingListItemModels = ratings
         displayRatingOption(this)

         // Tracking the rated restaurant does not affect the user: a load failure is only logged.
         getRestaurant(this)?.compose(threadTransformer.applySingleSchedulers())?.subscribe({ restaurant ->
            marketingTracker.trackLastRatedOrder(restaurant)
         }) {
            Timber.w(it, "Cannot track rated restaurant")
         }?.let { disposables += it } ?: with(view) {
            displayRatingError()
         }
      } ?: with(view) {
         displayRatingError()
      }
   }

   private fun getRestaurant(model: OrderListItemModel): Single<Restaurant>? {
      val deliveryAddress = model.deliveryAddress
      // A missing delivery address yields a failing Single, so callers land in their error
      // handlers. Coordinates are passed as strings, so 52.5 becomes "52.5".
      return deliveryAddress?.let {
         getRestaurant.invoke(it.latitude.toString(), it.longitude.toString(), model.restaurantId)
      } ?: Single.error(IllegalStateException("Delivery address should be present"))
   }

   private fun handleReorderBlocker(status: Status) {
      // Statuses whose dialog needs restaurant data load it first through getRestaurantAndThen,
      // and any status not listed is ignored.
      when (status) {
         DELIVERY_NOT_POSSIBLE -> displayDeliveryAreaChanged()
         CLOSED -> view.displayRestaurantClosed()
         PREORDER -> getRestaurantAndThen { restaurant -> displayOnlyPreorder(restaurant) }
         PARTIAL -> view.displayPartialReorderDialog()
         EXISTING_ORDER -> view.displayCartExists()
         REORDER_NOT_POSSIBLE -> getRestaurantAndThen { view.displayReorderNotPossible(it) }
         FINALIZED -> getRestaurantAndThen { view.goToMenu(it) }
         UNKNOWN_ERROR -> view.displayReorderErrorDialog()
         else -> { /*other statuses need no action here*/
         }
      }
   }

   private fun displayDeliveryAreaChanged() {
      val deliveryAddress = order.get()?.deliveryAddress
      // The message joins street name and number with a space, so "Main Street" and "5" give "Main
      // Street 5". A missing model or address shows the generic error.
      deliveryAddress?.run { "$streetName $streetNumber" }?.run {
         view.displayDeliveryNotPossible(this)
      } ?: with(view) {
         displayReorderErrorDialog()
      }
   }

   private fun getRestaurantAndThen(action: (Restaurant) -> Unit) {
      order.get()?.apply {
         // A failed load and a missing model both end in the reorder error dialog. The
         // subscription is added to disposables so that a detach cancels it.
         getRestaurant(this)?.compose(threadTransformer.applySingleSchedulers())?.subscribe(action) {
            view.displayReorderErrorDialog()
         }?.let { disposables += it } ?: with(view) {
            displayReorderErrorDialog()
         }
      } ?: with(view) {
         displayReorderErrorDialog()
      }
   }

   /**
    * Only -1 counts as open now and only 1 as tomorrow. Any other value, including 0, gets the
    * general preorder-only message.
    */
   private fun isOpenNow(daysToOpening: Int) = daysToOpening == -1

   private fun isOpenTomorrow(daysToOpening: Int) = daysToOpening == 1

   companion object {
      private const val TIMEOUT_SECONDS = 5L
   }
}
