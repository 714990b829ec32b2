/*
 * Copies a UI state object and fills it with profile data from an optional EnergyHome. The kind
 * code picks both the state type the input must be and which fields are filled. Kinds 0 and 2 copy
 * the home's size, type and residents, kind 1 copies only the power-of-attorney state, and any
 * other kind sets only the home-setup flag.
 */
package app.consumption

import app.ui2.homeTypeToStudioValue
import energy.poa.PoaUiState
import app.energy4.SimilarHomesState
import com.selravik.system2.domain.model.home.energy.PoaState
import app.fenneto.controller.ProfileState
import ui.text.TextValue
import ui.text.toStudioValue
import app.energy6.EnergyHome

class StudioStateMapper(
    @JvmField val source: EnergyHome?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * The value must match the state type for this kind, or the cast throws ClassCastException;
     * any kind other than 0, 1 or 2 expects ProfileState.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val state = value as ConsumptionState
            // Kinds 0 and 2 need a non-null home and throw NullPointerException without one. A
            // missing area, type or resident count becomes a null field, and an area of 72 becomes
            // the text "72 m²".
            val home = source!!
            state.copy(
                profileHomeSize = home.area?.let { "$it m²".toStudioValue<TextValue>() },
                profileHomeType = home.homeType?.let { it.homeTypeToStudioValue() },
                // String resource formatted with the number of residents
                profileResidents = home.residents?.let { 2131886085.toStudioValue<TextValue>(it) }
            )
        }
        1 -> {
            val state = value as PoaUiState
            state.copy(
                poaState = source?.poaState ?: PoaState.NotSet
            )
        }
        2 -> {
            val state = value as SimilarHomesState
            val home = source!!
            state.copy(
                poaState = home.poaState,
                profileHomeSize = home.area?.let { "$it m²".toStudioValue<TextValue>() },
                profileHomeType = home.homeType?.let { it.homeTypeToStudioValue() },
                profileResidents = home.residents?.let { 2131886085.toStudioValue<TextValue>(it) }
            )
        }
        else -> {
            val state = value as ProfileState
            // Setup is true only when a home exists and isComplete returns true, so a null home
            // gives false.
            state.copy(isHomeSetup = source?.isComplete() == true)
        }
    }
}

/** The energy profile is available once the home's profile is set up (ProfileState's one flag). */
private fun ProfileState.copy(isHomeSetup: Boolean = energyProfileAvailable) = ProfileState(isHomeSetup)
