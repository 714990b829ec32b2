package app.scene.ui

// The library-copy member of SceneUiComponents (buildNavOptions: androidx navigation's navOptions { } builder over
// the builder's shrunk fields), kept for reference, not compiled: the library builds its own options and no app file calls it.

import app.navigation2.NavOptionsBuilder
import app.navigation2.NavOptionsImpl
import app.navigation2.NavigationUtils

private class SceneUiComponentsLibraryCopies {

/**
 * Builds navigation options from the given builder block; a target route, when set,
 * takes precedence over the numeric target id.
 */
fun buildNavOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptionsImpl {
    val builder = NavOptionsBuilder()
    // The block must run before the builder's fields are read, or the defaults would be copied.
    builder.optionsBuilder()
    val state = builder.builder
    state.primaryFlag = builder.primaryFlag
    state.secondaryFlag = builder.secondaryFlag
    val builderRoute = builder.targetRoute
    if (builderRoute != null) {
        state.targetRoute = builderRoute
        // Route and numeric id are exclusive; -1 marks that no numeric id is used.
        state.targetId = -1
        state.targetFirstFlag = builder.targetFirstFlag
        state.targetSecondFlag = builder.targetSecondFlag
    } else {
        state.targetId = builder.targetId
        state.targetRoute = null
        state.targetFirstFlag = builder.targetFirstFlag
        state.targetSecondFlag = builder.targetSecondFlag
    }
    val route = state.targetRoute
    val options: NavOptionsImpl
    if (route != null) {
        options = NavOptionsImpl(
            state.primaryFlag,
            state.secondaryFlag,
            NavigationUtils.routeFor(route).hashCode(),
            state.targetFirstFlag,
            state.targetSecondFlag,
            state.firstValue,
            state.secondValue,
            -1,
            -1
        )
        // The route is also kept on the options, alongside the id derived from its hash.
        options.targetRoute = route
    } else {
        options = NavOptionsImpl(
            state.primaryFlag,
            state.secondaryFlag,
            state.targetId,
            state.targetFirstFlag,
            state.targetSecondFlag,
            state.firstValue,
            state.secondValue,
            -1,
            -1
        )
    }
    return options
}
}
