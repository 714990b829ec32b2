package app.home5

import app.home3.IkeaFamilyAuthRepository
import app.user.IkeaFamilyUser
import kotlinx.coroutines.flow.StateFlow

/** The signed-in member as the home's wallet collector (EventCollector) follows it: null while nobody is signed in. */
internal val IkeaFamilyAuthRepository.walletState: StateFlow<IkeaFamilyUser?>
    get() = signedInUser
