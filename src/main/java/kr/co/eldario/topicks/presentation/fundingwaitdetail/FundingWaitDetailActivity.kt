/*
 * Shows the detail of one pending funding proposal and lets the user recommend it. onCreate asks
 * the view model for the detail, using the funding id from the intent extra. viewInit hosts a
 * Compose tree that collects viewModel.pendingDetail and redraws the header, the thumbnail and two
 * collapsible info sections on every emission. Recommend taps go through toRecommend. setDataFlow
 * logs the view and shows a toast whenever voteSuccess emits true. On destroy, the sticky
 * PendingEvent is cleared from the default EventBus.
 */
package kr.co.eldario.topicks.presentation.fundingwaitdetail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.eldario.domain.model.funding.FundingPendingItemEntity
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.databinding.ActivityFundingwaitdetailBinding
import kr.co.eldario.topicks.eventdata.PendingEvent
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.viewmodels.FundingViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.replaceComma
import kr.co.eldario.utils.extension.toDate
import kr.co.eldario.utils.extradata.FundingDetailExtra
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FundingWaitDetailActivity : Hilt_FundingWaitDetailActivity<ActivityFundingwaitdetailBinding, FundingViewModel>(ActivityFundingwaitdetailBinding::inflate) {
    override val viewModel: FundingViewModel by viewModels()

    /**
     * Resolved on first access. API 33 and above use the typed getParcelableExtra, and older
     * versions use the untyped overload. The !! throws if the "fundingdetailextra" extra is
     * absent, so every launch of this activity must supply it.
     */
    private val extraData: FundingDetailExtra by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("fundingdetailextra", FundingDetailExtra::class.java)
        } else {
            intent.getParcelableExtra("fundingdetailextra")
        }!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            // Runs on every onCreate, including recreation after a configuration change, so the
            // detail is requested again each time.
            reqPendingDetail(extraData.fundingId)
        }
    }

    override fun viewInit() {
        binding.appbar.navDivider.visibility = View.VISIBLE
        binding.appbar.navLeftBtn.visibility = View.VISIBLE
        binding.appbar.navLeftBtn.setOnClickListener {
            finish()
        }
        binding.appbar.navTitle.text = "펀딩 추천"

        // The ComposeView from the layout holds the whole body. Because FundingDetailView reads
        // state, later detail updates recompose it without another setContent.
        binding.fwdComposeView.setContent {
            FundingDetailView()
        }
    }

    override fun setDataFlow() {
        with(viewModel) {
            // Sends one view event per setDataFlow call, with the funding id converted to a string
            // as its label.
            analyticsViewLog(AnalyticsViewType.FUNDING_WAITE_DETAIL, extraData.fundingId.toString())
            // lifecycleScope is cancelled on destroy, so this collection keeps running while the
            // activity is stopped and ends only with the activity.
            lifecycleScope.launch {
                voteSuccess.collect { success ->
                    if (success) {
                        Toast.makeText(this@FundingWaitDetailActivity, getString(R.string.message_recommend_done), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the sticky PendingEvent stops the default EventBus from handing it to
        // subscribers that register after this screen closes.
        EventBus.getDefault().removeStickyEvent(PendingEvent::class.java)
    }

    @Composable
    private fun FundingDetailView() {
        // collectAsState with no initial value reads the flow's current value. Until the detail
        // arrives the value is null, and every child falls back to empty strings and null image
        // models.
        val fundingDetail = viewModel.pendingDetail.collectAsState()
        // A single scrolling column, so expanding the info sections lengthens the scrollable area
        // instead of clipping it.
        Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            HeaderView(fundingDetail.value)
            ContentView(fundingDetail.value)
            FundingInfoView(fundingDetail.value)
        }
    }

    @Composable
    private fun HeaderView(item: FundingPendingItemEntity?) {
        Column(Modifier.padding(start = DisplayDP.defaultMargin20, end = DisplayDP.defaultMargin20), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier.padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                AsyncImage(model = item?.creatorProfileImage, contentDescription = "", modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape), contentScale = ContentScale.Crop)
                Text(item?.creatorName ?: "", Modifier.padding(start = 10.dp), color = Palette.service.text100, fontSize = 13.sp, fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia)))
                Spacer(modifier = Modifier.weight(1f))
                // A null item or null createdAt shows an empty string. Otherwise the value is
                // formatted by toDate.
                Text(item?.createdAt?.toDate() ?: "", color = Palette.service.text200, fontSize = 13.sp, fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia)))
            }

            // With characterName "A" and title "B" this reads "[A]B". Before loading it reads
            // "[]".
            Text("[${item?.characterName ?: ""}]${item?.title ?: ""}", Modifier.padding(top = 10.dp), color = Palette.service.text200, fontSize = 15.sp, fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)))
            // needAmount is passed through replaceComma. A missing value leaves only the label and
            // the unit.
            Text("펀딩 조건 :  ${item?.needAmount?.replaceComma() ?: ""} 표   ", Modifier.padding(top = 2.dp), color = Palette.service.text200, fontSize = 13.sp, fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia)))
            Text("펀딩 달성 :  ${item?.reward ?: ""}", Modifier.padding(top = 2.dp), color = Palette.service.text200, fontSize = 13.sp, fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia)))

            Row(modifier = Modifier.padding(top = 25.dp), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text("* 추천 100개가 모이면 펀딩이 개설됩니다.", color = Palette.service.text400, fontSize = 8.sp, fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia)))
                    // Renders counts such as "37/100". With no item it shows just "/".
                    Text("${item?.totalRecommendations ?: ""}/${item?.targetNumberOfRecommendations ?: ""}", Modifier.padding(top = 2.dp), color = Palette.service.primary, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)))
                }
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .background(color = if (item?.isRecommend == true) Palette.service.text400 else Palette.service.primary, shape = RoundedCornerShape(5.dp))
                        .height(35.dp)
                        .width(75.dp).clickable() {
                            // A null item counts as not recommended, so a tap before the detail
                            // loads still goes on to the login check and the request.
                            toRecommend(item?.isRecommend ?: false)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text("추천", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }

    @Composable
    private fun ContentView(item: FundingPendingItemEntity?) {
        AsyncImage(item?.thumbnailImage, contentDescription = "", modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
            .padding(top = 20.dp), contentScale = ContentScale.Crop)
    }

    @Composable
    private fun FundingInfoView(item: FundingPendingItemEntity?) {
        // remember keeps both toggles across recompositions but not across activity recreation,
        // where they reset to collapsed.
        var guideInfoVis by remember { mutableStateOf(false) }
        var noticeInfoVis by remember { mutableStateOf(false) }
        Column(
            Modifier
                .padding(start = DisplayDP.defaultMargin20, end = DisplayDP.defaultMargin20)
                .padding(top = 15.dp)
                .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    guideInfoVis = !guideInfoVis
                }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Text("안내사항", color = Palette.service.text100, fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)))
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painterResource(if (guideInfoVis) R.drawable.baseline_keyboard_arrow_up_24 else R.drawable.baseline_keyboard_arrow_down_24),
                    "", alignment = Alignment.Center
                )
            }
            // precautions are composed only while the guide section is expanded.
            if (guideInfoVis) {
                Text(item?.precautions ?: "", Modifier.padding(top = 5.dp), color = Palette.service.text200, fontSize = 13.sp, fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia)))
            }
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp).clickable {
                    noticeInfoVis = !noticeInfoVis
                }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Text("광고위치 안내", color = Palette.service.text100, fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)))
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painterResource(if (noticeInfoVis) R.drawable.baseline_keyboard_arrow_up_24 else R.drawable.baseline_keyboard_arrow_down_24),
                    "", alignment = Alignment.Center
                )
            }
            if (noticeInfoVis) {
                // FillWidth scales the map image to the column width while keeping its aspect
                // ratio, so its height follows the image.
                AsyncImage(item?.mapImage, contentDescription = "", modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(), contentScale = ContentScale.FillWidth)
            }
            // fundingContents is always shown below both sections, whatever their expanded state.
            Text(item?.fundingContents ?: "", Modifier.padding(top = 20.dp), color = Palette.service.text200, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia)))
        }
    }

    /**
     * Checks run in a fixed order. An existing recommendation wins first and shows the duplicate
     * toast, then a logged-in user gets the request, and anyone else is sent to LoginActivity.
     */
    private fun toRecommend(isrecommend: Boolean) {
        if (isrecommend) {
            Toast.makeText(this, getString(R.string.message_recommend_duplicate), Toast.LENGTH_SHORT).show()
        } else if (viewModel.isLoginCheck()) {
            // The id comes from the intent extra, not from the loaded item. The outcome returns
            // through voteSuccess, which setDataFlow collects.
            viewModel.reqPendingRecommend(extraData.fundingId)
        } else {
            // Login is started without awaiting a result, and the detail is not re-requested here
            // afterwards.
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }
}
