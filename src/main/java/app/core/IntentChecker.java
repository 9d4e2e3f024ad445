package app.core;

import android.content.Intent;

/**
 * 意图检查器.
 * 用于检查给定的 Intent 是否包括一些特定的字符串作为 action 和 extras 的值
 */
public class IntentChecker {
    private static final String LOG_TAG = StringDecoder.decode("");
    private static final String EXTRA_TYPE = StringDecoder.decode("");
    private static final String VALUE_TYPE_A = StringDecoder.decode("");
    private static final String ACTION_ONE = StringDecoder.decode(
            ""
    );
    private static final String VALUE_ONE = StringDecoder.decode("");
    private static final String VALUE_TWO = StringDecoder.decode("");
    private static final String EXTRA_KEY_ONE = StringDecoder.decode("");
    private static final String EXTRA_KEY_TWO = StringDecoder.decode("");
    private static final String VALUE_THREE = StringDecoder.decode("");

    /**
     * 根据给定的 Intent 判断是否符合指定的条件，并返回布尔值表示结果。
     *
     * @param intent 想要判断的 Intent
     * @return 如果 Intent 符合条件，则返回 true，否则返回 false
     */
    public static boolean matchesIntent(Intent intent) {
        // 如果 Intent 为空，则返回 false
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        String extraOne = intent.getStringExtra(EXTRA_KEY_ONE);
        String extraTwo = intent.getStringExtra(EXTRA_KEY_TWO);
        if (DebugConfig.enabled) {
            DebugLog2.log(LOG_TAG, StringDecoder.decode("")
                    + action
                    + StringDecoder.decode("")
                    + extraOne
                    + StringDecoder.decode("")
                    + extraTwo
            );
        }
        // 如果 action 与 ACTION_ONE 相等，extraOne 与 VALUE_ONE 相等（忽略大小写），
        // extraTwo 与 VALUE_TWO 相等（忽略大小写），则返回 true
        if (ACTION_ONE.equals(action)
                && VALUE_ONE.equalsIgnoreCase(extraOne)
                && VALUE_TWO.equalsIgnoreCase(extraTwo)) {
            return true;
        }
        // 获取 EXTRA_TYPE 对应的类型值，并判断 action 是否等于特定的值，类型值是否等于 VALUE_TYPE_A
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (DebugConfig.enabled) {
            DebugLog2.log(LOG_TAG, StringDecoder.decode("") + action + StringDecoder.decode("") + type);
        }
        if (StringDecoder.decode("").equals(action)
                && VALUE_TYPE_A.equals(type)) {
            DebugLog2.log(LOG_TAG, StringDecoder.decode("") + action + StringDecoder.decode("") + type);
            return true;
        }
        // 判断类型值是否等于特定的值，如果是，则返回 true，否则返回 false
        if (StringDecoder.decode("").equals(type)) {
            return true;
        }
        return false;
    }

    /**
     * 根据给定的 Intent 判断是否符合指定的条件，并返回布尔值表示结果。
     *
     * @param intent 想要判断的 Intent
     * @return 如果 Intent 符合条件或其类型等于 VALUE_THREE，则返回 true，否则返回 false
     */
    public static boolean matchesIntentExtended(Intent intent) {
        // 如果 Intent 为空，则返回 false
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        String extraOne = intent.getStringExtra(EXTRA_KEY_ONE);
        String extraTwo = intent.getStringExtra(EXTRA_KEY_TWO);
        if (DebugConfig.enabled) {
            DebugLog2.log(LOG_TAG, StringDecoder.decode("")
                    + action
                    + StringDecoder.decode("")
                    + extraOne
                    + StringDecoder.decode("")
                    + extraTwo
            );
        }
        // 如果 action 与 ACTION_ONE 相等，extraOne 与 VALUE_ONE、extraTwo 与 VALUE_TWO 相等（忽略大小写），则返回 true
        if (ACTION_ONE.equals(action)
                && VALUE_ONE.equalsIgnoreCase(extraOne)
                && VALUE_TWO.equalsIgnoreCase(extraTwo)) {
            return true;
        }
        // 获取 EXTRA_TYPE 对应的类型值，并判断 action 是否等于特定的值，类型值是否等于 VALUE_TYPE_A 或 VALUE_THREE
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (DebugConfig.enabled) {
            DebugLog2.log(LOG_TAG, StringDecoder.decode("") + action + StringDecoder.decode("") + type);
        }
        if (StringDecoder.decode("").equals(action)
                && (VALUE_TYPE_A.equals(type) || VALUE_THREE.equals(type))) {
            DebugLog2.log(LOG_TAG, StringDecoder.decode("") + action + StringDecoder.decode("") + type);
            return true;
        }
        // 判断类型值是否等于特定的值，如果是，则返回 true，否则返回 false
        if (StringDecoder.decode("").equals(type)) {
            return true;
        }
        return false;
    }

    /**
     * 根据给定的 Intent 判断是否符合指定的条件，并返回布尔值表示结果。
     *
     * @param intent 想要判断的 Intent
     * @return 如果 Intent 符合条件，则返回 true，否则返回 false
     */
    public static boolean isPriorityIntent(Intent intent) {
        // 如果 Intent 为空，则返回 false
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        String type = intent.getStringExtra(EXTRA_TYPE);
        // 判断 action 是否等于特定的值，并且类型值是否等于 VALUE_THREE，如果是，则返回 true，否则返回 false
        return StringDecoder.decode("").equals(action)
                && VALUE_THREE.equals(type);
    }
}
