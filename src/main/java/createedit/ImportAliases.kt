package createedit

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The create/edit flow's state holder (as roomedit.CreateEditRepository: the same name in another package). */
typealias CreateEditRepository = app.devices.edit.EditStateHolder
