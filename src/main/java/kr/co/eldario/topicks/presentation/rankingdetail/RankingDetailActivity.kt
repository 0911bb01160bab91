/*
 * Shows the ranking detail screen for one character, identified by a parcelable extra read from
 * the launching intent. setDataFlow asks the view model for the character's detail and its vote
 * user list, and collects vote success events. The Compose UI reads the view model's state flows
 * and paging items to draw a vote dialog and a lazy list. A reward fragment can be stacked in
 * rkFrameLayout with the app bar shown; removing it hides the app bar, and the back callback
 * finishes the activity when the container is empty.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import com.tnkfactory.ad.AdListener
import dagger.hilt.android.AndroidEntryPoint
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.databinding.ActivityRankingdetailBinding
import kr.co.eldario.topicks.eventdata.RankingEvent
import kr.co.eldario.topicks.presentation.dialog.VoteDialog
import kr.co.eldario.topicks.presentation.reward.RewardFragment
import kr.co.eldario.topicks.viewmodels.RankingViewModel
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Vote
import kr.co.eldario.utils.extension.rankingLineColor
import kr.co.eldario.utils.extension.toWidth15height5
import kr.co.eldario.utils.extradata.RankingDetailExtra
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class RankingDetailActivity :
    Hilt_RankingDetailActivity<ActivityRankingdetailBinding, RankingViewModel>(ActivityRankingdetailBinding::inflate) {

    /**
     * Hilt supplies this view model, and it is scoped to the activity, so it outlives
     * configuration changes.
     */
    override val viewModel: RankingViewModel by viewModels()

    /**
     * Read lazily on first access, which can come from viewInit or setDataFlow. API 33 and later
     * use the typed getParcelableExtra overload and older versions use the untyped one. The !!
     * throws there if the extra is absent.
     */
    val extraData: RankingDetailExtra by lazy {
        (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(
            "rankingdetailextra",
            RankingDetailExtra::class.java
        )
        else intent.getParcelableExtra<RankingDetailExtra>("rankingdetailextra"))!!
    }

    override fun viewInit() {

        viewModel.analyticsViewLog(AnalyticsViewType.RANKING_DETAIL, extraData.characterId.toString())

        binding.rankingDetailComposeView.setContent {

            RankingDetailView()

        }

    }

    override fun setDataFlow() {
        viewModel.reqRankingDetail(extraData.characterId)

        viewModel.reqRankingVoteUserList(Vote.VoteListSize.Page.value, 3, false, extraData.characterId)

        lifecycleScope.launch {
            // The collector runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            viewModel.voteSuccess.collect(VoteSuccessCollector(this@RankingDetailActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the sticky RankingEvent keeps a stale copy from reaching later subscribers
        // after this screen is gone.
        EventBus.getDefault().removeStickyEvent(RankingEvent::class.java)
    }

    /**
     * 배너 리스너
     * */
    var tnkBannerListener : AdListener = TnkBannerListener()


    // 랭킹 상세 화면을 그립니다.
    @Composable
    private fun RankingDetailView() {

        val rankingDetailData =  viewModel.rankingDetail.collectAsState()

        val rankingVoteList = viewModel.rankingVoteList.collectAsLazyPagingItems()

        val userVote = viewModel.userVote.collectAsState()

        val showVoteDialog = viewModel.showVoteDialog.collectAsState()

        val scrollState = rememberLazyListState()

        val imgInterval = remember{
            mutableStateOf(IntSize.Zero)
        }

        val density = LocalDensity.current

        // The measured width is converted through toWidth15height5 and then from px to dp.
        // imgInterval starts at IntSize.Zero, so the first composition uses width 0 until the
        // Column reports its real size.
        val intervalDp = with(density) { imgInterval.value.width.toWidth15height5().toDp() }

        // These Ref holders are boxed values, so the list content gets a mutable reference instead
        // of a copied primitive.
        val scrolledY = Ref.FloatRef()

        val previousOffset = Ref.IntRef()

        // Only ranks 1 to 3 get a rank-specific line colour. For example, rank 2 gives
        // 2.rankingLineColor(), while rank 7, or a detail that has not loaded yet (null), falls
        // back to text100.
        val lineColor = rankingDetailData.value?.let {

            if(it.rank < 4){
                it.rank.rankingLineColor()
            }else{
                Palette.service.text100
            }

        } ?: Palette.service.text100

        // 레이아웃 너비로 이미지 간격 구하기
        val imgIntervalModifier = Modifier
            .onGloballyPositioned(remember { ColumnSizeListener(imgInterval) })

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = imgIntervalModifier
        ) {

            // Image and name fall back to empty strings until rankingDetail emits. The vote
            // targets the character id from the intent extra, not the loaded detail.
            VoteDialog(
                showDialog = showVoteDialog.value,
                characterImage = rankingDetailData.value?.profileImage ?: "",
                characterName = rankingDetailData.value?.name ?: "",
                subTitle = "응원하기",
                userVote = userVote.value,
                clickVote = { selectedVotes ->

                    viewModel.joinVote(
                        context = this@RankingDetailActivity,
                        vote = selectedVotes,
                        characterid = extraData.characterId,
                        characterName = rankingDetailData.value?.name ?: "",
                        isEvent = true
                    )
                },
                onDismiss = {
                    viewModel.updateVoteDialog(false)
                }
            )


            LazyColumn(modifier = Modifier.fillMaxSize(), state = scrollState) {

                // RankingDetailListContent returns a function on the list scope, and invoke(this)
                // applies it to the LazyColumn's LazyListScope to emit the items.
                RankingDetailListContent(
                    rankingVoteList = rankingVoteList,
                    rankingDetail = rankingDetailData,
                    boxHeight = intervalDp,
                    scrolledY = scrolledY,
                    lazyListState = scrollState,
                    previousOffset = previousOffset,
                    rankColor = lineColor,
                    activity = this@RankingDetailActivity
                ).invoke(this)
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 뒤로가기 버튼 콜백 등록
        onBackPressedDispatcher {
            // Back first tries to close a stacked reward fragment and only then leaves the screen.
            toRemoveRewardPage()
        }
    }

    /**
     * 보상 화면 띄우기
     * */
    fun toRewardPage() {
        // The fragment is added, not replaced, so it sits above the existing content. The app bar
        // changes inside apply run right away, before commit schedules the transaction.
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            add(R.id.rkFrameLayout, RewardFragment())
            binding.appbar.root.visibility = View.VISIBLE
            binding.appbar.navTitle.text = ContextCompat.getString(this@RankingDetailActivity ,R.string.title_reward)
            binding.appbar.navLeftBtn.visibility = View.VISIBLE
            binding.appbar.navLeftBtn.setOnClickListener {
                toRemoveRewardPage()
            }
        }.commit()
    }

    /**
     * 보상 화면 닫기
     * */
    private fun toRemoveRewardPage() {
        // findFragmentById returns the fragment currently in rkFrameLayout. commitNow removes it
        // synchronously before the app bar is hidden. When the container is empty, the activity
        // finishes instead.
        supportFragmentManager.findFragmentById(R.id.rkFrameLayout)?.let { keepFragment ->
            supportFragmentManager.beginTransaction().also { transaction ->
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                transaction.remove(keepFragment)
            }.commitNow()
            binding.appbar.root.visibility = View.GONE
        } ?: finish()
    }
}
