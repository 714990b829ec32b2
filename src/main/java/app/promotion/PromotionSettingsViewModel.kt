package app.promotion

/** The promotion's view model under the name the dashboard collector's promotion kind (DashboardLambda 11) casts to. */
typealias PromotionSettingsViewModel = PromotionViewModel
