package app.icons

import androidx.annotation.DrawableRes
import app.ui2.IconUtils
import app.ui2.parseSceneIcon
import com.selravik.system2.domain.model.autogen.SceneIcon

// A scene's icon by its stored name, and its drawable (ShortcutButtonConfigViewModel.addSceneAction).

/** The scene icon stored under [name] (the default icon for an unknown name). */
fun parseIcon(name: String?): SceneIcon = name.parseSceneIcon()

/** The drawable that shows [icon]. */
@DrawableRes
fun iconResource(icon: SceneIcon): Int = IconUtils.getIconResId(icon)
