package app.dashboard

/** The favourites of the home state under the name the favourites section (ScreenSectionLambda kind 23) reads them by. */
val app.home.ui.HomeFavouritesUiState.favoriteDevices: List<Any> get() = favourites
