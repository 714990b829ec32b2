package app.ui.components2

/** The string resources read with a composer (components.StringResources: string(composer, id)) under the name
 * ScreenSectionsLambda imports them by. */
typealias TextResources = components.StringResources
