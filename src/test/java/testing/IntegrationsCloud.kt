package testing

import android.app.Application
import app.data.storage.UserPreferencesStore
import app.di2.AppComponent
import com.fasterxml.jackson.databind.node.ObjectNode
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.integration.CoreIntegrationsApiFactoryImpl
import com.selravik.system2.legacy_core.integration.UserRepository
import dagger.hilt.internal.GeneratedComponentManager
import stubs.hub.HubStandIn
import stubs.hub.IntegrationsCloudStandIn

/**
 * A returning user signed in with a verified email (a global user, "Tester") whose [hub] has remote access on, connected
 * to it ([connectedTo]), with the app pointed at the integrations [cloud] (the setting integrations_address) over the
 * app's cloud client factory (its integrations data source's) on clients that trust the bundled CA ([BundledCaClients]: the app's cloud clients trust the
 * phone's CAs). Returns the app's graph.
 */
fun Application.globalUserWith(hub: HubStandIn, cloud: IntegrationsCloudStandIn): AppComponent {
    (hub.home.hub["attributes"] as ObjectNode).put("backendConnectionPersistent", true)
    val token = hub.grantToken("Tester", "homesmart.global")
    hub.home.users.values.single().put("email", "tester@example.com").put("verifiedUid", "account-1")
    val graph = (this as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    (graph.userPreferencesStoreProvider.get() as UserPreferencesStore).preferences.edit()
        .putString("integrations_address", cloud.address).apply()
    // The integrations' data source is built with the graph's hub repository, at the app's start.
    val source = graph.integrationDataSourceProvider.get()
    source.javaClass.getDeclaredField("integrationsApiFactory").apply { isAccessible = true }
        .set(source, CoreIntegrationsApiFactoryImpl(BundledCaClients))
    connectedTo(hub, token)
    (graph.corePreferencesProvider.get() as CorePreferences).setGlobalTokenForHub(hub.home.hubId, token, "refresh", Long.MAX_VALUE)
    // As the start has it (its configuration step refreshes the integrations): the integrations repository exists and
    // has seen the signed-in user before a screen asks it for the integrations' status.
    graph.integrationRepositoryProvider.get()
    runUntil { (graph.userRepositoryProvider.get() as UserRepository).getCurrentUserValue() != null }
    return graph
}
