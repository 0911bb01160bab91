/*
 * Starts the app-wide singleton and the ad and Kakao SDKs, then gives every screen one shared
 * error dialog. Only one dialog shows at a time: the dialog field is cleared only by its dismiss
 * listener, and errors that arrive while it is set are dropped. For logout errors, the dialog's
 * first callback wipes the "userPref" preferences but keeps the FCM token.
 */
package kr.co.eldario.topicks

import android.content.Context
import android.net.Uri
import android.os.Handler
import com.igaworks.ssp.AdPopcornSSP
import com.kakao.sdk.common.KakaoSdk
import com.mmc.man.view.AdManView
import dagger.hilt.android.HiltAndroidApp
import kr.co.eldario.domain.model.error.ErrorData
import kr.co.eldario.topicks.presentation.dialog.ButtonDialog
import kr.co.eldario.ui.enums.Network

@HiltAndroidApp
class TopickApplication : Hilt_TopickApplication() {
	@Volatile
	private var dialog: ButtonDialog? = null

	@Volatile
	var deepLink:Uri? = null
	override fun onCreate() {
		super.onCreate()
		instance = this

		AdManView.init(applicationContext, Handler())
		KakaoSdk.init(this, "YOUR_KAKAO_APP_KEY")
		// Init is skipped when the SSP reports it is already initialized.
		if(!AdPopcornSSP.isInitialized(this)){
			AdPopcornSSP.init(this)
		}
	}
	companion object {
		/**
		 * Set in onCreate, so reading it or calling context() earlier throws
		 * UninitializedPropertyAccessException.
		 */
		lateinit var instance: TopickApplication
			private set
		fun context(): Context {
			return instance.applicationContext
		}
	}

	fun showError(context: Context,data:ErrorData) {
		// Quick check without the lock; an error raised while a dialog is up is ignored, not
		// queued.
		if (dialog != null) return
		if (dialog == null) {
			// Second null check under the class lock means two threads racing here create only one
			// dialog.
			synchronized(ButtonDialog::class) {
				if (dialog == null) {
					dialog = ButtonDialog(context, data.msg, false,
						{
							if (data.type == Network.ErrorType.logout) {
								// On logout, clear all stored user data except the FCM token
								val sharedPreferences = context.getSharedPreferences("userPref", Context.MODE_PRIVATE)
								val editor = sharedPreferences.edit()
								// Keys are removed through the editor rather than from the map
								// itself, so iterating the map stays valid.
								for ((key, _) in sharedPreferences.all) {
									if (key != "fcmtoken") {
										editor.remove(key)
									}
								}
								editor.apply()
							}
						}, { })
					// This reset is the only way showError can open a dialog again.
					dialog?.setOnDismissListener {
						dialog = null
					}
					dialog?.show()
				}
			}
		}
	}
}
