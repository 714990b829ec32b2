package updates

/**
 * The virtual home's use case as the energy profile removal holds it, twice (RemoveProfileViewModel's
 * virtualHomeRepository and deviceRepository): the app's merged use case in its virtual home form
 * (RepositoryTask(virtual home repository, energy repository), type 3).
 */
typealias BackgroundUpdater = app.cache.RepositoryTask
