/*
 * Converts server response objects into the cached entity types and derives shop schedule, booking
 * and ordering data from them, alongside small parsing, formatting and builder helpers. Most
 * mappers take an optional previous entity: with none they build a fresh object, otherwise they
 * copy the previous one so fields the response does not carry survive, and some then force
 * databaseId to a list index. Schedule code numbers days 0 to 6 for Monday to Sunday, with 7 for a
 * Monday to Friday entry and 8 for a Saturday and Sunday entry. Schedule-based status is computed
 * from the device clock, so results change with the time of call. The functions keep no shared
 * state. The exceptions are withSecondaryInfo, which mutates its receiver, and addBookingDate,
 * which appends to the caller's list.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

import io.uployal.barleyandhops.R

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import java.util.regex.Pattern

import javax.net.ssl.SSLException

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import app.model.span.Span
import app.common.time.span.plusAssign
import app.extensions.data.ReservedNumbers
import app.extensions.data.api.requests.orders.config.OrderConfig
import app.extensions.data.api.responses.articles.ArticleResponse
import app.extensions.data.api.responses.articles.ArticleShortResponse
import app.extensions.data.api.responses.embedded.images.IconResponse
import app.extensions.data.api.responses.embedded.images.ImageResponse
import app.extensions.data.api.responses.embedded.media.ShopImageResponse
import app.extensions.data.api.responses.embedded.media.mapArticleShop
import app.extensions.data.api.responses.embedded.offer.OfferFlagsResponse
import app.extensions.data.api.responses.embedded.offer.promotion.OfferPromotionResponse
import app.extensions.data.api.responses.embedded.offer.promotion.OfferPromotionsResponse
import app.extensions.data.api.responses.embedded.offer.variety.OfferVariantResponse
import app.extensions.data.api.responses.embedded.promotion.PromotionDetailsResponse
import app.extensions.data.api.responses.embedded.shop.ShopAddressResponse
import app.extensions.data.api.responses.embedded.shop.ShopCategoryResponse
import app.extensions.data.api.responses.embedded.shop.ShopStateResponse
import app.extensions.data.api.responses.embedded.shop.WorkingBreakResponse
import app.extensions.data.api.responses.embedded.shop.info.ShopInfoResponse
import app.extensions.data.api.responses.embedded.shop.permissions.ShopPermissionsResponse
import app.extensions.data.api.responses.embedded.shop.permissions.ShopPermissionsShortResponse
import app.extensions.data.api.responses.embedded.shop.permissions.booking.BookingDayResponse
import app.extensions.data.api.responses.embedded.shop.permissions.booking.BookingSettingsResponse
import app.extensions.data.api.responses.embedded.shop.permissions.schedule.DayStateResponse
import app.extensions.data.api.responses.embedded.shop.permissions.schedule.DayStatesResponse
import app.extensions.data.api.responses.embedded.shop.permissions.schedule.DayTimeRangeResponse
import app.extensions.data.api.responses.embedded.shop.permissions.schedule.DayTimeResponse
import app.extensions.data.api.responses.embedded.shop.permissions.schedule.ScheduleTimeResponse
import app.extensions.data.api.responses.embedded.transaction.details.TransactionBonusResponse
import app.extensions.data.api.responses.embedded.transaction.details.TransactionEmployeeResponse
import app.extensions.data.api.responses.embedded.transaction.details.promotions.TransactionPromotionResponse
import app.extensions.data.api.responses.embedded.transaction.details.receipt.TransactionReceiptResponse
import app.extensions.data.api.responses.embedded.transaction.details.status.TransactionStatusResponse
import app.extensions.data.api.responses.offers.OfferDetailsResponse
import app.extensions.data.api.responses.offers.OfferResponse
import app.extensions.data.api.responses.shops.ShopBaseResponse
import app.extensions.data.api.responses.shops.ShopDataResponse
import app.extensions.data.api.responses.shops.ShopResponse
import app.extensions.data.api.responses.shops.categories.CategoryItemResponse
import app.extensions.data.api.responses.shops.categories.CategoryResponse
import app.extensions.data.api.responses.shops.selection.ShopSelectionResponse
import app.extensions.data.api.responses.transactions.items.TransactionResponse
import app.extensions.data.api.responses.transactions.items.TransactionShortResponse
import app.extensions.data.db.entities.articles.Article
import app.extensions.data.db.entities.embedded.articles.ArticleShop
import app.extensions.data.db.entities.embedded.articles.ArticleShopImage
import app.extensions.data.db.entities.embedded.offer.OfferFlags
import app.extensions.data.db.entities.embedded.offer.OfferImage
import app.offer.promotion.OfferPromotion
import app.extensions.data.db.entities.embedded.offer.promotion.OfferPromotions
import app.offer.variant2.OfferVariant
import app.extensions.data.db.entities.embedded.offer.variety.price.OfferVariantPrice
import app.extensions.data.db.entities.embedded.promotion.PromotionDetails
import app.extensions.data.db.entities.embedded.promotion.PromotionImage
import app.extensions.data.db.entities.embedded.shop.ShopAddress
import app.extensions.data.db.entities.embedded.shop.ShopBookingInfo
import app.booking2.ShopIcon
import app.extensions.data.db.entities.embedded.shop.ShopSecondaryInfo
import app.extensions.data.db.entities.embedded.shop.WorkingBreak
import shop.preorder.ShopPermissions
import app.extensions.data.db.entities.embedded.shop.permissions.booking.BookingDay
import app.extensions.data.db.entities.embedded.shop.permissions.booking.BookingSettings
import app.extensions.data.db.entities.embedded.shop.permissions.schedule.DayState
import app.extensions.data.db.entities.embedded.shop.permissions.schedule.DayStates
import app.extensions.data.db.entities.embedded.shop.permissions.schedule.DayTime
import app.extensions.data.db.entities.embedded.shop.permissions.schedule.DayTimeRange
import app.extensions.data.db.entities.embedded.shop.permissions.schedule.OrderInterval
import app.extensions.data.db.entities.embedded.shop.permissions.schedule.ScheduleTime
import app.extensions.data.db.entities.embedded.transaction.details.TransactionBonus
import app.extensions.data.db.entities.embedded.transaction.details.TransactionEmployee
import app.extensions.data.db.entities.embedded.transaction.details.TransactionShop
import app.extensions.data.db.entities.embedded.transaction.details.promotions.TransactionPromotion
import app.extensions.data.db.entities.embedded.transaction.details.receipt.TransactionReceipt
import app.extensions.data.db.entities.embedded.transaction.details.receipt.items.ReceiptItem
import app.extensions.data.db.entities.embedded.transaction.details.receipt.items.ReceiptItemProduct
import app.extensions.data.db.entities.embedded.transaction.details.receipt.payments.PaymentMethod
import app.extensions.data.db.entities.embedded.transaction.details.receipt.payments.PaymentMethodType
import app.extensions.data.db.entities.embedded.transaction.details.receipt.payments.ReceiptPayment
import app.extensions.data.db.entities.embedded.transaction.details.status.TransactionStatus
import app.extensions.data.db.entities.offers.Offer
import app.cart.Shop
import app.extensions.data.db.entities.shop.ShopCategory
import app.extensions.data.db.entities.shop.ShopSelection
import app.extensions.data.db.entities.shop.schedule.BookingDate
import app.extensions.data.db.entities.shop.schedule.OrderIntervalItem
import app.extensions.data.db.entities.shop.schedule.ScheduleDay
import app.extensions.data.db.entities.shop.schedule.ShopStatus
import app.extensions.data.db.entities.transactions.items.Transaction
import app.profile.Profile
import app.ui.ScreenParams
import app.auth.core.Toggleable
import app.notifications.history.ui.HistoryListItem
import n.a.a.h.h.q.transactionhistory.TransactionsListItem
import app.model.AlertDialogClickListener
import app.model.ClickHandlerListener
import app.utils.TimeDifference
import app.utils.formatToPattern
import app.intent.IntentHandler
import app.utils.sms.SmsListener
import kit.ui.config.ItemConfig
import kit.ui.config.TextConfig

import org.jsoup.Jsoup
import org.jsoup.select.Elements

import retrofit2.HttpException

import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.CoreException
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType
import ua.com.wl.dlp.utils.DatesComparison
import ua.com.wl.presentation.errors.CurrentShopException
import ua.com.wl.presentation.screens.main.MainActivity

/**
 * Mutates the receiver in place and returns it so the call can be chained; a null argument clears
 * the field.
 */
