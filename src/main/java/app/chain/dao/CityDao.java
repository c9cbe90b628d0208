/*
 * Declares access to City records. Each Continuation-taking method is a Kotlin suspend function,
 * and the writes and the delete return Unit through it; observeStates yields a Flow and pageStates
 * a PagingSource.
 */
package app.chain.dao;

import androidx.paging.PagingSource;

import app.cart.City;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface CityDao {
  Object isStateActive(int paramInt, Continuation<? super Boolean> paramContinuation);
  
  Object saveState(City paramCity, Continuation<? super Unit> paramContinuation);
  
  Object findStateById(int paramInt, Continuation<? super City> paramContinuation);
  
  Object isStateLocked(int paramInt, Continuation<? super Boolean> paramContinuation);
  
  Object updateState(City paramCity, Continuation<? super Unit> paramContinuation);
  
  Flow<City> observeStates();
  
  Object deleteStateById(int paramInt, Continuation<? super Unit> paramContinuation);
  
  Object findFirstState(Continuation<? super City> paramContinuation);
  
  Object listStates(Continuation<? super List<City>> paramContinuation);
  
  /**
   * The Integer page keys are what the Paging library passes back in to load the next or previous
   * page.
   */
  PagingSource<Integer, City> pageStates();
  
  Object hasStates(Continuation<? super Boolean> paramContinuation);
}
