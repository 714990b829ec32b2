package system

/**
 * The member profile's use case as the energy profile removal holds it (RemoveProfileViewModel's
 * profileRepository): the app's merged use case in its member form (RepositoryTask(member sign-in
 * repository, energy repository), type 2), whose logOut forgets the member and the energy cache.
 */
typealias AppSystemService = app.cache.RepositoryTask
