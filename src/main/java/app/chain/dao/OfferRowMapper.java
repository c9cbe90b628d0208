/*
 * Maps rows of a paged offer query onto Offer objects for Room's limit/offset paging. The
 * superclass runs the query one page at a time and hands each page's cursor to convertRows.
 * convertRows resolves every column index once per page and then builds one Offer per row. Flat
 * columns become nullable strings, numbers and three-state Booleans. Groups of prefixed columns
 * become nested objects: novelty date range, variant with product category, discount and cash-back
 * promotions with criteria and date ranges, and permissions; each is left null only when every one
 * of its columns is NULL. Variant and promotion type strings go through converters reached through
 * the owning factory's dao, so owner has to be set before rows containing those blocks are mapped.
 */
package app.chain.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import app.databinding.card.Offer;
import app.model.category.ProductCategory;
import app.model.order.criteria.DateRange;
import app.model.order.criteria.PromotionCriteria;
import app.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import app.offer.promotion.OfferPromos;
import app.offer.promotion.OfferPromotion;
import app.offer.variant2.OfferVariant;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * Paging itself comes from the LimitOffsetDataSource superclass, which reruns the query with LIMIT
 * and OFFSET for each requested range. This subclass supplies the cursor-to-object conversion and
 * keeps a handle on the factory that created it.
 */
public class OfferRowMapper extends LimitOffsetDataSource<Offer> {

  /**
   * convertRows reaches the variant-type and promotion-type converters through owner.dao. If owner
   * were null, any row whose variant, discount or cash-back block is present would throw a
   * NullPointerException, while rows without those blocks would still map.
   */
  public final OfferDaoImpl.PagingFactory owner;

