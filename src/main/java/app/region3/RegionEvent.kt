package app.region3

/**
 * The one-off events of the region and terms screen, which its consent event handler acts on:
 * [ShowPolicy] opens the privacy policy page, [EmptySingleton] closes the activity.
 */
interface RegionEvent

/** [RegionEvent] under the name the consent event handler casts to. */
typealias TermsEvent = RegionEvent

/** Opens the privacy policy ("terms/policy"). */
data object ShowPolicy : RegionEvent
