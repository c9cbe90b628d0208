/*
 * Turns each row of a paged Room query into an Offer, rebuilding its nested value objects from
 * flat, prefixed columns: a novelty date range, a variant holding a product category, a promotions
 * holder with discount and cash-back promotions (each with criteria and a date range), and
 * permissions. LimitOffsetDataSource runs the query page by page and passes each page's cursor to
 * convertRows. The constructor gives the database, statement and table names to that base class
 * and keeps the converters holder, whose type converters turn stored strings into variant and
 * promotion type values while rows are read. Column positions are resolved once per cursor, then
 * every row is read in the same fixed order.
 */
package app.chain.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import app.model.order.criteria.DateRange;
import app.model.order.criteria.PromotionCriteria;
import app.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import app.offer.promotion.OfferPromos;
import app.offer.promotion.OfferPromotion;
import app.offer.variant2.OfferVariant;
import app.model.category.ProductCategory;
import app.databinding.card.Offer;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

// Pages offer rows; an embedded object is null only when all of its columns are null.
public class OfferCursorMapper3 extends LimitOffsetDataSource<Offer> {

	/**
	 * The base class calls this once per loaded page. It reads rows forward with moveToNext until
	 * the cursor is exhausted and returns them in cursor order.
	 */
	@Override
	public List<Offer> convertRows(Cursor cursor) {
		// Each column is looked up by name before any row is read, so a query that lacks one of
		// these columns fails here rather than midway through a page. Numeric suffixes keep
		// same-named fields of different nested objects apart: Name_1 is the variant product name,
		// Name_2 the category name, and Name_3 and Name_4 are the discount and cash-back names.
		final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
		final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
		final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
		final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
		final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
		final int _cursorIndexOfOutcome = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
		final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
		final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
		final int _cursorIndexOfPubStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
		final int _cursorIndexOfPubFinalDate = CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
		final int _cursorIndexOfIsNovelty = CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
		final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
		final int _cursorIndexOfIsPriceHidden = CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
		final int _cursorIndexOfAmountPerView = CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
		final int _cursorIndexOfIsBonusesPerViewAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
		final int _cursorIndexOfIsBonusesPerViewCollected = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
		final int _cursorIndexOfIsWeight = CursorUtil.getColumnIndexOrThrow(cursor, "is_weight");
		final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(cursor, "weight_unit");
		// These two columns do not go into the Offer constructor. They are assigned to sortOrder
		// and displayWeight after the object is built, near the end of the loop.
		final int _cursorIndexOfPreOrder = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
		final int _cursorIndexOfPreOrderWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
		// Lower and upper bounds of the novelty range, combined into one OfferDatesRange below.
		final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
		final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
		// The variant group runs through the category columns, so its emptiness test below covers
		// twelve columns in all.
		final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
		final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
		final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
		final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
		final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
		final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
		final int _cursorIndexOfPriceInMoney = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
		final int _cursorIndexOfPriceInBonuses = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
		final int _cursorIndexOfCashBackPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
		// The category is nested inside the variant, and these three columns also have their own
		// emptiness test.
		final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
		final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
		final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
		// The promotions group is one flag followed by two seven-column promotion groups, discount
		// first and then cash-back.
		final int _cursorIndexOfIsExists = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
		final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
		final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
		final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
		final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
		final int _cursorIndexOfReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
		final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
		final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
		final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
		final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
		final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
		final int _cursorIndexOfPercent_1 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
		final int _cursorIndexOfReceiptTotalPrice_1 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
		final int _cursorIndexOfFrom_2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
		final int _cursorIndexOfTo_2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
		// Permission flags become an OfferPermissions only when at least one of the two is
		// non-null.
		final int _cursorIndexOfIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
		final int _cursorIndexOfIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
		// The list is sized to the page's row count. An empty cursor skips the loop and returns an
		// empty list.
		final List<Offer> _resultList = new ArrayList<Offer>(cursor.getCount());
		while(cursor.moveToNext()) {
			final Offer _item;
			final int _tmpId;
			// The id is a primitive int read with no null check, unlike every other constructor
			// field, so the Offer always gets a number here.
			_tmpId = cursor.getInt(_cursorIndexOfId);
			final String _tmpName;
			// Each nullable text column is checked with isNull first, so SQL NULL becomes Java
			// null instead of whatever getString would give.
			if (cursor.isNull(_cursorIndexOfName)) {
				_tmpName = null;
			} else {
				_tmpName = cursor.getString(_cursorIndexOfName);
			}
			final String _tmpAbout;
			if (cursor.isNull(_cursorIndexOfAbout)) {
				_tmpAbout = null;
			} else {
				_tmpAbout = cursor.getString(_cursorIndexOfAbout);
			}
			final String _tmpImageUrl;
			if (cursor.isNull(_cursorIndexOfImageUrl)) {
				_tmpImageUrl = null;
			} else {
				_tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
			}
			final String _tmpThumbImageUrl;
			if (cursor.isNull(_cursorIndexOfThumbImageUrl)) {
				_tmpThumbImageUrl = null;
			} else {
				_tmpThumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl);
			}
			final String _tmpOutcome;
			if (cursor.isNull(_cursorIndexOfOutcome)) {
				_tmpOutcome = null;
			} else {
				_tmpOutcome = cursor.getString(_cursorIndexOfOutcome);
			}
			final String _tmpIngredients;
			if (cursor.isNull(_cursorIndexOfIngredients)) {
				_tmpIngredients = null;
			} else {
				_tmpIngredients = cursor.getString(_cursorIndexOfIngredients);
			}
			final String _tmpDescription;
			if (cursor.isNull(_cursorIndexOfDescription)) {
				_tmpDescription = null;
			} else {
				_tmpDescription = cursor.getString(_cursorIndexOfDescription);
			}
			final String _tmpPubStartDate;
			if (cursor.isNull(_cursorIndexOfPubStartDate)) {
				_tmpPubStartDate = null;
			} else {
				_tmpPubStartDate = cursor.getString(_cursorIndexOfPubStartDate);
			}
			final String _tmpPubFinalDate;
			if (cursor.isNull(_cursorIndexOfPubFinalDate)) {
				_tmpPubFinalDate = null;
			} else {
				_tmpPubFinalDate = cursor.getString(_cursorIndexOfPubFinalDate);
			}
			// Booleans are stored as integers and read through an Integer to keep three states:
			// NULL stays null, 0 becomes false, and any other value becomes true. For example, a
			// stored 2 gives true.
			final Boolean _tmpIsNovelty;
			final Integer _tmp;
			if (cursor.isNull(_cursorIndexOfIsNovelty)) {
				_tmp = null;
			} else {
				_tmp = cursor.getInt(_cursorIndexOfIsNovelty);
			}
			if (_tmp == null) {
				_tmpIsNovelty = null;
			} else {
				_tmpIsNovelty = _tmp != 0;
			}
			final Boolean _tmpIsFavourite;
			final Integer _tmp_1;
			if (cursor.isNull(_cursorIndexOfIsFavourite)) {
				_tmp_1 = null;
			} else {
				_tmp_1 = cursor.getInt(_cursorIndexOfIsFavourite);
			}
			if (_tmp_1 == null) {
				_tmpIsFavourite = null;
			} else {
				_tmpIsFavourite = _tmp_1 != 0;
			}
			final Boolean _tmpIsPriceHidden;
			final Integer _tmp_2;
			if (cursor.isNull(_cursorIndexOfIsPriceHidden)) {
				_tmp_2 = null;
			} else {
				_tmp_2 = cursor.getInt(_cursorIndexOfIsPriceHidden);
			}
			if (_tmp_2 == null) {
				_tmpIsPriceHidden = null;
			} else {
				_tmpIsPriceHidden = _tmp_2 != 0;
			}
			// The amount per view stays a String, as stored; it is not parsed into a number.
			final String _tmpAmountPerView;
			if (cursor.isNull(_cursorIndexOfAmountPerView)) {
				_tmpAmountPerView = null;
			} else {
				_tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView);
			}
			final Boolean _tmpIsBonusesPerViewAvailable;
			final Integer _tmp_3;
			if (cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
				_tmp_3 = null;
			} else {
				_tmp_3 = cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
			}
			if (_tmp_3 == null) {
				_tmpIsBonusesPerViewAvailable = null;
			} else {
				_tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
			}
			final Boolean _tmpIsBonusesPerViewCollected;
			final Integer _tmp_4;
			if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
				_tmp_4 = null;
			} else {
				_tmp_4 = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
			}
			if (_tmp_4 == null) {
				_tmpIsBonusesPerViewCollected = null;
			} else {
				_tmpIsBonusesPerViewCollected = _tmp_4 != 0;
			}
			final Boolean _tmpIsWeight;
			final Integer _tmp_5;
			if (cursor.isNull(_cursorIndexOfIsWeight)) {
				_tmp_5 = null;
			} else {
				_tmp_5 = cursor.getInt(_cursorIndexOfIsWeight);
			}
			if (_tmp_5 == null) {
				_tmpIsWeight = null;
			} else {
				_tmpIsWeight = _tmp_5 != 0;
			}
			// The weight unit is read as a boxed Float so that a NULL column gives null rather
			// than a default number.
			final Float _tmpWeightUnit;
			if (cursor.isNull(_cursorIndexOfWeightUnit)) {
				_tmpWeightUnit = null;
			} else {
				_tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit);
			}
			final OfferDatesRange _tmpNoveltyDateRange;
			// The range is built when either bound is non-null. A non-null lower bound with a NULL
			// upper bound gives an OfferDatesRange whose second argument is null. Only when both
			// are NULL is the whole range null.
			if (!(cursor.isNull(_cursorIndexOfFrom) && cursor.isNull(_cursorIndexOfTo))) {
				final String _tmpFrom;
				if (cursor.isNull(_cursorIndexOfFrom)) {
					_tmpFrom = null;
				} else {
					_tmpFrom = cursor.getString(_cursorIndexOfFrom);
				}
				final String _tmpTo;
				if (cursor.isNull(_cursorIndexOfTo)) {
					_tmpTo = null;
				} else {
					_tmpTo = cursor.getString(_cursorIndexOfTo);
				}
				_tmpNoveltyDateRange = new OfferDatesRange(_tmpFrom,_tmpTo);
			}  else  {
				_tmpNoveltyDateRange = null;
			}
			final OfferVariant _tmpVariant;
			// Because this test includes the three category columns, a row whose only non-null
			// variant data is the category still yields an OfferVariant. That variant has a null
			// id, null type string and null prices, but it holds a ProductCategory.
			if (!(cursor.isNull(_cursorIndexOfVariantId) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfDiscountPrice) && cursor.isNull(_cursorIndexOfName_1) && cursor.isNull(_cursorIndexOfPrice) && cursor.isNull(_cursorIndexOfImgUrl) && cursor.isNull(_cursorIndexOfPriceInMoney) && cursor.isNull(_cursorIndexOfPriceInBonuses) && cursor.isNull(_cursorIndexOfCashBackPercentage) && cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfParentId) && cursor.isNull(_cursorIndexOfName_2))) {
				final Integer _tmpId_1;
				if (cursor.isNull(_cursorIndexOfVariantId)) {
					_tmpId_1 = null;
				} else {
					_tmpId_1 = cursor.getInt(_cursorIndexOfVariantId);
				}
				final String _tmp_6;
				if (cursor.isNull(_cursorIndexOfType)) {
					_tmp_6 = null;
				} else {
					_tmp_6 = cursor.getString(_cursorIndexOfType);
				}
				final OfferVariantType _tmpType_2;
				// The raw type string goes to the converter even when it is null, so the
				// converter's own null handling decides the resulting OfferVariantType.
				_tmpType_2 = converters.dao.variantTypeConverter.fromString(_tmp_6);
				final String _tmpDiscountPrice;
				if (cursor.isNull(_cursorIndexOfDiscountPrice)) {
					_tmpDiscountPrice = null;
				} else {
					_tmpDiscountPrice = cursor.getString(_cursorIndexOfDiscountPrice);
				}
				final String _tmpName_1;
				if (cursor.isNull(_cursorIndexOfName_1)) {
					_tmpName_1 = null;
				} else {
					_tmpName_1 = cursor.getString(_cursorIndexOfName_1);
				}
				final String _tmpPrice;
				if (cursor.isNull(_cursorIndexOfPrice)) {
					_tmpPrice = null;
				} else {
					_tmpPrice = cursor.getString(_cursorIndexOfPrice);
				}
				final String _tmpImgUrl;
				if (cursor.isNull(_cursorIndexOfImgUrl)) {
					_tmpImgUrl = null;
				} else {
					_tmpImgUrl = cursor.getString(_cursorIndexOfImgUrl);
				}
				final String _tmpPriceInMoney;
				if (cursor.isNull(_cursorIndexOfPriceInMoney)) {
					_tmpPriceInMoney = null;
				} else {
					_tmpPriceInMoney = cursor.getString(_cursorIndexOfPriceInMoney);
				}
				// Bonus price and cash-back percentage are read as Long and Integer, while the
				// money prices above and below stay Strings.
				final Long _tmpPriceInBonuses;
				if (cursor.isNull(_cursorIndexOfPriceInBonuses)) {
					_tmpPriceInBonuses = null;
				} else {
					_tmpPriceInBonuses = cursor.getLong(_cursorIndexOfPriceInBonuses);
				}
				final Integer _tmpCashBackPercentage;
				if (cursor.isNull(_cursorIndexOfCashBackPercentage)) {
					_tmpCashBackPercentage = null;
				} else {
					_tmpCashBackPercentage = cursor.getInt(_cursorIndexOfCashBackPercentage);
				}
				final ProductCategory _tmpCategory;
				// This narrower test covers only the category's own columns. Other variant data
				// can be present while the category is still null.
				if (!(cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfParentId) && cursor.isNull(_cursorIndexOfName_2))) {
					final Integer _tmpId_2;
					if (cursor.isNull(_cursorIndexOfId_1)) {
						_tmpId_2 = null;
					} else {
						_tmpId_2 = cursor.getInt(_cursorIndexOfId_1);
					}
					final Integer _tmpParentId;
					if (cursor.isNull(_cursorIndexOfParentId)) {
						_tmpParentId = null;
					} else {
						_tmpParentId = cursor.getInt(_cursorIndexOfParentId);
					}
					final String _tmpName_2;
					if (cursor.isNull(_cursorIndexOfName_2)) {
						_tmpName_2 = null;
					} else {
						_tmpName_2 = cursor.getString(_cursorIndexOfName_2);
					}
					_tmpCategory = new ProductCategory(_tmpId_2,_tmpParentId,_tmpName_2);
				}  else  {
					_tmpCategory = null;
				}
				// The constructor's argument order is not the column order: the category comes
				// between the image URL and the money price. Any change to OfferVariant's
				// constructor must keep this call in step.
				_tmpVariant = new OfferVariant(_tmpId_1,_tmpType_2,_tmpDiscountPrice,_tmpName_1,_tmpPrice,_tmpImgUrl,_tmpCategory,_tmpPriceInMoney,_tmpPriceInBonuses,_tmpCashBackPercentage);
			}  else  {
				_tmpVariant = null;
			}
			final OfferPromos _tmpPromotions;
			// The promotions holder is built if any of its fifteen columns is non-null. That is
			// the flag plus seven discount and seven cash-back columns, so promotion data with a
			// NULL flag still produces an OfferPromos with a null flag.
			if (!(cursor.isNull(_cursorIndexOfIsExists) && cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfType_1) && cursor.isNull(_cursorIndexOfName_3) && cursor.isNull(_cursorIndexOfPercent) && cursor.isNull(_cursorIndexOfReceiptTotalPrice) && cursor.isNull(_cursorIndexOfFrom_1) && cursor.isNull(_cursorIndexOfTo_1) && cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfType_2) && cursor.isNull(_cursorIndexOfName_4) && cursor.isNull(_cursorIndexOfPercent_1) && cursor.isNull(_cursorIndexOfReceiptTotalPrice_1) && cursor.isNull(_cursorIndexOfFrom_2) && cursor.isNull(_cursorIndexOfTo_2))) {
				final Boolean _tmpIsExists;
				final Integer _tmp_7;
				if (cursor.isNull(_cursorIndexOfIsExists)) {
					_tmp_7 = null;
				} else {
					_tmp_7 = cursor.getInt(_cursorIndexOfIsExists);
				}
				if (_tmp_7 == null) {
					_tmpIsExists = null;
				} else {
					_tmpIsExists = _tmp_7 != 0;
				}
				final OfferPromotion _tmpDiscount;
				// The discount exists when any of its seven columns, criteria and dates included,
				// is non-null. With only the flag set, OfferPromos gets a null discount.
				if (!(cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfType_1) && cursor.isNull(_cursorIndexOfName_3) && cursor.isNull(_cursorIndexOfPercent) && cursor.isNull(_cursorIndexOfReceiptTotalPrice) && cursor.isNull(_cursorIndexOfFrom_1) && cursor.isNull(_cursorIndexOfTo_1))) {
					final Integer _tmpId_3;
					if (cursor.isNull(_cursorIndexOfId_2)) {
						_tmpId_3 = null;
					} else {
						_tmpId_3 = cursor.getInt(_cursorIndexOfId_2);
					}
					final String _tmp_8;
					if (cursor.isNull(_cursorIndexOfType_1)) {
						_tmp_8 = null;
					} else {
						_tmp_8 = cursor.getString(_cursorIndexOfType_1);
					}
					final PromotionType _tmpType_3;
					// As with the variant type, a null type string is handed to the converter
					// unchanged, and its result becomes the promotion type.
					_tmpType_3 = converters.dao.promotionTypeConverter.fromDbValue(_tmp_8);
					final String _tmpName_3;
					if (cursor.isNull(_cursorIndexOfName_3)) {
						_tmpName_3 = null;
					} else {
						_tmpName_3 = cursor.getString(_cursorIndexOfName_3);
					}
					// The percent stays a String. The OfferPromotion constructor takes id, type,
					// name, percent and criteria in that order.
					final String _tmpPercent;
					if (cursor.isNull(_cursorIndexOfPercent)) {
						_tmpPercent = null;
					} else {
						_tmpPercent = cursor.getString(_cursorIndexOfPercent);
					}
					final PromotionCriteria _tmpCriteria;
					// The criteria exist when the receipt total or either date is non-null. A
					// receipt total with both dates NULL gives PromotionCriteria(null, total),
					// because the constructor takes the date range first and the receipt total
					// second.
					if (!((cursor.isNull(_cursorIndexOfReceiptTotalPrice) && cursor.isNull(_cursorIndexOfFrom_1)) && cursor.isNull(_cursorIndexOfTo_1))) {
						final String _tmpReceiptTotalPrice;
						if (cursor.isNull(_cursorIndexOfReceiptTotalPrice)) {
							_tmpReceiptTotalPrice = null;
						} else {
							_tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfReceiptTotalPrice);
						}
						final DateRange _tmpDatesRange;
						// Same rule as the novelty range: one non-null bound is enough to build a
						// DateRange, and the missing bound is passed as null.
						if (!(cursor.isNull(_cursorIndexOfFrom_1) && cursor.isNull(_cursorIndexOfTo_1))) {
							final String _tmpFrom_1;
							if (cursor.isNull(_cursorIndexOfFrom_1)) {
								_tmpFrom_1 = null;
							} else {
								_tmpFrom_1 = cursor.getString(_cursorIndexOfFrom_1);
							}
							final String _tmpTo_1;
							if (cursor.isNull(_cursorIndexOfTo_1)) {
								_tmpTo_1 = null;
							} else {
								_tmpTo_1 = cursor.getString(_cursorIndexOfTo_1);
							}
							_tmpDatesRange = new DateRange(_tmpFrom_1,_tmpTo_1);
						}  else  {
							_tmpDatesRange = null;
						}
						_tmpCriteria = new PromotionCriteria(_tmpDatesRange,_tmpReceiptTotalPrice);
					}  else  {
						_tmpCriteria = null;
					}
					_tmpDiscount = new OfferPromotion(_tmpId_3,_tmpType_3,_tmpName_3,_tmpPercent,_tmpCriteria);
				}  else  {
					_tmpDiscount = null;
				}
				final OfferPromotion _tmpCashBack;
				// The cash-back block mirrors the discount block step for step, using the _1 and
				// _2 index variants. A change to one block's columns or constructor calls needs
				// the same change in the other.
				if (!(cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfType_2) && cursor.isNull(_cursorIndexOfName_4) && cursor.isNull(_cursorIndexOfPercent_1) && cursor.isNull(_cursorIndexOfReceiptTotalPrice_1) && cursor.isNull(_cursorIndexOfFrom_2) && cursor.isNull(_cursorIndexOfTo_2))) {
					final Integer _tmpId_4;
					if (cursor.isNull(_cursorIndexOfId_3)) {
						_tmpId_4 = null;
					} else {
						_tmpId_4 = cursor.getInt(_cursorIndexOfId_3);
					}
					final String _tmp_9;
					if (cursor.isNull(_cursorIndexOfType_2)) {
						_tmp_9 = null;
					} else {
						_tmp_9 = cursor.getString(_cursorIndexOfType_2);
					}
					final PromotionType _tmpType_4;
					// This is the same promotion type converter used for the discount, applied to
					// the cash-back type column.
					_tmpType_4 = converters.dao.promotionTypeConverter.fromDbValue(_tmp_9);
					final String _tmpName_4;
					if (cursor.isNull(_cursorIndexOfName_4)) {
						_tmpName_4 = null;
					} else {
						_tmpName_4 = cursor.getString(_cursorIndexOfName_4);
					}
					final String _tmpPercent_1;
					if (cursor.isNull(_cursorIndexOfPercent_1)) {
						_tmpPercent_1 = null;
					} else {
						_tmpPercent_1 = cursor.getString(_cursorIndexOfPercent_1);
					}
					final PromotionCriteria _tmpCriteria_1;
					// Same criteria rule as for the discount: receipt total or either date makes
					// the criteria non-null, and the date range is built only if a date is
					// present.
					if (!((cursor.isNull(_cursorIndexOfReceiptTotalPrice_1) && cursor.isNull(_cursorIndexOfFrom_2)) && cursor.isNull(_cursorIndexOfTo_2))) {
						final String _tmpReceiptTotalPrice_1;
						if (cursor.isNull(_cursorIndexOfReceiptTotalPrice_1)) {
							_tmpReceiptTotalPrice_1 = null;
						} else {
							_tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfReceiptTotalPrice_1);
						}
						final DateRange _tmpDatesRange_1;
						if (!(cursor.isNull(_cursorIndexOfFrom_2) && cursor.isNull(_cursorIndexOfTo_2))) {
							final String _tmpFrom_2;
							if (cursor.isNull(_cursorIndexOfFrom_2)) {
								_tmpFrom_2 = null;
							} else {
								_tmpFrom_2 = cursor.getString(_cursorIndexOfFrom_2);
							}
							final String _tmpTo_2;
							if (cursor.isNull(_cursorIndexOfTo_2)) {
								_tmpTo_2 = null;
							} else {
								_tmpTo_2 = cursor.getString(_cursorIndexOfTo_2);
							}
							_tmpDatesRange_1 = new DateRange(_tmpFrom_2,_tmpTo_2);
						}  else  {
							_tmpDatesRange_1 = null;
						}
						_tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1,_tmpReceiptTotalPrice_1);
					}  else  {
						_tmpCriteria_1 = null;
					}
					_tmpCashBack = new OfferPromotion(_tmpId_4,_tmpType_4,_tmpName_4,_tmpPercent_1,_tmpCriteria_1);
				}  else  {
					_tmpCashBack = null;
				}
				// The promotions holder can carry null discount and cash-back values when only the
				// flag or only one group had data.
				_tmpPromotions = new OfferPromos(_tmpIsExists,_tmpDiscount,_tmpCashBack);
			}  else  {
				_tmpPromotions = null;
			}
			final OfferPermissions _tmpPermissions;
			// Permissions come from two flags, decoded the same three-state way as the booleans
			// above.
			if (!(cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && cursor.isNull(_cursorIndexOfIsDeliveryAllowed))) {
				final Boolean _tmpIsPreOrderAllowed;
				final Integer _tmp_10;
				if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
					_tmp_10 = null;
				} else {
					_tmp_10 = cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
				}
				if (_tmp_10 == null) {
					_tmpIsPreOrderAllowed = null;
				} else {
					_tmpIsPreOrderAllowed = _tmp_10 != 0;
				}
				final Boolean _tmpIsDeliveryAllowed;
				final Integer _tmp_11;
				if (cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
					_tmp_11 = null;
				} else {
					_tmp_11 = cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
				}
				if (_tmp_11 == null) {
					_tmpIsDeliveryAllowed = null;
				} else {
					_tmpIsDeliveryAllowed = _tmp_11 != 0;
				}
				_tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
			}  else  {
				_tmpPermissions = null;
			}
			// Arguments follow the Offer constructor, not the column order. The novelty range
			// follows isNovelty, variant, promotions and permissions sit in the middle, and amount
			// per view, the per-view bonus flags and the weight fields come last. Reordering
			// either side silently mixes up same-typed values.
			_item = new Offer(_tmpId,_tmpName,_tmpAbout,_tmpImageUrl,_tmpThumbImageUrl,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPubStartDate,_tmpPubFinalDate,_tmpIsNovelty,_tmpNoveltyDateRange,_tmpIsFavourite,_tmpIsPriceHidden,_tmpVariant,_tmpPromotions,_tmpPermissions,_tmpAmountPerView,_tmpIsBonusesPerViewAvailable,_tmpIsBonusesPerViewCollected,_tmpIsWeight,_tmpWeightUnit);
			// Both values are read as primitives without a null check. Here pre_order_counter
			// feeds sortOrder and pre_order_counter_weight feeds displayWeight, so field names and
			// column names differ.
			_item.sortOrder = cursor.getInt(_cursorIndexOfPreOrder);
			_item.displayWeight = cursor.getFloat(_cursorIndexOfPreOrderWeight);
			_resultList.add(_item);
		}
		// Rows keep the cursor's order, which is the query's order within this page.
		return _resultList;
	}

	/**
	 * This holder supplies the variant and promotion type converters through its dao field. It is
	 * set once in the constructor, and convertRows dereferences it only when a row has variant or
	 * discount or cash-back data.
	 */
	public final OfferDaoImpl.PagingFactory converters;
	/**
	 * The database, statement, both flags and the table names pass unchanged to
	 * LimitOffsetDataSource, which runs the paged query and watches those tables for changes.
	 */
	public OfferCursorMapper3 (OfferDaoImpl.PagingFactory converters, RoomDatabase __db, RoomSQLiteQuery _statement, boolean _initInTransaction, boolean _checkChangesInResult, String... tableNames) {
		super(__db, _statement, _initInTransaction, _checkChangesInResult, tableNames);
		// The holder is stored after the base constructor returns, and it must be in place before
		// any page is converted.
		this.converters = converters;
	}
}
