package app.core;

/** One sample of the network statistics that {@link NetRecordDao} stores: traffic, errors and signal, per device. */
public class NetworkStatsRecord {
    public String deviceId;
    public String networkType;
    public String upload;
    public String uploadMobile;
    public String uploadWifi;
    public String download;
    public String downloadMobile;
    public String downloadWifi;
    public int errorCode;
    public long timestamp;
    public String rssi;
    public String telecom;
    public String level2;
    public String level3;
    public String level4;

    public String getDeviceId() {
        return deviceId;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getUpload() {
        return upload;
    }

    public String getUploadMobile() {
        return uploadMobile;
    }

    public String getUploadWifi() {
        return uploadWifi;
    }

    public String getDownload() {
        return download;
    }

    public String getDownloadMobile() {
        return downloadMobile;
    }

    public String getDownloadWifi() {
        return downloadWifi;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getRssi() {
        return rssi;
    }

    public String getTelecom() {
        return telecom;
    }

    public String getLevel2() {
        return level2;
    }

    public String getLevel3() {
        return level3;
    }

    public String getLevel4() {
        return level4;
    }
}
