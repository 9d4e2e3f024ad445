package app.core;

/** What a card shows; its style picks the card view (see CardViewFactory). */
public class CardData {
    private final int style;

    public CardData(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }
}
