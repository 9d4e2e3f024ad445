package app.core;

/** A splash ad as the ad SDK delivers it: its image file, texts, session and the time it was loaded. */
public class AdData {
    public String imagePath;
    public String adMarkText;
    public String buttonText;
    public String summary;
    public String sessionId;
    private long loadTime;

    public String getImagePath() {
        return imagePath;
    }

    public String getAdMarkText() {
        return adMarkText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getSummary() {
        return summary;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }
}
