package app.ui2

import pressType.PressType

/**
 * What a click pattern of a shortcut button runs, as the pattern cards read it: the same
 * [PressType] the press-type screen shows (the invoker hands both screens the same map).
 */
typealias ScenePatternOption = PressType

/** The scene a click pattern runs: its id and name. */
data class PatternScene(val id: String?, val name: String)

/** The action's icon. */
val PressType.icon: Int get() = iconRes

/** The action's title. */
val PressType.label: Int get() = titleRes

/** The text of the action's button. */
val PressType.id: Int get() = actionRes

/** The scene the pattern runs, when one is chosen. */
val PressType.scene: PatternScene? get() = sceneName?.let { PatternScene(sceneId, it) }
