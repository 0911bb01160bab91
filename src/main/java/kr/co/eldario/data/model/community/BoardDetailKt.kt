/*
 * Maps the Gson model BoardDetail to the domain type BoardDetailEntity. JvmName sets the class
 * name that Java code sees for these top-level functions.
 */
@file:JvmName("BoardDetailKt")

package kr.co.eldario.data.model.community

import kr.co.eldario.domain.model.community.BoardDetailEntity

/**
 * Copies every field one to one by name with no conversion, so nullable image fields stay null.
 */
fun BoardDetail.toBoardDetail() = BoardDetailEntity(
    boardId = boardId,
    writerName = writerName,
    writerProfileImage = writerProfileImage,
    createdAt = createdAt,
    likeOfMe = likeOfMe,
    likes = likes,
    comments = comments,
    title = title,
    contents = contents,
    hashTags = hashTags,
    thumbnailImage = thumbnailImage
)
