package links

/**
 * The region topic screen's consent state: whether the user ticked the consent (app.ui2.showInventoryTopic keeps it
 * as consentAccepted). airpurifier.ui.AirPurifierScreenLambdas kind 2 reads it only when the topic requires consent,
 * and hands it to the consent item (consent.CookieLabelContent), which shows and changes it.
 */
typealias LinkHandler = androidx.compose.runtime.MutableState<Boolean>
