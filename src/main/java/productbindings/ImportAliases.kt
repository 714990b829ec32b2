package productbindings

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias FragmentFoundProductsListBinding = com.selravik.system2.legacy_app.databinding.FragmentFoundProductsListBinding
