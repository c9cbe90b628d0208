/*
 * Draws a row of square input cells, one per field, each showing its typed character or an
 * underscore hint. The corner radius is read once from styled attributes when the view is built.
 * onDraw then lays out every cell from singleFieldWidth and the spacing, and paints the
 * background, the border, the character, a blinking cursor in the next empty cell and a highlight
 * chosen by highlightType. Every cell shape goes through drawField, which draws a rounded or a
 * plain rectangle depending on the radius.
 */
package ua.com.wl.presentation.views.custom.password_edit_text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import app.extensions.AttrIds
import app.core.common.extensions.dp
import app.core.common.presentation.views.custom.fields.BaseFieldView

class PasswordField(context: Context, attr: AttributeSet) :
    BaseFieldView(context, attr) {
    /**
     * Stays 0 unless the styled attribute supplies a dimension, and a value of 0 makes drawField
     * use plain rectangles.
     */
    private var cornerRadius: Float = DEFAULT_STATE.toFloat()
    /**
     * The cursor line is shortened by this amount plus the highlight thickness at both ends.
     */
    private val cursorInset = 18f.dp

    init {
        // DEFAULT_STATE (0) serves here as the attribute index, the default style attribute and
        // the default style resource.
        context.theme
            .obtainStyledAttributes(attr, AttrIds.passwordFieldAttrIds, DEFAULT_STATE, DEFAULT_STATE)
            .apply {
                // The finally block recycles the TypedArray even when reading the dimension
                // throws.
                try {
                    setCornerRadius(getDimension(DEFAULT_STATE, cornerRadius))
                } finally {
                    recycle()
                }
            }
    }

    override fun onDraw(canvas: Canvas?) {
        val length = numberOfFields
        if (length > 0) {
            for (i in 0 until length) {
                // Half the gap goes on each side of a cell, and -1 means no spacing was set, so
                // the default is used; for example, with width 100 and gap 20, cell 1 spans left
                // 110 to right 190.
                val padding =
                    (if (distanceInBetween == (-1f)) defaultDistanceInBetween else distanceInBetween) / 2
                val fieldStart = singleFieldWidth * i
                val left = fieldStart + padding
                val right = singleFieldWidth + fieldStart - padding
                // This is half the drawn width: it centres a square vertically, so in the example
                // above top and bottom sit 40 px from the middle.
                val square = (right - left) / 2
                val top = (height / 2) - square
                val bottom = (height / 2) + square
                // The text baseline is pushed below the vertical centre by the line thickness plus
                // a quarter of the text size.
                val baseline = lineThickness + ((bottom - top) / 2 + top) + textPaint.textSize / 4
                val currentChar = getCharAt(i)
                val centerHorizontal = left + square
                drawField(canvas, left, top, right, bottom, fieldBgPaint)
                // The border is drawn over the background; ALL_FIELDS swaps in the highlight paint
                // for every cell only while the view has focus.
                drawField(
                    canvas, left, top, right, bottom,
                    if (this.highlightType == HighlightType.ALL_FIELDS && this.hasFocus()) highlightPaint else fieldPaint
                )

                currentChar?.let {
                    canvas?.drawText(it.toString(), centerHorizontal, baseline, textPaint)
                }
                if (currentChar == null) {
                    canvas?.drawText("_", centerHorizontal, baseline, hintPaint)
                }

                // The cursor goes in the cell at index text length, which is the next one to fill.
                if (hasFocus() && i == (text?.length ?: 0) && showCursor) {
                    val cursorTop = top + highLightThickness + cursorInset
                    val cursorBottom = bottom - (highLightThickness + cursorInset)

                    val cursorPaint = highlightPaintCursor

                    // Visibility flips at most once every 500 ms, measured from lastBlinkTime.
                    if (System.currentTimeMillis() - lastBlinkTime > 500) {
                        cursorVisible = !cursorVisible
                        lastBlinkTime = System.currentTimeMillis()
                    }

                    if (cursorVisible) {
                        canvas?.drawLine(
                            centerHorizontal,
                            cursorTop,
                            centerHorizontal,
                            cursorBottom,
                            cursorPaint
                        )
                    }
                    // Schedules another draw, so the blink keeps running while this cell holds the
                    // cursor.
                    postInvalidateDelayed(blinkDelay)
                }

                val drawHighlight = {
                    drawField(canvas, left, top, right, bottom, highlightPaint)
                }

                // CURRENT_FIELD marks only the cursor cell and COMPLETED_FIELDS marks only the
                // filled cells, and both apply only with focus; the highlight is drawn after the
                // text, so it sits on top.
                if (hasFocus() && highlightType != HighlightType.NO_FIELDS && (
                            (highlightType == HighlightType.CURRENT_FIELD && i == (text?.length ?: 0)) ||
                                    (highlightType == HighlightType.COMPLETED_FIELDS && i < (text?.length
                                        ?: 0))
                            )
                ) {
                    drawHighlight()
                }
            }
        }
    }

    private fun setCornerRadius(value: Float) {
        this.cornerRadius = value
        invalidate()
    }

    @SuppressLint("ObsoleteSdkInt")
    fun drawField(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ) {
        // Any positive radius gives both corners the same x and y radius.
        if (cornerRadius > DEFAULT_STATE) {
            canvas?.drawRoundRect(
                left,
                top,
                right,
                bottom,
                cornerRadius,
                cornerRadius,
                paint
            )
        } else {
            canvas?.drawRect(
                left,
                top,
                right,
                bottom,
                paint
            )
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
