/*
 * Groups two integer constants, Page 1 and Size 20, under CommentListSize.
 */
package kr.co.eldario.ui.enums

class Comment {

    enum class CommentListSize(val value: Int) {
        Page(1),
        Size(20)
    }
}
