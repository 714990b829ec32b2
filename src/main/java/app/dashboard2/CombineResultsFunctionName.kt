package app.dashboard2

/**
 * The combine transform in its lowered form (arity, continuation, kind) under the name the scene details' selection
 * (SceneTriggerViewModel, kind 2) and the energy consent (ConsentViewModel, kind 9) build it by: FlowCombiner.
 */
typealias CombineResultsFunction = FlowCombiner
