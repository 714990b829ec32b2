/*
 * Builds Compose pieces for a shortcut scene screen, plus two top-level helpers that work on
 * Kotlin reflection descriptors. SceneScaffold puts ShortcutHeader in the top bar and SceneContent
 * in the body. SceneContent shows ClickPatternList when the state supports click patterns, and
 * otherwise a single SceneOptionSurface for the connected scene; both routes end in
 * TriggerCardContent inside a ClickableCard. Clicks go back to ShortcutViewModel through
 * remembered lambdas. hasIncompatibleValueParameterKinds compares a Java method with a function it
 * overrides by passing each parameter pair to mapValueParameterType, which decides when a
 * parameter's JVM type is mapped as nullable.
 */
@file:JvmMultifileClass
@file:JvmName("SceneScreensKt")

package app.ui.scenes

import app.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import analytics.Analytics
import analytics.AnalyticsTracker
import app.analytics.events.AnalyticsEvent
import app.features.DelegatingHandler
import app.shortcut.ShortcutHeader
import app.shortcut.ShortcutState
import app.shortcut.ShortcutViewModel
import app.shortcut.TriggerCardContent
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui.compose5.BatteryStatusContent
import app.ui.compose5.SceneActionBar
import app.ui.dimens.SceneDimens
import app.ui2.TextVariant as ComposeVariants
import app.ui.lambdas2.TextOptions
import app.ui2.ClickableCard
import app.ui2.IconTextButton
import app.ui2.clickableSurface
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.mapToJvmType
import app.ui2.productPictureRes
import app.ui2.sceneIconOf
import app.ui2.sceneIconRes
import app.ui2.themeColors
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as BuiltinNames
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isBuiltIn
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.getPrimitiveType as primitiveTypeOf
import kotlin.reflect.jvm.internal.impl.types.TypeUtils.makeNullable
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqNameSafe as fqNameSafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName as fqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getPropertyIfAccessor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Object as ObjectJvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive as PrimitiveJvmType
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava as findOverriddenBuiltin
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import scene.UserScene
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import ui.modifier.BorderTokens
import ui.modifier.LocalTypographyTokens
import ui.modifier.SpacingTokens

var instance: DelegatingHandler? = null

/**
 * A one-line clickable banner with a warning title on the left and a theme-tinted warning icon on
 * the right, outlined by a thin rounded border.
 */
@Composable
fun SceneInfoBanner(
    modifier: Modifier,
    onClick: () -> Unit,
): Unit {
    // remember(onClick) keeps the same wrapper lambda across recompositions until a different
    // onClick arrives, so clickableSurface is not handed a fresh lambda on every pass.
    Row(
        modifier = modifier
            .clickableSurface(remember(onClick) { { onClick() } })
            .fillMaxWidth()
            .wrapContentHeight()
            .border(BorderTokens.thin, themeColors().border, RoundedCornerShape(dimensionResource(2131166124))),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the icon leaves free, and maxLines = 1 keeps
        // the banner one line tall however long the translated title is.
        ComposeVariants.Label.TextWithOptions(
            text = stringResource(R.string.skapa_scene_connected_services_warning_title),
            modifier = Modifier
                .padding(start = SpacingTokens.large, top = SpacingTokens.large, end = SpacingTokens.large, bottom = SpacingTokens.large)
                .weight(1f)
                .wrapContentHeight(),
            options = TextOptions(maxLines = 1),
        )
        // contentDescription is null, so accessibility services treat the icon as decoration and
        // read only the title.
        Image(
            painter = painterResource(R.drawable.btn_warning_large),
            contentDescription = null,
            modifier = Modifier.padding(end = SpacingTokens.large),
            colorFilter = ColorFilter.tint(themeColors().icon),
        )
    }
}

@Composable
fun SceneOptionSurface(
    @DrawableRes resId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String,
): Unit {
    // Here the whole card takes the click, whereas ClickPatternItem passes its click into the card
    // content.
    ClickableCard(modifier = modifier, onClick = onClick, contentPadding = PaddingValues(horizontal = SpacingTokens.large)) {
        TriggerCardContent(label = label, resId = resId)
    }
}

