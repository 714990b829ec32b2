package app.home.energy

/**
 * The home-type screen's reducers under the name its confirm handler uses: page 0 shows the confirm
 * button's loading state, page 1 clears it (the [StateUpdater] pages for [HomeTypesState]).
 */
internal typealias HomeTypeStateReducer = StateUpdater<HomeTypesState, HomeTypesState>
