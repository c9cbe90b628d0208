/*
 * Shows a full-screen, semi-transparent dialog that pages through image URLs. The static show
 * method packs the URLs into the fragment arguments, and onCreate reads them into imagesUrls.
 * onViewCreated runs after onCreate, so it can give that list to an ImageSliderAdapter on the
 * ViewPager2 and link the TabLayout to the pager.
 */
package app.presentation.imageviewer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.fragment.dialog.BaseDataBindingModel;
import app.ui.adapters.BaseListAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.uployal.barleyandhops.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ImageSliderDialog extends BaseDataBindingModel {
    private static final String KEY_IMAGE_URLS = "image_urls";

    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public List<String> imagesUrls;

    /**
     * Displays the ImageSliderDialog with the given fragment manager and image URLs,
     * unless one is already shown.
     *
     * @param fragmentManager The fragment manager to use for displaying the dialog.
     * @param imageUrls The list of image URLs to be displayed in the image slider.
     */
    public static final void show(FragmentManager fragmentManager, List<String> imageUrls) {
        try {
            Pair[] pairs = new Pair[1];
            // The URLs are copied into an ArrayList so that onCreate can read the bundle entry
            // back with getStringArrayList under the same key.
            ArrayList list = new ArrayList<>(imageUrls);
            pairs[0] = new Pair<>(KEY_IMAGE_URLS, list);
            Bundle args = BundleKt.bundleOf(pairs);
            String tag = ImageSliderDialog.class.getName();
            DialogFragment dialogFragment = (DialogFragment) ImageSliderDialog.class.newInstance();
            dialogFragment.setArguments(args);
            // If a fragment with this tag is already attached, the new instance is created but
            // never shown, so only one slider is on screen per fragment manager.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                dialogFragment.show(fragmentManager, tag);
            }
        } catch (Throwable thrown) {
            // newInstance can throw checked reflection exceptions; rethrow passes them on
            // unchanged without a throws clause on show.
            throw rethrow(thrown);
        }
    }

    /**
     * Stretches the dialog window to fill the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window exists by onStart, so the full-screen size is applied here.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        ImageSliderAdapter adapter = new ImageSliderAdapter();
        BaseListAdapter.setItemsDefault(adapter, imagesUrls, false, 2, null);
        viewPager.setAdapter(adapter);
        // The mediator creates one tab per adapter item and keeps the selected tab in step with
        // the current page. The configurator leaves each tab unchanged.
        new TabLayoutMediator(tabLayout, viewPager, NoOpTabConfigurator.INSTANCE).attach();
    }

    /**
     * Reads the image URLs from the fragment arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key make requireArguments or requireNonNull throw. The
        // dialog therefore fails at creation unless its arguments carry the URL list, as show sets
        // them.
        ArrayList<String> stringArrayList = requireArguments().getStringArrayList(KEY_IMAGE_URLS);
        Objects.requireNonNull(stringArrayList);
        imagesUrls = CollectionsKt.toList(stringArrayList);
    }

    /**
     * Creates a cancelable semi-transparent dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.Theme_Dialog_SemiTransparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_view_image_slider, container);
    }

    // Rethrows checked exceptions of newInstance() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause. The erased cast throws the original throwable unchanged, and the method never
        // returns normally.
        throw (T) thrown;
    }
}
