package imaging

// The name app.compose.lambdas.ContentLambda imports under this package, as a type alias of the class that holds the
// same compiled composable; the member name it calls forwards in app/compose/lambdas/ContentLambdaForms.kt.

/** The remote picture (GlideImage) in its compiled form. */
typealias AsyncImages = app.ui.compose5.SmartScreensObject
