/*
 * Loads restaurant data through three layers: an in-memory expirable cache chosen by the cache
 * policy, a database cache keyed by the restaurant's remote URL, and the remote source. The
 * database cache's last-modified date is sent with each request, so a not-modified reply reuses
 * the stored body instead of a new download. Fresh successful responses are written back to both
 * caches, and the header image and partner type are kept in their own stores. Delivery details
 * come from the restaurant response or, when a feature toggle is on, from a delivery-area source
 * with its own memory cache. Every write to the memory cache also pushes the restaurant into a
 * state flow that getRestaurant exposes.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy.Type.ALWAYS
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy.Type.CLEAR
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy.Type.EXPIRES
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy.Type.NEVER
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy.Type.REFRESH
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.deliveryarea.exception.RestaurantNotFound
import com.telvinor.android.domain.deliveryarea.model.DeliveryAreaInfoDomainModel
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoCacheDataModel
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoDataModel
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantExpirableCacheEntity
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRequestParameters
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

@Suppress("LongParameterList")
class RestaurantRepositoryImpl @Inject constructor(
  private val remoteDataSource: RestaurantRemoteDataSource,
  private val database: ApplicationDatabase,
  private val menuHeaderUrlLocalDataSource: MenuHeaderUrlLocalDataSource,
  private val partnerTypeLocalDataSource: PartnerTypeLocalDataSource,
  private val restaurantLocalDataSource: RestaurantLocalDataSource,
  private val featureToggleManager: FeatureToggleRepository,
  private val deliveryAreaRemoteDataSource: DeliveryAreaRemoteDataSource,
  private val deliveryAreaMemoryDataSource: DeliveryAreaMemoryDataSource,
  private val deliveryAreaInfoMapper: DeliveryAreaInfoMapper,
  private val dynamicDeliveryDetailsMemoryDataSource: DynamicDeliveryDetailsMemoryDataSource
) : RestaurantRepository {

  @Suppress("LongMethod")
  override suspend fun get(
    args: RestaurantParameters,
    cachePolicy: CachePolicy
  ): RequestResponse<RestaurantResponse> {
    // ALWAYS returns any memory entry whatever its age, EXPIRES returns it only while it is young
    // enough, and CLEAR drops it without any network call. Every other type goes to the network
    // and leaves the memory entry alone, REFRESH included.
    when (cachePolicy.type) {
      ALWAYS -> {
        restaurantLocalDataSource.get(args)?.let {
          it.restaurantResponse.restaurant.clearCache()
          return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it.restaurantResponse)
        }
      }
      EXPIRES -> {
        restaurantLocalDataSource.get(args)?.let {
          // With createdAt 1000, expires 500 and a current time of 1600, 1500 < 1600, so the entry
          // is removed and the network is asked. At a current time of 1400 the entry is returned
          // with 304.
          if (it.createdAt + cachePolicy.expires < System.currentTimeMillis()) {
            // Expired entries are dropped and fetched again below
            restaurantLocalDataSource.remove(args)
          } else {
            return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it.restaurantResponse)
          }
        }
      }
      CLEAR -> {
        // The 202 response is built first and the entry is removed inside apply. It carries no
        // body, and the method returns before any request is made.
        return RequestResponse<RestaurantResponse>(HttpURLConnection.HTTP_ACCEPTED).apply {
          restaurantLocalDataSource.remove(args)
        }
      }
      else -> {
        // Do nothing
      }
    }

    // Yields null when nothing has been stored for this restaurant and language.
    val cache = database.requestCacheDao().query(remoteDataSource.getFastlyUrl(args.restaurantId, args.language.iso))
    // Passing the stored last-modified date lets the server answer 304 when nothing has changed;
    // with no database row, no date is sent.
    val params = args.asFastlyParameters(cache?.lastModifiedDate)

    val requestResponse = remoteDataSource.request(params)

    // The stored body counts only when the server answers 304; any other status yields null, and
    // the network response is used instead.
    val cachedRequestResponse = (cache?.requestResult as? RestaurantResponse).let {
      when (requestResponse.statusCode) {
        HttpURLConnection.HTTP_NOT_MODIFIED -> it
        else -> null
      }
    }?.let {
      // A stored body whose restaurant id is empty deletes the database row and reports 400.
      // Otherwise the body refreshes the memory cache and the state flow, but not the database,
      // and is returned as 304.
      if (it.restaurant.id.isEmpty()) {
        database.requestCacheDao().delete(cache)
        RequestResponse<RestaurantResponse>(HttpURLConnection.HTTP_BAD_REQUEST)
      } else {
        cache(args, it)
        RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it)
      }
    }

    @Suppress("NestedBlockDepth")
    if (cachedRequestResponse == null) {
      val data = requestResponse.successBody
      // The response is persisted only when it succeeded, carries no emergency message and has a
      // body. A missing Last-Modified header is stored as an empty string.
      if (requestResponse.isSuccessful && requestResponse.emergencyMessage == null && data != null) {
        val lastModifiedDate = requestResponse.headers?.get("Last-Modified") ?: ""
        persist(args, data, lastModifiedDate)
        menuHeaderUrlLocalDataSource.set(args.restaurantId, data.restaurant.headerImageUrl)
        partnerTypeLocalDataSource.set(args.restaurantId, data.restaurant.partnerType?.type)
        // The same partner type is also written under the shared key, so
        // getCachedPartnerType(null) returns the type of the most recently fetched restaurant.
        partnerTypeLocalDataSource.set(PARTNER_TYPE, data.restaurant.partnerType?.type)
      }
    }

    // When no stored body was used, the raw network response is returned, failures included.
    return cachedRequestResponse ?: requestResponse
  }

  override fun getCachedHeaderImage(restaurantId: String): String? {
    return menuHeaderUrlLocalDataSource.get(restaurantId)
  }

  /**
   * A null id reads the shared key written by the last successful fetch, not a per-restaurant
   * value.
   */
  override fun getCachedPartnerType(restaurantId: String?): String? {
    return if (restaurantId != null) {
      partnerTypeLocalDataSource.get(restaurantId)
    } else {
      partnerTypeLocalDataSource.get(PARTNER_TYPE)
    }
  }

  /**
   * Starts as null, and getRestaurant filters nulls, so collectors see nothing until cache() first
   * runs and afterwards only receive the latest value.
   */
  private val latestRestaurant = MutableStateFlow<com.telvinor.android.repositories.restaurant.model.Restaurant?>(null)

  override fun getRestaurant() = latestRestaurant.filterNotNull()

  /**
   * Stamps the memory entry with the current time, which the EXPIRES branch of get compares
   * against.
   */
  private fun cache(args: RestaurantParameters, restaurantResponse: RestaurantResponse) {
    latestRestaurant.value = restaurantResponse.restaurant
    restaurantLocalDataSource.set(args, RestaurantExpirableCacheEntity(System.currentTimeMillis(), restaurantResponse))
  }

  override fun persist(args: RestaurantParameters, restaurantResponse: RestaurantResponse, lastModifiedDate: String) {
    cache(args, restaurantResponse)

    // Only responses smaller than one megabyte are stored in the database
    if (convertToByte(restaurantResponse).size / ONE_MEGA_BYTE.toDouble() < 1.0) {
      database.requestCacheDao().insert(
        FastlyRequestCache(
          remoteDataSource.getFastlyUrl(args.restaurantId, args.language.iso),
          lastModifiedDate,
          restaurantResponse
        )
      )
    }
  }

  override fun setDynamicDeliveryDetails(restaurantId: String, deliveryDetails: DeliveryDetails) {
    dynamicDeliveryDetailsMemoryDataSource.set(restaurantId, deliveryDetails)
  }

  override fun clearDynamicDeliveryDetails() {
    dynamicDeliveryDetailsMemoryDataSource.clear()
  }

  /**
   * Serializes the whole response graph in memory with Java serialization, only to measure its
   * size. writeObject throws if any object in the graph is not Serializable.
   */
  private fun convertToByte(data: RestaurantResponse): ByteArray {
    val bos = ByteArrayOutputStream()
    val oos = ObjectOutputStream(bos)
    oos.writeObject(data)

    return bos.toByteArray()
  }

  /**
   * With the toggle off, the details come from the restaurant response via get, called without
   * this cachePolicy. A missing body or missing details becomes RestaurantNotFound. With the
   * toggle on, only RequestError is turned into an error result, and other exceptions propagate.
   */
  override suspend fun getDeliveryDetails(
    parameters: DeliveryDetailsParameters,
    cachePolicy: CachePolicy
  ): TResult<DeliveryDetails, CommonError> =
    if (featureToggleManager.recalculateDeliveryAreaEnabled.not()) {
      val response = get(
        RestaurantParameters(
          parameters.restaurantId,
          parameters.language
        )
      )
      response.successBody?.restaurant?.getDeliveryDetails(parameters.selectedLocation)
        ?.let { TResult.Success(it) }
        ?: TResult.Error(
          CommonError.Other(RestaurantNotFound())
        )
    } else {
      try {
        val request = DeliveryAreaRequestParameters(
          countryIso = parameters.countryIso,
          language = parameters.language.iso,
          restaurantId = parameters.restaurantId,
          postcode = parameters.selectedLocation.postcode,
          latitude = parameters.selectedLocation.latitude,
          longitude = parameters.selectedLocation.longitude
        )
        TResult.Success(
          deliveryAreaInfoMapper.mapToDomain(getDeliveryInfo(request, cachePolicy))
        )
      } catch (requestError: RequestError) {
        TResult.Error(CommonError.Other(requestError))
      }
    }

  @SuppressWarnings("ThrowsCount")
  private suspend fun getDeliveryInfo(
    parameters: DeliveryAreaRequestParameters,
    cachePolicy: CachePolicy
  ): DeliveryAreaInfoDomainModel {
    // Holds data found in memory; null after the policy step means the remote source is asked.
    var model: DeliveryAreaInfoDataModel? = null
    when (cachePolicy.type) {
      ALWAYS -> {
        deliveryAreaMemoryDataSource.get(parameters)?.let {
          model = it.deliveryAreaInfoDataModel
        }
      }

      EXPIRES -> {
        deliveryAreaMemoryDataSource.get(parameters)?.let {
          model =
            if (it.createdAt + cachePolicy.expires < System.currentTimeMillis()) {
              deliveryAreaMemoryDataSource.remove(parameters)
              null
            } else {
              it.deliveryAreaInfoDataModel
            }
        }
      }

      // The entry is dropped first, so REFRESH always fetches remotely and then stores the new
      // result.
      REFRESH -> {
        deliveryAreaMemoryDataSource.remove(parameters)
      }

      // CLEAR hands back the cached entry one last time while removing it. The next call goes
      // remote, and a remote fetch made here on a miss is stored again.
      CLEAR -> {
        deliveryAreaMemoryDataSource.get(parameters)?.let {
          deliveryAreaMemoryDataSource.remove(parameters)
          model = it.deliveryAreaInfoDataModel
        }
      }

      NEVER -> {
        // Do nothing as the data is requested from the remote source below
      }

      null -> {
        // Do nothing as cache policy not set
      }
    }

    return model?.let {
      deliveryAreaInfoMapper.mapToDomain(it)
    } ?: run {
      deliveryAreaRemoteDataSource.request(parameters).also {
        // A successful result is cached for every policy except NEVER, including a null policy.
        if (it is Resource.Success && cachePolicy.type != NEVER) {
          deliveryAreaMemoryDataSource.set(
            parameters,
            DeliveryAreaInfoCacheDataModel(deliveryAreaInfoDataModel = it.value)
          )
        }
      }.let {
        // Each non-success result becomes a RequestError. A network error gets code -1, and
        // getDeliveryDetails catches these errors into TResult.Error.
        when (it) {
          is Resource.ClientError -> {
            throw RequestError(it.errorCode, it.errorMessage)
          }

          is Resource.Error -> {
            throw RequestError(errorCode = it.errorCode, message = it.throwable.localizedMessage ?: "Could not get the delivery area information")
          }

          is Resource.NetworkError -> {
            throw RequestError(errorCode = -1, message = "Network error when getting the delivery area information")
          }

          is Resource.Success -> {
            deliveryAreaInfoMapper.mapToDomain(it.value)
          }
        }
      }
    }
  }

  companion object {

    private const val ONE_MEGA_BYTE = 1024 * 1024
    /**
     * Shared key holding the partner type of the last restaurant fetched, whichever restaurant
     * that was.
     */
    private const val PARTNER_TYPE = "partner_type"
  }
}
