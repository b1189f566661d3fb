// Stand-in for the agent's OriginMethod: the agent replaces call() when it weaves; nothing weaves here.
package valvadex.agent.api.weaving;

public class OriginMethod {

	public static Object call() {
		return null;
	}
}
