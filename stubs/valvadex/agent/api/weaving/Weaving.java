// Stand-in for the agent's Weaving annotation.
package valvadex.agent.api.weaving;

public @interface Weaving {
}
