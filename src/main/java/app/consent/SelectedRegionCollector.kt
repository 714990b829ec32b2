/*
 * Passes each selected region to DocumentsCollector with index 0, suspending while it collects.
 */
package app.consent

suspend fun ConsentViewModel.collectSelectedRegion() {
    preferences.selectedRegionFlow.collect(DocumentsCollector(this, 0))
}