fun Shop.withSecondaryInfo(secondaryInfo: ShopSecondaryInfo?): Shop {
    // Stores a copy rather than the caller's instance, so later edits to the argument object do
    // not reach this shop.
    this.secondaryInfo = secondaryInfo?.copy()
    return this
}


/**
 * With no previous row a fresh Article is built; otherwise the previous row is copied so its
 * databaseId survives, and its embedded shop is passed to mapArticleShop.
 */
fun ArticleResponse.toCachedArticle(previous: Article?): Article {
    val result = if (previous == null) {
        Article(
            id, title, imageUrl, text, viewsCount, isPinned, likesCount, commentsCount,
            isLiked, isViewed, publishedAt, mapArticleShop(shop, null)
        )
    } else {
        // The copy takes every field positionally from the response; databaseId is restored
        // afterwards because it is assigned separately from the copied values.
        previous.copy(
            id, title, imageUrl, text, viewsCount, isPinned, likesCount, commentsCount,
            isLiked, isViewed, publishedAt, mapArticleShop(shop, previous.shop)
        ).also { it.databaseId = previous.databaseId }
    }
    return result
}

/**
 * Unlike toCachedArticle, the database id here is always the given index, so rows end up keyed by
 * their position in the list being cached.
 */
fun ArticleShortResponse.toCachedArticleIndexed(
    index: Int,
    previous: Article?
): Article {
    val result = if (previous == null) {
        // viewsCount is not passed here, so a new row keeps the constructor's default and a copied
        // row keeps the previous value.
        Article(
            id = id, title = title, imageUrl = imageUrl, text = text, isPinned = isPinned,
            likesCount = likesCount, commentsCount = commentsCount, isLiked = isLiked,
            isViewed = isViewed, publishedAt = publishedAt, shop = shop.toArticleShop(null)
        )
    } else {
        // Passing previous.shop lets toArticleShop keep the image already cached for that shop.
        previous.copy(
            id = id, title = title, imageUrl = imageUrl, text = text, isPinned = isPinned,
            likesCount = likesCount, commentsCount = commentsCount, isLiked = isLiked,
            isViewed = isViewed, publishedAt = publishedAt, shop = shop.toArticleShop(previous.shop)
        )
    }
    // Overwrites any databaseId inherited from previous, so the index wins even when a cached row
    // existed.
    result.databaseId = index
    return result
}

/**
 * Returns null when either side is null; otherwise the receiver is clamped to total before
 * dividing, so the result never exceeds 100 for a positive total.
 */
fun Int?.percentOf(total: Int?): Float? {
    val value = this
    if (value == null || total == null) {
        return null
    }
    return try {
        // Clamping example: 150 of 120 becomes 120 of 120, giving 100.0, while 30 of 120 gives
        // 25.0.
        val use = if (value > total) total else value
        use.toFloat() / total.toFloat() * 100f
    } catch (e: Exception) {
        0f
    }
}

/**
 * The response carries no shop image, so a fresh ArticleShop leaves image at its default, and an
 * update keeps previous.image.
 */
fun ShopInfoResponse.toArticleShop(previous: ArticleShop?): ArticleShop {
    val result = if (previous == null) {
        ArticleShop(
            id = id,
            name = name,
            address = address,
            logo = logo
        )
    } else {
        // Positional arguments: id, name, previous image, address, logo.
        ArticleShop(id, name, previous.image, address, logo)
    }
    return result
}

/**
 * Maps only id and name; an existing category keeps its other fields and its databaseId.
 */
fun ShopCategoryResponse.toCategory(previous: ShopCategory?): ShopCategory {
    val result = if (previous == null) {
        ShopCategory(id = id, name = name)
    } else {
        previous.copy(id = id, name = name)
            .also { it.databaseId = previous.databaseId }
    }
    return result
}

