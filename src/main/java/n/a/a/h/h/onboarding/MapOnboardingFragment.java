/*
 * Shows the map onboarding page by inflating a fixed layout; it keeps no state and reacts to
 * nothing.
 */
package n.a.a.h.h.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

public final class MapOnboardingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // False means the view comes back unattached, and the fragment system adds it to the
        // container.
        return layoutInflater.inflate(R.layout.fragment_map_onboarding, viewGroup, false);
    }
}
