package kr.co.eldario.ui;

public final class R {

  private R() {
  } // prevent instantiation

}