/**
 * Used for paged category lists, where the list index becomes databaseId instead of any previous
 * id.
 */
fun CategoryItemResponse<ShopDataResponse>.toCategoryIndexed(
    index: Int,
    previous: ShopCategory?
): ShopCategory {
    val result = if (previous == null) {
        // tags is copied into a new ArrayList so the entity does not share the response's list,
        // and a null tags value becomes an empty list.
        ShopCategory(
            id = id, name = name, description = description, address = address.toShopAddress(),
            imageUrl = imageUrl, tags = tags?.let { ArrayList(it) } ?: emptyList()
        )
    } else {
        previous.copy(
            id = id, name = name, description = description, address = address.toShopAddress(),
            imageUrl = imageUrl, tags = tags?.let { ArrayList(it) } ?: emptyList()
        )
    }
    // Applied after either branch, so the index replaces the databaseId carried over from
    // previous.
    result.databaseId = index
    return result
}

/**
 * Lenient mode lets Gson accept JSON that strict parsing would reject, such as unquoted names.
 */
fun createGson(): Gson = GsonBuilder().setLenient().create()

/**
 * Same shape as toCategoryIndexed but also maps thumbnailUrl and keeps the previous databaseId
 * instead of assigning an index.
 */
fun CategoryResponse.toCategoryCopy(previous: ShopCategory?): ShopCategory {
    val result = if (previous == null) {
        ShopCategory(
            id, name, description, address.toShopAddress(), imageUrl, thumbnailUrl,
            tags?.let { ArrayList(it) } ?: emptyList()
        )
    } else {
        previous.copy(
            id, name, description, address.toShopAddress(), imageUrl, thumbnailUrl,
            tags?.let { ArrayList(it) } ?: emptyList()
        ).also { it.databaseId = previous.databaseId }
    }
    return result
}

/**
 * List responses have no video, barcode, share URL, shop name or unit, so a new Offer gets nulls
 * there and an update leaves the previous values in place.
 */
fun OfferResponse.toOfferBase(previous: Offer?): Offer {
    val result = if (previous == null) {
        // The nulls sit in the videoUrl, barcode, shareUrl, shopName and unit positions that
        // toOfferBaseFrom fills from the details response.
        Offer(
            id, name, shortDescription, description, imageUrl, thumbnailUrl,
            null, null, price, oldPrice, isAvailable,
            image?.toOfferImage(), isFavorite, isNew, variant.toOfferVariant(),
            promotions?.toOfferPromotions(), flags.toOfferFlags(), null, null, null,
            createdAt, updatedAt
        )
    } else {
        // Named arguments leave videoUrl, barcode, shareUrl, shopName and unit untouched, so
        // details loaded earlier are not wiped by a list refresh.
        previous.copy(
            id = id, name = name, shortDescription = shortDescription, description = description,
            imageUrl = imageUrl, thumbnailUrl = thumbnailUrl, price = price, oldPrice = oldPrice,
            isAvailable = isAvailable, image = image?.toOfferImage(), isFavorite = isFavorite,
            isNew = isNew, variant = variant.toOfferVariant(), promotions = promotions?.toOfferPromotions(),
            flags = flags.toOfferFlags(), createdAt = createdAt, updatedAt = updatedAt
        ).also {
            // databaseId and stores are set explicitly so the updated row keeps the previous row's
            // values for them.
            it.databaseId = previous.databaseId
            it.stores = previous.stores
        }
    }
    return result
}

/**
 * Details response: every field is mapped positionally, including those the list mapper leaves
 * null.
 */
fun OfferDetailsResponse.toOfferBaseFrom(previous: Offer?): Offer {
    val result = if (previous == null) {
        Offer(
            id, name, shortDescription, description, imageUrl, thumbnailUrl,
            videoUrl, barcode, price, oldPrice, isAvailable,
            image?.toOfferImage(), isFavorite, isNew, variant.toOfferVariant(),
            promotions?.toOfferPromotions(), flags.toOfferFlags(), shareUrl, shopName, unit,
            createdAt, updatedAt
        )
    } else {
        previous.copy(
            id, name, shortDescription, description, imageUrl, thumbnailUrl,
            videoUrl, barcode, price, oldPrice, isAvailable,
            image?.toOfferImage(), isFavorite, isNew, variant.toOfferVariant(),
            promotions?.toOfferPromotions(), flags.toOfferFlags(), shareUrl, shopName, unit,
            createdAt, updatedAt
        ).also {
            // As in toOfferBase, the local id and the stores value carry over from the cached row.
            it.databaseId = previous.databaseId
            it.stores = previous.stores
        }
    }
    return result
}

/**
 * Maps type by enum constant name, so valueOf throws IllegalArgumentException if OfferVariantType
 * has no constant with the response's name; a null type gives a null variantType.
 */
fun OfferVariantResponse.toOfferVariant(): OfferVariant {
    val variantType = type?.let { OfferVariantType.valueOf(it.name) }
    // A null price gives a null variantPrice rather than a zero amount.
    val variantPrice = price?.let { OfferVariantPrice(it.amount, it.oldAmount, it.currency) }
    return OfferVariant(
        id, variantType, name, description, imageUrl, unit, variantPrice, barcode, expiresAt, quantity
    )
}

/**
 * A null profile compares null with shopId and yields false.
 */
fun isCurrentShop(profile: Profile?, shopId: Int): Boolean = profile?.currentShopId == shopId

/**
 * List entries lack comment, employee, receipt and promotions, so a new Transaction has nulls
 * there and a copied one keeps what the cached row already had.
 */
fun TransactionShortResponse.toTransactionIndexed(index: Int, previous: Transaction?): Transaction {
    val result = if (previous == null) {
        Transaction(
            id, title, description, type, createdAt, null,
            status?.toTransactionStatus(), shop?.toTransactionShop(), null,
            bonus?.toTransactionBonus(), null, null
        )
    } else {
        previous.copy(
            id = id, title = title, description = description, type = type, createdAt = createdAt,
            status = status?.toTransactionStatus(), shop = shop?.toTransactionShop(),
            bonus = bonus?.toTransactionBonus()
        )
    }
    // The position index always replaces databaseId, including any value copied from previous.
    result.databaseId = index
    return result
}

