package app.core;

/** One entry of an ItemGroup. */
public class ItemEntry {
}
