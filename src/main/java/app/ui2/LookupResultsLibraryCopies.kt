package app.ui2

// The library-copy extension of LookupResults.kt (kotlin-reflect's metadata lookup result check),
// kept for reference, not compiled: no app file calls it (its own note says nothing calls it yet).

import app.metadata.LookupResult

private class LookupResultsLibraryCopies {
// Kept apart from the NavHelpers object (NavHelpers.kt), whose navigation helpers need none of the
// metadata lookup classes; nothing calls it yet.

/**
 * True only when error is null.
 */
val LookupResult.hasNoError: Boolean
    get() = error == null
}
