package kr.co.eldario.di;

public final class R {
    private R() {
    }
}
