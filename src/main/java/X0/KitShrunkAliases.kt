package X0

// The alignment companion under the shrunk name the first commit's hand-lowered rows give it (kept out of the
// compiled set's alias file; its shrunk members are the extensions in app/ui2/LayoutShrunkMembers.kt).

typealias b_2 = androidx.compose.ui.Alignment.Companion

/** The modifier companion (its `a`: the empty modifier). */
typealias l_2 = androidx.compose.ui.Modifier.Companion
