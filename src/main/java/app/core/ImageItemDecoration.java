package app.core;

/** Spacing of the picture-backup grid (four columns). */
public class ImageItemDecoration extends GridSpacingDecoration {
    public ImageItemDecoration() {
        super(8, 8, 4, false);
    }
}
