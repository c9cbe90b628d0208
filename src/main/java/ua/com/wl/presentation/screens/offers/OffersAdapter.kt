/*
 * Binds paged offer cards, each showing an image and a pre-order state worked out from the current
 * user rank, the current shop and the offer's own permissions. The adapter turns two repository
 * flows into LiveData once and hands the same two instances to every view holder it creates. On
 * bind, a holder combines them and observes the result under its own lifecycle. It then publishes
 * the result through visibilityState for the layout and wires the click callbacks. On recycle it
 * cancels its image load. isCompact must be set before holders are created to reach them.
 */
package ua.com.wl.presentation.screens.offers

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.rank.Rank
import app.databinding.card.Offer
import app.cart.Shop
import app.extensions.getNullData as nullFlow
import app.data.repository.AccountRepository
import app.data.repository.ProductRepository
import app.databinding.OfferItemBinding
import app.extensions.combineLiveData
import app.extensions.inflate
import app.extensions.onClickDebounce
import app.model.CoroutineDispatchers
import app.model.ImageLoader
import app.model.OfferDiffCallback
import app.ui.adapters.PagingListAdapter
import app.ui.viewholder.LifecycleViewHolder
import com.bumptech.glide.request.Request
import androidx.lifecycle.LifecycleObserver
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.flatMapLatest
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.ScaleType
import app.extensions.secondsToMillis
import androidx.recyclerview.widget.DiffUtil

/** Whole seconds as the milliseconds the click throttle takes. */
private val Int.seconds: Long get() = secondsToMillis(this)

class OffersAdapter(
    configurator: Configurator,
    consumerInteractor: AccountRepository,
    private val shopsInteractor: ProductRepository
) : PagingListAdapter<Offer, OffersAdapter.OfferItemViewHolder>(OfferDiffCallback.INSTANCE as DiffUtil.ItemCallback<Offer>, null, null, 6) {

    var onItemClick: ((Offer) -> Unit)? = null
    // Despite its name, it is fired by a tap on the price text, not by a long press.
    var onItemLongClick: ((Offer) -> Unit)? = null
    var onItemActionClick: ((Offer) -> Unit)? = null
    var onLabelsBound: ((View, View) -> Unit)? = null
    // Read only in onCreateViewHolder, so a change reaches only holders created afterwards.
    var isCompact: Boolean = false

    // Shared by all holders; its value at bind time also picks which pre-order rule a holder uses,
    // and that choice is not revisited when the rank arrives later.
    private val rankLiveData: LiveData<Rank?> =
        consumerInteractor.observeCurrentRank()
            .asLiveData(CoroutineDispatchers.ioDispatcher)

    // Follows the current shop summary and switches to that shop's product stream; flatMapLatest
    // drops the previous shop's stream as soon as a new summary arrives.
    private val shopLiveData =
        shopsInteractor.observeSummary(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
            .flatMapLatest {
                // A null summary yields a null shop, which makes pre-order unavailable under both
                // rules below.
                if (it == null) nullFlow() else shopsInteractor.observeProduct(it.shopId)
            }
            .asLiveData(CoroutineDispatchers.ioDispatcher)

    inner class OfferItemViewHolder(
        itemView: View,
        val liveRank: LiveData<Rank?>,
        val liveShop: LiveData<Shop?>,
        val isCompact: Boolean
    ) : LifecycleViewHolder<OfferItemBinding, Offer>(itemView), LifecycleObserver {

        // Pre-order flag for the layout, rewritten on every emission of the combined rank and shop
        // data.
        val visibilityState = MutableLiveData<Boolean>()
        // Kept so onRecycled can clear a load still running for the previous item.
        private var imageRequest: Request? = null

        override fun onBindItem(item: Offer) {
            binding.setVariable(BR.handler, this)
            binding.executePendingBindings()

            // Runs after executePendingBindings, so the callback sees the labels with this item's
            // bindings applied.
            onLabelsBound?.invoke(binding.priceLayout, binding.oldPriceText)

            imageRequest = ImageLoader.`loadImageOrDefault$default`(
                binding.imageView, item.thumbImageUrl, 0, 0, 0, ScaleType.CENTER_CROP, 28
            )

            // The lambda captures this item, so the callback gets the offer bound at this call.
            rootView.onClickDebounce(1.seconds, scope = lifecycle) {
                onItemClick?.invoke(item)
            }

            // With a loaded rank, pre-order also depends on the rank's permissions
            if (this@OffersAdapter.rankLiveData.value != null) {
                // Strict rule: rank, shop and offer must each allow pre-order and the rank needs a
                // name. With a rank that is null, and shop and offer allowing, this gives false,
                // while the rule in the else branch gives true.
                liveRank.combineLiveData(liveShop) { rank, shopChain ->
                    rank
                        ?.permissions
                        ?.isPreOrderAllowed == true &&
                            shopChain
                                ?.permissions
                                ?.isPreOrderAllowed == true &&
                            item.permissions
                                ?.isPreOrderAllowed == true &&
                            rank?.name != null
                }
                    .observe(lifecycleOwner, Observer { isPreOrderAvailable: Boolean ->
                        visibilityState.value = isPreOrderAvailable
                        // Registered again on each emission, always for the same item; the price
                        // text fires onItemLongClick.
                        binding.priceText.onClickDebounce(1.seconds, scope = lifecycle) {
                            onItemLongClick?.invoke(item)
                        }
                        // The title text fires onItemActionClick.
                        binding.titleText.onClickDebounce(1.seconds, scope = lifecycle) {
                            onItemActionClick?.invoke(item)
                        }
                    })
            } else {
                // Until the rank loads, only the shop chain and the offer decide; once it loads,
                // its permission and name are checked as well.
                liveRank.combineLiveData(liveShop) { rank, shopChain ->
                    (rank == null || rank.permissions?.isPreOrderAllowed == true && rank.name != null) &&
                    shopChain
                        ?.permissions
                        ?.isPreOrderAllowed == true &&
                            item.permissions
                                ?.isPreOrderAllowed == true
                }
                    .observe(lifecycleOwner, Observer { isPreOrderAvailable: Boolean ->
                        visibilityState.value = isPreOrderAvailable
                        binding.priceText.onClickDebounce(1.seconds, scope = lifecycle) {
                            onItemLongClick?.invoke(item)
                        }
                        binding.titleText.onClickDebounce(1.seconds, scope = lifecycle) {
                            onItemActionClick?.invoke(item)
                        }
                    })
            }
        }

        override fun onRecycled() {
            // Stops a load still running for the outgoing item so it cannot land in the reused
            // image view.
            imageRequest?.clear()
            super.onRecycled()
        }
    }

    // Every holder gets the same two shared LiveData instances and the isCompact value of this
    // moment.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferItemViewHolder =
        OfferItemViewHolder(
            parent.inflate(R.layout.item_offer),
            rankLiveData,
            shopLiveData,
            isCompact
        )
}
