/*
 * Shows a restaurant's reviews as a paged list and loads one page at a time, either when the
 * fragment is shown or when the adapter asks for more. The reviews repository is built in
 * onActivityCreated. When menuPageData reports success, the restaurant is stored, the adapter is
 * created and the review declaration is requested. loadRestaurantReviews fetches page currentPage
 * through RxJava. A result goes to updateRestaurantReviews, which appends items and advances the
 * page, and a failure goes to handleRestaurantReviewsError, which ends paging and shows a dialog.
 * The loadingPage flag blocks overlapping requests, onPause and onResume cancel and restart an
 * unfinished load, and currentPage is kept in the saved state.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinor.android.data.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.aboutrestaurant.BaseAboutRestaurantFragment
import com.telvinor.android.activity.content.aboutrestaurant.reviews.model.ReviewDeclarationUiModel
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.databinding.FragmentRestaurantReviewsBinding
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.restaurant.RestaurantReviewsRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviewItem
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RestaurantReviewsFragment : BaseAboutRestaurantFragment(), RestaurantReviewsAdapter.ILoadRestaurantReviews,
    DialogCallback {

    /**
     * The adapter receives this same list in its constructor, and updateRestaurantReviews appends
     * new pages to it in place, so the adapter is never rebuilt for new data.
     */
    private val restaurantReviews: MutableList<RestaurantReviewItem> = mutableListOf()
    private var restaurantReviewsRepository: RestaurantReviewsRepository? = null
    private var reviewsAdapter: RestaurantReviewsAdapter? = null
    private val subscription = CompositeSubscription()
    /**
     * True while a page request is in flight. loadRestaurantReviews checks it to refuse a second
     * request, and updateRestaurantReviews and onPause clear it.
     */
    private var loadingPage: Boolean = false
    /**
     * Set in onPause when a request was cancelled before it finished, so onResume can start it
     * again.
     */
    private var reloadOnResume: Boolean = false
    /**
     * Page index sent with the next request, starting at 0. It goes up by one after each non-empty
     * page and is saved under reviews_current_page.
     */
    private var currentPage: Int = 0
    private var restaurant: Restaurant? = null

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var languageRepository: LanguageRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentRestaurantReviewsBinding

    /**
     * Both view models are scoped to the activity, so they are shared with other fragments of that
     * activity rather than owned by this one.
     */
    private val viewModel: MenuViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MenuViewModel::class.java)
    }

    private val reviewsViewModel: RestaurantReviewsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(RestaurantReviewsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the lateinit fields are set before any
        // lifecycle callback reads them. If the component is null, nothing is injected, and
        // reading those fields later throws.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.run {
            // The configuration is force-unwrapped, so a null value throws here.
            val takeawayConfiguration = (this.application as Dataset).takeawayConfiguration
            val restaurantReviewsRemoteDataSource = RestaurantReviewsRemoteDataSource(
                FastlyRequestHelper(
                    takeawayConfiguration!!
                )
            )
            restaurantReviewsRepository = RestaurantReviewsRepository(
                restaurantReviewsRemoteDataSource,
                TakeawayDatabase.getInstance(this)
            )
            // Restore current page
            if (savedInstanceState != null) {
                // Only the page index is restored. The reviews list is not, and
                // setupReviewsAdapter resets the index to 0 when the list is empty.
                currentPage = savedInstanceState.getInt("reviews_current_page")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRestaurantReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * If the restaurant has not arrived from menuPageData yet, the guard in loadRestaurantReviews
     * drops this call.
     */
    override fun onShown() {
        loadRestaurantReviews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each Success emission replaces restaurant and requests the declaration again, but
        // setupReviewsAdapter builds the adapter only the first time.
        viewModel.menuPageData.observe(viewLifecycleOwner) { menuData ->
            if (menuData is UiState.Success) {
                restaurant = menuData.data.restaurant
                setupReviewsAdapter()
                restaurant?.name?.let {
                    reviewsViewModel.loadReviewDeclaration(it)
                }
            }
        }

        reviewsViewModel.showReviewDeclarationDialog.observe(viewLifecycleOwner) { dialogData ->
            initReviewDeclaration(dialogData)
        }
    }

    private fun initReviewDeclaration(data: ReviewDeclarationUiModel) {
        // The listener captures this declaration data. It is set only if the adapter already
        // exists, and a later emission replaces it.
        reviewsAdapter?.onReviewDeclarationClick = View.OnClickListener {
            TakeawayAlertDialog(requireActivity())
                .setTitle(data.title)
                .setMessage(data.body)
                .setPositiveButton(data.positiveButton, DIALOG_CALLBACK_OPEN_REVIEW_DECLARATION, bundleOf(DIALOG_DATA_BRAND_NAME to data.brandName))
                .setNegativeButton(data.negativeButton)
                .show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onActivityCreated.
        outState.putInt("reviews_current_page", currentPage)
    }

    override fun loadRestaurantReviews() {
        TakeawayLog.log("Load new ratings page")

        // Both this check and the one below are needed: the second reads local copies, so the
        // nullable properties can be used as non-null inside the callbacks.
        if (loadingPage || restaurant == null || restaurantReviewsRepository == null) {
            return
        }

        loadingPage = true

        activity?.let { activity ->
            val localRestaurant = restaurant
            val localRestaurantReviewsRepository = restaurantReviewsRepository

            if (localRestaurant == null || localRestaurantReviewsRepository == null) {
                return
            }

            // The page index is sent as a string, for example "2" for the third page.
            val parameters = RestaurantReviewsParameters(
                localRestaurant.id,
                currentPage.toString()
            )

            subscription.add(
                localRestaurantReviewsRepository.get(parameters)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<RequestResponse<RestaurantReviews?>>() {

                        override fun onCompleted() = Unit

                        override fun onNext(restaurantReviewsResponse: RequestResponse<RestaurantReviews?>) {

                            activity.runOnUiThread {
                                // An error in the response takes priority over the body. A null
                                // body without an error is only logged.
                                val restaurantReviewsError = restaurantReviewsResponse.requestError
                                if (restaurantReviewsError != null) {
                                    handleRestaurantReviewsError(restaurantReviewsError)
                                } else {
                                    when (val restaurantReviews = restaurantReviewsResponse.successBody) {
                                        null -> {
                                            TakeawayLog.log("Unexpected result of loading reviews: $restaurantReviewsResponse")
                                        }
                                        else -> {
                                            updateRestaurantReviews(restaurantReviews)
                                        }
                                    }
                                }

                                TakeawayLog.log("Menu - getRestaurantReviews() result")
                            }
                        }

                        override fun onError(e: Throwable) {

                            activity.runOnUiThread {
                                TakeawayLog.log("Menu - getRestaurantReviews() error")
                                TakeawayLog.log(e.message + " Restaurant id: " + localRestaurant.id)

                                // A thrown exception is turned into a RequestError so that it
                                // reaches the same handler as an error carried inside a response.
                                val restaurantReviewsError = RequestErrorParser.parse(e)
                                handleRestaurantReviewsError(restaurantReviewsError)
                            }
                        }
                    })
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // clear unsubscribes the pending request but keeps the CompositeSubscription usable for
        // later loads.
        subscription.clear()
        reloadOnResume = loadingPage
        // Reset so the guard in loadRestaurantReviews lets the reload from onResume through.
        loadingPage = false
    }

    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            reloadOnResume = false
            loadRestaurantReviews()
        }
    }

    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            // Opens the review declaration legal page. The brand name is null if the dialog
            // returned no bundle.
            DIALOG_CALLBACK_OPEN_REVIEW_DECLARATION -> {
                startActivity(
                    LegalInfoActivity.starterIntent(
                        requireContext(),
                        LegalInfoType.RESTAURANT_REVIEW_DECLARATION.type,
                        AnalyticsScreenName.UNDEFINED,
                        null,
                        data?.getString(DIALOG_DATA_BRAND_NAME)
                    ),
                )
            }
        }
    }

    fun scrollToTop() {
        binding.fragmentRestaurantReviewsRecyclerView.smoothScrollToPosition(0)
    }

    /**
     * The adapter is created once per fragment instance. When the view is recreated, the existing
     * adapter is only attached to the new RecyclerView.
     */
    private fun setupReviewsAdapter() {
        if (this.reviewsAdapter != null) {
            if (binding.fragmentRestaurantReviewsRecyclerView.adapter == null) {
                binding.fragmentRestaurantReviewsRecyclerView.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    setHasFixedSize(true)
                    adapter = reviewsAdapter
                }
            }
            return
        }

        val localRestaurant = restaurant

        activity?.let { activity ->
            if (localRestaurant == null) {
                return
            }

            this.reviewsAdapter = RestaurantReviewsAdapter(
                activity as TakeawayActivity<*>,
                localRestaurant.rating.toInt(),
                localRestaurant.ratingCount,
                this.restaurantReviews,
                languageRepository.getCurrentLanguage()
            ).also {
                // brandName is filled in asynchronously by a coroutine tied to the view lifecycle,
                // so it can arrive after the adapter has already been attached.
                viewLifecycleOwner.lifecycleScope.launch { it.brandName = countryRepository.getCountry().platformName }
                // This lets the adapter call back into loadRestaurantReviews to request the next
                // page.
                it.iLoadRestaurantReviews = this
            }

            binding.fragmentRestaurantReviewsRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = reviewsAdapter
            }

            // Prevents a restored index from skipping pages when no reviews are held. For example,
            // a saved currentPage of 3 with an empty list restarts at page 0.
            if (this.restaurantReviews.isEmpty()) {
                currentPage = 0
            }
        }
    }

    /**
     * Results are applied only while a load is marked in progress and the activity is not
     * finishing. loadingPage is cleared at the end in every case.
     */
    internal fun updateRestaurantReviews(restaurantReviews: RestaurantReviews?) {

        activity?.let { activity ->
            if (restaurantReviews != null) {
                val restaurantReviewItems = restaurantReviews.reviewItems

                if (loadingPage && !activity.isFinishing) {
                    if (restaurantReviewItems.isNullOrEmpty()) {
                        // An empty or null page means there are no more reviews, so paging ends
                        // without advancing currentPage.
                        loadingRatingsComplete()
                    } else {
                        this.restaurantReviews.addAll(restaurantReviewItems)

                        updateReviews(restaurantReviewItems)

                        currentPage++

                        if (restaurantReviewItems.isEmpty() || restaurantReviewItems.size < 10) {
                            // A page shorter than 10 items is treated as the last one. For
                            // example, 7 items ends paging, while exactly 10 leaves it open for
                            // another request.
                            loadingRatingsComplete()
                        }
                    }
                }
            }
        }

        loadingPage = false
    }

    /**
     * A null error does nothing. A connection error shows the generic connection dialog, and any
     * other error is shown only if its message is not blank.
     */
    internal fun handleRestaurantReviewsError(error: RequestError?) {

        activity?.let { activity ->
            if (error != null) {
                // The adapter's loadingRatings flag is switched off only while a load is in
                // progress.
                if (loadingPage && !activity.isFinishing) {
                    loadingRatingsComplete()
                }

                if (error.errorCode == RequestErrorType.CONNECTION_ERROR.value) {
                    TakeawayAlertDialog(activity)
                        .setConnectionErrorMessage()
                        .setOkButtonAsPositive()
                        .show()
                } else {
                    val errorMessage = error.message
                    if (!errorMessage.isNullOrBlank()) {
                        TakeawayAlertDialog(activity)
                            .setConnectionErrorMessage()
                            .setMessage(error.message.toString())
                            .setOkButtonAsPositive()
                            .show()
                    }
                }
            }
        }
    }

    private fun loadingRatingsComplete() {
        TakeawayLog.log("Loading ratings completed")

        // Turns off the adapter's loadingRatings flag and reports a removal at position itemCount,
        // read after the flag has changed.
        reviewsAdapter?.apply {
            loadingRatings = false
            notifyItemRemoved(itemCount)
        }
    }

    private fun updateReviews(newReviews: List<RestaurantReviewItem>) {
        TakeawayLog.log("New ratings loaded")

        reviewsAdapter?.apply {
            // Example: with 10 new items and an adapter itemCount of 12, this removes position 11,
            // and the next line inserts 11 items starting at position 1.
            notifyItemRemoved(itemCount - 1)
            notifyItemRangeInserted(itemCount - newReviews.size - 1, newReviews.size + 1)
        }
    }

    companion object {
        /**
         * Identifies the positive button of the review declaration dialog when its result comes
         * back in onDialogResult.
         */
        private const val DIALOG_CALLBACK_OPEN_REVIEW_DECLARATION = 900

        private const val DIALOG_DATA_BRAND_NAME = "brand_name"
    }
}
