package app.core;

import java.util.UUID;

/** A new random value for each request, so that the server can refuse a replay. */
public final class NonceGenerator {

    private NonceGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
