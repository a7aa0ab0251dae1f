/*
 * Shares one static executor among all requests; the singleton instance only exposes execute,
 * while the queue and shutdown helpers are static.
 */
package com.velletix.weike.common.request;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 请求线程管理类
 *
 */
public class ThreadPoolManager {
	static final int CORE_POOL_SIZE = 6;  
	static final int MAX_POOL_SIZE = 10;  
	static final int QUEUE_SIZE = 20;
	static ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(QUEUE_SIZE);
	private static ThreadPoolManager instance = null;  
    
	/**
	 * Up to 6 threads run at once before tasks queue. Once 20 are queued, threads grow to 10, and
	 * idle extra threads stop after 15 seconds. Beyond that, the oldest queued task is dropped and
	 * never runs.
	 */
	static AbstractExecutorService executor = new ThreadPoolExecutor( CORE_POOL_SIZE, MAX_POOL_SIZE,  
            15, TimeUnit.SECONDS, workQueue, new ThreadPoolExecutor.DiscardOldestPolicy() );
	
	public static synchronized ThreadPoolManager getInstance() {  
        if( instance == null ) {  
            instance = new ThreadPoolManager();  
        }  
        return instance;  
    }  
	
	/**
	 * Acts on the queue only, so it affects tasks that have not started.
	 */
	public static void removeTask(Object task) {
		workQueue.remove(task);
	}

	public static void clearTasks() {
		workQueue.clear();
	}

	/**
	 * 停止但是会继续处理已经提交的任务
	 */
	public static void shutdown() {
		if (executor != null) {
			executor.shutdown();
		}
	}
	
	/**
	 * 停止同时终止正在执行的任务
	 */
	public static void shutdownNow() {
		if (executor != null) {
			executor.shutdownNow();
			// Waits at most one microsecond after interrupting running tasks.
			try {
				// 等待任务完全关闭
				executor.awaitTermination(1, TimeUnit.MICROSECONDS);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 在线程池中执行任务
	 */
	public void execute(Runnable runnable) {
		if (runnable != null) {
			try {
				executor.execute(runnable);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	
}
