package app.home4;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface SceneListViewModel {
}
