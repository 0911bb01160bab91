/*
 * Wraps a single resultType string and carries no other data.
 */
package kr.co.eldario.domain.model.etc

data class VersionsEntity(
    val resultType: String
)
