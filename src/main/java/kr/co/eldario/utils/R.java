package kr.co.eldario.utils;

public final class R {

  private R() {
  } // prevent instantiation

  public static final class drawable {

    private drawable() {} // prevent instantiation

    public static int bronze_medal = 2131230894;
    public static int gold_medal = 2131231042;
    public static int silver_medal = 2131231259;
  }
}
