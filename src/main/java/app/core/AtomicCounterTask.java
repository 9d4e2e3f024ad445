package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounterTask extends BaseTask {
    public final AtomicInteger counter = new AtomicInteger();
}
