package productbindings

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias FragmentFoundProductsListBinding = com.selravik.system2.legacy_app.databinding.FragmentFoundProductsListBinding
