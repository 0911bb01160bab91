/*
 * Exposes one fixed text as read-only LiveData. Nothing in this class changes it after it is set
 * at construction.
 */
package kr.co.eldario.topicks.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.eldario.topicks.base.BaseViewModel

class VoteHistoryViewModel : BaseViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
