/*
 * Callbacks for title and subtitle edits, option toggles, dismissal and going back.
 */
package app.home2;

public interface SceneEditorListener {
    void onTitleChanged(String title);

    void onSubtitleChanged(String subtitle);

    void onDismiss();

    void onOptionSelected(String option, boolean selected);

    void onBack();
}
