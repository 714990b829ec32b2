/*
 * Routes the region screen's callbacks: a reported version is stored as the privacy policy version
 * before the selection state returns to idle, back pops the navigation stack, and links open only
 * when some app can handle them.
 */
package app.consent

import app.ui.compose5.unboxOrZero
import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import app.region2.LanguageCallbacks
import com.selravik.system2.data.model.dto.region.DocumentType
import kotlinx.coroutines.flow.update

class RegionCallbacks(
    val dataStore: ConsentViewModel,
    val navigator: Context,
    val navController: NavController,
) : LanguageCallbacks {

    override fun onVersion(version: Int?) {
        val documentVersion = version.unboxOrZero()
        with(this.dataStore) {
            dataStore.storeLegalDocumentVersion(DocumentType.PrivacyPolicy, documentVersion)
            selectedRegionState.update {
                IdleState.INSTANCE
            }
        }
    }

    override fun onBack() {
        navController.popBackStack()
    }

    /** The error screen's retry: loads the region's documents again (the state goes back to loading first). */
    fun tryAgain() {
        dataStore.initRegion()
    }

    override fun openLink(link: Intent) {
        // startActivity is not called for a link that no activity resolves.
        link.takeIf {
            it.resolveActivity(navigator.packageManager) != null
        }?.let {
            navigator.startActivity(it)
        }
    }

}
