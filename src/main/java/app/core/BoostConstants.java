package app.core;

/** Constants of the channel helper. */
public class BoostConstants {
    /** The channel modes: 0 asset, 1 manifest, 2 default, 3 set by name, 4 blank. */
    public static class Modes {
        public static boolean isValidMode(int mode) {
            return mode >= 0 && mode <= 4;
        }
    }
}