  /**
   * Reads rows from the cursor's current position onward, and each row it yields becomes exactly
   * one Offer in the returned list, in cursor order. The cursor is only read here, never closed or
   * repositioned backwards.
   */
  @Override
  public List<Offer> convertRows(Cursor cursor) {
    // Indices are resolved once per page rather than once per row. getColumnIndexOrThrow throws
    // IllegalArgumentException when the query's projection lacks a name, so renaming a column in
    // the query without updating these strings fails the whole page. This pair uses the same names
    // as the later pre_order_counter lookups, so it yields the same indices.
    int columnIndexOfOfferPreOrderCounter = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
    int columnIndexOfOfferPreOrderWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
    int columnIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    int columnIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    int columnIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
    int columnIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
    int columnIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
    int columnIndexOfOutcome = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
    int columnIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
    int columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    int columnIndexOfPublicationStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
    int columnIndexOfPublicationFinalDate = CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
    int columnIndexOfIsNovelty = CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
    int columnIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
    int columnIndexOfIsPriceHidden = CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
    int columnIndexOfAmountPerView = CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
    int columnIndexOfIsBonusesPerViewAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
    int columnIndexOfIsBonusesPerViewCollected = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
    int columnIndexOfIsWeight = CursorUtil.getColumnIndexOrThrow(cursor, "is_weight");
    int columnIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(cursor, "weight_unit");
    int columnIndexOfPreOrderCounter = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
    int columnIndexOfPreOrderWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
    // The novelty range is stored as two flattened columns sharing a prefix. The nested variant,
    // product category, promotion and permission blocks below use the same prefix-per-level
    // naming.
    int columnIndexOfNoveltyDatesRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
    int columnIndexOfNoveltyDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
    int columnIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
    int columnIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
    int columnIndexOfVariantDiscountPrice = CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
    int columnIndexOfVariantProductName = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
    int columnIndexOfVariantProductPrice = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
    int columnIndexOfVariantProductImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
    int columnIndexOfVariantTradeItemPriceInMoney = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
    int columnIndexOfVariantTradeItemPriceInBonuses = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
    int columnIndexOfVariantTradeItemCashBackPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
    int columnIndexOfVariantProductCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
    int columnIndexOfVariantProductCategoryParentId = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
    int columnIndexOfVariantProductCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
    // The promotions block spans fifteen columns: one existence flag, seven for the discount
    // promotion and seven for the cash-back promotion. Each seven are id, type, name, percent,
    // receipt total price and a two-column date range.
    int columnIndexOfPromosExists = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
    int columnIndexOfPromosDiscountId = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
    int columnIndexOfPromosDiscountType = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
    int columnIndexOfPromosDiscountName = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
    int columnIndexOfPromosDiscountPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
    int columnIndexOfPromosDiscountCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
    int columnIndexOfDiscountPromosCriteriaDateRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
    int columnIndexOfDiscountPromosCriteriaDateRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
    int columnIndexOfPromosCashBackId = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
    int columnIndexOfPromosCashBackType = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
    int columnIndexOfPromosCashBackName = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
    int columnIndexOfPromosCashBackPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
    int columnIndexOfPromosCashBackCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
    int columnIndexOfCashBackPromosCriteriaDateRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
    int columnIndexOfCashBackPromosCriteriaDateRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
    int columnIndexOfIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
    int columnIndexOfIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
    // Presized to the page's row count. An empty cursor yields an empty list, never null.
    List<Offer> data = new ArrayList<>(cursor.getCount());
    // moveToNext returns false after the last row, so the loop reads each remaining row exactly
    // once.
    while (cursor.moveToNext()) {
      final int id;
      // The id is read without an isNull check, so a NULL id is not turned into null. What getInt
      // returns for NULL is left to the cursor implementation.
      id = cursor.getInt(columnIndexOfId);
      final String name;
      // Each nullable text column is checked with isNull before getString so that SQL NULL becomes
      // Java null. The same pattern repeats for every String field that follows.
      if (cursor.isNull(columnIndexOfName)) {
        name = null;
      } else {
        name = cursor.getString(columnIndexOfName);
      }
      final String about;
      if (cursor.isNull(columnIndexOfAbout)) {
        about = null;
      } else {
        about = cursor.getString(columnIndexOfAbout);
      }
      final String imgUrl;
      if (cursor.isNull(columnIndexOfImageUrl)) {
        imgUrl = null;
      } else {
        imgUrl = cursor.getString(columnIndexOfImageUrl);
      }
      final String imgThumbUrl;
      if (cursor.isNull(columnIndexOfThumbImageUrl)) {
        imgThumbUrl = null;
      } else {
        imgThumbUrl = cursor.getString(columnIndexOfThumbImageUrl);
      }
      final String outcome;
      if (cursor.isNull(columnIndexOfOutcome)) {
        outcome = null;
      } else {
        outcome = cursor.getString(columnIndexOfOutcome);
      }
      final String ingredients;
      if (cursor.isNull(columnIndexOfIngredients)) {
        ingredients = null;
      } else {
        ingredients = cursor.getString(columnIndexOfIngredients);
      }
      final String description;
      if (cursor.isNull(columnIndexOfDescription)) {
        description = null;
      } else {
        description = cursor.getString(columnIndexOfDescription);
      }
      final String publicationStartDate;
      if (cursor.isNull(columnIndexOfPublicationStartDate)) {
        publicationStartDate = null;
      } else {
        publicationStartDate = cursor.getString(columnIndexOfPublicationStartDate);
      }
      final String publicationFinalDate;
      if (cursor.isNull(columnIndexOfPublicationFinalDate)) {
        publicationFinalDate = null;
      } else {
        publicationFinalDate = cursor.getString(columnIndexOfPublicationFinalDate);
      }
      // Flags are stored as integers. NULL stays null, 0 becomes false and any other value becomes
      // true, so a stored 2 or -1 also reads as true. The temporary Integer keeps NULL distinct
      // from 0.
      final Boolean isNovelty;
      final Integer tmpIsNovelty;
      if (cursor.isNull(columnIndexOfIsNovelty)) {
        tmpIsNovelty = null;
      } else {
        tmpIsNovelty = cursor.getInt(columnIndexOfIsNovelty);
      }
      if (tmpIsNovelty == null) {
        isNovelty = null;
      } else {
        isNovelty = tmpIsNovelty != 0;
      }
      final Boolean isFavourite;
      final Integer tmpIsFavourite;
      if (cursor.isNull(columnIndexOfIsFavourite)) {
        tmpIsFavourite = null;
      } else {
        tmpIsFavourite = cursor.getInt(columnIndexOfIsFavourite);
      }
      if (tmpIsFavourite == null) {
        isFavourite = null;
      } else {
        isFavourite = tmpIsFavourite != 0;
      }
      final Boolean isPriceHidden;
      final Integer tmpIsPriceHidden;
      if (cursor.isNull(columnIndexOfIsPriceHidden)) {
        tmpIsPriceHidden = null;
      } else {
        tmpIsPriceHidden = cursor.getInt(columnIndexOfIsPriceHidden);
      }
      if (tmpIsPriceHidden == null) {
        isPriceHidden = null;
      } else {
        isPriceHidden = tmpIsPriceHidden != 0;
      }
      final String amountPerView;
      if (cursor.isNull(columnIndexOfAmountPerView)) {
        amountPerView = null;
      } else {
        amountPerView = cursor.getString(columnIndexOfAmountPerView);
      }
      final Boolean isBonusesPerViewAvailable;
      final Integer tmpIsBonusesPerViewAvailable;
      if (cursor.isNull(columnIndexOfIsBonusesPerViewAvailable)) {
        tmpIsBonusesPerViewAvailable = null;
      } else {
        tmpIsBonusesPerViewAvailable = cursor.getInt(columnIndexOfIsBonusesPerViewAvailable);
      }
      if (tmpIsBonusesPerViewAvailable == null) {
        isBonusesPerViewAvailable = null;
      } else {
        isBonusesPerViewAvailable = tmpIsBonusesPerViewAvailable != 0;
      }
      final Boolean isBonusesPerViewCollected;
      final Integer tmpIsBonusesPerViewCollected;
      if (cursor.isNull(columnIndexOfIsBonusesPerViewCollected)) {
        tmpIsBonusesPerViewCollected = null;
      } else {
        tmpIsBonusesPerViewCollected = cursor.getInt(columnIndexOfIsBonusesPerViewCollected);
      }
      if (tmpIsBonusesPerViewCollected == null) {
        isBonusesPerViewCollected = null;
      } else {
        isBonusesPerViewCollected = tmpIsBonusesPerViewCollected != 0;
      }
      final Boolean isWeight;
      final Integer tmpIsWeight;
      if (cursor.isNull(columnIndexOfIsWeight)) {
        tmpIsWeight = null;
      } else {
        tmpIsWeight = cursor.getInt(columnIndexOfIsWeight);
      }
      if (tmpIsWeight == null) {
        isWeight = null;
      } else {
        isWeight = tmpIsWeight != 0;
      }
      // getFloat narrows the stored number to a Java float, so a value needing more precision than
      // float loses digits. NULL stays null.
      final Float weightUnit;
      if (cursor.isNull(columnIndexOfWeightUnit)) {
        weightUnit = null;
      } else {
        weightUnit = cursor.getFloat(columnIndexOfWeightUnit);
      }
      final OfferDatesRange noveltyDatesRange;
      // The range is null only when both bounds are NULL. If only one bound is present, for
      // example lower NULL and upper set, an OfferDatesRange is still built with null for the
      // missing bound.
      if (cursor.isNull(columnIndexOfNoveltyDatesRangeLower) && cursor.isNull(columnIndexOfNoveltyDatesRangeUpper)) {
        noveltyDatesRange = null;
        } else {
          final String lower;
          if (cursor.isNull(columnIndexOfNoveltyDatesRangeLower)) {
            lower = null;
          } else {
            lower = cursor.getString(columnIndexOfNoveltyDatesRangeLower);
          }
          final String upper;
          if (cursor.isNull(columnIndexOfNoveltyDatesRangeUpper)) {
            upper = null;
          } else {
            upper = cursor.getString(columnIndexOfNoveltyDatesRangeUpper);
          }
          noveltyDatesRange = new OfferDatesRange(lower, upper);
        }
        final OfferVariant variant;
      // The variant is omitted only when all twelve of its columns are NULL, including the three
      // product-category columns. A row where only the category name is set still produces an
      // OfferVariant whose other fields are null.
      if (cursor.isNull(columnIndexOfVariantId) && cursor.isNull(columnIndexOfVariantType) && cursor.isNull(columnIndexOfVariantDiscountPrice) && cursor.isNull(columnIndexOfVariantProductName) && cursor.isNull(columnIndexOfVariantProductPrice) && cursor.isNull(columnIndexOfVariantProductImgUrl) && cursor.isNull(columnIndexOfVariantTradeItemPriceInMoney) && cursor.isNull(columnIndexOfVariantTradeItemPriceInBonuses) && cursor.isNull(columnIndexOfVariantTradeItemCashBackPercentage) && cursor.isNull(columnIndexOfVariantProductCategoryId) && cursor.isNull(columnIndexOfVariantProductCategoryParentId) && cursor.isNull(columnIndexOfVariantProductCategoryName)) {
        variant = null;
      } else {
          final OfferVariantType type;
          final String tmpType;
          final Integer vId;
          final Long priceBonuses;
          final String name_2;
          final String price;
          final String imgUrl_2;
          final String priceMoney_2;
          final Integer cashBackPercent;
          final ProductCategory category;
          if (cursor.isNull(columnIndexOfVariantId)) {
            vId = null;
          } else {
            // Variant id, like the category ids below, is boxed so a NULL column stays null rather
            // than becoming a number.
            vId = cursor.getInt(columnIndexOfVariantId);
          }
          if (cursor.isNull(columnIndexOfVariantType)) {
            tmpType = null;
          } else {
            tmpType = cursor.getString(columnIndexOfVariantType);
          }
          // The converter is called even when the type column is NULL, and then receives null; how
          // null is mapped is decided inside the converter. This is the first point in a row where
          // owner is dereferenced.
          type = owner.dao.variantTypeConverter.fromString(tmpType);
          // price_2 holds the discount-price column and price holds the product-price column; both
          // stay as text.
          final String price_2;
          if (cursor.isNull(columnIndexOfVariantDiscountPrice)) {
            price_2 = null;
          } else {
            price_2 = cursor.getString(columnIndexOfVariantDiscountPrice);
          }
          if (cursor.isNull(columnIndexOfVariantProductName)) {
            name_2 = null;
          } else {
            name_2 = cursor.getString(columnIndexOfVariantProductName);
          }
          if (cursor.isNull(columnIndexOfVariantProductPrice)) {
            price = null;
          } else {
            price = cursor.getString(columnIndexOfVariantProductPrice);
          }
          if (cursor.isNull(columnIndexOfVariantProductImgUrl)) {
            imgUrl_2 = null;
          } else {
            imgUrl_2 = cursor.getString(columnIndexOfVariantProductImgUrl);
          }
          if (cursor.isNull(columnIndexOfVariantTradeItemPriceInMoney)) {
            priceMoney_2 = null;
          } else {
            priceMoney_2 = cursor.getString(columnIndexOfVariantTradeItemPriceInMoney);
          }
          // The bonus price is read as a long and the cash-back percentage as an int. Each is
          // boxed so that NULL stays null.
          if (cursor.isNull(columnIndexOfVariantTradeItemPriceInBonuses)) {
            priceBonuses = null;
          } else {
            priceBonuses = cursor.getLong(columnIndexOfVariantTradeItemPriceInBonuses);
          }
          if (cursor.isNull(columnIndexOfVariantTradeItemCashBackPercentage)) {
            cashBackPercent = null;
          } else {
            cashBackPercent = cursor.getInt(columnIndexOfVariantTradeItemCashBackPercentage);
          }
          // Inside the variant the same all-NULL rule applies: category is null only if its id,
          // parent id and name are all NULL. Otherwise a ProductCategory is built with null for
          // any missing part.
          if (cursor.isNull(columnIndexOfVariantProductCategoryId) && cursor.isNull(columnIndexOfVariantProductCategoryParentId) && cursor.isNull(columnIndexOfVariantProductCategoryName)) {
            category = null;
          } else {
            final Integer categoryId;
            if (cursor.isNull(columnIndexOfVariantProductCategoryId)) {
              categoryId = null;
            } else {
              categoryId = cursor.getInt(columnIndexOfVariantProductCategoryId);
            }
            final Integer categoryParentId;
            if (cursor.isNull(columnIndexOfVariantProductCategoryParentId)) {
              categoryParentId = null;
            } else {
              categoryParentId = cursor.getInt(columnIndexOfVariantProductCategoryParentId);
            }
            final String categoryName;
            if (cursor.isNull(columnIndexOfVariantProductCategoryName)) {
              categoryName = null;
            } else {
              categoryName = cursor.getString(columnIndexOfVariantProductCategoryName);
            }
            category = new ProductCategory(categoryId, categoryParentId, categoryName);
          }
          // Arguments are positional: id, type, discount price, product name, product price, image
          // URL, category, money price, bonus price, cash-back percent. Several neighbouring
          // arguments are Strings, so swapping two of them still compiles and silently mixes up
          // fields.
          variant = new OfferVariant(
              vId, type,
              price_2, name_2, price, imgUrl_2,
              category,
              priceMoney_2, priceBonuses,
              cashBackPercent
          );
        }
      final OfferPromos promotions;
      // promotions is null only when the existence flag and all fourteen discount and cash-back
      // columns are NULL. If only the flag is set, the result is an OfferPromos carrying that
      // flag, with null discount and cash-back.
      if (cursor.isNull(columnIndexOfPromosExists) && cursor.isNull(columnIndexOfPromosDiscountId) && cursor.isNull(columnIndexOfPromosDiscountType) && cursor.isNull(columnIndexOfPromosDiscountName) && cursor.isNull(columnIndexOfPromosDiscountPercent) && cursor.isNull(columnIndexOfPromosDiscountCriteriaReceiptTotalPrice) && cursor.isNull(columnIndexOfDiscountPromosCriteriaDateRangeLower) && cursor.isNull(columnIndexOfDiscountPromosCriteriaDateRangeUpper) && cursor.isNull(columnIndexOfPromosCashBackId) && cursor.isNull(columnIndexOfPromosCashBackType) && cursor.isNull(columnIndexOfPromosCashBackName) && cursor.isNull(columnIndexOfPromosCashBackPercent) && cursor.isNull(columnIndexOfPromosCashBackCriteriaReceiptTotalPrice) && cursor.isNull(columnIndexOfCashBackPromosCriteriaDateRangeLower) && cursor.isNull(columnIndexOfCashBackPromosCriteriaDateRangeUpper)) {
        promotions = null;
      } else {
          final Boolean isExists;
          final Integer tmpIsExists;
          if (cursor.isNull(columnIndexOfPromosExists)) {
            tmpIsExists = null;
          } else {
            tmpIsExists = cursor.getInt(columnIndexOfPromosExists);
          }
          if (tmpIsExists == null) {
            isExists = null;
          } else {
            isExists = tmpIsExists != 0;
          }
          final OfferPromotion discount;
          // The discount is built when any of its seven columns is non-NULL; the absent parts
          // become null.
          if (cursor.isNull(columnIndexOfPromosDiscountId) && cursor.isNull(columnIndexOfPromosDiscountType) && cursor.isNull(columnIndexOfPromosDiscountName) && cursor.isNull(columnIndexOfPromosDiscountPercent) && cursor.isNull(columnIndexOfPromosDiscountCriteriaReceiptTotalPrice) && cursor.isNull(columnIndexOfDiscountPromosCriteriaDateRangeLower) && cursor.isNull(columnIndexOfDiscountPromosCriteriaDateRangeUpper)) {
            discount = null;
          } else {
              final Integer pId;
              if (cursor.isNull(columnIndexOfPromosDiscountId)) {
                pId = null;
              } else {
                pId = cursor.getInt(columnIndexOfPromosDiscountId);
              }
              final PromotionType pType;
              final String tmpPType;
              if (cursor.isNull(columnIndexOfPromosDiscountType)) {
                tmpPType = null;
              } else {
                tmpPType = cursor.getString(columnIndexOfPromosDiscountType);
              }
              // As with the variant type, null is passed on to the converter when the column is
              // NULL, and owner must be set here.
              pType = owner.dao.promotionTypeConverter.fromDbValue(tmpPType);
              final String pName;
              if (cursor.isNull(columnIndexOfPromosDiscountName)) {
                pName = null;
              } else {
                pName = cursor.getString(columnIndexOfPromosDiscountName);
              }
              final String pPercent;
              if (cursor.isNull(columnIndexOfPromosDiscountPercent)) {
                pPercent = null;
              } else {
                pPercent = cursor.getString(columnIndexOfPromosDiscountPercent);
              }
              final PromotionCriteria criteria;
              // Criteria is null only when the receipt total price and both date bounds are NULL.
              // The range inside it is null only when both bounds are NULL, so a total price with
              // no dates yields a PromotionCriteria holding a null range.
              if (cursor.isNull(columnIndexOfPromosDiscountCriteriaReceiptTotalPrice) && cursor.isNull(columnIndexOfDiscountPromosCriteriaDateRangeLower) && cursor.isNull(columnIndexOfDiscountPromosCriteriaDateRangeUpper)) {
                criteria = null;
              } else {
                  final DateRange range;
                  final String totalPrice;
                  if (cursor.isNull(columnIndexOfPromosDiscountCriteriaReceiptTotalPrice)) {
                    totalPrice = null;
                  } else {
                    totalPrice = cursor.getString(columnIndexOfPromosDiscountCriteriaReceiptTotalPrice);
                  }
                  if (cursor.isNull(columnIndexOfDiscountPromosCriteriaDateRangeLower) && cursor.isNull(columnIndexOfDiscountPromosCriteriaDateRangeUpper)) {
                    range = null;
                  } else {
                    final String rLower;
                    if (cursor.isNull(columnIndexOfDiscountPromosCriteriaDateRangeLower)) {
                      rLower = null;
                    } else {
                      rLower = cursor.getString(columnIndexOfDiscountPromosCriteriaDateRangeLower);
                    }
                    final String rUpper;
                    if (cursor.isNull(columnIndexOfDiscountPromosCriteriaDateRangeUpper)) {
                      rUpper = null;
                    } else {
                      rUpper = cursor.getString(columnIndexOfDiscountPromosCriteriaDateRangeUpper);
                    }
                    range = new DateRange(rLower, rUpper);
                  }
                  // PromotionCriteria takes the range first and the total price second, the
                  // reverse of the order they are read above.
                  criteria = new PromotionCriteria(range, totalPrice);
                }
              discount = new OfferPromotion(
                  pId, pType,
                  pName, pPercent,
                  criteria
              );
            }
          final OfferPromotion cashBack;
          // This block mirrors the discount block column for column, using the cash_back columns
          // and its own locals, so the two promotions never share values.
          if (cursor.isNull(columnIndexOfPromosCashBackId) && cursor.isNull(columnIndexOfPromosCashBackType) && cursor.isNull(columnIndexOfPromosCashBackName) && cursor.isNull(columnIndexOfPromosCashBackPercent) && cursor.isNull(columnIndexOfPromosCashBackCriteriaReceiptTotalPrice) && cursor.isNull(columnIndexOfCashBackPromosCriteriaDateRangeLower) && cursor.isNull(columnIndexOfCashBackPromosCriteriaDateRangeUpper)) {
            cashBack = null;
          } else {
              final Integer cashBackId;
              if (cursor.isNull(columnIndexOfPromosCashBackId)) {
                cashBackId = null;
              } else {
                cashBackId = cursor.getInt(columnIndexOfPromosCashBackId);
              }
              final PromotionType pCashBackType;
              final String tmpPCashBackType;
              if (cursor.isNull(columnIndexOfPromosCashBackType)) {
                tmpPCashBackType = null;
              } else {
                tmpPCashBackType = cursor.getString(columnIndexOfPromosCashBackType);
              }
              // The cash-back type goes through the same promotion-type converter as the discount
              // type.
              pCashBackType = owner.dao.promotionTypeConverter.fromDbValue(tmpPCashBackType);
              final String pCashBackName;
              if (cursor.isNull(columnIndexOfPromosCashBackName)) {
                pCashBackName = null;
              } else {
                pCashBackName = cursor.getString(columnIndexOfPromosCashBackName);
              }
              final String pCashBackPercent;
              if (cursor.isNull(columnIndexOfPromosCashBackPercent)) {
                pCashBackPercent = null;
              } else {
                pCashBackPercent = cursor.getString(columnIndexOfPromosCashBackPercent);
              }
              final PromotionCriteria criteria_1;
              if (cursor.isNull(columnIndexOfPromosCashBackCriteriaReceiptTotalPrice) && cursor.isNull(columnIndexOfCashBackPromosCriteriaDateRangeLower) && cursor.isNull(columnIndexOfCashBackPromosCriteriaDateRangeUpper)) {
                criteria_1 = null;
              } else {
                  final String tPrice;
                  if (cursor.isNull(columnIndexOfPromosCashBackCriteriaReceiptTotalPrice)) {
                    tPrice = null;
                  } else {
                    tPrice = cursor.getString(columnIndexOfPromosCashBackCriteriaReceiptTotalPrice);
                  }
                  final DateRange range_1;
                  if (cursor.isNull(columnIndexOfCashBackPromosCriteriaDateRangeLower) && cursor.isNull(columnIndexOfCashBackPromosCriteriaDateRangeUpper)) {
                    range_1 = null;
                  } else {
                      final String rLower_1;
                      if (cursor.isNull(columnIndexOfCashBackPromosCriteriaDateRangeLower)) {
                        rLower_1 = null;
                      } else {
                        rLower_1 = cursor.getString(columnIndexOfCashBackPromosCriteriaDateRangeLower);
                      }
                      final String rUpper_1;
                      if (cursor.isNull(columnIndexOfCashBackPromosCriteriaDateRangeUpper)) {
                        rUpper_1 = null;
                      } else {
                        rUpper_1 = cursor.getString(columnIndexOfCashBackPromosCriteriaDateRangeUpper);
                      }
                      range_1 = new DateRange(rLower_1, rUpper_1);
                    }
                  // Same argument order as the discount criteria: range first, then total price.
                  criteria_1 = new PromotionCriteria(range_1, tPrice);
                }
              cashBack = new OfferPromotion(
                  cashBackId, pCashBackType,
                  pCashBackName, pCashBackPercent,
                  criteria_1
              );
            }
          // The existence flag is passed exactly as read, whether or not a discount or cash-back
          // object was built.
          promotions = new OfferPromos(isExists, discount, cashBack);
        }
      final OfferPermissions permissions;
      // Permissions are null only when both flags are NULL. Otherwise each flag follows the same
      // NULL, zero, non-zero Boolean mapping used for the top-level flags.
      if (cursor.isNull(columnIndexOfIsPreOrderAllowed) && cursor.isNull(columnIndexOfIsDeliveryAllowed)) {
        permissions = null;
      } else {
          final Boolean preOrder;
          final Integer tmpPreOrder;
          if (cursor.isNull(columnIndexOfIsPreOrderAllowed)) {
            tmpPreOrder = null;
          } else {
            tmpPreOrder = cursor.getInt(columnIndexOfIsPreOrderAllowed);
          }
          if (tmpPreOrder == null) {
            preOrder = null;
          } else {
            preOrder = tmpPreOrder != 0;
          }
          final Boolean delivery;
          final Integer tmpDelivery;
          if (cursor.isNull(columnIndexOfIsDeliveryAllowed)) {
            tmpDelivery = null;
          } else {
            tmpDelivery = cursor.getInt(columnIndexOfIsDeliveryAllowed);
          }
          if (tmpDelivery == null) {
            delivery = null;
          } else {
            delivery = tmpDelivery != 0;
          }
          permissions = new OfferPermissions(preOrder, delivery);
        }
      Offer _item;
      // The 22 arguments are positional and do not follow the order the columns were read.
      // amountPerView and the per-view bonus flags, read early, come after permissions, and
      // isWeight and weightUnit come last. Adding or moving an Offer field means keeping this list
      // and the column lookups in step.
      _item = new Offer(
          id,
          name, about,
          imgUrl, imgThumbUrl,
          outcome, ingredients,
          description,
          publicationStartDate, publicationFinalDate,
          isNovelty,
          noveltyDatesRange,
          isFavourite,
          isPriceHidden,
          variant,
          promotions,
          permissions, amountPerView, isBonusesPerViewAvailable, isBonusesPerViewCollected, isWeight, weightUnit
      );
      final Offer item = _item;
      // the pre-order columns are looked up twice; the second assignment wins
      item.sortOrder = cursor.getInt(columnIndexOfOfferPreOrderCounter);
      // sortOrder and displayWeight are set after construction instead of through the constructor.
      // They are read without isNull checks, so a NULL counter or weight is not kept as null; what
      // getInt and getFloat return then is left to the cursor.
      item.displayWeight = cursor.getFloat(columnIndexOfOfferPreOrderWeight);
      item.sortOrder = cursor.getInt(columnIndexOfPreOrderCounter);
      item.displayWeight = cursor.getFloat(columnIndexOfPreOrderWeight);
      // Appending inside the loop keeps the page's row order in the result.
      data.add(item);
    }
    // The list holds one Offer per row the cursor had left, possibly none.
    return data;
  }

  /**
   * tables names the tables whose changes invalidate this data source. registerObserverImmediately
   * controls whether the invalidation observer is registered during construction rather than
   * later, and inTransaction whether page loads run inside a transaction.
   */
  public OfferRowMapper(OfferDaoImpl.PagingFactory owner, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately, String ... tables) {
    super(database, query, inTransaction, registerObserverImmediately, tables);
    // Java requires super first, so owner is stored only after the superclass constructor returns.
    // convertRows depends on it for the type converters.
    this.owner = owner;
  }
}
