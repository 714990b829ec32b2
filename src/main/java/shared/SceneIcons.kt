package shared

import app.ui2.IconUtils
import app.ui2.parseSceneIcon
import com.selravik.system2.domain.model.autogen.SceneIcon

/** A scene icon's drawable (DelegatingAdapter.toSceneItems), as the home's scene rows pick it. */
object IconMapper {
    fun toDrawable(icon: SceneIcon): Int = IconUtils.iconFor(icon)
}

/** A scene's stored icon key read as its icon (an unknown or missing key gives the default icon). */
object SceneIconParser {
    fun parse(key: String?): SceneIcon = key.parseSceneIcon()
}
