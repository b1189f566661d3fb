// Stand-in for the agent's TraceContextManager: the context of the current thread, kept per thread.
package valvadex.agent.trace;

public class TraceContextManager {
	static ThreadLocal<TraceContext> local = new ThreadLocal<TraceContext>();

	public static TraceContext getLocalContext() {
		return local.get();
	}

	public static void attach(TraceContext ctx) {
		local.set(ctx);
	}
}
