/*
 * Holds a Context and a scene state synchronizer given at construction, and exposes both as
 * read-only properties.
 */
package app.ui.lambdas

import android.content.Context
import androidx.lifecycle.ViewModel
import app.continuations.EditScenesStateSynchronizer

class WakeUpIntroductionViewModel(context: Context, sceneStore: EditScenesStateSynchronizer) : ViewModel() {
    val context: Context = context
    val sceneStore: EditScenesStateSynchronizer = sceneStore
}
