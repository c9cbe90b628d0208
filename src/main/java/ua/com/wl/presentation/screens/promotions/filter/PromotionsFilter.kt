/*
 * Holds the promotions filter (shop, promo type, sort order) and writes its Parcelable form by
 * hand so it can be passed as a navigation argument and returned as a result. Each field goes out
 * as a 0/1 presence flag and, when 1, an int or an enum name, in the order shopId, promoType,
 * promoOrderBy.
 */
package ua.com.wl.presentation.screens.promotions.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoType

@Keep
data class PromotionsFilter(
  val shopId: Int? = null,
  val promoType: PromoType? = null,
  val promoOrderBy: PromoOrderBy? = PromoOrderBy.PERCENT_DESC,
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<PromotionsFilter> {
    override fun createFromParcel(parcel: Parcel): PromotionsFilter {
      val shopId = if (parcel.readInt() == 0) {
        null
      } else {
        parcel.readInt()
      }
      val promoType = if (parcel.readInt() == 0) {
        null
      } else {
        // valueOf throws if the written name no longer matches a PromoType constant.
        PromoType.valueOf(parcel.readString()!!)
      }
      val promoOrderBy = if (parcel.readInt() == 0) {
        null
      } else {
        PromoOrderBy.valueOf(parcel.readString()!!)
      }
      return PromotionsFilter(
        shopId = shopId,
        promoType = promoType,
        promoOrderBy = promoOrderBy
      )
    }

    override fun newArray(size: Int): Array<PromotionsFilter?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  /**
   * The write order here must match the read order in createFromParcel, or later fields are read
   * from the wrong positions.
   */
  override fun writeToParcel(out: Parcel, position: Int) {
    if (shopId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(shopId)
    }

    if (promoType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(promoType.name)
    }

    if (promoOrderBy == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(promoOrderBy.name)
    }
  }

}
