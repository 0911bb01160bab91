/*
 * Collects a Boolean flow for the write screen: a true value shows a short toast and finishes the
 * activity, and false is ignored.
 */
package kr.co.eldario.topicks.presentation.communitywrite

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

internal class CompletionCollector(private val activity : CommunityWriteActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(value) {
            Toast.makeText(activity, "작성 완료", Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }
}
