package app.energy5

/**
 * The energy dashboard's state changes around the power-of-attorney header fetch and a failed
 * load, as reducers for updateState.
 */
internal enum class EnergyDashboardLoadingStateUpdater : (EnergyHomeState) -> EnergyHomeState {
    /** The header fetch starts: the POA loader shows. */
    ActionRequired {
        override fun invoke(state: EnergyHomeState) = state.copy(showPoaLoader = true)
    },

    /** The header arrived: the loader goes. */
    Success {
        override fun invoke(state: EnergyHomeState) = state.copy(showPoaLoader = false)
    },

    /** The header fetch failed: the loader goes as well. */
    Error {
        override fun invoke(state: EnergyHomeState) = state.copy(showPoaLoader = false)
    },

    /**
     * The dashboard could not reach the cloud: the failure notice shows (the state keeps one failure
     * flag, so no connection is told like any other failed load).
     */
    NoInternet {
        override fun invoke(state: EnergyHomeState) = state.copy(showSomethingWentWrong = true)
    },

    /** The dashboard failed to load for an unexpected reason. */
    SomethingWentWrong {
        override fun invoke(state: EnergyHomeState) = state.copy(showSomethingWentWrong = true)
    },
}
