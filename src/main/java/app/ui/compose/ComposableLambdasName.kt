package app.ui.compose

/** The composable-lambda helpers (app.ui.compose5.ComposableLambdas) under the package ScreenSectionsLambda imports them from. */
typealias ComposableLambdas = app.ui.compose5.ComposableLambdas
