/*
 * View model holding a RepositoryTask and a HubSyncWorker; its constructor hands
 * CropRectUtils.createCoroutineScope a new ReconnectAttempt bound to this instance.
 */
package app.hub;

import app.cache.RepositoryTask;
import app.ui.compose5.CropRectUtils;
import app.viewmodel.BaseViewModel;
import hub.sync.HubSyncWorker;

public final class CardViewModel extends BaseViewModel {

    public final RepositoryTask repository;
    public final HubSyncWorker settings;

    public CardViewModel(RepositoryTask repository, HubSyncWorker settings) {
        this.repository = repository;
        this.settings = settings;
        CropRectUtils.createCoroutineScope(this, null, new ReconnectAttempt(this, null), 3);
    }
}
