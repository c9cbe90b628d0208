/*
 * Reacts to the swipe-to-refresh callback on the card screen by passing the stored CardFragment,
 * and a CardFragment$attachListeners$1$1 built around it, to URLWhitelist.Y2.
 */
package app.card;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.util.URLWhitelist;

import h.s.b.p;

import ua.com.wl.presentation.screens.card.CardFragment;
import ua.com.wl.presentation.screens.card.CardFragment$attachListeners$1$1;

public final class CardRefreshListener implements SwipeRefreshLayout.h_2 {
    public final CardFragment fragment;

    public CardRefreshListener(CardFragment cardFragment) {
        this.fragment = cardFragment;
    }

    @Override
    public final void a() {
        CardFragment cardFragment = this.fragment;
        int defaultZero = CardFragment.DEFAULT_ZERO;
        p.f(cardFragment, "this$0");
        // The fragment is used twice here: once passed to d2 and once inside
        // CardFragment$attachListeners$1$1, whose second constructor argument is null.
        URLWhitelist.Y2(URLWhitelist.d2(cardFragment), null, null, new CardFragment$attachListeners$1$1(cardFragment, null), 3, null);
    }
}
