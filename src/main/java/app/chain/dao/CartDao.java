/*
 * Declares cart data access taking int arguments: methods with a Continuation are Kotlin suspend
 * functions whose result goes to that continuation, while the observe methods return Flow streams.
 */
package app.chain.dao;

import app.cart.Cart;
import app.databinding.card.Offer;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface CartDao {
  Object loadItemsForCheck(int paramInt, Continuation<? super List<Offer>> paramContinuation);
  
  Object countItems(int paramInt, Continuation<? super Integer> paramContinuation);
  
  Flow<List<Offer>> observeItems(int paramInt);
  
  Object insertItem(int paramInt1, int paramInt2, Float paramFloat, Continuation<? super Long> paramContinuation);
  
  Flow<Cart> observeItem(int paramInt1, int paramInt2);
  
  Object updateItem(int paramInt1, int paramInt2, Float paramFloat, Continuation<? super Integer> paramContinuation);
  
  /**
   * The only lookup here that returns its Cart directly, on the calling thread, rather than
   * through a continuation or a Flow.
   */
  Cart findItem(int paramInt1, int paramInt2);
}
