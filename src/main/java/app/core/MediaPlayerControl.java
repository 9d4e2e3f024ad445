package app.core;

public interface MediaPlayerControl extends PlayerControl {
}
