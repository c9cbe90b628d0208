/*
 * Reacts to each new chain list on behalf of the fragment it was built with. An empty list
 * replaces any open attention dialog with a new one, built from the chains attention title and
 * message and stored back on the fragment. A non-empty list hands the fragment's previous
 * observeJob, if any, to URLWhitelist.O. It then stores a newly started job in observeJob and
 * attaches a completion handler to it.
 */
package app.chains.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import b.a.a.c_2;

import com.google.firebase.perf.util.URLWhitelist;

import d.q.j_2;

import kotlinx.coroutines.Job;

import io.uployal.barleyandhops.R;

import java.util.List;

import app.cart.Chain;
import app.extensions.AppExtensions;

import ua.com.wl.presentation.screens.chains.ChainsFragment;
import ua.com.wl.presentation.screens.chains.ChainsFragment$observeViewModel$1$1;
import ua.com.wl.presentation.screens.chains.ChainsFragment$observeViewModel$1$2;

public final class ChainsListObserver implements Observer<List<? extends Chain>> {
    public final ChainsFragment fragment;
    public ChainsListObserver(ChainsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(List<? extends Chain> it) {
        ChainsFragment fragment = this.fragment;
        if (it.isEmpty()) {
            c_2 dialog = fragment.attentionDialog;
            // Dismissing the old dialog first means the fragment holds a reference to at most one
            // attention dialog.
            if (dialog != null) {
                dialog.dismiss();
            }
            // requireContext throws if the fragment is not attached to a context when an empty
            // list arrives.
            Context context = fragment.requireContext();
            fragment.attentionDialog = AppExtensions.showDialog(context,
                    fragment.getString(R.string.chains_attention_title),
                    fragment.getString(R.string.chains_attention_message),
                    false, false, null, null, null, null, 504);
        } else {
            Job previousJob = fragment.observeJob;
            if (previousJob != null) {
                URLWhitelist.O(previousJob, null, 1, null);
            }
            Job job = fragment.observeJob = URLWhitelist.Y2(j_2.b(fragment), null, null,
                    new ChainsFragment$observeViewModel$1$1(fragment, null), 3, null);
            ChainsFragment$observeViewModel$1$2 completionHandler = new ChainsFragment$observeViewModel$1$2(fragment);
            job.invokeOnCompletion(completionHandler);
        }
    }
}
