package app.core;

/** A news channel of the result page's tabs: its title and the content SDK's channel id. */
public class NewsChannel {

    public static final NewsChannel CHANNEL_RECOMMEND = new NewsChannel("Recommended", 1);
    public static final NewsChannel CHANNEL_STORY = new NewsChannel("Stories", 2);
    public static final NewsChannel CHANNEL_VIDEO = new NewsChannel("Videos", 3);

    public final String title;
    public final int channelId;

    public NewsChannel(String title, int channelId) {
        this.title = title;
        this.channelId = channelId;
    }
}
