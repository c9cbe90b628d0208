/*
 * Declares data access for Chain, Shop and ShopChain records. Methods taking a Continuation are
 * Kotlin suspend functions that return Object and deliver their result through it, or Unit for
 * writes. Observe methods return Flow streams, and page methods return PagingSource instances with
 * Integer keys for the Paging library.
 */
package app.chain.dao;

import androidx.paging.PagingSource;

import app.cart.Chain;
import app.cart.Shop;
import app.cart.ShopChain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface ShopDao {
  Flow<Chain> observeTableById(int paramInt);
  
  /**
   * Shop queries share a nullable Integer and a boolean; the table and filtered variants add a
   * leading int, and the name and filtered pagers add a trailing String.
   */
  Flow<List<Shop>> observeGuestsForTable(int paramInt, Integer paramInteger, boolean paramBoolean);
  
  Object upsertTableFlag(ShopChain paramShopChain, Continuation<? super Unit> paramContinuation);
  
  Object findTableById(int paramInt, Continuation<? super Chain> paramContinuation);
  
  Object hasOpenTables(Continuation<? super Boolean> paramContinuation);
  
  Object findGuestById(int paramInt, Continuation<? super Shop> paramContinuation);
  
  Object findFlagById(int paramInt, Continuation<? super ShopChain> paramContinuation);
  
  Flow<List<Shop>> observeGuests(Integer paramInteger, boolean paramBoolean);
  
  PagingSource<Integer, Shop> pageGuestsByName(Integer paramInteger, boolean paramBoolean, String paramString);
  
  PagingSource<Integer, Shop> pageGuestsFiltered(int paramInt, Integer paramInteger, boolean paramBoolean, String paramString);
  
  Object isTableClosed(int paramInt, Continuation<? super Boolean> paramContinuation);
  
  Object isGuestSeated(int paramInt, Continuation<? super Boolean> paramContinuation);
  
  /**
   * The flag queries hasPendingFlags, findLatestFlag, countFlags, countFlagsForTable and
   * observeFlags, like this one, take the same two boolean arguments, placed last before any
   * Continuation.
   */
  Object hasPendingChanges(boolean paramBoolean1, boolean paramBoolean2, Continuation<? super Boolean> paramContinuation);
  
  Object countTables(Continuation<? super Integer> paramContinuation);
  
  PagingSource<Integer, Shop> pageGuestsForTable(int paramInt, Integer paramInteger, boolean paramBoolean);
  
  Object hasPendingFlags(boolean paramBoolean1, boolean paramBoolean2, Continuation<? super Boolean> paramContinuation);
  
  /**
   * Counts by a whole Chain object rather than by an int id, unlike the other table lookups.
   */
  Object countTablesByChain(Chain paramChain, Continuation<? super Integer> paramContinuation);
  
  Object clearTables(Continuation<? super Unit> paramContinuation);
  
  Object findLatestFlag(boolean paramBoolean1, boolean paramBoolean2, Continuation<? super ShopChain> paramContinuation);
  
  PagingSource<Integer, Chain> pageAllTables();
  
  Object findFirstFlag(Continuation<? super ShopChain> paramContinuation);
  
  Object updateGuest(Shop paramShop, Continuation<? super Unit> paramContinuation);
  
  Object updateTable(Chain paramChain, Continuation<? super Unit> paramContinuation);
  
  PagingSource<Integer, Chain> pageTables();
  
  Object countFlagsForTable(int paramInt, boolean paramBoolean1, boolean paramBoolean2, Continuation<? super Integer> paramContinuation);
  
  Object countFlags(boolean paramBoolean1, boolean paramBoolean2, Continuation<? super Integer> paramContinuation);
  
  Flow<Shop> observeGuestById(int paramInt);
  
  Object isGuestArchived(int paramInt, Continuation<? super Boolean> paramContinuation);
  
  Flow<ShopChain> observeFlags(boolean paramBoolean1, boolean paramBoolean2);
  
  Object saveFlag(ShopChain paramShopChain, Continuation<? super Unit> paramContinuation);
  
  PagingSource<Integer, Shop> pageGuests(Integer paramInteger, boolean paramBoolean);
  
  Object countSeatsForTable(int paramInt, Continuation<? super Integer> paramContinuation);
  
  Flow<ShopChain> observeFlagsAll();
  
  /**
   * The insert reports an Integer result through the continuation, while saveFlag and
   * upsertTableFlag complete with Unit.
   */
  Object insertGuest(Shop paramShop, Continuation<? super Integer> paramContinuation);
}
