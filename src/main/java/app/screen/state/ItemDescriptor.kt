package app.screen.state

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

/**
 * Supplies a title, a spec and rendering for one item.
 */
interface ItemDescriptor {
    val title: String
    val spec: ItemSpec
    fun render(composableScope: NavGraphBuilder, composableContext: NavHostController)
}
