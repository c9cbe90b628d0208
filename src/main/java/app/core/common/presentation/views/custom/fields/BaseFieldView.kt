package app.core.common.presentation.views.custom.fields

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.core.common.extensions.dp
import ua.com.wl.presentation.views.custom.password_edit_text.HighlightType

/**
 * Edit text drawn as a row of [numberOfFields] character slots: subclasses draw each slot in
 * onDraw from the paints and sizes kept here. The text itself is not drawn by the edit text.
 */
abstract class BaseFieldView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    var numberOfFields: Int = DEFAULT_FIELDS
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            requestLayout()
        }

    /** Gap between slots; -1 means unset, and [defaultDistanceInBetween] is used. */
    var distanceInBetween: Float = -1f
    val defaultDistanceInBetween: Float = 8f.dp
    var singleFieldWidth: Int = 0
        private set
    var lineThickness: Float = 1f.dp
    var highLightThickness: Float = 2f.dp
    var highlightType: HighlightType = HighlightType.CURRENT_FIELD
    var showCursor: Boolean = true
    /** Blink phase of the drawn cursor (the edit text's own cursor stays hidden). */
    @get:JvmName("isBlinkCursorVisible")
    @set:JvmName("setBlinkCursorVisible")
    var cursorVisible: Boolean = false
    var lastBlinkTime: Long = 0L
    val blinkDelay: Long = 500L

    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = currentTextColor
        textSize = this@BaseFieldView.textSize
    }
    val hintPaint = Paint(textPaint).apply { color = Color.GRAY }
    val fieldBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    val fieldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = lineThickness
        color = Color.LTGRAY
    }
    val highlightPaint = Paint(fieldPaint).apply {
        strokeWidth = highLightThickness
        color = Color.DKGRAY
    }
    val highlightPaintCursor = Paint(highlightPaint)

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
        isCursorVisible = false
        background = null
        setTextColor(Color.TRANSPARENT)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        singleFieldWidth = if (numberOfFields > 0) w / numberOfFields else 0
    }

    /** The character typed into slot [index], or null while the slot is empty. */
    fun getCharAt(index: Int): Char? = text?.getOrNull(index)

    /** Fills the slots with a code read from an SMS and leaves the field. */
    fun changeFocusStateOnSmsCode(smsCode: String?) {
        if (smsCode.isNullOrEmpty()) return
        setText(smsCode)
        setSelection(text?.length ?: 0)
        clearFocus()
    }

    companion object {
        const val DEFAULT_FIELDS = 6
    }
}
