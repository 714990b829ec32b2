package app.bootstrap

import feature.BaseFeatureTask

// Runs the block through the owner's step handling and hands back its result
internal class StepWrapper( private val owner: BaseFeatureTask, private val block: suspend () -> Any? ) {
    /**
     * Failure handling belongs to the owner; this only forwards the block.
     */
    suspend operator fun invoke(): Result<Any?> {
        return owner.execute(block = block)
    }
}
