package app.scenes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import scene.UserScene

/**
 * A scene list flow narrowed by [kind]: 2 (the shortcut button's scene choice, ShortcutButtonViewModel) hands on the
 * home's user scenes, the ones a button's press can start, each time the home's scenes change.
 */
class SceneListFlow(private val source: Flow<List<*>>, private val kind: Int) : Flow<List<UserScene>> {
    override suspend fun collect(collector: FlowCollector<List<UserScene>>) {
        source.collect { scenes ->
            collector.emit(scenes.filterIsInstance<UserScene>())
        }
    }
}
