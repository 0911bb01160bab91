package kr.co.eldario.domain;

public final class R {
    private R() {

    }
}
