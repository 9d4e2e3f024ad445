package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The news channels the result page shows, in tab order. */
public class ChannelConfig {

    public static final List<NewsChannel> CHANNELS = Collections.unmodifiableList(Arrays.asList(
            NewsChannel.CHANNEL_RECOMMEND, NewsChannel.CHANNEL_STORY, NewsChannel.CHANNEL_VIDEO));
}
