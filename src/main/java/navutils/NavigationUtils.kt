package navutils

/**
 * The navigation by destination id (navigateTo(id, navController)) under the name the scene trigger
 * fragments' actions (app.scene.trigger2.FragmentActionRunner kind 9) call it by: the app's shared
 * fragment object that already holds it.
 */
typealias NavigationUtils = app.core.HashHelper
