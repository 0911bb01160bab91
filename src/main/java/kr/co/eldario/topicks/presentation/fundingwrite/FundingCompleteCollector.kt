/*
 * Collects a Boolean completion flow; on true it shows a short toast saying the funding
 * recommendation was created, then finishes the activity, and false is ignored.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

internal class FundingCompleteCollector(
    private val activity: FundingWriteActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            Toast.makeText(activity, "펀딩 추천 개설이 완료되었습니다.", Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }
}
