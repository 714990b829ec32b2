package createedit

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The create/edit flow's state holder (as roomedit.CreateEditRepository: the same name in another package). */
typealias CreateEditRepository = app.devices.edit.EditStateHolder
