/*
 * Builds an "all results" search summary screen from a CommunityViewModel. It collects three
 * paging flows (community posts, ranking history and notices) and renders each as a bordered white
 * card inside one vertically scrolling column. Each card shows a CategoryView header, at most the
 * first three loaded items (or a NoDataView when nothing is loaded), and a MoreView row. MoreView
 * reports the section to the caller through moreClick: 1 for posts, 2 for ranking history and 3
 * for notices.
 */
package kr.co.eldario.topicks.presentation.communitysearch.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.NoDataView
import kr.co.eldario.topicks.presentation.community.view.CommunityItemView
import kr.co.eldario.topicks.presentation.community.view.CommunityNoticeItemView
import kr.co.eldario.topicks.presentation.community.view.CommunityRankingItemView
import kr.co.eldario.topicks.viewmodels.CommunityViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette

@Composable
fun CommunitySearchAllView(
    context: Context,
    viewModel: CommunityViewModel,
    moreClick: (Int) -> Unit
) {

    // Each flow is collected into LazyPagingItems, so itemCount and the indexed items update as
    // pages load, and that recomposes the cards. Reading an item by index also tells the pager
    // which positions are being accessed.
    val notices = viewModel.noticeList.collectAsLazyPagingItems()
    val rKings = viewModel.rKingHistoryList.collectAsLazyPagingItems()
    val communities = viewModel.communityList.collectAsLazyPagingItems()

    // A plain scrolling Column is used rather than a lazy list, because it holds at most nine item
    // rows plus headers and "more" rows.
    Column(modifier = Modifier
        .padding(top = 15.dp)
        .verticalScroll(rememberScrollState())) {


        // The first card has no padding modifier, unlike the other two cards.
        Card(modifier = Modifier.border(
            0.5.dp, Palette.service.background,
            RoundedCornerShape(DisplayDP.imageRoundCorner)
        ),colors = CardDefaults.cardColors(
            Color.White
        )) {
            // The header sits outside the padded inner Column here, so it does not get the extra
            // 10dp inset that the other cards' headers get.
            CategoryView("탑픽토크")
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.Center
            ) {

                // itemCount is also 0 before the first page arrives, so the no-results text
                // appears until data loads.
                if (communities.itemCount > 0) {

                    // The loop is capped at three rows. For example, itemCount 5 visits indices 0
                    // to 2, while itemCount 2 visits only 0 and 1.
                    for (i in 0 until Math.min(3, communities.itemCount)) {
                        val item = communities[i]

                        // A slot that is not loaded yet can come back as null. It is skipped, so
                        // fewer than three rows may show.
                        if (item != null) {
                            CommunityItemView(context, item)
                        }
                    }
                } else {
                    NoDataView("검색 결과가 없습니다.")
                }

            }
            // This MoreView is a direct child of the card, outside the inner padded Column.
            MoreView {
                moreClick(1)
            }
        }

        // The border is applied before the padding, so the 20dp top and bottom space lies inside
        // the border, around the content.
        Card(modifier = Modifier
            .border(
                0.5.dp, Palette.service.background,
                RoundedCornerShape(DisplayDP.imageRoundCorner)
            )
            .padding(top = 20.dp, bottom = 20.dp), colors = CardDefaults.cardColors(
            Color.White
        )) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.Top
            ) {
                CategoryView("랭킹이력")
                if (rKings.itemCount > 0) {

                    for (i in 0 until Math.min(3, rKings.itemCount)) {
                        val item = rKings[i]

                        if (item != null) {
                            CommunityRankingItemView(context, item)
                        }
                    }
                } else {
                    NoDataView("검색 결과가 없습니다.")
                }


                // In this card the "more" row is inside the padded Column, so it is inset along
                // with the items.
                MoreView {
                    moreClick(2)
                }
            }
        }

        // This card adds only top padding inside its border.
        Card(modifier = Modifier
            .border(
                0.5.dp, Palette.service.background,
                RoundedCornerShape(DisplayDP.imageRoundCorner)
            )
            .padding(top = 20.dp), colors = CardDefaults.cardColors(
            Color.White
        )) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.Top
            ) {
                CategoryView("공지사항")
                if (notices.itemCount > 0) {

                    for (i in 0 until Math.min(3, notices.itemCount)) {
                        val item = notices[i]

                        if (item != null) {
                            CommunityNoticeItemView(context, item)
                        }
                    }
                } else {
                    NoDataView("검색 결과가 없습니다.")
                }


                MoreView {
                    moreClick(3)
                }
            }
        }
    }
}

@Composable
fun CategoryView(name: String) {
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The font family is rebuilt on every recomposition of the header.
        val boldFontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
        Text(
            text = name,
            color = Palette.service.text200,
            fontSize = 14.sp,
            fontFamily = boldFontFamily
        )
    }
}

@Composable
fun MoreView(click: () -> Unit) {
    // clickable comes after padding in the chain, so only the area inside the 5dp top and 15dp
    // bottom padding responds to taps. The full width is clickable.
    Row(
        modifier = Modifier
            .padding(top= 5.dp,bottom = 15.dp)
            .fillMaxWidth()
            .clickable { click() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "더보기", )
        Image(
            painter = painterResource(id = R.drawable.baseline_arrow_forward_ios_24),
            contentDescription = "",
            modifier = Modifier.padding(start = 5.dp)
        )
    }
}
