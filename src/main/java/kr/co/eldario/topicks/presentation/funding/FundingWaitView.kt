/*
 * Renders the pending-funding tab: a read-only search box that opens a separate search screen, a
 * two-option sort toggle, and a scrolling list of pending items. The paged list and the chosen
 * sort order both come from FundingViewModel. Tapping a sort label hands the new order to the view
 * model, and the labels recolour when its pendingOrder state emits that value.
 */
package kr.co.eldario.topicks.presentation.funding

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.paging.compose.collectAsLazyPagingItems
import kr.co.eldario.domain.model.funding.FundingPendingItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.SearchInputView
import kr.co.eldario.topicks.presentation.funding.view.FundingWaitItemView
import kr.co.eldario.topicks.presentation.fundingsearch.FundingSearchActivity
import kr.co.eldario.topicks.viewmodels.FundingViewModel
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Funding
import kr.co.eldario.utils.extradata.FundingSearchExtra

@Composable
fun FundingWaitView(context : Context, viewModel: FundingViewModel){
    // Converts the view model's paging flow into items that trigger recomposition as pages load,
    // so itemCount grows while pages arrive.
    val pendingFunding = viewModel.pendingList.collectAsLazyPagingItems()
    // Delegated with by, so reading pendingOrder subscribes this composable and any new order
    // value recomposes the two labels below.
    val pendingOrder by viewModel.pendingOrder.collectAsState()

    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
    ){
        // With enable false and an empty changeValue, nothing is typed here. Navigation happens
        // only through keyboardDone, which starts FundingSearchActivity with a FundingSearchExtra
        // for the pending type under the key "fundingsearchextra".
        SearchInputView(
            searchQuery = "",
            placeHolder = "검색",
            changeValue = {
            }, enable = false, keyboardDone = {
                val fundingSearchIntent = Intent(context, FundingSearchActivity::class.java)
                val fundingSearchExtra = FundingSearchExtra(fundingType = Funding.FundingType.pending)
                fundingSearchIntent.putExtras(bundleOf("fundingsearchextra" to fundingSearchExtra))
                context.startActivity(fundingSearchIntent)
            })

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Drawn in the primary colour only while the current order equals
            // TOTAL_RECOMMEND_AMOUNT_DESC; any other order value greys it.
            Text(
                text = "추천순",
                fontFamily = FontFamily(Font(resId = R.font.noto_sans_kr_regular_hestia)),
                color = if(pendingOrder == Funding.FundingPendingOrder.TOTAL_RECOMMEND_AMOUNT_DESC) Palette.service.primary else Palette.service.text400,
                fontSize = 11.sp,
                modifier = Modifier.clickable {
                    // The view model owns the order, so this label's colour changes only after
                    // pendingOrder emits the updated value back.
                    viewModel.updatePendingOrder(Funding.FundingPendingOrder.TOTAL_RECOMMEND_AMOUNT_DESC)
                }
            )

            Text(
                text = "|",
                fontFamily = FontFamily(Font(resId = R.font.noto_sans_kr_regular_hestia)),
                color = Palette.service.text400,
                fontSize = 11.sp,
                modifier = Modifier.padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp)
            )

            // Mirrors the first label for CREATED_AT_DESC, so at most one of the two labels is
            // highlighted at a time.
            Text(
                text = "최신순",
                fontFamily = FontFamily(Font(resId = R.font.noto_sans_kr_regular_hestia)),
                color = if(pendingOrder == Funding.FundingPendingOrder.CREATED_AT_DESC) Palette.service.primary else Palette.service.text400,
                fontSize = 11.sp,
                modifier = Modifier.clickable {
                    viewModel.updatePendingOrder(Funding.FundingPendingOrder.CREATED_AT_DESC)
                }
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 20.dp)
        ) {
            // Every loaded index is composed at once inside verticalScroll rather than lazily.
            // Indexing pendingFunding[index] also registers that index as accessed with paging,
            // which can prompt loading of the next page.
            for (index in 0 until pendingFunding.itemCount) {
                // A null entry is a placeholder for an item not yet loaded; continue skips it so
                // no empty row is drawn.
                val item : FundingPendingItemEntity = pendingFunding[index] ?: continue
                FundingWaitItemView(context = context, item = item)
            }
        }
    }
}
