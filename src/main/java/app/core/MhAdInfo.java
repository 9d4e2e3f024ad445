package app.core;

/**
 * 广告素材信息 (galtedor 广告)
 */
public class MhAdInfo {
    public String publisher;
    public String title;
    public String description;
    public String icon_url;
    public String img_url;
    public String deep_link;
    public String video_url;
    public String video_image_url;
    public String app_name;
    public String package_name;
    /** 0: 打开网页 ad_url, 1: 下载应用 ad_url */
    public int interact_type;
    public String ad_url;
}
