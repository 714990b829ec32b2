package app.home.ui

/** The favourites section of the home screen: its items, whether they load, whether the section is on. */
data class HomeFavouritesUiState(
    val favourites: List<Any>,
    val isFavouritesLoading: Boolean,
    val isFavouritesActive: Boolean,
)
