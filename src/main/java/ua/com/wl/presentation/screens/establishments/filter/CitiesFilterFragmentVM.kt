/*
 * Builds the paged list of cities for the filter screen and marks each city selected when its id
 * equals the "city_id" extra. An "all cities" entry with id -1 is added as a header, and it is
 * selected when that extra is -1. The flow is cached in viewModelScope, so collectors share one
 * loaded list.
 */
package ua.com.wl.presentation.screens.establishments.filter

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.common.state.LoadState
import app.data.repository.ProductRepository
import app.establishments.cities.CityFilterWrapper
import app.extensions.getAppContext
import app.extensions.createLargePagingConfig
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class CitiesFilterFragmentVM(
  extras: Bundle,
  application: Application,
  shopsInteractor: ProductRepository
) : StatelessFragmentViewModel(application) {

  /**
   * Starts as Idle and is not changed in this class.
   */
  val uiState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

  /**
   * With FULLY_COMPLETE, the header is added only once the start of the list has fully loaded.
   */
  val cities: Flow<PagingData<CityFilterWrapper>> = shopsInteractor
    .observePaged(1, createLargePagingConfig())
    .map { data ->
      data.map {
        // For example, if city_id is 5, only the city with id 5 is selected. If the extra is
        // missing, getInt returns 0.
        CityFilterWrapper(
          it.id,
          it.name,
          it.id == extras.getInt("city_id")
        )
      }
    }
    .map { data ->
      data.insertHeaderItem(
        terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
        item = CityFilterWrapper(
          -1,
          getAppContext().getString(R.string.establishments_filter_text_all_cities),
          -1 == extras.getInt("city_id")
        )
      )
    }
    .cachedIn(viewModelScope)

}
