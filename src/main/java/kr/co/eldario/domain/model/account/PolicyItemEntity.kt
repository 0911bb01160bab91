/*
 * Immutable policy record keyed by policyId, whose contents may be null.
 */
package kr.co.eldario.domain.model.account

data class PolicyItemEntity(
    val policyId: Int,
    val type: String,
    val contents: String?,
)
