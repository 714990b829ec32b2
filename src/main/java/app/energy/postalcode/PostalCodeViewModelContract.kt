package app.energy.postalcode

import kotlinx.coroutines.flow.StateFlow

/**
 * What the postal code step's screen reads and calls: the entered code's state and the confirm
 * button.
 */
interface PostalCodeViewModelContract {
    val state: StateFlow<PostalCodeState>

    fun onConfirmClick()
}
