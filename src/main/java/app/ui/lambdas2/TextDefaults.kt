package app.ui.lambdas2

/**
 * The default style and colour lambdas of the ComposeVariants texts. Each returns the style or
 * colour it is given, so a text without its own lambda draws in the style and colour that its
 * variant resolves from the theme (see StyleAdapter).
 */
object TextDefaults {
    val LABEL_STYLE = StyleSelector.STYLE_0
    val LABEL_COLOR = StyleSelector.STYLE_2
    val BODY_STYLE = StyleSelector.STYLE_1
    val BODY_COLOR = StyleSelector.STYLE_4
    val ANNOTATED_LABEL_STYLE = StyleSelector.STYLE_3
    val ANNOTATED_LABEL_COLOR = StyleSelector.STYLE_6
    val CAPTION_STYLE = StyleSelector.STYLE_5
    /** captionText never replaces its colour, so the composable callers that give none pass this one. */
    val CAPTION_COLOR = StyleSelector.STYLE_2
    val SUBTITLE_STYLE = StyleSelector.STYLE_7
    val SUBTITLE_COLOR = StyleSelector.STYLE_8
    val RESOURCE_LABEL_STYLE = StyleSelector.STYLE_9
    val RESOURCE_LABEL_COLOR = StyleSelector.STYLE_10
    val ICON_BUTTON_STYLE = StyleSelector.STYLE_11
    val ICON_BUTTON_COLOR = StyleSelector.STYLE_13
    val ICON_BUTTON_ALT_STYLE = StyleSelector.STYLE_12
    val ICON_BUTTON_ALT_COLOR = StyleSelector.STYLE_15
    val RESOURCE_TITLE_STYLE = StyleSelector.STYLE_14
    val RESOURCE_TITLE_COLOR = StyleSelector.STYLE_17
    val TEXT_FIELD_LABEL_STYLE = StyleSelector.STYLE_16
    val TEXT_FIELD_LABEL_COLOR = StyleSelector.STYLE_19
    val TEXT_FIELD_LABEL_ALT_STYLE = StyleSelector.STYLE_18
    val TEXT_FIELD_LABEL_ALT_COLOR = StyleSelector.STYLE_21
    val ICON_HINT_STYLE = StyleSelector.STYLE_20
    val ICON_HINT_COLOR = StyleSelector.STYLE_23
    val RESOURCE_HINT_STYLE = StyleSelector.STYLE_22
    val HINT_STYLE = StyleSelector.STYLE_24
    val HINT_COLOR = StyleSelector.STYLE_25
    val HINT_ALT_STYLE = StyleSelector.STYLE_26
    val HINT_ALT_COLOR = StyleSelector.STYLE_27
    val PLACEHOLDER_STYLE = StyleSelector.STYLE_28
    val PLACEHOLDER_COLOR = StyleSelector.STYLE_29
}

/**
 * The same for the texts whose style and colour ExtraStyleAdapter resolves.
 */
object ExtraTextDefaults {
    val RESOURCE_SUBTITLE_STYLE = PassThroughLambda.COMPOSABLE_PASS
    val RESOURCE_SUBTITLE_COLOR = PassThroughLambda.TEXT_UNIT_PASS
    val PLACEHOLDER_ALT_STYLE = PassThroughLambda.COMPOSABLE_PASS_SECOND
    val PLACEHOLDER_ALT_COLOR = PassThroughLambda.TEXT_UNIT_PASS_SECOND
}
