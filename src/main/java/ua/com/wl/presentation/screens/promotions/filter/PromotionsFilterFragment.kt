/*
 * Screen where the user picks a sort order and promo type, then sends the chosen filter back to
 * the previous destination. onCreate copies the filter from the navigation arguments, and
 * onViewCreated checks the radio buttons that match it. It then attaches two listeners that are
 * given this fragment. The apply button sends whatever the filter holds at that moment under the
 * key "promotion_filter" and pops back. Closing from the toolbar sends nothing.
 */
package ua.com.wl.presentation.screens.promotions.filter

import app.extensions.backStackEntryOf
import app.extensions.titleOf
import app.extensions.onClickDebounce
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fragment.ViewFragment
import app.databinding.OrderFilterBindingBase as FragmentPromotionsFilterBinding
import app.extensions.toolbarContent
import app.auth.core.Marker
import app.auth.core.MenuProvider
import app.promotions.filter.radio.OrderRadioListener
import app.promotions.filter.radio.PromotionsFilterFragmentArgs
import app.promotions.filter.radio.TypeRadioListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.extensions.setNavigationResult
import io.uployal.barleyandhops.R
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoType

class PromotionsFilterFragment : ViewFragment(), MenuProvider, Marker {

  /**
   * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException. It is
   * internal, so it can be reached outside this class, such as by the radio listeners.
   */
  internal lateinit var filter: PromotionsFilter
  private val navArgs by navArgs<PromotionsFilterFragmentArgs>()
  private lateinit var binding: FragmentPromotionsFilterBinding

  companion object {
    const val DEFAULT_VALUE = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // copy() gives this screen its own instance instead of sharing the object held in the
    // arguments.
    filter = navArgs.filter.copy()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding =
      DataBindingUtil.inflate(inflater, R.layout.fragment_promotions_filter, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // A null or unlisted order leaves both order buttons unchecked.
    when (filter.promoOrderBy) {
      PromoOrderBy.PERCENT_DESC -> {
        binding.percentRadioButton.isChecked = true
      }

      PromoOrderBy.ACTIVE_DATE -> {
        binding.activeDateRadioButton.isChecked = true
      }

      else -> {}
    }

    // Identify the selected promo type based on the filter property.
    when (filter.promoType) {
      // A null type means no type filter, shown as the "all types" option.
      null -> {
        binding.allTypesRadioButton.isChecked = true
      }

      PromoType.OFFER_DISCOUNT -> {
        binding.offerDiscountRadioButton.isChecked = true
      }

      PromoType.OFFER_CASH_BACK -> {
        binding.offerCashbackRadioButton.isChecked = true
      }

      PromoType.RECEIPT_DISCOUNT -> {
        binding.receiptDiscountRadioButton.isChecked = true
      }

      PromoType.RECEIPT_CASH_BACK -> {
        binding.receiptCashbackRadioButton.isChecked = true
      }

      PromoType.CATEGORY_DISCOUNT -> {
        binding.categoryDiscountRadioButton.isChecked = true
      }

      PromoType.CATEGORY_CASH_BACK -> {
        binding.categoryCashbackRadioButton.isChecked = true
      }

      else -> {}
    }

    // The listeners are attached only after the initial isChecked calls, so restoring the saved
    // selection does not trigger them.
    binding.orderByGroup.setOnCheckedChangeListener(OrderRadioListener(this))

    binding.typeGroup.setOnCheckedChangeListener(TypeRadioListener(this))

    // The key must match the one the receiving screen reads; popBackStack runs after the result is
    // set so the result is ready when that screen resumes.
    binding.applyButton.onClickDebounce(0L, 0L, true, this.lifecycleScope, {
      setNavigationResult("promotion_filter", filter)
      findNavController().popBackStack()
    })

  }

  /**
   * The title comes from backStackEntryOf()?.titleOf(), so it is null when no entry is found. The
   * click only pops back, which leaves the caller's filter unchanged.
   */
  override fun getConfig() = toolbarContent {
    setTitleRes { R.drawable.ic_nav_close }

    setTitle { (this@PromotionsFilterFragment).backStackEntryOf()?.let { it.titleOf() } }

    setClickListener {
      View.OnClickListener {
        findNavController().popBackStack()
      }
    }
  }
}
