/*
 * Constraint block placing a composable between the tag area above and the send button below, with
 * the tag reference's horizontal extent.
 */
package kr.co.eldario.topicks.presentation.communitywrite

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TagAndSendConstraints(
    private val tagRef : ConstrainedLayoutReference,
    private val sendBtnRef : ConstrainedLayoutReference
) : (ConstrainScope) -> Unit{
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(tagRef.bottom)
        p1.start.linkTo(tagRef.start)
        p1.end.linkTo(tagRef.end)
        p1.bottom.linkTo(sendBtnRef.top)
        // Stretches the height to fill the gap from tagRef's bottom to sendBtnRef's top; otherwise
        // the composable keeps its own height inside that gap.
        p1.height = Dimension.fillToConstraints
    }
}
