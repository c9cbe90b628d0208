/*
 * Shows either a generated QR code or a placeholder image in a cancelable full-screen dialog.
 * onCreate copies the type, size ratios and source out of the fragment arguments, so they are set
 * before the view is built. onViewCreated then picks the image from those fields. onStart widens
 * the dialog window to fill the screen, and onCreateDialog applies a semi-transparent theme and
 * lets a back press or an outside tap dismiss it.
 */
package ua.com.wl.presentation.screens.image_view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import io.uployal.barleyandhops.R;

import kotlin.Pair;

import app.fragment.dialog.BaseDataBindingModel;
import app.extensions.AppExtensions;

import ua.com.wl.data.properties.Configurator;

public final class ImageViewDialog extends BaseDataBindingModel {

    /**
     * The constant's name is stored in the arguments under image_type and restored with valueOf.
     */
    public enum ImageType {
        QR_CODE,
        IMAGE_URL
    }

    public ImageType imageType = ImageType.IMAGE_URL;
    /**
     * Fractions of the screen width and height used for the QR bitmap; they stay 0 when the
     * arguments omit them.
     */
    public float widthRatio;
    public float heightRatio;
    public String imageSource;
    public AppCompatImageView imageView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        imageView = view.findViewById(R.id.image_view);
        // A null source leaves the view without any image, whichever type is set.
        if (imageSource != null) {
            switch (imageType) {
                case QR_CODE: {
                    // Screen size of the host activity, used to scale the barcode
                    final Activity activity = requireActivity();
                    final Size deviceScreenSize;
                    // API 30 and above read the current window bounds; older versions fall back to
                    // the default display's metrics.
                    if (AppExtensions.isSdkAtLeast(30)) {
                        final Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
                        deviceScreenSize = new Size(bounds.width(), bounds.height());
                    } else {
                        final DisplayMetrics metrics = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        deviceScreenSize = new Size(metrics.widthPixels, metrics.heightPixels);
                    }
                    // Each side is the screen size times its ratio, truncated by the int cast: a
                    // 1080x2340 screen with ratios 0.8 and 0.4 gives 864x936.
                    final Pair<Integer, Integer> barcodeSize = new Pair<>(
                            (int) (deviceScreenSize.getWidth() * widthRatio),
                            (int) (deviceScreenSize.getHeight() * heightRatio)
                    );
                    imageView.setImageBitmap(AppExtensions.createBarcodeBitmap(
                            barcodeSize.component1(), barcodeSize.component2(),
                            Color.BLACK, Color.WHITE, Configurator.BarcodeFormat.QR,
                            imageSource
                    ));
                    break;
                }

                case IMAGE_URL:
                    // This branch shows a fixed placeholder drawable; imageSource is not read
                    // here.
                    imageView.setImageResource(R.drawable.pic_no_image);
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_view_image, viewGroup);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = requireArguments();
        // requireArguments throws if no arguments were set, and valueOf throws for a string that
        // names no ImageType.
        imageType = ImageType.valueOf(bundle.getString("image_type", ImageType.IMAGE_URL.name()));
        widthRatio = bundle.getFloat("image_width", widthRatio);
        heightRatio = bundle.getFloat("image_height", heightRatio);
        imageSource = bundle.getString("image_source");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog builder = new Dialog(requireContext(), R.style.Theme_Dialog_SemiTransparent);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        return builder;
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // Runs in onStart, after the dialog exists; the null checks cover getDialog and
                // getWindow returning nothing.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
