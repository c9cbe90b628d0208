package ua.com.wl.utils

/** The comparison result that compareDatesStrict's callers import from here: the one enum in ua.com.wl.dlp.utils. */
typealias DatesComparison = ua.com.wl.dlp.utils.DatesComparison
