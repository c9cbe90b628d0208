/*
 * Forwards a click on a city row to the adapter's onCityClick callback with that row's item.
 */
package ua.com.wl.presentation.screens.establishments.filter

import android.view.View
import app.establishments.cities.CitiesFilterAdapter as CitiesAdapter
import app.establishments.cities.CityFilterWrapper

class CityItemClickHandler(
  private val adapter: CitiesAdapter,
  private val item: CityFilterWrapper
) {

  /**
   * The view is not used, and nothing happens when no callback is set.
   */
  suspend fun invoke(view: View) {
    adapter.onCityClick?.invoke(item)
  }
}
