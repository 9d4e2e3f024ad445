package app.core;

import java.util.LinkedList;

/** One rule of a creative's conditions: every attribute in it must match. */
public class AdAttributeList extends LinkedList<AdAttribute> {

    /** True when every attribute matches (an empty rule matches). */
    public boolean isEmptyEntry() {
        for (AdAttribute attribute : this) {
            if (!attribute.matches()) {
                return false;
            }
        }
        return true;
    }
}
