/*
 * Activity that shows one board post from the ranking history. It reads a board id from a
 * parcelable intent extra and asks CommunityViewModel to load that board. It then draws the result
 * in a Compose view placed inside the view-binding layout. viewInit sets up the app bar and
 * installs the composable, and setDataFlow sends the request. The composable follows the view
 * model's boardDetail StateFlow, so the screen first shows placeholder values and redraws once the
 * detail arrives.
 */
package kr.co.eldario.topicks.presentation.rankinghistorydetail

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.databinding.ActivityRankinghistorydetailBinding
import kr.co.eldario.topicks.viewmodels.CommunityViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.lineBreakReplace
import kr.co.eldario.utils.extension.toDate
import kr.co.eldario.utils.extradata.RKingHistoryDetailExtra

@AndroidEntryPoint
class RankingHistoryDetailView : Hilt_RankingHistoryDetailView<ActivityRankinghistorydetailBinding, CommunityViewModel>(ActivityRankinghistorydetailBinding::inflate) {

    /**
     * Scoped to this activity by the viewModels delegate, so the request in setDataFlow and the
     * state read by the composable use the same instance.
     */
    override val viewModel: CommunityViewModel by viewModels()

    /**
     * Read only on first access, which happens in setDataFlow. The trailing !! throws
     * NullPointerException there if the activity was started without this extra.
     */
    private val extraData by lazy {
        val intent = this@RankingHistoryDetailView.intent
        // API 33 added the type-safe overload; older versions need the deprecated one
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("rkinghistorydetailextra", RKingHistoryDetailExtra::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<RKingHistoryDetailExtra>("rkinghistorydetailextra")
        }!!
    }

    /**
     * Sets the app bar title, shows its divider and back button, and hosts the detail composable
     * in the binding's ComposeView.
     */
    override fun viewInit() {
        binding.apply {
            this.appbar.apply {
                navTitle.text = "랭킹이력"
                navDivider.visibility = View.VISIBLE
                navLeftBtn.visibility = View.VISIBLE
                // Back simply finishes this activity and does no other navigation.
                navLeftBtn.setOnClickListener {
                    this@RankingHistoryDetailView.finish()
                }
            }

            this.rankingHistoryDetailComposeView.setContent {
                NoticeDetailHistoryView()
            }
        }
    }

    /**
     * Starts loading the board whose id came in the intent extra. The result comes back through
     * viewModel.boardDetail.
     */
    override fun setDataFlow() {
        viewModel.reqBoardDetail(extraData.boardId)
    }

    @Composable
    private fun NoticeDetailHistoryView() {
        // collectAsState turns the StateFlow into Compose state. Each emission redraws this
        // Column, and a null value means no detail yet.
        val _boardDetaildata = viewModel.boardDetail.collectAsState()
        Column(modifier = Modifier.padding(start = DisplayDP.defaultMargin20, end = DisplayDP.defaultMargin20, top = 0.dp, bottom = 0.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Shows the title, or an empty string while no detail is loaded.
            Text(
                text = _boardDetaildata.value?.title ?: "",
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                color = Palette.service.text200,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis
            )

            Text(
                text = _boardDetaildata.value?.run { createdAt.toDate() } ?: 0L.toDate(),
                modifier = Modifier.padding(top = 10.dp),
                color = Palette.service.text300,
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia))
            )

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(top = 15.dp)
            )

            Text(
                text = _boardDetaildata.value?.contents?.lineBreakReplace() ?: "",
                modifier = Modifier.padding(top = 25.dp),
                color = Palette.service.text200,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
                style = TextStyle(lineHeight = 25.sp)
            )

            AsyncImage(
                model = _boardDetaildata.value?.run { thumbnailImage },
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                contentScale = ContentScale.Fit
            )
        }
    }

}
