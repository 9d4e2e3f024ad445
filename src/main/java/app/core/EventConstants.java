package app.core;

public class EventConstants {

    /** Source value of the events sent when the main screen opens from a shortcut. */
    public static final String SOURCE = StringDecoder.decode("");
}
