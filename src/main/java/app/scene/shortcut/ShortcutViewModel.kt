package app.scene.shortcut

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.flow.RepositoryAccessor
import app.flow2.ScenesRepositoryHolder
import app.flow2.SceneTrigger
import app.core2.SceneRepository
import com.selravik.system2.legacy_core.configuration.CorePreferences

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
}
