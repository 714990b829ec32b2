package material

/** The state of a modal sheet dialog (shown, hidden, its animation), as the confirm dialog's compiled form holds it. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias DialogState = androidx.compose.material3.SheetState
