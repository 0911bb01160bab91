/*
 * Renders the ongoing-funding tab: a search field, a two-option sort toggle and a paged list of
 * funding items. Sort order and the paged list both come from FundingViewModel; tapping a sort
 * label calls updateOngoingOrder, and the labels recolor from the collected ongoingOrder state.
 * Finishing input in the search field opens FundingSearchActivity with an extra marking the
 * ongoing type, rather than filtering here. FundingIngItemView draws each loaded item, and a
 * centered message replaces the list when it holds no items.
 */
package kr.co.eldario.topicks.presentation.funding

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.SearchInputView
import kr.co.eldario.topicks.presentation.fundingsearch.FundingSearchActivity
import kr.co.eldario.topicks.presentation.funding.view.FundingIngItemView
import kr.co.eldario.topicks.viewmodels.FundingViewModel
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Funding.FundingOngoingOrder
import kr.co.eldario.ui.enums.Funding.FundingType
import kr.co.eldario.utils.extradata.FundingSearchExtra

@Composable
fun FundingIngView(
    context: Context,
    viewModel: FundingViewModel,
) {
    // Remembered across recompositions so the list keeps its scroll position when the order or the
    // items change.
    val state = rememberLazyListState()

    // Delegated through collectAsState, so any new order value recomposes this view and updates
    // the label colors below.
    val order by viewModel.ongoingOrder.collectAsState()

    // Wraps the paging flow so that reading items by index drives page loading and recomposes as
    // pages arrive.
    val ongoingList = viewModel.ongoingList.collectAsLazyPagingItems()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Column(
            modifier = Modifier
                .clickable { }
        ) {
            // Pressing the keyboard action launches a separate search screen; the receiving
            // activity must read the extra under the same "fundingsearchextra" key, and
            // FundingType.ongoing tells it which kind of funding to search.
            SearchInputView(
                searchQuery = "",
                placeHolder = "검색",
                changeValue = {
                },
                keyboardDone = {
                    context.startActivity(
                        Intent(
                            context,
                            FundingSearchActivity::class.java
                        ).putExtras(
                            bundleOf(
                                "fundingsearchextra" to FundingSearchExtra(
                                    FundingType.ongoing
                                )
                            )
                        )
                    )
                },
                false,
            )
        }
        // Both labels compare the same order value against different constants, so at most one is
        // tinted primary at a time.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.clickable { viewModel.updateOngoingOrder(FundingOngoingOrder.TOTAL_AMOUNT_DESC) },
                text = "투표순",
                color = if(order == FundingOngoingOrder.TOTAL_AMOUNT_DESC) Palette.service.primary else Palette.service.text400,
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia)),
            )
            // Divider between the two sort labels; it has no click handler.
            Text(
                modifier = Modifier
                    .padding(start = 5.dp, end = 5.dp),
                text = "|",
                color = Palette.service.text400,
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia)),
            )
            Text(
                modifier = Modifier.clickable { viewModel.updateOngoingOrder(FundingOngoingOrder.CREATED_AT_DESC) },
                text = "최신순",
                color = if(order == FundingOngoingOrder.CREATED_AT_DESC) Palette.service.primary else Palette.service.text400,
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia)),
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        // Fills the height left under the search field, toggle and spacer, and scrolls on its own.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(bottom = 20.dp),
        ) {
            // itemCount is 0 both before the first page arrives and when the source returns no
            // rows, so the empty message appears in either case.
            if (ongoingList.itemCount > 0) {
                items(ongoingList.itemCount) {
                    // Indexing here asks the pager to fetch nearby pages; a null entry, such as a
                    // placeholder, draws nothing for that slot.
                    ongoingList[it]?.also {
                        FundingIngItemView(
                            context = context,
                            item = it
                        )
                    }
                }
            } else {
                item {
                    Text(
                        modifier = Modifier
                            .padding(top = 100.dp)
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally),
                        text = "진행중인 펀딩이 없습니다.\n펀딩을 만들어보세요!",
                        fontSize = 17.sp,
                        color = Palette.service.text400,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // load states are not displayed
            ongoingList.apply {
                // The branches are checked in order, so a refresh in progress is matched before
                // any append state.
                when {
                    loadState.refresh is LoadState.Loading -> {}
                    loadState.append is LoadState.Loading -> {}
                    loadState.append is LoadState.Error -> {}
                }
            }
        }
    }
}
