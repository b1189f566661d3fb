// Stand-in for the agent's TraceContext.
package valvadex.agent.trace;

public class TraceContext {
	public Thread thread;
}
