package app.core;

/**
 * 穿山甲广告的持有者: AdLoader 加载的广告类型
 */
public abstract class TTAdHolder {
}
