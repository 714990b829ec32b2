package dialogs

import app.ui2.DialogState

/**
 * The dialogs of the scene trigger's test screen, as its state's dialogState holds them: no dialog
 * and the confirmation (TriggerSpec.INSTANCE / ALT) and the testing notice with its text
 * (TestSceneDialogDestination). The screen tells them apart by identity and type.
 */
abstract class SceneDialog : DialogState
