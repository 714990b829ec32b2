/*
 * Draws a vertical slider as a column of horizontal ticks, one per integer from minValue to
 * maxValue, and shows a rounded value label while it is touched. Touch input is clamped to
 * getValueRect and turned into a value by updateValueFromPoint, and valueToPoint maps a value back
 * to a position. The overridden invalidate() rebuilds every paint and path from shared state
 * (value, touchPoint, on, activeTrackWidth, progressAlpha), so onDraw only strokes what it
 * prepared. One shared ValueAnimator animates the tick length between the resting and focus
 * widths. setActiveState starts that animation on touch down and runs the reverse one second after
 * release.
 */
package app.animation2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.navigation.args.R
import app.ui2.dpToPx
import app.ui2.spToPx18
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class ValueSlider2(context: Context) : View(context) {
    companion object {
        /**
         * Inner spacing of the value label on every side; the label is 2 * LABEL_PADDING +
         * textSize tall.
         */
        val LABEL_PADDING = dpToPx(15f)
        val LABEL_MARGIN = dpToPx(8f)
    }
    /**
     * Rebuilt by invalidate(): trackPath holds the ticks outside the progress, valuePath the ticks
     * inside it, and labelPath the pill plus a line to the track.
     */
    val trackPath = Path()
    val valuePath = Path()
    val labelPath = Path()
    val labelRect = RectF()

    val trackPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = resources.getColor(R.color.slider_track_color, null)
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    val valuePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = resources.getColor(R.color.slider_progress_color, null)
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    val textPaint = Paint().apply {
        color = resources.getColor(R.color.slider_text_color, null)
        isAntiAlias = true
        typeface = Typeface.DEFAULT_BOLD
        textSize = spToPx18()
        textAlign = Paint.Align.CENTER
    }
    val labelPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        color = resources.getColor(R.color.slider_highlight_background_color, null)
    }
    /**
     * Stroked in place of valuePaint by onDraw when the view is disabled; invalidate() sets its
     * color from valueColorDisabled.
     */
    val disabledValuePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = resources.getColor(R.color.slider_track_color, null)
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    // Written directly during construction so that the setters' invalidate() does not run
    // before all colors have been loaded.
    private var _strokeWidth = dpToPx(2f)
    private var _trackWidthOn = dpToPx(24f)
    private var _trackWidthOff = dpToPx(4f)
    private var _trackWidthFocus = dpToPx(40f)
    private var _textSize = spToPx18()

    var strokeWidth: Float
        get() = _strokeWidth
        set(value) {
            _strokeWidth = value
            invalidate()
        }
    var trackWidthOn: Float
        get() = _trackWidthOn
        set(value) {
            _trackWidthOn = value
            invalidate()
        }
    var trackWidthOff: Float
        get() = _trackWidthOff
        set(value) {
            _trackWidthOff = value
            invalidate()
        }
    var trackWidthFocus: Float
        get() = _trackWidthFocus
        set(value) {
            _trackWidthFocus = value
            invalidate()
        }
    var textSize: Float
        get() = _textSize
        set(value) {
            _textSize = value
            invalidate()
        }

    /**
     * These two must differ, because (maxValue - minValue) is a divisor in invalidate(),
     * valueToPoint and getTouchableRect, and the last one uses integer division.
     */
    var minValue = 1
    var maxValue = 5
    /**
     * The init block sets this to 0 or 1. With the default minValue of 1, a value of 0 is out of
     * range and onDraw shows no label until setValue runs.
     */
    private var value = 0

    private lateinit var textColor: ColorStateList
    lateinit var valueColorOff: ColorStateList
        private set

    lateinit var valueColorOn: ColorStateList
        private set

    lateinit var valueColorDisabled: ColorStateList
        private set

    lateinit var trackColor: ColorStateList
        private set

    private var on = false
    var scaleInverted = false
    lateinit var typeface: Typeface
        private set

    /**
     * When true, setValue leaves touchPoint alone while a touch is in progress, so the label
     * follows the finger instead of snapping to ticks.
     */
    var disableUpdatesWhileInteracted = false
    /**
     * Ranges from 0 to 1 and comes from the animator's fraction; invalidate() scales the label and
     * text alpha by it.
     */
    var progressAlpha = 0f
    var dragging = false
    @JvmField
    var active = false
    /**
     * When true, touches count only inside a band around the current touchPoint (see
     * getTouchableRect).
     */
    var dragOnly = false

    init {
        context.theme.obtainStyledAttributes(
            null,
            app.navigation.args.R.styleable.Fields2, 0, 0
        ).apply {
            try {
                dragOnly = getBoolean(app.navigation.args.R.styleable.Fields2_sliderDragOnly, false)
                val resId = getResourceId(app.navigation.args.R.styleable.Fields2_sliderFontFamily, 0)
                // A resource id of 0 means the attribute is absent, so the bold default face is
                // used.
                typeface = (resId.takeIf { it != 0 }?.let { ResourcesCompat.getFont(context, it) })
                    ?: Typeface.DEFAULT_BOLD
                _textSize =
                    getDimension(app.navigation.args.R.styleable.Fields2_android_textSize, spToPx18())
                textColor = getColorStateList(app.navigation.args.R.styleable.Fields2_android_textColor) ?: ColorStateList.valueOf(resources.getColor(2131100660, null))
                valueColorOff = getColorStateList(app.navigation.args.R.styleable.Fields2_sliderTrackColorOff) ?: ColorStateList.valueOf(resources.getColor(2131099817, null))
                valueColorOn =
                    getColorStateList(app.navigation.args.R.styleable.Fields2_sliderProgressColor) ?: ColorStateList.valueOf(resources.getColor(R.color.slider_text_color, null))
                trackColor =
                    getColorStateList(app.navigation.args.R.styleable.Fields2_sliderTrackColor) ?: ColorStateList.valueOf(resources.getColor(R.color.slider_background_color, null))
                _strokeWidth =
                    getDimension(app.navigation.args.R.styleable.Fields2_sliderLineStrokeSize, dpToPx(2f))
                _trackWidthOn =
                    getDimension(app.navigation.args.R.styleable.Fields2_sliderPaddingActive, dpToPx(24f))
                _trackWidthOff = getDimension(
                    app.navigation.args.R.styleable.Fields2_sliderPaddingInactive,
                    dpToPx(4f)
                )
                _trackWidthFocus =
                    getDimension(app.navigation.args.R.styleable.Fields2_sliderPaddingFocused, dpToPx(40f))
                // The value read from XML is clamped to the range 0..1, whatever minValue and
                // maxValue are.
                value = getInt(app.navigation.args.R.styleable.Fields2_android_value, 1).coerceIn(0, 1)
                on = getBoolean(app.navigation.args.R.styleable.Fields2_on_off, false)
                valueColorDisabled =
                    getColorStateList(app.navigation.args.R.styleable.Fields2_sliderProgressColorDisabled)
                        ?: ColorStateList.valueOf(resources.getColor(R.color.slider_progress_color, null))
            } finally {
                recycle()
            }
        }
    }

    /**
     * Resolves the color list against the current drawable state, falling back to its default
     * color.
     */
    fun getTextColor() = textColor.getColorForState(drawableState, textColor.defaultColor)

    fun setTextColor(color: Int) {
        textColor = ColorStateList.valueOf(color)
        invalidate()
    }

    fun getValue() = value

    /**
     * Tick length while `on` is set. It is written only by the animator's update listener and
     * starts at 4dp.
     */
    var activeTrackWidth = dpToPx(4f)

    /**
     * Runs on every redraw request, so paints and paths always reflect the latest state before
     * onDraw.
     */
    override fun invalidate() {
        super.invalidate()
        // Example: progressAlpha 0.5 gives round(127.5) = 128.
        val alpha = (255 * progressAlpha).roundToInt()
        trackPaint.color =
            trackColor.getColorForState(drawableState, trackColor.defaultColor)
        trackPaint.strokeWidth = strokeWidth
        val valueColor = if (on) valueColorOn else valueColorOff
        valuePaint.color =
            valueColor.getColorForState(drawableState, valueColor.defaultColor)
        valuePaint.strokeWidth = strokeWidth
        disabledValuePaint.strokeWidth = strokeWidth
        disabledValuePaint.color =
            valueColorDisabled.getColorForState(drawableState, valueColorDisabled.defaultColor)
        labelPaint.alpha = alpha
        labelPaint.strokeWidth = strokeWidth
        textPaint.color =
            textColor.getColorForState(drawableState, textColor.defaultColor)
        textPaint.typeface = typeface
        textPaint.textSize = textSize
        textPaint.alpha = alpha

        val range = getValueRect()

        // Spacing between ticks. For example, a 400px range with minValue 1 and maxValue 5 gives
        // 100px, with ticks at offsets 0, 100, 200, 300 and 400.
        val valueHeight = range.height() / (maxValue - minValue)

        // The live touch position wins, then the current value's tick, then the view's bottom edge
        // when the value rect has no area yet.
        val progressY = (touchPoint?.y ?: valueToPoint(getValue())?.y ?: height.toFloat())
        // Ticks run inward from the end edge, by activeTrackWidth when on and by trackWidthOff
        // otherwise. In RTL they start at the left edge and grow rightward.
        val trackStartX = when (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            true -> range.left + (if (on) activeTrackWidth else trackWidthOff)
            else -> range.right - (if (on) activeTrackWidth else trackWidthOff)
        }
        val trackEndX = when (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            true -> range.left
            else -> range.right
        }

        trackPath.reset()
        valuePath.reset()

        // Walks maxValue - minValue + 1 ticks from the top. Example, not inverted with progressY
        // 200: ticks at 0, 100 and 200 go to valuePath, and ticks at 300 and 400 go to trackPath.
        var yP = range.top
        for (i in 0..(maxValue - minValue)) {
            when {
                yP < progressY && scaleInverted -> {
                    trackPath.moveTo(trackStartX, yP)
                    trackPath.lineTo(trackEndX, yP)
                }
                // Ticks at or above progressY are progress when the scale is not inverted. Ticks at or
                // below progressY are progress when it is inverted.
                yP <= progressY && !scaleInverted || yP >= progressY && scaleInverted -> {
                    valuePath.moveTo(trackStartX, yP)
                    valuePath.lineTo(trackEndX, yP)
                }
                yP >= progressY && !scaleInverted -> {
                    trackPath.moveTo(trackStartX, yP)
                    trackPath.lineTo(trackEndX, yP)
                }
            }
            yP += valueHeight
        }
        // The label is sized from the fixed text "100%", not from the digits shown, so its size
        // stays the same as the value changes.
        val valueStr = "100%"
        val w = textPaint.measureText(valueStr) + LABEL_PADDING * 2
        val h = LABEL_PADDING * 2 + textSize
        // Half of the shorter side gives fully round ends, making the label a pill shape.
        val radius = (min(w * 0.5f, h * 0.5f))
        // The label sits beside the ticks, on the side away from trackEndX, separated by
        // LABEL_MARGIN.
        val labelStartX = when (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            true  -> trackStartX + LABEL_MARGIN
            else -> trackStartX - (LABEL_MARGIN + w)
        }

        labelRect.set(0f, 0f, w, h)
        // The label is vertically centred on the current progress position.
        labelRect.offsetTo(labelStartX, progressY - (h * 0.5f))

        labelPath.reset()
        labelPath.addRoundRect(labelRect, radius, radius, Path.Direction.CW)

        // Adds a connector from the label's start edge to the track end at progressY, stroked with
        // the label paint.
        labelPath.moveTo(labelStartX, progressY)
        labelPath.lineTo(trackEndX, progressY)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(trackPath, trackPaint)
        canvas.drawPath(valuePath, if (isEnabled) valuePaint else disabledValuePaint)
        // The label is drawn only while touched or animating, and only for a value inside
        // minValue..maxValue.
        if (active || animating) {
            if (getValue() in minValue..maxValue) {
                val valueStr = getValue().toString()
                // Centre the text vertically inside the label
                val textY = labelRect.centerY() - (textPaint.ascent() + textPaint.descent()) * 0.5f
                canvas.drawPath(labelPath, labelPaint)
                canvas.drawText(valueStr, labelRect.centerX(), textY, textPaint)
            }
        }
    }

    @JvmField
    var activeStateChangeListener: ((Boolean) -> Unit)? = null
    var onStateChangeListener: ((Boolean) -> Unit)? = null
    var valueChangeListener: ((Int) -> Unit)? = null

    /**
     * Insets the top and bottom by half the label height so a label centred on the first or last
     * tick stays inside the view. The bottom also gives up strokeWidth.
     */
    private fun getValueRect(): RectF {
        val labelLineStroke = LABEL_PADDING * 2 + textSize
        val labelH = labelLineStroke * 0.5f
        return RectF(paddingLeft.toFloat(),
            paddingTop.toFloat() + labelH,
            width.toFloat() - paddingRight,
            height.toFloat() - paddingBottom - labelH - strokeWidth)
    }

    /**
     * Covers the full width. With dragOnly and a touchPoint, it covers height / (maxValue -
     * minValue) above and below the point; for example, height 500 with range 4 gives 125px each
     * way.
     */
    private fun getTouchableRect(): RectF {
        val y1 = if (dragOnly) touchPoint?.y?.minus(height / (maxValue - minValue)) ?: paddingTop.toFloat() else paddingTop.toFloat()
        val y2 = if (dragOnly) touchPoint?.y?.plus(height / (maxValue - minValue)) ?: height - paddingBottom.toFloat() else height - paddingBottom.toFloat()
        return RectF(
            0f,
            y1,
            width.toFloat(),
            y2
        )
    }

    private var touchStarted = false
    var touchPoint: PointF? = null
    var activeStateJob: Job? = null
    @JvmField
    var animating = false
    @JvmField
    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener { va ->
            progressAlpha = va.animatedFraction
            activeTrackWidth = va.animatedValue as Float
            invalidate()
        }
    }

    /**
     * Cancelling the pending job first means a new touch within the one-second delay keeps the
     * view active. activeStateChangeListener is called only when activating.
     */
    private fun setActiveState(active: Boolean) {
        activeStateJob?.cancel()
        if (active == this.active) return
        if (active) {
            // Grows the ticks from their resting length to the focus length.
            val startWidth = if (on) trackWidthOn else trackWidthOff
            val endWidth = trackWidthFocus
            this.active = true
            animating = true

            animator.setFloatValues(startWidth, endWidth)
            animator.start()

            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })

            (activeStateChangeListener)?.invoke(this.active)
        } else {
            // The delay runs on Dispatchers.Default. The flags and the animator calls are switched
            // to Dispatchers.Main, where touch handling and drawing read them and ValueAnimator runs.
            activeStateJob = CoroutineScope(Dispatchers.Default).launch {
                delay(1000.toLong())
                withContext(Dispatchers.Main) {
                    this@ValueSlider2.active = false
                    animating = true
                    // Shrinks back from whatever length the ticks have reached to the resting
                    // length for the current on state.
                    val startWidth = activeTrackWidth
                    val endWidth = if (on) trackWidthOn else trackWidthOff
                    animator.cancel()

                    animator.setFloatValues(startWidth, endWidth)
                    animator.start()
                    animator.removeAllListeners()
                    animating = false
                }
            }
        }
    }

    /**
     * Without an exact width, the view asks for room for the label, both paddings, the margin and
     * the widest (focus) tick.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth =
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                val valueStr = "100%"
                val w = textPaint.measureText(valueStr) + LABEL_PADDING * 2 + paddingStart.toFloat() + paddingEnd
                val width = w + LABEL_MARGIN + trackWidthFocus
                MeasureSpec.makeMeasureSpec(width.roundToInt(), MeasureSpec.EXACTLY)
            } else {
                widthMeasureSpec
            }
        super.onMeasure(measuredWidth, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // valueToPoint returns null while the value rect is empty, so the position is recomputed
        // once the real size is known.
        touchPoint = valueToPoint(value)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches pass to the default handling when the view is disabled or nobody listens for
        // values.
        if (!isEnabled || valueChangeListener == null) return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pointerId = event.getPointerId(event.actionIndex)

                val sp = getPointerPoint(event)

                val p = sp?.takeIf { isInTouchableArea(it) }

                // A press outside the touchable area is consumed but changes nothing.
                val newPoint = p ?: return true
                touchStarted = true
                dragging = true
                touchPoint = clampToValueRect(newPoint)
                // Keeps scrolling parents from taking over the gesture while dragging.
                parent.requestDisallowInterceptTouchEvent(dragging)
                // The finger position is clamped first. updateValueFromPoint then snaps it to the
                // nearest value and reports it.
                updateValueFromPoint(touchPoint)
                valueChangeListener?.invoke(getValue())
                setActiveState(true)
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val ptrIndex = event.findPointerIndex(pointerId)

                val newPoint = getPointerPoint(event) ?: return true
                // Moves are ignored unless a drag started inside the touchable area.
                val p = newPoint.takeIf { dragging } ?: return true
                touchPoint = clampToValueRect(p)
                updateValueFromPoint(touchPoint)
                valueChangeListener?.invoke(getValue())
                invalidate()
                return true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Acts only when the lifted pointer is the tracked one. It then switches to the
                // pointer at index 1 or 0, whichever is not the lifted one.
                val ptrId = event.actionIndex.takeIf { event.getPointerId(event.actionIndex) == pointerId }
                    ?: return true

                pointerId = if (ptrId == 0) event.getPointerId(1) else event.getPointerId(0)

                val sp = getPointerPoint(event)

                val p = sp?.takeIf { isInTouchableArea(it) } ?: return true
                touchPoint = clampToValueRect(p)
                updateValueFromPoint(touchPoint)
                valueChangeListener?.invoke(getValue())
                invalidate()
                return true
            }
            // Releases the parent, schedules the delayed deactivation, snaps touchPoint back to
            // the value's tick and forgets the pointer.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(dragging)
                setActiveState(false)
                performClick()
                touchStarted = false
                touchPoint = valueToPoint(getValue())
                invalidate()
                pointerId = MotionEvent.INVALID_POINTER_ID
                return true
            }
        }
        return true
    }

    /**
     * Clamps each coordinate into the value rect, so drags past either end select minValue or
     * maxValue.
     */
    fun clampToValueRect(xy: PointF): PointF {
        val range = getValueRect()
        return PointF(min(max(xy.x, range.left), range.right), min(max(xy.y, range.top), range.bottom))
    }

    /**
     * Example: range top 100, height 400, y 350 gives progress 0.625, so with minValue 1 and
     * maxValue 5 the value is 1 + round(2.5) = 4. Inverted, it is 1 + round(1.5) = 3.
     */
    fun updateValueFromPoint(p: PointF?) {
        val y = p?.y ?: return
        val range = getValueRect()
        val progress = (y - range.top) / range.height()
        val newValue = when (scaleInverted) {
            true -> minValue + ((1f - progress) * (maxValue - minValue)).roundToInt()
            else -> minValue + (progress * (maxValue - minValue)).roundToInt()
        }
        setValue(v = newValue)
    }

    /**
     * Values outside the range are clamped; for example, 9 with maxValue 5 becomes 5.
     */
    fun setValue(v: Int) {
        val newV = v.coerceAtLeast(minValue).coerceAtMost(maxValue)
        value = newV
        // During a touch with this flag set, touchPoint keeps the raw finger position. Otherwise
        // touchPoint snaps to the value's tick.
        if (disableUpdatesWhileInteracted) {
            if (!touchStarted) {
                touchPoint = valueToPoint(value)
                invalidate()
            }
        } else {
            touchPoint = valueToPoint(value)
            invalidate()
        }
    }

    /**
     * The inverse of updateValueFromPoint. minValue sits at the top unless scaleInverted, and x is
     * always the rect's centre. Returns null before layout.
     */
    fun valueToPoint(value: Int): PointF? {
        val range = getValueRect().takeIf { !it.isEmpty } ?: return null
        val progress = when (scaleInverted) {
            true -> (maxValue - value) / (maxValue - minValue).toFloat()
            else -> (value - minValue) / (maxValue - minValue).toFloat()
        }
        val x = range.centerX()
        val y = range.top + range.height() * progress
        return PointF(x, y)
    }

    /**
     * Both bounds are inclusive.
     */
    fun isInTouchableArea(touchPoint: PointF): Boolean {
        val rect = getTouchableRect()
        return touchPoint.x.takeIf { it in rect.left..rect.right } != null && touchPoint.y.takeIf { it in rect.top..rect.bottom } != null
    }

    var pointerId = MotionEvent.INVALID_POINTER_ID

    /**
     * Uses the tracked pointer when it is present in the event. Otherwise it falls back to the
     * pointer that caused the action.
     */
    fun getPointerPoint(event: MotionEvent): PointF? {
        val pid = event.findPointerIndex(pointerId)
            .takeIf { it != -1 }
            ?: event.actionIndex.takeIf { it != -1 }
            ?: return null
        val x = event.getX(pid)
        val y = event.getY(pid)
        return PointF(x, y)
    }

    /**
     * Rebuilds paints and paths after the click so they match the current drawable state.
     */
    override fun performClick(): Boolean {
        val result = super.performClick()
        invalidate()
        return result
    }

    /**
     * Setting the same state again does nothing. While the view is not active, the ticks animate
     * from the old state's length to the new state's length; while active, the focus animation
     * keeps control of the length.
     */
    fun setOn(newValue: Boolean) {
        if (newValue == this.on) return
        if (!active) {
            val (fstartWidth, fwidth) = if (on) Pair(trackWidthOn, trackWidthOff) else Pair(trackWidthOff, trackWidthOn)

            animator.setFloatValues(fstartWidth, fwidth)
            animator.start()
        }
        this.on = newValue
        onStateChangeListener?.invoke(newValue)
    }
}
