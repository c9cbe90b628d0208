package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.StatusResponse

/**
 * Only an explicit ok status counts as success; a null response maps to false.
 */
internal object DeleteProfileStatusMapper : (StatusResponse?) -> Boolean {
    override fun invoke(param: StatusResponse?): Boolean = param?.isOk == true
}
