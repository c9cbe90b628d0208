/*
 * Persists one profile record and one rank record in a Room database and reads them back, turning
 * each field into a column value and each column back into a field. Two insertion adapters flatten
 * a Profile or a Rank into INSERT OR REPLACE statements, including the rank's nested permissions
 * and next-rank criteria. The read paths rebuild those nested objects from the same prefixed
 * columns. Writes go through CoroutinesRoom.execute inside an explicit transaction. Reads select
 * only the row whose uuid is 0 and yield null when it is absent, and the Flow methods rerun that
 * query whenever Room reports a change to their table.
 */
package app.chain.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converters.gender.GenderConverter;
import app.profile.Profile;
import app.rank.Rank;
import app.cache.rank.RankPermissions;
import app.cache.rank.RankSelectionCriteria;

import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;

/**
 * Implements the DAO interface with explicit parameter binding and cursor reads. Each method that
 * takes a Continuation returns Object because a Kotlin suspend function, seen from Java, returns
 * either its result or a suspension marker. The adapters and the delete statement are built once
 * per instance in the constructor and reused by every call on that instance.
 */
public final class ProfileRankDaoImpl implements ProfileRankDao {
    /**
     * Database that every statement, transaction and query in this class runs against; the
     * adapters and the shared delete statement are tied to it in the constructor.
     */
    public final RoomDatabase database;
    /**
     * Writes a Rank as one row of 37 bound parameters: eleven plain fields, then six permission
     * columns, then twenty next-rank criteria columns.
     */
    public final EntityInsertionAdapter<Rank> rankAdapter;
    /**
     * Writes a Profile as one row of 22 bound parameters, in the column order of its INSERT
     * statement.
     */
    public final EntityInsertionAdapter<Profile> profileAdapter;
    /**
     * Handed out through acquire and release, so deleteAll reuses one DELETE statement across
     * calls.
     */
    public final SharedSQLiteStatement deleteRankStatement;
    /**
     * Each profile write and read checks this field with Objects.requireNonNull before handling
     * gender; the conversion itself is done inline with name() and Gender.valueOf.
     */
    public final GenderConverter genderConverter = new GenderConverter();

