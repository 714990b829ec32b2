/*
 * Builds a hub API object from a config and a factory; close takes no arguments.
 */
package app.hub9;

import com.selravik.system2.legacy_core.network.api.CoreHubApiFactory;
import com.selravik.system2.legacy_core.network.model.HubConfig;

public interface HubApiProvider {
    Object create(HubConfig config, CoreHubApiFactory factory);
    void close();
}
