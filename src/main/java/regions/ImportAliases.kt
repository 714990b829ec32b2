package regions

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The regions and their legal documents (TaggedHolder's legal-document form keeps it beside the core preferences). */
typealias RegionsRepository = app.consent.RegionRepository
