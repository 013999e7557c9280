package com.mf.mpos.yj;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs device operations one at a time off the main thread. run() calls the task object's
 * public method that has the same name as the method calling run(), passing the given argument
 * (missing parameters get null), and hands its return value to the IApiReturn on the main
 * thread. A method that is missing or throws returns null.
 */
public class ApiExecutorService {
    private final Object task;
    private final Handler mainHandler;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ApiExecutorService(Object task, Context context) {
        this.task = task;
        Looper looper = context != null ? context.getMainLooper() : Looper.getMainLooper();
        this.mainHandler = new Handler(looper);
    }

    public void run(IApiReturn callback) {
        submit(callerName(), new Object[0], callback);
    }

    public void run(Object argument, IApiReturn callback) {
        submit(callerName(), new Object[]{argument}, callback);
    }

    private void submit(final String name, final Object[] args, final IApiReturn callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Object result = invoke(name, args);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.OnReturn(result);
                    }
                });
            }
        });
    }

    private Object invoke(String name, Object[] args) {
        for (Method m : task.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterTypes().length < args.length) {
                continue;
            }
            Object[] params = new Object[m.getParameterTypes().length];
            System.arraycopy(args, 0, params, 0, args.length);
            try {
                return m.invoke(task, params);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /** Name of the method that called run(). */
    private static String callerName() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement e : stack) {
            if (!e.getClassName().equals(ApiExecutorService.class.getName())) {
                return e.getMethodName();
            }
        }
        return "";
    }
}
