package app.ui2

import com.selravik.system2.domain.model.autogen.SceneIcon
import org.junit.Assert.assertEquals
import org.junit.Test

/** A scene's icon as the hub keeps it: every icon is saved as its own key and comes back the same; a key the app doesn't know, or none, shows "arrive home". */
class TypeUtilsTest {
    @Test
    fun everySceneIconComesBackFromItsKey() {
        val keys = SceneIcon.entries.map { it.sceneIconToKey() }
        assertEquals(SceneIcon.entries.size, keys.toSet().size)
        assertEquals(SceneIcon.entries, keys.map { it.parseSceneIcon() })

        assertEquals(SceneIcon.ArriveHome, "scenes_rocket".parseSceneIcon())
        assertEquals(SceneIcon.ArriveHome, null.parseSceneIcon())
    }
}
