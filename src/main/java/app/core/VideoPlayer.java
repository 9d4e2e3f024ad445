package app.core;

/**
 * The player that a PlayerView shows and controls.
 */
public interface VideoPlayer {
}
