package app.booking2

/** The booking form values with the named ones replaced and the others kept (the data-class copy). */
fun BookingParams.copy(
    date: String? = this.date,
    timeFrom: String? = this.timeFrom,
    timeUntil: String? = this.timeUntil,
    isSingleTable: Boolean? = this.isSingleTable,
    guestsCount: String? = this.guestsCount,
    childGuestsCount: String? = this.childGuestsCount,
    isPreOrderedExists: Boolean? = this.isPreOrderedExists,
    isSmokingPlaceNeeds: Boolean? = this.isSmokingPlaceNeeds,
    comment: String? = this.comment
) = BookingParams(date, timeFrom, timeUntil, isSingleTable, guestsCount, childGuestsCount, isPreOrderedExists,
    isSmokingPlaceNeeds, comment)
