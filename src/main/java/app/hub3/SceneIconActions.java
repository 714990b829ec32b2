/*
 * Three no-argument, no-result callbacks that an implementing class supplies.
 */
package app.hub3;

public interface SceneIconActions {
    void onAccept();

    void onIconChanged();

    void onNext();
}
