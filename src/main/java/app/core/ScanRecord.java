package app.core;

/** A record of a pushed item that the user acted on. */
public class ScanRecord {
    public static class ScanEntry {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
