/*
 * Shows a rewarded video ad on this screen and asks the view model to grant a vote reward once the
 * video has played long enough. onCreate loads reward metadata, and setDataFlow starts the ad
 * request and opens a dialog for each saved-vote result. The AdManView listener attaches the ad on
 * success and tears it down on failure, error, click, close or end. A "start" event begins a
 * timer, and both the timer's finish and the "complete" event can request the reward. The
 * isRewardRequested flag guards both paths, and both need rewardMetaData to hold a value.
 */
package kr.co.eldario.topicks.presentation.reward

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mmc.man.AdListener
import com.mmc.man.data.AdData
import com.mmc.man.view.AdManView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.databinding.ActivityMezzovodBinding
import kr.co.eldario.topicks.presentation.dialog.VoteRewardDialog
import kr.co.eldario.topicks.viewmodels.RewardViewModel
import kr.co.eldario.utils.utils.AdKey

@AndroidEntryPoint
class MezzoVodActivity : Hilt_MezzoVodActivity<ActivityMezzovodBinding, RewardViewModel>(
    ActivityMezzovodBinding::inflate
) {
    override val viewModel: RewardViewModel by viewModels()

    /**
     * Set only in requestMezoVod. It is destroyed on failure, error, click, close, end and
     * activity destruction.
     */
    var mezzo_vodView: AdManView? = null
        private set

    /**
     * Cancelled on "close", "complete" and in onDestroy, so onFinish cannot request a reward after
     * those.
     */
    var timer: CountDownTimer? = null

    /**
     * Shared by the "complete" handler and the timer's onFinish. It is set before
     * reqRewardMezzoVod runs, so whichever path comes second does nothing.
     */
    private var isRewardRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both reward paths read rewardMetaData. If it is still null then, no reward is requested
        // and the flag stays false.
        viewModel.reqRewardMeta("1.1.13")
    }

    override fun viewInit() {
        binding.appbar.run {
            navTitle.text = "동영상 광고"
            navDivider.visibility = View.VISIBLE
            navLeftBtn.visibility = View.VISIBLE

            // onDestroy then cancels the timer and destroys the ad view.
            navLeftBtn.setOnClickListener {
                finish()
            }
        }
    }

    override fun setDataFlow() {
        requestMezoVod()

        // Each value from rewardSaveVote opens a new VoteRewardDialog with the user id; its
        // callback does nothing.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.rewardSaveVote.collect { value ->
                VoteRewardDialog(this@MezzoVodActivity,
                    value,
                    viewModel.getUserId,
                    {

                    }).show()
            }
        }
    }


    fun requestMezoVod() {
        val adData = AdData()
        val title = getString(R.string.app_name)

        val displayMetrics = DisplayMetrics()
        // getRealMetrics includes system bar areas, so the full screen size is passed as width and
        // height.
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)

        // Combines the keys from AdKey, a store URL built from packageName, the app name and the
        // screen size.
        adData.major(
            AdKey.mezzoRewardVodId,
            "4",
            AdKey.mezzoPublisherCode,
            AdKey.mezzoMediaCode,
            AdKey.mezzoRewardVodCode,
            "https://play.google.com/store/apps/details?id=${packageName}",
            packageName,
            title,
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )

        adData.setUserAgeLevel(1)
        adData.isPermission("0", "0")
        adData.movie("1", "1", "1", "1", "0", "1", "1");
        adData.setIsCloseShow("0")

        mezzo_vodView = AdManView(this@MezzoVodActivity)
        mezzo_vodView?.setData(adData, object : AdListener {
            override fun onAdSuccessCode(
                rootView: Any?,
                type: String?,
                time: String?,
                status: String,
                jsonDataString: String
            ){
                // Attaching a view changes the hierarchy, so it runs on the main dispatcher.
                lifecycleScope.launch(Dispatchers.Main) {
                    // The ad is added to the layout only when status is "200" and getApiModule is
                    // not "1".
                    if ("1" != adData.getApiModule() && "200" == status) {
                        mezzo_vodView?.addBannerView(binding.mezzoVodView)
                    }
                }
            }

            override fun onAdFailCode(
                rootView: Any?,
                type: String?,
                time: String?,
                status: String?,
                jsonDataString: String?
            ){
                // On failure the user sees a toast and the screen closes, so no reward is
                // requested.
                Toast.makeText(
                    this@MezzoVodActivity, "광고가 소진되었습니다. 잠시 후 다시 시도해 주세요.",
                    Toast.LENGTH_LONG
                ).show()

                if (mezzo_vodView != null) {
                    mezzo_vodView?.onDestroy()
                }

                finish()
            }

            override fun onAdErrorCode(
                rootView: Any?,
                type: String?,
                time: String?,
                status: String?,
                failingUrl: String?
            ){
                // An error destroys the ad view but leaves the screen open.
                if (mezzo_vodView != null) {
                    mezzo_vodView?.onDestroy()
                }
            }

            override fun onAdEvent(
                rootView: Any?,
                id: String?,
                type: String,
                status: String?,
                jsonDataString: String?
            ){
                if ("click" == type) {
                    if (mezzo_vodView != null) {
                        mezzo_vodView?.onDestroy()
                    }
                    binding.mezzoVodView.removeAllViews()
                } else if ("close" == type) {
                    // Closing before "complete" and before the 16 seconds pass means no reward is
                    // requested.
                    timer?.cancel()
                    if (mezzo_vodView != null) {
                        mezzo_vodView?.onDestroy()
                    }
                    binding.mezzoVodView.removeAllViews()
                } else if ("skip" == type) {

                } else if ("ended" == type) {
                    // "ended" does not cancel the timer. If "complete" never fired, the reward is
                    // still requested when the timer finishes.
                    if (mezzo_vodView != null) {
                        mezzo_vodView?.onDestroy()
                    }
                    binding.mezzoVodView.removeAllViews()
                } else if ("imp" == type) {

                } else if ("start" == type) {
                    // Only this event starts the timer, so a video that never reports "start"
                    // relies on "complete" alone.
                    requestMezzovodStart()
                } else if ("firstQ" == type) {

                } else if ("midQ" == type) {

                } else if ("thirdQ" == type) {

                } else if ("complete" == type) {
                    timer?.cancel()

                    // takeIf passes the metadata only while the flag is false, and
                    // mezoVoteCountOfVideo comes from that metadata.
                    viewModel.rewardMetaData.value?.takeIf { !isRewardRequested }?.apply {
                        isRewardRequested = true
                        viewModel.reqRewardMezzoVod(mezoVoteCountOfVideo)
                    }
                }
            }

            override fun onPermissionSetting(rootView: Any?, type: String?){

            }
        })

        // Handler() binds to the calling thread's looper, here the main thread during setDataFlow.
        mezzo_vodView?.request(Handler())
    }

    // Requests the reward after 16 seconds unless "complete" arrives first and cancels the timer.
    private fun requestMezzovodStart() {
        // Runs 16000 ms with a 1000 ms tick interval; onTick is empty, so only onFinish matters.
        timer  = object : CountDownTimer(16000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                viewModel.rewardMetaData.value?.takeIf { !isRewardRequested }?.apply {
                    isRewardRequested = true
                    viewModel.reqRewardMezzoVod(mezoVoteCountOfVideo)
                }
            }
        }.start()
    }

    override fun onDestroy() {
        // The timer is cancelled first, so onFinish cannot reach the view model after the activity
        // is gone.
        timer?.cancel()
        mezzo_vodView?.onDestroy()
        super.onDestroy()
    }
}
