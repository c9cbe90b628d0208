/*
 * Maps each public call to a fixed event name and optional key-value pairs, and sends all of them
 * through the private log helper, which writes one debug line under the tag in the companion
 * object. Many public methods only delegate to another one, such as the track and pre-order
 * variants, so they write the same line as the method they call. The class holds no state, so its
 * calls can come in any order.
 */
package app.analytics

import android.util.Log

/**
 * Stand-in for the analytics service: Firebase Analytics is not set up in this build, so each
 * call logs its event name and parameters with [Log] instead of sending them.
 */
class Analytics {

    fun logSignIn() = log("login")

    fun logSignUp() = log("sign_up")

    fun logOnboardingStart() = log("tutorial_begin")

    fun logOnboardingFinish() = log("tutorial_complete")

    fun logSearch(query: String?) = log("search", "search_term" to query)

    fun logCartView() = log("view_cart")

    fun logAddToCart(id: Int, name: String) = log("add_to_cart", "item_id" to id, "item_name" to name)

    fun logRemoveFromCart(id: Int, name: String) = log("remove_from_cart", "item_id" to id, "item_name" to name)

    /**
     * Increment and decrement reuse the cart events, so a quantity change logs exactly like an add
     * or a remove.
     */
    fun trackIncrement(id: Int, name: String) = logAddToCart(id, name)

    fun trackDecrement(id: Int, name: String) = logRemoveFromCart(id, name)

    fun logAddToPreOrder(id: Int, name: String) = log("add_to_pre_order", "item_id" to id, "item_name" to name)

    fun logRemoveFromPreOrder(id: Int, name: String) = log("remove_from_pre_order", "item_id" to id, "item_name" to name)

    /**
     * A null name becomes an empty string before delegating, so the logged pair reads item_name=
     * with nothing after it.
     */
    fun logPreOrderAdded(id: Int, name: String?) = logAddToPreOrder(id, name.orEmpty())

    fun logPreOrderRemoved(id: Int, name: String?) = logRemoveFromPreOrder(id, name.orEmpty())

    fun trackPreOrderAdd(id: Int, name: String) = logAddToPreOrder(id, name)

    fun trackPreOrderRemove(id: Int, name: String) = logRemoveFromPreOrder(id, name)

    fun trackPreOrderAdded(id: Int, name: String) = logAddToPreOrder(id, name)

    fun trackPreOrderRemoved(id: Int, name: String) = logRemoveFromPreOrder(id, name)

    fun logOfferView(description: String?, ingredients: String?) =
        log("view_item", "description" to description, "ingredients" to ingredients)

    fun logBonusesCollected(offerName: String?) = log("bonuses_collected", "item_name" to offerName)

    fun logPromotionView(id: Int, title: String?) = log("view_promotion", "promotion_id" to id, "promotion_name" to title)

    fun trackArticleOpened(id: Int, name: String?) = log("view_article", "article_id" to id, "article_name" to name)

    fun trackRubricsOpened() = log("view_rubrics")

    private fun log(event: String, vararg params: Pair<String, Any?>) {
        // With no pairs only the event name is written; otherwise the pairs are joined with the
        // default comma-and-space separator. For example, logAddToCart(7, "Tea") logs "add_to_cart
        // item_id=7, item_name=Tea", and a null value prints as null.
        Log.d(TAG, if (params.isEmpty()) event else "$event ${params.joinToString { "${it.first}=${it.second}" }}")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
