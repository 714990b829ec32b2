package app.screens

/**
 * What the settings screens' view models under this package ask their host to do from their top bars
 * (app.ui.components2.AppConfigurator): leave the screen, or switch it to editing.
 */
enum class ScreenEvent { Back, Edit }
