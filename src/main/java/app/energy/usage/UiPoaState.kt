package app.energy.usage

import com.selravik.system2.domain.model.home.energy.PoaState

/**
 * The defaults give a hidden banner with no loader and an unset state.
 */
data class UiPoaState(
    val showPoaBanner: Boolean = false,
    val showPoaLoader: Boolean = false,
    val showSomethingWentWrong: Boolean = false,
    val poaState: PoaState = PoaState.NotSet
)
