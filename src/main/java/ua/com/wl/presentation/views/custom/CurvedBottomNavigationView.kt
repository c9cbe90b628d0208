package ua.com.wl.presentation.views.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.extensions.AttrIds
import app.presentation.listeners.BottomNavItemSelectedListener
import app.presentation.listeners.SelectedItemClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import kotlin.math.atan
import kotlin.math.pow
import kotlin.math.sqrt

class CurvedBottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs, 0) {


    var cradleDrawable: MaterialShapeDrawable
    var cradleShape: CradleEdgeTreatment

    var cradleMargin = 0F
    var cradleRoundedCornerRadius = 0F
    var cradleVerticalOffset = 0F
    var cradleCornerRatio = 0F
    @JvmField
    var navigationItemListener: OnNavigationItemSelectedListener? = null
    @JvmField
    var fab: FloatingActionButton? = null


    @JvmField
    var resourceId = 0
    @JvmField
    var hasResourceId = false


    /**
     * Each attribute is read by its index into AttrIds.chipAttrIds. A missing attribute keeps the
     * field's initial 0.
     */
    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            AttrIds.chipAttrIds,
            0,
            0
        )

        resourceId = a.getResourceId(4, 0)
        // A resource id of 0 means the attribute was absent.
        if (resourceId != INITIAL_VALUE) {
            hasResourceId = true
        }

        cradleMargin = a.getDimension(
            3,
            cradleMargin
        )
        cradleRoundedCornerRadius = a.getDimension(
            0,
            cradleRoundedCornerRadius
        )
        cradleVerticalOffset = a.getDimension(
            2,
            cradleVerticalOffset
        )
        cradleCornerRatio = a.getDimension(
            1,
            cradleCornerRatio
        )
        a.recycle()

        // The shape is built only after the attributes are read, so it gets the themed values
        // rather than the zero defaults.
        cradleShape = CradleEdgeTreatment(
            cradleRoundedCornerRadius,
            cradleVerticalOffset,
            cradleCornerRatio
        ).apply { fabMargin = cradleMargin }

        cradleDrawable = MaterialShapeDrawable(
            ShapeAppearanceModel.builder().let {
                it.setTopEdge(cradleShape)
                it.build()
            }
        ).apply {
            elevation = 4F
            paintStyle = Paint.Style.FILL_AND_STROKE
            shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_DEFAULT
            initializeElevationOverlay(context)
        }

        // Keep the tint of a shape background the view already had
        var backgroundTint: ColorStateList? = null
        // The old background is read before it is replaced at the assignment below. Reversing that
        // order would always find the new drawable.
        if (background is MaterialShapeDrawable) {
            backgroundTint = (background as? MaterialShapeDrawable)?.let { it.fillColor }
        }
        if (backgroundTint != null) {
            cradleDrawable.setTintList(backgroundTint)
        }

        background = cradleDrawable

        // The built-in selection listener is set through super. The override below only stores the
        // caller's listener and never reaches the base class.
        super.setOnNavigationItemSelectedListener(
            BottomNavItemSelectedListener(this)
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * The FAB is looked up at layout time, when the parent and its dependents are known. The
     * lookup repeats on every layout until one is found, then the click listener is set only once.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (fab == null) {
            fab = findFabView()
            fab?.setOnClickListener(SelectedItemClickListener(this))
        }
    }

    /**
     * The caller's listener is kept in a field rather than installed, so the internal listener set
     * in init stays in place.
     */
    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        navigationItemListener = listener
    }

    private fun findFabView(): FloatingActionButton? {
        var result: View? = null
        (parent as? CoordinatorLayout)?.let {
            val childList = it.getDependents(this)
            result = childList?.firstOrNull { child ->
                child is FloatingActionButton
                        || child is ExtendedFloatingActionButton
            }
        }
        // If an ExtendedFloatingActionButton is the first matching dependent, this returns null
        // and the lookup is tried again on a later layout.
        return result.takeIf {
            it is FloatingActionButton
        } as? FloatingActionButton
    }

    inner class CradleEdgeTreatment(
        // Extra space between the FAB and the cutout
        var roundedCornerRadius: Float,
        // The vertical offset of the FAB center from the edge at full interpolation.
        var verticalOffset: Float,
        // Radius of the rounded corners beside the cutout, scaled by interpolation.
        var cornerRatio: Float
    ) : EdgeTreatment() {
        // Width of the FAB the cutout is made for; no cutout while it is 0.
        var fabMargin = 0F

        init {
            // Written as a negated check so that NaN is rejected along with negative values.
            if (!(verticalOffset >= 0)) {
                throw IllegalArgumentException("Cradle vertical offset must be positive")
            }
        }

        override fun getEdgePath(
            length: Float,
            center: Float,
            interpolation: Float,
            shapePath: ShapePath
        ) {
            // With no FAB width the edge is a single straight line across its full length.
            if (fabMargin == 0.0f) {
                shapePath.lineTo(length, 0f)
                return
            }
            // Radius of the cutout: half the FAB plus the space around it.
            val cutDistance = (roundedCornerRadius * 2 + fabMargin) / 2f

            // The cutout is centered on the edge.
            val cutoutCenterPosition = length / 2f + 0f
            // Distance from the FAB center to the edge, interpolated from the cutout radius
            // to the vertical offset.
            val cutoutSheetOffset = (1f - interpolation) * cutDistance + interpolation * verticalOffset
            // The corner size grows with interpolation, so at interpolation 0 the corner curves
            // have zero size.
            val cornerOffset = interpolation * cornerRatio
            // Omit drawing the cutout path, if the cutout is too close to the top of the sheet.
            if (cutoutSheetOffset - cutDistance >= 1f) {
                shapePath.lineTo(length, 0f)
                return
            }
            val sheetOffsetWithCorner = cutoutSheetOffset + cornerOffset
            // The centres of the corner circles sit this far left and right of the cutout centre,
            // where a corner circle touches the FAB circle. Example: roundedCornerRadius 4,
            // fabMargin 56, interpolation 1, verticalOffset 0 and cornerRatio 8 give cutDistance
            // 32, sheetOffsetWithCorner 8, and sqrt(40² − 8²) ≈ 39.2.
            val horizontalOffset = sqrt(
                (cutDistance + cornerOffset).pow(2) -
                        sheetOffsetWithCorner * sheetOffsetWithCorner
            )
            // Here we calculate the cutAngle (θ)
            val cutAngle = Math.toDegrees(
                atan((horizontalOffset / sheetOffsetWithCorner).toDouble())
            ).toFloat()
            // The arc around the FAB starts at 180° minus this value and sweeps twice this value
            // minus 180°. That keeps it symmetric about the bottom of the circle.
            val rightRadialGradAngle = 90f - cutAngle
            val leftCircleOffset = cutoutCenterPosition - horizontalOffset
            val rightCircleOffset = cutoutCenterPosition + horizontalOffset

            // Segments are drawn from left to right: a straight line, the left corner, the FAB
            // arc, the right corner, and then a straight line to the end. Each segment starts
            // where the previous one ends.
            shapePath.lineTo(leftCircleOffset, 0f)
            // Left concave curve
            shapePath.addArc(
                /* left = */ leftCircleOffset - cornerOffset,
                /* top = */ 0f,
                /* right = */ leftCircleOffset + cornerOffset,
                /* bottom = */ cornerOffset * 2,
                /* startAngle = */ 270f,
                /* sweepAngle = */ cutAngle
            )
            // Arc around the FAB
            shapePath.addArc(
                /* left = */ cutoutCenterPosition - cutDistance,
                /* top = */ -cutDistance - cutoutSheetOffset,
                /* right = */ cutoutCenterPosition + cutDistance,
                /* bottom = */ cutDistance - cutoutSheetOffset,
                /* startAngle = */ 180f - rightRadialGradAngle,
                /* sweepAngle = */ rightRadialGradAngle * 2 - 180f
            )
            // Right concave curve
            shapePath.addArc(
                /* left = */ rightCircleOffset - cornerOffset,
                /* top = */ 0f,
                /* right = */ rightCircleOffset + cornerOffset,
                /* bottom = */ cornerOffset * 2,
                /* startAngle = */ 270f - cutAngle,
                /* sweepAngle = */ cutAngle
            )
            // Straight to the end
            shapePath.lineTo(length, 0f)
        }
    }
}
