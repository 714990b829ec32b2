/*
 * A SceneDialog data class that holds one string and prints it through its own toString.
 */
package app.navigation.destinations

import dialogs.SceneDialog

data class TestSceneDialogDestination(
    val postFixTestingValue: String
) : SceneDialog() {
    override fun toString(): String = "TestSceneDialog(postFixTestingValue=$postFixTestingValue)"
}
