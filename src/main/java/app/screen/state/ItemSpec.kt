package app.screen.state

import app.holder.TypedHolder

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

/**
 * Describes an item's kind and style and renders it in the given scope.
 */
interface ItemSpec {
    val kind: NavRoute
    val style: TypedHolder
    fun render(composableScope: NavGraphBuilder, composableContext: NavHostController)
}
