/*
 * Draws the settings lists' composable bodies from one Function3 class, where the index chosen at
 * construction picks the body, so one class stands in for many lambdas. invoke takes a receiver,
 * the Composer and the changed bits as Any?, and each branch casts them to what its body needs.
 * Indexes 0-5 and 7-10 draw lazy-list items, 6 draws a progress line inside an animated
 * visibility, and 11 and above open a group and end it with the theme's icon tint. The companion
 * builds each instance once, and its named holders point at those same objects. Bodies 5, 9 and 10
 * build a column node by hand, so the order of their composer calls matters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.ColorValue
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.ui.compose5.Alignments
import app.ui.compose5.Arrangements
import app.ui.compose5.ColorCategory
import app.ui.compose5.ColumnPolicies
import app.ui.compose5.ComposeResults
import app.ui.compose5.ComposeUpdater
import app.ui.compose5.GroupHelpers
import app.ui.compose5.LayoutHelpers
import app.ui.compose5.LayoutModifiers
import app.ui.compose5.LayoutNodeSetters
import app.ui.compose5.NodeUpdater
import app.ui.lambdas2.ComposeVariants
import app.ui.layout.DividerHelper
import app.ui2.EmptyStateMessage
import app.ui2.InlineIconText
import app.ui2.ProgressLine
import app.ui2.painterResource
import app.ui2.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import app.ui2.DividerOrientation
import app.ui.compose5.composeImage as IconComposable
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.runtime.Updater
import androidx.compose.runtime.SkippableUpdater
import app.ui.compose5.composeText as BasicText
import app.ui2.AppTheme as ColorUtils
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.invokeComposable

/**
 * Composable lambda bodies for the settings screen, selected by index.
 */
