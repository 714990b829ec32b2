package app.ui.compose5

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ColorCategory = app.ui.components.ColorCategory
typealias ComposeResults = app.core.HashHelper
typealias GroupHelpers = m0.c_2
typealias LayoutHelpers = com.google.android.gms.internal.measurement.z2_2
