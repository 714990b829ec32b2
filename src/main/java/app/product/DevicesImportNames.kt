package app.product

// Names the first commit imports under this package (devices' files), as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias ProductKey = icons.IconToken
