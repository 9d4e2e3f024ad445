package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.json.JSONObject;

public interface AppConstants4 {

    class PrefKeys {
        public static final String FIRST_KEY = StringDecoder.a("");
        public static final String SECOND_KEY = StringDecoder.a("");
        public static final String THIRD_KEY = StringDecoder.a("");
    }

    class FieldNames {
        public static final String FIRST_FIELD = StringDecoder.a("");
        public static final String SECOND_FIELD = StringDecoder.a("");
        public static final String THIRD_FIELD = StringDecoder.a("");
        public static final String FOURTH_FIELD = StringDecoder.a("");
        public static final String FIFTH_FIELD = StringDecoder.a("");
    }

    class ErrorCodes {
        public static final String FIRST_CODE = StringDecoder.a("");
        public static final String SECOND_CODE = StringDecoder.a("");
    }

    class Urls {
        public static final String FIRST_PART = StringDecoder.a("");
        public static final String SECOND_PART = StringDecoder.a("");
    }

    class Labels {
        public static final String FIRST_LABEL = StringDecoder.a("");
        public static final String SECOND_LABEL = StringDecoder.a("");

        public class LabelKeys {
            public static final String FIRST_KEY = StringDecoder.a("");
            public static final String SECOND_KEY = StringDecoder.a("");
            public static final String THIRD_KEY = StringDecoder.a("");
            public static final String FOURTH_KEY = StringDecoder.a("");
            public static final String FIFTH_KEY = StringDecoder.a("");
            public static final String SIXTH_KEY = StringDecoder.a("");
            public static final String SEVENTH_KEY = StringDecoder.a("");
            public static final String EIGHTH_KEY = StringDecoder.a("");
            public static final String NINTH_KEY = StringDecoder.a("");
        }
    }

    class Paths {
        public static final String FIRST_PATH = StringDecoder.a("");
        public static final String SECOND_PATH = StringDecoder.a("");
        public static final String THIRD_PATH = StringDecoder.a("");
        public static final String FOURTH_PATH = StringDecoder.a("");
        public static final String FIFTH_PATH = StringDecoder.a("");
        public static final String SIXTH_PATH = StringDecoder.a("");
        public static final String SEVENTH_PATH = StringDecoder.a("");
        public static final String EIGHTH_PATH = StringDecoder.a("");
        public static final String NINTH_PATH = StringDecoder.a("");
    }

    class Commands {
        public static final int FLAG_VALUE = 1;
        public static final String FIRST_COMMAND = StringDecoder.a("");
        public static final String SECOND_COMMAND = StringDecoder.a("");
        public static final String THIRD_COMMAND = StringDecoder.a("");
        public static final String FOURTH_COMMAND = StringDecoder.a("");
        public static final String FIFTH_COMMAND = StringDecoder.a("");
        public static final String SIXTH_COMMAND = StringDecoder.a("");
        public static final String SEVENTH_COMMAND = StringDecoder.a("");
        public static final String EIGHTH_COMMAND = StringDecoder.a("");
        public static final String NINTH_COMMAND = StringDecoder.a("");
        public static final String TENTH_COMMAND = StringDecoder.a("");
        public static final String ELEVENTH_COMMAND = StringDecoder.a("");
        public static final String TWELFTH_COMMAND = StringDecoder.a("");
        public static final String THIRTEENTH_COMMAND = StringDecoder.a("");
        public static final String FOURTEENTH_COMMAND = StringDecoder.a("");
    }

    class Events {
        public static final String FIRST_EVENT = StringDecoder.a("");
        public static final String SECOND_EVENT = StringDecoder.a("");
        public static final String THIRD_EVENT = StringDecoder.a("");
    }

    class ModeFlags {
        public static final int FIRST_MODE = 0;
        public static final int SECOND_MODE = 1;
        public static final int THIRD_MODE = 2;
        public static final int FOURTH_MODE = 3;

        public static boolean isValidMode(int mode) {
            return (FIRST_MODE == mode) || (SECOND_MODE == mode) || (THIRD_MODE == mode) || (FOURTH_MODE == mode);
        }
    }

    class LevelFlags {
        public static final int FIRST_LEVEL = 1;
        public static final int SECOND_LEVEL = 3;
        public static final int THIRD_LEVEL = 3;
        public static final int FOURTH_LEVEL = 4;

        public static boolean isAtLeastHigh(int flag) {
            return flag >= THIRD_LEVEL;
        }
    }

    class ChoiceFlags {
        public static final int FIRST_CHOICE = 0;
        public static final int SECOND_CHOICE = 1;
        public static final String FIRST_CODE = StringDecoder.a("");
        public static final String SECOND_CODE = StringDecoder.a("");
        public static final String THIRD_CODE = StringDecoder.a("");
        public static final String FOURTH_CODE = StringDecoder.a("");

        public static boolean isBinaryChoice(int flag) {
            return (FIRST_CHOICE == flag) || (SECOND_CHOICE == flag);
        }
    }

    /** Type codes for the value kinds that {@link #typeOf} recognises. */
    class ValueTypes {
        public static final int TYPE_BYTE = 0;
        public static final int TYPE_SHORT = 1;
        public static final int TYPE_INTEGER = 2;
        public static final int TYPE_LONG = 3;
        public static final int TYPE_FLOAT = 4;
        public static final int TYPE_DOUBLE = 5;
        public static final int TYPE_BIG_INTEGER = 6;
        public static final int TYPE_BIG_DECIMAL = 7;
        public static final int TYPE_STRING = 8;
        public static final int TYPE_JSON = 9;
        public static final int TYPE_BYTES = 10;

        public static int typeOf(int icResId, Object param) {
            int rb;
            if ((1 == icResId) && !(param instanceof JSONObject) && !(param instanceof Number)) {
                return -1;
            } else if (param instanceof String) {
                rb = TYPE_STRING;
            } else if (param instanceof byte[]) {
                rb = TYPE_BYTES;
            } else if (param instanceof JSONObject) {
                rb = TYPE_JSON;
            } else if (param instanceof Byte) {
                rb = TYPE_BYTE;
            } else if (param instanceof Short) {
                rb = TYPE_SHORT;
            } else if (param instanceof Integer) {
                rb = TYPE_INTEGER;
            } else if (param instanceof Long) {
                rb = TYPE_LONG;
            } else if (param instanceof Float) {
                rb = TYPE_FLOAT;
            } else if (param instanceof Double) {
                rb = TYPE_DOUBLE;
            } else if (param instanceof BigInteger) {
                rb = TYPE_BIG_INTEGER;
            } else if (param instanceof BigDecimal) {
                rb = TYPE_BIG_DECIMAL;
            } else {
                return -1;
            }
            return rb;
        }

        public static boolean isKnownType(int descriptor) {
            return (descriptor == TYPE_BYTE) || (TYPE_SHORT == descriptor) || (TYPE_INTEGER == descriptor)
                    || (TYPE_LONG == descriptor) || (TYPE_FLOAT == descriptor) || (TYPE_DOUBLE == descriptor)
                    || (TYPE_BIG_INTEGER == descriptor) || (TYPE_BIG_DECIMAL == descriptor)
                    || (TYPE_STRING == descriptor) || (TYPE_JSON == descriptor) || (TYPE_BYTES == descriptor);
        }
    }

    class SupportFlags {
        public static final int FIRST_STATE = 0;
        public static final int SECOND_STATE = 1;
        public static final int THIRD_STATE = 3;

        public static boolean isSupported(int state) {
            return (FIRST_STATE == state) || (SECOND_STATE == state) || (THIRD_STATE == state);
        }
    }


}
