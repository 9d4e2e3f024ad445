package app.core;

/** The card that a DetectItem shows. */
public class DetectCard {
}