    /**
     * Builds the two insertion adapters and the delete statement as anonymous subclasses tied to
     * the given database. Each one supplies its SQL through createQuery, and each adapter also
     * supplies its parameter filling through bind.
     */
    public ProfileRankDaoImpl(RoomDatabase database) {
        this.database = database;
        // bind fills the statement produced by createQuery below, so position n here must match
        // the n-th column name in that list. Adding or moving a column means changing both places
        // together, including the count of 37 placeholders.
        this.rankAdapter = new EntityInsertionAdapter<Rank>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Rank value) {
                // uuid is bound with no null branch, unlike the other fields, and is read back
                // with getInt. The readers look only for uuid 0, so a rank stored under any other
                // uuid is written but never returned by getRank or observeRank.
                stmt.bindLong(1, value.uuid);
                // Nullable integer pattern used throughout: a null field becomes SQL NULL,
                // otherwise the boxed value is widened to long. For example, rankId 7 binds 7 at
                // slot 2, and a null parentId binds NULL at slot 3.
                Integer rankId = value.rankId;
                if (rankId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, rankId.intValue());
                }
                Integer parentId = value.parentId;
                if (parentId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, parentId.intValue());
                }
                // Text columns such as name, about, icon URL and color receive the string as
                // given; no trimming or validation happens here.
                String name = value.name;
                if (name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, name);
                }
                String about = value.about;
                if (about == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, about);
                }
                String iconUrl = value.iconUrl;
                if (iconUrl == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, iconUrl);
                }
                String colorHex = value.colorHex;
                if (colorHex == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, colorHex);
                }

                // Booleans are stored as 1 or 0 and null stays NULL, so each flag has three
                // states. isNext TRUE binds 1 at slot 8, FALSE binds 0, and null binds NULL. The
                // readers turn any non-zero value back into true.
                Boolean isNext = value.isNext;
                // Held outside the permissions block and assigned only inside it, from
                // isArticleSharingAllowed. When permissions is null it is not consulted, because
                // that branch binds NULL to slot 17 directly.
                Integer articleSharingValue = null;
                Integer isNextValue = isNext == null ? null : Integer.valueOf(isNext ? 1 : 0);
                if (isNextValue == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, isNextValue.intValue());
                }
                Boolean isCurrent = value.isCurrent;
                Integer isCurrentValue = isCurrent == null ? null : Integer.valueOf(isCurrent ? 1 : 0);
                if (isCurrentValue == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, isCurrentValue.intValue());
                }
                Boolean isPrevious = value.isPrevious;
                Integer isPreviousValue = isPrevious == null ? null : Integer.valueOf(isPrevious ? 1 : 0);
                if (isPreviousValue == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, isPreviousValue.intValue());
                }
                Boolean isReached = value.isReached;
                Integer isReachedValue = isReached == null ? null : Integer.valueOf(isReached ? 1 : 0);
                if (isReachedValue == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, isReachedValue.intValue());
                }
                // The embedded permissions object occupies slots 12 to 17. When it is null, all
                // six slots get NULL, and the readers then rebuild no permissions object at all
                // rather than one with null fields.
                RankPermissions rankPermissions = value.permissions;
                if (rankPermissions != null) {
                    // cashBackPercentage is stored as the plain integer with no scaling, so 15
                    // binds 15 at slot 12.
                    Integer cashBackPercentage = rankPermissions.cashBackPercentage;
                    if (cashBackPercentage == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindLong(12, cashBackPercentage.intValue());
                    }
                    Boolean isBookingAllowed = rankPermissions.isBookingAllowed;
                    Integer isBookingAllowedValue = isBookingAllowed == null ? null : Integer.valueOf(isBookingAllowed ? 1 : 0);
                    if (isBookingAllowedValue == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindLong(13, isBookingAllowedValue.intValue());
                    }
                    Boolean isPreOrderAllowed = rankPermissions.isPreOrderAllowed;
                    Integer isPreOrderAllowedValue = isPreOrderAllowed == null ? null : Integer.valueOf(isPreOrderAllowed ? 1 : 0);
                    if (isPreOrderAllowedValue == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindLong(14, isPreOrderAllowedValue.intValue());
                    }
                    Boolean isOfferViewAllowed = rankPermissions.isOfferViewAllowed;
                    Integer isOfferViewAllowedValue = isOfferViewAllowed == null ? null : Integer.valueOf(isOfferViewAllowed ? 1 : 0);
                    if (isOfferViewAllowedValue == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindLong(15, isOfferViewAllowedValue.intValue());
                    }
                    Boolean isOfferSharingAllowed = rankPermissions.isOfferSharingAllowed;
                    Integer isOfferSharingAllowedValue = isOfferSharingAllowed == null ? null : Integer.valueOf(isOfferSharingAllowed ? 1 : 0);
                    if (isOfferSharingAllowedValue == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindLong(16, isOfferSharingAllowedValue.intValue());
                    }
                    // Uses the same 1/0/NULL mapping as the other permission flags, routed through
                    // articleSharingValue; TRUE sets it to 1 and slot 17 receives 1.
                    Boolean isArticleSharingAllowed = rankPermissions.isArticleSharingAllowed;
                    if (isArticleSharingAllowed != null) {
                        articleSharingValue = Integer.valueOf(isArticleSharingAllowed ? 1 : 0);
                    }
                    if (articleSharingValue == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindLong(17, articleSharingValue.intValue());
                    }
                } else {
                    // All six permission slots are set to NULL explicitly, so every one of the 37
                    // positions is filled on this path as well.
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                }

                // Next-rank criteria fill slots 18 to 37 as current/required pairs in a fixed
                // order: days registered, profile data filled, sharing count, comments count,
                // referral count, payments count, spent money, spent bonuses, collected bonuses
                // and collected cash back.
                RankSelectionCriteria rankSelectionCriteria = value.nextRankCriteria;
                if (rankSelectionCriteria != null) {
                    // Long fields are auto-unboxed straight into bindLong once the null check
                    // passes; a current value of 30 days binds 30 at slot 18.
                    Long daysRegisteredCurrent = rankSelectionCriteria.daysRegisteredCurrentValue;
                    if (daysRegisteredCurrent == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindLong(18, daysRegisteredCurrent);
                    }
                    Long daysRegisteredRequired = rankSelectionCriteria.daysRegisteredRequiredValue;
                    if (daysRegisteredRequired == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindLong(19, daysRegisteredRequired);
                    }
                    // profileDataFilled is the only flag pair among the criteria. It uses the same
                    // 1/0/NULL encoding as the rank flags and occupies slots 20 and 21.
                    Boolean profileDataFilledCurrent = rankSelectionCriteria.profileDataFilledCurrentValue;
                    Integer profileDataFilledCurrentValue = profileDataFilledCurrent == null ? null : Integer.valueOf(profileDataFilledCurrent ? 1 : 0);
                    if (profileDataFilledCurrentValue == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindLong(20, profileDataFilledCurrentValue.intValue());
                    }
                    Boolean profileDataFilledRequired = rankSelectionCriteria.profileDataFilledRequiredValue;
                    Integer profileDataFilledRequiredValue = profileDataFilledRequired == null ? null : Integer.valueOf(profileDataFilledRequired ? 1 : 0);
                    if (profileDataFilledRequiredValue == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindLong(21, profileDataFilledRequiredValue.intValue());
                    }
                    Long sharingCountCurrent = rankSelectionCriteria.sharingCountCurrentValue;
                    if (sharingCountCurrent == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindLong(22, sharingCountCurrent);
                    }
                    Long sharingCountRequired = rankSelectionCriteria.sharingCountRequiredValue;
                    if (sharingCountRequired == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindLong(23, sharingCountRequired);
                    }
                    Long commentsCountCurrent = rankSelectionCriteria.commentsCountCurrentValue;
                    if (commentsCountCurrent == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindLong(24, commentsCountCurrent);
                    }
                    Long commentsCountRequired = rankSelectionCriteria.commentsCountRequiredValue;
                    if (commentsCountRequired == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindLong(25, commentsCountRequired);
                    }
                    // Referral counts are Integer fields rather than Long; they bind at slots 26
                    // and 27, and the readers take them back with getInt.
                    Integer referralCountCurrent = rankSelectionCriteria.referralCountCurrentValue;
                    if (referralCountCurrent == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindLong(26, referralCountCurrent.intValue());
                    }
                    Integer referralCountRequired = rankSelectionCriteria.referralCountRequiredValue;
                    if (referralCountRequired == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindLong(27, referralCountRequired.intValue());
                    }
                    Long paymentsCountCurrent = rankSelectionCriteria.paymentsCountCurrentValue;
                    if (paymentsCountCurrent == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindLong(28, paymentsCountCurrent);
                    }
                    Long paymentsCountRequired = rankSelectionCriteria.paymentsCountRequiredValue;
                    if (paymentsCountRequired == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindLong(29, paymentsCountRequired);
                    }
                    // Spent money values are strings, bound and read as text so their written form
                    // is kept as is; no numeric parsing happens in this class.
                    String spentMoneyCurrent = rankSelectionCriteria.spentMoneyCurrentValue;
                    if (spentMoneyCurrent == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, spentMoneyCurrent);
                    }
                    String spentMoneyRequired = rankSelectionCriteria.spentMoneyRequiredValue;
                    if (spentMoneyRequired == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, spentMoneyRequired);
                    }
                    Long spentBonusesCurrent = rankSelectionCriteria.spentBonusesCurrentValue;
                    if (spentBonusesCurrent == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindLong(32, spentBonusesCurrent);
                    }
                    Long spentBonusesRequired = rankSelectionCriteria.spentBonusesRequiredValue;
                    if (spentBonusesRequired == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindLong(33, spentBonusesRequired);
                    }
                    Long collectedBonusesCurrent = rankSelectionCriteria.collectedBonusesCurrentValue;
                    if (collectedBonusesCurrent == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindLong(34, collectedBonusesCurrent);
                    }
                    Long collectedBonusesRequired = rankSelectionCriteria.collectedBonusesRequiredValue;
                    if (collectedBonusesRequired == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindLong(35, collectedBonusesRequired);
                    }
                    Long collectedCashBackCurrent = rankSelectionCriteria.collectedCashBackCurrentValue;
                    if (collectedCashBackCurrent == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindLong(36, collectedCashBackCurrent);
                    }
                    Long collectedCashBackRequired = rankSelectionCriteria.collectedCashBackRequiredValue;
                    // Last criteria slot: a non-null required cash back binds slot 37 and returns
                    // at once, skipping the shared bindNull(37) below, while a null value falls
                    // through to it. For example, criteria holding only collectedCashBackRequired
                    // 500 binds NULL to slots 18 to 36 and 500 to slot 37.
                    if (collectedCashBackRequired != null) {
                        stmt.bindLong(37, collectedCashBackRequired);
                        return;
                    }
                } else {
                    // With no criteria object, slots 18 to 36 become NULL here, and slot 37 is
                    // left to the bindNull after the if/else, so all twenty criteria columns end
                    // up NULL.
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                }
                // Reached when criteria is null or when its collectedCashBackRequired is null;
                // both cases need slot 37 set to NULL.
                stmt.bindNull(37);
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides with an existing one on a uniqueness
                // constraint replaces it instead of making the insert fail. The column list fixes
                // the meaning of each bind position above.
                return "INSERT OR REPLACE INTO `rank` (`uuid`,`id`,`pid`,`name`,`about`,`thumb_icon`,`color`,`is_next_rank`,`is_current_rank`,`is_previous_rank`,`is_reached`,`permissions_cash_back_percentage`,`permissions_is_booking_allowed`,`permissions_is_pre_order_allowed`,`permissions_is_offer_view_allowed`,`permissions_is_offer_sharing_allowed`,`permissions_is_article_sharing_allowed`,`next_rank_criteria_days_registered_current_value`,`next_rank_criteria_days_registered_required_value`,`next_rank_criteria_profile_data_filled_current_value`,`next_rank_criteria_profile_data_filled_required_value`,`next_rank_criteria_sharing_count_current_value`,`next_rank_criteria_sharing_count_required_value`,`next_rank_criteria_comments_count_current_value`,`next_rank_criteria_comments_count_required_value`,`next_rank_criteria_referral_count_current_value`,`next_rank_criteria_referral_count_required_value`,`next_rank_criteria_payments_count_current_value`,`next_rank_criteria_payments_count_required_value`,`next_rank_criteria_spent_money_current_value`,`next_rank_criteria_spent_money_required_value`,`next_rank_criteria_spent_bonuses_current_value`,`next_rank_criteria_spent_bonuses_required_value`,`next_rank_criteria_collected_bonuses_current_value`,`next_rank_criteria_collected_bonuses_required_value`,`next_rank_criteria_collected_cash_back_current_value`,`next_rank_criteria_collected_cash_back_required_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Profile counterpart of the rank adapter: 22 slots with no nested objects, filled in the
        // column order of the createQuery string below.
        this.profileAdapter = new EntityInsertionAdapter<Profile>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Profile value) {
                // uuid is the only profile field bound without a null check. The readers select
                // uuid 0, so only a profile saved with uuid 0 comes back from getProfile or
                // observeProfile.
                stmt.bindLong(1, value.uuid);
                // isBlocked TRUE binds 1 at slot 2 and FALSE binds 0; a null flag stays NULL and
                // reads back as null, not as false.
                Boolean isBlocked = value.isBlocked;
                Integer isBlockedValue = isBlocked == null ? null : Integer.valueOf(isBlocked ? 1 : 0);
                if (isBlockedValue == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, isBlockedValue.intValue());
                }
                String firstName = value.firstName;
                if (firstName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, firstName);
                }
                String patronymic = value.patronymic;
                if (patronymic == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, patronymic);
                }
                String familyName = value.familyName;
                if (familyName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, familyName);
                }
                String email = value.email;
                if (email == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, email);
                }
                String phone = value.phone;
                if (phone == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, phone);
                }
                Integer cityId = value.cityId;
                if (cityId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, cityId.intValue());
                }
                String cityName = value.cityName;
                if (cityName == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, cityName);
                }
                String address = value.address;
                if (address == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, address);
                }
                String birthDate = value.birthDate;
                if (birthDate == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, birthDate);
                }
                // Gender is stored as text at slot 12.
                GenderConverter genderConverter = ProfileRankDaoImpl.this.genderConverter;
                Gender gender = value.gender;
                // Throws NullPointerException if the converter field is null, before any gender
                // text is produced.
                Objects.requireNonNull(genderConverter);
                // The stored text is the enum constant's name(). Renaming a Gender constant
                // therefore changes what is written, and older rows holding the old name fail
                // Gender.valueOf on read.
                String genderName = gender == null ? null : gender.name();
                if (genderName == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, genderName);
                }
                Boolean isMarried = value.isMarried;
                Integer isMarriedValue = isMarried == null ? null : Integer.valueOf(isMarried ? 1 : 0);
                if (isMarriedValue == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, isMarriedValue.intValue());
                }
                String comment = value.comment;
                if (comment == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, comment);
                }
                String language = value.language;
                if (language == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, language);
                }
                String timezone = value.timezone;
                if (timezone == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, timezone);
                }
                // The money balance is carried as a string and written and read as text without
                // conversion.
                String moneyBalance = value.moneyBalance;
                if (moneyBalance == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, moneyBalance);
                }
                // bonusesBalance is a Long bound through unboxing; a null balance becomes NULL
                // rather than 0.
                Long bonusesBalance = value.bonusesBalance;
                if (bonusesBalance == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, bonusesBalance);
                }
                String qrCode = value.qrCode;
                if (qrCode == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, qrCode);
                }
                String inviteCode = value.inviteCode;
                if (inviteCode == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, inviteCode);
                }
                String referralCode = value.referralCode;
                if (referralCode == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, referralCode);
                }
                // Maps to the unread_notification_count column at slot 22, the last placeholder.
                Integer unreadNotificationsCount = value.unreadNotificationsCount;
                if (unreadNotificationsCount == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, unreadNotificationsCount.intValue());
                }
            }

            @Override
            public String createQuery() {
                // Same replace-on-conflict rule as the rank insert; its 22 column names match the
                // 22 placeholders and the bind slots above.
                return "INSERT OR REPLACE INTO `profile` (`uuid`,`is_blocked`,`first_name`,`patronymic`,`family_name`,`email`,`phone`,`city_id`,`city_name`,`address`,`birth_date`,`gender`,`is_married`,`comment`,`language`,`timezone`,`money_balance`,`bonuses_balance`,`qr_code`,`invite_code`,`referral_code`,`unread_notification_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Parameterless shared statement, used only by deleteAll.
        this.deleteRankStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes only rank rows whose uuid is 0, the same row the rank readers select;
                // the profile table is not touched by this statement.
                return "DELETE FROM rank where uuid = 0";
            }
        };
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The true flag sends this write through Room's transaction path, and the call completes
        // with Unit. Because the rank table changes, an active observeRank flow reruns its query
        // and emits null once the uuid 0 row is gone.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // The statement is borrowed before the transaction starts and given back in
                // finally, so it returns for reuse whether the delete succeeds or throws.
                SupportSQLiteStatement stmt = ProfileRankDaoImpl.this.deleteRankStatement.acquire();
                ProfileRankDaoImpl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of deleted rows, which is discarded;
                    // zero matching rows is not an error.
                    stmt.executeUpdateDelete();
                    // Marking success before endTransaction is what makes the delete commit. If
                    // executeUpdateDelete throws, this line is skipped and endTransaction rolls
                    // the work back.
                    ProfileRankDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs before the statement is released, closing the transaction on every exit
                    // path, including exceptions.
                    ProfileRankDaoImpl.this.database.endTransaction();
                    ProfileRankDaoImpl.this.deleteRankStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertProfile(final Profile profile, Continuation<? super Unit> continuation) {
        // Follows the same write shape as deleteAll: begin, insert through the profile adapter,
        // mark success, end. An exception from bind or from the insert leaves the transaction
        // unmarked, so it is rolled back and the exception reaches the caller through the
        // coroutine.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                ProfileRankDaoImpl.this.database.beginTransaction();
                try {
                    // insert acquires the adapter's INSERT OR REPLACE statement, calls bind with
                    // this profile, executes it and releases the statement.
                    ProfileRankDaoImpl.this.profileAdapter.insert(profile);
                    ProfileRankDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProfileRankDaoImpl.this.database.endTransaction();
                }

            }
        }, continuation);
    }

    @Override
    public Object insertRank(final Rank rank, Continuation<? super Unit> continuation) {
        // Rank counterpart of insertProfile, with identical transaction handling. The whole rank,
        // including permissions and criteria, goes into one row through one statement, so the
        // nested parts are never written separately.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                ProfileRankDaoImpl.this.database.beginTransaction();
                try {
                    ProfileRankDaoImpl.this.rankAdapter.insert(rank);
                    ProfileRankDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProfileRankDaoImpl.this.database.endTransaction();
                }

            }
        }, continuation);
    }

    @Override
    public Object getProfile(Continuation<? super Profile> continuation) {
        // Acquires a pooled query with zero arguments for the fixed uuid 0 row; the finally block
        // below releases it after the single read.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM profile WHERE uuid = 0", 0);
        // false means no transaction is opened for this read; the Continuation receives whatever
        // the callable returns.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Profile>() {

            @Override
            public Profile call() throws Exception {
                // Stays null unless the cursor has a row, and that null is what the caller
                // receives when no uuid 0 profile exists.
                Profile profile = null;

                // Runs the query directly on the database; the false argument asks for no copy of
                // the cursor.
                Cursor query = DBUtil.query(ProfileRankDaoImpl.this.database, roomSQLiteQuery, false, null);
                try {
                    // Column indexes are looked up by name once per call, so the column order of
                    // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw
                    // before any row is read.
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(query, "uuid");
                    int isBlockedIndex = CursorUtil.getColumnIndexOrThrow(query, "is_blocked");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(query, "first_name");
                    int patronymicIndex = CursorUtil.getColumnIndexOrThrow(query, "patronymic");
                    int familyNameIndex = CursorUtil.getColumnIndexOrThrow(query, "family_name");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int cityIdIndex = CursorUtil.getColumnIndexOrThrow(query, "city_id");
                    int cityNameIndex = CursorUtil.getColumnIndexOrThrow(query, "city_name");
                    int addressIndex = CursorUtil.getColumnIndexOrThrow(query, "address");
                    int birthDateIndex = CursorUtil.getColumnIndexOrThrow(query, "birth_date");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(query, "gender");
                    int isMarriedIndex = CursorUtil.getColumnIndexOrThrow(query, "is_married");
                    int commentIndex = CursorUtil.getColumnIndexOrThrow(query, "comment");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(query, "language");
                    int timezoneIndex = CursorUtil.getColumnIndexOrThrow(query, "timezone");
                    int moneyBalanceIndex = CursorUtil.getColumnIndexOrThrow(query, "money_balance");
                    int bonusesBalanceIndex = CursorUtil.getColumnIndexOrThrow(query, "bonuses_balance");
                    int qrCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "qr_code");
                    int inviteCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "invite_code");
                    int referralCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "referral_code");
                    int unreadNotificationCountIndex = CursorUtil.getColumnIndexOrThrow(query, "unread_notification_count");
                    // Only the first row is read; when the cursor is empty, profile remains null.
                    if (query.moveToFirst()) {
                        int uuid = query.getInt(uuidIndex);
                        // Nullable flags are read in two steps: NULL gives null, and any other
                        // stored integer becomes a Boolean by comparison with zero, so 1 reads as
                        // true, 0 as false and 2 also as true.
                        Integer isBlockedValue = query.isNull(isBlockedIndex) ? null : Integer.valueOf(query.getInt(isBlockedIndex));
                        Boolean isBlocked = isBlockedValue == null ? null : Boolean.valueOf(isBlockedValue.intValue() != 0);
                        String firstName = query.isNull(firstNameIndex) ? null : query.getString(firstNameIndex);
                        String patronymic = query.isNull(patronymicIndex) ? null : query.getString(patronymicIndex);
                        String familyName = query.isNull(familyNameIndex) ? null : query.getString(familyNameIndex);
                        String email = query.isNull(emailIndex) ? null : query.getString(emailIndex);
                        String phone = query.isNull(phoneIndex) ? null : query.getString(phoneIndex);
                        Integer cityId = query.isNull(cityIdIndex) ? null : Integer.valueOf(query.getInt(cityIdIndex));
                        String cityName = query.isNull(cityNameIndex) ? null : query.getString(cityNameIndex);
                        String address = query.isNull(addressIndex) ? null : query.getString(addressIndex);
                        String birthDate = query.isNull(birthDateIndex) ? null : query.getString(birthDateIndex);
                        String genderName = query.isNull(genderIndex) ? null : query.getString(genderIndex);
                        GenderConverter genderConverter = ProfileRankDaoImpl.this.genderConverter;
                        Objects.requireNonNull(genderConverter);
                        // Parses the stored text back to the enum. Gender.valueOf is
                        // case-sensitive and throws IllegalArgumentException for text that matches
                        // no constant, which fails this whole read.
                        Gender gender = genderName == null ? null : Gender.valueOf(genderName);
                        Integer isMarriedValue = query.isNull(isMarriedIndex) ? null : Integer.valueOf(query.getInt(isMarriedIndex));
                        Boolean isMarried = isMarriedValue == null ? null : Boolean.valueOf(isMarriedValue.intValue() != 0);
                        String comment = query.isNull(commentIndex) ? null : query.getString(commentIndex);
                        String language = query.isNull(languageIndex) ? null : query.getString(languageIndex);
                        String timezone = query.isNull(timezoneIndex) ? null : query.getString(timezoneIndex);
                        String moneyBalance = query.isNull(moneyBalanceIndex) ? null : query.getString(moneyBalanceIndex);
                        // bonuses_balance is read as a long, matching the bindLong used on write.
                        Long bonusesBalance = query.isNull(bonusesBalanceIndex) ? null : Long.valueOf(query.getLong(bonusesBalanceIndex));
                        String qrCode = query.isNull(qrCodeIndex) ? null : query.getString(qrCodeIndex);
                        String inviteCode = query.isNull(inviteCodeIndex) ? null : query.getString(inviteCodeIndex);
                        String referralCode = query.isNull(referralCodeIndex) ? null : query.getString(referralCodeIndex);
                        Integer unreadNotificationCount = query.isNull(unreadNotificationCountIndex) ? null : Integer.valueOf(query.getInt(unreadNotificationCountIndex));
                        // Argument order mirrors the column order of the insert, with uuid first
                        // and the unread notification count last; two same-typed arguments swapped
                        // here would still compile but land in each other's fields.
                        profile = new Profile(uuid, isBlocked, firstName, patronymic, familyName, email, phone, cityId, cityName, address, birthDate, gender, isMarried, comment, language, timezone, moneyBalance, bonusesBalance, qrCode, inviteCode, referralCode, unreadNotificationCount);
                    }
                    return profile;
                } finally {
                    // Closing the cursor and releasing the query in finally keeps both from being
                    // held if a column lookup or a parse throws.
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRank(Continuation<? super Rank> continuation) {
        // Same single-row pattern as getProfile, applied to the rank table and its 37 columns.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM rank WHERE uuid = 0", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Rank>() {

            @Override
            public Rank call() throws Exception {
                // Assigned on both branches below: either a built Rank, or null when no uuid 0 row
                // exists.
                Rank rank;
                Cursor query = DBUtil.query(ProfileRankDaoImpl.this.database, roomSQLiteQuery, false, null);
                try {
                    // All 37 indexes are resolved before any value is read, including the prefixed
                    // permission and criteria columns; if any one is missing from the schema, this
                    // read throws.
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(query, "uuid");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int pidIndex = CursorUtil.getColumnIndexOrThrow(query, "pid");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int aboutIndex = CursorUtil.getColumnIndexOrThrow(query, "about");
                    int thumbIconIndex = CursorUtil.getColumnIndexOrThrow(query, "thumb_icon");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
                    int isNextRankIndex = CursorUtil.getColumnIndexOrThrow(query, "is_next_rank");
                    int isCurrentRankIndex = CursorUtil.getColumnIndexOrThrow(query, "is_current_rank");
                    int isPreviousRankIndex = CursorUtil.getColumnIndexOrThrow(query, "is_previous_rank");
                    int isReachedIndex = CursorUtil.getColumnIndexOrThrow(query, "is_reached");
                    int cashBackPercentageIndex = CursorUtil.getColumnIndexOrThrow(query, "permissions_cash_back_percentage");
                    int isBookingAllowedIndex = CursorUtil.getColumnIndexOrThrow(query, "permissions_is_booking_allowed");
                    int isPreOrderAllowedIndex = CursorUtil.getColumnIndexOrThrow(query, "permissions_is_pre_order_allowed");
                    int isOfferViewAllowedIndex = CursorUtil.getColumnIndexOrThrow(query, "permissions_is_offer_view_allowed");
                    int isOfferSharingAllowedIndex = CursorUtil.getColumnIndexOrThrow(query, "permissions_is_offer_sharing_allowed");
                    int isArticleSharingAllowedIndex = CursorUtil.getColumnIndexOrThrow(query, "permissions_is_article_sharing_allowed");
                    int daysRegisteredCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_days_registered_current_value");
                    int daysRegisteredRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_days_registered_required_value");
                    int profileDataFilledCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_profile_data_filled_current_value");
                    int profileDataFilledRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_profile_data_filled_required_value");
                    int sharingCountCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_sharing_count_current_value");
                    int sharingCountRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_sharing_count_required_value");
                    int commentsCountCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_comments_count_current_value");
                    int commentsCountRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_comments_count_required_value");
                    int referralCountCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_referral_count_current_value");
                    int referralCountRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_referral_count_required_value");
                    int paymentsCountCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_payments_count_current_value");
                    int paymentsCountRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_payments_count_required_value");
                    int spentMoneyCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_spent_money_current_value");
                    int spentMoneyRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_spent_money_required_value");
                    int spentBonusesCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_spent_bonuses_current_value");
                    int spentBonusesRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_spent_bonuses_required_value");
                    int collectedBonusesCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_collected_bonuses_current_value");
                    int collectedBonusesRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_collected_bonuses_required_value");
                    int collectedCashBackCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_collected_cash_back_current_value");
                    int collectedCashBackRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_collected_cash_back_required_value");
                    if (query.moveToFirst()) {
                        int uuid = query.getInt(uuidIndex);
                        // Declared here and set only after the all-null checks decide whether each
                        // nested object exists.
                        RankPermissions rankPermissions;
                        RankSelectionCriteria rankSelectionCriteria;
                        Integer rankId = query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex));
                        Integer parentId = query.isNull(pidIndex) ? null : Integer.valueOf(query.getInt(pidIndex));
                        String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                        String about = query.isNull(aboutIndex) ? null : query.getString(aboutIndex);
                        String iconUrl = query.isNull(thumbIconIndex) ? null : query.getString(thumbIconIndex);
                        String colorHex = query.isNull(colorIndex) ? null : query.getString(colorIndex);
                        Integer isNextValue = query.isNull(isNextRankIndex) ? null : Integer.valueOf(query.getInt(isNextRankIndex));
                        Boolean isNext = isNextValue == null ? null : Boolean.valueOf(isNextValue.intValue() != 0);
                        Integer isCurrentValue = query.isNull(isCurrentRankIndex) ? null : Integer.valueOf(query.getInt(isCurrentRankIndex));
                        Boolean isCurrent = isCurrentValue == null ? null : Boolean.valueOf(isCurrentValue.intValue() != 0);
                        Integer isPreviousValue = query.isNull(isPreviousRankIndex) ? null : Integer.valueOf(query.getInt(isPreviousRankIndex));
                        Boolean isPrevious = isPreviousValue == null ? null : Boolean.valueOf(isPreviousValue.intValue() != 0);
                        Integer isReachedValue = query.isNull(isReachedIndex) ? null : Integer.valueOf(query.getInt(isReachedIndex));
                        Boolean isReached = isReachedValue == null ? null : Boolean.valueOf(isReachedValue.intValue() != 0);
                        // The embedded permissions stay null when all of their columns are null
                        if (query.isNull(cashBackPercentageIndex) && query.isNull(isBookingAllowedIndex) && query.isNull(isPreOrderAllowedIndex) && query.isNull(isOfferViewAllowedIndex) && query.isNull(isOfferSharingAllowedIndex) && query.isNull(isArticleSharingAllowedIndex)) {
                            // Example: a rank written with null permissions binds NULL to slots 12
                            // to 17, so every check above succeeds and permissions reads back as
                            // null. A permissions object whose six fields are all null takes the
                            // same path and also comes back null.
                            rankPermissions = null;
                        } else {
                            // At least one permission column is non-null, so an object is built
                            // and the other fields keep null. For example, a stored cash back of
                            // 10 alone gives RankPermissions(10, null, null, null, null, null).
                            Integer cashBackPercentage = query.isNull(cashBackPercentageIndex) ? null : Integer.valueOf(query.getInt(cashBackPercentageIndex));
                            Integer isBookingAllowedValue = query.isNull(isBookingAllowedIndex) ? null : Integer.valueOf(query.getInt(isBookingAllowedIndex));
                            Boolean isBookingAllowed = isBookingAllowedValue == null ? null : Boolean.valueOf(isBookingAllowedValue.intValue() != 0);
                            Integer isPreOrderAllowedValue = query.isNull(isPreOrderAllowedIndex) ? null : Integer.valueOf(query.getInt(isPreOrderAllowedIndex));
                            Boolean isPreOrderAllowed = isPreOrderAllowedValue == null ? null : Boolean.valueOf(isPreOrderAllowedValue.intValue() != 0);
                            Integer isOfferViewAllowedValue = query.isNull(isOfferViewAllowedIndex) ? null : Integer.valueOf(query.getInt(isOfferViewAllowedIndex));
                            Boolean isOfferViewAllowed = isOfferViewAllowedValue == null ? null : Boolean.valueOf(isOfferViewAllowedValue.intValue() != 0);
                            Integer isOfferSharingAllowedValue = query.isNull(isOfferSharingAllowedIndex) ? null : Integer.valueOf(query.getInt(isOfferSharingAllowedIndex));
                            Boolean isOfferSharingAllowed = isOfferSharingAllowedValue == null ? null : Boolean.valueOf(isOfferSharingAllowedValue.intValue() != 0);
                            Integer isArticleSharingAllowedValue = query.isNull(isArticleSharingAllowedIndex) ? null : Integer.valueOf(query.getInt(isArticleSharingAllowedIndex));
                            // The article-sharing flag is converted inline as the last constructor
                            // argument, with the same non-zero-is-true rule.
                            rankPermissions = new RankPermissions(cashBackPercentage, isBookingAllowed, isPreOrderAllowed, isOfferViewAllowed, isOfferSharingAllowed, isArticleSharingAllowedValue == null ? null : Boolean.valueOf(isArticleSharingAllowedValue.intValue() != 0));
                        }
                        // The embedded criteria stay null when all of their columns are null
                        if (query.isNull(daysRegisteredCurrentIndex) && query.isNull(daysRegisteredRequiredIndex) && query.isNull(profileDataFilledCurrentIndex) && query.isNull(profileDataFilledRequiredIndex) && query.isNull(sharingCountCurrentIndex) && query.isNull(sharingCountRequiredIndex) && query.isNull(commentsCountCurrentIndex) && query.isNull(commentsCountRequiredIndex) && query.isNull(referralCountCurrentIndex) && query.isNull(referralCountRequiredIndex) && query.isNull(paymentsCountCurrentIndex) && query.isNull(paymentsCountRequiredIndex) && query.isNull(spentMoneyCurrentIndex) && query.isNull(spentMoneyRequiredIndex) && query.isNull(spentBonusesCurrentIndex) && query.isNull(spentBonusesRequiredIndex) && query.isNull(collectedBonusesCurrentIndex) && query.isNull(collectedBonusesRequiredIndex) && query.isNull(collectedCashBackCurrentIndex) && query.isNull(collectedCashBackRequiredIndex)) {
                            // As with permissions, twenty NULL criteria columns produce a null
                            // criteria object, whether it was written as null or with every field
                            // null.
                            rankSelectionCriteria = null;
                        } else {
                            // A single non-null column is enough to create the criteria object;
                            // with only a required cash back of 500 stored, the constructor
                            // receives 19 nulls and 500.
                            Long daysRegisteredCurrent = query.isNull(daysRegisteredCurrentIndex) ? null : Long.valueOf(query.getLong(daysRegisteredCurrentIndex));
                            Long daysRegisteredRequired = query.isNull(daysRegisteredRequiredIndex) ? null : Long.valueOf(query.getLong(daysRegisteredRequiredIndex));
                            Integer profileDataFilledCurrentValue = query.isNull(profileDataFilledCurrentIndex) ? null : Integer.valueOf(query.getInt(profileDataFilledCurrentIndex));
                            Boolean profileDataFilledCurrent = profileDataFilledCurrentValue == null ? null : Boolean.valueOf(profileDataFilledCurrentValue.intValue() != 0);
                            Integer profileDataFilledRequiredValue = query.isNull(profileDataFilledRequiredIndex) ? null : Integer.valueOf(query.getInt(profileDataFilledRequiredIndex));
                            Boolean profileDataFilledRequired = profileDataFilledRequiredValue == null ? null : Boolean.valueOf(profileDataFilledRequiredValue.intValue() != 0);
                            Long sharingCountCurrent = query.isNull(sharingCountCurrentIndex) ? null : Long.valueOf(query.getLong(sharingCountCurrentIndex));
                            Long sharingCountRequired = query.isNull(sharingCountRequiredIndex) ? null : Long.valueOf(query.getLong(sharingCountRequiredIndex));
                            Long commentsCountCurrent = query.isNull(commentsCountCurrentIndex) ? null : Long.valueOf(query.getLong(commentsCountCurrentIndex));
                            Long commentsCountRequired = query.isNull(commentsCountRequiredIndex) ? null : Long.valueOf(query.getLong(commentsCountRequiredIndex));
                            // Referral counts come back as Integer through getInt, matching the
                            // Integer fields bound at slots 26 and 27; the other counts use
                            // getLong.
                            Integer referralCountCurrent = query.isNull(referralCountCurrentIndex) ? null : Integer.valueOf(query.getInt(referralCountCurrentIndex));
                            Integer referralCountRequired = query.isNull(referralCountRequiredIndex) ? null : Integer.valueOf(query.getInt(referralCountRequiredIndex));
                            Long paymentsCountCurrent = query.isNull(paymentsCountCurrentIndex) ? null : Long.valueOf(query.getLong(paymentsCountCurrentIndex));
                            Long paymentsCountRequired = query.isNull(paymentsCountRequiredIndex) ? null : Long.valueOf(query.getLong(paymentsCountRequiredIndex));
                            // Spent money columns are read as strings, matching how they were
                            // bound.
                            String spentMoneyCurrent = query.isNull(spentMoneyCurrentIndex) ? null : query.getString(spentMoneyCurrentIndex);
                            String spentMoneyRequired = query.isNull(spentMoneyRequiredIndex) ? null : query.getString(spentMoneyRequiredIndex);
                            Long spentBonusesCurrent = query.isNull(spentBonusesCurrentIndex) ? null : Long.valueOf(query.getLong(spentBonusesCurrentIndex));
                            Long spentBonusesRequired = query.isNull(spentBonusesRequiredIndex) ? null : Long.valueOf(query.getLong(spentBonusesRequiredIndex));
                            Long collectedBonusesCurrent = query.isNull(collectedBonusesCurrentIndex) ? null : Long.valueOf(query.getLong(collectedBonusesCurrentIndex));
                            Long collectedBonusesRequired = query.isNull(collectedBonusesRequiredIndex) ? null : Long.valueOf(query.getLong(collectedBonusesRequiredIndex));
                            Long collectedCashBackCurrent = query.isNull(collectedCashBackCurrentIndex) ? null : Long.valueOf(query.getLong(collectedCashBackCurrentIndex));
                            Long collectedCashBackRequired = query.isNull(collectedCashBackRequiredIndex) ? null : Long.valueOf(query.getLong(collectedCashBackRequiredIndex));
                            // Arguments follow the current/required pairs in the same sequence as
                            // bind slots 18 to 37.
                            rankSelectionCriteria = new RankSelectionCriteria(daysRegisteredCurrent, daysRegisteredRequired, profileDataFilledCurrent, profileDataFilledRequired, sharingCountCurrent, sharingCountRequired, commentsCountCurrent, commentsCountRequired, referralCountCurrent, referralCountRequired, paymentsCountCurrent, paymentsCountRequired, spentMoneyCurrent, spentMoneyRequired, spentBonusesCurrent, spentBonusesRequired, collectedBonusesCurrent, collectedBonusesRequired, collectedCashBackCurrent, collectedCashBackRequired);
                        }
                        // Assembles the rank from the eleven plain fields plus the two nested
                        // objects, either of which may be null.
                        rank = new Rank(uuid, rankId, parentId, name, about, iconUrl, colorHex, isNext, isCurrent, isPrevious, isReached, rankPermissions, rankSelectionCriteria);
                    } else {
                        rank = null;
                    }
                    return rank;
                } finally {
                    // Cursor and pooled query are released on every exit, as in getProfile.
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<Profile> observeProfile() {
        // Acquired once for the lifetime of the flow rather than once per emission, which is why
        // the finally block below only closes the cursor.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM profile WHERE uuid = 0", 0);
        // createFlow watches the profile table and calls the callable again after each change Room
        // reports on it, emitting the new result; false keeps these reads outside a transaction. A
        // write through insertProfile therefore produces a fresh emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"profile"}, new Callable<Profile>() {

            @Override
            public Profile call() throws Exception {
                // The flow emits null while no uuid 0 profile row exists, for example before the
                // first insertProfile.
                Profile profile = null;

                Cursor query = DBUtil.query(ProfileRankDaoImpl.this.database, roomSQLiteQuery, false, null);
                try {
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(query, "uuid");
                    int isBlockedIndex = CursorUtil.getColumnIndexOrThrow(query, "is_blocked");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(query, "first_name");
                    int patronymicIndex = CursorUtil.getColumnIndexOrThrow(query, "patronymic");
                    int familyNameIndex = CursorUtil.getColumnIndexOrThrow(query, "family_name");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int cityIdIndex = CursorUtil.getColumnIndexOrThrow(query, "city_id");
                    int cityNameIndex = CursorUtil.getColumnIndexOrThrow(query, "city_name");
                    int addressIndex = CursorUtil.getColumnIndexOrThrow(query, "address");
                    int birthDateIndex = CursorUtil.getColumnIndexOrThrow(query, "birth_date");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(query, "gender");
                    int isMarriedIndex = CursorUtil.getColumnIndexOrThrow(query, "is_married");
                    int commentIndex = CursorUtil.getColumnIndexOrThrow(query, "comment");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(query, "language");
                    int timezoneIndex = CursorUtil.getColumnIndexOrThrow(query, "timezone");
                    int moneyBalanceIndex = CursorUtil.getColumnIndexOrThrow(query, "money_balance");
                    int bonusesBalanceIndex = CursorUtil.getColumnIndexOrThrow(query, "bonuses_balance");
                    int qrCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "qr_code");
                    int inviteCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "invite_code");
                    int referralCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "referral_code");
                    int unreadNotificationCountIndex = CursorUtil.getColumnIndexOrThrow(query, "unread_notification_count");
                    // The mapping matches getProfile field for field, so a change to the profile
                    // columns has to be applied to both readers and to the adapter.
                    if (query.moveToFirst()) {
                        int uuid = query.getInt(uuidIndex);
                        Integer isBlockedValue = query.isNull(isBlockedIndex) ? null : Integer.valueOf(query.getInt(isBlockedIndex));
                        Boolean isBlocked = isBlockedValue == null ? null : Boolean.valueOf(isBlockedValue.intValue() != 0);
                        String firstName = query.isNull(firstNameIndex) ? null : query.getString(firstNameIndex);
                        String patronymic = query.isNull(patronymicIndex) ? null : query.getString(patronymicIndex);
                        String familyName = query.isNull(familyNameIndex) ? null : query.getString(familyNameIndex);
                        String email = query.isNull(emailIndex) ? null : query.getString(emailIndex);
                        String phone = query.isNull(phoneIndex) ? null : query.getString(phoneIndex);
                        Integer cityId = query.isNull(cityIdIndex) ? null : Integer.valueOf(query.getInt(cityIdIndex));
                        String cityName = query.isNull(cityNameIndex) ? null : query.getString(cityNameIndex);
                        String address = query.isNull(addressIndex) ? null : query.getString(addressIndex);
                        String birthDate = query.isNull(birthDateIndex) ? null : query.getString(birthDateIndex);
                        String genderName = query.isNull(genderIndex) ? null : query.getString(genderIndex);
                        GenderConverter genderConverter = ProfileRankDaoImpl.this.genderConverter;
                        Objects.requireNonNull(genderConverter);
                        Gender gender = genderName == null ? null : Gender.valueOf(genderName);
                        Integer isMarriedValue = query.isNull(isMarriedIndex) ? null : Integer.valueOf(query.getInt(isMarriedIndex));
                        Boolean isMarried = isMarriedValue == null ? null : Boolean.valueOf(isMarriedValue.intValue() != 0);
                        String comment = query.isNull(commentIndex) ? null : query.getString(commentIndex);
                        String language = query.isNull(languageIndex) ? null : query.getString(languageIndex);
                        String timezone = query.isNull(timezoneIndex) ? null : query.getString(timezoneIndex);
                        String moneyBalance = query.isNull(moneyBalanceIndex) ? null : query.getString(moneyBalanceIndex);
                        Long bonusesBalance = query.isNull(bonusesBalanceIndex) ? null : Long.valueOf(query.getLong(bonusesBalanceIndex));
                        String qrCode = query.isNull(qrCodeIndex) ? null : query.getString(qrCodeIndex);
                        String inviteCode = query.isNull(inviteCodeIndex) ? null : query.getString(inviteCodeIndex);
                        String referralCode = query.isNull(referralCodeIndex) ? null : query.getString(referralCodeIndex);
                        Integer unreadNotificationCount = query.isNull(unreadNotificationCountIndex) ? null : Integer.valueOf(query.getInt(unreadNotificationCountIndex));
                        profile = new Profile(uuid, isBlocked, firstName, patronymic, familyName, email, phone, cityId, cityName, address, birthDate, gender, isMarried, comment, language, timezone, moneyBalance, bonusesBalance, qrCode, inviteCode, referralCode, unreadNotificationCount);
                    }
                    return profile;
                } finally {
                    // Only the cursor is closed per emission; the query object stays held for the
                    // next run.
                    query.close();
                }
            }

            // The query is reused by every emission, so it is released only with the callable
            @Override
            public void finalize() {
                // finalize runs only when the garbage collector reclaims the callable, so the
                // pooled query goes back to the pool at no fixed time after the flow ends.
                roomSQLiteQuery.release();
            }
        });
    }

    @Override
    public Flow<Rank> observeRank() {
        // Same lifetime rule as observeProfile: one acquired query shared by every emission of
        // this flow.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM rank WHERE uuid = 0", 0);
        // Reruns after each reported change to the rank table, so insertRank leads to an emission
        // of the new Rank and deleteAll to an emission of null.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"rank"}, new Callable<Rank>() {

            @Override
            public Rank call() throws Exception {
                Rank rank;
                Cursor query = DBUtil.query(ProfileRankDaoImpl.this.database, roomSQLiteQuery, false, null);
                try {
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(query, "uuid");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int pidIndex = CursorUtil.getColumnIndexOrThrow(query, "pid");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int aboutIndex = CursorUtil.getColumnIndexOrThrow(query, "about");
                    int thumbIconIndex = CursorUtil.getColumnIndexOrThrow(query, "thumb_icon");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
                    int isNextRankIndex = CursorUtil.getColumnIndexOrThrow(query, "is_next_rank");
                    int isCurrentRankIndex = CursorUtil.getColumnIndexOrThrow(query, "is_current_rank");
                    int isPreviousRankIndex = CursorUtil.getColumnIndexOrThrow(query, "is_previous_rank");
                    int isReachedIndex = CursorUtil.getColumnIndexOrThrow(query, "is_reached");
                    int cashBackPercentageIndex = CursorUtil.getColumnIndexOrThrow(query, "permissions_cash_back_percentage");
                    int isBookingAllowedIndex = CursorUtil.getColumnIndexOrThrow(query, "permissions_is_booking_allowed");
                    int isPreOrderAllowedIndex = CursorUtil.getColumnIndexOrThrow(query, "permissions_is_pre_order_allowed");
                    int isOfferViewAllowedIndex = CursorUtil.getColumnIndexOrThrow(query, "permissions_is_offer_view_allowed");
                    int isOfferSharingAllowedIndex = CursorUtil.getColumnIndexOrThrow(query, "permissions_is_offer_sharing_allowed");
                    int isArticleSharingAllowedIndex = CursorUtil.getColumnIndexOrThrow(query, "permissions_is_article_sharing_allowed");
                    int daysRegisteredCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_days_registered_current_value");
                    int daysRegisteredRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_days_registered_required_value");
                    int profileDataFilledCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_profile_data_filled_current_value");
                    int profileDataFilledRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_profile_data_filled_required_value");
                    int sharingCountCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_sharing_count_current_value");
                    int sharingCountRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_sharing_count_required_value");
                    int commentsCountCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_comments_count_current_value");
                    int commentsCountRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_comments_count_required_value");
                    int referralCountCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_referral_count_current_value");
                    int referralCountRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_referral_count_required_value");
                    int paymentsCountCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_payments_count_current_value");
                    int paymentsCountRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_payments_count_required_value");
                    int spentMoneyCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_spent_money_current_value");
                    int spentMoneyRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_spent_money_required_value");
                    int spentBonusesCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_spent_bonuses_current_value");
                    int spentBonusesRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_spent_bonuses_required_value");
                    int collectedBonusesCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_collected_bonuses_current_value");
                    int collectedBonusesRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_collected_bonuses_required_value");
                    int collectedCashBackCurrentIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_collected_cash_back_current_value");
                    int collectedCashBackRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "next_rank_criteria_collected_cash_back_required_value");
                    // Reads the same 37 columns with the same rules as getRank; both readers and
                    // the rank adapter have to change together when a column is added.
                    if (query.moveToFirst()) {
                        int uuid = query.getInt(uuidIndex);
                        RankPermissions rankPermissions;
                        RankSelectionCriteria rankSelectionCriteria;
                        Integer rankId = query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex));
                        Integer parentId = query.isNull(pidIndex) ? null : Integer.valueOf(query.getInt(pidIndex));
                        String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                        String about = query.isNull(aboutIndex) ? null : query.getString(aboutIndex);
                        String iconUrl = query.isNull(thumbIconIndex) ? null : query.getString(thumbIconIndex);
                        String colorHex = query.isNull(colorIndex) ? null : query.getString(colorIndex);
                        Integer isNextValue = query.isNull(isNextRankIndex) ? null : Integer.valueOf(query.getInt(isNextRankIndex));
                        Boolean isNext = isNextValue == null ? null : Boolean.valueOf(isNextValue.intValue() != 0);
                        Integer isCurrentValue = query.isNull(isCurrentRankIndex) ? null : Integer.valueOf(query.getInt(isCurrentRankIndex));
                        Boolean isCurrent = isCurrentValue == null ? null : Boolean.valueOf(isCurrentValue.intValue() != 0);
                        Integer isPreviousValue = query.isNull(isPreviousRankIndex) ? null : Integer.valueOf(query.getInt(isPreviousRankIndex));
                        Boolean isPrevious = isPreviousValue == null ? null : Boolean.valueOf(isPreviousValue.intValue() != 0);
                        Integer isReachedValue = query.isNull(isReachedIndex) ? null : Integer.valueOf(query.getInt(isReachedIndex));
                        Boolean isReached = isReachedValue == null ? null : Boolean.valueOf(isReachedValue.intValue() != 0);
                        // The embedded permissions stay null when all of their columns are null
                        if (query.isNull(cashBackPercentageIndex) && query.isNull(isBookingAllowedIndex) && query.isNull(isPreOrderAllowedIndex) && query.isNull(isOfferViewAllowedIndex) && query.isNull(isOfferSharingAllowedIndex) && query.isNull(isArticleSharingAllowedIndex)) {
                            // With all six permission columns NULL, no permissions object is
                            // built, which matches a write with null permissions.
                            rankPermissions = null;
                        } else {
                            Integer cashBackPercentage = query.isNull(cashBackPercentageIndex) ? null : Integer.valueOf(query.getInt(cashBackPercentageIndex));
                            Integer isBookingAllowedValue = query.isNull(isBookingAllowedIndex) ? null : Integer.valueOf(query.getInt(isBookingAllowedIndex));
                            Boolean isBookingAllowed = isBookingAllowedValue == null ? null : Boolean.valueOf(isBookingAllowedValue.intValue() != 0);
                            Integer isPreOrderAllowedValue = query.isNull(isPreOrderAllowedIndex) ? null : Integer.valueOf(query.getInt(isPreOrderAllowedIndex));
                            Boolean isPreOrderAllowed = isPreOrderAllowedValue == null ? null : Boolean.valueOf(isPreOrderAllowedValue.intValue() != 0);
                            Integer isOfferViewAllowedValue = query.isNull(isOfferViewAllowedIndex) ? null : Integer.valueOf(query.getInt(isOfferViewAllowedIndex));
                            Boolean isOfferViewAllowed = isOfferViewAllowedValue == null ? null : Boolean.valueOf(isOfferViewAllowedValue.intValue() != 0);
                            Integer isOfferSharingAllowedValue = query.isNull(isOfferSharingAllowedIndex) ? null : Integer.valueOf(query.getInt(isOfferSharingAllowedIndex));
                            Boolean isOfferSharingAllowed = isOfferSharingAllowedValue == null ? null : Boolean.valueOf(isOfferSharingAllowedValue.intValue() != 0);
                            Integer isArticleSharingAllowedValue = query.isNull(isArticleSharingAllowedIndex) ? null : Integer.valueOf(query.getInt(isArticleSharingAllowedIndex));
                            rankPermissions = new RankPermissions(cashBackPercentage, isBookingAllowed, isPreOrderAllowed, isOfferViewAllowed, isOfferSharingAllowed, isArticleSharingAllowedValue == null ? null : Boolean.valueOf(isArticleSharingAllowedValue.intValue() != 0));
                        }
                        // The embedded criteria stay null when all of their columns are null
                        if (query.isNull(daysRegisteredCurrentIndex) && query.isNull(daysRegisteredRequiredIndex) && query.isNull(profileDataFilledCurrentIndex) && query.isNull(profileDataFilledRequiredIndex) && query.isNull(sharingCountCurrentIndex) && query.isNull(sharingCountRequiredIndex) && query.isNull(commentsCountCurrentIndex) && query.isNull(commentsCountRequiredIndex) && query.isNull(referralCountCurrentIndex) && query.isNull(referralCountRequiredIndex) && query.isNull(paymentsCountCurrentIndex) && query.isNull(paymentsCountRequiredIndex) && query.isNull(spentMoneyCurrentIndex) && query.isNull(spentMoneyRequiredIndex) && query.isNull(spentBonusesCurrentIndex) && query.isNull(spentBonusesRequiredIndex) && query.isNull(collectedBonusesCurrentIndex) && query.isNull(collectedBonusesRequiredIndex) && query.isNull(collectedCashBackCurrentIndex) && query.isNull(collectedCashBackRequiredIndex)) {
                            // With all twenty criteria columns NULL, no criteria object is built.
                            rankSelectionCriteria = null;
                        } else {
                            Long daysRegisteredCurrent = query.isNull(daysRegisteredCurrentIndex) ? null : Long.valueOf(query.getLong(daysRegisteredCurrentIndex));
                            Long daysRegisteredRequired = query.isNull(daysRegisteredRequiredIndex) ? null : Long.valueOf(query.getLong(daysRegisteredRequiredIndex));
                            Integer profileDataFilledCurrentValue = query.isNull(profileDataFilledCurrentIndex) ? null : Integer.valueOf(query.getInt(profileDataFilledCurrentIndex));
                            Boolean profileDataFilledCurrent = profileDataFilledCurrentValue == null ? null : Boolean.valueOf(profileDataFilledCurrentValue.intValue() != 0);
                            Integer profileDataFilledRequiredValue = query.isNull(profileDataFilledRequiredIndex) ? null : Integer.valueOf(query.getInt(profileDataFilledRequiredIndex));
                            Boolean profileDataFilledRequired = profileDataFilledRequiredValue == null ? null : Boolean.valueOf(profileDataFilledRequiredValue.intValue() != 0);
                            Long sharingCountCurrent = query.isNull(sharingCountCurrentIndex) ? null : Long.valueOf(query.getLong(sharingCountCurrentIndex));
                            Long sharingCountRequired = query.isNull(sharingCountRequiredIndex) ? null : Long.valueOf(query.getLong(sharingCountRequiredIndex));
                            Long commentsCountCurrent = query.isNull(commentsCountCurrentIndex) ? null : Long.valueOf(query.getLong(commentsCountCurrentIndex));
                            Long commentsCountRequired = query.isNull(commentsCountRequiredIndex) ? null : Long.valueOf(query.getLong(commentsCountRequiredIndex));
                            Integer referralCountCurrent = query.isNull(referralCountCurrentIndex) ? null : Integer.valueOf(query.getInt(referralCountCurrentIndex));
                            Integer referralCountRequired = query.isNull(referralCountRequiredIndex) ? null : Integer.valueOf(query.getInt(referralCountRequiredIndex));
                            Long paymentsCountCurrent = query.isNull(paymentsCountCurrentIndex) ? null : Long.valueOf(query.getLong(paymentsCountCurrentIndex));
                            Long paymentsCountRequired = query.isNull(paymentsCountRequiredIndex) ? null : Long.valueOf(query.getLong(paymentsCountRequiredIndex));
                            String spentMoneyCurrent = query.isNull(spentMoneyCurrentIndex) ? null : query.getString(spentMoneyCurrentIndex);
                            String spentMoneyRequired = query.isNull(spentMoneyRequiredIndex) ? null : query.getString(spentMoneyRequiredIndex);
                            Long spentBonusesCurrent = query.isNull(spentBonusesCurrentIndex) ? null : Long.valueOf(query.getLong(spentBonusesCurrentIndex));
                            Long spentBonusesRequired = query.isNull(spentBonusesRequiredIndex) ? null : Long.valueOf(query.getLong(spentBonusesRequiredIndex));
                            Long collectedBonusesCurrent = query.isNull(collectedBonusesCurrentIndex) ? null : Long.valueOf(query.getLong(collectedBonusesCurrentIndex));
                            Long collectedBonusesRequired = query.isNull(collectedBonusesRequiredIndex) ? null : Long.valueOf(query.getLong(collectedBonusesRequiredIndex));
                            Long collectedCashBackCurrent = query.isNull(collectedCashBackCurrentIndex) ? null : Long.valueOf(query.getLong(collectedCashBackCurrentIndex));
                            Long collectedCashBackRequired = query.isNull(collectedCashBackRequiredIndex) ? null : Long.valueOf(query.getLong(collectedCashBackRequiredIndex));
                            rankSelectionCriteria = new RankSelectionCriteria(daysRegisteredCurrent, daysRegisteredRequired, profileDataFilledCurrent, profileDataFilledRequired, sharingCountCurrent, sharingCountRequired, commentsCountCurrent, commentsCountRequired, referralCountCurrent, referralCountRequired, paymentsCountCurrent, paymentsCountRequired, spentMoneyCurrent, spentMoneyRequired, spentBonusesCurrent, spentBonusesRequired, collectedBonusesCurrent, collectedBonusesRequired, collectedCashBackCurrent, collectedCashBackRequired);
                        }
                        // The built rank becomes this emission's value for collectors of the flow.
                        rank = new Rank(uuid, rankId, parentId, name, about, iconUrl, colorHex, isNext, isCurrent, isPrevious, isReached, rankPermissions, rankSelectionCriteria);
                    } else {
                        // No uuid 0 rank row exists, so this emission is null, as happens after
                        // deleteAll.
                        rank = null;
                    }
                    return rank;
                } finally {
                    // Frees the cursor before the next emission; the query itself is held until
                    // finalize.
                    query.close();
                }
            }

            // The query is reused by every emission, so it is released only with the callable
            @Override
            public void finalize() {
                // Same deferred release as in observeProfile.
                roomSQLiteQuery.release();
            }
        });
    }
}
