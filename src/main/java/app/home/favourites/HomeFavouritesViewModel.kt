package app.home.favourites

/**
 * The home screen's favourites view model (HomeRouteContent's name for it): app.devices.actions.DevicesViewModel,
 * which holds the favourites section's state (HomeFavouritesUiState) and keeps it synced (FavouritesSyncCoroutine);
 * SpeakerGroupController takes it under that name.
 */
typealias HomeFavouritesViewModel = app.devices.actions.DevicesViewModel
