/*
 * Shows one ongoing funding, identified by a parcelable extra, and lets the user vote on it, open
 * its entry notice, open a reward page or see all voters. onCreate asks the view model for the
 * funding detail and for a three-item voter list. viewInit mounts a Compose tree that reads the
 * view model's state flows. setDataFlow reacts to each successful vote by closing the dialog and
 * reloading that list. The reward page is a fragment laid over fdFrameLayout, and both back paths
 * go through toRemoveRewardPage, which closes that fragment first and finishes the activity only
 * when none is shown.
 */
package kr.co.eldario.topicks.presentation.fundingdetail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import com.tnkfactory.ad.AdError
import com.tnkfactory.ad.AdItem
import com.tnkfactory.ad.AdListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.NoDataView
import kr.co.eldario.topicks.components.TnkBanner
import kr.co.eldario.topicks.components.UserVoteItemView
import kr.co.eldario.topicks.databinding.ActivityFundingdetailBinding
import kr.co.eldario.topicks.eventdata.OngoingEvent
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.dialog.VoteDialog
import kr.co.eldario.topicks.presentation.fundingdetail.component.FundingBtnView
import kr.co.eldario.topicks.presentation.fundingdetail.component.FundingHeaderView
import kr.co.eldario.topicks.presentation.fundingdetail.component.FundingInfoView
import kr.co.eldario.topicks.presentation.home.view.HomeSectionView
import kr.co.eldario.topicks.presentation.noticedetail.NoticeDetailActivity
import kr.co.eldario.topicks.presentation.reward.RewardFragment
import kr.co.eldario.topicks.presentation.voteuserlist.VoteuserListActivity
import kr.co.eldario.topicks.viewmodels.FundingViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.enums.Vote
import kr.co.eldario.utils.extradata.FundingDetailExtra
import kr.co.eldario.utils.extradata.NoticeDetailExtra
import kr.co.eldario.utils.extradata.VoteDetailExtra
import kr.co.eldario.utils.utils.AdKey
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FundingDetailActivity : Hilt_FundingDetailActivity<ActivityFundingdetailBinding, FundingViewModel>({ ActivityFundingdetailBinding.inflate(it) }) {
    override val viewModel: FundingViewModel by viewModels()

    // Resolved on first access: API 33 and above use the typed getParcelableExtra overload, older
    // versions use the generic one. The !! makes any read of fundingId throw when the activity was
    // started without a "fundingdetailextra" extra.
    private val extraData by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("fundingdetailextra", FundingDetailExtra::class.java)
        } else {
            intent.getParcelableExtra<FundingDetailExtra>("fundingdetailextra")
        }!!
    }

    // Handed to TnkBanner in the Compose tree; load and show callbacks only call the base class,
    // and errors are ignored.
    var tnkBannerListener: AdListener = object : AdListener() {
        override fun onLoad(p0: AdItem?) {
            super.onLoad(p0)
        }

        override fun onShow(p0: AdItem?) {
            super.onShow(p0)
        }

        override fun onError(p0: AdItem?, p1: AdError?) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses run the same path as the app bar's left button, so back first closes a
        // shown reward page and only otherwise leaves the screen.
        onBackPressedDispatcher {
            toRemoveRewardPage()
        }

        // Both requests use the funding id from the extra; their results reach the UI through the
        // view model's flows that the composables collect.
        viewModel.reqOngoingDetail(extraData.fundingId)
        reqVoteUserList()
    }

    override fun viewInit() {
        // The funding id is sent as a string alongside the view type.
        viewModel.analyticsViewLog(AnalyticsViewType.FUNDING_ING_DETAIL, extraData.fundingId.toString())

        binding.appbar.navDivider.visibility = View.VISIBLE
        binding.appbar.navLeftBtn.visibility = View.VISIBLE
        binding.appbar.navTitle.text = ContextCompat.getString(this, R.string.title_funding_ongoing)

        binding.appbar.navLeftBtn.setOnClickListener {
            toRemoveRewardPage()
        }

        binding.fdComposeView.setContent {
            FundingWaitDetailView()
        }
    }

    override fun setDataFlow() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so collection ends with the activity; a false result is
            // ignored. On true, reloading the list lets the top-three section show the new vote.
            viewModel.voteSuccess.collect { result ->
                if (result) {
                    viewModel.updateVoteDialog(false)
                    reqVoteUserList()
                    Toast.makeText(this@FundingDetailActivity, "투표가 완료되었습니다.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the sticky OngoingEvent so a later screen does not receive this funding's stale
        // event.
        EventBus.getDefault().removeStickyEvent(OngoingEvent::class.java)
    }

    // Requests a single unpaged list of three voters for this funding; called once on create and
    // again after each successful vote.
    fun reqVoteUserList() {
        viewModel.reqOngoingVoteUserList(
            page = Vote.VoteListSize.Page.value,
            size = 3,
            enablePaging = false,
            fundingId = extraData.fundingId
        )
    }

    @Composable
    private fun FundingWaitDetailView() {

        // Each collectAsState makes this composable recompose when the flow emits; ongoingDetail
        // can be null, so header and info views may receive null before the detail arrives.
        val ongoingData = viewModel.ongoingDetail.collectAsState()
        val userVote = viewModel.userVote.collectAsState()
        val voteDialogFlag = viewModel.showVoteDialog.collectAsState()

        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shown or hidden only by the showVoteDialog flag; a confirmed vote count goes to
            // joinVote, and dismissal clears the flag.
            VoteDialog(
                voteDialogFlag.value,
                null,
                characterName = "[${ongoingData.value?.characterName}] ${ongoingData.value?.title}",
                subTitle = "펀딩하기",
                userVote = userVote.value,
                onDismiss = {
                    viewModel.updateVoteDialog(false)
                },
                clickVote = {
                    joinVote(it)
                }
            )

            //헤더 뷰
            FundingHeaderView(ongoingData.value)

            //상단 배너
            TnkBanner(placementid = AdKey.tnkNoneBanner, listener = tnkBannerListener)

            //펀딩 정보 뷰
            FundingInfoView(ongoingData.value)

            //하단 버튼
            FundingBtnView(
                context = this@FundingDetailActivity,
                entryNoticeId = ongoingData.value?.noticeId,
                voteClick = {
                    joinPopup {
                        // Runs only after joinPopup has passed the login check and issued
                        // reqUserVote, so the vote count is requested before the dialog flag turns
                        // on.
                        viewModel.analyticsViewLog(AnalyticsViewType.FUNDING_VOTE)
                        viewModel.updateVoteDialog(true)
                    }
                }, entryClick = {
                    val intent = Intent(this@FundingDetailActivity, NoticeDetailActivity::class.java)
                        .apply {
                            // The notice id from the callback is force-unwrapped, so this path
                            // throws if it is ever called with null.
                            putExtras(bundleOf("noticedetailextra" to NoticeDetailExtra(it!!, ContextCompat.getString(this@FundingDetailActivity, R.string.notice_EntryTitle), 0L)))
                        }
                    startActivity(intent)
                }, rewardClick = {
                    if (!viewModel.isLoginCheck()) {
                        // Logged-out users go to login; logged-in users get the reward fragment
                        // over this screen.
                        startActivity(Intent(this@FundingDetailActivity, LoginActivity::class.java))
                    }
                    else {
                        toRewardPage()
                    }
                }
            )

            //펀딩 투표 탑3
            FundingVoteRankingTop3View()
        }
    }

    @Composable
    private fun FundingVoteRankingTop3View() {
        // Collected as lazy paging items even though the request disables paging and asks for
        // three entries.
        val voteList = viewModel.voteList.collectAsLazyPagingItems()

        Column(
            modifier = Modifier.padding(start = DisplayDP.defaultMargin20, end = DisplayDP.defaultMargin20).padding(top = (20).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The section's click opens the full voter list for the same funding id.
            HomeSectionView(sectionTitle = getString(R.string.ranking_detail_vote_title), sectionSubTitle = getString(R.string.ranking_detail_vote_subtitle)) {
                val intent = Intent(this@FundingDetailActivity, VoteuserListActivity::class.java)
                    .apply {
                        putExtras(bundleOf("votedetailextra" to VoteDetailExtra(fundingId = extraData.fundingId)))
                    }
                startActivity(intent)
            }
        }

        Spacer(modifier = Modifier.height((10).dp))

        // itemCount is 0 until the first load completes, so the empty-state view also shows while
        // loading.
        if (voteList.itemCount > 0) {
            // Items are emitted in a plain loop inside the parent's verticalScroll column; reading
            // voteList[index] signals access to Paging, and null placeholders are skipped.
            for (index in 0 until voteList.itemCount) {
                val item: VoteItemEntity? = voteList[index]
                if (item != null) {
                    UserVoteItemView(item = item)
                }
            }
        }
        else {
            NoDataView("투표가 없습니다.")
        }
    }
    // Uses add rather than replace, so the funding views stay underneath; the title is switched to
    // the reward title and commit runs asynchronously.
    private fun toRewardPage() {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            add(R.id.fdFrameLayout, RewardFragment())
        }
        binding.appbar.navTitle.text = ContextCompat.getString(this, R.string.title_reward)
        fragmentTransaction.commit()
    }

    private fun toRemoveRewardPage() {
        // Finds whatever fragment sits in fdFrameLayout. Only the reward page is added there in
        // this class.
        val fragment = supportFragmentManager.findFragmentById(R.id.fdFrameLayout)
        if (fragment != null) {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                remove(fragment)
            }
            // commitNow removes the fragment at once, so a quick second back press sees an empty
            // container and finishes the activity rather than removing it again.
            fragmentTransaction.commitNow()
            binding.appbar.navTitle.text = ContextCompat.getString(this, R.string.title_funding_ongoing)
        } else {
            finish()
        }
    }
    // Called with the action to run once the user is logged in; otherwise the login screen opens
    // and the action is dropped.
    private fun joinPopup(showPopup: () -> Unit) {
        if (viewModel.isLoginCheck()) {
            viewModel.reqUserVote()
            showPopup()
        } else {
            startActivity(Intent(this@FundingDetailActivity, LoginActivity::class.java))
        }
    }

    private fun joinVote(vote: Int) {
        if (viewModel.isLoginCheck()) {
            // Rejects zero and any count above the user's available votes. For example, with 5
            // votes available, 3 is sent, while 6 shows the shortage toast.
            if (vote == 0 || vote > viewModel.userVote.value) {
                Toast.makeText(this, "투표권이 부족합니다.", Toast.LENGTH_SHORT).show()
            } else {
                viewModel.analyticsViewLog(AnalyticsViewType.FUNDING_VOTE_DONE)
                // The result returns through voteSuccess, which setDataFlow collects to close the
                // dialog and refresh the top three.
                viewModel.reqJoinVote(fundingId = extraData.fundingId, amountBody = AmountBody(amount = vote))
            }
        }
        else {
            // A logged-out user who reaches the dialog is sent to login instead of voting.
            startActivity(Intent(this@FundingDetailActivity, LoginActivity::class.java))
        }
    }
}
