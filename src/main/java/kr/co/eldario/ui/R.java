package kr.co.eldario.ui;

public final class R {

  private R() {
  } // prevent instantiation

  public static final class string {

    private string() {} // prevent instantiation

    public static int no_vote_user_text = 2132017511;
  }

}
