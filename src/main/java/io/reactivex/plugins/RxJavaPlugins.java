/*
 * Wraps tasks scheduled through RxJava so that the trace context active on the scheduling thread
 * is attached on whichever thread runs the task, then restored afterward. onSchedule builds the
 * wrapper, and WeaveRxJava2Runnable swaps the context and its thread field around the task.
 */
package io.reactivex.plugins;

import io.reactivex.annotations.NonNull;

import valvadex.agent.Logger;
import valvadex.agent.api.weaving.OriginMethod;
import valvadex.agent.api.weaving.Weaving;
import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;

@Weaving
public class RxJavaPlugins {

	static int logCount = 10;
	
	@NonNull
	public static Runnable onSchedule(@NonNull Runnable run) {
		try {
			if (run != null) {

				TraceContext pctx = TraceContextManager.getLocalContext();
				if (pctx != null) {
					// Wraps only when the calling thread has a context.
					run = new WeaveRxJava2Runnable(run, pctx);
				}
			}
		} catch (Throwable t) {
			// Starting at 10 and checking >= 0 allows at most eleven logged failures.
			if (logCount >= 0) {
				Logger.println("WeaveRxJava2Runnable", t);
				logCount--;
			}
		}

		return (Runnable) OriginMethod.call();
	}
	
	static class WeaveRxJava2Runnable implements Runnable {
		final Runnable run;
		final TraceContext pctx;
		
		public WeaveRxJava2Runnable(Runnable run, TraceContext pctx) {
			this.run = run;
			this.pctx = pctx;
		}

		@Override
		public void run() {
			TraceContext prev = TraceContextManager.getLocalContext();
			// The context's thread field is shared and gets pointed at the worker thread during
			// the task, so it is saved here.
			Thread thread = pctx.thread;
			TraceContextManager.attach(pctx);
			pctx.thread = Thread.currentThread();	
			try {
				run.run();
			} finally {
				pctx.thread = thread;
				// The finally block restores the worker's prior context even if the task throws.
				TraceContextManager.attach(prev);
			}
		}

	}

}
