package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.fl.ad.AdTask;
import com.fl.ad.SyncFLAdLoader;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Observable;
import java.util.Observer;

/**
 * 广告加载任务队列: 同一时间只运行一个任务, 任务的加载器结束 (finish) 后再运行下一个.
 * 任务的页面已销毁时丢弃任务, 页面未启动时任务等待, 页面状态变化时重新检查.
 */
public class AdTaskQueue implements Observer {
    private static final AdTaskQueue INSTANCE = new AdTaskQueue();

    private final LinkedList<AdTask> tasks = new LinkedList<>();
    private AdTask running;

    public static AdTaskQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void add(AdTask task) {
        tasks.add(task);
        task.addObserver(this);
    }

    public synchronized boolean isIdle() {
        return running == null;
    }

    /**
     * 加载器的任务结束: 运行下一个任务
     */
    public void finish(SyncFLAdLoader loader) {
        synchronized (this) {
            if (running != null) {
                if (running.getLoader() != loader) {
                    return;
                }
                running.deleteObserver(this);
                running = null;
            }
        }
        runNext();
    }

    /**
     * 页面销毁: 丢弃它的任务
     */
    public void cancel(LifecycleOwner owner) {
        synchronized (this) {
            for (Iterator<AdTask> it = tasks.iterator(); it.hasNext(); ) {
                AdTask task = it.next();
                if (task.getLoader().getLifecycleOwner() == owner) {
                    task.deleteObserver(this);
                    it.remove();
                }
            }
            if (running != null && running.getLoader().getLifecycleOwner() == owner) {
                running.deleteObserver(this);
                running = null;
            }
        }
        runNext();
    }

    @Override
    public void update(Observable task, Object arg) {
        runNext();
    }

    private void runNext() {
        AdTask next = null;
        synchronized (this) {
            if (running != null) {
                return;
            }
            for (Iterator<AdTask> it = tasks.iterator(); it.hasNext(); ) {
                AdTask task = it.next();
                if (task.getLoader().getLifecycleOwner() == null) {
                    next = task;
                } else {
                    Lifecycle.State state = task.getLifecycleState();
                    if (state == Lifecycle.State.DESTROYED) {
                        task.deleteObserver(this);
                        it.remove();
                        continue;
                    }
                    if (state.isAtLeast(Lifecycle.State.STARTED)) {
                        next = task;
                    }
                }
                if (next != null) {
                    it.remove();
                    running = next;
                    break;
                }
            }
        }
        if (next != null) {
            next.run();
        }
    }
}
