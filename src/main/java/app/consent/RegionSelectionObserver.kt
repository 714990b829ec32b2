/*
 * Passes each selected region to ConsentResultCollector with index 0, which resets the view
 * model's flags.
 */
package app.consent

internal suspend fun PrivacyViewModel.observeSelectedRegion() {
    preferences.selectedRegionFlow.collect(ConsentResultCollector(this, 0))
}
