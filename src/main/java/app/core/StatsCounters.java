package app.core;

public class StatsCounters extends AtomicCounterTask {
    public volatile long pendingCount;
    public volatile long doneCount;
    public volatile long successCount;
    public volatile long retryCount;
    public volatile long failCount;
    public volatile long skipCount;
    public volatile long bytesSent;
    public volatile long bytesReceived;
    public volatile long startTime;
    public volatile long endTime;
    public volatile long lastTime;
    public volatile long timeoutCount;
    public volatile long cancelCount;
    public volatile long errorCount;
    public volatile long sequenceNum;
}
