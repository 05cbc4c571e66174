/*
 * Client entry point whose initializer does no work at startup.
 */
package talrarix.friend.client;

import net.fabricmc.api.ClientModInitializer;

public class TalrarixClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
