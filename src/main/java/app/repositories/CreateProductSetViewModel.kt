package app.repositories

/**
 * The home's favourite devices (app.devices5.FavoritesState: the devices whose ids the user marked) under the name the
 * favourites sync (app.devices.actions.FavouritesSyncCoroutine) casts the storage helper's primary to.
 */
internal typealias CreateProductSetViewModel = app.devices5.FavoritesState
