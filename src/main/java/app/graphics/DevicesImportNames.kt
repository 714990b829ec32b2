package app.graphics

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias t_2 = androidx.compose.ui.graphics.Color
