package app.ui2

import app.metadata.LookupResult

// Moved out of the NavHelpers object (NavHelpers.kt), whose navigation helpers need none of the
// metadata lookup classes; nothing calls it yet.

/**
 * True only when error is null.
 */
val LookupResult.hasNoError: Boolean
    get() = error == null
