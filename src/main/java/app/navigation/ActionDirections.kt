package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A navigation action without arguments, by its action id (the add-device dialogs' Java callbacks navigate with
 * `new ActionDirections(R.id...)`, as the navigation library's ActionOnlyNavDirections does).
 */
class ActionDirections(override val actionId: Int) : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
}
