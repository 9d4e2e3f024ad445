package app.core;

/**
 * The control side of a media player.
 */
public interface PlayerControl {
}
