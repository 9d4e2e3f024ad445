package app.core;

/** The kinds of cards that CardViewFactory can make a view for. */
public class CardConfig {
    public enum CardType {
        SCREENLOCKBIGCARD
    }
}
