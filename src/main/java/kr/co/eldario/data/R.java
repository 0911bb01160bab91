package kr.co.eldario.data;

public final class R {
    private R() {
    }
}
