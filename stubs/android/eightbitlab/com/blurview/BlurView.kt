// Stand-in for the BlurView library (eightbitlab.com.blurview; published only outside the registries
// this build reaches): the view is a plain frame that shows its children over a see-through tint; the
// settings the app makes are kept, and nothing is blurred (drawing a blur is a renderer's work).
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/** How the blur is drawn; the stand-in keeps the chosen one only. */
interface BlurAlgorithm

/** Precision of the API 31+ algorithm. */
enum class RenderEffectPrecision { EXACT, DOWNSCALED }

class RenderEffectBlur(val blurView: BlurView?, val precision: RenderEffectPrecision) : BlurAlgorithm

class RenderScriptBlur(val context: Context?) : BlurAlgorithm

/** The settings chain [BlurView.setupWith] hands back. */
interface BlurViewFacade {
    fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade
    fun setBlurAlgorithm(algorithm: BlurAlgorithm): BlurViewFacade
    fun setBlurRadius(radius: Float): BlurViewFacade
    fun setBlurAutoUpdate(enabled: Boolean): BlurViewFacade
}

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), BlurViewFacade {
    /** What [setupWith] and the facade were given. */
    var blurredRoot: ViewGroup? = null
    var clearDrawable: Drawable? = null
    var algorithm: BlurAlgorithm? = null
    var radius = 0f
    var autoUpdate = false

    /** Starts showing [root] behind this view: here, a see-through tint over it. */
    fun setupWith(root: ViewGroup): BlurViewFacade {
        blurredRoot = root
        setBackgroundColor(Color.argb(0x99, 0xFF, 0xFF, 0xFF))
        return this
    }

    override fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade = apply { clearDrawable = frameClearDrawable }
    override fun setBlurAlgorithm(algorithm: BlurAlgorithm): BlurViewFacade = apply { this.algorithm = algorithm }
    override fun setBlurRadius(radius: Float): BlurViewFacade = apply { this.radius = radius }
    override fun setBlurAutoUpdate(enabled: Boolean): BlurViewFacade = apply { autoUpdate = enabled }
}
