/*
 * Runs each service end to end: the lazy Api points RetroRedPill at a MockWebServer, the Dagger
 * graph supplies the services, and each test queues canned JSON with reply, blocks on the Rx
 * result, then checks the recorded request with request and the translated model. MockWebServer
 * answers strictly in queue order, so a test must queue its replies in the order its calls are
 * made and take each request before checking the next.
 */
package com.taltedex.redpill

import com.taltedex.redpill.backend.model.dowant.newrestaurant.AvailabilityStatus
import com.taltedex.redpill.backend.model.dowant.newrestaurant.DeliveryStatus
import com.taltedex.redpill.backend.service.dowant.allergens.DowantLhAllergensService
import com.taltedex.redpill.backend.service.dowant.allergens.DowantPdeAllergensService
import com.taltedex.redpill.backend.translator.dowant.AllergensTranslator
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Paypal
import com.taltedex.redpill.model.user.UserSession
import com.taltedex.redpill.service.Page
import com.taltedex.redpill.service.QueryFilter
import com.taltedex.redpill.service.address.AddressListService
import com.taltedex.redpill.service.address.AddressService
import com.taltedex.redpill.service.allergens.LhAllergensService
import com.taltedex.redpill.service.allergens.PdeAllergensService
import com.taltedex.redpill.service.campaign.CampaignService
import com.taltedex.redpill.service.config.ConfigService
import com.taltedex.redpill.service.coupon.CouponListService
import com.taltedex.redpill.service.coupon.CouponService
import com.taltedex.redpill.service.deprecation.DeprecationService
import com.taltedex.redpill.service.htmlsnippet.HtmlSnippetService
import com.taltedex.redpill.service.order.OrderListService
import com.taltedex.redpill.service.order.OrderService
import com.taltedex.redpill.service.restaurant.RestaurantListService
import com.taltedex.redpill.service.restaurant.RestaurantRatingListService
import com.taltedex.redpill.service.restaurant.RestaurantService
import com.taltedex.redpill.service.user.UserService
import dagger.ObjectGraph
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.adapter.rxjava.HttpException

/** Each job of the library through redpill's Dagger graph and Retrofit against a loopback server. */
class ServicesTest {
    @get:Rule val server = MockWebServer()
    /**
     * Lazy, so the endpoint URL is taken inside a test, after the rule has started the server.
     */
    private val api by lazy { Api(server.url("/").toString()) }
    private val graph by lazy { ObjectGraph.create(api) }
    private inline fun <reified T> service(): T = graph.get(T::class.java)
    /**
     * Id u1 yields the /users/u1/ paths and token T1 the token part of the Authentication header
     * in authenticated calls.
     */
    private val session = UserSession().apply { id = "u1"; token = "T1"; email = "a@b.de" }

    /**
     * Each queued response answers exactly one request, first in, first out; code defaults to 200.
     */
    private fun reply(json: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(json))

    /**
     * takeRequest blocks until the next request arrives; auth defaults to the key-and-token form,
     * and tests pass the key-only form for public endpoints or null where no Authentication header
     * is expected.
     */
    private fun request(path: String, auth: String? = "LH api-key=KEY,token=T1"): RecordedRequest = server.takeRequest().also {
        assertEquals(path, it.requestUrl.encodedPath())
        assertEquals(auth, it.getHeader("Authentication"))
        assertEquals("application/vnd.taltedex.v7+json", it.getHeader("Accept"))
        assertEquals("de-DE", it.getHeader("Accept-Language"))
    }

    /**
     * Shared order reply: item i1 tagged SIZED_ITEM with item_size Large, selection x1 holding
     * choice c1, payment method id 8 and order_status accepted; placeAndListOrders swaps "created"
     * for "success" to fake the finalized order.
     */
    private val order = """{"id":"o1","status":"created","sections":[{"id":"o1","items":[{"id":"i1","name":"Margherita",
        "quantity":2,"price":7.5,"tags":["SIZED_ITEM"],"item_size":"Large","flavors":{"id":"0","items":[{"id":"x1","flavors":
        {"id":"0","items":[{"id":"c1","name":"Cheese","price":1.0}]}}]}}]}],"payment":{"method":{"id":"8"}},
        "general":{"order_status":"accepted","restaurant_id":"42"},"_links":{"tracking":"t"}}"""

