/*
 * Ignores the Boolean it receives and only calls lock on the view model's orderingState.
 */
package ua.com.wl.presentation.screens.cart.ordering

class PreOrderCompletionHandler(val viewModel: OrderingFragmentVM) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        viewModel.apply {
            orderingState.run {
                lock()
            }
        }
    }
}
