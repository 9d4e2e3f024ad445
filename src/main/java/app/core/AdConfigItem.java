package app.core;

public class AdConfigItem {
    public String ad_city_id;
    public String ad_img_url;
    public boolean is_check;
    public String package_name;
    public String subKey;
    public String assort;
    public boolean pkgAllowed;
    public String strategy;
}
