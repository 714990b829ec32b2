package app.tokens

/**
 * The palette LocalSkapaColors.localColors gives where no theme has provided one (the composition local's default
 * factory, as LocalSkapaColors.java builds it): the light set, [LightSkapaColors.lightColors].
 */
object ComponentFactory : () -> SkapaColors {
    override fun invoke(): SkapaColors = LightSkapaColors.lightColors
}
