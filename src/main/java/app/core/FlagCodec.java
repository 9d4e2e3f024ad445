package app.core;

import java.util.Collections;
import java.util.List;

public final class FlagCodec {
    public final boolean flag;

    private FlagCodec(List<byte[]> bytes) {
        this.flag = bytes.get(0)[0] != 0;
    }

    public static List<byte[]> encode(boolean flag) {
        return Collections.singletonList(new byte[]{(byte) (flag ? 1 : 0)});
    }

    public static FlagCodec decode(List<byte[]> bytes) {
        return new FlagCodec(bytes);
    }
}
