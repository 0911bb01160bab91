/*
 * Groups two integer constants, Page 1 and Size 20, under CommunityListSize.
 */
package kr.co.eldario.ui.enums

class Community {

    enum class CommunityListSize(val value: Int) {
        Page(1),
        Size(20)
    }
}
