// Stand-in for the agent's OriginMethod.
package valvadex.agent.api.weaving;

public class OriginMethod {

	public static Object call() {
		return null;
	}
}
