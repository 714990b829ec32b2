package app.home4;

/**
 * The scene cards' actions (DashboardItemRenderer kind 12): open a card's scene, trigger it.
 */
public interface SceneListViewModel {
    void sceneDetails(com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard card);

    void sceneTriggered(com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard card);
}
