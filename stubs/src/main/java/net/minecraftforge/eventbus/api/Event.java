// Stand-in for Forge 47's Event (not Forge): the base of every event.
package net.minecraftforge.eventbus.api;

public abstract class Event {
}
