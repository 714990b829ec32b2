package shortcut

/**
 * What a shortcut button's click pattern does, as its settings row shows it (Dispatcher2.clickPatternActions): the
 * scene it triggers ([sceneName], [sceneActionIcon]; null when none), the pattern's icon and label, and the scene
 * line's text ([sceneLabel]: the scene, or "no scene").
 */
data class ShortcutButtonAction(
    val sceneName: String?,
    val iconResId: Int,
    val buttonLabel: Int,
    val sceneLabel: Int,
    val sceneActionIcon: String?,
)
