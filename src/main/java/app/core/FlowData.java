package app.core;

import java.util.ArrayList;
import java.util.List;

/** The template of an ad placement: its type or id, images, style, text, flags and button. */
public class FlowData {
    public String flowType;
    public int flowId;
    public BatchInfo batchInfo;
    public FlagInfo flagInfo;
    public ItemInfo itemInfo;
    public StatusInfo statusInfo;
    public DetailInfo detailInfo;

    /** The button. */
    public static class DetailInfo {
        public String text;
        public String title;
        public int color;
    }

    /** The style: its type, text and colour (-1 when the colour can't be read). */
    public static class FlagInfo {
        public int styleType;
        public String text;
        public int color;
    }

    /** The images, with a caption and its colour. */
    public static class BatchInfo {
        public final List<String> items = new ArrayList<>();
        public String text;
        public int color;
    }

    /** Whether a cover and an icon are shown (null: the default). */
    public static class StatusInfo {
        public Boolean needCover;
        public Boolean needIcon;
    }

    /** The title and description text. */
    public static class ItemInfo {
        public String title;
        public String description;
    }
}
