package viewmodels

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ViewModelLazy<VM> = androidx.lifecycle.ViewModelLazy<VM>
