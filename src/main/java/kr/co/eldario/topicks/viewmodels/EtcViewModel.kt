/*
 * Declares a view model that adds no state or methods beyond BaseViewModel.
 */
package kr.co.eldario.topicks.viewmodels

import kr.co.eldario.topicks.base.BaseViewModel

class EtcViewModel : BaseViewModel() {

}
