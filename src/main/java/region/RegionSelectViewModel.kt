package region

/**
 * The region picker's view model under the name the region rows (app.ui.compose.DashboardItemRenderer kind 15)
 * read it by: app.region3.RegionViewModel, which marks the row picked ([app.region3.RegionViewModel.onRegionSelected]).
 */
typealias RegionSelectViewModel = app.region3.RegionViewModel
