package app.core;

import java.util.List;
import java.util.concurrent.Callable;

/** Runs the network checks one after another on a worker thread and reports each start and result. */
public class SecurityScanner {
    private final List<Callable<Boolean>> checks;
    private ScanItemListener listener;
    private volatile boolean cancelled;

    public SecurityScanner(List<Callable<Boolean>> checks) {
        this.checks = checks;
    }

    public int getCheckCount() {
        return checks.size();
    }

    public void setListener(ScanItemListener listener) {
        this.listener = listener;
    }

    public void start() {
        cancelled = false;
        new Thread(() -> {
            for (int i = 0; i < checks.size() && !cancelled; i++) {
                listener.onItemsRemoved(i);
                boolean passed;
                try {
                    passed = checks.get(i).call();
                } catch (Exception e) {
                    passed = false;
                }
                if (!cancelled) {
                    listener.onItemDeselected(i, new CheckResult(passed));
                }
            }
        }).start();
    }

    public void cancel() {
        cancelled = true;
    }
}
