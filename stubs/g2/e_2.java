package g2;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for a network library's handler executor under its R8 name: runs each task on the handler's thread. */
public final class e_2 implements Executor {
    private final Handler handler;

    public e_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
