/*
 * Wraps block as a one-argument function. invoke passes its argument to block and discards block's
 * result.
 */
package ua.com.wl.archetype.utils

import app.util.ValueHolder
import kotlin.jvm.internal.Lambda

class OptionalMapLambda(outer: ValueHolder, val block: (Any?) -> Any?) :
    Lambda<ValueHolder>(1),
    Function1<Any?, ValueHolder> {

    // Never assigned; the constructor argument is not kept.
    var outer: ValueHolder? = null

    override fun invoke(value: Any?): ValueHolder {
        block(value)
        throw NullPointerException()
    }
}
