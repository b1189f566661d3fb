package io.reactivex.plugins;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;

public class RxJavaPluginsTest {

	@Test
	public void runAttachesCallerContextOnWorker() throws Exception {
		final TraceContext pctx = new TraceContext();
		final TraceContext[] seen = new TraceContext[1];
		Thread worker = new Thread(new RxJavaPlugins.WeaveRxJava2Runnable(new Runnable() {
			public void run() {
				seen[0] = TraceContextManager.getLocalContext();
			}
		}, pctx));
		worker.start();
		worker.join();
		assertSame(pctx, seen[0]);
		assertSame(worker, pctx.thread);
	}
}
