package app.lights.detail

// More names the first commit imports under this package, as type aliases of the classes the code uses
// for them, so those import lines stand as first written (kept apart from ImportAliases.kt, which is in the
// compiled set, because these name classes outside it).

