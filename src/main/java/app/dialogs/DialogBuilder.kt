package app.dialogs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The directions to a dialog destination by its action id, with no arguments (IntegrationsActions.java shows the
 * verify-email dialog with it): navigation's ActionOnlyNavDirections under the class name the Java file builds.
 */
open class DialogBuilder(actionId: Int) : NavDirections by ActionOnlyNavDirections(actionId)