/**
 * A null selection counts as not selected.
 */
fun isShopSelected(selection: ShopSelection?): Boolean = selection?.isSelected ?: false

/**
 * Full transaction mapping; keeps the previous databaseId, and receipt is mapped unconditionally
 * while the other nested parts are mapped only when present.
 */
fun TransactionResponse.toTransaction(previous: Transaction?): Transaction {
    val result = if (previous == null) {
        Transaction(
            id, title, description, type, createdAt, comment,
            status?.toTransactionStatus(), shop?.toTransactionShop(), employee?.toTransactionEmployee(),
            bonus?.toTransactionBonus(), receipt.toTransactionReceipt(), promotions?.toTransactionPromotions()
        )
    } else {
        previous.copy(
            id, title, description, type, createdAt, comment,
            status?.toTransactionStatus(), shop?.toTransactionShop(), employee?.toTransactionEmployee(),
            bonus?.toTransactionBonus(), receipt.toTransactionReceipt(), promotions?.toTransactionPromotions()
        ).also { it.databaseId = previous.databaseId }
    }
    return result
}

/**
 * The promotion type is translated by toPromotionType, and details are always mapped, so a
 * promotion entry needs non-null details.
 */
fun List<TransactionPromotionResponse>.toTransactionPromotions(): List<TransactionPromotion> {
    return map {
        TransactionPromotion(it.id, toPromotionType(it.type), it.name, it.description, it.details.toPromotionDetails())
    }
}

/**
 * Null items or payments lists stay null in the receipt rather than becoming empty lists.
 */
fun TransactionReceiptResponse.toTransactionReceipt(): TransactionReceipt {
    val receiptItems = items?.map { item ->
        val product = item.product
        // Each line item gets its nested product flattened into ReceiptItemProduct with only id,
        // name and barcode.
        ReceiptItem(
            item.id, item.name, item.timestamp, item.price, item.quantity, item.unit, item.sum, item.discount,
            ReceiptItemProduct(product.id, product.name, product.barcode)
        )
    }
    // Each payment's method and method type are rebuilt from the response into the entity types
    // one level at a time.
    val receiptPayments = payments?.map { payment ->
        val method = payment.method
        val methodType = method.type
        ReceiptPayment(
            payment.type, payment.amount, payment.currency, payment.cardNumber, payment.status,
            payment.authCode, payment.createdAt,
            PaymentMethod(
                method.id, method.name, method.title, method.description,
                PaymentMethodType(methodType.id, methodType.name)
            )
        )
    }
    return TransactionReceipt(number, createdAt, cashierName, totalSum, fiscalNumber, receiptItems, receiptPayments)
}

/**
 * Throws IllegalStateException when permissions or schedule is null. An empty schedule yields the
 * round-the-clock string.
 */
fun Shop.formatSchedule(context: Context): String {
    val schedule = permissions?.schedule ?: throw IllegalStateException("Shop permissions are empty.")
    // Sorting by day number orders single days Monday to Sunday first, then the Mon-Fri (7) and
    // Sat-Sun (8) entries.
    val days = toWeekDays(schedule.sortedBy { it.day })
    return if (days.isEmpty()) {
        context.getString(R.string.dlp_schedule_round_the_clock)
    } else {
        val builder = StringBuilder()
        // Lines are joined with a newline between them and no trailing newline; three days give
        // line1, newline, line2, newline, line3.
        days.forEachIndexed { index, day ->
            builder.append(day.format(context))
            if (index != days.lastIndex) {
                builder.append("\n")
            }
        }
        builder.toString()
    }
}

/**
 * Appends one entry whose key is the yyyy-MM-dd string of dateMillis and whose label is today,
 * tomorrow or a short weekday-day-month text.
 */
fun addBookingDate(
    todayMillis: Long,
    dates: MutableList<BookingDate>,
    context: Context,
    tomorrowMillis: Long,
    dateMillis: Long
) {
    // Matching is by exact millisecond value, so todayMillis and tomorrowMillis must be built the
    // same way as dateMillis for the today or tomorrow label to apply.
    val bookingDate = when (dateMillis) {
        todayMillis -> BookingDate(
            getDateString(Date(dateMillis)),
            context.getString(R.string.book_date_today)
        )
        tomorrowMillis -> BookingDate(
            getDateString(Date(dateMillis)),
            context.getString(R.string.book_date_tomorrow)
        )
        else -> BookingDate(
            getDateString(Date(dateMillis)),
            SimpleDateFormat("E dd MMM").format(Date(dateMillis))
        )
    }
    dates.add(bookingDate)
}

/**
 * Builds the list of bookable times for today's booking day from start to end in timeStep steps,
 * optionally dropping slots not later than now.
 */
