/*
 * Shows notice banners as a horizontally swiped row of cropped images and opens whatever a tapped
 * banner points to. HomeHeaderView measures its own column, derives the image height from that
 * width, and fades each page by how far it sits from the current scroll position. A tap passes the
 * notice's type and contents to openNoticeTarget. That function compares the type against fixed
 * strings and then does one of three things: starts a detail screen with a Bundle extra, hands a
 * URI to an external app, or switches the MainActivity page.
 */
package kr.co.eldario.topicks.presentation.home.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import kotlin.math.absoluteValue
import kotlin.ranges.coerceIn
import kr.co.eldario.domain.model.etc.HomeNoticeItemEntity
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.presentation.fundingdetail.FundingDetailActivity
import kr.co.eldario.topicks.presentation.fundingwaitdetail.FundingWaitDetailActivity
import kr.co.eldario.topicks.presentation.noticedetail.NoticeDetailActivity
import kr.co.eldario.topicks.presentation.rankingdetail.RankingDetailActivity
import kr.co.eldario.topicks.presentation.rankinghistorydetail.RankingHistoryDetailView
import kr.co.eldario.topicks.presentation.webpage.WebPageActivity
import kr.co.eldario.utils.extension.toWidth5height3
import kr.co.eldario.utils.extradata.FundingDetailExtra
import kr.co.eldario.utils.extradata.NoticeDetailExtra
import kr.co.eldario.utils.extradata.RKingHistoryDetailExtra
import kr.co.eldario.utils.extradata.RankingDetailExtra
import kr.co.eldario.utils.extradata.WebPageDetailExtra

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeHeaderView(context: Activity, item: List<HomeNoticeItemEntity>) {
    // columnSize starts at IntSize.Zero, so the first composition computes boxHeight from a width
    // of -60; the real height only appears after the layout callback below stores the measured
    // size and recomposes.
    var columnSize by remember { mutableStateOf(IntSize.Zero) }
    // The measured width is in pixels; 60 px are subtracted before toWidth5height3, and the result
    // is converted to dp through the current density.
    val boxHeight = with(LocalDensity.current) { (columnSize.width - 60).toWidth5height3().toDp() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Writing this state on every layout pass triggers recomposition, so the image
                // height follows the column's actual width, for example after a rotation.
                columnSize = it.size
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The page count lambda reads item.size, so an empty list gives a pager with zero pages
        // and no cards.
        val pagerState = rememberPagerState(
            initialPage = 0,
            initialPageOffsetFraction = 0f,
        ) {
            item.size
        }
        // The 20 dp horizontal content padding leaves room at the edges, and adjacent pages are
        // spaced 10 dp apart.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            pageSpacing = 10.dp
        ) { page ->
            // Our page content
            Card(
                modifier = Modifier
                    .graphicsLayer {
                        // Example: currentPage 2, page 3 and currentPageOffsetFraction 0.25 give
                        // |(2 - 3) + 0.25| = 0.75. The fraction is then 0.25 and alpha is
                        // lerp(0.5, 1, 0.25) = 0.625. A settled current page gets 1, and any page
                        // a full step or more away is clamped to 0.5.
                        val pageOffset =
                            ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue

                        // We animate the alpha, between 50% and 100%
                        alpha = lerp(
                            start = 0.5f,
                            stop = 1f,
                            fraction = 1f - pageOffset.coerceIn(0f, 1f)
                        )
                    }
            ) {
                // item[page] stays in range because the pager's page count is item.size.
                AsyncImage(
                    model = item[page].thumbnailImage,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(boxHeight)
                        .clickable { openNoticeTarget(context, item[page].type, item[page].contents) },
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Opens what a notice names by its type, with contents as the id (or the address for WEB and OTHER).
 * Deep links and push messages name their target the same way.
 */
fun openNoticeTarget(context: Activity, type: String, contents: String) {
    // Type matching is exact and case sensitive, and a type matched by no branch does nothing. In
    // every branch that calls contents.toInt(), non-numeric contents throw NumberFormatException
    // before any screen starts.
    if (type == "FUNDING" || type == "ONGOING") {
        // FUNDING and ONGOING both open FundingDetailActivity with the id wrapped in
        // FundingDetailExtra under the key "fundingdetailextra".
        bundleOf(
            "fundingdetailextra" to FundingDetailExtra(contents.toInt())
        ).also { extra ->
            val intent = Intent(context, FundingDetailActivity::class.java)
            intent.putExtras(extra)
            context.startActivity(intent)
        }
    } else if (type == "PENDING") {
        // Uses the same key and extra type as the funding branch, but targets
        // FundingWaitDetailActivity.
        bundleOf(
            "fundingdetailextra" to FundingDetailExtra(contents.toInt())
        ).also { extra ->
            val intent =
                Intent(context, FundingWaitDetailActivity::class.java)
            intent.putExtras(extra)
            context.startActivity(intent)
        }
    } else if (type == "RANKING") {
        // The ranking id goes under "rankingdetailextra".
        bundleOf(
            "rankingdetailextra" to RankingDetailExtra(contents.toInt())
        ).also { extra ->
            val intent = Intent(context, RankingDetailActivity::class.java)
            intent.putExtras(extra)
            context.startActivity(intent)
        }
    } else if (type == "WEB") {
        // contents is passed unparsed as the second WebPageDetailExtra argument, with an empty
        // string as the first.
        bundleOf(
            "webpagedetailextra" to WebPageDetailExtra(
                "",
                contents
            )
        ).also { extra ->
            val intent = Intent(context, WebPageActivity::class.java)
            intent.putExtras(extra)
            context.startActivity(intent)
        }
    } else if (type == "OTHER") {
        // For OTHER, contents is parsed as a URI and handed to any app
        // that accepts ACTION_VIEW. If no app matches, the tap does
        // nothing.
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(contents)
        )
        try {
            context.startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
        }
    } else if (type == "NOTICE") {
        // Only the id comes from contents; the other two NoticeDetailExtra fields are filled with
        // an empty string and 0L.
        bundleOf(
            "noticedetailextra" to NoticeDetailExtra(
                contents.toInt(),
                "",
                0L
            )
        ).also { extra ->
            val intent = Intent(context, NoticeDetailActivity::class.java)
            intent.putExtras(extra)
            context.startActivity(intent)
        }
    } else if (type == "VOTE") {
        // This cast throws ClassCastException unless context is MainActivity.
        // In that case no activity is started; it switches to page index 3
        // instead.
        val mainActivity = (context as MainActivity)
        mainActivity.pageMove(3)

    } else if (type == "HISTORY") {
        // The target class here is RankingHistoryDetailView, passed as an Intent component, with
        // the id plus an empty string and 0L under "rkinghistorydetailextra".
        bundleOf(
            "rkinghistorydetailextra" to RKingHistoryDetailExtra(
                contents.toInt(),
                "",
                0L
            )
        ).also { extra ->
            val intent =
                Intent(context, RankingHistoryDetailView::class.java)
            intent.putExtras(extra)
            context.startActivity(intent)
        }
    }
}
