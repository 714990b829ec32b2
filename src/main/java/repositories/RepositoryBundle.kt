package repositories

/** The app's component built from its modules (AdapterHolder.createRepositories, IkeaApplication): AppComponent. */
typealias RepositoryBundle = app.di2.AppComponent
