/*
 * Declares the named remote features as Feature subclasses. Each one fixes a feature key and,
 * where a value is read, a variable key, and leaves the attributes unset. The String type argument
 * only types the attribute map, which stays null here. Feature equality and hashing use only the
 * keys and attributes, so any two instances of one class are equal, and callers can create a new
 * one for each lookup.
 */
package com.telvinor.android.optimizely.feature

class AgeVerification : Feature<String>("age_verification")

class Assistant : Feature<String>("assistant", "configuration")

class ConfirmDuplicateOrders : Feature<String>("confirm_duplicate_orders")

class RecalculateCoordinates : Feature<String>("recalculate_coordinates")

/**
 * Shares its feature key with RecalculateCoordinates but adds a variable key, so the two are not
 * equal and their hash codes come from different key lists.
 */
class RecalculateCoordinatesEmptyResultHandlingMethod : Feature<String>("recalculate_coordinates", "empty_result_handling_method")

class RecalculateDeliveryArea : Feature<String>("recalculate_delivery_area")

class RecalculateDeliveryAreaValidateDc : Feature<String>("recalculate_delivery_area_validate_dc")

class RecalculateDeliveryAreaValidateMov : Feature<String>("recalculate_delivery_area_validate_mov")

class RecalculateDeliveryAreaValidateOutsideDeliveryArea : Feature<String>("recalculate_delivery_area_validate_outside_delivery_area")

class Sodexo : Feature<String>("sodexo_chained")

class ZendeskChat : Feature<String>("zendesk_chat", "credentials")

class LoyaltyBanner : Feature<String>("loyalty_banner", "content")

class LoyaltyFeatureTestCountries : Feature<String>("loyalty_feature_test_countries", "countries")

class PaymentsHub : Feature<String>("payments_hub")

class UefaMatchDay : Feature<String>("uefa_match_day", "toggle")

class PromotionCampaignSchedule : Feature<String>("promotion_campaign_schedule", "schedule")

class OmnibusEUConsumerLaw : Feature<String>("omnibus_eu_consumer_law")

class DynamicDeliveryFee : Feature<String>("dynamic_delivery_fee")

class GroceryItemOverview : Feature<String>("grocery_item_overview", "rank")

class GroceryItemLimit : Feature<String>("grocery_item_limit", "upper_limit")

class GroceryItemDetail : Feature<String>("grocery_item_detail")

class AllergenWarning : Feature<String>("allergen_warning")

class BackPress : Feature<String>("back_press")

class FuzzyWuzzySearch : Feature<String>("fuzzy_wuzzy_search")
