package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

/**
 * The code entered on the PIN and pattern fragments. The set screen observes {@link #resultLiveData()}: the code
 * is entered twice, then {@code Pair(false, true)} says it is confirmed. The verify screens observe
 * {@link #getVerifyResult()}, which compares the code with the saved token.
 */
public class LockViewModel extends ViewModel {
    private final MutableLiveData<Integer> lockType = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> typeChanged = new MutableLiveData<>();
    /** first: the first entry is kept and waits for the second; second: the code is confirmed */
    private final MutableLiveData<Pair<Boolean, Boolean>> result = new MutableLiveData<>();
    private final MutableLiveData<Boolean> verifyResult = new MutableLiveData<>();
    private String password;

    public MutableLiveData<Integer> lockTypeLiveData() {
        return lockType;
    }

    public MutableLiveData<Integer> typeChangedLiveData() {
        return typeChanged;
    }

    public MutableLiveData<Pair<Boolean, Boolean>> resultLiveData() {
        return result;
    }

    public MutableLiveData<Boolean> getVerifyResult() {
        return verifyResult;
    }

    public String password() {
        return password;
    }

    public int lockType() {
        return lockType.getValue();
    }

    /** Switches PIN and pattern, and starts the entry again. */
    public void startNewLock() {
        password = null;
        lockType.setValue(1 - lockType());
        typeChanged.setValue(lockType());
    }

    /** Drops the first entry: the code is entered twice again. */
    public void verifyLock() {
        password = null;
        result.setValue(new Pair<>(false, false));
    }

    /** A complete PIN or pattern from the fragments. */
    public void input(String code) {
        if (!result.hasObservers()) {
            verifyResult.setValue(code.equals(SettingsStore.getInstance().getToken()));
        } else if (password == null) {
            password = code;
            result.setValue(new Pair<>(true, false));
        } else if (password.equals(code)) {
            result.setValue(new Pair<>(false, true));
        } else {
            password = null;
            result.setValue(new Pair<>(false, false));
        }
    }
}