/**
 * Emits rows in the declaration order of ClickPattern.values(), one row per pattern that has a
 * press type in state.pressTypes.
 */
@Composable
fun ClickPatternList(state: ShortcutState, viewModel: ShortcutViewModel): Unit {
    Column(verticalArrangement = Arrangement.spacedBy(SpacingTokens.medium)) {
        for (pattern in ClickPattern.values()) {
            // A pattern missing from pressTypes gets no row. A pattern with a press type but no
            // entry in assignedScenes still gets a row, with a null label.
            val pressType = state.pressTypes[pattern]
            if (pressType != null) {
                // The remember keys include pattern. If rows shift because pressTypes changed, a
                // slot then never keeps the lambda of a different pattern.
                ClickPatternItem(
                    label = state.assignedScenes[pattern]?.name,
                    onClick = remember(viewModel, pattern) { { viewModel.onClickPatternSelected(pattern) } },
                    titleRes = pressType.titleRes,
                    descriptionRes = pressType.descriptionRes,
                    resId = pressType.iconRes,
                )
            }
        }
    }
}

/**
 * [ClickPatternItem] with every argument given, under the JVM name the compiled restart lambda
 * (app.shortcut.ComposeWrapper) calls it by.
 */
@Composable
@JvmName("ClickPatternItem")
fun ClickPatternItemAllArgs(modifier: Modifier, resId: Int, titleRes: Int, descriptionRes: Int, label: String?, onClick: () -> Unit) =
    ClickPatternItem(modifier, resId, titleRes, descriptionRes, label, onClick)

@Composable
fun ClickPatternItem(
    modifier: Modifier = Modifier,
    resId: Int,
    titleRes: Int,
    descriptionRes: Int,
    label: String?,
    onClick: () -> Unit,
): Unit {
    // The card itself is not clickable; the click is handled inside its content.
    ClickableCard(modifier = modifier, contentPadding = PaddingValues(horizontal = SpacingTokens.large)) {
        // The press type's icon, title and description ids reach TriggerCardContent unchanged, so
        // they must be valid drawable and string resource ids.
        TriggerCardContent(label = label, resId = resId, titleRes = titleRes, descriptionRes = descriptionRes, onClick = onClick)
    }
}

/**
 * Emits two siblings with no layout of its own, so how they stack depends on the caller's parent
 * layout.
 */
@Composable
fun RetryPrompt(onClick: () -> Unit): Unit {
    // The localized retry word is formatted into the error title as its format argument.
    ComposeVariants.Body.Text(
        text = stringResource(R.string.skapa_scene_temporary_error_title, stringResource(R.string.common_retry)),
        modifier = Modifier.fillMaxWidth().padding(top = SpacingTokens.medium),
    )
    // Tapping the banner is the retry action; onClick goes straight through to SceneInfoBanner.
    SceneInfoBanner(modifier = Modifier.padding(top = SpacingTokens.large), onClick = onClick)
}

@Composable
fun SceneContent(state: ShortcutState, viewModel: ShortcutViewModel): Unit {
    // The gap sits above both branches, so it also appears when neither branch draws anything.
    Spacer(modifier = Modifier.height(SpacingTokens.medium))
    if (state.supportsClickPatterns) {
        ClickPatternList(state = state, viewModel = viewModel)
    } else {
        val connectedScene = state.connectedScene
        // When click patterns are unsupported and no scene is connected, nothing is shown below
        // the spacer.
        if (connectedScene != null) {
            // remember(viewModel) holds the bound reference viewModel::onConnectScene, so the same
            // function object is reused for as long as the view model stays the same.
            SceneOptionSurface(
                resId = sceneIconRes(sceneIconOf(connectedScene.iconName)),
                onClick = remember(viewModel) { viewModel::onConnectScene },
                label = connectedScene.name,
            )
        }
    }
}