    @Test fun restaurantsNearLocation() {
        reply("""{"pagination":{"total_items":1},"aggregates":{"categories":[{"name":"Pizza","count":1,"uri_search":"/r?c=p"},
            {"name":"Sushi","count":0}]},"data":[{"id":"r1","general":{"name":"Roma","reachable":true,"open":true,"open_for_preorder":false},
            "address":{"city":"Berlin","latitude":52.5},"opening_times":[{"start":"10:00","end":"22:00"}],
            "offers":[{"id":"o1","category":"happy_hour","discount":{"type":"percental","value":10},"availability":{"start":"14:00"}}]}]}""")
        val list = service<RestaurantListService>()
            .next(Page().addQueryFilters(QueryFilter("lat", "52.5"), QueryFilter("lon", "13.4"))).toBlocking().single()
        val url = request("/restaurants/", "LH api-key=KEY").requestUrl
        // with_foodora and limit 10 appear although the page was given only lat and lon.
        assertEquals(listOf("true", "52.5", "13.4", "10"), listOf("with_foodora", "lat", "lon", "limit").map { url.queryParameter(it) })
        // Sushi, with count 0, is dropped from nonEmptyCategoriesList.
        assertEquals(listOf("Pizza"), list.nonEmptyCategoriesList.map { it.name })
        val roma = list.data.single()
        assertEquals(1, list.totalItems)
        // Reachable and open but not open for preorder maps to ORDER_ONLY.
        assertEquals("Roma" to AvailabilityStatus.ORDER_ONLY, roma.name to roma.availabilityStatus)
        assertEquals("Berlin", roma.address.city)
        assertEquals("22:00", roma.openingTimes[0].end)
        assertEquals(10.0, roma.offers[0].discount.value, 0.0)
        assertEquals("14:00", roma.offers[0].availability.start)
    }

    @Test fun menu() {
        // Section items are ids into the items map: "gone" has no entry, so s2 is left with no
        // items and is dropped, and i2, whose parentId is i1, becomes a size of i1.
        reply("""{"id":"r1","info":{"name":"Roma"},"delivery":{"status":"delivers"},"sections":[{"id":"s1","name":"Pizza",
            "items":["i1","gone"]},{"id":"s2","name":"Empty","items":["gone"]}],"items":{"i1":{"name":"Margherita","price":7.5,
            "selections":["x1"]},"i2":{"name":"Large","parentId":"i1","price":9.5}},"selections":{"x1":{"name":"Cheese","max":2,
            "options":["c1"]}},"options":{"c1":{"name":"Extra cheese","price":1.0,"available":true}}}""")
        val restaurant = service<RestaurantService>().get("r1", "52.5", "13.4").toBlocking().value()
        assertEquals("13.4", request("/menus/v1/r1/", "LH api-key=KEY").requestUrl.queryParameter("lon"))
        assertEquals(DeliveryStatus.CAN_DELIVER, restaurant.deliveryStatus)
        val pizza = restaurant.menu.sections.single()
        val item = pizza.items.single()
        assertEquals(listOf("Margherita", "Large"), listOf(item.name, item.sizes.single().name))
        assertEquals("Extra cheese", item.selections.single().choices.single().name)
        // Looking up the size id i2 returns its base item.
        assertEquals(item, restaurant.menu.findRestaurantItem("i2"))
    }

    @Test fun ratings() {
        // c2 has no comment_data, so its message reads as null instead of failing the parse.
        reply("""{"data":[{"id":"c1","user_id":"u9","comment_data":{"rating":4.5,"message":"Tasty","object_id":"o1"}},{"id":"c2"}]}""")
        val ratings = service<RestaurantRatingListService>().call("r1", mapOf("limit" to "2")).toBlocking().single()
        assertEquals("2", request("/restaurants/r1/comments/", "LH api-key=KEY").requestUrl.queryParameter("limit"))
        assertEquals(listOf("Tasty", null), ratings.data.map { it.message })
        assertEquals(4.5, ratings.data[0].rating, 0.0)
        assertEquals("u9", ratings.data[0].userId)
    }

    @Test fun createAndValidateSession() {
        val user = """{"token":"T1","user":{"id":"u1","general":{"email":"a@b.de","is_guest":true,"newsletter":false},
            "payment_agreements":[{"id":"p1"}]}}"""
        // Three replies for create, a successful token check and a failing second check, in that
        // order.
        reply(user)
        reply(user)
        reply("""{"errors":[]}""", 401)
        val users = service<UserService>()
        val created = users.create().toBlocking().single()
        // create posts before a token exists, so only the api key is sent.
        assertEquals("POST", request("/users/", "LH api-key=KEY").method)
        val validated = users.validateToken("T1").toBlocking().single()
        // validateToken reads the current user from /user/ with token T1 in the header.
        assertEquals("GET", request("/user/").method)
        // Both replies carry the same JSON, so the translated sessions compare equal.
        assertEquals(created, validated)
        assertEquals("u1" to true, validated.id to validated.isGuest)
        // Payment agreements stay raw maps, so their fields are read by key.
        assertEquals("p1", validated.paymentAgreements[0]["id"])
        val error = runCatching { users.validateToken("T1").toBlocking().single() }.exceptionOrNull()
        // The 401 surfaces as Retrofit's RxJava HttpException carrying the status code.
        assertEquals(401, (error as HttpException).code())
    }