@SuppressLint("SimpleDateFormat")
fun Shop.getTimeSlots(isSameDay: Boolean): List<String> {
    val bookingDays = permissions?.bookingDays

    // Converts Calendar's Sunday-first numbering to the 0 = Monday to 6 = Sunday scheme used by
    // bookingDays.
    val dayIndex = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
        Calendar.MONDAY -> 0
        Calendar.TUESDAY -> 1
        Calendar.WEDNESDAY -> 2
        Calendar.THURSDAY -> 3
        Calendar.FRIDAY -> 4
        Calendar.SATURDAY -> 5
        else -> 6
    }

    // Weekdays fall back to the Mon-Fri entry (7), weekend days to the Sat-Sun entry (8)
    val bookingDay = if (dayIndex in 0..4) {
        // An exact day entry takes priority over the grouped Mon-Fri entry.
        bookingDays?.firstOrNull { it.day == dayIndex }
            ?: bookingDays?.firstOrNull { it.day == 7 }
    } else {
        // Weekend days look for their own entry first, then the Sat-Sun entry.
        bookingDays?.firstOrNull { it.day == dayIndex }
            ?: bookingDays?.firstOrNull { it.day == 8 }
    }

    // Without a matching booking day the whole day 00:00 to 23:59 is used.
    val startTimeHHmm = bookingDay?.start ?: "00:00"
    val endTimeHHmm = bookingDay?.end ?: "23:59"
    // Default step is 15 minutes when booking settings or timeStep are absent.
    val intervalMinutes = permissions?.bookingSettings?.timeStep ?: 15
    // Parsing "HH:mm" alone yields a time on the epoch date, so all slots and the end bound share
    // one reference day.
    var startDate: Date? = SimpleDateFormat("HH:mm").parse(startTimeHHmm)

    val slotsList = ArrayList<String>()
    while (startDate != null) {
        // Stops once the slot passes the end; stepping past midnight moves to the next day, which
        // is after the end, so 23:59 with a 15-minute step ends at 23:45.
        if (startDate.compareTo(SimpleDateFormat("HH:mm").parse(endTimeHHmm)) > 0) {
            break
        }
        // Example: start 10:00, end 11:00, step 15 gives 10:00, 10:15, 10:30, 10:45 and 11:00, the
        // end being inclusive.
        slotsList.add(startDate.formatTime())
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        // Stepping through Calendar handles hour rollover, for example 10:45 plus 15 becomes
        // 11:00.
        calendar.add(Calendar.MINUTE, intervalMinutes)
        startDate = calendar.time
    }

    return if (isSameDay) {
        // Slots are compared as strings with the current time formatted the same way, so only
        // slots strictly later than now remain.
        slotsList.filter { it > Calendar.getInstance().time.formatTime() }
    } else {
        slotsList
    }
}

/**
 * A null image gives null promotionImage; conditions pass through unchanged.
 */
fun PromotionDetailsResponse.toPromotionDetails(): PromotionDetails {
    val promotionImage = image?.let { PromotionImage(it.url, it.thumbnailUrl) }
    return PromotionDetails(promotionImage, conditions)
}

/**
 * Runs the caller's block on a fresh builder, then copies text, colour, size and typeface into an
 * immutable TextConfig.
 */
fun textConfig(init: TextConfig.Builder.() -> Unit): TextConfig {
    val builder = TextConfig.Builder()
    builder.init()
    return TextConfig(builder.text, builder.textColor, builder.textSize, builder.typeface)
}

/**
 * Same builder pattern: the block fills the builder and its four fields become the ItemConfig.
 */
fun itemConfig(init: ItemConfig.Builder.() -> Unit): ItemConfig {
    val builder = ItemConfig.Builder()
    builder.init()
    return ItemConfig(builder.iconRes, builder.title, builder.subtitle, builder.action)
}

/**
 * True when bookingDays lists the date's own day index, or the Mon-Fri entry (7) for a weekday, or
 * the Sat-Sun entry (8) for Saturday or Sunday.
 */
fun Shop.isBookingAvailable(dateMillis: Long): Boolean {
    val bookingDays = permissions?.bookingDays?.map { it.day }
    val calendar = Calendar.getInstance()
    calendar.time = Date(dateMillis)
    // Maps Calendar's weekday constants to 0 = Monday through 6 = Sunday, matching the bookingDays
    // day numbers.
    val dayIndex = when (calendar.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> 6
        Calendar.MONDAY -> 0
        Calendar.TUESDAY -> 1
        Calendar.WEDNESDAY -> 2
        Calendar.THURSDAY -> 3
        Calendar.FRIDAY -> 4
        Calendar.SATURDAY -> 5
        else -> -1
    }
    // Example: a Wednesday (2) with bookingDays [7] is available via the Mon-Fri entry; with [8]
    // only, it is not. Null permissions or bookingDays give false.
    return bookingDays?.contains(dayIndex) == true ||
            (dayIndex in 0..4 && bookingDays?.contains(7) == true) ||
            (dayIndex in 5..6 && bookingDays?.contains(8) == true)
}

/**
 * Full shop mapping. The permissions mapper receives the previous permissions so that branch
 * copies them, and locally held booking and secondary info are copied across.
 */
fun ShopResponse.toShop(previous: Shop?): Shop {
    val result = if (previous == null) {
        Shop(
            id = id, name = name, description = description, phone = phone, icon = icon.toShopIcon(),
            website = website, address = address.toShopAddress(), isFavorite = isFavorite,
            permissions = permissions.toShopPermissions(null), email = email, workingHours = workingHours,
            tags = tags?.let { ArrayList(it) } ?: emptyList(), breaks = breaks.toWorkingBreaks()
        )
    } else {
        // Named arguments leave fields the full response does not supply, such as distance, at the
        // previous values.
        previous.copy(
            id = id, name = name, description = description, phone = phone, icon = icon.toShopIcon(),
            website = website, address = address.toShopAddress(), isFavorite = isFavorite,
            permissions = permissions.toShopPermissions(previous.permissions), email = email,
            workingHours = workingHours, tags = tags?.let { ArrayList(it) } ?: emptyList(),
            breaks = breaks.toWorkingBreaks()
        ).also {
            // databaseId, bookingInfo and secondaryInfo are restored after copy, each info object
            // as a copy of its own so the old and new shop do not share them.
            it.databaseId = previous.databaseId
            it.bookingInfo = previous.bookingInfo?.copy()
            it.secondaryInfo = previous.secondaryInfo?.copy()
        }
    }
    return result
}

/**
 * Short list form: description, address, tags and breaks are not in the response, so a copied shop
 * keeps them and a new shop takes defaults.
 */
fun ShopBaseResponse<ShopPermissionsShortResponse>.toShopIndexed(index: Int, previous: Shop?): Shop {
    val result = if (previous == null) {
        Shop(
            id = id, name = name, phone = phone, icon = icon.toShopIcon(), website = website,
            isFavorite = isFavorite, permissions = permissions.toBaseShopPermissions(), email = email,
            workingHours = workingHours, distance = distance
        )
    } else {
        // toBaseShopPermissions updates only the availability flags on top of the previous
        // permissions, keeping schedule, booking and interval data already cached.
        previous.copy(
            id = id, name = name, phone = phone, icon = icon.toShopIcon(), website = website,
            isFavorite = isFavorite, permissions = permissions.toBaseShopPermissions(previous.permissions),
            email = email, workingHours = workingHours, distance = distance
        ).also {
            it.bookingInfo = previous.bookingInfo?.copy()
            it.secondaryInfo = previous.secondaryInfo?.copy()
        }
    }
    // The list index always becomes databaseId, overriding previous.
    result.databaseId = index
    return result
}

