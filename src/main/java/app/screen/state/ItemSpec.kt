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

    /** The same render in its receiver form: drawn in the graph builder, with the controller as its context. */
    context(NavHostController)
    fun NavGraphBuilder.render() = render(this, this@NavHostController)
}

/**
 * The destination's route under the name the event handlers read it by; most destinations keep it in
 * a `route` property of their own and give it as [ItemSpec.kind].
 */
val ItemSpec.route: NavRoute get() = kind
