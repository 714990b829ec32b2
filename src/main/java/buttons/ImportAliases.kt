package buttons

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ContentSide = app.ui.components.ContentSide

/** The secondary (outlined) button style under the name the bottom sheets import it by (BottomSheetLambda's cancel). */
val SecondaryButtonStyle: app.ui2.ButtonType get() = app.ui.components.SecondaryStyle
