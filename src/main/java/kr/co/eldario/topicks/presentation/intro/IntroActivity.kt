/*
 * Runs the app's intro screen and decides whether to show an update prompt or move on. On creation
 * it calls getFCM, starts the update check and requests version info. The version-check value it
 * collects picks an optional dialog, a compulsory dialog, or the next step. The next step either
 * requests signup, whose success starts the timer, or starts the timer directly; when the timer
 * ends, MainActivity opens. Results from the store update come back through a launcher registered
 * when the activity is constructed.
 */
package kr.co.eldario.topicks.presentation.intro

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.eldario.topicks.databinding.ActivityIntroBinding
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.viewmodels.AppInfoViewModel
import kr.co.eldario.topicks.viewmodels.IntroViewModel

@AndroidEntryPoint
class IntroActivity :
    Hilt_IntroActivity<ActivityIntroBinding, IntroViewModel>({
        ActivityIntroBinding.inflate(it)
    }) {
    override val viewModel: IntroViewModel by viewModels<IntroViewModel>()
    val appInfoViewModel: AppInfoViewModel by viewModels<AppInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFCM()

        appInfoViewModel.updateCheck(this)

        viewModel.reqVersions()
    }



    override fun viewInit() {
    }

    override fun setDataFlow() {
        lifecycleScope.launch {
            // Every emission starts the timer, whatever value it carries.
            viewModel.signupSuccess.collect {
                introTimer.start()
            }
        }

        lifecycleScope.launch {
            // Any value other than OPTIONAL or COMPULSORY, NONE included, goes straight on through
            // reqNext.
            viewModel.versionCheck.collect {
                when (it) {
                    "OPTIONAL" -> {
                        optionalPopup()
                    }
                    "COMPULSORY" -> {
                        compulsoryPopup()
                    }
                    "NONE" -> {
                        reqNext()
                    }
                    else -> {
                        reqNext()
                    }
                }
            }
        }
    }

    private fun optionalPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("업데이트가 되었어요!")
        builder.setCancelable(false)
        builder.setMessage("최신 버전으로 업데이트를 하시고 더 편하게 Topick에서 놀아봐요!")
        builder.setNegativeButton("나중에", DialogInterface.OnClickListener {
                dialog, which -> reqNext()
        })
        builder.setPositiveButton("업데이트", DialogInterface.OnClickListener {
                // When isUpdate is false, the update button behaves like "later" and the flow goes
                // on.
                dialog, which -> if (appInfoViewModel.isUpdate.value) appInfoViewModel.storeUpdate(this, updateActivityResultLauncher) else reqNext()
        })
        builder.show()
    }

    private fun compulsoryPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("업데이트가 필요해요.")
        // The dialog can't be cancelled and has only the update button, so the user can't dismiss
        // it to get into the app.
        builder.setCancelable(false)
        builder.setMessage("꼭 필요한 기능을 담은 업데이트에요. 업데이트 후 Topick에서 만나요!")
        builder.setNegativeButton("업데이트", DialogInterface.OnClickListener {
                dialog, which -> appInfoViewModel.storeUpdate(this, updateActivityResultLauncher)
        })
        builder.show()
    }

    private fun reqNext() {
        // The signup path does not start the timer here; it relies on signupSuccess emitting
        // later.
        if (viewModel.isLoginCheck()) {
            viewModel.reqSignUp()
        } else {
            introTimer.start()
        }
    }

    // The timer runs 2000 ms with 1000 ms ticks, but ticks do nothing, so only the end matters.
    private val introTimer = object : CountDownTimer(2000, 1000) {
        override fun onTick(p0: Long) {
        }
        // 화면을 넘어가는 부분
        override fun onFinish() {
            startActivity(Intent(this@IntroActivity, MainActivity::class.java))
        }
    }

    // Registered as a property initializer so registration happens before the activity starts.
    // An optional update that is cancelled or fails goes on into the app; a compulsory one keeps the user here.
    private val updateActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        // The latest cached version-check value tells an optional update apart from a compulsory
        // one.
        if (it.resultCode != RESULT_OK && viewModel.versionCheck.replayCache.lastOrNull() == "OPTIONAL") {
            reqNext()
        }
    }
}
