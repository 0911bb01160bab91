/*
 * Shared base for view models that turns server error codes into either a replayed error event or
 * a toast, and that gates opening the image crop flow on camera and media permissions chosen by
 * Android version. Error events and crop requests go out through shared flows with replay that
 * screens collect. When permissions are missing, only the system request is made, using
 * REQ_GALLERY, and nothing is emitted, so the screen must call again after the result. Subclasses
 * may pass preferences so that a logout error clears stored data.
 */
package kr.co.eldario.topicks.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.model.error.ErrorData
import kr.co.eldario.topicks.TopickApplication
import kr.co.eldario.ui.enums.Network

abstract class BaseViewModel(private val sharedPreferences: SharedPreferences? = null) : ViewModel() {

    /**
     * Request code handed to requestPermissions; the activity's permission-result callback
     * receives this value (1) to recognize the gallery request.
     */
    val REQ_GALLERY = 1

    /**
     * Extension property that can only be read with an AndroidViewModel receiver; it resolves the
     * application-level context from that view model.
     */
    val AndroidViewModel.context: Context
        get() {
            return this.getApplication<Application>().applicationContext
        }

    fun errorMessage(code: String, msg: String?) {

        var msgCheck = msg

        // Null and empty both become "", so ErrorData and the toast always receive a non-null
        // string.
        if (msgCheck.isNullOrEmpty()) msgCheck = ""

        // Example: code "AD_404_1" with msg null emits ErrorData("AD_404_1", "", default); an
        // unlisted code such as "X" only shows a toast and emits no event.
        when (code) {
            "MEMBER_400_1" -> {
                // The session is no longer valid: stored app data is cleared here when this view
                // model holds the preferences, and the logout error dialog clears it on confirm.
                sharedPreferences?.clearAppData()
                setErrorData(code, msgCheck, Network.ErrorType.logout)
            }
            "AD_404_1", "AD_400_2" -> {
                setErrorData(code, msgCheck,
                    Network.ErrorType.default
                )
            }
            else -> showToast(msgCheck)

        }
    }

    private fun showToast(msg: String) {
        viewModelScope.launch {
            // Uses the application context, so the toast does not depend on any screen still being
            // alive.
            Toast.makeText(TopickApplication.context(), msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * replay = 1 means a collector that subscribes later, for instance after rotation, still
     * receives the most recent error, and each new collector gets it again.
     */
    private val _errorData: MutableSharedFlow<ErrorData> = MutableSharedFlow(replay = 1)
    val errorData: SharedFlow<ErrorData> = _errorData.asSharedFlow()
    private fun setErrorData(
        code: String,
        msg: String,
        type: Network.ErrorType
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            _errorData.emit(ErrorData(code, msg, type))
        }
    }

    /**
     * Replays the last value to new collectors, as errorData does; only true is ever emitted.
     */
    private val _cropOpen: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)
    val cropOpen: SharedFlow<Boolean> = _cropOpen.asSharedFlow()

    fun galleryOpen(context: Activity) {
        // On API 33 and above, READ_MEDIA_IMAGES takes the place of the storage permissions, and
        // every checked permission must be granted before the emit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModelScope.launch {
                    _cropOpen.emit(true)
                }
            } else {
                // Nothing is emitted on this path; the outcome arrives in the activity's
                // permission callback tagged with REQ_GALLERY.
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.CAMERA
                    ), REQ_GALLERY
                )
            }

        } else {
            // Below API 33, camera and both external storage permissions are all required.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModelScope.launch {
                    _cropOpen.emit(true)
                }
            } else {
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA
                    ), REQ_GALLERY
                )
            }
        }
    }


    // No-op by default; subclasses may override.
    open fun setFCM(key: String) {

    }

}
