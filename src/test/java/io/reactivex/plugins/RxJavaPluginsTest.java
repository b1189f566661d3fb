/*
 * Checks that the wrapping runnable makes the given trace context current and stamps it with the
 * running thread during the wrapped task, then clears both afterwards.
 */
package io.reactivex.plugins;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;

public class RxJavaPluginsTest {

	@Test
	public void runAttachesCallerContextOnWorker() {
		final TraceContext pctx = new TraceContext();
		// Array slots let the anonymous task report values back to the test.
		final Object[] seen = new Object[2];
		new RxJavaPlugins.WeaveRxJava2Runnable(new Runnable() {
			public void run() {
				seen[0] = TraceContextManager.getLocalContext();
				seen[1] = pctx.thread;
			}
		}, pctx).run();
		assertSame(pctx, seen[0]);
		assertSame(Thread.currentThread(), seen[1]);
		assertNull(TraceContextManager.getLocalContext());
		assertNull(pctx.thread);
	}
}
