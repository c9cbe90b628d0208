/*
 * Shows a coupon's code in a cancelable dialog, both as a barcode image and as plain text. The
 * companion show() puts the code into the arguments bundle under "barcode", and onCreate reads it
 * back before dependency injection fills configurator. onViewCreated then finds the views, wires
 * the dismiss button, and uses configurator.barcodeFormat to pick both the title wording and the
 * format of the rendered image.
 */
package ua.com.wl.presentation.screens.coupon.barcode

import androidx.core.content.ContextCompat
import app.extensions.onClickDebounce
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.appcompat.widget.AppCompatImageView
import app.fragment.dialog.BaseDataBindingModel
import app.ui.binding2.ImageBindingAdapters
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import androidx.lifecycle.lifecycleScope
import dagger.android.support.AndroidSupportInjection
import io.uployal.barleyandhops.R
import ua.com.wl.data.properties.Configurator

class CouponBarcodeDialog : BaseDataBindingModel() {

    /**
     * Stays null when there are no arguments or the key is missing, and is then passed on as is to
     * the image adapter and the text view.
     */
    private var barcode: String? = null

    private lateinit var titleTextView: MaterialTextView
    private lateinit var barcodeImageView: AppCompatImageView
    private lateinit var barcodeTextView: MaterialTextView
    private lateinit var dismissButton: MaterialButton

    /**
     * Filled by AndroidSupportInjection.inject in onCreate, so it is set before onViewCreated
     * reads it; an earlier read would throw, as with any unset lateinit.
     */
    lateinit var configurator: Configurator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        barcode = arguments?.getString("barcode")
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back press and a tap outside also close the dialog, besides the dismiss button.
        return Dialog(requireContext(), R.style.Theme_Dialog).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_view_coupon_barcode, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleTextView = view.findViewById(R.id.title_text_view)
        barcodeImageView = view.findViewById(R.id.barcode_image_view)
        barcodeTextView = view.findViewById(R.id.barcode_text_view)
        dismissButton = view.findViewById(R.id.dismiss_button)

        // A click closes the dialog, and the call is tied to this fragment's lifecycleScope.
        dismissButton.onClickDebounce(0L, 0L, true, this.lifecycleScope, { this@CouponBarcodeDialog.dismiss() })

        // No text or image is filled in while the fragment has no context.
        context?.let { context ->
            val barcodeFormat = configurator.barcodeFormat
            // Only QR has its own wording; any other format falls back to the generic barcode
            // label.
            val barcodeFormatRes = when (barcodeFormat) {
                Configurator.BarcodeFormat.QR -> R.string.coupon_barcode_format_qr
                else -> R.string.coupon_barcode_format_barcode
            }
            val barcodeFormatName = getString(barcodeFormatRes)
            // The chosen format name is inserted into the share text, so a QR setting gives a
            // title that names the QR format.
            titleTextView.text = getString(R.string.coupon_barcode_text_share, barcodeFormatName)

            val barcodeBitColor = ContextCompat.getColor(context, R.color.colorBarcodeBit)
            val barcodeEmptyBitColor = ContextCompat.getColor(context, R.color.colorBarcodeEmptyBit)
            // Draws the code in the configured format, with set bits in colorBarcodeBit and empty
            // bits in colorBarcodeEmptyBit.
            ImageBindingAdapters.setBarcodeImage(
                barcodeImageView,
                barcodeBitColor,
                barcodeEmptyBitColor,
                configurator.barcodeFormat,
                barcode
            )
            barcodeTextView.text = barcode
        }
    }

    companion object {
        /** Shows the code [barcode] of a coupon over the screen. */
        fun show(fragmentManager: FragmentManager, barcode: String?) {
            // The fragment is tagged with the class's simple name.
            CouponBarcodeDialog().apply { arguments = bundleOf("barcode" to barcode) }
                .show(fragmentManager, CouponBarcodeDialog::class.java.simpleName)
        }
    }
}
