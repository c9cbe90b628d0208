/*
 * Turns a failed booking request into a localized message, with a dedicated text for HTTP 400 and
 * the parent's text otherwise.
 */
package ua.com.wl.dlp.domain.exceptions.api

import android.content.Context
import io.uployal.barleyandhops.R
import retrofit2.HttpException

class BookingException(
    message: String?,
    cause: Throwable?
) : ApiException(message, cause) {

    override fun getLocalizedMessage(context: Context): String {
        // The cause must be an HttpException; any other cause, or null, makes this cast throw.
        val errorCode = (cause as HttpException).code()
        return if (errorCode == 400) {
            context.getString(R.string.dlp_error_booking_400)
        } else {
            super.getLocalizedMessage(context)
        }
    }

}
