package app.core;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed list of encoded string pairs, decoded when the class is loaded.
 */
public class StringPairTable extends PairListProvider<PairListItem> {

    public static List<Pair<String,String>> entries = new ArrayList<>();
    static {
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
        entries.add(new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));

    }

    @Override
    public List<Pair<String, String>> getEntries() {
        return entries;
    }
}