class ItemContent(
    @JvmField val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds one instance per index from 0 to 15 when the class loads. The named holders below are
     * more references to these same objects, so for example COMPOSE_CACHE_FIRST === ITEM_3.
     */
    companion object {
        /**
         * Indexes 0-10 pick drawn bodies in invoke, and 11-14 pick the colour bodies, each with
         * its own group key.
         */
        @JvmField val ITEM_0 = ItemContent(0)
        @JvmField val ITEM_1 = ItemContent(1)
        @JvmField val ITEM_2 = ItemContent(2)
        @JvmField val ITEM_3 = ItemContent(3)
        @JvmField val ITEM_4 = ItemContent(4)
        @JvmField val ITEM_5 = ItemContent(5)
        @JvmField val ITEM_6 = ItemContent(6)
        @JvmField val ITEM_7 = ItemContent(7)
        @JvmField val ITEM_8 = ItemContent(8)
        @JvmField val ITEM_9 = ItemContent(9)
        @JvmField val ITEM_10 = ItemContent(10)
        @JvmField val ITEM_11 = ItemContent(11)
        @JvmField val ITEM_12 = ItemContent(12)
        @JvmField val ITEM_13 = ItemContent(13)
        @JvmField val ITEM_14 = ItemContent(14)
        /**
         * Index 15 has no branch of its own and falls into invoke's else branch. So would any
         * other index passed to the public constructor.
         */
        @JvmField val ITEM_15 = ItemContent(15)

        /** The hub settings list's two fixed headers (ComposeCache, ConfiguredLambda kind 8): the heading, then its text. */
        @JvmField val COMPOSE_CACHE_FIRST = ITEM_3
        @JvmField val COMPOSE_CACHE_SECOND = ITEM_4

        /** The progress line over an animated visibility (AnimationCache): the one body with that receiver. */
        @JvmField val ANIMATION_CACHE_VALUE = ITEM_6

        // The other shared holders' bodies. Bodies 0-10 are the lazy-item and animated bodies the holders hand to
        // ComposableContent (11-15 are colours), one per holder entry; as no file reads these holders, each
        // holder takes the bodies whose layout fits its name, in its entries' order.

        /** The banner (BannerCache): the icon with its title and the icon text, then the inset divider under it. */
        @JvmField val BANNER_CACHE_FIRST = ITEM_5
        @JvmField val BANNER_CACHE_SECOND = ITEM_8

        /** A dialog's text (DialogCache): the centred title and description, then the same in the secondary styles. */
        @JvmField val DIALOG_CACHE_FIRST = ITEM_9
        @JvmField val DIALOG_CACHE_SECOND = ITEM_10

        /**
         * The pairing list (PairingCache, after its title, TitleComposable): the section header under that title's
         * text, then the padded heading.
         */
        @JvmField val PAIRING_CACHE_SECOND = ITEM_7
        @JvmField val PAIRING_CACHE_THIRD = ITEM_2

        /** The room list (RoomCache): its heading, then the empty-state message shown while it has no rooms. */
        @JvmField val ROOM_CACHE_FIRST = ITEM_0
        @JvmField val ROOM_CACHE_SECOND = ITEM_1
    }

    /**
     * Each branch casts the arguments to the types its body uses, so a wrong receiver type, a null
     * composer or a changed value that is not a Number throws from the cast instead of doing
     * nothing. The changed value may be any Number and is narrowed with toInt.
     */
    override fun invoke(
        `$this$item`: Any?,
        composerArgument: Any?,
        `$dirty`: Any?
    ): Any? {
        // A parameter named $composer marks a function as Compose-lowered to the Compose compiler, which then wants its
        // $changed parameters: the composer comes in under another name and keeps its first name here.
        val `$composer` = composerArgument
        // Every modifier chain below starts from this empty Modifier companion, so each child's
        // padding and size come only from its own chain. Bodies 0 and 7 name Modifier directly,
        // which is the same object.
        val modifier = Modifier

        // Branches 0-10 end in Unit, which suits item and visibility content. Branches 11 onward
        // return whatever ComposeResults.endGroupWithColor returns.
        return when (index) {
            0 -> {
                `$this$item` as LazyItemScope
                val composer = `$composer` as Composer
                // Worked example of the test below: a dirty of 0x10 masks to 0x10, so the item is
                // skipped while the composer is skipping. A dirty of 0x11 or 0x00 masks to
                // something other than 0x10, so the text is composed again.
                val dirty = (`$dirty` as Number).toInt()
                // Nothing changed and recomposition may be skipped
                if ((dirty and 0x11) == 0x10 && composer.skipping) {
                    // skipToGroupEnd keeps the group's earlier output, so the heading already
                    // shown stays as it was.
                    composer.skipToGroupEnd()
                } else {
                    // The heading text comes from a string resource and takes the primary heading
                    // style from LocalTypesets, read through the composer. It has contentSpacing
                    // above and sectionSpacing below, with no padding on the sides.
                    BasicText(
                        stringResource(composer, 2132020523),
                        Modifier.padding(top = Dimens.contentSpacing, bottom = Dimens.sectionSpacing),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(LocalTypesets).heading.primary,
                        composer,
                        0,
                        0,
                        65532
                    )
                }
                Unit
            }
            1 -> {
                `$this$item` as LazyItemScope
                val composer = `$composer` as Composer
                val dirty = (`$dirty` as Number).toInt()
                if ((dirty and 0x11) == 0x10 && composer.skipping) {
                    // Every lazy-item branch repeats this test on its own dirty value, so changing
                    // the condition in one branch leaves the others untouched.
                    composer.skipToGroupEnd()
                } else {
                    // The empty-state message gets only the composer and a changed value of 0, so
                    // none of this item's dirty bits reach it.
                    EmptyStateMessage(composer, 0)
                }
                Unit
            }
            2 -> {
                `$this$item` as LazyItemScope
                val composer = `$composer` as Composer
                val dirty = (`$dirty` as Number).toInt()
                if ((dirty and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The two padding calls stack: first screenPadding on both sides, then another
                    // screenPadding at the bottom. With a screenPadding of 16.dp, the text sits
                    // 16.dp in from each side and 16.dp above the next item, with no top gap.
                    BasicText(
                        stringResource(composer, 2132020472),
                        modifier
                            .padding(horizontal = Dimens.screenPadding)
                            .padding(bottom = Dimens.screenPadding),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(LocalTypesets).heading.primary,
                        composer,
                        0,
                        0,
                        65532
                    )
                }
                Unit
            }
            // Body 3 is the hub list's heading: screenPadding on both sides and contentSpacing
            // above and below, in the primary heading style.
            3 -> {
                `$this$item` as LazyItemScope
                val composer = `$composer` as Composer
                val dirty = (`$dirty` as Number).toInt()
                if ((dirty and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = stringResource(composer, 2132018835)
                    val heading = composer.consume(LocalTypesets).heading
                    BasicText(
                        text,
                        modifier.padding(horizontal = Dimens.screenPadding, vertical = Dimens.contentSpacing),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        heading.primary,
                        composer,
                        0,
                        0,
                        65532
                    )
                }
                Unit
            }
            4 -> {
                `$this$item` as LazyItemScope
                val composer = `$composer` as Composer
                val dirty = (`$dirty` as Number).toInt()
                if ((dirty and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = stringResource(composer, 2132018829)
                    // Body 4 uses the body styles instead of the heading ones, with screenPadding
                    // on the sides and bottom and none on top. It sits right under body 3, with
                    // only body 3's bottom contentSpacing between them.
                    val body = composer.consume(LocalTypesets).body
                    BasicText(
                        text,
                        modifier
                            .padding(horizontal = Dimens.screenPadding)
                            .padding(bottom = Dimens.screenPadding),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        body.primary,
                        composer,
                        0,
                        0,
                        65532
                    )
                }
                Unit
            }
            5 -> {
                `$this$item` as LazyItemScope
                val composer = `$composer` as Composer
                val dirty = (`$dirty` as Number).toInt()
                if ((dirty and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column's inset covers every child, so the icon, the title and the inline
                    // text below all sit screenPadding in from each side without padding of their
                    // own.
                    val columnModifier = modifier.padding(horizontal = Dimens.screenPadding)
                    // Column layout node
                    composer.startReplaceableGroup(-483455358)
                    // Arrangements.top with Alignments.start stacks the children from the top,
                    // each against the column's start edge.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and the current composition locals are taken before the node
                    // starts, so they describe this position in the composition and can be written
                    // into the node below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = LayoutNodeSetters.factory
                    val content = LayoutModifiers.materializerOf(columnModifier)
                    // startReusableNode opens the node. On the first composition (inserting), a
                    // new node comes from the factory, and on later passes useNode takes up the
                    // existing one, so the node carries over from one recomposition to the next.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the composition locals are set on every pass. The key
                    // hash is written only when the node is being inserted or when it differs from
                    // the remembered value.
                    ComposeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, measurePolicy)
                    ComposeUpdater.set(composer, LayoutNodeSetters.setCompositionLocals, localMap)
                    val setKeyHash = LayoutNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // startLayoutContent receives the materializer built from columnModifier and a
                    // node updater. Children emitted after it and before endLayoutGroups are
                    // emitted while the column node is open, so they become its children.
                    LayoutHelpers.startLayoutContent(0, content, NodeUpdater(composer), composer, 2058660585)
                    // The icon has a null content description and sectionSpacing below it, which
                    // separates it from the title.
                    IconComposable(
                        painterResource(composer, 2131232452),
                        null,
                        modifier.padding(bottom = Dimens.sectionSpacing),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        48,
                        120
                    )
                    // The primary title variant gets only its text and contentSpacing at the
                    // bottom, so the inline icon text follows with that gap.
                    ComposeVariants.primary.title(
                        stringResource(composer, 2132017369),
                        modifier.padding(bottom = Dimens.contentSpacing),
                        null,
                        null,
                        null,
                        composer,
                        0,
                        28
                    )
                    val text = stringResource(composer, 2132017370)
                    val category = ColorCategory.Accessibility
                    // Only the text and the leading icon are given (default mask 524284); the rest keep their defaults.
                    invokeComposable(composer) { InlineIconText(text, iconLeft = 2131232013) }
                    // This call has to stay last in the branch; a child moved after it would be
                    // emitted outside the column node.
                    GroupHelpers.endLayoutGroups(composer, false, true, false, false)
                }
                Unit
            }
            6 -> {
                // Body 6 takes an AnimatedVisibilityScope receiver instead of a lazy item and has
                // no skip test, so it emits the progress line on every call whatever the changed
                // bits say.
                `$this$item` as AnimatedVisibilityScope
                val composer = `$composer` as Composer
                (`$dirty` as Number).toInt()
                // The accent colour is read from the theme through the composer on each call, so a
                // theme change reaches the line on the next composition.
                val color = ColorUtils.colors(composer).accent
                // height(2.dp) comes before fillMaxSize, so the fill works inside the 2.dp height:
                // the line spans the full available width and stays 2.dp tall.
                ProgressLine(
                    modifier.height(2.dp).fillMaxSize(),
                    color,
                    0f,
                    0f,
                    composer,
                    6
                )
                Unit
            }
            7 -> {
                `$this$item` as LazyItemScope
                val composer = `$composer` as Composer
                val dirty = (`$dirty` as Number).toInt()
                if ((dirty and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The section header gets contentSpacing above and sectionSpacing below, then
                    // screenPadding on both sides. The two padding calls pad different edges, so
                    // swapping their order gives the same result.
                    ComposeVariants.sectionHeader(
                        stringResource(composer, 2132020521),
                        Modifier
                            .padding(top = Dimens.contentSpacing, bottom = Dimens.sectionSpacing)
                            .padding(horizontal = Dimens.screenPadding),
                        null,
                        null,
                        null,
                        composer,
                        0,
                        28
                    )
                }
                Unit
            }
            8 -> {
                `$this$item` as LazyItemScope
                val composer = `$composer` as Composer
                val dirty = (`$dirty` as Number).toInt()
                if ((dirty and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A horizontal divider inset by screenPadding at each end, the same inset body
                    // 5 gives its column, so the two share their left and right edges.
                    DividerHelper.divider(
                        modifier.padding(horizontal = Dimens.screenPadding),
                        DividerOrientation.Horizontal,
                        composer,
                        48
                    )
                }
                Unit
            }
            9 -> {
                `$this$item` as LazyItemScope
                val composer = `$composer` as Composer
                val dirty = (`$dirty` as Number).toInt()
                if ((dirty and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Bodies 9 and 10 build the same centred column. They differ only in their
                    // strings, in primary versus secondary styles, and in the gap above the
                    // description.
                    val alignment = Alignments.centerHorizontally
                    // The column fills the width and adds sectionSpacing above its first child.
                    // Alignments.centerHorizontally would centre any narrower child, but both
                    // texts here fill the width themselves.
                    val columnModifier = modifier.fillMaxWidth().padding(top = Dimens.sectionSpacing)
                    // Column layout node
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = LayoutNodeSetters.factory
                    val content = LayoutModifiers.materializerOf(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, measurePolicy)
                    ComposeUpdater.set(composer, LayoutNodeSetters.setCompositionLocals, localMap)
                    val setKeyHash = LayoutNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LayoutHelpers.startLayoutContent(0, content, NodeUpdater(composer), composer, 2058660585)
                    val title = stringResource(composer, 2132017648)
                    val heading = composer.consume(LocalTypesets).heading
                    // The title fills the column width minus screenPadding on each side. With a
                    // 360.dp column and a screenPadding of 16.dp, the text gets 328.dp.
                    BasicText(
                        title,
                        modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        heading.primary,
                        composer,
                        0,
                        0,
                        65532
                    )
                    val description = stringResource(composer, 2132017646)
                    val body = composer.consume(LocalTypesets).body
                    // The description has the title's width and side inset plus contentSpacing on
                    // top, which is the only gap between title and description in this body.
                    BasicText(
                        description,
                        modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.screenPadding)
                            .padding(top = Dimens.contentSpacing),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        body.primary,
                        composer,
                        0,
                        0,
                        65532
                    )
                    GroupHelpers.endLayoutGroups(composer, false, true, false, false)
                }
                Unit
            }
            10 -> {
                `$this$item` as LazyItemScope
                val composer = `$composer` as Composer
                val dirty = (`$dirty` as Number).toInt()
                if ((dirty and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignments.centerHorizontally
                    val columnModifier = modifier.fillMaxWidth().padding(top = Dimens.sectionSpacing)
                    // Column layout node
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = LayoutNodeSetters.factory
                    val content = LayoutModifiers.materializerOf(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, measurePolicy)
                    ComposeUpdater.set(composer, LayoutNodeSetters.setCompositionLocals, localMap)
                    val setKeyHash = LayoutNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LayoutHelpers.startLayoutContent(0, content, NodeUpdater(composer), composer, 2058660585)
                    val title = stringResource(composer, 2132020959)
                    val heading = composer.consume(LocalTypesets).heading
                    // Unlike body 9, the title and description here use the secondary heading and
                    // body styles. The description has no top padding, so it sits right under the
                    // title.
                    BasicText(
                        title,
                        modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        heading.secondary,
                        composer,
                        0,
                        0,
                        65532
                    )
                    val description = stringResource(composer, 2132020958)
                    val body = composer.consume(LocalTypesets).body
                    BasicText(
                        description,
                        modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        body.secondary,
                        composer,
                        0,
                        0,
                        65532
                    )
                    GroupHelpers.endLayoutGroups(composer, false, true, false, false)
                }
                Unit
            }
            11 -> {
                (`$this$item` as ColorValue).value
                val composer = `$composer` as Composer
                (`$dirty` as Number).toInt()
                // Each colour body opens a replaceable group under its own key, which keeps the
                // five bodies apart in the composition. endGroupWithColor is the only call after
                // it, so the two must stay paired.
                composer.startReplaceableGroup(-187953063)
                ComposeResults.endGroupWithColor(composer, false, ColorUtils.colors(composer).iconTint)
            }
            12 -> {
                (`$this$item` as ColorValue).value
                val composer = `$composer` as Composer
                (`$dirty` as Number).toInt()
                composer.startReplaceableGroup(-1337738412)
                ComposeResults.endGroupWithColor(composer, false, ColorUtils.colors(composer).iconTint)
            }
            13 -> {
                (`$this$item` as ColorValue).value
                val composer = `$composer` as Composer
                (`$dirty` as Number).toInt()
                composer.startReplaceableGroup(984503072)
                ComposeResults.endGroupWithColor(composer, false, ColorUtils.colors(composer).iconTint)
            }
            14 -> {
                (`$this$item` as ColorValue).value
                val composer = `$composer` as Composer
                (`$dirty` as Number).toInt()
                composer.startReplaceableGroup(540205567)
                ComposeResults.endGroupWithColor(composer, false, ColorUtils.colors(composer).iconTint)
            }
            else -> {
                (`$this$item` as ColorValue).value
                val composer = `$composer` as Composer
                (`$dirty` as Number).toInt()
                // The else branch covers index 15 and any other index outside 0-14, giving the
                // same tint under a key of its own.
                composer.startReplaceableGroup(-163311113)
                ComposeResults.endGroupWithColor(composer, false, ColorUtils.colors(composer).iconTint)
            }
        }
    }
}
