/*
 * Draws text through Material 3 Text while keeping Compose's changed-flag and defaults protocol by
 * hand. Each role method (labelText, bodyText, hintText, placeholderText and the rest) first works
 * out which of text, modifier, style, color and options changed. It then skips when the composer
 * allows; otherwise it picks its role's defaults from TextDefaults or ExtraTextDefaults, wraps
 * style and color in StyleAdapter or ExtraStyleAdapter, and calls styledText for a String or
 * iconDisplay for an AnnotatedString. Those two call the style lambda with the current
 * AppTypography and the color lambda with AppTheme colors, then draw with Text. Every method
 * registers a restart that reruns it with changed or 1, and variant picks a branch in four
 * methods.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.lambdas2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Composer
import app.ui2.r
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.TextTone
import app.graphics.ColorValue
import androidx.compose.ui.unit.sp
import app.ui2.AppTheme
import theme.StringResources
import app.tokens.SkapaTypesetFactory
import app.tokens.AppTypography
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment

/**
 * Text composables whose default style and color lambdas depend on [variant].
 * Each function does the Compose changed-flag and default-parameter bookkeeping by hand.
 */
class ComposeVariants(@JvmField val variant: Int) {

    /**
     * primary, secondary and tertiary differ only in variant. Methods that branch on it test variant == 0
     * against everything else, so secondary and tertiary take the same path. Methods without a when
     * ignore variant entirely.
     */
    companion object {
        /**
         * Variant 0, the one value for which iconButton, textFieldLabel, hintText and
         * placeholderText take their first branch. Every alias below except Secondary and
         * new_connections_text is this same instance.
         */
        @JvmField
        val primary = ComposeVariants(0)

        /**
         * Variant 1, which takes the else branch of those four methods; Secondary and
         * new_connections_text refer to this same instance.
         */
        @JvmField
        val secondary = ComposeVariants(1)

        /**
         * The when blocks match only 0, so any other Int passed to the constructor draws the same
         * way as this instance and secondary.
         */
        @JvmField
        val tertiary = ComposeVariants(2)

        /** [primary] and [secondary] under the capitalised names some screens read them by. */
        @JvmField
        val Primary = primary

        /**
         * The same object as secondary, so comparing the two names by identity gives true.
         */
        @JvmField
        val Secondary = secondary

        /** [secondary] as the shortcut button screen's label over its connected scenes reads it. */
        @JvmField
        val new_connections_text = secondary

        /**
         * [primary] under the text-role names the dialogs read it by; the role comes from the
         * function called on it (placeholderText, textFieldLabel, bodyText ...), the tone from the variant.
         */
        @JvmField
        val Title = primary

        /**
         * Heading, Body and Regular below are further references to primary; none of them carries
         * its own variant value.
         */
        @JvmField
        val Heading = primary

        @JvmField
        val Body = primary

        @JvmField
        val Regular = primary

        /** [primary] under the upper-case names the hand-lowered dialogs read it by. */
        @JvmField
        val TITLE = primary

        /**
         * TITLE and BODY differ from Title and Body only in case and resolve to the same primary
         * instance.
         */
        @JvmField
        val BODY = primary

        /** [primary] for emphasized labels (the activity log's heading link). */
        @JvmField
        val Emphasized = primary

        /** [primary] as the default variant (the outlined card's row label). */
        @JvmField
        val DEFAULT = primary

        /** [primary] as the default variant under the name the add-device slots read it by. */
        @JvmField
        val Default = primary

        /** A section header's label ([primary]'s [Label]): the session list's first and second headers. */
        @Composable
        @JvmStatic
        fun LabelFirst(text: String, modifier: Modifier? = null) = primary.Label(text, modifier)
    }

