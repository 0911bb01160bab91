/*
 * Holds three on/off settings (AM alarm, PM alarm, community) as read-only StateFlows that the
 * screen collects. Each update method launches on the main dispatcher in viewModelScope and emits
 * there, so collectors see the new value after the call returns. Each flow starts false.
 */
package kr.co.eldario.topicks.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.eldario.topicks.base.BaseViewModel

class AlarmViewModel : BaseViewModel() {
    val SEARCH_TIME_DELAY = 500L

    private val _amAlarmQuery = MutableStateFlow(false)
    val amAlarm: StateFlow<Boolean> = _amAlarmQuery.asStateFlow()

    private val _pmAlarmQuery = MutableStateFlow(false)
    val pmAlarm: StateFlow<Boolean> = _pmAlarmQuery.asStateFlow()

    private val _communityQuery = MutableStateFlow(false)
    val communityQuery: StateFlow<Boolean> = _communityQuery.asStateFlow()

    /**
     * StateFlow skips a value equal to its current one, so updateAm(false) on a fresh instance
     * reaches no collector.
     */
    fun updateAm(query: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            _amAlarmQuery.emit(query)
        }
    }

    fun updatePm(query: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            _pmAlarmQuery.emit(query)
        }
    }

    fun updateCommunity(query: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            _communityQuery.emit(query)
        }
    }
}
