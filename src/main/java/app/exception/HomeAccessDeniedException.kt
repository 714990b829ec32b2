package app.exception

/** The energy cloud refused access to the stored home; the repository forgets that home before throwing this. */
object HomeAccessDeniedException : Exception("Access to the energy home was denied")
