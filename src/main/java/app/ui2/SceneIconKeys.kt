package app.ui2

/**
 * A stored scene icon (a dashboard scene card's icon string) as the key its resource is looked up
 * by: the icon it names, or the default icon for a key no icon has ([parseSceneIcon]).
 */
fun String?.sceneIconToKey(): String = parseSceneIcon().sceneIconToKey()
