/*
 * A vertical slider view that maps a touch's vertical position to a value between minValue and 1.
 * It draws the value as a column of notch lines split at the thumb and shows a percentage bubble
 * while focused. Touches go through onTouchEvent into updateValueFromPoint and the value setter,
 * which clamps the value and recomputes thumbPoint. Every change ends in invalidate, which is
 * overridden to rebuild all paints and paths, so onDraw only strokes what invalidate prepared. One
 * valueAnimator drives the track width and bubble alpha for both the on/off switch and focus, and
 * setActiveState leaves focus through a delayed coroutine a second after the finger lifts.
 */
package app.animation2

import android.animation.ValueAnimator
import android.annotation.SuppressLint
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
import com.selravik.system2.R.styleable as Attributes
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

/**
 * The lint check is suppressed because up and cancel both call performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class ValueSlider constructor(context: Context) : View(context) {
    /**
     * Receives the clamped value on each touch-driven change; while it is null the view ignores
     * touches and defers to View's own handling.
     */
    var valueChangeListener: ((Float) -> Unit)? = null

    /**
     * Called with the new state after setOn changes it, and never for a repeated state.
     */
    var onStateChangeListener: ((Boolean) -> Unit)? = null
    /**
     * Called with true from setActiveState when focus begins.
     */
    var activeStateChangeListener: ((Boolean) -> Unit)? = null
    /**
     * Id of the pointer driving the drag; it is reset to INVALID_POINTER_ID on up or cancel.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * Thumb position in view pixels; it stays null until valueRect has a size, and invalidate then
     * falls back to valueToPoint or the view height.
     */
    private var thumbPoint: PointF? = null
    private var dragging = false
    /**
     * True from touch-down until the delayed exit runs; while it is true, setOn switches state
     * without animating, and the bubble is drawn.
     */
    @JvmField var focusing = false
    /**
     * Set while a focus animation runs and cleared by ToggleAnimationListener when it ends; onDraw
     * keeps the bubble visible meanwhile.
     */
    var animating = false
    /**
     * Pending focus-exit coroutine, cancelled at the start of each setActiveState call.
     */
    private var activeJob: Job? = null
    /**
     * Animated track width, used only while the slider is on.
     */
    private var activeTrackWidth = 0f
    private var _strokeWidth = dpToPx(2f)
    /**
     * Each appearance setter redraws, because invalidate copies these values onto the paints.
     */
    var strokeWidth: Float
        get() = _strokeWidth
        set(value) {
            _strokeWidth = value
            invalidate()
        }
    private var _textSize = spToPx18()
    var textSize: Float
        get() = _textSize
        set(value) {
            _textSize = value
            invalidate()
        }
    private var _trackWidthOn = dpToPx(24f)
    var trackWidthOn: Float
        get() = _trackWidthOn
        set(value) {
            _trackWidthOn = value
            invalidate()
        }
    private var _trackWidthOff = dpToPx(4f)
    var trackWidthOff: Float
        get() = _trackWidthOff
        set(value) {
            _trackWidthOff = value
            invalidate()
        }
    private var _trackWidthFocus = dpToPx(40f)
    var trackWidthFocus: Float
        get() = _trackWidthFocus
        set(value) {
            _trackWidthFocus = value
            invalidate()
        }
    /**
     * Flips the mapping so that value 0 sits at the bottom of valueRect instead of the top.
     */
    var scaleInverted = false

    /**
     * Restricts touches to a band around the thumb; see touchableRect.
     */
    var dragOnly = false

    /**
     * Bubble and text opacity from 0 to 1, copied from the animator's fraction.
     */
    var alphaFraction = 0f
    /**
     * Each frame stores the width and fraction, then rebuilds the drawing; halfway through,
     * alphaFraction is 0.5, so invalidate sets the bubble alpha to 128.
     */
    @JvmField val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener {
            activeTrackWidth = it.animatedValue as Float
            alphaFraction = it.animatedFraction
            invalidate()
        }
    }

    /**
     * Kind 0 makes the listener clear animating when the animation ends.
     */
    private val toggleAnimationListener = ToggleAnimationListener(this, 0)

    /**
     * Lower bound applied by the value setter; the attribute read in init clamps only to 0..1.
     */
    var minValue = 0f
    /**
     * Reused and reset in each invalidate rather than allocated per draw.
     */
    private val trackPath = Path()
    private val offTrackPath = Path()
    private val bubblePath = Path()
    private val bubbleRect = RectF()
    private val trackPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        color = resources.getColor(2131099818, null)
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    private val valuePaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        color = resources.getColor(2131100647, null)
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    private val textPaint: Paint = Paint().apply {
        color = resources.getColor(2131100656, null)
        isAntiAlias = true
        typeface = Typeface.DEFAULT_BOLD
        textSize = spToPx18()
        textAlign = Paint.Align.CENTER
    }
    private val bubblePaint: Paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        color = resources.getColor(2131100641, null)
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    /**
     * Replaces valuePaint for the value-side notches while the view is disabled.
     */
    private val disabledValuePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = resources.getColor(2131099818, null)
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    /**
     * Assigned in init; invalidate reads them, so they must be set before invalidate first runs.
     */
    private lateinit var _valueColorOn: ColorStateList
    private lateinit var _valueColorOff: ColorStateList
    private lateinit var _trackColor: ColorStateList
    private lateinit var _textColor: ColorStateList
    private lateinit var _valueColorDisabled: ColorStateList
    private lateinit var _typeface: Typeface
    var textColor: Int
        get() = _textColor.getColorForState(drawableState, _textColor.defaultColor)
        set(value) {
            _textColor = ColorStateList.valueOf(value)
            invalidate()
        }
    private var _value = 1f
    var value: Float
        get() = _value
        set(value) {
            // With minValue 0.1, setting 0.05 stores 0.1 and setting 1.3 stores 1; the thumb is
            // then rebuilt from the stored value, so a clamped value also moves the thumb.
            _value = min(max(minValue, value), 1f)
            thumbPoint = valueToPoint(this.value)
            invalidate()
        }
    private var on = false
    /**
     * Does nothing when the state is unchanged. Outside focus it animates from the current state's
     * width to the new one, so off to on runs trackWidthOff to trackWidthOn. While focused, only
     * the flag changes.
     */
    fun setOn(value: Boolean) {
        if (value == on) return
        if (!focusing) {
            valueAnimator.setFloatValues(if (on) trackWidthOn else trackWidthOff, if (on) trackWidthOff else trackWidthOn)
            valueAnimator.start()
        }
        this.on = value
        invalidate()
        onStateChangeListener?.invoke(value)
    }

    /**
     * When true, touches are ignored while the slider is off.
     */
    private var interactiveWhenOn = false

    /**
     * With a null AttributeSet, values come from the theme only, and each missing entry falls back
     * to the default beside it; recycle runs even if a read throws.
     */
    init {
        // Starts at the off width even if the attributes turn the slider on, so such a slider
        // keeps the thin width until its first animation.
        activeTrackWidth = trackWidthOff
        context.theme.obtainStyledAttributes(null, Attributes.valueSlider, 0, 0).apply {
            try {
                dragOnly = getBoolean(3, false)
                val font = getResourceId(2, 0)
                _typeface = (if (font != 0) ResourcesCompat.getFont(context, font) else null)
                    ?: Typeface.DEFAULT_BOLD
                _textSize = getDimension(0, spToPx18())
                _textColor = getColorStateList(1)
                    ?: ColorStateList.valueOf(resources.getColor(2131100660, null))
                _valueColorOn = getColorStateList(11)
                    ?: ColorStateList.valueOf(resources.getColor(2131100656, null))
                _valueColorOff = getColorStateList(10)
                    ?: ColorStateList.valueOf(resources.getColor(2131099817, null))
                _valueColorDisabled = getColorStateList(9)
                    ?: ColorStateList.valueOf(resources.getColor(2131099818, null))
                _strokeWidth = getDimension(6, dpToPx(2f))
                _trackWidthOn = getDimension(14, dpToPx(24f))
                _trackWidthOff = getDimension(13, dpToPx(4f))
                _trackWidthFocus = getDimension(12, dpToPx(40f))
                // minValue is still 0 here, so this clamp matches the setter's.
                _value = max(0f, min(getFloat(8, 1f), 1f))
                on = getBoolean(5, false)
                interactiveWhenOn = getBoolean(4, false)
                _trackColor = getColorStateList(7) ?: ColorStateList.valueOf(resources.getColor(2131100638, null))
            } finally {
                recycle()
            }

        }
    }

    /**
     * Always spans the full width. With dragOnly and a known thumb, it covers height/32 (integer
     * division) either side of the thumb, which is ±20 px in a 640 px view; otherwise it spans the
     * height inside the vertical padding.
     */
    private val touchableRect: RectF
        get() = RectF(0f, if (thumbPoint != null && dragOnly) thumbPoint!!.y - height / 32 else paddingTop.toFloat(), width.toFloat(), if (thumbPoint != null && dragOnly) thumbPoint!!.y + height / 32 else height - paddingBottom.toFloat())

    private val valueRect: RectF
        get() {
            // This is half the bubble height, so a bubble centred on the thumb stays inside the
            // view at both ends; for example, labelPadding 30 and textSize 36 give 48.
            val paddingY = ((labelPadding * 2 + textSize) * 0.5f)
            // The bottom also leaves room for the stroke width.
            return RectF(paddingLeft.toFloat(), paddingTop + paddingY, width - paddingRight.toFloat(), height - paddingBottom - paddingY - strokeWidth)
        }

    private fun setActiveState(focus: Boolean) {
        // Cancelling first lets a touch-down during the exit delay drop the pending exit; focusing
        // is still true then, so the call returns and focus stays.
        activeJob?.cancel()
        if (focus == focusing) return
        if (focus) {
            val startWidth = if (on) trackWidthOn else trackWidthOff
            val endWidth = trackWidthFocus
            focusing = true
            animating = true
            valueAnimator.setFloatValues(startWidth, endWidth)
            valueAnimator.start()
            // Removing before adding keeps the listener attached once, however often focus starts.
            valueAnimator.removeListener(toggleAnimationListener)
            valueAnimator.addListener(toggleAnimationListener)
            activeStateChangeListener?.invoke(focusing)
        } else {
            // The delay, the flag updates and the reverse animation all run on the main thread.
            activeJob = CoroutineScope(Dispatchers.Main).launch {
                // Focus ends one second after the last up or cancel.
                delay(1000)
                focusing = false
                animating = true
                withContext(Dispatchers.Main) {
                    ReverseAnimationCoroutine(this@ValueSlider, null).invoke(this, null)
                }
            }
        }
    }

    fun updateValueFromPoint(thumbPoint: PointF?) {
        // Maps y to a fraction of valueRect. Top 48, height 400 and y 148 give 0.25, or 0.75 when
        // inverted; the setter then clamps the value and repositions the thumb.
        if (thumbPoint == null) return
        val y = thumbPoint.y
        val rect = valueRect
        var value = (y - rect.top) / rect.height()
        if (scaleInverted) {
            value = 1f - value
        }
        this.value = value
    }

    fun findPointerPoint(event: MotionEvent): PointF? {
        // Falls back to the action's pointer when the tracked id is absent from this event, such
        // as after a reset.
        var pointer = event.findPointerIndex(activePointerId)
        if (pointer == -1) {
            pointer = event.actionIndex
        }
        if (pointer == -1) {
            // Return null when pointerId is missing entirely
            return null
        }
        return PointF(event.getX(pointer), event.getY(pointer))
    }

    fun valueToPoint(value: Float): PointF? {
        val rect = valueRect
        // The rect is empty before layout, so callers get null and thumbPoint stays unset until
        // onSizeChanged.
        if (rect.isEmpty) {
            return null
        }
        val fraction = if (scaleInverted) 1f - value else value
        val x = rect.centerX()
        val y = rect.top + fraction * rect.height()
        return PointF(x, y)
    }

    fun isInTouchableRect(point: PointF): Boolean {
        val rect = touchableRect
        return point.x >= rect.left && point.x <= rect.right && point.y >= rect.top && point.y <= rect.bottom
    }

    /**
     * A drag past the track's ends maps to the end values instead of leaving 0..1.
     */
    fun clampToValueRect(point: PointF): PointF {
        val rect = valueRect
        val clampedX = min(max(point.x, rect.left), rect.right)
        val clampedY = min(max(point.y, rect.top), rect.bottom)
        return PointF(clampedX, clampedY)
    }

    override fun performClick(): Boolean {
        // super runs any click listener and sends the accessibility click event.
        val ret = super.performClick()
        invalidate()
        return ret
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // && binds tighter than ||, so the last test reads as interactiveWhenOn and not on.
        if (!isEnabled || valueChangeListener == null || interactiveWhenOn && !on) return super.onTouchEvent(ev)
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(ev.actionIndex)
                val point = findPointerPoint(ev)

                // A touch outside the touchable area starts no drag, but the event is still
                // consumed.
                if (point != null && isInTouchableRect(point)) {
                    dragging = true
                    thumbPoint = clampToValueRect(point)
                    // Keeps scrolling parents from taking the gesture while dragging.
                    parent.requestDisallowInterceptTouchEvent(dragging)
                    updateValueFromPoint(thumbPoint)
                    valueChangeListener?.invoke(this.value)
                    setActiveState(true)
                    invalidate()
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {}

            MotionEvent.ACTION_MOVE -> {
                val _pointerIndex = ev.findPointerIndex(activePointerId)
                // With no point, the move is consumed without changes.
                val point = findPointerPoint(ev) ?: return true
                if (dragging) {
                    thumbPoint = clampToValueRect(point)
                    updateValueFromPoint(thumbPoint)
                    valueChangeListener?.invoke(this.value)
                    invalidate()
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Acts only when the lifted pointer is the one driving the drag; the lift of any
                // other pointer is just consumed.
                val actionIndex = ev.actionIndex.takeIf { ev.getPointerId(it) == activePointerId }
                if (actionIndex != null) {
                    // Pointer is going up.
                    activePointerId = ev.getPointerId(if (actionIndex == 0) 1 else 0)
                    val point = findPointerPoint(ev) ?: return true
                    // The drag continues with the other of the first two pointers, and the thumb
                    // jumps to it if it lies in the touchable area.
                    if (isInTouchableRect(point)) {
                        this.thumbPoint = clampToValueRect(point)
                        updateValueFromPoint(this.thumbPoint)
                        valueChangeListener?.invoke(this.value)
                        invalidate()
                    }
                    return true
                }
            }

            // Cancel and up are handled alike: the parent may intercept again, the focus exit is
            // scheduled and a click is reported.
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(dragging)
                setActiveState(false)
                performClick()
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }

            MotionEvent.ACTION_UP -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(dragging)
                setActiveState(false)
                performClick()
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }
        }
        return true
    }

    /*
    ===============================================================================================
    Drawing
    ===============================================================================================
    */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When the width isn't fixed, the view asks for exactly enough room for the bubble, its
        // gap, the padding and the fully focused track; the height spec passes through unchanged.
        val newWidthSpec =
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                val width = (2 * labelPadding + textPaint.measureText("100%") + labelSpacing
                    + paddingStart + paddingEnd + trackWidthFocus)
                MeasureSpec.makeMeasureSpec((width).roundToInt(), MeasureSpec.EXACTLY)
            } else {
                widthMeasureSpec
            }
        super.onMeasure(newWidthSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // valueRect depends on the size, so the thumb is recomputed here; before layout,
        // valueToPoint returns null.
        thumbPoint = valueToPoint(value)
        invalidate()
    }

    /**
     * Rebuilds paints and geometry on every call; drawing happens later, so the paths are ready by
     * the time onDraw runs.
     */
    override fun invalidate() {
        super.invalidate()
        // Bubble and text share the animator's fraction as their alpha.
        val a = (alphaFraction * 255).roundToInt()
        with(trackPaint) {
            color = _trackColor.getColorForState(drawableState, _trackColor.defaultColor)
            strokeWidth = this@ValueSlider.strokeWidth
        }
        with(valuePaint) {
            val valueColor = if (on) _valueColorOn else _valueColorOff
            color = valueColor.getColorForState(drawableState, valueColor.defaultColor)
            strokeWidth = this@ValueSlider.strokeWidth
        }
        with(bubblePaint) {
            alpha = a
            strokeWidth = this@ValueSlider.strokeWidth
        }
        with(textPaint) {
            color = _textColor.getColorForState(drawableState, _textColor.defaultColor)
            typeface = this@ValueSlider._typeface
            textSize = this@ValueSlider.textSize
            alpha = a
        }
        with(disabledValuePaint) {
            color = _valueColorDisabled.getColorForState(drawableState, _valueColorDisabled.defaultColor)
            strokeWidth = this@ValueSlider.strokeWidth
        }

        val rect = valueRect
        val step = rect.height() / 32
        // Uses the thumb's y, else the value's point, else the bottom edge before layout.
        val y = thumbPoint?.y ?: valueToPoint(value)?.y ?: height.toFloat()
        // A slider that is off keeps the thin width even while the animator runs.
        val trackWidth = if (on) activeTrackWidth else trackWidthOff
        // Notches span trackWidth in from the right edge, or from the left in RTL; lineX is their
        // inner end.
        val (lineX, textX) = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            rect.left + trackWidth to rect.left
        } else {
            rect.right - trackWidth to rect.right
        }
        trackPath.reset()
        offTrackPath.reset()
        // Notches on the value's side of the thumb go to offTrackPath, the rest to trackPath.
        var t = rect.top
        // The range is inclusive, giving 33 notches from top to bottom. With height 320 (step 10),
        // not inverted and y 80, the nine notches at 0 to 80 go to offTrackPath and the other 24
        // to trackPath. A notch exactly at y goes to offTrackPath in both modes.
        for (i in 0.._notches_) {
            when {
                t < y && scaleInverted -> {
                    trackPath.moveTo(lineX, t)
                    trackPath.lineTo(textX, t)
                }
                t > y && !scaleInverted -> {
                    trackPath.moveTo(lineX, t)
                    trackPath.lineTo(textX, t)
                }
                else -> {
                    offTrackPath.moveTo(lineX, t)
                    offTrackPath.lineTo(textX, t)
                }
            }
            t += step
        }

        val textWidth = textPaint.measureText("100%") + 2 * labelPadding
        val textHeight = textSize + 2 * labelPadding
        val bubbleWidth = textWidth
        // Using the smaller half-side as the radius gives the bubble pill-shaped ends.
        val radius = min(bubbleWidth * 0.5f, textHeight * 0.5f)
        // The bubble sits labelSpacing beyond the notches' inner end, on the side away from the
        // edge.
        val leftX = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            lineX + labelSpacing
        } else {
            lineX - labelSpacing - bubbleWidth
        }
        bubbleRect.set(0f, 0f, bubbleWidth, textHeight)
        bubbleRect.offsetTo(leftX, y - textHeight * 0.5f)

        with(bubblePath) {
            reset()
            addRoundRect(bubbleRect, radius, radius, Path.Direction.CW)
            // A line at the thumb's height runs from leftX across to the track's outer edge.
            moveTo(leftX, y)
            lineTo(textX, y)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(trackPath, trackPaint)
        // Value-side notches switch to the disabled paint when the view is disabled.
        canvas.drawPath(offTrackPath, if (isEnabled) valuePaint else disabledValuePaint)
        // The bubble shows only while on and focused or animating; a value of 0.256 prints 26%.
        if (on && (focusing || animating)) {
            val text = "${(100 * value).roundToInt()}%"
            val centerX = bubbleRect.centerX()
            val centerY = bubbleRect.centerY()
            // ascent is negative, so subtracting half of ascent plus descent centres the glyphs
            // vertically in the bubble.
            val offsetY = centerY - (textPaint.ascent() + textPaint.descent()) * 0.5f
            canvas.drawPath(bubblePath, bubblePaint)
            canvas.drawText(text, centerX, offsetY, textPaint)
        }
    }

    companion object {
        /**
         * Number of steps between the top and bottom notch.
         */
        const val _notches_ = 32
        /**
         * Pixel sizes computed once when the companion is initialised and shared by all instances.
         */
        val labelPadding = dpToPx(15f)
        val labelSpacing = dpToPx(8f)

    }
}
