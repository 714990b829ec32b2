package app.screens.profile

/**
 * The privacy profile screen's actions as its top bar binds them (AppConfigurator kind 22, whose constructor takes
 * them from the screen's view model, app.fenneto.controller.ProfileViewModel): back.
 */
interface ProfileActions {
    fun goBack()
}
