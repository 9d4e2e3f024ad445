package app.core;

import java.util.LinkedList;

public class ItemList extends LinkedList<AdAttributeList> {

    public boolean containsEmptyEntry() {
        if (isEmpty()) return true;
        int pos = 0;
        for (int len = size(); pos < len; ++pos) {
            if (get(pos).isEmptyEntry()) return true;
        }
        return false;
    }
}
