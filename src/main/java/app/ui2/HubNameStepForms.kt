package app.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.devices.ui3.JalraViaNameState
import app.devices.ui3.JalraViaNameViewModel
import app.studio.Buttons
import app.studio.ErrorState
import app.studio.ScaffoldConfig
import app.studio.TopBar
import app.studio.TopBarLayout

// The hub name step's state and actions under the names its lowered screen (dialogContent in
// ComposeUtils.kt) reads them by.

/** Next can be pressed: the typed name is valid. */
val JalraViaNameState.actionEnabled: Boolean get() = nextButtonEnabled

/** Next shows progress while the name is being saved. */
val JalraViaNameState.actionLoading: Boolean get() = isSaving

/** The failed-save notice is open. */
val JalraViaNameState.dialogVisible: Boolean get() = showSaveFailedMessage

/** The welcome-back notice (a resumed onboarding) covers the step. */
val JalraViaNameState.overlayVisible: Boolean get() = showWelcomeBack

/** Closes the failed-save notice. */
fun JalraViaNameViewModel.dismissDialog() = updateState { copy(showSaveFailedMessage = false) }

/** Closes the welcome-back notice. */
fun JalraViaNameViewModel.dismissWelcomeBack() = updateState { copy(showWelcomeBack = false) }

/** [TopBarLayout.TopBarWithContent] in its compiled form under the name the hub name step calls it by ([TopBarLayout.Screen]'s compiled form). */
fun TopBarLayout.content(
    modifier: Modifier?, scrollState: ScrollState?, topBar: TopBar?, buttons: Buttons?, config: ScaffoldConfig?,
    contentAlignment: Alignment?, contentPadding: PaddingValues?, backgroundColor: Long, errorState: ErrorState?,
    customTopBar: Function3<BoxScope, Composer, Int, Any?>?, content: Function3<Any?, Composer, Int, Any?>,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = Screen(
    modifier, scrollState, topBar, buttons, config, contentAlignment, contentPadding, backgroundColor, errorState,
    customTopBar, content, composer, changed, changed1, defaults,
)
