package app.flow

/**
 * The result a constraint or flow step lambda hands back when it has nothing to return
 * (app.battery.actions.ConstraintSetter's other variants, beside its two Unit-returning ones).
 */
typealias FlowResult = Unit
