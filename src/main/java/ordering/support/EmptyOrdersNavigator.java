/*
 * Observes a list and pops the fragment's navigation back stack one step each time an emitted
 * value is null or has no elements; a non-empty value changes nothing.
 */
package ordering.support;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;

// Leaves the ordering screen once the observed list is null or empty.
public final class EmptyOrdersNavigator implements Observer {
    public final OrderingFragment fragment;

    public EmptyOrdersNavigator(OrderingFragment orderingFragment) {
        this.fragment = orderingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderingFragment orderingFragment = this.fragment;
        // The value is cast to List, so a non-null value of any other type throws
        // ClassCastException, while null passes the cast and is treated as empty.
        Collection orders = (List) obj;
        Intrinsics.checkNotNullParameter(orderingFragment, "this$0");
        if (orders == null || orders.isEmpty()) {
            NavController controller = NavHostFragment.findNavController(orderingFragment);
            controller.navigateUp();
        }
    }
}