    /**
     * Renders a String with the label defaults. There is no defaults mask, so whenever the default
     * branch runs, the caller's style and color are replaced by TextDefaults values, and a null
     * options by a fresh TextOptions().
     */
    fun labelText(
        text: String,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
    ) {
        // A null composer makes this cast throw before any group is opened.
        val composerImpl = composer as Composer
        // Opens the restart group that endRestartGroup closes below. Every branch falls through to
        // that call, so an early return added in between would leave the group open.
        composerImpl.startRestartGroup(224385550)
        // dirty starts from changed and gains a state for each slot the caller left at zero.
        // dirty, not changed, decides skipping and what is forwarded.
        var dirty: Int
        // changed packs one slot per parameter: text in bits 1-3 (mask 6 reads its low two bits),
        // modifier 0x30, style 0x180, color 0xc00, options 0x6000. A zero slot means the caller
        // gave no state, so one is filled in: 4 when changed(text) is true, 2 otherwise.
        if ((changed and 6) == 0) {
            // Example: with changed 0 and the same text as last run, changed(text) is false and
            // dirty is 2. An unchanged modifier then adds 16, and the three fixed marks below
            // bring it to 0x2492.
            dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // A modifier slot left at zero is compared: 32 when it differs from the stored one, 16
        // when it is the same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        // Style, color and options get the value a false comparison would give (0x80, 0x400,
        // 0x2000) without being compared. Whether this call skips therefore depends only on text
        // and modifier.
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
        val resolvedColor: Function3<Any?, Composer, Int, Any?>?
        val resolvedOptions: TextOptions?
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            // On a skip the raw arguments are kept, so the restart lambda below still has values
            // to capture.
            resolvedStyle = style
            resolvedColor = color
            resolvedOptions = options
        } else {
            // startDefaults and endDefaults bracket the choice of default values, and
            // defaultsInvalid is read inside that bracket.
            composerImpl.startDefaults()
            val flags: Int
            // With bit 0 of changed set and defaultsInvalid false, the arguments are kept as passed. In every
            // other case the defaults are substituted.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                // This path is the rerun that a restart produces (bit 0 set), and it gets the
                // values stored from the earlier run.
                composerImpl.skipToGroupEnd()
                resolvedStyle = style
                resolvedColor = color
                // 0xff80.inv() clears bits 7-15, dropping the style, color and options slots.
                // Style and color reach styledText as newly constructed StyleAdapter objects, so
                // the states computed for the raw lambdas would not describe them.
                flags = dirty and 0xff80.inv()
                resolvedOptions = options
            } else {
                resolvedStyle = TextDefaults.LABEL_STYLE
                resolvedColor = TextDefaults.LABEL_COLOR
                resolvedOptions = options ?: TextOptions()
                flags = dirty and 0xff80.inv()
            }
            composerImpl.endDefaults()
            // Only the text and modifier slots are forwarded (flags and 0xe, flags and 0x70), plus
            // 0x30000; styledText reads no bit above 15. Example: flags 0x2492 without bits 7-15
            // is 0x12, so styledText gets 0x30012 and does not compare text or modifier again.
            styledText(
                text, modifier, StyleAdapter(resolvedStyle!!, 15), StyleAdapter(resolvedColor!!, 16), resolvedOptions,
                composerImpl, (flags and 0xe) or 0x30000 or (flags and 0x70)
            )
        }
        // The restart object captures the resolved values together with the original changed, so a
        // later run repeats this call with the same inputs and the same caller state. When endRestartGroup()
        // returns null, nothing is stored.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // changed or 1 makes the rerun fail the skip test and, unless defaults are invalid,
            // take the branch that keeps the stored values. The defaults chosen on this run are
            // therefore reused, not chosen again.
            scope.updateScope { c, _ -> labelText(text, modifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1) }
        }
    }

    /**
     * [labelText] with the defaults mask of the hand-lowered screens (app.ui.ContentLambda): bit 1
     * set leaves the modifier at its default; style, colour and options are resolved as labelText does.
     */
    fun labelText(
        text: String,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = labelText(text, if (defaults and 2 != 0) null else modifier, style, color, options, composer, changed)

    /**
     * Like labelText, but with a defaults mask. On the default branch an omitted modifier or an
     * omitted or null options takes its default (a passed one is kept); style and color are always
     * replaced by the body defaults there: the callers' lambdas (DashboardLambdas, ColorProviderFunction,
     * IconContent's) answer a Color, which StyleAdapter would fail to cast.
     */
    fun bodyText(
        text: String,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        // Same cast precondition and group pairing as labelText. The defaults mask adds
        // per-parameter handling for the modifier and options only.
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(964168570)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Value 2 in defaults marks the modifier as omitted; defaultsOf sets it for a null
        // modifier.
        val modifierDefault = defaults and 2
        var resolvedModifier: Modifier?
        if (modifierDefault != 0) {
            // An omitted modifier gets 0x30 without comparison. The skip test accepts it, because
            // its 0x10 bit is set.
            dirty = dirty or 0x30
            resolvedModifier = modifier
        } else if ((changed and 0x30) == 0) {
            resolvedModifier = modifier
            // A passed modifier whose slot the caller left at zero is compared, as in labelText.
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        } else {
            resolvedModifier = modifier
        }
        // As in labelText, style, color and options get fixed marks. Skipping turns on text and
        // modifier alone, and an omitted modifier never blocks it.
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
        val resolvedColor: Function3<Any?, Composer, Int, Any?>?
        val resolvedOptions: TextOptions?
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedStyle = style
            resolvedColor = color
            resolvedOptions = options
        } else {
            composerImpl.startDefaults()
            val flags: Int
            // Rerun path: the stored, already-resolved values are kept, and bits 7-15 are dropped
            // from flags.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                flags = dirty and 0xff80.inv()
                resolvedStyle = style
                resolvedColor = color
                resolvedOptions = options
            } else {
                // Modifier replaces the modifier only when the caller omitted it; a passed
                // modifier is kept.
                resolvedModifier = if (modifierDefault != 0) Modifier else resolvedModifier
                // Example: defaults 0x1e gives a new TextOptions. Defaults 2 with a passed options
                // keeps it, and a null options gets a new one whatever the mask says.
                resolvedOptions = if ((defaults and 0x10) != 0 || options == null) TextOptions() else options
                flags = dirty and 0xff80.inv()
                // bodyText never reads mask values 4 and 8, so on this branch style and color are
                // the body defaults whether or not the caller passed lambdas.
                resolvedStyle = TextDefaults.BODY_STYLE
                resolvedColor = TextDefaults.BODY_COLOR
            }
            composerImpl.endDefaults()
            // Forwards only the text and modifier slots, as labelText does. The options slot is
            // dropped, although options reaches styledText unwrapped.
            styledText(
                text, resolvedModifier, StyleAdapter(resolvedStyle!!, 17), StyleAdapter(resolvedColor!!, 18),
                resolvedOptions, composerImpl, (flags and 0xe) or 0x30000 or (flags and 0x70)
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The resolved modifier is stored, but defaults still carries bit 2. On a restart the
            // slot is again marked 0x30, and the default branch sets Modifier again.
            scope.updateScope { c, _ -> bodyText(text, resolvedModifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1, defaults) }
        }
    }

    /**
     * [bodyText] for an annotated string (the device sections' formatted paragraphs): a null style, colour or
     * options takes bodyText's defaults, and the text is drawn by [iconDisplay], the annotated-string renderer.
     */
    fun richText(
        text: AnnotatedString,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = iconDisplay(
        text, modifier ?: Modifier,
        StyleAdapter(style ?: TextDefaults.BODY_STYLE, 17), StyleAdapter(color ?: TextDefaults.BODY_COLOR, 18),
        options ?: TextOptions(), composer, (changed and 0x7e) or 0x30000,
    )

    /**
     * Same bookkeeping as labelText, for a g_2 value sent to iconDisplay. Style,
     * color and options are replaced whenever the default branch runs.
     */
    fun annotatedLabel(
        text: AnnotatedString?,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
    ) {
        // Same checks as labelText in its own restart group. text may be null here; it is passed
        // on as is.
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1321842508)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
        val resolvedColor: Function3<Any?, Composer, Int, Any?>?
        val resolvedOptions: TextOptions?
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedStyle = style
            resolvedColor = color
            resolvedOptions = options
        } else {
            composerImpl.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                resolvedStyle = style
                resolvedColor = color
                flags = dirty and 0xff80.inv()
                resolvedOptions = options
            } else {
                resolvedStyle = TextDefaults.ANNOTATED_LABEL_STYLE
                resolvedColor = TextDefaults.ANNOTATED_LABEL_COLOR
                resolvedOptions = TextOptions()
                flags = dirty and 0xff80.inv()
            }
            composerImpl.endDefaults()
            // iconDisplay applies text!! when it draws, so a null text throws only on a run that
            // is not skipped. Only the text and modifier slots are forwarded.
            iconDisplay(
                text, modifier, StyleAdapter(resolvedStyle!!, 19), StyleAdapter(resolvedColor!!, 20), resolvedOptions,
                composerImpl, (flags and 0xe) or 0x30000 or (flags and 0x70)
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The original modifier is captured, because this method never substitutes one;
            // iconDisplay turns a null modifier into Modifier itself.
            scope.updateScope { c, _ -> annotatedLabel(text, modifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1) }
        }
    }

    /**
     * The modifier is never compared, and the default branch sets Modifier only for a null
     * modifier; a caller's modifier reaches styledText on every path. Color is never
     * defaulted.
     */
    fun captionText(
        text: String,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
    ) {
        // Same cast and group pairing. Unlike labelText, this method compares color by instance
        // and wraps style so that it acts on a resized body style.
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1663336784)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The modifier slot gets 0x30 without comparison, so a changed modifier alone never stops
        // a skip.
        var dirtyAll = dirty or 0x30
        if ((changed and 0x180) == 0) {
            // 0xb0 is 0x30 plus 0x80, so building from dirty rather than dirtyAll loses nothing.
            dirtyAll = dirty or 0xb0
        }
        if ((changed and 0xc00) == 0) {
            // changedInstance compares the color lambda by reference: 2048 for a different
            // instance, 1024 for the same. Example: changed 0, same text and a new color lambda
            // give dirtyAll 0x28b2. That masks to 0x2092, not 9362, so the call runs.
            dirtyAll = dirtyAll or (if (composerImpl.changedInstance(color)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirtyAll = dirtyAll or 0x2000
        }
        val resolvedModifier: Modifier?
        val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
        val resolvedOptions: TextOptions?
        if ((dirtyAll and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedStyle = style
            resolvedOptions = options
        } else {
            composerImpl.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                // 0xe380.inv() clears the style and options slots but keeps color's, unlike the
                // 0xff80 mask used elsewhere. Only text and modifier are forwarded below in any
                // case.
                flags = dirtyAll and 0xe380.inv()
                resolvedModifier = modifier
                resolvedStyle = style
                resolvedOptions = options
            } else {
                // A passed options is replaced on this branch; the modifier keeps a passed value
                // and only a null one becomes Modifier.
                resolvedOptions = TextOptions()
                resolvedModifier = modifier ?: Modifier
                flags = dirtyAll and 0xe380.inv()
                resolvedStyle = TextDefaults.CAPTION_STYLE
            }
            composerImpl.endDefaults()
            val typesetsLocal = SkapaTypesetFactory.typesetsLocal
            val scale = (composerImpl.consume(typesetsLocal) as AppTypography)
            composerImpl.startReplaceableGroup(-305116529)
            // The body style of the current Typesets scale is copied with a different font size
            // and handed to resolvedStyle by captionStyle.
            val bodyScale = (composerImpl.consume(typesetsLocal) as AppTypography)
            // 10.sp replaces only fontSize; every other property comes from the regular body style
            // of the current scale.
            val fontSize = 10.sp
            val bodyStyle = bodyScale.body.regular.copy(fontSize = fontSize)
            composerImpl.r(false)
            // The wrapper ignores the typography and changed values it is invoked with. It always
            // calls resolvedStyle with bodyStyle and changed 0, so resolvedStyle receives a
            // TextStyle, not the AppTypography that styledText passes to its style argument.
            val captionStyle: Function3<Any?, Composer, Int, Any?> = { _, c, _ -> resolvedStyle!!.invoke(bodyStyle, c, 0) }
            // color is wrapped without a default, so a null color throws here. The composable
            // overload of captionText supplies CAPTION_COLOR for that case.
            styledText(
                text, resolvedModifier, captionStyle, StyleAdapter(color!!, 0),
                resolvedOptions, composerImpl, (flags and 0xe) or 0x30000 or (flags and 0x70)
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The rerun gets the original color, since none is chosen here, together with the
            // resolved modifier, style and options.
            scope.updateScope { c, _ -> captionText(text, resolvedModifier, resolvedStyle, color, resolvedOptions, c, changed or 1) }
        }
    }

    /**
     * Draws a subtitle String with a defaults mask. Modifier, color and options are compared
     * unless omitted; style never is. On the default branch style always becomes SUBTITLE_STYLE,
     * while modifier, color and options take defaults only when their mask value (2, 8, 0x10) is
     * set.
     */
    fun subtitleText(
        text: String,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1128467130)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var resolvedModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            resolvedModifier = modifier
        } else if ((changed and 0x30) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        } else {
            resolvedModifier = modifier
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        var resolvedColor: Function3<Any?, Composer, Int, Any?>?
        if ((changed and 0xc00) == 0) {
            val colorBits: Int
            // An omitted color is marked 1024 without comparison; a passed one is compared by
            // instance.
            if ((defaults and 8) == 0) {
                resolvedColor = color
                if (composerImpl.changedInstance(color)) {
                    colorBits = 2048
                } else {
                    colorBits = 1024
                }
            } else {
                resolvedColor = color
                colorBits = 1024
            }
            dirty = dirty or colorBits
        } else {
            resolvedColor = color
        }
        var resolvedOptions: TextOptions?
        if ((changed and 0x6000) == 0) {
            val optionsBits: Int
            // Options are compared with changed, unlike the two lambdas, which use
            // changedInstance. An omitted options is marked 8192 without comparison.
            if ((defaults and 0x10) == 0) {
                resolvedOptions = options
                if (composerImpl.changed(options)) {
                    optionsBits = 16384
                } else {
                    optionsBits = 8192
                }
            } else {
                resolvedOptions = options
                optionsBits = 8192
            }
            dirty = dirty or optionsBits
        } else {
            resolvedOptions = options
        }
        val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedStyle = style
        } else {
            composerImpl.startDefaults()
            var flags: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                // Rerun path: the style slot is always dropped. When color was omitted, 0x1f80 is
                // applied to dirty afresh and also clears color's slot, since it covers 0x380.
                // Example: dirty 0x2492, defaults 0x18 gives 0x2012, then 0x12 after the options
                // clear.
                flags = dirty and 0x380.inv()
                if ((defaults and 8) != 0) {
                    flags = dirty and 0x1f80.inv()
                }
                if ((defaults and 0x10) != 0) {
                    flags = flags and 0xe000.inv()
                }
                resolvedStyle = style
            } else {
                // Only an omitted modifier becomes Modifier. A passed null stays null here, and
                // styledText turns it into Modifier when drawing.
                resolvedModifier = if (modifierDefault != 0) Modifier else resolvedModifier
                flags = dirty and 0x380.inv()
                if ((defaults and 8) != 0) {
                    // A passed color is kept, so only the mask decides. A null color without mask
                    // value 8 stays null, and StyleAdapter(resolvedColor!!) throws for it.
                    resolvedColor = TextDefaults.SUBTITLE_COLOR
                    flags = dirty and 0x1f80.inv()
                }
                if ((defaults and 0x10) != 0) {
                    resolvedOptions = TextOptions()
                    flags = flags and 0xe000.inv()
                }
                // Style is replaced here even when passed, because subtitleText never reads mask
                // value 4.
                resolvedStyle = TextDefaults.SUBTITLE_STYLE
            }
            composerImpl.endDefaults()
            // Unlike labelText, the options slot is forwarded, since options reaches styledText
            // unwrapped. Example: flags 0x4096 yields 0x6 | 0x10 | 0x4000 | 0x30000 = 0x34016.
            styledText(
                text, resolvedModifier, StyleAdapter(resolvedStyle!!, 21), StyleAdapter(resolvedColor!!, 22),
                resolvedOptions, composerImpl,
                (flags and 0xe) or 0x30000 or (flags and 0x70) or (flags and 0xe000)
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // defaults is passed again unchanged. On the rerun, bit 0 keeps the stored values
            // unless defaults are invalid, in which case the mask drives the same choices as on
            // this run.
            scope.updateScope { c, _ -> subtitleText(text, resolvedModifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1, defaults) }
        }
    }

    /**
     * Shows the string for resId. The modifier is marked 0x30 without comparison and, when null,
     * replaced by Modifier on the default branch. Style, color and options are replaced there too.
     */
    fun resourceLabel(
        resId: Int,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1921792368)
        var dirty: Int
        if ((changed and 6) == 0) {
            // The text slot holds the state of the resource id, compared as an Int rather than as
            // the string it names.
            dirty = (if (composerImpl.changed(resId)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // As in captionText, the modifier slot gets 0x30 without comparison.
        var dirtyAll = dirty or 0x30
        if ((changed and 0x180) == 0) {
            dirtyAll = dirty or 0xb0
        }
        if ((changed and 0xc00) == 0) {
            // Color is marked 1024 without comparison here, unlike captionText, so only text
            // decides skipping.
            dirtyAll = dirtyAll or 0x400
        }
        if ((changed and 0x6000) == 0) {
            dirtyAll = dirtyAll or 0x2000
        }
        val resolvedModifier: Modifier?
        val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
        val resolvedColor: Function3<Any?, Composer, Int, Any?>?
        val resolvedOptions: TextOptions?
        if ((dirtyAll and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedStyle = style
            resolvedColor = color
            resolvedOptions = options
        } else {
            composerImpl.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                resolvedStyle = style
                resolvedColor = color
                resolvedOptions = options
                flags = dirtyAll and 0xff80.inv()
                resolvedModifier = modifier
            } else {
                resolvedModifier = modifier ?: Modifier
                resolvedStyle = TextDefaults.RESOURCE_LABEL_STYLE
                resolvedColor = TextDefaults.RESOURCE_LABEL_COLOR
                resolvedOptions = TextOptions()
                flags = dirtyAll and 0xff80.inv()
            }
            composerImpl.endDefaults()
            // The string is looked up on every run that is not skipped. Only the modifier slot
            // (flags and 0x70) is forwarded, because the text slot described the id, not the
            // looked-up string.
            styledText(
                StringResources.stringResource(composerImpl, resId), resolvedModifier,
                StyleAdapter(resolvedStyle!!, 1), StyleAdapter(resolvedColor!!, 2), resolvedOptions, composerImpl,
                (flags and 0x70) or 0x30000
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The rerun stores the resolved modifier, so a null modifier replaced by Modifier
            // stays replaced.
            scope.updateScope { c, _ -> resourceLabel(resId, resolvedModifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1) }
        }
    }

    /**
     * The two branches differ in defaults, adapter numbers, restart class, and whether the
     * modifier is compared. Only variant 0 replaces the modifier with Modifier on the default
     * branch.
     */
    fun iconButton(
        text: AnnotatedString?,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
    ) {
        // Only 0 takes the first branch; every other variant, tertiary included, takes else. Each
        // branch opens its own restart group with its own key.
        when (this.variant) {
            0 -> {
                var resolvedModifier = modifier
                val composerImpl = composer as Composer
                composerImpl.startRestartGroup(2093934838)
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Variant 0 gives the modifier slot 0x30 without comparison, as captionText does.
                var dirtyAll = dirty or 0x30
                if ((changed and 0x180) == 0) {
                    dirtyAll = dirty or 0xb0
                }
                if ((changed and 0xc00) == 0) {
                    dirtyAll = dirtyAll or 0x400
                }
                if ((changed and 0x6000) == 0) {
                    dirtyAll = dirtyAll or 0x2000
                }
                val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
                val resolvedColor: Function3<Any?, Composer, Int, Any?>?
                val resolvedOptions: TextOptions?
                if ((dirtyAll and 0x2493) == 9362 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    resolvedStyle = style
                    resolvedColor = color
                    resolvedOptions = options
                } else {
                    composerImpl.startDefaults()
                    val flags: Int
                    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                        composerImpl.skipToGroupEnd()
                        flags = dirtyAll and 0xff80.inv()
                        resolvedStyle = style
                        resolvedColor = color
                        resolvedOptions = options
                    } else {
                        // On this branch Modifier is used whatever modifier was passed, and a
                        // passed options is replaced as well.
                        resolvedOptions = TextOptions()
                        resolvedModifier = Modifier
                        flags = dirtyAll and 0xff80.inv()
                        resolvedStyle = TextDefaults.ICON_BUTTON_STYLE
                        resolvedColor = TextDefaults.ICON_BUTTON_COLOR
                    }
                    composerImpl.endDefaults()
                    iconDisplay(
                        text, resolvedModifier, StyleAdapter(resolvedStyle!!, 5), StyleAdapter(resolvedColor!!, 6),
                        resolvedOptions, composerImpl, (flags and 0xe) or 0x30000 or (flags and 0x70)
                    )
                }
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    // resolvedModifier is captured, so a rerun after the default branch keeps
                    // Modifier rather than the caller's value.
                    scope.updateScope { c, _ -> iconButton(text, resolvedModifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1) }
                }
            }

            else -> {
                val composerImpl = composer as Composer
                composerImpl.startRestartGroup(1577617516)
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // This branch compares the modifier, so a changed modifier stops a skip here,
                // though not in variant 0.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or 0x80
                }
                if ((changed and 0xc00) == 0) {
                    dirty = dirty or 0x400
                }
                if ((changed and 0x6000) == 0) {
                    dirty = dirty or 0x2000
                }
                val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
                val resolvedColor: Function3<Any?, Composer, Int, Any?>?
                val resolvedOptions: TextOptions?
                if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    resolvedStyle = style
                    resolvedColor = color
                    resolvedOptions = options
                } else {
                    composerImpl.startDefaults()
                    val flags: Int
                    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                        composerImpl.skipToGroupEnd()
                        flags = dirty and 0xff80.inv()
                        resolvedStyle = style
                        resolvedColor = color
                        resolvedOptions = options
                    } else {
                        // Unlike variant 0, the modifier is left as passed; iconDisplay supplies
                        // Modifier for a null one.
                        resolvedOptions = TextOptions()
                        flags = dirty and 0xff80.inv()
                        resolvedStyle = TextDefaults.ICON_BUTTON_ALT_STYLE
                        resolvedColor = TextDefaults.ICON_BUTTON_ALT_COLOR
                    }
                    composerImpl.endDefaults()
                    iconDisplay(
                        text, modifier, StyleAdapter(resolvedStyle!!, 23), StyleAdapter(resolvedColor!!, 24),
                        resolvedOptions, composerImpl, (flags and 0xe) or 0x30000 or (flags and 0x70)
                    )
                }
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    // The original modifier is captured, since this branch never replaces it.
                    scope.updateScope { c, _ -> iconButton(text, modifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1) }
                }
            }
        }
    }

    /**
     * Draws the string for one fixed id with the resource-title defaults. Otherwise it follows
     * labelText's bookkeeping, including the fixed marks for style, color and options and the
     * replacement of all three on the default branch.
     */
    fun resourceTitle(
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-145536378)
        var dirty: Int
        if ((changed and 6) == 0) {
            // The fixed id stands in the text slot. Since the same constant is compared on every
            // run, it matches the value stored by the previous run after the first composition.
            dirty = (if (composerImpl.changed(2132020452)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
        val resolvedColor: Function3<Any?, Composer, Int, Any?>?
        val resolvedOptions: TextOptions?
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedStyle = style
            resolvedColor = color
            resolvedOptions = options
        } else {
            composerImpl.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                resolvedStyle = style
                resolvedOptions = options
                flags = dirty and 0xff80.inv()
                // Rerun path: all three stored values are kept, and bits 7-15 are dropped as in
                // labelText.
                resolvedColor = color
            } else {
                resolvedStyle = TextDefaults.RESOURCE_TITLE_STYLE
                resolvedOptions = TextOptions()
                flags = dirty and 0xff80.inv()
                resolvedColor = TextDefaults.RESOURCE_TITLE_COLOR
            }
            composerImpl.endDefaults()
            // Only the modifier slot is forwarded, as in resourceLabel, because the text slot
            // described the fixed id.
            styledText(
                StringResources.stringResource(composerImpl, 2132020452), modifier,
                StyleAdapter(resolvedStyle!!, 27), StyleAdapter(resolvedColor!!, 28), resolvedOptions, composerImpl,
                (flags and 0x70) or 0x30000
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The original modifier is captured, because this method never substitutes one.
            scope.updateScope { c, _ -> resourceTitle(modifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1) }
        }
    }

    /**
     * Draws a text-field label whose modifier, style and color honour the defaults mask; options
     * is marked unchanged and always replaced on the default branch. Variant 0 compares a passed
     * style by instance. Other variants mark style unchanged and always apply the alternative
     * style.
     */
    fun textFieldLabel(
        text: String,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        // Declared outside the when so that both branches can reassign them and their restart
        // lambdas capture the resolved values.
        var resolvedModifier = modifier
        var resolvedColor = color
        when (variant) {
            0 -> {
                val composerImpl = composer as Composer
                composerImpl.startRestartGroup(1581369496)
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                val modifierDefault = defaults and 2
                // An omitted modifier gets 0x30. A passed one is compared only when the caller
                // left its slot at zero.
                if (modifierDefault != 0) {
                    dirty = dirty or 0x30
                } else if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
                }
                var resolvedStyle: Function3<Any?, Composer, Int, Any?>?
                if ((changed and 0x180) == 0) {
                    val styleBits: Int
                    // A passed style is compared by instance: 256 for a new instance, 128 for the
                    // same. An omitted one is marked 128 without comparison.
                    if ((defaults and 4) == 0) {
                        resolvedStyle = style
                        if (composerImpl.changedInstance(style)) {
                            styleBits = 256
                        } else {
                            styleBits = 128
                        }
                    } else {
                        resolvedStyle = style
                        styleBits = 128
                    }
                    dirty = dirty or styleBits
                } else {
                    resolvedStyle = style
                }
                if ((changed and 0xc00) == 0) {
                    // An omitted color is marked 1024. Because && short-circuits, changedInstance(color) runs
                    // only for a passed color.
                    dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changedInstance(color)) 2048 else 1024)
                }
                // Options is marked 0x2000 without comparison in both branches, so a changed
                // options alone never stops a skip.
                if ((changed and 0x6000) == 0) {
                    dirty = dirty or 0x2000
                }
                val resolvedOptions: TextOptions?
                if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    resolvedOptions = options
                } else {
                    composerImpl.startDefaults()
                    val flags: Int
                    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                        composerImpl.skipToGroupEnd()
                        // Rerun path: clears the slots of an omitted style and color, and always
                        // the options slot.
                        if ((defaults and 4) != 0) {
                            dirty = dirty and 0x380.inv()
                        }
                        // Example: dirty 0x2492, defaults 0x0c. The style clear gives 0x2412, the
                        // color clear 0x2012, and the options clear 0x12.
                        flags = (if ((defaults and 8) != 0) dirty and 0x1c00.inv() else dirty) and 0xe000.inv()
                        resolvedOptions = options
                    } else {
                        if (modifierDefault != 0) {
                            resolvedModifier = Modifier
                        }
                        // Style and color follow the mask here: a passed value is kept, and only
                        // an omitted one takes the text-field default.
                        if ((defaults and 4) != 0) {
                            resolvedStyle = TextDefaults.TEXT_FIELD_LABEL_STYLE
                            dirty = dirty and 0x380.inv()
                        }
                        if ((defaults and 8) != 0) {
                            resolvedColor = TextDefaults.TEXT_FIELD_LABEL_COLOR
                            dirty = dirty and 0x1c00.inv()
                        }
                        resolvedOptions = TextOptions()
                        flags = dirty and 0xe000.inv()
                    }
                    composerImpl.endDefaults()
                    // Only the text and modifier slots are forwarded, so styledText compares the
                    // new adapters and options itself.
                    styledText(
                        text, resolvedModifier, StyleAdapter(resolvedStyle!!, 3), StyleAdapter(resolvedColor!!, 4),
                        resolvedOptions, composerImpl, (flags and 0xe) or 0x30000 or (flags and 0x70)
                    )
                }
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    // defaults travels with the rerun, together with the resolved modifier, style
                    // and color.
                    scope.updateScope { c, _ -> textFieldLabel(text, resolvedModifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1, defaults) }
                }
            }

            else -> {
                val composerImpl = composer as Composer
                // Other variants: style is marked 0x80 without comparison, while the modifier and
                // color are handled as in variant 0.
                composerImpl.startRestartGroup(-381049202)
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                val modifierDefault = defaults and 2
                if (modifierDefault != 0) {
                    dirty = dirty or 0x30
                } else if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or 0x80
                }
                if ((changed and 0xc00) == 0) {
                    dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changedInstance(color)) 2048 else 1024)
                }
                if ((changed and 0x6000) == 0) {
                    dirty = dirty or 0x2000
                }
                val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
                val resolvedOptions: TextOptions?
                if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    resolvedStyle = style
                    resolvedOptions = options
                } else {
                    composerImpl.startDefaults()
                    val flags: Int
                    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                        composerImpl.skipToGroupEnd()
                        // Example with color passed: dirty 0x2492 loses bits 7-9 and 13-15,
                        // leaving 0x412. The forward below drops its color slot and sends 0x30012.
                        flags = (if ((defaults and 8) != 0) dirty and 0x1f80.inv() else dirty and 0x380.inv()) and
                            0xe000.inv()
                        resolvedStyle = style
                        resolvedOptions = options
                    } else {
                        if (modifierDefault != 0) {
                            resolvedModifier = Modifier
                        }
                        var styleFlags = dirty and 0x380.inv()
                        if ((defaults and 8) != 0) {
                            resolvedColor = TextDefaults.TEXT_FIELD_LABEL_ALT_COLOR
                            styleFlags = dirty and 0x1f80.inv()
                        }
                        resolvedOptions = TextOptions()
                        // The alternative style is used even when the caller passed one; only
                        // color follows the mask.
                        resolvedStyle = TextDefaults.TEXT_FIELD_LABEL_ALT_STYLE
                        flags = styleFlags and 0xe000.inv()
                    }
                    composerImpl.endDefaults()
                    styledText(
                        text, resolvedModifier, StyleAdapter(resolvedStyle!!, 25), StyleAdapter(resolvedColor!!, 26),
                        resolvedOptions, composerImpl, (flags and 0xe) or 0x30000 or (flags and 0x70)
                    )
                }
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    // Both branches capture the same outer resolvedModifier and resolvedColor, as
                    // reassigned by whichever branch ran.
                    scope.updateScope { c, _ -> textFieldLabel(text, resolvedModifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1, defaults) }
                }
            }
        }
    }

    /**
     * Like resourceLabel, but the modifier is compared and kept as passed. The defaults and
     * adapters come from ExtraTextDefaults and ExtraStyleAdapter.
     */
    fun resourceSubtitle(
        resId: Int,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1588615184)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(resId)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
        val resolvedColor: Function3<Any?, Composer, Int, Any?>?
        val resolvedOptions: TextOptions?
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedStyle = style
            resolvedColor = color
            resolvedOptions = options
        } else {
            composerImpl.startDefaults()
            val flags: Int
            // Rerun path: the stored values are kept, and bits 7-15 are dropped from flags.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                resolvedStyle = style
                resolvedColor = color
                flags = dirty and 0xff80.inv()
                resolvedOptions = options
            } else {
                resolvedStyle = ExtraTextDefaults.RESOURCE_SUBTITLE_STYLE
                resolvedColor = ExtraTextDefaults.RESOURCE_SUBTITLE_COLOR
                resolvedOptions = TextOptions()
                flags = dirty and 0xff80.inv()
            }
            composerImpl.endDefaults()
            // The string is looked up on every run that is not skipped. Only the modifier slot is
            // forwarded, since the text slot described the id.
            styledText(
                StringResources.stringResource(composerImpl, resId), modifier,
                ExtraStyleAdapter(resolvedStyle!!, 1), ExtraStyleAdapter(resolvedColor!!, 2), resolvedOptions,
                composerImpl, (flags and 0x70) or 0x30000
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> resourceSubtitle(resId, modifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1) }
        }
    }

    /**
     * Draws a hint AnnotatedString with a defaults mask. Modifier and color honour the mask; style
     * is never compared and always becomes ICON_HINT_STYLE on the default branch. Options is
     * marked unchanged and replaced there.
     */
    fun iconHint(
        text: AnnotatedString?,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1151733472)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var resolvedModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            resolvedModifier = modifier
        } else if ((changed and 0x30) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        } else {
            resolvedModifier = modifier
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        // An omitted color is marked 1024 without comparison; a passed one is compared by
        // instance, so a new color lambda stops the skip.
        var resolvedColor: Function3<Any?, Composer, Int, Any?>?
        if ((changed and 0xc00) == 0) {
            val colorBits: Int
            if ((defaults and 8) == 0) {
                resolvedColor = color
                if (composerImpl.changedInstance(color)) {
                    colorBits = 2048
                } else {
                    colorBits = 1024
                }
            } else {
                resolvedColor = color
                colorBits = 1024
            }
            dirty = dirty or colorBits
        } else {
            resolvedColor = color
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        val resolvedOptions: TextOptions?
        val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedOptions = options
            resolvedStyle = style
        } else {
            composerImpl.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                // Rerun path: always drops the style and options slots, and color's too when color
                // was omitted.
                flags = (if ((defaults and 8) != 0) dirty and 0x1f80.inv() else dirty and 0x380.inv()) and
                    0xe000.inv()
                resolvedStyle = style
                resolvedOptions = options
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier
                }
                // Style is replaced even when passed, because iconHint never reads mask value 4;
                // only color is kept when passed.
                resolvedStyle = TextDefaults.ICON_HINT_STYLE
                var styleFlags = dirty and 0x380.inv()
                if ((defaults and 8) != 0) {
                    resolvedColor = TextDefaults.ICON_HINT_COLOR
                    styleFlags = dirty and 0x1f80.inv()
                }
                resolvedOptions = TextOptions()
                flags = styleFlags and 0xe000.inv()
            }
            composerImpl.endDefaults()
            // Hands off to iconDisplay, which applies text!!. The composable overload wraps a
            // String in an AnnotatedString first.
            iconDisplay(
                text, resolvedModifier, StyleAdapter(resolvedStyle!!, 7), StyleAdapter(resolvedColor!!, 8),
                resolvedOptions, composerImpl, (flags and 0xe) or 0x30000 or (flags and 0x70)
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // defaults travels with the rerun, so the same mask applies if defaults are found
            // invalid on it.
            scope.updateScope { c, _ -> iconHint(text, resolvedModifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1, defaults) }
        }
    }

    /**
     * Fixed-id counterpart of captionText. The modifier is marked 0x30 uncompared and replaced by
     * Modifier on the default branch. Color is compared and never defaulted.
     */
    fun resourceHint(
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(229964666)
        var dirty: Int
        if ((changed and 6) == 0) {
            // The same fixed-id check as resourceTitle, with its own id.
            dirty = (if (composerImpl.changed(2132019063)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        var dirtyAll = dirty or 0x30
        if ((changed and 0x180) == 0) {
            dirtyAll = dirty or 0xb0
        }
        if ((changed and 0xc00) == 0) {
            // Color is compared by instance, as in captionText, so a new color lambda stops the
            // skip.
            dirtyAll = dirtyAll or (if (composerImpl.changedInstance(color)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirtyAll = dirtyAll or 0x2000
        }
        val resolvedModifier: Modifier?
        val resolvedStyle: Function3<Any?, Composer, Int, Any?>?
        val resolvedOptions: TextOptions?
        if ((dirtyAll and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedStyle = style
            resolvedOptions = options
        } else {
            composerImpl.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                resolvedStyle = style
                resolvedOptions = options
                // 0xe380.inv() keeps color's slot, as in captionText; only the modifier slot is
                // forwarded below.
                flags = dirtyAll and 0xe380.inv()
                resolvedModifier = modifier
            } else {
                resolvedModifier = Modifier
                resolvedOptions = TextOptions()
                flags = dirtyAll and 0xe380.inv()
                resolvedStyle = TextDefaults.RESOURCE_HINT_STYLE
            }
            composerImpl.endDefaults()
            styledText(
                StringResources.stringResource(composerImpl, 2132019063), resolvedModifier,
                StyleAdapter(resolvedStyle!!, 11), StyleAdapter(color!!, 12), resolvedOptions, composerImpl,
                (flags and 0x70) or 0x30000
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The original color is passed to the rerun, since none is chosen here.
            scope.updateScope { c, _ -> resourceHint(resolvedModifier, resolvedStyle, color, resolvedOptions, c, changed or 1) }
        }
    }

    /**
     * Draws a hint String and honours the full defaults mask for modifier, style, color and
     * options. Variant 0 uses the HINT defaults; others use the HINT_ALT ones, with an
     * ExtraStyleAdapter for color. Unlike most methods, it compares every passed argument.
     */
    fun hintText(
        text: String,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        // Declared before the when. The skip path leaves them as passed, and each restart lambda
        // captures whatever its branch left in them.
        var resolvedModifier = modifier
        var resolvedStyle = style
        var resolvedColor = color
        var resolvedOptions = options
        when (variant) {
            0 -> {
                val composerImpl = composer as Composer
                composerImpl.startRestartGroup(-2106690706)
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                val modifierDefault = defaults and 2
                if (modifierDefault != 0) {
                    dirty = dirty or 0x30
                } else if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    // An omitted style is marked 128. && keeps changedInstance(style) from running for it.
                    dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.changedInstance(style)) 256 else 128)
                }
                if ((changed and 0xc00) == 0) {
                    dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changedInstance(color)) 2048 else 1024)
                }
                if ((changed and 0x6000) == 0) {
                    // An omitted options is marked 8192. && keeps changed(options) from running for it.
                    dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(options)) 16384 else 8192)
                }
                // Example: changed 0, defaults 0x1e and the same text give 0x2, 0x30, 0x80, 0x400
                // and 0x2000, together 0x24b2. That masks to 9362, so the call skips when the
                // composer allows.
                if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    composerImpl.startDefaults()
                    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                        composerImpl.skipToGroupEnd()
                        // Slots of omitted parameters are cleared on both paths, so styledText
                        // never receives a state for a value chosen here.
                        if ((defaults and 4) != 0) {
                            dirty = dirty and 0x380.inv()
                        }
                        if ((defaults and 8) != 0) {
                            dirty = dirty and 0x1c00.inv()
                        }
                        if ((defaults and 0x10) != 0) {
                            dirty = dirty and 0xe000.inv()
                        }
                    } else {
                        if (modifierDefault != 0) {
                            resolvedModifier = Modifier
                        }
                        if ((defaults and 4) != 0) {
                            resolvedStyle = TextDefaults.HINT_STYLE
                            dirty = dirty and 0x380.inv()
                        }
                        if ((defaults and 8) != 0) {
                            resolvedColor = TextDefaults.HINT_COLOR
                            dirty = dirty and 0x1c00.inv()
                        }
                        if ((defaults and 0x10) != 0) {
                            resolvedOptions = TextOptions()
                            dirty = dirty and 0xe000.inv()
                        }
                    }
                    composerImpl.endDefaults()
                    // Unlike bodyText, the options slot (0xe000) is forwarded too. Example: dirty
                    // 0x24b2 with defaults 0x1e is cleared to 0x32 and forwarded as 0x30032.
                    styledText(
                        text, resolvedModifier, StyleAdapter(resolvedStyle!!, 9), StyleAdapter(resolvedColor!!, 10),
                        resolvedOptions, composerImpl,
                        (dirty and 0xe) or 0x30000 or (dirty and 0x70) or (0xe000 and dirty)
                    )
                }
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    // defaults goes to the rerun unchanged, and the captured values are the
                    // resolved ones.
                    scope.updateScope { c, _ -> hintText(text, resolvedModifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1, defaults) }
                }
            }

            else -> {
                // Same bookkeeping as variant 0 in its own restart group; only the defaults and
                // adapters differ.
                val composerImpl = composer as Composer
                composerImpl.startRestartGroup(1480874212)
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                val modifierDefault = defaults and 2
                if (modifierDefault != 0) {
                    dirty = dirty or 0x30
                } else if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.changedInstance(style)) 256 else 128)
                }
                if ((changed and 0xc00) == 0) {
                    dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changedInstance(color)) 2048 else 1024)
                }
                if ((changed and 0x6000) == 0) {
                    dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(options)) 16384 else 8192)
                }
                if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    composerImpl.startDefaults()
                    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                        composerImpl.skipToGroupEnd()
                        if ((defaults and 4) != 0) {
                            dirty = dirty and 0x380.inv()
                        }
                        if ((defaults and 8) != 0) {
                            dirty = dirty and 0x1c00.inv()
                        }
                        if ((defaults and 0x10) != 0) {
                            dirty = dirty and 0xe000.inv()
                        }
                    } else {
                        if (modifierDefault != 0) {
                            resolvedModifier = Modifier
                        }
                        if ((defaults and 4) != 0) {
                            resolvedStyle = TextDefaults.HINT_ALT_STYLE
                            dirty = dirty and 0x380.inv()
                        }
                        if ((defaults and 8) != 0) {
                            resolvedColor = TextDefaults.HINT_ALT_COLOR
                            dirty = dirty and 0x1c00.inv()
                        }
                        if ((defaults and 0x10) != 0) {
                            resolvedOptions = TextOptions()
                            dirty = dirty and 0xe000.inv()
                        }
                    }
                    composerImpl.endDefaults()
                    // In this branch style goes through StyleAdapter but color through
                    // ExtraStyleAdapter.
                    styledText(
                        text, resolvedModifier, StyleAdapter(resolvedStyle!!, 29), ExtraStyleAdapter(resolvedColor!!, 0),
                        resolvedOptions, composerImpl,
                        (dirty and 0xe) or 0x30000 or (dirty and 0x70) or (0xe000 and dirty)
                    )
                }
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.updateScope { c, _ -> hintText(text, resolvedModifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1, defaults) }
                }
            }
        }
    }

    /**
     * Draws a placeholder String with the same bookkeeping as hintText. Variant 0 uses the
     * PLACEHOLDER defaults through StyleAdapter; other variants use ExtraTextDefaults'
     * alternatives through ExtraStyleAdapter for both style and color.
     */
    fun placeholderText(
        text: String,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        var resolvedModifier = modifier
        var resolvedStyle = style
        var resolvedColor = color
        var resolvedOptions = options
        when (variant) {
            0 -> {
                val composerImpl = composer as Composer
                composerImpl.startRestartGroup(1253899108)
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                val modifierDefault = defaults and 2
                if (modifierDefault != 0) {
                    dirty = dirty or 0x30
                } else if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.changedInstance(style)) 256 else 128)
                }
                if ((changed and 0xc00) == 0) {
                    dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changedInstance(color)) 2048 else 1024)
                }
                if ((changed and 0x6000) == 0) {
                    dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(options)) 16384 else 8192)
                }
                // The same skip test as hintText. With every argument omitted and the text
                // unchanged, dirty is 0x24b2 and the call can skip.
                if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    composerImpl.startDefaults()
                    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                        composerImpl.skipToGroupEnd()
                        if ((defaults and 4) != 0) {
                            dirty = dirty and 0x380.inv()
                        }
                        if ((defaults and 8) != 0) {
                            dirty = dirty and 0x1c00.inv()
                        }
                        if ((defaults and 0x10) != 0) {
                            dirty = dirty and 0xe000.inv()
                        }
                    } else {
                        if (modifierDefault != 0) {
                            resolvedModifier = Modifier
                        }
                        if ((defaults and 4) != 0) {
                            resolvedStyle = TextDefaults.PLACEHOLDER_STYLE
                            dirty = dirty and 0x380.inv()
                        }
                        if ((defaults and 8) != 0) {
                            resolvedColor = TextDefaults.PLACEHOLDER_COLOR
                            dirty = dirty and 0x1c00.inv()
                        }
                        if ((defaults and 0x10) != 0) {
                            resolvedOptions = TextOptions()
                            dirty = dirty and 0xe000.inv()
                        }
                    }
                    composerImpl.endDefaults()
                    // Forwards the text, modifier and options slots; the options slot has already
                    // been cleared when options was omitted.
                    styledText(
                        text, resolvedModifier, StyleAdapter(resolvedStyle!!, 13), StyleAdapter(resolvedColor!!, 14),
                        resolvedOptions, composerImpl,
                        (dirty and 0xe) or 0x30000 or (dirty and 0x70) or (0xe000 and dirty)
                    )
                }
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.updateScope { c, _ -> placeholderText(text, resolvedModifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1, defaults) }
                }
            }

            else -> {
                // Other variants: the same checks in their own restart group.
                val composerImpl = composer as Composer
                composerImpl.startRestartGroup(1821282394)
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                val modifierDefault = defaults and 2
                if (modifierDefault != 0) {
                    dirty = dirty or 0x30
                } else if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.changedInstance(style)) 256 else 128)
                }
                if ((changed and 0xc00) == 0) {
                    dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changedInstance(color)) 2048 else 1024)
                }
                if ((changed and 0x6000) == 0) {
                    dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(options)) 16384 else 8192)
                }
                if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    composerImpl.startDefaults()
                    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                        composerImpl.skipToGroupEnd()
                        if ((defaults and 4) != 0) {
                            dirty = dirty and 0x380.inv()
                        }
                        if ((defaults and 8) != 0) {
                            dirty = dirty and 0x1c00.inv()
                        }
                        if ((defaults and 0x10) != 0) {
                            dirty = dirty and 0xe000.inv()
                        }
                    } else {
                        if (modifierDefault != 0) {
                            resolvedModifier = Modifier
                        }
                        if ((defaults and 4) != 0) {
                            resolvedStyle = ExtraTextDefaults.PLACEHOLDER_ALT_STYLE
                            dirty = dirty and 0x380.inv()
                        }
                        if ((defaults and 8) != 0) {
                            resolvedColor = ExtraTextDefaults.PLACEHOLDER_ALT_COLOR
                            dirty = dirty and 0x1c00.inv()
                        }
                        if ((defaults and 0x10) != 0) {
                            resolvedOptions = TextOptions()
                            dirty = dirty and 0xe000.inv()
                        }
                    }
                    composerImpl.endDefaults()
                    // Both style and color go through ExtraStyleAdapter here.
                    styledText(
                        text, resolvedModifier, ExtraStyleAdapter(resolvedStyle!!, 3),
                        ExtraStyleAdapter(resolvedColor!!, 4), resolvedOptions, composerImpl,
                        (dirty and 0xe) or 0x30000 or (dirty and 0x70) or (0xe000 and dirty)
                    )
                }
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    // The rerun captures the resolved values, so the defaults chosen by this
                    // branch are kept.
                    scope.updateScope { c, _ -> placeholderText(text, resolvedModifier, resolvedStyle, resolvedColor, resolvedOptions, c, changed or 1, defaults) }
                }
            }
        }
    }

    /**
     * Draws an AnnotatedString with Material 3 Text. It compares all five arguments and never
     * substitutes defaults. It calls the style lambda with the current AppTypography and the color
     * lambda with AppTheme colors, and reads every layout setting from options.
     */
    fun iconDisplay(
        text: AnnotatedString?,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1254838781)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Every slot the caller left at zero is compared here: modifier and options with changed,
        // the two lambdas by instance.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(style)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(color)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(options)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The defaults bracket is kept for the protocol even though nothing is substituted
            // inside it.
            composerImpl.startDefaults()
            // Neither path substitutes anything. The bit-0 check only decides whether skipToGroupEnd() is
            // called.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            // The style lambda's changed value is the style slot (bits 7-9) shifted down by 3 into
            // bits 4-6: a same-marked 0x80 becomes 0x10 and a changed 0x100 becomes 0x20. The
            // result must be a TextStyle, or the cast throws.
            val textStyle = style!!.invoke(
                composerImpl.consume(SkapaTypesetFactory.typesetsLocal) as AppTypography, composerImpl, (dirty shr 3) and 0x70
            ) as TextStyle
            // The color lambda gets color's slot (bits 10-12) shifted down by 6, masked to 0x70,
            // with 8 set: 0x400 gives 0x18 and 0x800 gives 0x28. It must answer a ColorValue,
            // whose color is used.
            val textColor = (color!!.invoke(
                AppTheme.colors(composerImpl), composerImpl, ((dirty shr 6) and 0x70) or 8
            ) as ColorValue).color
            // A null options throws here. letterSpacing and onTextLayout are read into locals
            // before the Text call.
            val letterSpacing = options!!.letterSpacing
            val onTextLayout = options.onTextLayout
            // invokeComposable runs the lambda against composerImpl, because this method takes an
            // explicit composer and is not marked @Composable. text!! makes a null AnnotatedString
            // throw here.
            invokeComposable(composerImpl) { Text(
                text!!, modifier ?: Modifier, textColor, letterSpacing = letterSpacing, textDecoration = options.textDecoration,
                textAlign = options.textAlign, lineHeight = options.lineHeight, overflow = options.overflow, softWrap = options.softWrap, maxLines = options.maxLines,
                minLines = options.minLines, onTextLayout = onTextLayout, style = textStyle
            ) }
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The rerun passes the arguments as received, since this method resolves nothing.
            scope.updateScope { c, _ -> iconDisplay(text, modifier, style, color, options, c, changed or 1) }
        }
    }

    /**
     * The String counterpart of iconDisplay and the method most role methods draw through. It
     * makes the same comparisons and lambda calls and passes the same Text parameters.
     */
    fun styledText(
        text: String,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2130363761)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Role methods usually forward the text and modifier slots already filled, so those two
        // are compared here only for direct callers such as titleText, which sends 0x30000.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(style)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(color)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(options)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            // Example: a forward of 0x30012 leaves the style slot empty, so style is compared by
            // instance. A new StyleAdapter gives 0x100, and the style lambda receives 0x20.
            val textStyle = style!!.invoke(
                composerImpl.consume(SkapaTypesetFactory.typesetsLocal) as AppTypography, composerImpl, (dirty shr 3) and 0x70
            ) as TextStyle
            // Continuing the example: a new color adapter gives 0x800, so the color lambda
            // receives 0x28. Its result must be a ColorValue.
            val textColor = (color!!.invoke(
                AppTheme.colors(composerImpl), composerImpl, ((dirty shr 6) and 0x70) or 8
            ) as ColorValue).color
            // A null options throws here. minLines joins letterSpacing and onTextLayout as a
            // local; the other fields are read inside the lambda.
            val letterSpacing = options!!.letterSpacing
            val minLines = options.minLines
            val onTextLayout = options.onTextLayout
            // Text gets the plain String, and a null modifier becomes Modifier. The resolved style
            // is passed as style, with the color and letterSpacing given separately.
            invokeComposable(composerImpl) { Text(
                text, modifier ?: Modifier, textColor, letterSpacing = letterSpacing, textDecoration = options.textDecoration,
                textAlign = options.textAlign, lineHeight = options.lineHeight, overflow = options.overflow, softWrap = options.softWrap, maxLines = options.maxLines,
                minLines = minLines, onTextLayout = onTextLayout, style = textStyle
            ) }
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The rerun passes the arguments as received, since styledText resolves nothing
            // itself.
            scope.updateScope { c, _ -> styledText(text, modifier, style, color, options, c, changed or 1) }
        }
    }

    /**
     * [text] as a title, in the title style and colour that [resourceTitle] uses; an argument whose
     * bit is set in [defaults] (modifier 2, style 4, color 8, options 0x10) or that is null takes
     * that default. Drawn through [styledText], so the changed flags are not needed.
     */
    fun titleText(
        text: String,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = styledText(
        text,
        if ((defaults and 2) != 0) Modifier else modifier,
        StyleAdapter(if ((defaults and 4) != 0 || style == null) TextDefaults.RESOURCE_TITLE_STYLE else style, 27),
        StyleAdapter(if ((defaults and 8) != 0 || color == null) TextDefaults.RESOURCE_TITLE_COLOR else color, 28),
        if ((defaults and 0x10) != 0 || options == null) TextOptions() else options,
        composer,
        0x30000,
    )

    // The hand-lowered screens call three of these by short names, with the composer and a defaults mask.

    /** [bodyText] under the short name the hand-lowered screens call. */
    fun body(
        text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
    ) = bodyText(text, modifier, style, color, options, composer, changed, defaults)

    /** [labelText] under the short name the hand-lowered screens call; labelText keeps no defaults mask. */
    fun label(
        text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
    ) = labelText(text, modifier, style, color, options, composer, changed)

    /** [titleText] under the short name the hand-lowered screens call. */
    fun title(
        text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
    ) = titleText(text, modifier, style, color, options, composer, changed, defaults)

    // The overloads below let composable callers leave parameters out: each passes the current
    // composer, and where the function reads a defaults mask, marks the left-out parameters in it.
    private fun defaultsOf(modifier: Modifier?, style: Any?, color: Any?, options: TextOptions?): Int =
        (if (modifier == null) 2 else 0) or (if (style == null) 4 else 0) or (if (color == null) 8 else 0) or
            (if (options == null) 0x10 else 0)

    /**
     * changed 0 makes textFieldLabel compare every argument it checks itself. Example: with only
     * text and modifier given, defaults is 0x1c, so style and color take the variant's defaults
     * and options is replaced.
     */
    @Composable
    @JvmName("textFieldLabelComposable")
    fun textFieldLabel(text: String, modifier: Modifier? = null, style: Function3<Any?, Composer, Int, Any?>? = null, color: Function3<Any?, Composer, Int, Any?>? = null, options: TextOptions? = null) =
        textFieldLabel(text, modifier, style, color, options, currentComposer, 0, defaultsOf(modifier, style, color, options))

    /**
     * Example: placeholderText("x") with nothing else gives defaults 0x1e, so the modifier, style,
     * color and options all take the variant's placeholder defaults.
     */
    @Composable
    @JvmName("placeholderTextComposable")
    fun placeholderText(text: String, modifier: Modifier? = null, style: Function3<Any?, Composer, Int, Any?>? = null, color: Function3<Any?, Composer, Int, Any?>? = null, options: TextOptions? = null) =
        placeholderText(text, modifier, style, color, options, currentComposer, 0, defaultsOf(modifier, style, color, options))

    /**
     * A passed null cannot be told apart from an omitted argument here, because defaultsOf builds
     * the mask from nulls alone.
     */
    @Composable
    @JvmName("hintTextComposable")
    fun hintText(text: String, modifier: Modifier? = null, style: Function3<Any?, Composer, Int, Any?>? = null, color: Function3<Any?, Composer, Int, Any?>? = null, options: TextOptions? = null) =
        hintText(text, modifier, style, color, options, currentComposer, 0, defaultsOf(modifier, style, color, options))

    /**
     * bodyText reads only mask values 2 and 0x10, so null style and color make no difference
     * there; both become the body defaults.
     */
    @Composable
    @JvmName("bodyTextComposable")
    fun bodyText(text: String, modifier: Modifier? = null, style: Function3<Any?, Composer, Int, Any?>? = null, color: Function3<Any?, Composer, Int, Any?>? = null, options: TextOptions? = null) =
        bodyText(text, modifier, style, color, options, currentComposer, 0, defaultsOf(modifier, style, color, options))

    /**
     * A null style sets mask value 4, which subtitleText does not read; its style is
     * SUBTITLE_STYLE on every default-branch run.
     */
    @Composable
    @JvmName("subtitleTextComposable")
    fun subtitleText(text: String, modifier: Modifier? = null, style: Function3<Any?, Composer, Int, Any?>? = null, color: Function3<Any?, Composer, Int, Any?>? = null, options: TextOptions? = null) =
        subtitleText(text, modifier, style, color, options, currentComposer, 0, defaultsOf(modifier, style, color, options))

    /**
     * No mask is passed. labelText replaces style and color on its default branch and fills a null
     * options itself.
     */
    @Composable
    @JvmName("labelTextComposable")
    fun labelText(text: String, modifier: Modifier? = null, style: Function3<Any?, Composer, Int, Any?>? = null, color: Function3<Any?, Composer, Int, Any?>? = null, options: TextOptions? = null) =
        labelText(text, modifier, style, color, options, currentComposer, 0)

    /** [titleText] under the name the hand-lowered screens call a heading by (typography.TextStyles.heading). */
    fun HeadingText(
        text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
    ) = titleText(text, modifier, style, color, options, composer, changed, defaults)

    /** [HeadingText] under the short name the hand-lowered screens call (app.ui.components2.IconContent). */
    fun heading(
        text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
    ) = titleText(text, modifier, style, color, options, composer, changed, defaults)

    /** [titleText] under the name the hand-lowered cards call a title by (typography.AppText.Title). */
    fun Title(
        text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
    ) = titleText(text, modifier, style, color, options, composer, changed, defaults)

    /** A card's title line in this variant's title style: [titleText] for composable callers. */
    @Composable
    @JvmName("titleComposable")
    fun Title(text: String, modifier: Modifier? = null) =
        titleText(text, modifier, null, null, null, currentComposer, 0, defaultsOf(modifier, null, null, null))

    /** [bodyText] under the name the hand-lowered screens call running text by (typography.TextStyles.body). */
    fun BodyText(
        text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
    ) = bodyText(text, modifier, style, color, options, composer, changed, defaults)

    /** [bodyText] in the compiled form of [Text], for the hand-lowered screens that call it with their composer. */
    fun Text(
        text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
    ) = bodyText(text, modifier, style, color, options, composer, changed, defaults)

    /** [labelText] tagged [tag] for UI tests. */
    @Composable
    @JvmName("labelTextTagged")
    fun labelText(text: String, modifier: Modifier = Modifier, tag: String) = labelText(text, modifier.testTag(tag))

    /** [bodyText] tagged [tag] for UI tests. */
    @Composable
    @JvmName("bodyTextTagged")
    fun bodyText(text: String, modifier: Modifier = Modifier, tag: String) = bodyText(text, modifier.testTag(tag))

    /** [text] in the placeholder role of the tone [variant] (the primary or the secondary content colour). */
    @Composable
    @JvmName("placeholderTextInTone")
    fun placeholderText(text: String, modifier: Modifier = Modifier, variant: TextTone) = variant.PlaceholderText(text, modifier)

    /** Running text in this variant's body style and colour: [bodyText] under the name some screens call it by. */
    @Composable
    @JvmName("textComposable")
    fun Text(text: String, modifier: Modifier? = null, style: Function3<Any?, Composer, Int, Any?>? = null, color: Function3<Any?, Composer, Int, Any?>? = null, options: TextOptions? = null) =
        bodyText(text, modifier, style, color, options)

    /** A label line between two slots: [startContent], the [text] in this variant's label style, [endContent]. */
    @Composable
    fun SlottedLabel(
        text: String,
        modifier: Modifier = Modifier,
        startContent: @Composable () -> Unit = {},
        endContent: @Composable () -> Unit = {},
    ) {
        // startContent, the label and endContent are placed along the Row in call order, centred
        // vertically. The modifier applies to the Row, and the label is drawn through labelText
        // with a null modifier and changed 0.
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            startContent()
            labelText(text)
            endContent()
        }
    }

    /** A label line in this variant's label style laid out with [options] (lines, wrapping). */
    @Composable
    fun StyledLabel(text: String, modifier: Modifier? = null, options: TextOptions? = null) =
        labelText(text, modifier, null, null, options)

    /** A label line in this variant's label style: [labelText] under the name the screens call it by. */
    @Composable
    @JvmName("labelComposable")
    fun Label(text: String, modifier: Modifier? = null) = labelText(text, modifier)

    /**
     * captionText never defaults color, so a null color is replaced here by CAPTION_COLOR before
     * the call; style and options are still resolved inside.
     */
    @Composable
    @JvmName("captionTextComposable")
    fun captionText(text: String, modifier: Modifier? = null, style: Function3<Any?, Composer, Int, Any?>? = null, color: Function3<Any?, Composer, Int, Any?>? = null, options: TextOptions? = null) =
        captionText(text, modifier, style, color ?: TextDefaults.CAPTION_COLOR, options, currentComposer, 0)

    /** [captionText] under the short name some screens call. */
    @Composable
    @JvmName("captionComposable")
    fun caption(text: String, modifier: Modifier? = null) = captionText(text, modifier)

    /**
     * A new AnnotatedString is built from the String on each call, before iconHint compares it in
     * the text slot.
     */
    @Composable
    @JvmName("iconHintComposable")
    fun iconHint(text: String, modifier: Modifier? = null, style: Function3<Any?, Composer, Int, Any?>? = null, color: Function3<Any?, Composer, Int, Any?>? = null, options: TextOptions? = null) =
        iconHint(AnnotatedString(text), modifier, style, color, options, currentComposer, 0, defaultsOf(modifier, style, color, options))

    /**
     * resourceLabel takes no mask. Its default branch replaces style, color and options, and turns
     * a null modifier into Modifier.
     */
    @Composable
    @JvmName("resourceLabelComposable")
    fun resourceLabel(resId: Int, modifier: Modifier? = null, style: Function3<Any?, Composer, Int, Any?>? = null, color: Function3<Any?, Composer, Int, Any?>? = null, options: TextOptions? = null) =
        resourceLabel(resId, modifier, style, color, options, currentComposer, 0)

    /**
     * [labelText] in the compiled form with the defaults mask the add-device slots pass; the mask
     * only marks style, color and options as left out, which labelText already fills in for nulls.
     */
    fun LabelText(
        text: String,
        modifier: Modifier?,
        style: Function3<Any?, Composer, Int, Any?>?,
        color: Function3<Any?, Composer, Int, Any?>?,
        options: TextOptions?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = labelText(text, modifier, style, color, options, composer, changed)
}
