// Stand-in for Minecraft 1.20.4 (util.thread.ThreadExecutor): tasks wait for the next tick.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class class_1255 {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public void method_40000(Runnable task) {
        tasks.add(task);
    }

    public void method_5383() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
    }
}
