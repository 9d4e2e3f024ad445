package app.core;

import java.util.HashMap;
import java.util.Map;

public class FileSizeFormatter extends SizeFormatterBase implements SizeConverter {
    @Override
    public Map<String, String> formatSizeMap(long byteSize) {
        Map<String, String> sizeMap = new HashMap<>();
        String fixedValue = StringDecoder.decode("");
        String fixedKey = StringDecoder.decode("");
        sizeMap.put(
                StringDecoder.decode(""),
                byteSize <= 0 ? StringDecoder.decode("") : formatValue((double) byteSize / 1024 / 1024)
        );
        sizeMap.put(fixedKey, fixedValue);
        return sizeMap;
    }

    @Override
    public long mbToBytes(float megabytes) {
        return (long) (megabytes * 1024 * 1024f);
    }
}
