package app.consent

import Q5.K_2
import android.content.Context
import android.content.Intent
import app.region2.LanguageCallbacks
import com.selravik.system2.data.model.dto.region.DocumentType
import androidx.navigation.NavController
import kotlinx.coroutines.flow.update

class RegionCallbacks(
    val dataStore: ConsentViewModel,
    val navigator: Context,
    val navController: NavController,
) : LanguageCallbacks {

    override fun onVersion(version: Int?) {
        val documentVersion = K_2.b(version)
        with(this.dataStore) {
            documentStore.saveDocumentVersion(DocumentType.PrivacyPolicy, documentVersion)
            selectedRegionState.update {
                IdleState.INSTANCE
            }
        }
    }

    override fun onBack() {
        navController.popBackStack()
    }

    override fun openLink(link: Intent) {
        // The activity starts only when some app can handle the intent. Otherwise the link is
        // dropped instead of throwing ActivityNotFoundException.
        link.takeIf {
            it.resolveActivity(navigator.packageManager) != null
        }?.let {
            navigator.startActivity(it)
        }
    }

}
