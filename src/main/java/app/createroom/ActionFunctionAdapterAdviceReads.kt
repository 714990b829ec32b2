package app.createroom

import brisarel.AdviceViewModel

// The energy advice screen's buttons as ActionFunctionAdapter's kinds 18 and 25 call them (no site builds those
// kinds; the branches must compile). Taken from the buttons the advice view model has.

/** The save-for-later button: the advice's saved-for-later status is toggled and stored. */
internal fun AdviceViewModel.saveAndExport() = onToggleSaveForLater()

/** Back from the advice screen: it closes, as its close button does. */
internal fun AdviceViewModel.onBack() = goBack()
