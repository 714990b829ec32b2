package legal

/**
 * The legal sheet's callbacks (app.ui2.RemoteComposables.LegalBottomSheet): the region screen's listener, which
 * app.region.ScreenContent hands it.
 */
typealias LegalSheetActions = app.region.RegionListener
