package app.injection

import app.form.ConfigureState

/** The scene configure form's top bar title (ScreenContentLambda kind 2): the scene's name. */
internal val ConfigureState.title: String get() = name
