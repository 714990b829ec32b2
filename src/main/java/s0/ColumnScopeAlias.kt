package s0

/** A column's content scope under its shrunk name (the lowered content casts its scope argument to s0.u_2). */
typealias u_2 = androidx.compose.foundation.layout.ColumnScope
