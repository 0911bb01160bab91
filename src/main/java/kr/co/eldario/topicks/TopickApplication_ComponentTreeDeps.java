/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package kr.co.eldario.topicks;

public final class TopickApplication_ComponentTreeDeps {
}
