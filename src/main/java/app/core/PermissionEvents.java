package app.core;

import org.greenrobot.eventbus.EventBus;

/** Tells the app's screens, over EventBus, that a permission was granted on the repair page. */
public class PermissionEvents {
    private static final PermissionEvents INSTANCE = new PermissionEvents();

    /** Posted when the contacts permission has been granted. */
    public static class ContactsGranted {
    }

    public static PermissionEvents getInstance() {
        return INSTANCE;
    }

    public void onContactsPermissionGranted() {
        EventBus.getDefault().post(new ContactsGranted());
    }
}
