package app.core;

public class ProcessInfo {
    public String name;
    public int count;
    public boolean enabled;
    public float ratio;

    public ProcessInfo() {
    }

    // 构造函数，初始化参数
    public ProcessInfo(String name, int count) {
        this.name = name;
        this.count = count;
        this.enabled = true;
    }

    // 带有比率参数的构造函数
    public ProcessInfo(String name, int count, int ratio) {
        this.name = name;
        this.count = count;
        this.enabled = true;
        this.ratio = ((float) ratio);
    }
}
