package app.core;

/**
 * 标记类，没有任何实际意义，不具备任何功能.
 */
public class Marker2 {
}
