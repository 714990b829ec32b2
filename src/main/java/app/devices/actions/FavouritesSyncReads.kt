package app.devices.actions

import app.core2.HandlerTwo
import app.devices5.FavoritesState
import app.home3.ConfigPreferences

// What the favourites sync (FavouritesSyncCoroutine) reads of the home's favourites view model and its sources.

/** The storage helper the view model was handed (its `preferences` field), whose primary holds the favourites. */
internal val DevicesViewModel.handler: HandlerTwo get() = preferences

/** The published experimental features (the Favourites flag among them). */
internal val ConfigPreferences.stateFlow get() = currentFlow

/** The favourite devices as they change (the home's devices whose ids are marked favourite). */
internal val FavoritesState.dataFlow get() = favoriteDevices