    @Test fun sessionGuardsFailBeforeAnyRequest() {
        val users = service<UserService>()
        // Uses the cause's message when the thrown exception has one, so a wrapped failure reads
        // like a direct one.
        fun fail(call: () -> Any) = runCatching(call).exceptionOrNull()?.let { it.cause ?: it }?.message
        // A token without a user id is refused by register.
        assertEquals("user_id is null", fail { users.register(UserSession().apply { token = "T1" }, "pw").toBlocking().single() })
        // update refuses a session still flagged as guest.
        assertEquals("is_guest should be null", fail { users.update(UserSession().apply { id = "u1"; token = "T1"; isGuest = true }).toBlocking().single() })
        // A blank token is refused while building the header.
        assertEquals("Missing expected token string", fail { api.pill.getAuthenticationHeader(" ") })
        // None of the three calls reached the server.
        assertEquals(0, server.requestCount)
    }

    @Test fun addresses() {
        val address = """{"id":"a1","address":{"first_name":"Ada","street_name":"Main St","street_number":"5","zipcode":"10115",
            "city":"Berlin","latitude":52.5,"longitude":13.4}}"""
        // The list reply carries limit 10, which the page then advances by.
        reply("""{"pagination":{"total_items":1,"limit":10},"data":[$address]}""")
        reply(address)
        val page = Page()
        val saved = service<AddressListService>().setUser(session).next(page).toBlocking().single().data.single()
        assertEquals("10", request("/users/u1/addresses/").requestUrl.queryParameter("limit"))
        // first_name becomes the name, and toString joins street, number, zipcode and city as in
        // "Main St 5, 10115 Berlin".
        assertEquals("Ada" to "Main St 5, 10115 Berlin", saved.name to saved.toString())
        // One fetch moved the page from offset 0 to 10 and recorded a total of 1.
        assertEquals(10 to 1, page.currentOffset to page.totalItems)
        val created = service<AddressService>().create(session, Address().apply { streetName = "Main St"; name = "Ada" })
            .toBlocking().single()
        assertTrue(request("/users/u1/addresses/").body.readUtf8().contains(""""first_name":"Ada""""))
        // The create reply reuses the list entry's JSON, so both addresses compare equal.
        assertEquals(saved, created)
        assertEquals("a1", created.id)
    }

    @Test fun placeAndListOrders() {
        // Replies for create, finalize and list, in call order.
        reply(order)
        reply(order.replace("created", "success"))
        reply("""{"pagination":{"total_items":1,"limit":10},"data":[$order]}""")
        val orders = service<OrderService>()
        val created = orders.create(session, "42").toBlocking().single()
        // The create body holds only the restaurant id, sent as a number though passed as the
        // string "42".
        assertEquals("""{"restaurant_id":42}""", request("/users/u1/orders/").body.readUtf8())
        val item = created.items.single()
        // The size comes from item_size, and the nested flavors become one Extra per choice: c1,
        // with its selection x1 as ingredientSetId.
        assertEquals(listOf("Large", "c1", "x1"), listOf(item.sizeName, item.extras[0].id, item.extras[0].ingredientSetId))
        // Payment method id 8 maps to Paypal and order_status accepted to Accepted.
        assertEquals(Paypal to Order.OrderStatus.Accepted, created.paymentMethod to created.orderStatus)
        val placed = orders.finalize(session, created).toBlocking().single()
        val body = request("/users/u1/orders/o1/").body.readUtf8()
        // Finalizing sends operation final and puts the extras back under their selection x1.
        assertTrue(body, body.contains(""""operation":"final"""") && body.contains(""""id":"x1""""))
        assertEquals(Order.Status.SUCCESS, placed.status)
        val list = service<OrderListService>().next(session, Page()).toBlocking().single()
        // A fresh Page asks from offset 0.
        assertEquals("0", request("/users/u1/orders/").requestUrl.queryParameter("offset"))
        assertEquals(listOf("o1"), list.orders.map { it.id })
    }

    @Test fun coupons() {
        reply("""{"id":"cp1","general":{"amount":"5","feature_specs":[{"description":"5 off","discount":{"type":"absolute","value":5}}]}}""")
        reply("""{"data":[{"id":"cp1"},{"id":"cp2"}]}""")
        val coupon = service<CouponService>().validate(session, "SUMMER", null, "123").toBlocking().single()
        val url = request("/coupons/SUMMER/").requestUrl
        // email comes from the session, the null phone is left out of the query, and the order
        // number passes through.
        assertEquals(listOf("a@b.de", null, "123"), listOf("email", "phone", "order_number").map { url.queryParameter(it) })
        // amount stays the string "5" while the discount value parses to 5.0.
        assertEquals("5" to 5.0, coupon.amount to coupon.featureSpecs[0].discount!!.value)
        val list = service<CouponListService>().setUser(session).next(Page()).toBlocking().single()
        request("/users/u1/coupons/")
        assertEquals(listOf("cp1", "cp2"), list.coupons.map { it.id })
    }

    @Test fun configDeprecationAndHtmlSnippets() {
        reply("""{"features":{"payback":{"active":true}}}""")
        reply("""{"status":"forced","url":"market://x"}""")
        reply("""{"html_snippet":"<p>Terms</p>"}""")
        val config = service<ConfigService>().get("de.pizza", "play", "5.7.0", mapOf("v" to "7")).toBlocking().value()
        // The config path is built as android-<package>-<store>/<version> from the first three
        // arguments.
        assertEquals("7", request("/config/android-de.pizza-play/5.7.0/", "LH api-key=KEY").requestUrl.queryParameter("v"))
        assertTrue(config.payback.active)
        assertEquals("", config.deprecation.url)
        assertEquals("forced", service<DeprecationService>().get(mapOf("app" to "5.7.0")).toBlocking().single().status)
        assertEquals("5.7.0", request("/config/deprecation/", "LH api-key=KEY").requestUrl.queryParameter("app"))
        assertEquals("<p>Terms</p>", service<HtmlSnippetService>().get("tos").toBlocking().single().htmlSnippet)
        request("/htmlsnippets/tos/", "LH api-key=KEY")
    }

    @Test fun allergens() {
        val json = """{"data":[{"name":"Gluten","slug":"a","tag":"A","type":"allergen"},{"slug":"b","type":"additive"}]}"""
        reply(json)
        reply(json)
        // Built by hand from the pill's Retrofit, since the allergen services are not in Api's
        // injectable list.
        val retrofit = api.pill.retrofit
        val lh = LhAllergensService(retrofit.create(DowantLhAllergensService::class.java), api.pill, AllergensTranslator())
        val content = lh.get().toBlocking().value()
        // The allergen endpoints send no Authentication header.
        request("/cms/lmiv/lieferheld/", null)
        assertEquals("Gluten", content.findAllergen("a")!!.name)
        assertEquals("", content.get("additive").single().name)
        // An unrecognized type string throws IllegalArgumentException rather than yielding an
        // empty list.
        assertTrue(runCatching { content.get("unknown") }.exceptionOrNull() is IllegalArgumentException)
        // The second service reads the same data from its own path; only its request is checked.
        PdeAllergensService(retrofit.create(DowantPdeAllergensService::class.java), api.pill, AllergensTranslator()).get().toBlocking().value()
        request("/cms/lmiv/pizzade/", null)
    }

    @Test fun clickToClaimCampaign() {
        reply("""{"id":"cc1","name":"Summer","banner":{"headline":"Win","cta":"Claim"}}""")
        reply("""{"voucher":"V-1"}""")
        val campaigns = service<CampaignService>()
        // Arguments are the session, an order id and the image size, which travels as the
        // image_size query parameter.
        val campaign = campaigns.get(session, "o1", "xhdpi").toBlocking().single()
        assertEquals("xhdpi", request("/campaigns/").requestUrl.queryParameter("image_size"))
        assertEquals("Win" to "Claim", campaign.banner.headline to campaign.banner.cta)
        // The reply has no lightbox, yet the campaign's lightbox is present, with null texts.
        assertNull(campaign.lightbox.headline)
        assertEquals("V-1", campaigns.claim(session, "cc1", "o1", "a@b.de").toBlocking().single().voucher)
        // The claim body carries the email and order id as user_email and order_id.
        assertEquals("""{"user_email":"a@b.de","order_id":"o1"}""", request("/campaigns/cc1/goodies/").body.readUtf8())
    }
}
