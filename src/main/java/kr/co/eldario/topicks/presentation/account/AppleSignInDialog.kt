/*
 * Declares an empty class that has no members, constructor parameters or behavior.
 */
package kr.co.eldario.topicks.presentation.account

class AppleSignInDialog
