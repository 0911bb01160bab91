/*
 * Constraint block that pins a composable's bottom, start and end to the parent's matching edges,
 * leaving its top and height unconstrained.
 */
package kr.co.eldario.topicks.presentation.communitywrite

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraints : (ConstrainScope) -> Unit{
    override fun invoke(p1: ConstrainScope) {
        p1.run {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
