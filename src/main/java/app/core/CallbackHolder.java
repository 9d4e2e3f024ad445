package app.core;

/**
 * 可替换的回调持有者: 加载监听先持有它, 回调可在加载完成前更换或清空
 *
 * @param <T> 回调类型
 */
public class CallbackHolder<T> {
    private volatile T value;

    public CallbackHolder(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
