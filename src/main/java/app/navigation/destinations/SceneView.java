package app.navigation.destinations;

import app.form.FormActionListener;

import app.scene.trigger.TriggerInfo;

/**
 * View callbacks for trigger editing. It also receives FormActionListener events.
 */
public interface SceneView extends FormActionListener {

   void showLoading();

   void hideLoading();

   void showTrigger(TriggerInfo trigger);

   void showEmpty();

   void showError();

   void showSaved();

   void showDeleted();

   void refresh();

   void close();

   void removeTrigger(TriggerInfo trigger);

   /** The add-trigger entry (SceneActionsContent, the details' list): the trigger choice. */
   void onAddTrigger();
}
