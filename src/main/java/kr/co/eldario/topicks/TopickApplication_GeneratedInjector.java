/*
 * Interface whose one method takes a TopickApplication instance and returns nothing.
 */
package kr.co.eldario.topicks;

public interface TopickApplication_GeneratedInjector {
  void injectTopickApplication(TopickApplication topickApplication);
}
