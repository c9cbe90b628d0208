/*
 * View model for the cart screen. It exposes the current shop, that shop's cart offers and a cart
 * summary as LiveData built from repository flows, and runs cart edits in viewModelScope. Shop and
 * offers both start from the current-shop summary flow, and flatMapLatest switches to the new
 * shop's stream, cancelling the old one, whenever the summary changes. Each edit first fetches the
 * current shop and then passes its shopId to the cart repository. The forever observer added in
 * init must be removed in onCleared.
 */
package ua.com.wl.presentation.screens.cart

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.cart.CartStatus
import app.cart.Shop
import app.cart2.CartCountObserver
import app.cart2.CartEvent
import app.data.repository.ItemRepository
import app.data.repository.ProductRepository
import app.databinding.card.Offer
import app.extensions.noCurrentShopResult as createNotCurrentShopResult
import app.extensions.getNullData as nullFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result

class CartFragmentVM(
    application: Application,
    private val configurator: Configurator,
   private val cartInteractor: ItemRepository,
    private val shopsInteractor: ProductRepository
) : StatelessFragmentViewModel(application) {

    /**
     * A null summary, meaning no current shop, switches to nullFlow() instead of a product stream.
     */
    val shop: LiveData<Shop?> = shopsInteractor
        .observeSummary(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed
        ).flatMapLatest { shopChain ->
            if (shopChain != null)
                shopsInteractor.observeProduct(shopChain.shopId)
            else nullFlow()
        }.asLiveData(viewModelScope.coroutineContext)

    // data
    val cartItems: LiveData<List<Offer>?> = shopsInteractor
        .observeSummary(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed
        ).flatMapLatest { shopChain ->
            if (shopChain != null)
                // On a null shop, emptyFlow emits nothing, so cartItems keeps its last list
                // instead of being cleared.
                cartInteractor.cartFlow(shopChain.shopId)
            else emptyFlow()
        }.asLiveData(viewModelScope.coroutineContext)

    // Summary
    val cartSummary: LiveData<CartStatus?> = cartInteractor
        .observeSummary()
        .asLiveData(viewModelScope.coroutineContext)

    // ui
    val state: MutableLiveData<CartEvent?> = MutableLiveData()
    @JvmField val loading: MutableLiveData<Boolean?> = MutableLiveData(false)

    //observer
    private val cartItemsObserver = CartCountObserver(this)

    init {
        // observeForever has no lifecycle owner, so cartItems and its upstream flows stay
        // collected for the life of the view model.
        cartItems.observeForever(cartItemsObserver)
    }

    // interactor
    private suspend fun fetchCurrentShopId(action: suspend (Int) -> Result<Unit>) {

        // The action runs only when the fetch returns a non-null shop. A null shop yields
        // createNotCurrentShopResult() instead.
        shopsInteractor.fetchCurrentShop(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed
        ).sFlatMap { shopChain ->
            shopChain?.let { action(it.shopId) }
                ?: createNotCurrentShopResult()
        }
    }

    /**
     * A failed shop fetch, a missing shop and a failed cart fetch all return null, so callers
     * cannot tell them apart.
     */
    suspend fun fetchCart(): List<Offer>? =
        shopsInteractor.fetchCurrentShop(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed
        ).getOrNull()?.let{ shopChain ->
           cartInteractor.fetchCart(shopChain.shopId).getOrNull()
        }

    suspend fun fetchShop(): Shop? =
        shopsInteractor.fetchCurrentShop(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed
        ).getOrNull()?.let{ shopChain ->
            shopsInteractor.fetchShop(shopChain.shopId).getOrNull()
        }

    fun clearCart() {
        viewModelScope.launch {
            fetchCurrentShopId { cartInteractor.deleteCart(shopId = it) }
        }
    }

    /**
     * Each tap starts its own coroutine, so quick taps can send overlapping requests.
     */
    fun incOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            fetchCurrentShopId { cartInteractor.incPreOrderCounter(it, offerId, offerWeight) }
        }
    }

    fun decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            fetchCurrentShopId { cartInteractor.decPreOrderCounter(it, offerId, offerWeight) }
        }
    }


    override fun onCleared() {
        // This pairs with the observeForever call in init.
        cartItems.removeObserver(cartItemsObserver)
    }
}
