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
{
    companion object {
        /**
         * The lowered copy UsageStateAction.java calls: the state, the banner and loader flags and the POA state, then a
         * mask whose bit i set keeps the state's field i; [showSomethingWentWrong] (field 2, not passed) is always kept.
         */
        @JvmStatic
        fun copy(state: UiPoaState, showPoaBanner: Boolean, showPoaLoader: Boolean, poaState: PoaState?, mask: Int): UiPoaState =
            state.copy(
                showPoaBanner = if ((mask and 1) != 0) state.showPoaBanner else showPoaBanner,
                showPoaLoader = if ((mask and 2) != 0) state.showPoaLoader else showPoaLoader,
                poaState = if ((mask and 8) != 0) state.poaState else poaState ?: state.poaState,
            )
    }
}
