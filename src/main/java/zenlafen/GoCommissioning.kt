/*
 * Instructions event that carries the matterCode string onward; InstructionsViewModel.next sends
 * it.
 */
package zenlafen

data class GoCommissioning(
    val matterCode: String
): InstructionsEvent
