/*
 * Tests the DAOs of UployalDatabase on an in-memory instance that InMemoryDatabaseProvider builds
 * before each test and that is closed after it. Small builders make a Shop and an Offer whose
 * fields depend only on the id. offMain runs a blocking DAO read on Dispatchers.IO, and firstPage
 * loads one refresh page of up to 20 rows from a PagingSource. The tests cover cart counting,
 * rubric and novelty paging, shops and cities, bookings and orders, profile and rank, a migration
 * from version 13 to 14 on a raw SQLite database, and the BusinessInfo proto serializer.
 */
package ua.com.wl.dlp.data.db

import android.app.Application
import android.content.Context
import androidx.datastore.core.Serializer
import androidx.paging.PagingSource
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.booking.Booking
import app.cart.City
import app.cart.Shop
import app.databinding.card.Offer
import app.datastore.proto.BusinessInfo
import app.datastore.proto.BusinessInfoSerializer
import app.di.data.DatabaseModule
import app.di.data.InMemoryDatabaseProvider
import app.index.IndexInNovelties
import app.index.IndexInRubric
import app.order.Order
import app.profile.Profile
import app.rank.Rank
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import ua.com.wl.presentation.screens.onMainLooper
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.dlp.domain.interactors.OffersSource

/** DAO paths of the data layer on the in-memory database the app's provider builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerDaoTest {
    /**
     * Replaced before each test, so no rows carry over from one test to the next.
     */
    private lateinit var db: UployalDatabase

    @Before
    fun open() {
        val context: Context = RuntimeEnvironment.getApplication()
        db = InMemoryDatabaseProvider(DatabaseModule(), Provider { context }).get()
    }

    @After
    fun close() = db.close()

    /**
     * A shop named and addressed after its id, with the single thumbnail URL a.png and every other
     * field null or false.
     */
    private fun shop(id: Int) = Shop(id, "Shop $id", null, "Street $id", null, null, null, false, null,
        null, null, listOf("a.png"), null, null)

    /**
     * An offer named Offer plus its id, with one flag true and every other field null or false.
     */
    private fun offer(id: Int) = Offer(id, "Offer $id", null, null, null, null, null, null, null, null,
        true, null, false, false, null, null, null, null, null, null, false, null)

    /**
     * Suspends while the block runs on Dispatchers.IO and returns its value; the tests use it for
     * cart.findItem.
     */
    private suspend fun <T> offMain(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * A Refresh with no key, a load size of 20 and no placeholders; the cast to Page throws if the
     * source returns an Error or Invalid result.
     */
    private fun <T : Any> firstPage(source: PagingSource<Int, T>): List<T> = onMainLooper {
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun cartEntriesAreAddedCountedAndRemoved() = onMainLooper {
        // The cart row refers to shop 1 and offer 7, so both are stored first.
        db.shopDao().updateGuest(shop(1))
        db.offerDao().insertOffer(offer(7))
        val cart = db.cartDao()
        // Inserting the same shop and offer twice keeps one row with orderCounter 2, and
        // loadItemsForCheck reports that same 2 as the offer's sortOrder.
        cart.insertItem(1, 7, null)
        cart.insertItem(1, 7, null)
        assertEquals(2, offMain { cart.findItem(1, 7) }.orderCounter)
        val inCart = cart.loadItemsForCheck(1) as List<Offer>
        assertEquals(listOf(7), inCart.map { it.id })
        assertEquals(2, inCart[0].sortOrder)
        // Three updates starting from 2 end at 0, not -1, and once the counter is 0 the offer
        // drops out of the check list.
        cart.updateItem(1, 7, null)
        cart.updateItem(1, 7, null)
        cart.updateItem(1, 7, null)
        assertEquals(0, offMain { cart.findItem(1, 7) }.orderCounter)
        assertTrue((cart.loadItemsForCheck(1) as List<*>).isEmpty())
        // After this insert and countItems, findItem returns null for the pair.
        cart.insertItem(1, 7, null)
        cart.countItems(1)
        assertNull(offMain { cart.findItem(1, 7) })
    }

    @Test
    fun offersAndRubricsAreStoredAndPaged() = onMainLooper {
        val offers = db.offerDao()
        offers.insertOffer(offer(1))
        offers.insertOffer(offer(2))
        offers.insertOffer(offer(3))
        offers.insertRubricIndex(IndexInRubric(1, 3, 10, 0))
        offers.insertRubricIndex(IndexInRubric(2, 1, 10, 1))
        offers.insertRubricIndex(IndexInRubric(3, 2, 11, 0))
        assertEquals(2, offers.getOfferCountInRubric(10))
        assertEquals("Offer 2", (offers.getOfferById(2) as Offer).name)
        // Rubric 10 has two index rows with second values 3 and 1 and last values 0 and 1, and its
        // page lists 3 then 1 in that order.
        assertEquals(listOf(3, 1), firstPage(offers.getRubricOffersPagedByShop(10)).map { it.id })
        // Removes the index rows of rubric 10 only, so its count drops to 0.
        offers.deleteRubricIndices(10)
        assertEquals(0, offers.getOfferCountInRubric(10))
    }

    @Test
    fun noveltiesArePagedWhollyOrForTheFirstPagesOnly() = onMainLooper {
        val offers = db.offerDao()
        for (id in 1..3) {
            offers.insertOffer(offer(id))
            // Offers 1, 2 and 3 get novelty values 2, 1 and 0, so the first page lists 3, 2, 1.
            offers.insertNoveltyIndex(IndexInNovelties(id, 3 - id))
        }
        // With -1 in the second argument all three offers come back; with 1 in the same place only
        // the first two, 3 and 2, are returned.
        assertEquals(listOf(3, 2, 1), firstPage(offers.noveltyOffersPagingSource(OffersSource.ALL, -1, null, 2)).map { it.id })
        assertEquals(listOf(3, 2), firstPage(offers.noveltyOffersPagingSource(OffersSource.ALL, 1, null, 2)).map { it.id })
    }

    @Test
    fun shopsAndCitiesAreStoredAndRead() = onMainLooper {
        db.shopDao().updateGuest(shop(5))
        val stored = db.shopDao().findGuestById(5) as Shop
        assertEquals("Street 5", stored.address)
        // The thumbnail list survives storage, and an empty list reads back empty, as the next
        // lines check.
        assertEquals(listOf("a.png"), stored.thumbPhotoUrls)
        db.shopDao().updateGuest(Shop(6, "Shop 6", null, "Street 6", null, null, null, false, null, null, null, listOf(), null, null))
        assertEquals(listOf<String>(), (db.shopDao().findGuestById(6) as Shop).thumbPhotoUrls)
        db.cityDao().updateState(City(3, "Kyiv", true))
        db.cityDao().updateState(City(4, "Lviv", false))
        assertEquals("Lviv", (db.cityDao().findStateById(4) as City).name)
        // Both cities are listed, whichever value their third field holds.
        assertEquals(listOf("Kyiv", "Lviv"), (db.cityDao().listStates() as List<City>).map { it.name })
    }

    @Test
    fun bookingsAndOrdersAreStored() = onMainLooper {
        val bookings = db.bookingDao()
        bookings.insert(Booking(9, "OPENED", "2026-12-14T18:00", "2026-12-14T20:00", 1, true, 2, 0, false, false, "window", null))
        // exists is true for the stored id 9 and false for id 10, which was never inserted.
        assertTrue(bookings.exists(9) as Boolean)
        assertEquals("window", (bookings.getById(9) as Booking).comment)
        assertFalse(bookings.exists(10) as Boolean)
        val orders = db.orderDao()
        orders.insert(Order(21, "2026-12-01", null, "1.50", 15L, "thanks", null, null, null, null, null, null))
        assertEquals(15L, (orders.getById(21) as Order).bonusesCashBack)
        // deleteById answers true for id 21, which existed, and false for id 22, which did not.
        assertTrue(orders.deleteById(21) as Boolean)
        assertFalse(orders.deleteById(22) as Boolean)
    }

    @Test
    fun profileAndRankAreStoredAndReadBack() = onMainLooper {
        val cache = db.profileRankDao()
        cache.insertProfile(Profile(0, false, "Ivan", null, "Franko", "i@f.ua", "+380", 3, "Kyiv", null,
            "1990-01-01", Gender.MALE, null, null, "uk", null, "10.00", 120L, "QR", null, null, 2))
        val profile = cache.getProfile() as Profile
        assertEquals("Ivan", profile.firstName)
        // The gender is stored and read back as the Gender enum value.
        assertEquals(Gender.MALE, profile.gender)
        cache.insertRank(Rank(0, 4, null, "Gold", null, null, "#FFD700", false, true, false, true, null, null))
        assertEquals("Gold", (cache.getRank() as Rank).name)
    }

    @Test
    fun migrationAddsTheCartWeightColumnToAnOlderSchema() {
        val context: Context = RuntimeEnvironment.getApplication()
        // A raw SQLite database at version 13, in memory because the name is null, holding the
        // older cart table and one row (shop 1, offer 2, counter 3); it is built without Room so
        // the migration can run on it directly.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(13) {
                    override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE cart (shop_id INTEGER NOT NULL, offer_id INTEGER NOT NULL, order_counter INTEGER NOT NULL, PRIMARY KEY(shop_id, offer_id))")
                        db.execSQL("INSERT INTO cart VALUES (1, 2, 3)")
                    }
                    // Left empty because the version never changes during this test.
                    override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build())
        val old = helper.writableDatabase
        // Running the migration directly checks only its SQL effect: the existing row keeps
        // counter 3, and the new order_counter_weight column is null.
        UployalDatabase.MIGRATION_13_14.migrate(old)
        old.query("SELECT order_counter, order_counter_weight FROM cart").use {
            assertTrue(it.moveToFirst())
            assertEquals(3, it.getInt(0))
            assertTrue(it.isNull(1))
        }
        helper.close()
    }

    @Test
    fun businessInfoSurvivesTheProtoSerializer() = onMainLooper {
        val serializer: Serializer<BusinessInfo> = BusinessInfoSerializer.INSTANCE
        val out = ByteArrayOutputStream()
        // Writes a BusinessInfo with its id, phone and Google Pay flag set and reads it back from
        // the bytes; hasTableReservation, which is never set, reads false.
        serializer.writeTo(BusinessInfo.newBuilder().setId(3).setPhone("+380").setSaveToGooglePay(true).build(), out)
        val read = serializer.readFrom(ByteArrayInputStream(out.toByteArray()))
        assertEquals(3, read.id)
        assertEquals("+380", read.phone)
        assertTrue(read.saveToGooglePay)
        assertFalse(read.hasTableReservation)
    }
}
