/*
 * Holds a subscription's id and subscriber name, mapped from JSON by Gson.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the capitalised JSON keys "SubscriptionId" and "SubscriberName" to these
 * properties.
 */
data class Subscription (

	@SerializedName("SubscriptionId") var subscriptionId: String,
	@SerializedName("SubscriberName") var subscriberName: String
)
