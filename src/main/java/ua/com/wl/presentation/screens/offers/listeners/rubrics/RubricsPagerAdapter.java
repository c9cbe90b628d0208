/*
 * Provides one RubricOffersFragment page per rubric for a ViewPager2 hosted by RubricsFragment.
 * Each page gets a Bundle holding the shared shop id under shop_id and its own rubric's id under
 * rubric_id. The number and order of pages follow the rubrics list.
 */
package ua.com.wl.presentation.screens.offers.listeners.rubrics;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.Pair;

import n.a.a.f.d.b.r.offer.OfferSummary;
import app.offers.rubric.RubricOffersFragment;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment;

public final class RubricsPagerAdapter extends FragmentStateAdapter {
        public final List<OfferSummary> rubrics;
        public final int shopId;

        public RubricsPagerAdapter(List<OfferSummary> rubrics, int shopId, RubricsFragment fragment) {
                super(fragment);
                this.rubrics = rubrics;
                this.shopId = shopId;
        }

        @Override
        public Fragment createFragment(int position) {
                int shopId = this.shopId;
                // position indexes the rubrics list directly, so it must be below getItemCount.
                int rubricId = this.rubrics.get(position).getId();
                Fragment fragment = new RubricOffersFragment();
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("shop_id", Integer.valueOf(shopId));
                pairs[1] = new Pair<>("rubric_id", Integer.valueOf(rubricId));
                // Each call builds a new fragment with its own arguments. Example: shopId 5 and a
                // rubric with id 12 give a bundle of shop_id=5 and rubric_id=12.
                fragment.setArguments(BundleKt.bundleOf(pairs));
                return fragment;
        }

        @Override
        public int getItemCount() {
                // The count is read from the list on every call, and an empty list gives a pager
                // with no pages.
                return this.rubrics.size();
        }
}
