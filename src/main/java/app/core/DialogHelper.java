package app.core;

public class DialogHelper {

    public static CleanDialog create(CleanDialogBuilder builder) {
        return new CleanDialog(builder);
    }
}
