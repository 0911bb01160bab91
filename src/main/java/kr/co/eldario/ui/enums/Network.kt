/*
 * Groups the ErrorType enum, whose values are default and logout.
 */
package kr.co.eldario.ui.enums

class Network {
    enum class ErrorType {
        default,
        logout
    }
}