/**
 * Sets only id and the six availability flags; with previous present every other permissions field
 * is kept from it, otherwise it takes constructor defaults.
 */
fun ShopPermissionsShortResponse.toBaseShopPermissions(previous: ShopPermissions? = null): ShopPermissions {
    return previous?.copy(
        id = id, isOrderAvailable = isOrderAvailable, isDeliveryAvailable = isDeliveryAvailable,
        isPickupAvailable = isPickupAvailable, isBookingAvailable = isBookingAvailable,
        isPreorderAvailable = isPreorderAvailable, isPaymentAvailable = isPaymentAvailable
    ) ?: ShopPermissions(
        id = id, isOrderAvailable = isOrderAvailable, isDeliveryAvailable = isDeliveryAvailable,
        isPickupAvailable = isPickupAvailable, isBookingAvailable = isBookingAvailable,
        isPreorderAvailable = isPreorderAvailable, isPaymentAvailable = isPaymentAvailable
    )
}

/**
 * Pairs each interval, sorted by time, with the next one's time as its end; the last interval's
 * end is null.
 */
fun Shop.getOrderIntervals(): List<OrderIntervalItem> {
    val orderIntervals = permissions?.orderIntervals
    // Null or empty intervals give an empty list.
    if (orderIntervals.isNullOrEmpty()) {
        return emptyList()
    }
    val items = ArrayList<OrderIntervalItem>()
    val sortedIntervals = permissions?.orderIntervals?.sortedBy { it.time } ?: return emptyList()
    // Example: intervals at times A, B and C, in sorted order, become (A, B), (B, C) and (C,
    // null).
    for (index in sortedIntervals.indices) {
        val nextIndex = index + 1
        items.add(
            OrderIntervalItem(
                sortedIntervals[index].title,
                sortedIntervals[index].time,
                if (nextIndex <= sortedIntervals.lastIndex) sortedIntervals[nextIndex].time else null
            )
        )
    }
    return items
}

/**
 * Maps every permissions field positionally, including schedule, booking settings and days, so
 * with previous present all fields are replaced and none survive from it.
 */
fun ShopPermissionsResponse.toShopPermissions(previous: ShopPermissions?): ShopPermissions {
    return previous?.copy(
        id, isOrderAvailable, isDeliveryAvailable, isPickupAvailable, isBookingAvailable,
        isPreorderAvailable, isPaymentAvailable, dayStates.toDayStates(), dayTimes.toDayTimeRange(), comment,
        orderIntervals.map { OrderInterval(it.title, it.time) }, schedule.map { it.toScheduleTime() },
        bookingSettings.toBookingSettings(), bookingDays.map { it.toBookingDay() }
    ) ?: ShopPermissions(
        id, isOrderAvailable, isDeliveryAvailable, isPickupAvailable, isBookingAvailable,
        isPreorderAvailable, isPaymentAvailable, dayStates.toDayStates(), dayTimes.toDayTimeRange(), comment,
        orderIntervals.map { OrderInterval(it.title, it.time) }, schedule.map { it.toScheduleTime() },
        bookingSettings.toBookingSettings(), bookingDays.map { it.toBookingDay() }
    )
}

/**
 * Takes the current weekday and the current time as "HH:mm" and checks them against the shop
 * schedule.
 */
fun Shop.getCurrentDayStatus(): ShopStatus {
    val calendarDay = getCalendar().get(Calendar.DAY_OF_WEEK)
    val time = getCalendar().time
    return getShopStatusForDay(this, calendarDay, dateToString("HH:mm", time))
}

/**
 * A shop with no schedule is treated as open at any time. Otherwise the entries for the given
 * Calendar weekday are narrowed and checked one by one for a window containing time.
 */
fun getShopStatusForDay(shop: Shop, calendarDay: Int, time: String): ShopStatus {
    val schedule = shop.permissions?.schedule
    if (schedule.isNullOrEmpty()) return ShopStatus.Open

    // Day numbers outside 0 to 8 make toWeekDays throw IllegalStateException, so an invalid
    // schedule fails here.
    val weekDays = toWeekDays(schedule.sortedBy { it.day })
    // Each weekday matches its own entry and its group entry, for example Monday matches MONDAY or
    // MON_FRI, and Sunday matches SUNDAY or SAT_SUN.
    var todayIntervals = when (calendarDay) {
        Calendar.SUNDAY -> weekDays.filter { it.weekDay == WeekDay.SUNDAY || it.weekDay == WeekDay.SAT_SUN }
        Calendar.MONDAY -> weekDays.filter { it.weekDay == WeekDay.MONDAY || it.weekDay == WeekDay.MON_FRI }
        Calendar.TUESDAY -> weekDays.filter { it.weekDay == WeekDay.TUESDAY || it.weekDay == WeekDay.MON_FRI }
        Calendar.WEDNESDAY -> weekDays.filter { it.weekDay == WeekDay.WEDNESDAY || it.weekDay == WeekDay.MON_FRI }
        Calendar.THURSDAY -> weekDays.filter { it.weekDay == WeekDay.THURSDAY || it.weekDay == WeekDay.MON_FRI }
        Calendar.FRIDAY -> weekDays.filter { it.weekDay == WeekDay.FRIDAY || it.weekDay == WeekDay.MON_FRI }
        Calendar.SATURDAY -> weekDays.filter { it.weekDay == WeekDay.SATURDAY || it.weekDay == WeekDay.SAT_SUN }
        else -> emptyList()
    }

    // When the candidates disagree on isBefore, only those with isBefore false are kept; when all
    // agree, the list is left as is.
    if (todayIntervals.any { it.isBefore } && todayIntervals.any { !it.isBefore }) {
        todayIntervals = todayIntervals.filter { !it.isBefore }
    }

    // The same narrowing is applied to isNowOrAfter, keeping the entries where it is false only
    // when both values occur.
    if (todayIntervals.any { it.isNowOrAfter } && todayIntervals.any { !it.isNowOrAfter }) {
        todayIntervals = todayIntervals.filter { !it.isNowOrAfter }
    }

    // No entries for the day means closed; Closed carries the full week list, not just today's.
    if (todayIntervals.isEmpty()) {
        return ShopStatus.Closed(weekDays)
    }
    // Open when time is at or after an interval's start and at or before its end, for example
    // 12:00 inside 09:00 to 18:00; both bounds are inclusive.
    for (interval in todayIntervals) {
        if (compareDates("HH:mm", time, interval.start).nowOrAfter() &&
            compareDates("HH:mm", time, interval.end).nowOrBefore()
        ) {
            return ShopStatus.Open
        }
    }
    return ShopStatus.Closed(weekDays)
}

