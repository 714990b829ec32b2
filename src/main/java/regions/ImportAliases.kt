package regions

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The regions and their legal documents (TaggedHolder's legal-document form keeps it beside the core preferences). */
typealias RegionsRepository = app.consent.RegionRepository
