/*
 * Copies the single resultType field into the domain versions entity.
 */
@file:JvmName("VersionsKt")

package kr.co.eldario.data.model.etc

import kr.co.eldario.domain.model.etc.VersionsEntity

fun Versions.toVersions() =
  VersionsEntity(
    resultType = resultType,
  )