/**
 * Throws IllegalStateException when yearMonthDay is not in yyyy-MM-dd form; otherwise uses that
 * date's weekday with the given time.
 */
fun Shop.getShopStatusForDate(yearMonthDay: String, hoursMinutes: String): ShopStatus {
    val date = parseDate("yyyy-MM-dd", yearMonthDay) ?: throw IllegalStateException("Cannot parse date")
    val calendar = getCalendar()
    calendar.time = date
    return getShopStatusForDay(this, calendar.get(Calendar.DAY_OF_WEEK), hoursMinutes)
}

/**
 * Fills an OrderConfig builder through the block; the null positions are constructor fields the
 * builder does not set.
 */
fun buildOrderConfig(init: OrderConfig.Builder.() -> Unit): OrderConfig {
    val builder = OrderConfig.Builder()
    builder.init()
    return builder.run {
        OrderConfig(
            router, routerId, coordinate, key, null,
            isStop, null, any, person, null, null, action, latitude
        )
    }
}

/**
 * Keeps only start and end from each break, in the same order.
 */
fun List<WorkingBreakResponse>.toWorkingBreaks(): List<WorkingBreak> {
    return map { WorkingBreak(it.start, it.end) }
}

/**
 * Formats the current moment with pattern after applying the optional span to the calendar through
 * the plusAssign operator.
 */
fun getCurrentTime(pattern: String = "yyyy-MM-dd HH:mm", operation: Span? = null): String {
    val calendar = calendarNow()
    calendar += operation
    return formatDate(pattern, calendar.time)
}

/**
 * Output keeps the input order; a day number outside 0 to 8 throws IllegalStateException and
 * aborts the whole mapping.
 */
fun toWeekDays(schedule: List<ScheduleTime>): List<ScheduleDay> = schedule.map {
    val weekDay = when (it.day) {
        0 -> WeekDay.MONDAY
        1 -> WeekDay.TUESDAY
        2 -> WeekDay.WEDNESDAY
        3 -> WeekDay.THURSDAY
        4 -> WeekDay.FRIDAY
        5 -> WeekDay.SATURDAY
        6 -> WeekDay.SUNDAY
        7 -> WeekDay.MON_FRI
        8 -> WeekDay.SAT_SUN
        else -> throw IllegalStateException("Day number must be in range from 0 to 8.")
    }
    ScheduleDay(weekDay, it.start, it.end)
}

/**
 * Uses the default locale unless one is given, so month and day names follow the device language.
 */
fun dateToString(pattern: String, date: Date, locale: Locale = Locale.getDefault()): String {
    return SimpleDateFormat(pattern, locale).format(date)
}

/**
 * Same builder pattern as buildOrderConfig; the null positions are ScreenParams fields the builder
 * does not supply.
 */
fun screenParams(init: ScreenParams.Builder.() -> Unit): ScreenParams {
    val builder = ScreenParams.Builder()
    builder.init()
    return builder.run {
        ScreenParams(
            title, subtitle, iconRes, backgroundColor, null,
            isBackVisible, null, isSearchVisible, isMenuVisible, onBack
        )
    }
}

/**
 * Applies block to the first element and throws NoSuchElementException with a message when the
 * list is empty.
 */
fun <T, R> List<T>.fromFirst(block: (T) -> R): R {
    if (isEmpty()) {
        throw NoSuchElementException("List is empty.")
    }
    return block(get(0))
}


/**
 * Trims before parsing, so " 42 " gives 42; null, blank, non-numeric or out-of-range text gives 0.
 */
fun String?.parseIntOrZero(): Int = try {
    this?.trim()?.toInt() ?: 0
} catch (e: Exception) {
    0
}

/**
 * Copies the three image URLs unchanged.
 */
fun ShopImageResponse.toArticleShopImage(): ArticleShopImage {
    return ArticleShopImage(url, thumbnailUrl, previewUrl)
}

/**
 * Returns limit only when both values are present and value exceeds it; otherwise value, so a null
 * limit leaves value as is and a null value stays null.
 */
fun pickMinimum(value: Int?, limit: Int?): Int? {
    return if (value != null && limit != null && value > limit) limit else value
}

/**
 * Both this and toSelectedShop keep id and name and take the selected flag from the caller.
 */
fun ShopStateResponse.toShopSelection(isSelected: Boolean): ShopSelection {
    return ShopSelection(shopId, name, isSelected)
}

fun ShopSelectionResponse.toSelectedShop(isSelected: Boolean): ShopSelection {
    return ShopSelection(shopId, name, isSelected)
}

/**
 * Reads the query part after the first "?" and returns the value of the first pair whose name
 * equals key, with no URL decoding.
 */
fun parseUrlParam(url: String, key: String): String? {
    if (url.contains("?")) {
        val query = url.substring(url.indexOf("?") + 1)
        for (pair in query.split("&")) {
            // A pair without "=" yields null for its key; in "a?x=1&y" key y returns null and key
            // x returns "1".
            val parts = pair.split("=")
            if (parts[0] == key) {
                // A "#" fragment is not stripped, so it stays part of the last pair's value.
                return parts.getOrNull(1)
            }
        }
    }
    return null
}

