/*
 * A view model that holds its injected collaborators and a status LiveData, which
 * ResourceStatusCollector fills with each ResourceStatus it is given.
 */
package app.integration;

import app.ui2.DiscoveryHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.repository.AlexaClient;
import app.repository.Repository;
import app.device.flow.RepositoryHolder;

public final class AlexaSettingsViewModel extends ViewModel {

    public final AlexaClient alexaClient;
    public final AnalyticsTracker analytics;
    public final Repository deviceRepository;
    public final RepositoryHolder deviceStore;
    public final DiscoveryHolder navigator;
    public final Repository settingsRepository;
    /**
     * Created without a value, so it reads null until the first status is set.
     */
    public final MutableLiveData statusLiveData;

    /**
     * Both repositories have the type Repository, so the first and fourth arguments are told apart
     * only by position.
     */
    public AlexaSettingsViewModel(Repository deviceRepository, AlexaClient alexaClient, RepositoryHolder deviceStore, Repository settingsRepository, AnalyticsTracker analytics, DiscoveryHolder navigator) {
        this.deviceRepository = deviceRepository;
        this.alexaClient = alexaClient;
        this.deviceStore = deviceStore;
        this.settingsRepository = settingsRepository;
        this.analytics = analytics;
        this.navigator = navigator;
        this.statusLiveData = new MutableLiveData();
    }
}
