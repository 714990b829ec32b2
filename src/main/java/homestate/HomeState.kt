package homestate

/**
 * The home screen's favourites state under the name the dashboard sections cast to: ScreenSectionLambda
 * kind 23 is handed an app.home.ui.HomeFavouritesUiState (app.devices.ui.HomeContentBuilder).
 */
typealias HomeState = app.home.ui.HomeFavouritesUiState
