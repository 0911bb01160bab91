// Stand-in for the AdPopcorn SSP SDK (its error type), whose ad server can't be had here.
package com.igaworks.ssp;

public final class SSPErrorCode {
    private final String message;

    public SSPErrorCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
