package config

/**
 * The remote configuration's use case as the energy profile removal holds it (RemoveProfileViewModel's
 * configRepository): the app's merged use case, in its config form (RepositoryTask(preferences, config
 * repository), type 1), whose [app.cache.RepositoryTask.dependency] is the config repository.
 */
typealias ConfigUseCase = app.cache.RepositoryTask
