package app.scene.shortcut

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.flow.RepositoryAccessor
import app.flow2.ScenesRepositoryHolder
import app.flow2.SceneTrigger
import app.core2.SceneRepository
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_app.screens.dashboard.model.Container
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard

class ShortcutViewModel(
    val context: Context,
    val preferences: CorePreferences,
    val deviceRepository: RepositoryAccessor,
    val settingsRepository: ScenesRepositoryHolder,
    val sensorSource: SceneTrigger,
    val analytics: SceneRepository
) : ViewModel() {
    /**
     * MutableLiveData may only be set through value on the main thread; background writers must
     * use postValue.
     */
    val state = MutableLiveData<Any>()
    val events = MutableLiveData<Any>()
    /**
     * Starts at -1, outside any valid list index.
     */
    var selectedIndex = -1

    /** Why the scene cards could not be loaded (setupShortcutWidget); null while they load fine. */
    val loadError = MutableLiveData<Throwable?>(null)

    /**
     * The widget set-up screen's state (ShortcutButtonWidgetFragment): the cards ([events], rows of type 4 as the
     * scene adapter shows them), the chosen card ([state]), whether a hub is set up, and a load failure.
     */
    val uiState = androidx.lifecycle.MediatorLiveData(shortcut.ShortcutViewState()).apply {
        val update = { _: Any? ->
            val cards = (events.value as? List<*>).orEmpty().filterIsInstance<SceneCard>()
            val chosen = state.value as? SceneCard
            value = shortcut.ShortcutViewState(
                sceneList = ArrayList(cards.map { Container(4, it) }),
                error = loadError.value,
                hubConnected = preferences.getHubsOrderedByConnectionTime().isNotEmpty(),
                sceneId = chosen?.id,
                sceneTitle = chosen?.title,
            )
        }
        addSource(events, update)
        addSource(state, update)
        addSource(loadError, update)
    }

    /** Fires once the widget's scene is stored: the set-up screen then closes. */
    val action = MutableLiveData<Unit>()
}
