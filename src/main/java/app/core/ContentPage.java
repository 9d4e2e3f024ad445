package app.core;

/**
 * galtedor 内容页: 一次加载得到的内容位
 */
public class ContentPage {
    public final String slotId;

    public ContentPage(String slotId) {
        this.slotId = slotId;
    }
}
