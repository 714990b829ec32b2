package H0

// Shrunk Compose Material 3 names as the files give them (package H0).

/** androidx.compose.material3.SheetState (ActionLambda kind 5 hides it through DelayedLoadLambda). */
typealias O1_2 = androidx.compose.material3.SheetState