/**
 * Copies url and thumbnailUrl as they are.
 */
fun ImageResponse.toOfferImage(): OfferImage {
    return OfferImage(url, thumbnailUrl)
}

/**
 * Keeps only the hit and discount flags.
 */
fun OfferFlagsResponse.toOfferFlags(): OfferFlags {
    return OfferFlags(isHit, isDiscount)
}

/**
 * Compares against the running device's SDK level; equal counts as at least.
 */
fun isApiLevelAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version

/**
 * A null main or secondary promotion stays null; isActive passes through.
 */
fun OfferPromotionsResponse.toOfferPromotions(): OfferPromotions {
    return OfferPromotions(isActive, main?.toOfferPromotion(), secondary?.toOfferPromotion())
}

/**
 * The type is converted by toPromotionType and details are always mapped, so details must be
 * present.
 */
fun OfferPromotionResponse.toOfferPromotion(): OfferPromotion {
    return OfferPromotion(id, toPromotionType(type), name, description, details.toPromotionDetails())
}

/**
 * Returns true for every receiver, whatever its state.
 */
fun Toggleable.isAvailable(): Boolean = true

/**
 * Keeps only id and name.
 */
fun TransactionStatusResponse.toTransactionStatus(): TransactionStatus {
    return TransactionStatus(id, name)
}

/**
 * Formats whole hours, minutes only, or hours and minutes depending on the value; for example 120
 * uses the hours string with 2.
 */
fun Int.formatDurationMinutes(context: Context): String {
    val hours = this / 60f
    val clockHours = hours.toInt()

    // A zero remainder after dividing by 60 means a whole number of hours.
    return if (hours % 1f == 0f) {
        context.getString(R.string.format_int_hours, clockHours)
    } else {
        // Example: 90 gives clockHours 1 and clockMinutes 30 and uses the hours-and-minutes
        // string; 45 gives 0 hours and uses the minutes string with 45.
        val clockMinutes = this - clockHours * 60

        when (clockHours) {
            0 ->
                context.getString(R.string.format_int_minutes, clockMinutes)
            else ->
                context.getString(R.string.format_int_hours_minutes, clockHours, clockMinutes)
        }
    }
}

/**
 * Same fields as toArticleShop but without any image handling.
 */
fun ShopInfoResponse.toTransactionShop(): TransactionShop {
    return TransactionShop(id, name, address, logo)
}

fun TransactionEmployeeResponse.toTransactionEmployee(): TransactionEmployee {
    return TransactionEmployee(id, name)
}

/**
 * Prefixes the message with the class's fully qualified JVM name and ": ".
 */
fun buildLogMessage(cls: KClass<*>, message: String): String {
    return cls.java.name + ": " + message
}

/**
 * page counts from 1 and position from 0 within the page; page 3, size 20, position 5 gives 2 * 20
 * + 1 + 5 - 1 = 45.
 */
fun getAbsolutePosition(page: Int, pageSize: Int, position: Int): Int {
    return (page - 1) * pageSize + 1 + position - 1
}

/**
 * Copies the bonus amounts and both dates unchanged.
 */
fun TransactionBonusResponse.toTransactionBonus(): TransactionBonus {
    return TransactionBonus(accrued, spent, balance, activationDate, burnDate)
}

/**
 * Keeps city, street and coordinates.
 */
fun ShopAddressResponse.toShopAddress(): ShopAddress {
    return ShopAddress(city, street, latitude, longitude)
}

/**
 * Keeps url and title.
 */
fun IconResponse.toShopIcon(): ShopIcon {
    return ShopIcon(url, title)
}

/**
 * Formats only hours and minutes of date as "HH:mm".
 */
fun getTimeString(date: Date): String {
    val calendar = calendarNow()
    calendar.time = date
    return formatDate("HH:mm", calendar.time)
}

/**
 * Wraps the single time value.
 */
fun DayTimeResponse.toDayTime(): DayTime {
    return DayTime(time)
}

/**
 * Formats date as "yyyy-MM-dd", the key form used for booking dates.
 */
fun getDateString(date: Date): String {
    val calendar = calendarNow()
    calendar.time = date
    return formatDate("yyyy-MM-dd", calendar.time)
}

/**
 * Each of the three meal times stays null when the response omits it.
 */
fun DayTimeRangeResponse.toDayTimeRange(): DayTimeRange {
    return DayTimeRange(
        breakfast?.toDayTime(), dinner?.toDayTime(), late?.toDayTime()
    )
}

/**
 * Copies the three flags unchanged.
 */
fun DayStateResponse.toDayState(): DayState {
    return DayState(
        isOnline, isExpress, isIgnoreWorkTime
    )
}

/**
 * Returns the system default notification sound URI from RingtoneManager.
 */
fun getDefaultNotificationSound(): Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

/**
 * Weekday, Saturday and Sunday states are mapped independently and stay null when absent.
 */
fun DayStatesResponse.toDayStates(): DayStates {
    return DayStates(
        weekdays?.toDayState(), saturday?.toDayState(), sunday?.toDayState()
    )
}

/**
 * Uses the system display density, so 16 dp on a density-2.0 screen gives 32 px.
 */
fun dpToPx(dp: Float): Float {
    return dp * Resources.getSystem().displayMetrics.density
}

/**
 * Day stays a raw number here; toWeekDays later checks it against the 0 to 8 range.
 */
fun ScheduleTimeResponse.toScheduleTime(): ScheduleTime {
    return ScheduleTime(
        day, start, end
    )
}

/**
 * Copies guest limits, the slot step read by getTimeSlots, and the maximum number of days.
 */
fun BookingSettingsResponse.toBookingSettings(): BookingSettings {
    return BookingSettings(
        minGuests, maxGuests, timeStep, maxDays
    )
}

/**
 * Note the argument order start, end, day, which differs from the response field grouping used
 * elsewhere.
 */
fun BookingDayResponse.toBookingDay(): BookingDay {
    return BookingDay(
        start, end, day
    )
}
