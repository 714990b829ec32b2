package design

// Names app.compose.lambdas.ContentLambda imports under this package, as type aliases of the classes that hold the
// same compiled composables; the member names it calls them by forward in app/compose/lambdas/ContentLambdaForms.kt.

/** The app's text button in its compiled form. */
typealias Buttons = ui.Buttons

/** The Lottie animations in their compiled form. */
typealias LoadingAnimations = app.ui2.Animations

/** The remote picture (GlideImage) in its compiled form. */
typealias RemoteImages = app.ui.compose5.SmartScreensObject

/** The app's radio button in its compiled form. */
typealias SelectionControls = app.ui.common.RadioButtons

/** The app's text in its compiled form (modifier, text, colours ..., style). */
typealias TextRows = P5.X3_2