@Composable
fun EmptyState(modifier: Modifier = Modifier): Unit {
    Column(modifier = modifier.padding(horizontal = SpacingTokens.medium)) {
        ComposeVariants.Label.Text(text = stringResource(R.string.scene_details_empty_scene_list_text))
        Spacer(modifier = Modifier.height(SpacingTokens.small))
        // Text and icon both use the interactive theme color and the link label style, so the
        // button reads as a link.
        IconTextButton(
            text = stringResource(R.string.scene_details_connect_scene_btn),
            iconRes = R.drawable.btn_warning_large,
            iconColor = themeColors().interactive,
            textColor = themeColors().interactive,
            textStyle = LocalTypographyTokens.current.label.link,
        )
    }
}

@Composable
fun BatteryStatusPanel(
    modifier: Modifier = Modifier,
    isOnline: Boolean,
    isReachable: Boolean,
    isUpdating: Boolean,
    batteryLevel: BatteryInfo,
    list: ArrayList<UserScene>,
    onOfflineClick: () -> Unit,
    onRemoteUpdateNeededClicked: () -> Unit,
    onUpdatingClick: () -> Unit,
    onConnectNewSceneClick: () -> Unit,
): Unit {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The arguments are matched by name, not by position: isReachable goes to cached, isOnline
        // to battery and isUpdating to showStatus. The three callbacks go in order to onBtnOne,
        // onBtnTwo and onBtnThree.
        BatteryStatusContent(cached = isReachable, battery = isOnline, showStatus = isUpdating, deviceBatteryLevel = batteryLevel, onBtnOne = onOfflineClick, onBtnTwo = onRemoteUpdateNeededClicked, onBtnThree = onUpdatingClick)
        // SceneDimens.imageHeight fixes the height. The image is cropped to fill it, and
        // SceneActionBar is drawn over the image because later Box children sit on top.
        Box(
            modifier = Modifier.height(SceneDimens.imageHeight).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The picture is always ProductPicture.E1812, whichever scenes are passed in list.
            Image(
                painter = painterResource(productPictureRes(ProductPicture.E1812)),
                contentDescription = stringResource(R.string.scene_details_set_indicator_level_button),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
            SceneActionBar(scenes = list, onConnectNewSceneClick = onConnectNewSceneClick)
        }
    }
}

@Composable
fun SceneScaffold(state: ShortcutState, viewModel: ShortcutViewModel): Unit {
    // Both slots read the same state and viewModel, so the header and the body are driven by one
    // source.
    TopBarLayout.Screen(
        topBar = TopBar(content = { ShortcutHeader(state = state, viewModel = viewModel) }),
        contentPadding = PaddingValues(horizontal = SpacingTokens.large),
        content = { SceneContent(state = state, viewModel = viewModel) },
    )
}

/**
 * Returns true when a Java method and the function it is checked against differ, at some parameter
 * position, in whether that parameter maps to a JVM primitive. For example, Java remove(int)
 * against a Kotlin remove whose Int parameter mapValueParameterType maps as java/lang/Integer
 * returns true. Any other pair of descriptor kinds returns false.
 */
fun hasIncompatibleValueParameterKinds(
    superDescriptor: CallableDescriptor,
    subDescriptor: CallableDescriptor,
): Boolean {
    if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
        subDescriptor.valueParameters.size
        superDescriptor.valueParameters.size
        // zip stops at the shorter list, so extra parameters on either side are never compared.
        // The originals' parameters are used, so substituted generic arguments do not take part in
        // the check.
        for ((subParameter, superParameter) in subDescriptor.original.valueParameters.zip(superDescriptor.original.valueParameters)) {
            val subIsPrimitive = mapValueParameterType(subDescriptor as FunctionDescriptor, subParameter!!) is PrimitiveJvmType
            // The first position where one side is primitive and the other is not returns true at
            // once.
            if (subIsPrimitive != (mapValueParameterType(superDescriptor, superParameter!!) is PrimitiveJvmType)) {
                return true
            }
        }
    }
    return false
}

