/*
 * Holds main-screen state: a login check on the stored API token, a replaying finish-view flag,
 * and saving of the FCM token and advertising ID to SharedPreferences.
 */
package kr.co.eldario.topicks.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.topicks.base.BaseViewModel

class MainViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    /**
     * This is read once at construction, so later changes to memberId in SharedPreferences are not
     * seen unless this property is reassigned.
     */
    var getUserId = sharedPreferences.memberId

    private val _finishVisible = MutableSharedFlow<Boolean>(replay = 1)
    val finishVisible: SharedFlow<Boolean> = _finishVisible.asSharedFlow()

    fun isLoginCheck(): Boolean {
        val token = sharedPreferences.apiToken
        if (token.isNullOrEmpty()) return false
        return true
    }

    fun updateFinishVisible(visible: Boolean) {
        // emit suspends, so it runs in a coroutine, and replay = 1 hands the newest value to later
        // collectors.
        viewModelScope.launch {
            _finishVisible.emit(visible)
        }
    }

    override fun setFCM(key: String) {
        sharedPreferences.fcmToken = key
    }

    fun getUserAdid(context: Context) {
        // getAdvertisingIdInfo blocks, so it runs on the IO dispatcher, and the result is written
        // to preferences, not returned.
        viewModelScope.launch(Dispatchers.IO) {
            val id =
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            sharedPreferences.useradid = id
        }
    }
}
