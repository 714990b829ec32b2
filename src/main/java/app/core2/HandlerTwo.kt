package app.core2

/** The storage helper (Handler2) under the name the favourites sync (app.devices.actions.FavouritesSyncCoroutine) types it by. */
typealias HandlerTwo = Handler2
