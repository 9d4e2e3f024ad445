package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ServiceBinderWaiter implements ServiceConnection {
    public boolean connected = false;
    
    private final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

    public IBinder takeBinder() throws InterruptedException {
        if (this.connected) {
            throw new IllegalStateException();
        }

        this.connected = true;
        return this.binderQueue.take();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            this.binderQueue.put(service);
        } catch(InterruptedException e) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
