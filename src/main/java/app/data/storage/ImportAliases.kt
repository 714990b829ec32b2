package app.data.storage

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The family account's stored access (IkeaFamilyStorage), under the name the injection actions cast to. */
typealias FamilyAccessStorage = IkeaFamilyStorage

/** The family account's storage (IkeaFamilyStorage), under the name the network module imports it by. */
typealias FamilyStorage = IkeaFamilyStorage
