/*
 * Client-side proxy; it inherits init's event-handler registration from CommonProxy unchanged.
 */
package squirtle8459.underwaterchestbubbles.client;

import squirtle8459.underwaterchestbubbles.common.CommonProxy;

public class ClientProxy extends CommonProxy {
	public void registerTileEntitySpecialRenderer() {

	}
}
