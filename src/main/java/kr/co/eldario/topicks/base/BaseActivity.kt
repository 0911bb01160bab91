/*
 * Inflates the binding through the constructor factory, sets it as content, then calls viewInit,
 * setDataFlow and the error-flow setup, in that order. Errors from the view model go to the
 * application's shared error dialog, shown against this activity. Subclasses may read binding only
 * between onCreate and onDestroy. There are also helpers that register a back-press callback and
 * send the FCM token to the view model.
 */
package kr.co.eldario.topicks.base

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.eldario.topicks.TopickApplication

abstract class BaseActivity<VB : ViewBinding,VM:BaseViewModel>(val bindingFactory: (LayoutInflater) -> VB) : AppCompatActivity() {
	var fcmKey = ""
	private var btnBack : ImageView? = null
	abstract val viewModel: VM

	private var _binding: VB? = null
	/**
	 * Throws NullPointerException before onCreate sets the binding or after onDestroy clears it.
	 */
	val binding get() = _binding!!

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		_binding = bindingFactory(layoutInflater)
		// Content is set before viewInit, so subclasses find their views ready.
		setContentView(binding.root)
		viewInit()
		setDataFlow()
		setErrorFlow()
	}

	private fun setErrorFlow(){
		// lifecycleScope cancels this collection when the activity is destroyed.
		lifecycleScope.launch(Dispatchers.Main) {
			viewModel.errorData.collect {
				TopickApplication.instance.showError(this@BaseActivity,it)
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Drops the binding so the destroyed view hierarchy is not held.
		_binding = null
	}

	abstract fun setDataFlow()
	abstract fun viewInit()

	fun onBackPressedDispatcher(callBack:()->Unit) {
		// Registered with this activity as lifecycle owner, so it is removed on destroy; being
		// enabled, it replaces the default back handling.
		onBackPressedDispatcher.addCallback(this,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					callBack()
				}
			})
	}

	fun getFCM() {
		// Asynchronous; on failure fcmKey stays empty and the view model is not told.
		FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
			if (!task.isSuccessful) {
				return@addOnCompleteListener
			}
			fcmKey = task.result
			viewModel.setFCM(fcmKey)
		}
	}
}

// The same base under the names some screens extend; each of those screens is injected, so the
// names stand on the shared Hilt base.
abstract class BaseTnkActivity<VB : ViewBinding, VM : BaseViewModel>(bindingFactory: (LayoutInflater) -> VB) : BaseHiltActivity<VB, VM>(bindingFactory)
abstract class BindTabNavigationActivity<VB : ViewBinding, VM : BaseViewModel>(bindingFactory: (LayoutInflater) -> VB) : BaseHiltActivity<VB, VM>(bindingFactory)
abstract class BaseAppCompatActivity<VB : ViewBinding, VM : BaseViewModel>(bindingFactory: (LayoutInflater) -> VB) : BaseHiltActivity<VB, VM>(bindingFactory)
abstract class BaseFrameActivity<VB : ViewBinding, VM : BaseViewModel>(bindingFactory: (LayoutInflater) -> VB) : BaseHiltActivity<VB, VM>(bindingFactory)
abstract class BindingActivity<VB : ViewBinding, VM : BaseViewModel>(bindingFactory: (LayoutInflater) -> VB) : BaseHiltActivity<VB, VM>(bindingFactory)
