// Stand-in for Forge 47's NetworkEvent (not Forge): the context a message handler runs in.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		/** Server and client share one thread here, so the work runs at once. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/** No connection waits for the answer here. */
		public void setPacketHandled(boolean handled) {
		}
	}
}
