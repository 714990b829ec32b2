/*
 * Event sent by ConsentViewModel.openConsentDetails, carrying the fetched details url.
 */
package energy

data class GoToIkeaFamilyConsentDetails(val url: String) : PendingEvent