/**
 * The cast makes any Analytics that is not an AnalyticsTracker throw ClassCastException. The event
 * is logged with an empty parameter map.
 */
fun Analytics.track(event: AnalyticsEvent): Unit {
    (this as AnalyticsTracker).logEvent(event, emptyMap())
}

/**
 * Maps a parameter to its JVM type and boxes it, by making it nullable, in two cases only. Every
 * other parameter gets the plain mapping of its declared type.
 */
fun mapValueParameterType(f: FunctionDescriptor, parameter: ValueParameterDescriptor): JvmType {
    val isRemove = f.name.asString() == "remove"
    val mode = TypeMappingMode.DEFAULT
    // First case: a one-parameter remove whose declaration, or the property owning it if f is an
    // accessor, is not in a Java class, and f is not itself a built-in.
    if (isRemove && f.valueParameters.size == 1 && getPropertyIfAccessor(f).containingDeclaration !is JavaClassDescriptor && !isBuiltIn(f)) {
        val type = f.original.valueParameters.single().type
        val mappedType = mapToJvmType(type)
        // A remove(int) that overrides a built-in remove(Object) gets its parameter mapped as nullable
        if ((mappedType as? PrimitiveJvmType)?.jvmPrimitiveType == JvmPrimitiveType.INT) {
            // Null when f overrides no built-in whose Java signature takes an erased parameter.
            // Then the first case does not apply and the checks below decide.
            val overridden = findOverriddenBuiltin(f)
            if (overridden != null) {
                val overriddenType = overridden.original.valueParameters.single().type
                val overriddenMappedType = mapToJvmType(overriddenType)
                val container = overridden.containingDeclaration
                // The overridden function must be MutableCollection.remove taking
                // java/lang/Object. A Kotlin remove(element: Int) of that kind then maps to
                // java/lang/Integer rather than int, so it does not collide with Java's
                // index-based List.remove(int).
                if (fqNameUnsafe(container) == BuiltinNames.mutableCollection.toUnsafe() &&
                    overriddenMappedType is ObjectJvmType &&
                    overriddenMappedType.internalName == "java/lang/Object"
                ) {
                    return mapToJvmType(makeNullable(parameter.type))
                }
            }
        }
    }
    // The second case needs exactly one parameter, so functions with zero or several parameters
    // return here.
    if (f.valueParameters.size != 1) {
        return mapToJvmType(parameter.type)
    }
    // A function without a class container, such as a top-level one, gets the plain mapping.
    val containingClass = f.containingDeclaration as? ClassDescriptor
        ?: return mapToJvmType(parameter.type)
    // Null when the parameter type is not declared by a class, for instance a type parameter, and
    // that leads to the plain mapping below.
    val parameterClass = f.valueParameters.single().type.constructor.declarationDescriptor as? ClassDescriptor
    // Second case: a member of a primitive built-in class whose only parameter has that same
    // class. For example, Int.compareTo(other: Int) has its parameter mapped as java/lang/Integer
    // instead of int.
    if (parameterClass == null || primitiveTypeOf(containingClass) == null ||
        fqNameSafe(containingClass) != fqNameSafe(parameterClass)
    ) {
        return mapToJvmType(parameter.type)
    }
    // Making a primitive-backed type nullable maps it to its wrapper class, so Int? becomes
    // java/lang/Integer.
    return mapToJvmType(makeNullable(parameter.type))
}

/**
 * Returns one TextMeasurer per composition position and rebuilds it only when the font family
 * resolver, the density or the layout direction changes; the constant key 8 never triggers a
 * rebuild. cacheSize = 8 lets the measurer keep up to eight recent layout results for reuse.
 */
@Composable
fun rememberCachingTextMeasurer(): TextMeasurer {
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    return remember(fontFamilyResolver, density, layoutDirection, 8) {
        TextMeasurer(fontFamilyResolver, density, layoutDirection, cacheSize = 8)
    }
}
